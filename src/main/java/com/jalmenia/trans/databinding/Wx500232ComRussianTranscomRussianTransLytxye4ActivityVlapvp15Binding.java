/*
 * Builds a typed holder over one layout whose root is a LinearLayout containing a TextView with id
 * tv_text. Callers either inflate the layout with one of the inflate methods, which pass the root
 * to bind, or call bind on a view tree that already exists. bind looks up the child and throws a
 * NullPointerException naming the id if it is absent. Only after that check does it call the
 * private constructor, so every instance holds both views.
 */
package com.jalmenia.trans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmenia.trans.R;

public final class Wx500232ComRussianTranscomRussianTransLytxye4ActivityVlapvp15Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvText;

  private Wx500232ComRussianTranscomRussianTransLytxye4ActivityVlapvp15Binding(LinearLayout rootView,
      TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static Wx500232ComRussianTranscomRussianTransLytxye4ActivityVlapvp15Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Wx500232ComRussianTranscomRussianTransLytxye4ActivityVlapvp15Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout
    // parameters. Attaching here would make the returned view the parent rather than the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.wx500_232_com_jalmenia_transcom_russian_trans_lytxye4_activity_vlapvp15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Wx500232ComRussianTranscomRussianTransLytxye4ActivityVlapvp15Binding bind(
      View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new Wx500232ComRussianTranscomRussianTransLytxye4ActivityVlapvp15Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
