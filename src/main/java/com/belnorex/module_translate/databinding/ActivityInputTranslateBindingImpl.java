/*
 * Attaches one InputTranslateHandler as the click listener of eighteen views on the
 * input-translate screen and keeps that wiring in step with the handler through dirty bits. The
 * constructor collects thirty-two views from the root and requests a first bind. setHandler and
 * invalidateAll set bits under the object's lock. executeBindings later takes and clears those
 * bits under the same lock, then applies them. A single reusable OnClickListenerImpl forwards
 * every click to the current handler.
 */
package com.belnorex.module_translate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_translate.BR;
import com.belnorex.module_translate.R;

public class ActivityInputTranslateBindingImpl extends ActivityInputTranslateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 19 to 31, which are found by id. Slots 0 to 18 hold the
        // root and the views found by their layout tags, so mapBindings is given a size of 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 19);
        sViewsWithIds.put(R.id.top_input, 20);
        sViewsWithIds.put(R.id.mSrcLgTv, 21);
        sViewsWithIds.put(R.id.mDstLgTv, 22);
        sViewsWithIds.put(R.id.mInputEt, 23);
        sViewsWithIds.put(R.id.jiegou_yuanwen_translate, 24);
        sViewsWithIds.put(R.id.yuanwen_translate, 25);
        sViewsWithIds.put(R.id.jiegou_yiwen_translate, 26);
        sViewsWithIds.put(R.id.mResultTv, 27);
        sViewsWithIds.put(R.id.testFloatPullDownView1, 28);
        sViewsWithIds.put(R.id.mBottomLy, 29);
        sViewsWithIds.put(R.id.guanggao, 30);
        sViewsWithIds.put(R.id.mFillTv, 31);
    }
    /**
     * Created on the first bind with a non-null handler and reused afterwards; later binds only
     * replace its handler reference.
     */
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityInputTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 32-slot view array from root, and the private constructor hands the
        // slots on by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityInputTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange never has anything to react to.
        // Each cast must match the view type at its slot; for example, slot 0 is the DrawerLayout
        // root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.belnorex.module_advert.views.AdBottomBannerView) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.belnorex.module_translate.PullDown1Activity) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tags on the root and on the eighteen clickable views after lookup. setRootTag
        // then lets the root view be traced back to this binding.
        this.backCebinalan2.setTag(null);
        this.choutiOpen.setTag(null);
        this.copy.setTag(null);
        this.copyTranslate.setTag(null);
        this.deleteTranslate.setTag(null);
        this.fanyiRuanjianpan.setTag(null);
        this.fullScreen.setTag(null);
        this.lianxiwomen.setTag(null);
        this.mChangeIv.setTag(null);
        this.mClearTv.setTag(null);
        this.mDrawerLy1.setTag(null);
        this.quxiaoRuanjianpan.setTag(null);
        this.share.setTag(null);
        this.signOutTv1.setTag(null);
        this.tietieRuanjianpan.setTag(null);
        this.translate.setTag(null);
        this.vipOpen.setTag(null);
        this.xieyixinxi.setTag(null);
        this.yonghufankui.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the listeners are applied even if setHandler is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces a pending handler bit with 0x2.
                // executeBindings tests both bits with mask 0x3, so every listener is still
                // reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler variable is known. Any other id returns false without touching state,
        // so callers can tell the variable was not set.
        if (BR.handler == variableId) {
            setHandler((com.belnorex.module_translate.activity.InputTranslateActivity.InputTranslateHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.belnorex.module_translate.activity.InputTranslateActivity.InputTranslateHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it. For example,
            // flags 0x0 become 0x1, and 0x1 & 0x3 is non-zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setHandler arriving during this pass sets a
        // fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
        com.belnorex.module_translate.activity.InputTranslateActivity.InputTranslateHandler handler = mHandler;

        // Bit 0x1 is the handler and 0x2 is full invalidation. With a null handler the listener
        // stays null, so each view below gets a null listener.
        if ((dirtyFlags & 0x3L) != 0) {



            // setValue returns the shared instance for a non-null handler, so only one listener
            // object is allocated across rebinds.
            if (handler != null) {
                // read Handler::onClick
                handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener goes to all eighteen views, so the handler's onClick receives the
            // clicked View and must tell the views apart itself.
            this.backCebinalan2.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.choutiOpen.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.copy.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.copyTranslate.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.deleteTranslate.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.fanyiRuanjianpan.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.fullScreen.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.lianxiwomen.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mChangeIv.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mClearTv.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.quxiaoRuanjianpan.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.share.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.signOutTv1.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tietieRuanjianpan.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.translate.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.vipOpen.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.xieyixinxi.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.yonghufankui.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; it is replaced on each rebind with a non-null
         * handler.
         */
        private com.belnorex.module_translate.activity.InputTranslateActivity.InputTranslateHandler value;
        public OnClickListenerImpl setValue(com.belnorex.module_translate.activity.InputTranslateActivity.InputTranslateHandler value) {
            this.value = value;
            // Returning null for a null handler keeps the listener off the views, so onClick is
            // never reached with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
