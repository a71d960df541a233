/*
 * Holds typed references to the views of the activity_input_translate layout, plus one bindable
 * InputTranslateHandler. Static factories either inflate that layout or attach to an already
 * inflated view. Every factory funnels into the ViewDataBinding helpers with
 * R.layout.activity_input_translate, so callers receive the concrete subclass the data binding
 * library maps to that layout. The view fields are final and set once by the constructor. The
 * handler is changed only through setHandler, which a subclass implements.
 */
package com.belnorex.module_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.belnorex.module_advert.views.AdBottomBannerView;
import com.belnorex.module_translate.PullDown1Activity;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.activity.InputTranslateActivity;

/**
 * Abstract because setHandler has no body here, so only a subclass can be created, though callers
 * may keep holding this type.
 */
public abstract class ActivityInputTranslateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backCebinalan2;

  @NonNull
  public final ImageView choutiOpen;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView copyTranslate;

  @NonNull
  public final ImageView deleteTranslate;

  @NonNull
  public final TextView fanyiRuanjianpan;

  @NonNull
  public final TextView fullScreen;

  @NonNull
  public final AdBottomBannerView guanggao;

  @NonNull
  public final LinearLayout jiegouYiwenTranslate;

  @NonNull
  public final LinearLayout jiegouYuanwenTranslate;

  @NonNull
  public final TextView lianxiwomen;

  @NonNull
  public final LinearLayout mBottomLy;

  @NonNull
  public final ImageView mChangeIv;

  @NonNull
  public final TextView mClearTv;

  @NonNull
  public final DrawerLayout mDrawerLy1;

  @NonNull
  public final TextView mDstLgTv;

  @NonNull
  public final TextView mFillTv;

  @NonNull
  public final EditText mInputEt;

  @NonNull
  public final TextView mResultTv;

  @NonNull
  public final TextView mSrcLgTv;

  @NonNull
  public final TextView quxiaoRuanjianpan;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView signOutTv1;

  /**
   * Declared as PullDown1Activity, so the view at this slot in the layout must be of that type or
   * the cast in the subclass constructor fails.
   */
  @NonNull
  public final PullDown1Activity testFloatPullDownView1;

  @NonNull
  public final TextView tietieRuanjianpan;

  @NonNull
  public final LinearLayout topInput;

  @NonNull
  public final TextView translate;

  @NonNull
  public final ImageView vipOpen;

  @NonNull
  public final TextView xieyixinxi;

  @NonNull
  public final TextView yonghufankui;

  @NonNull
  public final TextView yuanwenTranslate;

  @Bindable
  protected InputTranslateActivity.InputTranslateHandler mHandler;

  protected ActivityInputTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backCebinalan2, ImageView choutiOpen, TextView copy,
      ImageView copyTranslate, ImageView deleteTranslate, TextView fanyiRuanjianpan,
      TextView fullScreen, AdBottomBannerView guanggao, LinearLayout jiegouYiwenTranslate,
      LinearLayout jiegouYuanwenTranslate, TextView lianxiwomen, LinearLayout mBottomLy,
      ImageView mChangeIv, TextView mClearTv, DrawerLayout mDrawerLy1, TextView mDstLgTv,
      TextView mFillTv, EditText mInputEt, TextView mResultTv, TextView mSrcLgTv,
      TextView quxiaoRuanjianpan, RelativeLayout rlRoot, TextView share, TextView signOutTv1,
      PullDown1Activity testFloatPullDownView1, TextView tietieRuanjianpan, LinearLayout topInput,
      TextView translate, ImageView vipOpen, TextView xieyixinxi, TextView yonghufankui,
      TextView yuanwenTranslate) {
    // Passes the binding component, root view and count of observed local fields to
    // ViewDataBinding first. The views are then stored by parameter position, not by id, so a
    // caller must pass them in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.backCebinalan2 = backCebinalan2;
    this.choutiOpen = choutiOpen;
    this.copy = copy;
    this.copyTranslate = copyTranslate;
    this.deleteTranslate = deleteTranslate;
    this.fanyiRuanjianpan = fanyiRuanjianpan;
    this.fullScreen = fullScreen;
    this.guanggao = guanggao;
    this.jiegouYiwenTranslate = jiegouYiwenTranslate;
    this.jiegouYuanwenTranslate = jiegouYuanwenTranslate;
    this.lianxiwomen = lianxiwomen;
    this.mBottomLy = mBottomLy;
    this.mChangeIv = mChangeIv;
    this.mClearTv = mClearTv;
    this.mDrawerLy1 = mDrawerLy1;
    this.mDstLgTv = mDstLgTv;
    this.mFillTv = mFillTv;
    this.mInputEt = mInputEt;
    this.mResultTv = mResultTv;
    this.mSrcLgTv = mSrcLgTv;
    this.quxiaoRuanjianpan = quxiaoRuanjianpan;
    this.rlRoot = rlRoot;
    this.share = share;
    this.signOutTv1 = signOutTv1;
    this.testFloatPullDownView1 = testFloatPullDownView1;
    this.tietieRuanjianpan = tietieRuanjianpan;
    this.topInput = topInput;
    this.translate = translate;
    this.vipOpen = vipOpen;
    this.xieyixinxi = xieyixinxi;
    this.yonghufankui = yonghufankui;
    this.yuanwenTranslate = yuanwenTranslate;
  }

  /**
   * The subclass records the handler and requests a rebind that reattaches the click listeners;
   * passing null leaves those views with a null listener.
   */
  public abstract void setHandler(@Nullable InputTranslateActivity.InputTranslateHandler handler);

  @Nullable
  public InputTranslateActivity.InputTranslateHandler getHandler() {
    // Returns the last stored handler, or null if none has been set.
    return mHandler;
  }

  @NonNull
  public static ActivityInputTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil and passes root and attachToRoot
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class is built, so the result is the subclass tied to
    // activity_input_translate.
    return ViewDataBinding.<ActivityInputTranslateBinding>inflateInternal(inflater, R.layout.activity_input_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputTranslateBinding>inflateInternal(inflater, R.layout.activity_input_translate, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from activity_input_translate, using the default
   * binding component.
   */
  public static ActivityInputTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputTranslateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view against activity_input_translate and casts the result to this type.
    return (ActivityInputTranslateBinding)bind(component, view, R.layout.activity_input_translate);
  }
}
