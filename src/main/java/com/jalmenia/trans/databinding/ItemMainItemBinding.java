/*
 * Holds typed, final references to the root FrameLayout, an ImageView and a TextView of the
 * item_main_item layout. The inflate overloads build the tree and pass its root to bind. bind
 * looks up the ImageView and then the TextView by ID and constructs the holder only when both
 * exist. If either lookup returns null, the method throws a NullPointerException naming the
 * missing resource.
 */
package com.jalmenia.trans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmenia.trans.R;

public final class ItemMainItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mContentIv;

  @NonNull
  public final TextView mContentTv;

  private ItemMainItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView mContentIv,
      @NonNull TextView mContentTv) {
    this.rootView = rootView;
    this.mContentIv = mContentIv;
    this.mContentTv = mContentTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind needs;
    // attaching happens below instead.
    View root = inflater.inflate(R.layout.item_main_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainItemBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID that failed, which the message below reports.
    int id;
    missingId: {
      id = R.id.mContentIv;
      ImageView mContentIv = ViewBindings.findChildViewById(rootView, id);
      if (mContentIv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      // Casting requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemMainItemBinding((FrameLayout) rootView, mContentIv, mContentTv);
    }
    // The numeric ID is converted to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
