/*
 * Abstract binding for the guide screen holding the page pager and the button under it, set once
 * by the subclass constructor; inflate and bind create or wrap the activity_steer tree through the
 * default binding component.
 */
package com.jalmenia.trans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmenia.trans.R;

/**
 * Binding for activity_steer: the guide pages and the button below them.
 */
public abstract class ActivitySteerBinding extends ViewDataBinding {
  public final TextView btmGoOn;
  public final ViewPager2 viewPagerSteer;

  protected ActivitySteerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btmGoOn, ViewPager2 viewPagerSteer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btmGoOn = btmGoOn;
    this.viewPagerSteer = viewPagerSteer;
  }

  /**
   * The root is returned unattached; the caller adds it to its window.
   */
  public static ActivitySteerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySteerBinding>inflateInternal(inflater, R.layout.activity_steer, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_steer instead of inflating a new one.
   */
  public static ActivitySteerBinding bind(@NonNull View view) {
    return (ActivitySteerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_steer);
  }
}
