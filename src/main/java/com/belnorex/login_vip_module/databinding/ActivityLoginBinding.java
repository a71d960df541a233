/*
 * Holds direct references to the views of the activity_login layout and the click handler variable
 * they are bound to. The subclass receives the handler through setClickHandler and turns it into
 * view listeners. inflate and bind create an instance or attach one to an existing view, in both
 * cases through the default data-binding component.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.activity.LoginActivity;

/**
 * Binding for activity_login: the login entries, the terms box and its tip.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final LinearLayout mOkLy;
  public final TextView mOtherTv;
  public final LinearLayout mQqLy;
  public final LinearLayout mWxLy;
  public final ImageView srcTermsCheckBox;
  public final TextView terms;
  public final CheckBox termsCheckBox;
  public final TextView tip;

  /**
   * Marked Bindable so that notifyPropertyChanged for clickHandler reaches observers of this
   * binding.
   */
  @Bindable
  protected LoginActivity.LoginClickHandler mClickHandler;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mOkLy, TextView mOtherTv, LinearLayout mQqLy, LinearLayout mWxLy,
      ImageView srcTermsCheckBox, TextView terms, CheckBox termsCheckBox, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mOkLy = mOkLy;
    this.mOtherTv = mOtherTv;
    this.mQqLy = mQqLy;
    this.mWxLy = mWxLy;
    this.srcTermsCheckBox = srcTermsCheckBox;
    this.terms = terms;
    this.termsCheckBox = termsCheckBox;
    this.tip = tip;
  }

  public abstract void setClickHandler(@Nullable LoginActivity.LoginClickHandler clickHandler);

  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_login layout.
    return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
