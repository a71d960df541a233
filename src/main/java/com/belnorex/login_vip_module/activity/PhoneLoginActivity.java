/*
 * Runs a phone-number and SMS-code login screen. The user enters a phone number and taps get-code,
 * which calls the presenter. The presenter answers through getCodeSuccess, which starts a
 * one-per-second countdown, or getCodeFailed, which re-enables the button. Login sends the stored
 * phone and code, and loginSuccess saves the response, clears the activity stack and routes to the
 * VIP guide or the translate input page. The fields phone, code and isGettingCode are shared
 * between the text watcher, the countdown and LoginHandler, and together they decide when each
 * button is enabled.
 */
package com.belnorex.login_vip_module.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.common.ActivityCollector;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.db.DBManager;
import com.belnorex.base.enums.VipType;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.presenter.login.LoginPresenter;
import com.belnorex.base.presenter.login.LoginView;
import com.belnorex.base.utils.AntiShakeUtils;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ContentParse;
import com.belnorex.base.utils.LimitEditLengthUtil;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.databinding.ActivityPhoneBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PhoneLoginActivity extends BaseMvpActivity<ActivityPhoneBinding, LoginView, LoginPresenter>
        implements LoginView{

    /**
     * Countdown length in seconds; it sets both the number of ticks and the first label, so ticks
     * 0 to 59 show 60 down to 1.
     */
    private final int countdown = 60;
    private String phone = "";
    private String code = "";
    /**
     * True from a successful code request until the countdown completes; while it is true the
     * phone watcher keeps get-code disabled even for a full-length number.
     */
    private boolean isGettingCode;
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void loginSuccess(LoginModel model) {
        AppUtil.saveLoginResponse(model);
        ActivityCollector.clearAll();
        // The VIP guide opens only when the config's vipPageState is nonzero and the user is not
        // already VIP; in every other case the translate input page opens.
        if(AppUtil.config().getConfigVo().getVipPageState() != 0 && !AppUtil.isVip()){
            ARouter.getInstance()
                    .build("/login_vip/vip")
                    .withInt("router_param_vip_type", VipType.guide.getType())
                    .withInt("first",1)
                    .navigation();
        }else {
            ARouter.getInstance()
                    .build("/translate/input")
                    .navigation(PhoneLoginActivity.this);
        }
    }

    @Override
    public void getCodeSuccess() {
        // The button stays disabled from the click; this flag keeps the phone watcher from
        // re-enabling it before the countdown ends.
        isGettingCode = true;
        startCountdown();
    }

    @Override
    public void getCodeFailed() {
        // The click handler disabled the button before the request, so a failure must re-enable it
        // or the user could never retry.
        isGettingCode = false;
        mBinding.getCode.setEnabled(true);
    }

    @Override
    protected void init() {
        super.init();
        DBManager.initDB(this);
        mBinding.setHandler(new LoginHandler());
        // ContentParse turns the [jump=…] markup into tappable rich text for the agreement links,
        // using R.color.appColor.
        mBinding.terms.setText(ContentParse.getRichText(this,
                "我已阅读并同意[jump=3 ext=0 colorType=0]《用户协议》[/jump]" +
                        "[jump=4 ext=0 colorType=0]《隐私政策》[/jump]" +
                        "[jump=5 ext=0 colorType=0]《个人信息清单》[/jump]" +
                        "[jump=6 ext=0 colorType=0]《第三方信息共享清单及SDK目录》[/jump]" +
                        "以及[jump=7 ext=0 colorType=0]《儿童隐私政策》[/jump]",
                false,R.color.appColor));
        // Without LinkMovementMethod the spans would display but would not react to taps.
        mBinding.terms.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.backPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    private void initView(){
        // The 11 and 6 limits match the length checks that enable get-code and login, so a
        // full-length entry is exactly what unlocks each button.
        LimitEditLengthUtil.limitEditLen(this,mBinding.phoneEdit,11,"手机号");
        LimitEditLengthUtil.limitEditLen(this,mBinding.codeEdt,6,"验证码");
        mBinding.qingkongPhoneEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.phoneEdit.setText("");
            }
        });
        mBinding.qingkongCodeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.codeEdt.setText("");
            }
        });
        mBinding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A single leading digit is allowed through. Once a second character is typed,
                // input that does not start with 1 is cut back to its first character. The setText
                // below runs this watcher again with one character, which passes; phone is then read
                // from the field, not from s, so it holds the cut text.
                if(s.toString().trim().length() > 1 && !s.toString().trim().startsWith("1")){
                    showToast("手机号码不合法");
                    mBinding.phoneEdit.setText(s.subSequence(0,1));
                    mBinding.phoneEdit.setSelection(1);
                }
                phone = mBinding.phoneEdit.getText().toString().trim();
                // For example, "13800138000" has length 11, so get-code is enabled unless a
                // countdown is running.
                mBinding.getCode.setEnabled(phone.length() >= 11 && !isGettingCode);
            }
        });
    }

    private void startCountdown() {
        // With intervalRange(0, 60, 0, 1 s) the first tick fires at once, so the label changes
        // immediately after the code is sent. The stored Disposable is disposed in onDestroy.
        disposable = Flowable.intervalRange(0, countdown, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(l -> {
                    // The label shows the seconds left: tick l=0 shows 60 and tick l=59 shows 1.
                    mBinding.getCode.setText(getString(R.string.countdown, countdown - l));

                })
                .doOnComplete(() -> {
                    // On completion the flag is cleared and the button is re-enabled with its
                    // original text, whatever the current phone length.
                    isGettingCode = false;
                    mBinding.getCode.setEnabled(true);
                    mBinding.getCode.setText(getString(R.string.get_code1));
                })
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers the case where no code was ever requested. Disposing stops ticks from
        // writing to the binding after the activity is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Set on the binding in init, so the layout calls onClick and onCodeChanged.
     */
    public class LoginHandler {
        public void onClick(View view) {
            // Clicks that AntiShakeUtils flags as invalid are dropped before any request is made.
            if(AntiShakeUtils.isInvalidClick(view)){
                return;
            }
            int id = view.getId();
            if (id == R.id.login) {
                // Uses phone and code as last stored by the watchers; no format check is done
                // here.
                mPresenter.phoneLogin(phone, code);
            } else if (id == R.id.getCode) {
                // Length alone enables the button, so isMobileNO is the real format check before a
                // code is sent.
                if (!TextUtil.isMobileNO(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // Disabled before the request so that repeated taps cannot send again;
                // getCodeFailed or the countdown's completion re-enables it.
                mBinding.getCode.setEnabled(false);
                mPresenter.getCode(phone);
            }
        }

        public void onCodeChanged(Editable s) {
            code = s.toString().trim();
            // Login needs at least 11 phone characters and 6 code characters, checked only when
            // the code text changes.
            mBinding.login.setEnabled(phone.length() >= 11 && code.length() >= 6);
        }

    }
}
