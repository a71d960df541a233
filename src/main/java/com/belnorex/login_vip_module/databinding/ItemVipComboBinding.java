/*
 * Holds typed references to the views of the item_vip_combo layout: a root LinearLayout and two
 * TextViews for month and price. Both inflate overloads end in bind, and bind can also take a view
 * that is already inflated. bind looks up each child by id and fails at once if one is absent.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.login_vip_module.R;

public final class ItemVipComboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContentLy;

  @NonNull
  public final TextView mMonthTv;

  @NonNull
  public final TextView mPriceTv;

  private ItemVipComboBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mContentLy,
      @NonNull TextView mMonthTv, @NonNull TextView mPriceTv) {
    this.rootView = rootView;
    this.mContentLy = mContentLy;
    this.mMonthTv = mMonthTv;
    this.mPriceTv = mPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind; the view is added
    // to parent afterwards, and only when asked.
    View root = inflater.inflate(R.layout.item_vip_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipComboBinding bind(@NonNull View rootView) {
    // Generated body: the labeled block jumps to the error path with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout mContentLy = (LinearLayout) rootView;

      id = R.id.mMonthTv;
      TextView mMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (mMonthTv == null) {
        break missingId;
      }

      id = R.id.mPriceTv;
      TextView mPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTv == null) {
        break missingId;
      }

      return new ItemVipComboBinding((LinearLayout) rootView, mContentLy, mMonthTv, mPriceTv);
    }
    // id still holds the lookup that failed. For example, if mPriceTv is absent it holds
    // R.id.mPriceTv, so the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
