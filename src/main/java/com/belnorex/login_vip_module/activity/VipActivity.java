package com.belnorex.login_vip_module.activity;

import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.enums.VipType;
import com.belnorex.base.event.PayResultEvent;
import com.belnorex.base.model.VipComboModel;
import com.belnorex.base.presenter.vip.VipPresenter;
import com.belnorex.base.presenter.vip.VipView;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.adapter.PayWayAdapter;
import com.belnorex.login_vip_module.adapter.VipComboAdapter;
import com.belnorex.login_vip_module.databinding.ActivityVipBinding;
import com.belnorex.login_vip_module.utils.PayUtil;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.List;

/**
 * VIP page: the plans from the server and the configured pay ways. Paying creates an order for the
 * selected plan and pay way, then hands the order to PayUtil; the result arrives as
 * PayResultEvent.
 */
public class VipActivity extends BaseMvpActivity<ActivityVipBinding, VipView, VipPresenter> implements VipView {

    /**
     * VipType.guide when opened after login or the guide, whose screens have already finished;
     * VipType.normal otherwise.
     */
    private int vipType;
    private VipComboAdapter mComboAdapter;
    private PayWayAdapter mPayWayAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected VipPresenter createPresenter() {
        return new VipPresenter();
    }

    @Override
    protected boolean hasEvent() {
        return true;
    }

    @Override
    protected void init() {
        super.init();
        vipType = getIntent().getIntExtra("router_param_vip_type", VipType.normal.getType());

        mComboAdapter = new VipComboAdapter();
        mBinding.mComboRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.mComboRv.setAdapter(mComboAdapter);
        // PayWayAdapter reads the pay ways from the saved config itself.
        mPayWayAdapter = new PayWayAdapter();
        mBinding.mPayWayRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mPayWayRv.setAdapter(mPayWayAdapter);

        mBinding.mCloseIv.setOnClickListener(v -> close());
        mBinding.mPayTv.setOnClickListener(v -> {
            // Both adapters read their selection at position 0, so both lists must have items.
            if (mComboAdapter.getItemCount() == 0 || mPayWayAdapter.getItemCount() == 0) {
                showToast("暂无可购买的套餐");
                return;
            }
            mPresenter.createOrder(mComboAdapter.getCurrentItem().getId(), mPayWayAdapter.getCurrentPayWay());
        });
        mPresenter.getVipCombos();
    }

    @Override
    public void onGetCombosSuccess(List<VipComboModel> combos) {
        mComboAdapter.setList(combos);
    }

    @Override
    public void onCreateOrderSuccess(String response, int payType) {
        PayUtil.getInstance().goPay(this, response, payType);
    }

    @Subscribe
    public void onPayResult(PayResultEvent event) {
        showToast(event.getMsg());
        if (event.getCode() == 0) {
            close();
        }
    }

    /**
     * In guide mode the screen that opened this page has finished, so closing goes on to the
     * input page; in normal mode it returns to the screen below.
     */
    private void close() {
        if (vipType == VipType.guide.getType()) {
            ARouter.getInstance().build("/translate/input").navigation();
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
