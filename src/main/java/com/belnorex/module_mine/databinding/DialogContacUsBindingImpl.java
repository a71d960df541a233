/*
 * Wires a ContactUsDialog.ConstactUsHandler into the contact dialog's views. setHandler records
 * the handler and a dirty bit, and executeBindings later installs one shared click listener on
 * leftBtn and rightBtn that forwards to the handler's onClick. The listener is created once and
 * reused, and dirty flags are read and cleared under synchronized(this). The constructor's
 * invalidateAll guarantees at least one binding pass.
 */
package com.belnorex.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_mine.BR;
import com.belnorex.module_mine.R;

public class DialogContacUsBindingImpl extends DialogContacUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title and mEmailTv are found by ID at indices 3 and 4. The root, leftBtn and rightBtn at
        // 0 to 2 are found by binding tags.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.mEmailTv, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public DialogContacUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: three tagged views plus two found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogContacUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's order: leftBtn from 1, mEmailTv from 4,
        // rightBtn from 2, title from 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only tagged views have tags to clear; title and mEmailTv were matched by ID.
        this.leftBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 alone suffices because it passes the 0x3 mask and forces a full
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted; other IDs return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.belnorex.module_mine.dialog.ContactUsDialog.ConstactUsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.belnorex.module_mine.dialog.ContactUsDialog.ConstactUsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that handler changed, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a concurrent setHandler set a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.belnorex.module_mine.dialog.ContactUsDialog.ConstactUsHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Either the handler bit or the invalidateAll bit triggers a rebind; with a null handler
        // the listener stays null and both buttons are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // read handler::onClick
                if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                handlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons get the same listener, so the view passed to onClick is the only thing
            // that tells them apart.
            this.leftBtn.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.rightBtn.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belnorex.module_mine.dialog.ContactUsDialog.ConstactUsHandler value;
        public OnClickListenerImpl setValue(com.belnorex.module_mine.dialog.ContactUsDialog.ConstactUsHandler value) {
            this.value = value;
            // Returns null for a null handler, so the buttons get no listener instead of one that
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
