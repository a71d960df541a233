/*
 * Generated data-binding class for the activity_permissions layout. It holds the back ImageView
 * and the RecyclerView that the layout exposes, and offers static factories that either inflate
 * the layout or wrap an already inflated view. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one, and that overload
 * does the work.
 */
package com.yy.permission_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.permission_module.R;

public abstract class ActivityPermissionsBinding extends ViewDataBinding {

  public final ImageView mBackIv;

  public final RecyclerView mRv;

  protected ActivityPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBackIv, RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBackIv = mBackIv;
    this.mRv = mRv;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is not added to root and root only supplies layout
    // parameters, so the caller must add getRoot() itself.
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, null, false, component);
  }

  public static ActivityPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout instead of inflating a new one; the cast is
    // needed because the base bind returns a plain ViewDataBinding.
    return (ActivityPermissionsBinding)bind(component, view, R.layout.activity_permissions);
  }
}
