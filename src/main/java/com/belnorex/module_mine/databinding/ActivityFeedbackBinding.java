/*
 * Abstract data-binding class for the activity_feedback layout, exposing the commit text, the
 * contact and content input fields and the title bar as final references. It also carries one
 * bindable variable, a FeedbackActivity.FeedbackHandler, which the concrete subclass receives
 * through setHandler. The static inflate and bind methods return an instance built from a new,
 * unattached tree or from a view already inflated from that layout.
 */
package com.belnorex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.widgets.CommonTitleBar;
import com.belnorex.module_mine.R;
import com.belnorex.module_mine.activity.FeedbackActivity;

/**
 * Binding for activity_feedback: the two fields, the commit button and the title bar.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  public final TextView commit;
  public final EditText edtContact;
  public final EditText edtContent;
  public final CommonTitleBar mTitle;

  @Bindable
  protected FeedbackActivity.FeedbackHandler mHandler;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commit, EditText edtContact, EditText edtContent, CommonTitleBar mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.edtContact = edtContact;
    this.edtContent = edtContent;
    this.mTitle = mTitle;
  }

  public abstract void setHandler(@Nullable FeedbackActivity.FeedbackHandler handler);

  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return (ActivityFeedbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feedback);
  }
}
