/*
 * Gives typed access to one layout: a LinearLayout root and the TextView tv_text inside it.
 * inflate builds the view tree from the layout resource and hands the root to bind. bind can also
 * be called on a view tree inflated elsewhere. The two fields are final and are set once by the
 * private constructor.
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

public final class Wx500232ComRussianTranscomRussianTransLytxye4ActivityVtgmxqb42Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private Wx500232ComRussianTranscomRussianTransLytxye4ActivityVtgmxqb42Binding(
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
  public static Wx500232ComRussianTranscomRussianTransLytxye4ActivityVtgmxqb42Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Wx500232ComRussianTranscomRussianTransLytxye4ActivityVtgmxqb42Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wx500_232_com_jalmenia_transcom_russian_trans_lytxye4_activity_vtgmxqb42, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Wx500232ComRussianTranscomRussianTransLytxye4ActivityVtgmxqb42Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text;
      // Only descendants of rootView are searched. A null result leads out of the labeled block to
      // the error path rather than to the constructor.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new Wx500232ComRussianTranscomRussianTransLytxye4ActivityVtgmxqb42Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
