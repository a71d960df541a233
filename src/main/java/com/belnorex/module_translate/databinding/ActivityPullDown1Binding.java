/*
 * Binds the activity_pull_down1 layout, a RelativeLayout root with three required TextViews,
 * either by inflating it or by finding the views in an existing tree.
 */
package com.belnorex.module_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnorex.module_translate.R;

public final class ActivityPullDown1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewBtn4;

  @NonNull
  public final TextView viewBtn5;

  @NonNull
  public final TextView viewBtn6;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private ActivityPullDown1Binding(@NonNull RelativeLayout rootView, @NonNull TextView viewBtn4,
      @NonNull TextView viewBtn5, @NonNull TextView viewBtn6) {
    this.rootView = rootView;
    this.viewBtn4 = viewBtn4;
    this.viewBtn5 = viewBtn5;
    this.viewBtn6 = viewBtn6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPullDown1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPullDown1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params. Attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pull_down1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPullDown1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Views are checked in the order viewBtn4, viewBtn5, viewBtn6. If several are absent, the
      // error names the earliest one.
      id = R.id.viewBtn4;
      TextView viewBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn4 == null) {
        break missingId;
      }

      id = R.id.viewBtn5;
      TextView viewBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn5 == null) {
        break missingId;
      }

      id = R.id.viewBtn6;
      TextView viewBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn6 == null) {
        break missingId;
      }

      // Casts the root unchecked, so a root of another type throws ClassCastException.
      return new ActivityPullDown1Binding((RelativeLayout) rootView, viewBtn4, viewBtn5, viewBtn6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
