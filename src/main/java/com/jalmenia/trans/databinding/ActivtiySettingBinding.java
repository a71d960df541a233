/*
 * Abstract binding for the settings screen: it exposes the back, permission, four terms, exit and
 * logout text entries and the top bar, and holds one SettingHandler that the subclass installs as
 * the click listener of all eight entries. The handler is set only through the abstract
 * setHandler; inflate and bind produce instances with the default binding component.
 */
package com.jalmenia.trans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.trans.R;
import com.jalmenia.trans.activity.SettingActivity;

/**
 * Binding for activtiy_setting: the top bar and the eight entries handled by SettingHandler.
 */
public abstract class ActivtiySettingBinding extends ViewDataBinding {
  public final TextView back;
  public final TextView exit;
  public final TextView logout;
  public final TextView permission;
  public final TextView termsManifest;
  public final TextView termsPrivacy;
  public final TextView termsSdk;
  public final TextView termsUser;
  public final LinearLayout topBar;

  /**
   * One handler serves all eight entries, so it has to tell them apart by the clicked view it
   * receives.
   */
  @Bindable
  protected SettingActivity.SettingHandler mHandler;

  protected ActivtiySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView exit, TextView logout, TextView permission, TextView termsManifest,
      TextView termsPrivacy, TextView termsSdk, TextView termsUser, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.exit = exit;
    this.logout = logout;
    this.permission = permission;
    this.termsManifest = termsManifest;
    this.termsPrivacy = termsPrivacy;
    this.termsSdk = termsSdk;
    this.termsUser = termsUser;
    this.topBar = topBar;
  }

  /**
   * Null removes the listener from all eight entries on the next rebind.
   */
  public abstract void setHandler(@Nullable SettingActivity.SettingHandler handler);

  public static ActivtiySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivtiySettingBinding>inflateInternal(inflater, R.layout.activtiy_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivtiySettingBinding bind(@NonNull View view) {
    return (ActivtiySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activtiy_setting);
  }
}
