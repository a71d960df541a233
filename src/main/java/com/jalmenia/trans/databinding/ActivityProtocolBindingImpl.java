/*
 * Concrete protocol-screen binding: mapBindings fills three slots, the root in 0 and the title bar
 * and WebView in 1 and 2 by their ids, and the root's tag is cleared before setRootTag. Nothing is
 * bound to the views, so each rebind only clears the dirty flags; ProtocolActivity sets the page
 * on mWebView directly.
 */
package com.jalmenia.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.widgets.CommonTitleBar;
import com.jalmenia.trans.R;

/**
 * Binding with no variables; both views are found by their ids.
 */
public class ActivityProtocolBindingImpl extends ActivityProtocolBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitle, 1);
        // These slot numbers must match the casts in the private constructor: slot 1 becomes the
        // CommonTitleBar and slot 2 the WebView.
        sViewsWithIds.put(R.id.mWebView, 2);
    }

    public ActivityProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonTitleBar) bindings[1]
            , (WebView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // With no declared variables, every id is accepted and ignored.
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
     * Every bit set until invalidateAll sets 0x1; executeBindings then zeroes it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
