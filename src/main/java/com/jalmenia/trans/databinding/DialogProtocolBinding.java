/*
 * Exposes the views of the dialog_protocol layout as final fields on a data binding base type: a
 * LinearLayout, a NestedScrollView and five TextViews. The class is abstract. inflate and bind
 * hand the layout ID to ViewDataBinding, and the data binding library creates the concrete
 * subclass mapped to that layout, which fills these fields through the protected constructor.
 * Overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated overloads that take it as Object.
 */
package com.jalmenia.trans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.trans.R;

public abstract class DialogProtocolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonProtocol;

  @NonNull
  public final NestedScrollView huodongProtocol;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mConfirmTv;

  @NonNull
  public final TextView mProtocolBottomTv;

  @NonNull
  public final TextView mProtocolTopTv;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to the base class, which sizes its tracking of observed fields from it;
   * each view argument is stored unchanged in its final field.
   */
  protected DialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonProtocol, NestedScrollView huodongProtocol, TextView mCancelTv,
      TextView mConfirmTv, TextView mProtocolBottomTv, TextView mProtocolTopTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProtocol = buttonProtocol;
    this.huodongProtocol = huodongProtocol;
    this.mCancelTv = mCancelTv;
    this.mConfirmTv = mConfirmTv;
    this.mProtocolBottomTv = mProtocolBottomTv;
    this.mProtocolTopTv = mProtocolTopTv;
    this.title = title;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so adapters registered through it apply to this
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_protocol and returns the binding mapped to it. root
    // and attachToRoot pass through unchanged, so attaching follows LayoutInflater rules here.
    return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root has no container layout params and stays
    // detached until a caller adds it.
    return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, null, false, component);
  }

  public static DialogProtocolBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so binding an existing view and
    // inflating directly apply the same adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind finds the binding class mapped to dialog_protocol; the cast relies on
    // that mapping yielding a DialogProtocolBinding subtype.
    return (DialogProtocolBinding)bind(component, view, R.layout.dialog_protocol);
  }
}
