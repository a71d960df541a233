/*
 * Runs a typed-text translation screen on top of BaiduTranslatePresenter. At start it asks the
 * presenter for a token and shows the current language pair; each later translate click runs
 * inside VipUtil's checkCanUseVipFunction callback, and the answer comes back through
 * translateSuccess or translateFail. One data-bound handler routes every click by view id to copy,
 * share, full-screen, paste, language-swap, drawer and account actions. A keyboard listener shows
 * the bottom bar only while the keyboard is up and lifts it by the measured keyboard height. The
 * back key is taken over: it shows the ad intercept dialog once, or else needs two presses within
 * two seconds to close all activities.
 */
package com.belnorex.module_translate.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.common.ActivityCollector;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.dialog.CommonDialog;
import com.belnorex.base.enums.VipType;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.presenter.logout.UnRegisterPresenter;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.base.utils.VipUtil;
import com.belnorex.module_advert.dialog.AdInterceptDialog;
import com.belnorex.module_mine.activity.FeedbackActivity;
import com.belnorex.module_mine.activity.agreementActivity;
import com.belnorex.module_mine.dialog.ContactUsDialog;
import com.belnorex.module_translate.PullDown1Activity;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.databinding.ActivityInputTranslateBinding;
import com.belnorex.module_translate.dialog.TranslateResultDialog;
import com.belnorex.module_translate.net.presenter.BaiduTranslatePresenter;
import com.belnorex.module_translate.net.presenter.BaiduTranslateView;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * 键盘翻译
 */
public class InputTranslateActivity extends BaseMvpActivity<ActivityInputTranslateBinding, BaiduTranslateView, BaiduTranslatePresenter> implements BaiduTranslateView {
    private RelativeLayout rl_root;

    PullDown1Activity pullDown1Activity;

