/*
 * Abstract binding for the protocol screen that exposes the title bar and the WebView, both
 * assigned once through the protected constructor, plus the inflate and bind factories using the
 * default binding component.
 */
package com.jalmenia.trans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.widgets.CommonTitleBar;
import com.jalmenia.trans.R;

/**
 * Binding for activity_protocol: the title bar and the WebView showing the document.
 */
public abstract class ActivityProtocolBinding extends ViewDataBinding {
  public final CommonTitleBar mTitle;
  public final WebView mWebView;

  protected ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar mTitle, WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitle = mTitle;
    this.mWebView = mWebView;
  }

  /**
   * The returned root has no parent; attaching it is left to the caller.
   */
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated activity_protocol view rather than inflating a new one.
   */
  public static ActivityProtocolBinding bind(@NonNull View view) {
    return (ActivityProtocolBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_protocol);
  }
}
