// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of item views made by an Adapter. Unlike the real one it does not scroll or recycle:
 * on each layout after a data change every position gets a holder (reused while its view type
 * stays) and its item view is a real child, stacked by the LinearLayoutManager's orientation.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerView extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final List<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final State mState = new State();
    private boolean mDataChanged;
    // Any data change marks the whole list stale, and the rebuild waits for the next onMeasure.
    // There are no per-item change notifications or item animations as in AndroidX.
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
        }
    };

    public RecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(@Nullable Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        removeAllViews();
        mHolders.clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        mObserver.onChanged();
    }

    @Nullable
    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(@Nullable LayoutManager layout) {
        mLayout = layout;
        mObserver.onChanged();
    }

    public void addItemDecoration(@NonNull ItemDecoration decor) {
        setWillNotDraw(false);
        mItemDecorations.add(decor);
        requestLayout();
    }

    /** The adapter position of a child item view, or NO_POSITION. */
    public int getChildAdapterPosition(@NonNull View child) {
        ViewHolder holder = ((LayoutParams) child.getLayoutParams()).mViewHolder;
        return holder == null ? NO_POSITION : holder.mPosition;
    }

    /** The child's bounds grown by its decoration offsets and margins. */
    private boolean isVertical() {
        return !(mLayout instanceof LinearLayoutManager)
                || ((LinearLayoutManager) mLayout).getOrientation() == VERTICAL;
    }

    /** Creates or rebinds one holder per adapter position; drops the holders past the end. */
    private void fill() {
        mDataChanged = false;
        // Without a layout manager no items are made, which matches AndroidX showing nothing then.
        int count = mAdapter == null || mLayout == null ? 0 : mAdapter.getItemCount();
        mState.mItemCount = count;
        // Every adapter position gets a view and is bound, not only the ones on screen as in
        // AndroidX, so a long list builds all its item views at once.
        for (int i = 0; i < count; i++) {
            int type = mAdapter.getItemViewType(i);
            ViewHolder holder = i < mHolders.size() ? mHolders.get(i) : null;
            // A holder is reused only at the same position and while its view type stays. AndroidX
            // instead takes holders of the right type from a recycled pool, whatever their
            // position.
            if (holder == null || holder.mItemViewType != type) {
                if (holder != null) {
                    removeViewInLayout(holder.itemView);
                    mHolders.remove(i);
                }
                holder = mAdapter.onCreateViewHolder(this, type);
                holder.mItemViewType = type;
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                LayoutParams lp = params == null ? (LayoutParams) generateDefaultLayoutParams()
                        : checkLayoutParams(params) ? (LayoutParams) params : (LayoutParams) generateLayoutParams(params);
                lp.mViewHolder = holder;
                mHolders.add(i, holder);
                addViewInLayout(holder.itemView, i, lp, true);
            }
            holder.mPosition = i;
            mAdapter.onBindViewHolder(holder, i);
        }
        while (mHolders.size() > count) {
            ViewHolder holder = mHolders.remove(mHolders.size() - 1);
            holder.mPosition = NO_POSITION;
            removeViewInLayout(holder.itemView);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mDataChanged) {
            fill();
        }
        boolean vertical = isVertical();
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int along = 0;
        int across = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = lp.mDecorInsets;
            insets.setEmpty();
            for (ItemDecoration decor : mItemDecorations) {
                Rect r = new Rect();
                decor.getItemOffsets(r, child, this, mState);
                insets.left += r.left;
                insets.top += r.top;
                insets.right += r.right;
                insets.bottom += r.bottom;
            }
            int extraW = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int extraH = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            child.measure(getChildMeasureSpec(vertical ? widthSpec : unspecified, padW + extraW, lp.width),
                    getChildMeasureSpec(vertical ? unspecified : heightSpec, padH + extraH, lp.height));
            int w = child.getMeasuredWidth() + extraW;
            int h = child.getMeasuredHeight() + extraH;
            along += vertical ? h : w;
            across = Math.max(across, vertical ? w : h);
        }
        setMeasuredDimension(resolveSize((vertical ? across : along) + padW, widthSpec),
                resolveSize((vertical ? along : across) + padH, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = isVertical();
        // Children are placed one after another from the padding with no scroll offset. Items past
        // the bounds are laid out but can never be scrolled into view, unlike AndroidX.
        int x = getPaddingLeft();
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = lp.mDecorInsets;
            int left = x + insets.left + lp.leftMargin;
            int top = y + insets.top + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            if (vertical) {
                y = child.getBottom() + lp.bottomMargin + insets.bottom;
            } else {
                x = child.getRight() + lp.rightMargin + insets.right;
            }
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDrawOver(c, this, mState);
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDraw(c, this, mState);
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Item view layout params; they carry the view's holder and decoration offsets. */
    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Makes and binds the item holders. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> mObservers = new ArrayList<>();

        @NonNull
        public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(@NonNull VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void registerAdapterDataObserver(@NonNull AdapterDataObserver observer) {
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(@NonNull AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        /** Every list showing this adapter rebinds on its next layout. */
        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onChanged();
            }
        }
    }

    /** Hears of adapter data changes. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    /** An item view and its position in the list. */
    public abstract static class ViewHolder {
        @NonNull
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;

        public ViewHolder(@NonNull View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        /**
         * Gives the last bound position even after a data change that has not been laid out yet,
         * where AndroidX returns NO_POSITION.
         */
        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    /** Places the item views; only LinearLayoutManager exists here. */
    public abstract static class LayoutManager {
    }

    /** Adds offsets around item views and draws under or over them. */
    public abstract static class ItemDecoration {
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
        }

        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
        }

        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                @NonNull State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** What decorations may ask about the list. */
    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }
}
