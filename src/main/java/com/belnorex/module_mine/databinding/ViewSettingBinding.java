/*
 * Wraps an inflated setting layout in typed references to its five child views. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and builds the binding
 * only when all five are found. If any child is missing, bind throws an exception that names the
 * missing id instead of returning a partial binding.
 */
package com.belnorex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.module_mine.R;

public final class ViewSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backCebinalan;

  @NonNull
  public final TextView mFillTv;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final ImageView mVipIv;

  @NonNull
  public final TextView signOutTv;

  private ViewSettingBinding(@NonNull FrameLayout rootView, @NonNull ImageView backCebinalan,
      @NonNull TextView mFillTv, @NonNull RecyclerView mRv, @NonNull ImageView mVipIv,
      @NonNull TextView signOutTv) {
    this.rootView = rootView;
    this.backCebinalan = backCebinalan;
    this.mFillTv = mFillTv;
    this.mRv = mRv;
    this.mVipIv = mVipIv;
    this.signOutTv = signOutTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and then adds the view by hand when asked, so a true
    // attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.view_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view
    int id;
    missingId: {
      id = R.id.back_cebinalan;
      ImageView backCebinalan = ViewBindings.findChildViewById(rootView, id);
      if (backCebinalan == null) {
        break missingId;
      }

      id = R.id.mFillTv;
      TextView mFillTv = ViewBindings.findChildViewById(rootView, id);
      if (mFillTv == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.mVipIv;
      ImageView mVipIv = ViewBindings.findChildViewById(rootView, id);
      if (mVipIv == null) {
        break missingId;
      }

      id = R.id.signOutTv;
      TextView signOutTv = ViewBindings.findChildViewById(rootView, id);
      if (signOutTv == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ViewSettingBinding((FrameLayout) rootView, backCebinalan, mFillTv, mRv, mVipIv,
          signOutTv);
    }
    // The id holds whichever lookup failed last before the break. For example, if mRv is absent,
    // the message names R.id.mRv, not the earlier ids that succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