    private UnRegisterPresenter mUnRegisterPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_translate;
    }

    @Override
    protected void init() {
        mBinding.setHandler(new InputTranslateHandler());
        // The shortcut flag is read and then cleared here, so the intercept dialog appears only on
        // the first init after a shortcut tap.
        if (AppUtil.isClickShortCut) {
            // 弹窗
            AdInterceptDialog dialog = new AdInterceptDialog(this);
            dialog.show(false);
            AppUtil.isClickShortCut = false;
        }

        mBinding.mResultTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        // While the input box has focus, the parent is told not to intercept touches, so a drag
        // scrolls the box's own text rather than the page. Returning false lets the box still
        // handle every event itself.
        mBinding.mInputEt.setOnTouchListener((v, event) -> {
            if (mBinding.mInputEt.hasFocus()) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger hands interception back to the parent; the text box
                        // still gets the event.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        });
        // The token request is made once, before any click can reach textTranslate.
        mPresenter.getToken();

        setLg();

        mBinding.yuanwenTranslate.setEnabled(false);
        mBinding.mResultTv.setEnabled(false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        rl_root = findViewById(R.id.rl_root);
        // The filing number is shown only when the config carries one; its view id comes from the
        // module_mine resources.
        if (AppUtil.config().getConfigVo().getFilingsContent() != null) {
            ((TextView) findViewById(com.belnorex.module_mine.R.id.mFillTv)).setText(String.format("APP备案号：%s", AppUtil.config().getConfigVo().getFilingsContent()));

        }

        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isVisible) {
                // The bottom bar is shown only while the keyboard is visible.
                mBinding.mBottomLy.setVisibility(isVisible ? View.VISIBLE : View.GONE);

                Rect r = new Rect();
                //获取当前界面可视部分
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int keyboardHeight = screenHeight - r.bottom;
                //用此高度，与底部之间进行设置就能达到较好的显示效果
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.mBottomLy.getLayoutParams();
                // The keyboard height becomes the bar's bottom margin. For example, with a 2400 px
                // root and a visible frame ending at 1500, the margin is 900 and the bar sits just
                // above the keyboard; with the keyboard closed, r.bottom reaches the root height
                // and the margin returns to 0.
                params.setMargins(0, 0, 0, keyboardHeight);
                mBinding.mBottomLy.setLayoutParams(params);
            }
        });
    }

    /**
     * The labels come from the presenter, whose names follow its isChangeLg flag, so this must run
     * again after every swap.
     */
    private void setLg() {
        mBinding.mSrcLgTv.setText(mPresenter.getSrcLgName());
        mBinding.mDstLgTv.setText(mPresenter.getDstLgName());
    }

    @Override
    protected BaiduTranslatePresenter createPresenter() {
        return new BaiduTranslatePresenter();
    }

    @Override
    protected View initCommonTitleBar() {
        return null;
    }

    @Override
    public void translateSuccess(String result) {
        mBinding.mResultTv.setText(result);
    }

    @Override
    public void translateFail() {
        showToast("翻译失败，请重试");
    }

    @Override
    public void translateAudioSuccess(String srcText, String dstText) {

    }

    public class InputTranslateHandler {
        /**
         * Each branch keys on a view id from the layout, and at most one branch runs per click.
         */
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.fanyi_ruanjianpan) {
                VipUtil.getInstance().checkCanUseVipFunction(InputTranslateActivity.this, () -> {
                    // The text is trimmed first, so input made only of spaces gets the toast and
                    // sends no request.
                    String text = mBinding.mInputEt.getText().toString().trim();
                    if (TextUtil.isEmpty(text)) {
                        showToast("请输入要翻译的内容");
                        return;
                    }
                    // The source is echoed, and both result panels are shown right away, before
                    // the presenter answers; the result view fills in later through
                    // translateSuccess.
                    mBinding.yuanwenTranslate.setText(text);
                    mPresenter.textTranslate(text);
                    mBinding.jiegouYuanwenTranslate.setVisibility(View.VISIBLE);
                    mBinding.jiegouYiwenTranslate.setVisibility(View.VISIBLE);
                });

            } else if (id == R.id.mClearTv) {
                // This clears both the input and the result. The delete_translate and
                // quxiao_ruanjianpan branches clear only the input.
                mBinding.mInputEt.setText("");
                mBinding.mResultTv.setText("");
            } else if (id == R.id.mChangeIv) {
                // Flipping the presenter's flag swaps the direction; setLg then redraws the two
                // labels to match.
                mPresenter.isChangeLg = !mPresenter.isChangeLg;
                setLg();
            } else if (id == R.id.copy) {
                // Copy, full-screen and share all act on the result text and do nothing when it is
                // empty.
                String result = mBinding.mResultTv.getText().toString();
                if (!TextUtil.isEmpty(result)) {
                    AppUtil.copyText(InputTranslateActivity.this, result);
                }
            } else if (id == R.id.fullScreen) {
                String result = mBinding.mResultTv.getText().toString();
                if (!TextUtil.isEmpty(result)) {
                    TranslateResultDialog translateResultDialog = new TranslateResultDialog(InputTranslateActivity.this, result);
                    translateResultDialog.show();
                }
            } else if (id == R.id.share) {
                String result = mBinding.mResultTv.getText().toString();
                if (!TextUtil.isEmpty(result)) {
                    AppUtil.shareTextToSystem(InputTranslateActivity.this, result);
                }
            } else if (id == R.id.copy_translate) {

                // This copies the echoed source of the last translate, not what is in the input
                // box now.
                String source = mBinding.yuanwenTranslate.getText().toString();
                if (!TextUtil.isEmpty(source)) {
                    AppUtil.copyText(InputTranslateActivity.this, source);
                }
            } else if (id == R.id.delete_translate) {

                mBinding.mInputEt.setText("");
            } else if (id == R.id.vip_open) {
                // The VIP page is opened through ARouter with the normal VIP type as its
                // parameter.
                ARouter.getInstance().build("/login_vip/vip")
                        .withInt("router_param_vip_type", VipType.normal.getType())
                        .navigation();
            } else if (id == R.id.lianxiwomen) {

                // 联系客服，创建窗口
                ContactUsDialog dialog = new ContactUsDialog(InputTranslateActivity.this);
                dialog.show();
            } else if (id == R.id.yonghufankui) {

                startActivity(new Intent(InputTranslateActivity.this, FeedbackActivity.class));
            } else if (id == R.id.xieyixinxi) {

                startActivity(new Intent(InputTranslateActivity.this, agreementActivity.class));
            } else if (id == R.id.back_cebinalan2) {
                mBinding.mDrawerLy1.closeDrawer(Gravity.LEFT);
            } else if (id == R.id.signOutTv1) {
                // Passing true selects the logout wording and the logout action.
                showExitOrLogoutDialog(true);
            } else if (id == R.id.chouti_open) {
                mBinding.mDrawerLy1.openDrawer(Gravity.LEFT);
            } else if (id == R.id.quxiao_ruanjianpan) {
                mBinding.mInputEt.setText("");
            } else if (id == R.id.tietie_ruanjianpan) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                //从剪贴板管理器中获取顶部的剪贴板
                if (clipboardManager.hasPrimaryClip()) {
                    ClipData primaryClip = clipboardManager.getPrimaryClip();
                    ClipData.Item item = primaryClip.getItemAt(0);
                    // 剪贴板内容不是文本时没有可粘贴的文字
                    CharSequence clipText = item.getText();
                    if (clipText != null) {
                        String text = clipText.toString();

                        mBinding.mInputEt.setText(text);
                        // The cursor is moved to the end of the pasted text.
                        mBinding.mInputEt.setSelection(mBinding.mInputEt.length());
                    }
                }
            }
        }


    }


    /**
     * 退出或登出
     *
     * @param isLogout 是否是登出
     */
    private void showExitOrLogoutDialog(boolean isLogout) {
        // isLogout picks the title, message and confirm label together: logout wording when true,
        // account-cancel wording when false.
        CommonDialog dialog = new CommonDialog(this, isLogout ? "退出登录" : "注销账号", isLogout ? "您确定要退出当前账号吗？" : "注销账号后，您账号所有数据都会被注销，您确定要注销吗？", isLogout ? "退出" : "注销", "取消");
        // Cancel only dismisses the dialog. Confirm either logs out or asks mUnRegisterPresenter
        // to unregister, depending on isLogout.
        dialog.setBtnClickListener(isCancel -> {
            if (isCancel) {
                dialog.dismiss();
            } else {
                if (isLogout) {
                    logout();
                } else {
                    mUnRegisterPresenter.unregister();
                }
            }
        });
        dialog.show();
    }

    /**
     * 退出登录
     */
    private void logout() {
        // The stored login is replaced with an empty LoginModel, the tracked activities are
        // cleared, and only then is the login page opened.
        AppUtil.saveLoginResponse(new LoginModel());
        ActivityCollector.clearAll();
        ARouter.getInstance().build("/login_vip/login").navigation(this);
    }

    /**
     * Holds the time of the last back press that showed the toast. Starting at 0 makes the first
     * press always show it.
     */
    private long time = 0L;

    private void exit() {
        // The ad dialog wins while it has not yet been shown and the ad switch's isHasVip is true.
        // Otherwise the double press applies: a press at t=10000 toasts and sets time; a second at
        // 11500 (gap 1500 ≤ 2000) clears all activities, while one at 12500 (gap 2500) only toasts
        // again.
        if (!AdInterceptDialog.hadShowInterceptDialog && AppUtil.advertModel.getSwitchVo().isHasVip()) {
            // 弹窗广告
            AdInterceptDialog dialog = new AdInterceptDialog(this);
            dialog.show(true);
        } else {
            if (System.currentTimeMillis() - time > 2000) {
                showToast("再点击一次退出应用程序");
                time = System.currentTimeMillis();
            } else {
                ActivityCollector.clearAll();
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key-down is consumed by returning true, so the default finish never runs; every
        // other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
