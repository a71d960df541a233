/*
 * Declares the advert tab page binding: final references to the tab list and the title bar. The
 * factories look up ad_activity_tab with the default component.
 */
package com.belnorex.module_advert.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.base.widgets.CommonTitleBar;
import com.belnorex.module_advert.R;

/**
 * Binding for ad_activity_tab: the title bar and the tab list.
 */
public abstract class AdActivityTabBinding extends ViewDataBinding {
  public final RecyclerView mRv;
  public final CommonTitleBar mTitle;

  protected AdActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRv, CommonTitleBar mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRv = mRv;
    this.mTitle = mTitle;
  }

  /**
   * Inflates without a parent, leaving attachment to the caller.
   */
  public static AdActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AdActivityTabBinding>inflateInternal(inflater, R.layout.ad_activity_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only for a view whose root tag names ad_activity_tab.
   */
  public static AdActivityTabBinding bind(@NonNull View view) {
    return (AdActivityTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ad_activity_tab);
  }
}
