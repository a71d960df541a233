/*
 * Holds references to a LinearLayout root and its TextView tv_text for one layout. inflate turns
 * the layout resource into views and passes the root to bind. bind finds tv_text and builds the
 * instance through the private constructor, or throws if the view is missing. Nothing is kept
 * between calls, so each inflate gives a new view tree and a new binding.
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

public final class Wx500232ComRussianTranscomRussianTransLytxye4ActivityYbecmx23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private Wx500232ComRussianTranscomRussianTransLytxye4ActivityYbecmx23Binding(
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
  public static Wx500232ComRussianTranscomRussianTransLytxye4ActivityYbecmx23Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with parent null and attachToParent false, so the
    // caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Wx500232ComRussianTranscomRussianTransLytxye4ActivityYbecmx23Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wx500_232_com_jalmenia_transcom_russian_trans_lytxye4_activity_ybecmx23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Wx500232ComRussianTranscomRussianTransLytxye4ActivityYbecmx23Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new Wx500232ComRussianTranscomRussianTransLytxye4ActivityYbecmx23Binding((LinearLayout) rootView,
          tvText);
    }
    // Reached only when findChildViewById returned null; the exception names the id resource
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
