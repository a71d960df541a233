/*
 * Ties one layout resource to an object holding its LinearLayout root and its TextView tv_text.
 * Control runs from inflate to bind to the private constructor; bind alone serves a view tree that
 * already exists. A lookup failure stops the chain with a NullPointerException whose message
 * carries the resource name of the missing id.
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

public final class Wx500232ComRussianTranscomRussianTransLytxye4ActivityWvmymlb37Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers can set text on it directly but cannot replace it with another
   * view.
   */
  @NonNull
  public final TextView tvText;

  private Wx500232ComRussianTranscomRussianTransLytxye4ActivityWvmymlb37Binding(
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
  public static Wx500232ComRussianTranscomRussianTransLytxye4ActivityWvmymlb37Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Wx500232ComRussianTranscomRussianTransLytxye4ActivityWvmymlb37Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the root by hand keeps the returned view
    // equal to the layout root. That root is what bind casts and searches.
    View root = inflater.inflate(R.layout.wx500_232_com_jalmenia_transcom_russian_trans_lytxye4_activity_wvmymlb37, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Wx500232ComRussianTranscomRussianTransLytxye4ActivityWvmymlb37Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new Wx500232ComRussianTranscomRussianTransLytxye4ActivityWvmymlb37Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
