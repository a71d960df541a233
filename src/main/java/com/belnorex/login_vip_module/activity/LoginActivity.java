/*
 * Shows the login screen and drives QQ, WeChat, phone and one-key login through LoginPresenter.
 * init builds the terms text and reads the configured login types, which decide which entries are
 * shown and whether a Tencent instance for QQ is created. Every tap goes through
 * LoginClickHandler, which first requires the terms checkbox, asking through LoginDialog when it
 * is unchecked. QQ login returns through onActivityResult into loginListener, which stores the
 * token and fetches user info before calling qqLogin; WeChat login comes back as a WxLoginEvent to
 * goWxLogin. loginSuccess saves the result, opens the VIP or translate route and finishes this
 * screen.
 */
package com.belnorex.login_vip_module.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.belnorex.base.common.ActivityCollector;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.db.DBManager;
import com.belnorex.base.enums.LoginType;
import com.belnorex.base.enums.VipType;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.presenter.login.LoginPresenter;
import com.belnorex.base.presenter.login.LoginView;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ContentParse;
import com.belnorex.base.utils.GsonUtil;
import com.belnorex.base.utils.LogUtil;
import com.belnorex.base.utils.WXManager;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.databinding.ActivityLoginBinding;
import com.belnorex.login_vip_module.dialog.LoginDialog;
import com.belnorex.login_vip_module.event.WxLoginEvent;

import java.util.List;

import org.json.JSONObject;

public class LoginActivity extends BaseMvpActivity<ActivityLoginBinding, LoginView, LoginPresenter> implements LoginView {
  /**
   * Stays null unless the configured login types include QQ, so every QQ entry point must check it
   * first.
   */
  private Tencent mTencent;
  /**
   * Time of the last back press in milliseconds; starting at 0 makes the first press always show
   * the exit toast.
   */
  private long time = 0;
  private boolean hadMoreLogin = false; // 有其他登录方式或者有多种登录方式
  private boolean hadClickMore = false; // 是否已点击过更多登录方式

  @Override
  protected int getLayoutId() {
    return R.layout.activity_login;
  }

  @Override
  protected LoginPresenter createPresenter() {
    return new LoginPresenter();
  }

  @Override
  protected boolean hasEvent() {
    return true;
  }

