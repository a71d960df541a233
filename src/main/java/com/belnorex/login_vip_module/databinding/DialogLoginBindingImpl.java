/*
 * Concrete login dialog binding. mapBindings finds the three views by id, the constructor casts
 * them into the base fields and schedules one rebind. With no variables, that rebind only clears
 * the dirty flag.
 */
package com.belnorex.login_vip_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.login_vip_module.R;

/**
 * Binding with no variables; LoginDialog sets its own listeners on the views found by id.
 */
public class DialogLoginBindingImpl extends DialogLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 line up with the casts below; slot 0 is the root.
        sViewsWithIds.put(R.id.mCancelTv, 1);
        sViewsWithIds.put(R.id.mConfirmTv, 2);
        sViewsWithIds.put(R.id.mProtocolTopTv, 3);
    }

    public DialogLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Marks the root as belonging to this binding before the first rebind is requested.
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
        // Always reports the id as accepted, even though nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so the pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts fully set until the constructor replaces it with the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
