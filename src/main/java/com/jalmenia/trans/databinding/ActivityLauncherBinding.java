/*
 * Abstract binding for the launcher layout, which exposes no child views; it offers only the
 * constructor for its subclass and the inflate and bind factories using the default binding
 * component.
 */
package com.jalmenia.trans.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.trans.R;

/**
 * Binding for activity_launcher: the splash screen, root only.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {

  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The root comes back without a parent; attaching it is up to the caller.
   */
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLauncherBinding bind(@NonNull View view) {
    return (ActivityLauncherBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_launcher);
  }
}
