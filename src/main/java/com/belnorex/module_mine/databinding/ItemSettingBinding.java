/*
 * Gives typed access to the item_setting row layout: a LinearLayout root holding the mContentTv
 * label and the mIconIv icon. inflate builds the row and passes it to bind. bind returns an
 * instance only when both children exist, and otherwise throws, naming the missing ID.
 */
package com.belnorex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.module_mine.R;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mIconIv;

  private ItemSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView mContentTv,
      @NonNull ImageView mIconIv) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mIconIv = mIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind receives the row's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // mContentTv is found but mIconIv is not, id is R.id.mIconIv.
    missingId: {
      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mIconIv;
      ImageView mIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mIconIv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed.
      return new ItemSettingBinding((LinearLayout) rootView, mContentTv, mIconIv);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
