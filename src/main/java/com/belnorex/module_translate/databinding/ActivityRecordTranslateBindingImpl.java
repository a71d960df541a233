/*
 * Concrete binding for the record-translate screen that sends clicks to one
 * RecordTranslateActivity.RecordTranslateHandler. mapBindings fills a 25-slot array: the root is
 * in slot 0, the ten clickable controls are in slots 1 to 10 and the fourteen id-table views are
 * in slots 11 to 24. The constructor passes all of them to the parent. setHandler stores the
 * handler, sets a dirty bit and requests a rebind. executeBindings then installs one shared
 * listener on all ten controls, or removes their listeners when the handler is null.
 */
package com.belnorex.module_translate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_advert.views.AdBottomBannerView;
import com.belnorex.module_translate.BR;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.activity.RecordTranslateActivity;
import com.visualizer.amplitude.AudioRecordView;

/**
 * Forwards the clicks of the ten controls to the RecordTranslateHandler.
 */
public class ActivityRecordTranslateBindingImpl extends ActivityRecordTranslateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views that need no binding logic are listed here, at slots 11 to 24. Each slot must
        // match its cast in the private constructor: for example, audioRecordView1 at 11 is cast
        // to AudioRecordView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audioRecordView1, 11);
        sViewsWithIds.put(R.id.guanggao1, 12);
        sViewsWithIds.put(R.id.jiegouYuanwen, 13);
        sViewsWithIds.put(R.id.mDstLgTv, 14);
        sViewsWithIds.put(R.id.mOperateLy, 15);
        sViewsWithIds.put(R.id.mRe, 16);
        sViewsWithIds.put(R.id.mResultDstTv, 17);
        sViewsWithIds.put(R.id.mResultLy, 18);
        sViewsWithIds.put(R.id.mResultSrcTv, 19);
        sViewsWithIds.put(R.id.mSrcLgTv, 20);
        sViewsWithIds.put(R.id.mTitleTv1, 21);
        sViewsWithIds.put(R.id.shijian, 22);
        sViewsWithIds.put(R.id.yiwen, 23);
        sViewsWithIds.put(R.id.yuanwen, 24);
    }
    /**
     * Cached listener, created for the first non-null handler and reused by later rebinds, so all
     * ten controls share one instance.
     */
    private OnClickListenerImpl mHandlerOnClick;

    public ActivityRecordTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 covers the root slot 0 plus slots 1 to 24. Every index cast in the private
        // constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityRecordTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AudioRecordView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (AdBottomBannerView) bindings[12]
            , (RelativeLayout) bindings[13]
            , (ImageView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]);
        // Clears the tag of each clickable control once it has been mapped.
        this.copy.setTag(null);
        this.copyYuanwen.setTag(null);
        this.del.setTag(null);
        this.fanhuiRecord.setTag(null);
        this.fullScreen.setTag(null);
        this.mChangeIv.setTag(null);
        this.mFinishTv.setTag(null);
        this.mRecordLeftTv.setTag(null);
        this.mRecordRightTv.setTag(null);
        this.share.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) means a full invalidation. executeBindings tests 0x3, so either this bit
            // or the handler bit 0x1 triggers the listener pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the handler variable is accepted, and any other id returns false so the caller
        // knows it was not applied. Passing an object of the wrong type for BR.handler throws
        // ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((RecordTranslateActivity.RecordTranslateHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable RecordTranslateActivity.RecordTranslateHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // ORs in bit 0 without clearing the other bits, so a pending full invalidation is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the handler property are notified before the rebind that applies it is
        // scheduled.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setHandler that arrives during
            // this pass sets a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once, so all ten controls get the same value even if setHandler runs
        // during the pass.
        RecordTranslateActivity.RecordTranslateHandler handler = mHandler;
        OnClickListenerImpl handlerOnClick = null;
        // Runs when either bit is set: 0x2 after invalidateAll or 0x1 after setHandler. With
        // neither set, the listeners stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler, handlerOnClick stays null and each control below gets a null
            // listener, which removes any listener set earlier.
            if (handler != null) {
                // Reuses the cached listener and points it at the current handler. setValue
                // returns the listener itself because the handler here is non-null.
                handlerOnClick = (mHandlerOnClick == null ? (mHandlerOnClick = new OnClickListenerImpl()) : mHandlerOnClick).setValue(handler);
            }
            this.copy.setOnClickListener(handlerOnClick);
            this.copyYuanwen.setOnClickListener(handlerOnClick);
            this.del.setOnClickListener(handlerOnClick);
            this.fanhuiRecord.setOnClickListener(handlerOnClick);
            this.fullScreen.setOnClickListener(handlerOnClick);
            this.mChangeIv.setOnClickListener(handlerOnClick);
            this.mFinishTv.setOnClickListener(handlerOnClick);
            this.mRecordLeftTv.setOnClickListener(handlerOnClick);
            this.mRecordRightTv.setOnClickListener(handlerOnClick);
            this.share.setOnClickListener(handlerOnClick);
        }
    }

    /**
     * Forwards each click to the handler last given to setValue. Only the stored value changes
     * between rebinds; the listener object stays the same.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RecordTranslateActivity.RecordTranslateHandler value;
        public OnClickListenerImpl setValue(RecordTranslateActivity.RecordTranslateHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x2 until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
