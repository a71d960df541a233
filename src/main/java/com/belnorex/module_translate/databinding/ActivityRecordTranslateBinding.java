/*
 * Holds typed references to the twenty-four views of the activity_record_translate layout, among
 * them an AudioRecordView and an AdBottomBannerView, plus a bindable RecordTranslateHandler. The
 * static inflate and bind factories all resolve through ViewDataBinding with
 * R.layout.activity_record_translate, so callers receive the subclass mapped to that layout. The
 * view fields are final and set once. The handler changes only through setHandler, which a
 * subclass implements.
 */
package com.belnorex.module_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.visualizer.amplitude.AudioRecordView;
import com.belnorex.module_advert.views.AdBottomBannerView;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.activity.RecordTranslateActivity;

/**
 * Abstract because setHandler has no body here, so only a subclass can be created, though callers
 * may hold this type throughout.
 */
public abstract class ActivityRecordTranslateBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordView audioRecordView1;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView copyYuanwen;

  @NonNull
  public final TextView del;

  @NonNull
  public final ImageView fanhuiRecord;

  @NonNull
  public final TextView fullScreen;

  @NonNull
  public final AdBottomBannerView guanggao1;

  @NonNull
  public final RelativeLayout jiegouYuanwen;

  @NonNull
  public final ImageView mChangeIv;

  @NonNull
  public final TextView mDstLgTv;

  @NonNull
  public final TextView mFinishTv;

  @NonNull
  public final LinearLayout mOperateLy;

  @NonNull
  public final LinearLayout mRe;

  @NonNull
  public final TextView mRecordLeftTv;

  @NonNull
  public final TextView mRecordRightTv;

  @NonNull
  public final TextView mResultDstTv;

  @NonNull
  public final RelativeLayout mResultLy;

  @NonNull
  public final TextView mResultSrcTv;

  @NonNull
  public final TextView mSrcLgTv;

  @NonNull
  public final TextView mTitleTv1;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView shijian;

  @NonNull
  public final TextView yiwen;

  @NonNull
  public final TextView yuanwen;

  @Bindable
  protected RecordTranslateActivity.RecordTranslateHandler mHandler;

  protected ActivityRecordTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudioRecordView audioRecordView1, TextView copy, TextView copyYuanwen,
      TextView del, ImageView fanhuiRecord, TextView fullScreen, AdBottomBannerView guanggao1,
      RelativeLayout jiegouYuanwen, ImageView mChangeIv, TextView mDstLgTv, TextView mFinishTv,
      LinearLayout mOperateLy, LinearLayout mRe, TextView mRecordLeftTv, TextView mRecordRightTv,
      TextView mResultDstTv, RelativeLayout mResultLy, TextView mResultSrcTv, TextView mSrcLgTv,
      TextView mTitleTv1, TextView share, TextView shijian, TextView yiwen, TextView yuanwen) {
    // Passes the component, root and observed-field count up first. The twenty-four views are then
    // stored by parameter position, so a caller must supply them in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecordView1 = audioRecordView1;
    this.copy = copy;
    this.copyYuanwen = copyYuanwen;
    this.del = del;
    this.fanhuiRecord = fanhuiRecord;
    this.fullScreen = fullScreen;
    this.guanggao1 = guanggao1;
    this.jiegouYuanwen = jiegouYuanwen;
    this.mChangeIv = mChangeIv;
    this.mDstLgTv = mDstLgTv;
    this.mFinishTv = mFinishTv;
    this.mOperateLy = mOperateLy;
    this.mRe = mRe;
    this.mRecordLeftTv = mRecordLeftTv;
    this.mRecordRightTv = mRecordRightTv;
    this.mResultDstTv = mResultDstTv;
    this.mResultLy = mResultLy;
    this.mResultSrcTv = mResultSrcTv;
    this.mSrcLgTv = mSrcLgTv;
    this.mTitleTv1 = mTitleTv1;
    this.share = share;
    this.shijian = shijian;
    this.yiwen = yiwen;
    this.yuanwen = yuanwen;
  }

  /**
   * Left to a subclass, which decides how the handler reaches the views and when they are rebound.
   */
  public abstract void setHandler(@Nullable RecordTranslateActivity.RecordTranslateHandler handler);

  @Nullable
  public RecordTranslateActivity.RecordTranslateHandler getHandler() {
    // Returns the last stored handler, or null if none has been set.
    return mHandler;
  }

  @NonNull
  public static ActivityRecordTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and passes root and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class is built, so the result is the subclass tied to
    // activity_record_translate.
    return ViewDataBinding.<ActivityRecordTranslateBinding>inflateInternal(inflater, R.layout.activity_record_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the caller places the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityRecordTranslateBinding>inflateInternal(inflater, R.layout.activity_record_translate, null, false, component);
  }

  public static ActivityRecordTranslateBinding bind(@NonNull View view) {
    // Binds an already inflated activity_record_translate tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordTranslateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of binding the view against activity_record_translate to this type.
    return (ActivityRecordTranslateBinding)bind(component, view, R.layout.activity_record_translate);
  }
}
