// Stand-in for AndroidX ViewPager2 (androidx.viewpager2:viewpager2).
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page of its adapter at a time: a page's holder is made when the page is first shown,
 * the other pages are GONE. Pages change only through setCurrentItem (no swiping).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ViewPager2 extends FrameLayout {

    private RecyclerView.Adapter mAdapter;
    private final List<RecyclerView.ViewHolder> mPages = new ArrayList<>();
    private final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private int mCurrentItem;
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            removeAllViews();
            mPages.clear();
            mCurrentItem = Math.max(0, Math.min(mCurrentItem, itemCount() - 1));
            if (itemCount() > 0) {
                show(mCurrentItem);
            }
        }
    };

    public ViewPager2(@NonNull Context context) {
        super(context);
    }

    public ViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        mObserver.onChanged();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** Shows the page (clamped to the adapter's range) and tells the callbacks, unless it is already current. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (itemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, itemCount() - 1));
        if (item == mCurrentItem) {
            return;
        }
        // The switch is instant whatever smoothScroll says, while AndroidX animates when it is
        // true.
        mCurrentItem = item;
        show(item);
        // Only onPageSelected fires here. AndroidX also reports scroll offsets and scroll-state
        // changes while the page moves.
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void registerOnPageChangeCallback(@NonNull OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    private int itemCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    private void show(int item) {
        while (mPages.size() <= item) {
            mPages.add(null);
        }
        RecyclerView.ViewHolder page = mPages.get(item);
        if (page == null) {
            page = mAdapter.onCreateViewHolder(this, mAdapter.getItemViewType(item));
            mPages.set(item, page);
            addView(page.itemView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mAdapter.onBindViewHolder(page, item);
        }
        // Pages once made stay as children and are only hidden with GONE. AndroidX keeps only
        // nearby pages and recycles the rest.
        for (RecyclerView.ViewHolder other : mPages) {
            if (other != null) {
                other.itemView.setVisibility(other == page ? VISIBLE : GONE);
            }
        }
    }

    /** Hears of page changes. */
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }

    }
}