  @Override
  protected void init() {
    super.init();
    DBManager.initDB(this);
    // Installs the handler that the layout's clickHandler variable exposes, so all login entries
    // route into LoginClickHandler.onClick.
    mBinding.setClickHandler(new LoginClickHandler());
    // The [jump=...] segments in this string are handed to ContentParse.getRichText; the black
    // colour resource is passed along for its text.
    mBinding.terms.setText(ContentParse.getRichText(this,
        "\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f[jump=3 ext=0 colorType=0]\u300a\u7528\u6237\u534f\u8bae\u300b[/jump][jump=4 ext=0 colorType=0]\u300a\u9690\u79c1\u653f\u7b56\u300b[/jump][jump=5 ext=0 colorType=0]\u300a\u4e2a\u4eba\u4fe1\u606f\u6e05\u5355\u300b[/jump][jump=6 ext=0 colorType=0]\u300a\u7b2c\u4e09\u65b9\u4fe1\u606f\u5171\u4eab\u6e05\u5355\u53caSDK\u76ee\u5f55\u300b[/jump]\u4ee5\u53ca[jump=7 ext=0 colorType=0]\u300a\u513f\u7ae5\u9690\u79c1\u653f\u7b56\u300b[/jump]",
        false, R.color.black));
    // LinkMovementMethod is what lets clickable spans in a TextView react to taps.
    mBinding.terms.setMovementMethod(LinkMovementMethod.getInstance());
    // The prompt to read and tick the terms is shown on every entry to this screen.
    showToast(getString(R.string.pls_red_check_terms));
    initLoginType();
    mBinding.termsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        mBinding.tip.setVisibility(View.INVISIBLE);
      } else {
        mBinding.tip.setVisibility(View.VISIBLE);
      }
    });
    // Keeps the warning tip and the image next to the checkbox in step with the checkbox: checked
    // hides the tip and shows the checked image, unchecked shows both the tip and the unchecked
    // image.
    mBinding.termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          mBinding.tip.setVisibility(View.INVISIBLE);
          mBinding.srcTermsCheckBox.setImageResource(R.mipmap.icon_pro_checked1);
        } else {
          mBinding.tip.setVisibility(View.VISIBLE);
          mBinding.srcTermsCheckBox.setImageResource(R.mipmap.icon_pro_checked_uncheck1);
        }
      }
    });
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    // The transparent status bar and this layout flag let the content draw behind the system bars.
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
  }

  private void initLoginType() {
    //在调用Tencent的相关接口前，需要调用Tencent.setIsPermissionGranted(true)
    Tencent.setIsPermissionGranted(true);
    // Each Integer is compared with LoginType getType() values below; a null list leaves every
    // entry as the layout declares it and mTencent null.
    List<Integer> loginTypes = AppUtil.config().getConfigVo().getLoginTypes();

    if (loginTypes != null) {
      // More than one configured type means the bottom text first offers more login ways; for
      // example types wechat, qq and phone give size 3, hadMoreLogin true and, with hadClickMore
      // still false, the more-login label.
      hadMoreLogin = loginTypes.size() > 1;
      mBinding.mOtherTv.setText(hadMoreLogin && !hadClickMore ? "更多登录方式" : "手机号登录");
      // With a single type the phone label is shown at once, drawn in black with an arrow scaled
      // to 50 by 50 pixels on its right.
      if ("手机号登录".contentEquals(mBinding.mOtherTv.getText())) {
        mBinding.mOtherTv.setTextColor(Color.parseColor("#000000"));
        Drawable arrow = getResources().getDrawable(R.mipmap.morelogin_jiantou);
        arrow.setBounds(0, 0, 50, 50);
        mBinding.mOtherTv.setCompoundDrawables(null, null, arrow, null);
      }
      mBinding.mWxLy.setVisibility(loginTypes.contains(LoginType.wechat.getType()) ? View.VISIBLE : View.GONE);
      mBinding.mQqLy.setVisibility(loginTypes.contains(LoginType.qq.getType()) ? View.VISIBLE : View.GONE);
      // The bottom text is hidden entirely when phone login is not configured, even if
      // hadMoreLogin is true.
      mBinding.mOtherTv.setVisibility(loginTypes.contains(LoginType.phone.getType()) ? View.VISIBLE : View.GONE);

      if (loginTypes.contains(LoginType.qq.getType())) {
        mTencent = Tencent.createInstance(AppUtil.config().getConfigVo().getQqAppId(), this);
      }
    }
  }

  @Subscribe
  public void goWxLogin(WxLoginEvent event) {
    // An event without a wechatId is dropped; otherwise the id goes straight to the presenter's
    // WeChat login.
    if (event.wechatId != null) mPresenter.wxLogin(event.wechatId);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Closes any loading indicator left from starting QQ or WeChat login when this screen comes
    // back to the front.
    dismissLoading();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    LogUtil.d("-->onActivityResult " + requestCode + " resultCode=" + resultCode);
    // QQ登录与应用栏的请求码
    if (requestCode == 11101 ||
        requestCode == 10102) {
      Tencent.onActivityResultData(requestCode, resultCode, data, loginListener); // 处理QQ登录回调
    }
    // The base class still gets every result after the QQ codes are handled.
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * QQ login chain: once login succeeds, the token and openid are stored on mTencent, then user
   * info is requested, and only on its success is qqLogin called with the openid; the user info
   * itself is not used.
   */
  IUiListener loginListener = new BaseUiListener() {
    @Override
    protected void doComplete(JSONObject values) {
      initOpenidAndToken(values);
      IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
          mPresenter.qqLogin(mTencent.getOpenId());
        }

        @Override
        public void onError(UiError uiError) {
          LogUtil.d("error:" + GsonUtil.GsonToString(uiError));
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onWarning(int i) {

        }
      };
      UserInfo info = new UserInfo(LoginActivity.this, mTencent.getQQToken());
      info.getUserInfo(listener);
    }
  };

  /**
   * 处理QQ登录回调的监听器
   * onComplete完成 onError错误 onCancel取消 onWarning警告
   */
  private class BaseUiListener implements IUiListener {
    @Override
    public void onComplete(Object object) {
      // A null result, or a JSON object with no keys, ends here without login; the cast expects
      // the SDK to hand over a JSONObject.
      if (null == object) {
        return;
      }
      JSONObject jsonResponse = (JSONObject) object;
      if (null != jsonResponse && jsonResponse.length() == 0) {
        return;
      }
      doComplete(jsonResponse);
    }

    protected void doComplete(JSONObject values) {
      LogUtil.d("baseUiListener:" + GsonUtil.GsonToString(values));
    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {
      // Cancelling QQ login only closes the loading indicator that was shown before
      // mTencent.login.
      dismissLoading();
    }

    @Override
    public void onWarning(int wCode) {

    }
  }

  /**
   * 初始化open_id和access_token
   */
  private void initOpenidAndToken(JSONObject jsonObject) {
    try {
      // getString throws when a key is missing, which lands in the catch and leaves mTencent
      // unchanged.
      String token = jsonObject.getString("access_token");
      String expires = jsonObject.getString("expires_in");
      String openId = jsonObject.getString("openid");
      // The token and openid are only stored when all three values are non-empty, so a partial
      // response leaves the earlier state in place.
      if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
          && !TextUtils.isEmpty(openId)) {
        mTencent.setAccessToken(token, expires);
        mTencent.setOpenId(openId);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void exit() {
    // Two back presses within 2000 ms exit: a press at 10000 shows the toast and stores 10000; a
    // press at 11500 (1500 apart) calls clearAll, while one at 12500 (2500 apart) shows the toast
    // again and restarts the window.
    if ((System.currentTimeMillis() - time) > 2000) {
      showToast("再点击一次退出应用程序");
      time = System.currentTimeMillis();
    } else {
      ActivityCollector.clearAll();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      exit();
      // Consuming the event keeps the default back handling from closing this screen on its own.
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }


  @Override
  public void loginSuccess(LoginModel model) {
    AppUtil.saveLoginResponse(model);
    // A non-zero VIP page state sends users who are not VIP to the VIP page in its guide mode;
    // everyone else goes to the translate input route.
    if (AppUtil.config().getConfigVo().getVipPageState() != 0 && !AppUtil.isVip()) {
      ARouter.getInstance().build("/login_vip/vip")
          .withInt("router_param_vip_type", VipType.guide.getType())
          .navigation();
    }else {
      ARouter.getInstance().build("/translate/input").navigation();
    }
    // Finishing means a back press from the next screen does not return to login.
    finish();
  }

  @Override
  public void getCodeSuccess() {

  }

  @Override
  public void getCodeFailed() {
  }

  @Override
  public void onViewStart() {

  }

  @Override
  public void onViewEnd() {

  }

  @Override
  public void showErrMsg(String msg) {

  }

  @Override
  public void showInavlidateTokenMsg(String msg) {

  }

  public class LoginClickHandler {

    public void onClick(final View view) {
      // The id is captured as final so the dialog callback can branch on the tapped view after the
      // user agrees.
      final int id = view.getId();
      // Unchecked terms open LoginDialog first; agreeing ticks the box, which also updates the tip
      // and image, and then runs the same branches as the checked path below, while disagreeing
      // does nothing.
      if (!mBinding.termsCheckBox.isChecked()) {

        LoginDialog.OnOperationCallback callback = new LoginDialog.OnOperationCallback() {
          @Override
          public void onAgree() {
            mBinding.termsCheckBox.setChecked(true);
            if (id == R.id.mQqLy) {
              if (null != mTencent) {
                showLoading();
                // The loading indicator is shown before leaving for QQ, and loginListener or
                // onResume later closes it.
                mTencent.login(LoginActivity.this, "all", loginListener, true);
              }
            } else if (id == R.id.mWxLy) {
              showLoading();
              // Without the WeChat app installed, the indicator just shown is closed again and no
              // request is sent.
              if (!WXManager.getINSTANCE().getWxApi().isWXAppInstalled()) {
                showToast("未安装微信,请安装后重试");
                dismissLoading();
                return;
              }
              SendAuth.Req req = new SendAuth.Req();
              req.scope = "snsapi_userinfo";
              req.state = "wechat_sdk_demo_test";
              // The response is not handled here; goWxLogin takes the wechatId from a WxLoginEvent
              // to the presenter.
              WXManager.getINSTANCE().getWxApi().sendReq(req);
            } else if (id == R.id.mOtherTv) {
              if (hadMoreLogin) {
                // 有多种登录方式
                if (hadClickMore) {
                  //赋值了此文本那么就说明已经点击过了才能谈到这里，那么就说明是第二次点击，跳转到手机号登录页面
                  ARouter.getInstance().build("/login_vip/phone_login").navigation(LoginActivity.this);
                } else {
                  // First tap with several login types only swaps in the phone label and sets
                  // hadClickMore; the next tap takes the hadClickMore branch and opens phone
                  // login.
                  mBinding.mOtherTv.setText("手机号登录>");
                  hadClickMore = true;
                }
              } else {
                ARouter.getInstance().build("/login_vip/phone_login").navigation(LoginActivity.this);
              }
            } else if (id == R.id.mOkLy) {
              // One-key login is left entirely to the presenter, whose result reaches loginSuccess
              // or the other LoginView callbacks.
              mPresenter.oneKeyLogin();
            }
          }

          @Override
          public void onDisagree() {
          }
        };
        new LoginDialog(LoginActivity.this, callback).show();

      } else {
        if (id == R.id.mQqLy) {
          if (null != mTencent) {
            showLoading();
            // Same QQ start as in the agree path, skipped silently when QQ is not configured and
            // mTencent is null.
            mTencent.login(LoginActivity.this, "all", loginListener, true);
          }
        } else if (id == R.id.mWxLy) {
          showLoading();
          if (!WXManager.getINSTANCE().getWxApi().isWXAppInstalled()) {
            showToast("未安装微信,请安装后重试");
            dismissLoading();
            return;
          }
          SendAuth.Req req = new SendAuth.Req();
          req.scope = "snsapi_userinfo";
          req.state = "wechat_sdk_demo_test";
          WXManager.getINSTANCE().getWxApi().sendReq(req);
        } else if (id == R.id.mOtherTv) {
          if (hadMoreLogin) {
            // 有多种登录方式
            if (hadClickMore) {
              //赋值了此文本那么就说明已经点击过了才能谈到这里，那么就说明是第二次点击，跳转到手机号登录页面
              ARouter.getInstance().build("/login_vip/phone_login").navigation(LoginActivity.this);
            } else {
              // This label carries a trailing '>' and differs from the one set in initLoginType,
              // but only hadClickMore decides what the next tap does.
              mBinding.mOtherTv.setText("手机号登录>");
              hadClickMore = true;
            }
          } else {
            ARouter.getInstance().build("/login_vip/phone_login").navigation(LoginActivity.this);
          }
        } else if (id == R.id.mOkLy) {
          mPresenter.oneKeyLogin();
        }
      }
    }
  }

}
