/*
 * Concrete settings binding. mapBindings fills ten slots: the root in 0, the eight text entries in
 * 1 to 8 and the top bar in 9. Storing a handler sets dirty bit 0x1 and invalidateAll sets 0x2;
 * executeBindings, when either is set, installs one shared OnClickListenerImpl on all eight
 * entries, or clears their listeners when the handler is null.
 */
package com.jalmenia.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.trans.BR;
import com.jalmenia.trans.R;
import com.jalmenia.trans.activity.SettingActivity;

/**
 * Forwards the clicks of the eight entries to the SettingHandler.
 */
public class ActivtiySettingBindingImpl extends ActivtiySettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the top bar is looked up by id; slots 1 to 8 are filled without an id entry and the
        // constructor clears their tags.
        sViewsWithIds.put(R.id.topBar, 9);
    }
    private OnClickListenerImpl mHandlerOnClick;

    public ActivtiySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivtiySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, for example slot 7 is passed as exit and slot 2
        // as permission, so the casts and the base constructor's parameters must be kept in step.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[9]);
        this.back.setTag(null);
        this.exit.setTag(null);
        this.logout.setTag(null);
        this.permission.setTag(null);
        this.termsManifest.setTag(null);
        this.termsPrivacy.setTag(null);
        this.termsSdk.setTag(null);
        this.termsUser.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks everything invalid; with the handler bit 0x1 it forms the 0x3 mask checked
            // in executeBindings.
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
        // Any other id returns false, meaning the layout has no such variable.
        if (BR.handler == variableId) {
            setHandler((SettingActivity.SettingHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable SettingActivity.SettingHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // ORing keeps an already pending 0x2, so one rebind covers both.
            mDirtyFlags |= 0x1L;
        }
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
            // Reading and zeroing under the lock means a handler set during the bind triggers a
            // further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingActivity.SettingHandler handler = mHandler;
        OnClickListenerImpl handlerOnClick = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // The listener is created once and only its handler is swapped later, so all eight
                // entries share one instance.
                handlerOnClick = (mHandlerOnClick == null ? (mHandlerOnClick = new OnClickListenerImpl()) : mHandlerOnClick).setValue(handler);
            }
            this.back.setOnClickListener(handlerOnClick);
            this.permission.setOnClickListener(handlerOnClick);
            this.termsUser.setOnClickListener(handlerOnClick);
            this.termsManifest.setOnClickListener(handlerOnClick);
            this.termsSdk.setOnClickListener(handlerOnClick);
            this.termsPrivacy.setOnClickListener(handlerOnClick);
            this.exit.setOnClickListener(handlerOnClick);
            this.logout.setOnClickListener(handlerOnClick);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private SettingActivity.SettingHandler value;
        public OnClickListenerImpl setValue(SettingActivity.SettingHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the stored handler; setValue never hands out this listener while value is
            // null.
            this.value.onClick(arg0);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
