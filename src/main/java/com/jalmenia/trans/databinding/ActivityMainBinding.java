/*
 * Abstract binding for the main screen: it exposes the drawer, list, settings icon and title
 * container, and holds the MainHandler that the subclass turns into the settings icon's click
 * listener. Setting the handler is left to the subclass, which marks the binding dirty and
 * schedules a rebind.
 */
package com.jalmenia.trans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.trans.R;
import com.jalmenia.trans.activity.MainActivity;

/**
 * Binding for activity_main: the drawer root, the title bar with its settings button and the list.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  public final DrawerLayout mDrawerLy;
  public final RecyclerView mRv;
  public final ImageView mSettingIv;
  public final LinearLayout mTitle;

  /**
   * Bindable, so a change is announced under BR.handler; it is written only through setHandler.
   */
  @Bindable
  protected MainActivity.MainHandler mHandler;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout mDrawerLy, RecyclerView mRv, ImageView mSettingIv, LinearLayout mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDrawerLy = mDrawerLy;
    this.mRv = mRv;
    this.mSettingIv = mSettingIv;
    this.mTitle = mTitle;
  }

  /**
   * Passing null removes the settings icon's click listener on the next rebind.
   */
  public abstract void setHandler(@Nullable MainActivity.MainHandler handler);

  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
