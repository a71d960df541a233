/*
 * Declares the typed view fields and the handler variable for the dialog_contac_us layout, leaving
 * setHandler to a subclass. Every inflate and bind overload passes the layout ID to
 * ViewDataBinding, which returns the binding for that layout. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.belnorex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_mine.R;
import com.belnorex.module_mine.dialog.ContactUsDialog;

public abstract class DialogContacUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView mEmailTv;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setHandler; getHandler returns it as is, so it is null until a
   * handler is set.
   */
  @Bindable
  protected ContactUsDialog.ConstactUsHandler mHandler;

  /**
   * The four views come from the bindings array the subclass builds; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected DialogContacUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftBtn, TextView mEmailTv, TextView rightBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBtn = leftBtn;
    this.mEmailTv = mEmailTv;
    this.rightBtn = rightBtn;
    this.title = title;
  }

  public abstract void setHandler(@Nullable ContactUsDialog.ConstactUsHandler handler);

  @Nullable
  public ContactUsDialog.ConstactUsHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogContacUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers of this overload need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContacUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; whether the root joins the
    // given parent follows attachToRoot.
    return ViewDataBinding.<DialogContacUsBinding>inflateInternal(inflater, R.layout.dialog_contac_us, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContacUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContacUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root stays detached.
    return ViewDataBinding.<DialogContacUsBinding>inflateInternal(inflater, R.layout.dialog_contac_us, null, false, component);
  }

  public static DialogContacUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContacUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout ID on the given view and casts it to this type.
    return (DialogContacUsBinding)bind(component, view, R.layout.dialog_contac_us);
  }
}
