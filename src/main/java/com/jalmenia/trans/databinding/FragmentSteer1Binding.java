/*
 * Abstract data binding type for the fragment_steer1 layout; it declares no view fields and serves
 * only as a factory. Each overload either adds DataBindingUtil's default component and forwards,
 * or calls ViewDataBinding with R.layout.fragment_steer1 so the library builds the concrete
 * subclass mapped to that layout. The protected constructor hands the component, root and local
 * field count straight to the base class.
 */
package com.jalmenia.trans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.trans.R;

public abstract class FragmentSteer1Binding extends ViewDataBinding {
  protected FragmentSteer1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSteer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSteer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged, so attaching follows LayoutInflater
    // rules.
    return ViewDataBinding.<FragmentSteer1Binding>inflateInternal(inflater, R.layout.fragment_steer1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSteer1Binding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSteer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root carries no container layout params and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentSteer1Binding>inflateInternal(inflater, R.layout.fragment_steer1, null, false, component);
  }

  public static FragmentSteer1Binding bind(@NonNull View view) {
    // Binds with the default component, matching what the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSteer1Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind locates the binding mapped to fragment_steer1; the cast assumes the view
    // was inflated from that layout.
    return (FragmentSteer1Binding)bind(component, view, R.layout.fragment_steer1);
  }
}
