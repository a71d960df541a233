/*
 * Declares the login dialog binding: final references to the cancel and confirm buttons and the
 * terms text. inflate and bind look up dialog_login with the default component.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.login_vip_module.R;

/**
 * Binding for dialog_login: the terms text and the two buttons.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
  public final TextView mCancelTv;
  public final TextView mConfirmTv;
  public final TextView mProtocolTopTv;

  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mCancelTv, TextView mConfirmTv, TextView mProtocolTopTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCancelTv = mCancelTv;
    this.mConfirmTv = mConfirmTv;
    this.mProtocolTopTv = mProtocolTopTv;
  }

  /**
   * Inflates detached, which suits a dialog that sets the root as its own content.
   */
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only a view whose root tag names dialog_login resolves to this binding.
   */
  public static DialogLoginBinding bind(@NonNull View view) {
    return (DialogLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_login);
  }
}
