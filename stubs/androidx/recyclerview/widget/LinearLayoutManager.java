// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview).
package androidx.recyclerview.widget;

import android.content.Context;

/** Stacks the items in one row (HORIZONTAL) or one column (VERTICAL); reverseLayout is not supported. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int mOrientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }
}
