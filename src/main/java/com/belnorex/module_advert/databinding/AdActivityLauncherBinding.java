/*
 * Declares the launch advert binding: final references to the image, the text and the skip button,
 * with no binding variables. inflate and bind resolve ad_activity_launcher through the default
 * component.
 */
package com.belnorex.module_advert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_advert.R;

/**
 * Binding for ad_activity_launcher: the launch advert's image, text and skip button.
 */
public abstract class AdActivityLauncherBinding extends ViewDataBinding {
  public final ImageView mContentIv;
  public final TextView mContentTv;
  public final TextView mSkipTv;

  protected AdActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mContentIv, TextView mContentTv, TextView mSkipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentIv = mContentIv;
    this.mContentTv = mContentTv;
    this.mSkipTv = mSkipTv;
  }

  /**
   * Detached inflation; the caller decides where the root goes.
   */
  public static AdActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AdActivityLauncherBinding>inflateInternal(inflater, R.layout.ad_activity_launcher, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view's root tag must be layout/ad_activity_launcher_0, or the mapper rejects it.
   */
  public static AdActivityLauncherBinding bind(@NonNull View view) {
    return (AdActivityLauncherBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ad_activity_launcher);
  }
}
