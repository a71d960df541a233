/*
 * Provides typed references to the LinearLayout root and its sole TextView tvText in the
 * wx500_232_com_jalmenia_transcom_russian_trans_apanatb45_activity_bnepod3 layout. Each inflate
 * overload builds the view tree and passes its root to bind. bind locates R.id.tv_text and
 * constructs the holder, throwing a NullPointerException that names the ID when the view is
 * missing.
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

public final class Wx500232ComRussianTranscomRussianTransApanatb45ActivityBnepod3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private Wx500232ComRussianTranscomRussianTransApanatb45ActivityBnepod3Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Wx500232ComRussianTranscomRussianTransApanatb45ActivityBnepod3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Wx500232ComRussianTranscomRussianTransApanatb45ActivityBnepod3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so this call returns the layout root
    // itself.
    View root = inflater.inflate(R.layout.wx500_232_com_jalmenia_transcom_russian_trans_apanatb45_activity_bnepod3, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Wx500232ComRussianTranscomRussianTransApanatb45ActivityBnepod3Binding bind(
      @NonNull View rootView) {
    // Held outside the block so that after a break it still names the ID that was not found.
    int id;
    missingId: {
      id = R.id.tv_text;
      // The search covers descendants of rootView only; null means none carries tv_text.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new Wx500232ComRussianTranscomRussianTransApanatb45ActivityBnepod3Binding(
          (LinearLayout) rootView, tvText);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
