/*
 * Abstract data-binding class for the dialog_record layout, which exposes no child views and only
 * the root through getRoot. The static inflate builds a new, unattached tree with the default
 * binding component, and bind wraps a view already inflated from the same layout.
 */
package com.belnorex.module_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_translate.R;

/**
 * Binding for dialog_record: root only.
 */
public abstract class DialogRecordBinding extends ViewDataBinding {

  protected DialogRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogRecordBinding>inflateInternal(inflater, R.layout.dialog_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRecordBinding bind(@NonNull View view) {
    return (DialogRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_record);
  }
}
