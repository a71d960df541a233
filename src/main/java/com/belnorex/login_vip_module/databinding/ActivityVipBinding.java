/*
 * Declares the VIP purchase binding: final references to the close button, the plan and pay-way
 * lists and the pay button, with no binding variables. Both factories go through the default
 * binding component with the activity_vip layout id.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.login_vip_module.R;

/**
 * Binding for activity_vip: the plan list, the pay-way list, the pay button and the close button.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  public final ImageView mCloseIv;
  public final RecyclerView mComboRv;
  public final TextView mPayTv;
  public final RecyclerView mPayWayRv;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mCloseIv, RecyclerView mComboRv, TextView mPayTv, RecyclerView mPayWayRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseIv = mCloseIv;
    this.mComboRv = mComboRv;
    this.mPayTv = mPayTv;
    this.mPayWayRv = mPayWayRv;
  }

  /**
   * Not attached to any parent; the caller adds the root view.
   */
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view needs the activity_vip root tag for the mapper to choose the matching binding.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return (ActivityVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip);
  }
}
