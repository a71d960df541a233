/*
 * Connects the feedback layout's views to a FeedbackActivity.FeedbackHandler. setHandler stores
 * the handler, sets a dirty bit and schedules a rebind. executeBindings later wires the commit
 * click and the after-text-changed watchers on the contact and content fields to that handler.
 * Three small listener classes forward each event to the stored handler; each is created once and
 * reused on later passes. Dirty flags, read and written under synchronized(this), record what must
 * be rebound, and the constructor's invalidateAll forces the first pass.
 */
package com.belnorex.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_mine.BR;
import com.belnorex.module_mine.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only mTitle is located by ID and lands at index 4 of the bindings array. The root,
        // commit, edtContact and edtContent at indices 0 to 3 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl onClickListener;
    /**
     * Each is created on the first pass that has a handler and reused after that; setValue only
     * swaps the handler it forwards to.
     */
    private AfterTextChangedImpl1 contactWatcher;
    private AfterTextChangedImpl contentWatcher;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: four tagged views plus mTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.belnorex.base.widgets.CommonTitleBar) bindings[4]
            );
        // Clears the binding tags used during mapping, freeing the views' tag slot.
        this.commit.setTag(null);
        this.edtContact.setTag(null);
        this.edtContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures executeBindings runs at least once even if no handler is ever set, so the
        // listeners start out cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x2 alone already passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; there are no child bindings to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted; any other ID returns false to show the variable does not
        // belong to this layout, and a value of the wrong type throws ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.belnorex.module_mine.activity.FeedbackActivity.FeedbackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.belnorex.module_mine.activity.FeedbackActivity.FeedbackHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding learn that handler changed; requestRebind then schedules
        // executeBindings instead of running it at once.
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
            // Copying and clearing under the lock means a setHandler arriving mid-pass sets a
            // fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.belnorex.module_mine.activity.FeedbackActivity.FeedbackHandler handler = mHandler;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged handlerEdtContactAndroidTextTextWatcher = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged handlerEdtContentAndroidTextTextWatcher = null;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the handler bit and the invalidateAll bit, so either one rebinds all
        // three listeners. With a null handler all three stay null and the views below are
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // read handler::onContentChanged
                if (contentWatcher == null) {
                    contentWatcher = new AfterTextChangedImpl();
                    }
                // setValue returns the same reused instance, now pointing at the new handler.
                handlerEdtContentAndroidTextTextWatcher = contentWatcher.setValue(handler);
                // read handler::onClick
                if (onClickListener == null) {
                    onClickListener = new OnClickListenerImpl();
                    }
                handlerOnClickAndroidViewViewOnClickListener = onClickListener.setValue(handler);
                // read handler::onContactChanged
                if (contactWatcher == null) {
                    contactWatcher = new AfterTextChangedImpl1();
                    }
                handlerEdtContactAndroidTextTextWatcher = contactWatcher.setValue(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any click listener from commit.
            this.commit.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            // Only afterTextChanged is supplied. setTextWatcher removes the watcher it added to
            // this view on the previous pass before adding the new one, so repeated passes do not
            // stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, handlerEdtContactAndroidTextTextWatcher, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, handlerEdtContentAndroidTextTextWatcher, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that onClick forwards to.
         */
        private com.belnorex.module_mine.activity.FeedbackActivity.FeedbackHandler value;
        public OnClickListenerImpl setValue(com.belnorex.module_mine.activity.FeedbackActivity.FeedbackHandler value) {
            this.value = value;
            // Returns null for a null handler, so the view gets no listener instead of one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    /**
     * Forwards edits of the contact field to onContactChanged; it has the same null-returning
     * setValue as the click listener.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.belnorex.module_mine.activity.FeedbackActivity.FeedbackHandler value;
        public AfterTextChangedImpl1 setValue(com.belnorex.module_mine.activity.FeedbackActivity.FeedbackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.onContactChanged(editable); 
        }
    }
    /**
     * Forwards edits of the content field to onContentChanged.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.belnorex.module_mine.activity.FeedbackActivity.FeedbackHandler value;
        public AfterTextChangedImpl setValue(com.belnorex.module_mine.activity.FeedbackActivity.FeedbackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.onContentChanged(editable); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
