/*
 * Abstract data-binding class for the dialog_translate_result layout, holding final references to
 * its close image and content text. Instances come from inflate, which builds a new tree attached
 * to no parent, or from bind, which wraps a view already inflated from that layout. The concrete
 * subclass supplies both views to the protected constructor.
 */
package com.belnorex.module_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_translate.R;

/**
 * Binding for dialog_translate_result: the full-screen text and its close button.
 */
public abstract class DialogTranslateResultBinding extends ViewDataBinding {
  public final ImageView mCloseIv;
  public final TextView mContentTv;

  protected DialogTranslateResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mCloseIv, TextView mContentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseIv = mCloseIv;
    this.mContentTv = mContentTv;
  }

  public static DialogTranslateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the caller must place the returned root, for
    // example with setContentView.
    return ViewDataBinding.<DialogTranslateResultBinding>inflateInternal(inflater, R.layout.dialog_translate_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTranslateResultBinding bind(@NonNull View view) {
    return (DialogTranslateResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_translate_result);
  }
}
