/*
 * Keeps the click handler and applies it on the next binding pass. Setting the handler marks a
 * dirty bit and requests a rebind. executeBindings then gives one shared listener to the four
 * entry views. Bit 0x1 stands for the handler and 0x2 marks everything invalid. mDirtyFlags is
 * read and cleared under the object lock, so a change made during a pass schedules another one.
 * The terms and tip views are only referenced, never bound.
 */
package com.belnorex.login_vip_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.login_vip_module.BR;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.activity.LoginActivity;

/**
 * Forwards the clicks of the four login entries to the LoginClickHandler.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id. Slots 0 to 4 are the
     * root and the four entry views, whose tags are cleared below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srcTermsCheckBox, 5);
        sViewsWithIds.put(R.id.terms, 6);
        sViewsWithIds.put(R.id.termsCheckBox, 7);
        sViewsWithIds.put(R.id.tip, 8);
    }
    private OnClickListenerImpl mClickHandlerOnClick;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of view slots, slot 0 being the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, so onFieldChange has no work.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (CheckBox) bindings[7]
            , (TextView) bindings[8]);
        // Clears the tags on the mapped views once the bindings array holds them.
        this.mOkLy.setTag(null);
        this.mOtherTv.setTag(null);
        this.mQqLy.setTag(null);
        this.mWxLy.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks all bindings dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so listeners are
            // reapplied even when no handler has been set yet.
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
        // Only the clickHandler variable is known; any other id returns false, so the caller can
        // tell nothing was set.
        if (BR.clickHandler == variableId) {
            setClickHandler((LoginActivity.LoginClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable LoginActivity.LoginClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // ORs in the handler bit, keeping any pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        // The rebind is scheduled, not immediate; the listeners change on the next pass or on
        // executePendingBindings.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setClickHandler that races this pass sets a fresh
            // bit, and another pass follows.
            mDirtyFlags = 0;
        }
        LoginActivity.LoginClickHandler clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerOnClick = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listener null, which removes the click listeners from all
            // four views.
            if (clickHandler != null) {
                // One listener object is reused across passes; setValue swaps in the new handler
                // and returns the listener itself.
                clickHandlerOnClick = (mClickHandlerOnClick == null ? (mClickHandlerOnClick = new OnClickListenerImpl()) : mClickHandlerOnClick).setValue(clickHandler);
            }
            this.mOkLy.setOnClickListener(clickHandlerOnClick);
            this.mOtherTv.setOnClickListener(clickHandlerOnClick);
            this.mQqLy.setOnClickListener(clickHandlerOnClick);
            this.mWxLy.setOnClickListener(clickHandlerOnClick);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private LoginActivity.LoginClickHandler value;
        public OnClickListenerImpl setValue(LoginActivity.LoginClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the views end up with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Clicks on all four views reach the same handler with the clicked view, so the
            // handler must tell the entries apart by that view.
            this.value.onClick(arg0);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
