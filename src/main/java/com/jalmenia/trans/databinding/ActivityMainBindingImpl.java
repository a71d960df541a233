/*
 * Concrete main-screen binding. The constructor maps four slots and invalidates everything;
 * setHandler, or setVariable with BR.handler, stores the handler and sets dirty bit 0x1.
 * executeBindings, when any bit of 0x3 is set, installs one reused OnClickListenerImpl wrapping
 * the handler on the settings icon.
 */
package com.jalmenia.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.trans.BR;
import com.jalmenia.trans.R;
import com.jalmenia.trans.activity.MainActivity;

/**
 * Forwards mSettingIv's clicks to the MainHandler.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitle, 2);
        // Title and list are found by id into slots 2 and 3; slots 0 and 1, the drawer and the
        // settings icon, are filled without an id entry and have their tags cleared in the
        // constructor.
        sViewsWithIds.put(R.id.mRv, 3);
    }
    /**
     * Created on the first bind with a non-null handler and reused afterwards, so later rebinds
     * only swap the handler inside it.
     */
    private OnClickListenerImpl mHandlerOnClick;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]);
        this.mDrawerLy.setTag(null);
        this.mSettingIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit and 0x1 the handler bit; either makes executeBindings
            // rewire the listener.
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
        // Only BR.handler is known; false for other ids tells the caller this layout has no such
        // variable.
        if (BR.handler == variableId) {
            setHandler((MainActivity.MainHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable MainActivity.MainHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both changes are served by one rebind.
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
            // Flags are read and cleared under the lock, so a setHandler arriving during the bind
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivity.MainHandler handler = mHandler;
        OnClickListenerImpl handlerOnClick = null;
        // Example: right after construction the flags are 0x2, 0x2 & 0x3 is nonzero, and with no
        // handler yet the icon gets a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                handlerOnClick = (mHandlerOnClick == null ? (mHandlerOnClick = new OnClickListenerImpl()) : mHandlerOnClick).setValue(handler);
            }
            this.mSettingIv.setOnClickListener(handlerOnClick);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MainActivity.MainHandler value;
        public OnClickListenerImpl setValue(MainActivity.MainHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the listener rather than
            // install one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
