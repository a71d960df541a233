/*
 * Holds typed references to the views of the activity_agreement layout: a back ImageView, a logout
 * TextView and seven LinearLayout rows. inflate builds the view tree and hands it to bind. bind
 * looks up each required child by ID, and only when all nine are found does it wrap them with the
 * root in an instance whose fields never change. Otherwise it throws, naming the first ID it could
 * not find.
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

public final class ActivityAgreementBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backXieyi;

  @NonNull
  public final LinearLayout childPrivacy;

  @NonNull
  public final LinearLayout hadCollectInfo;

  @NonNull
  public final TextView logout;

  @NonNull
  public final LinearLayout permission;

  @NonNull
  public final LinearLayout userAgreementAgreement;

  @NonNull
  public final LinearLayout userPersonallist;

  @NonNull
  public final LinearLayout userPrivacypolicy;

  @NonNull
  public final LinearLayout userSdk;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once bind has
   * returned.
   */
  private ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull ImageView backXieyi,
      @NonNull LinearLayout childPrivacy, @NonNull LinearLayout hadCollectInfo,
      @NonNull TextView logout, @NonNull LinearLayout permission,
      @NonNull LinearLayout userAgreementAgreement, @NonNull LinearLayout userPersonallist,
      @NonNull LinearLayout userPrivacypolicy, @NonNull LinearLayout userSdk) {
    this.rootView = rootView;
    this.backXieyi = backXieyi;
    this.childPrivacy = childPrivacy;
    this.hadCollectInfo = hadCollectInfo;
    this.logout = logout;
    this.permission = permission;
    this.userAgreementAgreement = userAgreementAgreement;
    this.userPersonallist = userPersonallist;
    this.userPrivacypolicy = userPrivacypolicy;
    this.userSdk = userSdk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and no parent layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, so bind always gets the
    // layout's own root and not the parent. Passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id set to the first view
    // that was not found. For example, if back_xieyi exists but child_privacy does not, id is
    // R.id.child_privacy when the block exits.
    missingId: {
      id = R.id.back_xieyi;
      ImageView backXieyi = ViewBindings.findChildViewById(rootView, id);
      if (backXieyi == null) {
        break missingId;
      }

      id = R.id.child_privacy;
      LinearLayout childPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (childPrivacy == null) {
        break missingId;
      }

      id = R.id.had_collect_info;
      LinearLayout hadCollectInfo = ViewBindings.findChildViewById(rootView, id);
      if (hadCollectInfo == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.permission;
      LinearLayout permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.user_agreement_agreement;
      LinearLayout userAgreementAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementAgreement == null) {
        break missingId;
      }

      id = R.id.user_personallist;
      LinearLayout userPersonallist = ViewBindings.findChildViewById(rootView, id);
      if (userPersonallist == null) {
        break missingId;
      }

      id = R.id.user_privacypolicy;
      LinearLayout userPrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.user_sdk;
      LinearLayout userSdk = ViewBindings.findChildViewById(rootView, id);
      if (userSdk == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityAgreementBinding((LinearLayout) rootView, backXieyi, childPrivacy,
          hadCollectInfo, logout, permission, userAgreementAgreement, userPersonallist,
          userPrivacypolicy, userSdk);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form, so the
    // exception message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
