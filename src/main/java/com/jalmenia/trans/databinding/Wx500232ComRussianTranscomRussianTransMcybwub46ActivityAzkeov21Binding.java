/*
 * Provides a typed handle on one layout whose root is a LinearLayout containing a TextView with id
 * tv_text. Both inflate overloads build the tree from the layout resource and call bind. bind
 * looks up tv_text and throws a NullPointerException with the resource name if it is absent;
 * otherwise it builds the binding. getRoot returns the view bind was given.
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

public final class Wx500232ComRussianTranscomRussianTransMcybwub46ActivityAzkeov21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private Wx500232ComRussianTranscomRussianTransMcybwub46ActivityAzkeov21Binding(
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
  public static Wx500232ComRussianTranscomRussianTransMcybwub46ActivityAzkeov21Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the new root unattached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Wx500232ComRussianTranscomRussianTransMcybwub46ActivityAzkeov21Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wx500_232_com_jalmenia_transcom_russian_trans_mcybwub46_activity_azkeov21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Wx500232ComRussianTranscomRussianTransMcybwub46ActivityAzkeov21Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // tvText was checked just above. The cast requires the root to be a LinearLayout, or it
      // throws a ClassCastException.
      return new Wx500232ComRussianTranscomRussianTransMcybwub46ActivityAzkeov21Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
