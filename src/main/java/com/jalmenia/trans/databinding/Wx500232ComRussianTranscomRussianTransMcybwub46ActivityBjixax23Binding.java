/*
 * Represents one inflated layout with a LinearLayout root and a TextView tv_text. Callers get an
 * instance from inflate, which builds the tree and passes on its root, or from bind on an existing
 * tree. Either way, bind checks tv_text before the private constructor runs. Failure to find
 * tv_text throws a NullPointerException that names the id, so no partial binding is returned.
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

public final class Wx500232ComRussianTranscomRussianTransMcybwub46ActivityBjixax23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private Wx500232ComRussianTranscomRussianTransMcybwub46ActivityBjixax23Binding(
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
  public static Wx500232ComRussianTranscomRussianTransMcybwub46ActivityBjixax23Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Wx500232ComRussianTranscomRussianTransMcybwub46ActivityBjixax23Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wx500_232_com_jalmenia_transcom_russian_trans_mcybwub46_activity_bjixax23, parent, false);
    if (attachToParent) {
      // With attachToParent true the root is added as the last child of parent. parent must then
      // be non-null, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Wx500232ComRussianTranscomRussianTransMcybwub46ActivityBjixax23Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new Wx500232ComRussianTranscomRussianTransMcybwub46ActivityBjixax23Binding((LinearLayout) rootView,
          tvText);
    }
    // Resolving the name makes the message readable; for this lookup the entry part of the name is
    // tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
