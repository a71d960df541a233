/*
 * Abstract binding that holds the title bar of activity_had_collect_info, set once through the
 * protected constructor by the concrete subclass. The static factories either inflate a new tree
 * or wrap an existing one, both with the default binding component.
 */
package com.jalmenia.trans.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.widgets.CommonTitleBar;
import com.jalmenia.trans.R;

/**
 * Binding for activity_had_collect_info: the title bar over a static list of the collected information.
 */
public abstract class ActivityHadCollectInfoBinding extends ViewDataBinding {
  public final CommonTitleBar mTitle;

  protected ActivityHadCollectInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBar mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitle = mTitle;
  }

  /**
   * Inflates with no parent and attachToParent false, so the caller must add getRoot() to its
   * window or container itself.
   */
  public static ActivityHadCollectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityHadCollectInfoBinding>inflateInternal(inflater, R.layout.activity_had_collect_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_had_collect_info instead of inflating a new one.
   */
  public static ActivityHadCollectInfoBinding bind(@NonNull View view) {
    return (ActivityHadCollectInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_had_collect_info);
  }
}
