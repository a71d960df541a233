/*
 * Declares the pay page binding: final references to the title bar and the WebView, filled in by a
 * concrete subclass. The static factories hand the layout id and the default binding component to
 * ViewDataBinding.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.widgets.CommonTitleBar;
import com.belnorex.login_vip_module.R;

/**
 * Binding for activity_pay_web: the title bar and the WebView of the pay page.
 */
public abstract class ActivityPayWebBinding extends ViewDataBinding {
  public final CommonTitleBar mTitle;
  public final WebView mWebView;

  protected ActivityPayWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar mTitle, WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitle = mTitle;
    this.mWebView = mWebView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself.
   */
  public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPayWebBinding>inflateInternal(inflater, R.layout.activity_pay_web, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated; it has to come from activity_pay_web, because that
   * layout id drives the lookup.
   */
  public static ActivityPayWebBinding bind(@NonNull View view) {
    return (ActivityPayWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pay_web);
  }
}
