/*
 * Concrete phone login binding. The constructor maps views into a nine-slot array and casts them
 * into the base fields. setHandler stores the handler, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock; when either bit is set, it reuses
 * one OnClickListenerImpl for getCode and login and one AfterTextChangedImpl for codeEdt, both
 * forwarding to the current handler.
 */
package com.belnorex.login_vip_module.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnorex.login_vip_module.BR;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.activity.PhoneLoginActivity;

/**
 * Forwards getCode and login clicks and codeEdt's text changes to the LoginHandler.
 */
public class ActivityPhoneBindingImpl extends ActivityPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // codeEdt, getCode and login are missing from this table. They fill slots 1 to 3 through
        // their tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backPhone, 4);
        sViewsWithIds.put(R.id.phoneEdit, 5);
        sViewsWithIds.put(R.id.qingkongCodeEdit, 6);
        sViewsWithIds.put(R.id.qingkongPhoneEdit, 7);
        sViewsWithIds.put(R.id.terms, 8);
    }
    /**
     * Cached adapters, created on the first rebind that has a non-null handler and reused after
     * that, so a rebind does not allocate new listeners.
     */
    private OnClickListenerImpl mHandlerOnClick;
    private AfterTextChangedImpl mHandlerOnCodeChanged;

    public ActivityPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the three tagged views at 1 to 3 and the five id-mapped views
        // at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]);
        // Clears the tags that located these views during mapBindings; setRootTag then takes over
        // the root's tag.
        this.codeEdt.setTag(null);
        this.getCode.setTag(null);
        this.login.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means "rebind everything". The 0x3 mask in executeBindings covers it, so a
            // full invalidation rewires every listener even when the handler bit is clear.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.handler == variableId) {
            setHandler((PhoneLoginActivity.LoginHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable PhoneLoginActivity.LoginHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // ORs in the handler bit so that a pending invalidateAll bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the new handler before the rebind that rewires the listeners is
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
        // Reading and clearing under one lock means a setHandler on another thread either lands in
        // this pass or sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock. A handler set after this read still marks the binding dirty and
        // causes another pass.
        PhoneLoginActivity.LoginHandler handler = mHandler;
        OnClickListenerImpl handlerOnClick = null;
        AfterTextChangedImpl handlerOnCodeChanged = null;
        // For example, after setHandler alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the block
        // runs. After invalidateAll, 0x2 & 0x3 = 0x2 also runs it.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler both locals stay null, so the views below lose their listeners.
            if (handler != null) {
                handlerOnClick = (mHandlerOnClick == null ? (mHandlerOnClick = new OnClickListenerImpl()) : mHandlerOnClick).setValue(handler);
                handlerOnCodeChanged = (mHandlerOnCodeChanged == null ? (mHandlerOnCodeChanged = new AfterTextChangedImpl()) : mHandlerOnCodeChanged).setValue(handler);
            }
            // Both buttons share one listener, so the handler's onClick receives whichever of the
            // two views was clicked.
            this.getCode.setOnClickListener(handlerOnClick);
            this.login.setOnClickListener(handlerOnClick);
            // Only the after-text callback is supplied; the before-text and on-text slots stay
            // null.
            TextViewBindingAdapter.setTextWatcher(this.codeEdt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, handlerOnCodeChanged, null);
        }
    }

    /**
     * Adapts a LoginHandler to View.OnClickListener by forwarding each click.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PhoneLoginActivity.LoginHandler value;
        public OnClickListenerImpl setValue(PhoneLoginActivity.LoginHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private PhoneLoginActivity.LoginHandler value;
        public AfterTextChangedImpl setValue(PhoneLoginActivity.LoginHandler value) {
            this.value = value;
            // Follows the same null rule as OnClickListenerImpl.setValue: a null handler yields no
            // watcher.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Hands the edited text to the handler's onCodeChanged.
            this.value.onCodeChanged(arg0);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
