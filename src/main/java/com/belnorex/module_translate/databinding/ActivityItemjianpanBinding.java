/*
 * Binds the activity_itemjianpan layout, a LinearLayout root holding three required TextViews. It
 * either inflates the layout or looks the views up in an existing tree, and one missing view fails
 * the whole bind.
 */
package com.belnorex.module_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.module_translate.R;

public final class ActivityItemjianpanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fanyiRuanjianpan;

  @NonNull
  public final TextView quxiaoRuanjianpan;

  @NonNull
  public final TextView tietieRuanjianpan;

  /**
   * Private, so instances come only from bind, which has already found all three views.
   */
  private ActivityItemjianpanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fanyiRuanjianpan, @NonNull TextView quxiaoRuanjianpan,
      @NonNull TextView tietieRuanjianpan) {
    this.rootView = rootView;
    this.fanyiRuanjianpan = fanyiRuanjianpan;
    this.quxiaoRuanjianpan = quxiaoRuanjianpan;
    this.tietieRuanjianpan = tietieRuanjianpan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemjianpanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemjianpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params, then attaches separately. When
    // attachToParent is true, parent must be non-null or addView is called on null.
    View root = inflater.inflate(R.layout.activity_itemjianpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemjianpanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.fanyi_ruanjianpan;
      TextView fanyiRuanjianpan = ViewBindings.findChildViewById(rootView, id);
      if (fanyiRuanjianpan == null) {
        break missingId;
      }

      id = R.id.quxiao_ruanjianpan;
      TextView quxiaoRuanjianpan = ViewBindings.findChildViewById(rootView, id);
      if (quxiaoRuanjianpan == null) {
        break missingId;
      }

      id = R.id.tietie_ruanjianpan;
      TextView tietieRuanjianpan = ViewBindings.findChildViewById(rootView, id);
      if (tietieRuanjianpan == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ActivityItemjianpanBinding((LinearLayout) rootView, fanyiRuanjianpan,
          quxiaoRuanjianpan, tietieRuanjianpan);
    }
    // Turns the failing id into its resource name for the message, such as
    // package:id/fanyi_ruanjianpan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
