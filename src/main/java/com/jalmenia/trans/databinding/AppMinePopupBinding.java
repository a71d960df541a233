/*
 * Gives typed, final references to the root LinearLayout and five TextViews of the app_mine_popup
 * layout. Both inflate overloads build the view tree and hand its root to bind. bind looks up each
 * child by ID in a fixed order and builds the holder only after every lookup succeeds. The first
 * child not found ends the lookups and raises a NullPointerException naming that resource, so a
 * layout edit that drops or renames one of these IDs fails at bind time rather than at later use.
 */
package com.jalmenia.trans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmenia.trans.R;

public final class AppMinePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callUs;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView mineOrder;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView setting;

  private AppMinePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView callUs,
      @NonNull TextView feedback, @NonNull TextView mineOrder, @NonNull TextView nick,
      @NonNull TextView setting) {
    this.rootView = rootView;
    this.callUs = callUs;
    this.feedback = feedback;
    this.mineOrder = mineOrder;
    this.nick = nick;
    this.setting = setting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMinePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMinePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attachToRoot true it returns the
    // parent rather than the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.app_mine_popup, parent, false);
    // Callers asking to attach must pass a non-null parent, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMinePopupBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break out of the labeled block it names exactly the
    // child that was not found.
    int id;
    missingId: {
      id = R.id.callUs;
      TextView callUs = ViewBindings.findChildViewById(rootView, id);
      if (callUs == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.mineOrder;
      TextView mineOrder = ViewBindings.findChildViewById(rootView, id);
      if (mineOrder == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AppMinePopupBinding((LinearLayout) rootView, callUs, feedback, mineOrder, nick,
          setting);
    }
    // getResourceName turns the numeric ID into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
