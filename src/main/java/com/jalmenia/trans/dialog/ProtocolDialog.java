/*
 * Shows a full-screen consent dialog that cannot be cancelled and reports the user's final choice
 * through OnOperationCallback. The top and bottom text views hold rich text built by
 * ContentParse.getRichText from strings with bracketed jump markers. The isDisagreed flag makes
 * the dialog work in two stages. The first tap on the cancel button only swaps in a warning text
 * and relabels both buttons. The second tap on it dismisses the dialog and calls onDisagree. The
 * confirm button dismisses and calls onAgree at either stage.
 */
package com.jalmenia.trans.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.jalmenia.trans.R;
import com.jalmenia.trans.databinding.DialogProtocolBinding;
import com.belnorex.base.utils.ContentParse;

/**
 * 隐私政策协议对话框
 */
public class ProtocolDialog extends Dialog {

  /**
   * Records whether the cancel button has already been tapped once. It starts false for each new
   * instance and is not kept in savedInstanceState, so a recreated dialog starts again at the
   * first stage.
   */
  private boolean isDisagreed = false;
  /**
   * Receives exactly one outcome per dialog. It must not be null, because both click handlers call
   * it without a check.
   */
  private final OnOperationCallback onOperationCallback;

  public ProtocolDialog(Context context, OnOperationCallback onOperationCallback) {
    // Passes the custom dialog style resource to the superclass.
    super(context, R.style.ActionSheetDialogStyle);
    this.onOperationCallback = onOperationCallback;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DialogProtocolBinding binding = DataBindingUtil
        .inflate(LayoutInflater.from(getContext()), R.layout.dialog_protocol, null, false);
    setContentView(binding.getRoot());
    // Turns off dismissal by back key and by touching outside, so the two buttons are the only way
    // out and one callback always fires.
    setCancelable(false);

    //设置content style
    Window window = getWindow();
    window.setBackgroundDrawableResource(R.color.trans);
    // Reads the current window parameters, changes them, and writes them back with setAttributes.
    // Changing the copy alone would have no effect.
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.alpha = 1f;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度占据满屏
    lp.height = WindowManager.LayoutParams.MATCH_PARENT;   //高度占满
    lp.gravity = Gravity.BOTTOM;  //底部显示
    window.setAttributes(lp);

    //设置上方标题内容
    binding.mProtocolTopTv.setText(ContentParse.getRichText(getContext(),
        "    请您务必阅读、充分理解[jump=3 ext=0 colorType=0]《用户协议》[/jump]和" +
            "[jump=4 ext=0 colorType=0]《隐私政策》[/jump]各条款，充分了解信息/权限申请情况，" +
            "帮助您了解本软件所提供的服务以及我们收集、使用、存储您个人信息的情况，并告知您所" +
            "享有的相关权利及可能承担的义务。\n\n" +
            "    未经您的授权同意，我们不会主动向任何第三方共享您的个人信息。您可以通过" +
            "[jump=5 ext=0 colorType=0]《个人信息清单》[/jump]和[jump=6 ext=0 colorType=0]《第三方信息" +
            "共享清单及SDK目录》[/jump]了解本软件接入的第三方SDK服务商基本信息以及其他我们与第三方" +
            "共享信息的情况。\n\n" +
            "    如果您是14周岁以下的未成年人，您需要和您的监护人一起仔细阅读[jump=7 ext=0 colorType=0]" +
            "《儿童隐私政策》[/jump]，并在征得您监护人同意后，使用我们的产品、服务或向我们提供信" +
            "息。" +
            "\n\n", false, R.color.black));
    //使得超链接能响应点击回调
    binding.mProtocolTopTv.setMovementMethod(LinkMovementMethod.getInstance());

    //设置下方内容
    binding.mProtocolBottomTv.setText(ContentParse.getRichText(getContext(),
        "    您可以阅读[jump=3 ext=0 colorType=0]《用户协议》[/jump]和[jump=4 ext=0 colorType=0]" +
            "《隐私政策》[/jump][jump=5 ext=0 colorType=0]《个人信息清单》[/jump]和[jump=6 ext=0" +
            " colorType=0]《第三方信息共享清单及SDK目录》[/jump]以及[jump=7 ext=0 colorType=0]" +
            "《儿童隐私政策》[/jump]了解详细信息。如您同意，请点击“同意”开始接受我们的服务。\n\n" +
            "    1.您的个人信息将受到严格保密，我们不会将您的个人信息泄露给他人；\n\n" +
            "    2.所需权限不会默认或强制开启，您有权拒绝授权权限，不会影响基本功能的使用。",
        false, R.color.black));
    // Without LinkMovementMethod, the link spans in this view would draw but not respond to taps,
    // as with the top view.
    binding.mProtocolBottomTv.setMovementMethod(LinkMovementMethod.getInstance());

    //点击拒绝
    binding.mCancelTv.setOnClickListener(view -> {
      // First stage: the bottom view is hidden and the top view is reused for the warning, so the
      // earlier explanation is replaced rather than added to.
      if (!isDisagreed) {
        binding.mProtocolBottomTv.setVisibility(View.GONE);
        binding.mProtocolTopTv.setText(ContentParse.getRichText(getContext(),
            "    根据政策要求，产品的正常服务需要获得您的授权，您需要同意用户协议和隐私政策才能" +
                "使用产品。如果您不同意将直接退出，很遗憾我们午饭为您提供服务。\n\n" +
                "    您可以阅读[jump=3 ext=0 colorType=0]《用户协议》[/jump]" +
                "[jump=4 ext=0 colorType=0]《隐私政策》[/jump][jump=5 ext=0 colorType=0]" +
                "《个人信息清单》[/jump][jump=6 ext=0 colorType=0]《第三方信息共享清单及SDK目录》" +
                "[/jump]以及[jump=7 ext=0 colorType=0]《儿童隐私政策》[/jump]了解详细信息。" +
                "如您同意，请点击“同意”开始接受我们的服务。", false, R.color.black));
        binding.mConfirmTv.setText("同意并开始");
        binding.mCancelTv.setText(R.string.disagree_exit);
        // The flag is set only after the views change, so the next tap on this button takes the
        // exit branch.
        isDisagreed = true;
      } else {
        // Dismisses before notifying, so the callback runs with the dialog already closed; the
        // same order is used for onAgree.
        dismiss();
        onOperationCallback.onDisagree();
      }
    });

    //点击同意
    binding.mConfirmTv.setOnClickListener(v -> {
      // Agreement needs no stage check, so tapping confirm before or after a refusal behaves the
      // same.
      dismiss();
      onOperationCallback.onAgree();
    });
  }

  /**
   * Implemented by the caller; exactly one of the two methods is called, once, per dialog.
   */
  public interface OnOperationCallback {

    void onAgree();

    void onDisagree();
  }
}
