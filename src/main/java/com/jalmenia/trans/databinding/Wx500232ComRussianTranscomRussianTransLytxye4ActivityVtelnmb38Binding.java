/*
 * Wraps the layout it inflates, a LinearLayout root holding a TextView with id tv_text, so callers
 * reach that text view as a field instead of searching for it. Both inflate methods end in bind,
 * and bind is the only path to the private constructor. A returned binding therefore always holds
 * both views, or no binding is made.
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

public final class Wx500232ComRussianTranscomRussianTransLytxye4ActivityVtelnmb38Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private Wx500232ComRussianTranscomRussianTransLytxye4ActivityVtelnmb38Binding(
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
  public static Wx500232ComRussianTranscomRussianTransLytxye4ActivityVtelnmb38Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Wx500232ComRussianTranscomRussianTransLytxye4ActivityVtelnmb38Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wx500_232_com_jalmenia_transcom_russian_trans_lytxye4_activity_vtelnmb38, parent, false);
    // The parent is attached to only after inflation with attachToParent false. When
    // attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Wx500232ComRussianTranscomRussianTransLytxye4ActivityVtelnmb38Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type passed to bind
      // throws a ClassCastException here.
      return new Wx500232ComRussianTranscomRussianTransLytxye4ActivityVtelnmb38Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
