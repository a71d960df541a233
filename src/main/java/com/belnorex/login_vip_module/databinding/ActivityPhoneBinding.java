/*
 * Declares the phone login binding: final references to the eight views, plus the LoginHandler
 * that the concrete subclass wires to the buttons and the code field. setHandler is abstract so
 * the subclass can mark itself dirty and schedule a rebind whenever the handler changes. inflate
 * and bind pass activity_phone and the default component to ViewDataBinding.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.activity.PhoneLoginActivity;

/**
 * Binding for activity_phone: number and code fields, the get-code and login buttons.
 */
public abstract class ActivityPhoneBinding extends ViewDataBinding {
  public final TextView backPhone;
  public final EditText codeEdt;
  public final TextView getCode;
  public final TextView login;
  public final EditText phoneEdit;
  public final TextView qingkongCodeEdit;
  public final TextView qingkongPhoneEdit;
  public final TextView terms;

  /**
   * Marked Bindable so a change can be announced under BR.handler. The subclass reads it in
   * executeBindings to build its listeners.
   */
  @Bindable
  protected PhoneLoginActivity.LoginHandler mHandler;

  protected ActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backPhone, EditText codeEdt, TextView getCode, TextView login, EditText phoneEdit,
      TextView qingkongCodeEdit, TextView qingkongPhoneEdit, TextView terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPhone = backPhone;
    this.codeEdt = codeEdt;
    this.getCode = getCode;
    this.login = login;
    this.phoneEdit = phoneEdit;
    this.qingkongCodeEdit = qingkongCodeEdit;
    this.qingkongPhoneEdit = qingkongPhoneEdit;
    this.terms = terms;
  }

  /**
   * Passing null clears the click listeners and the code watcher on the next rebind.
   */
  public abstract void setHandler(@Nullable PhoneLoginActivity.LoginHandler handler);

  /**
   * Creates the layout detached from any parent; the caller adds the root.
   */
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, R.layout.activity_phone, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the activity_phone root tag for the lookup to pick this binding.
   */
  public static ActivityPhoneBinding bind(@NonNull View view) {
    return (ActivityPhoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_phone);
  }
}
