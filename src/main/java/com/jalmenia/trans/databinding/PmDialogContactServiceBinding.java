/*
 * Binds the pm_dialog_contact_service layout into one holder with final references to its
 * RelativeLayout root and eight children: two ImageViews, a RoundTextView, a ConstraintLayout and
 * four TextViews. Both inflate overloads create the tree and pass its root to bind. bind searches
 * for each child by ID in declaration order and constructs the holder only when all eight are
 * present. The first absent ID stops the search and is named in a NullPointerException, so IDs
 * later in the order are not checked once one fails.
 */
package com.jalmenia.trans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundTextView;
import com.jalmenia.trans.R;

public final class PmDialogContactServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundTextView copyMail;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout mailCl;

  @NonNull
  public final TextView mailContent;

  @NonNull
  public final ImageView mailIcon;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView title;

  private PmDialogContactServiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RoundTextView copyMail, @NonNull TextView desc, @NonNull ConstraintLayout mailCl,
      @NonNull TextView mailContent, @NonNull ImageView mailIcon, @NonNull TextView textView1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.copyMail = copyMail;
    this.desc = desc;
    this.mailCl = mailCl;
    this.mailContent = mailContent;
    this.mailIcon = mailIcon;
    this.textView1 = textView1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmDialogContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmDialogContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself, which is what bind
    // must search.
    View root = inflater.inflate(R.layout.pm_dialog_contact_service, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmDialogContactServiceBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being looked up; a break leaves it on the missing child.
    int id;
    missingId: {
      id = R.id.close;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when the ID is absent.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.copyMail;
      // The result is cast to the declared type, so a view with this ID that is not a
      // RoundTextView throws ClassCastException.
      RoundTextView copyMail = ViewBindings.findChildViewById(rootView, id);
      if (copyMail == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.mailCl;
      // Views nested inside containers are still found from rootView, because the search descends
      // through each child's subtree.
      ConstraintLayout mailCl = ViewBindings.findChildViewById(rootView, id);
      if (mailCl == null) {
        break missingId;
      }

      id = R.id.mailContent;
      TextView mailContent = ViewBindings.findChildViewById(rootView, id);
      if (mailContent == null) {
        break missingId;
      }

      id = R.id.mailIcon;
      ImageView mailIcon = ViewBindings.findChildViewById(rootView, id);
      if (mailIcon == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a RelativeLayout or the
      // cast fails.
      return new PmDialogContactServiceBinding((RelativeLayout) rootView, close, copyMail, desc,
          mailCl, mailContent, mailIcon, textView1, title);
    }
    // getResourceName produces the package:type/name text of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
