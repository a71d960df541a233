/*
 * Abstract data-binding class for the ad_dialog_intercept layout, holding final references to
 * seven of its views. The static methods give an instance in two ways: inflate builds a new view
 * tree through the default binding component, and bind wraps a view already inflated from the same
 * layout. In both cases the concrete subclass passes the found views to the protected constructor.
 */
package com.belnorex.module_advert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.module_advert.R;

/**
 * Binding for ad_dialog_intercept: the VIP offer, its protocol links and the close button.
 */
public abstract class AdDialogInterceptBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor and never changes, so callers may keep it
   * for the life of the binding.
   */
  public final ImageView mCloseIv;
  public final ImageView mContentIv;
  public final TextView mContentTv;
  public final RecyclerView mProRv;
  public final TextView mProviderTv;
  public final TextView mStartTv;
  public final TextView mTimeTv;

  protected AdDialogInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mCloseIv, ImageView mContentIv, TextView mContentTv, RecyclerView mProRv,
      TextView mProviderTv, TextView mStartTv, TextView mTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseIv = mCloseIv;
    this.mContentIv = mContentIv;
    this.mContentTv = mContentTv;
    this.mProRv = mProRv;
    this.mProviderTv = mProviderTv;
    this.mStartTv = mStartTv;
    this.mTimeTv = mTimeTv;
  }

  public static AdDialogInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a root attached to nothing, so the caller
    // must place it, for example as a dialog's content view.
    return ViewDataBinding.<AdDialogInterceptBinding>inflateInternal(inflater, R.layout.ad_dialog_intercept, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AdDialogInterceptBinding bind(@NonNull View view) {
    return (AdDialogInterceptBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ad_dialog_intercept);
  }
}
