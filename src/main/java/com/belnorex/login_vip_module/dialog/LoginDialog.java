/*
 * Shows a full-window consent dialog before login, with rich text naming the user agreements and
 * two buttons whose choice goes back to the caller through OnOperationCallback. Layout, window
 * attributes and click handlers are all set up in onCreate. Each button dismisses the dialog first
 * and then reports onDisagree or onAgree.
 */
package com.belnorex.login_vip_module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.belnorex.base.utils.ContentParse;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.databinding.DialogLoginBinding;

public class LoginDialog extends Dialog {
    private final OnOperationCallback onOperationCallback;

    public LoginDialog(Context context, OnOperationCallback onOperationCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.onOperationCallback = onOperationCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogLoginBinding dialogLoginBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_login, null, false);
        setContentView(dialogLoginBinding.getRoot());
        // With cancelling turned off, the back key and outside taps do not close the dialog, so
        // the user has to press one of the two buttons.
        setCancelable(false);
        Window window = getWindow();
        // The transparent background and MATCH_PARENT width and height leave all drawing to the
        // layout, which sits at the bottom of the window.
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0F;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // Each [jump=N ...]...[/jump] section wraps one document title. ContentParse.getRichText
        // converts this markup using black as the color argument, and LinkMovementMethod below
        // lets any clickable spans it produces respond to taps.
        String topMsg = "        为了更好地保障您的权益，请认真阅读并同意[jump=3 ext=0 colorType=0]《用户协议》[/jump][jump=4 ext=0 colorType=0]《隐私政策》[/jump][jump=5 ext=0 colorType=0]《个人信息清单》[/jump][jump=6 ext=0 colorType=0]《第三方信息共享清单及SDK目录》[/jump]以及[jump=7 ext=0 colorType=0]《儿童隐私政策》[/jump]后进行登录";
        dialogLoginBinding.mProtocolTopTv.setText(ContentParse.getRichText(getContext(), topMsg, false, R.color.black));
        dialogLoginBinding.mProtocolTopTv.setMovementMethod(LinkMovementMethod.getInstance());
        dialogLoginBinding.mCancelTv.setOnClickListener(v -> {
            dismiss();
            onOperationCallback.onDisagree();
        });
        dialogLoginBinding.mConfirmTv.setOnClickListener(v -> {
            dismiss();
            onOperationCallback.onAgree();
        });
    }

    public interface OnOperationCallback {
        void onDisagree();

        void onAgree();
    }
}
