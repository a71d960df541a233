/*
 * Concrete binding for the protocol dialog layout: mapBindings fills eight slots, the root in 0
 * and seven views found by id in 1 to 7, which are cast and passed to the base constructor in slot
 * order. No variables exist, so a rebind changes no view and only clears the dirty flag set by
 * invalidateAll.
 */
package com.jalmenia.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.trans.R;

/**
 * Binding with no variables; ProtocolDialog sets its own listeners on the views found by id.
 */
public class DialogProtocolBindingImpl extends DialogProtocolBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonProtocol, 1);
        sViewsWithIds.put(R.id.huodongProtocol, 2);
        sViewsWithIds.put(R.id.mCancelTv, 3);
        sViewsWithIds.put(R.id.mConfirmTv, 4);
        sViewsWithIds.put(R.id.mProtocolBottomTv, 5);
        sViewsWithIds.put(R.id.mProtocolTopTv, 6);
        // Each put fixes a view's slot and the constructor reads slots 1 to 7 in the same order;
        // the count 8 passed to mapBindings must stay one above the highest slot.
        sViewsWithIds.put(R.id.title, 7);
    }

    public DialogProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a rebind, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
