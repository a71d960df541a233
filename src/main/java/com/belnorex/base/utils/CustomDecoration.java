/*
 * Reserves space after each RecyclerView child and paints the divider drawable into that space.
 * getItemOffsets and onDraw both ask hasDivider, so a child gets a gap exactly when it gets a
 * painted divider. The orientation picks a strip below the child of the drawable's intrinsic
 * height, or a strip to its right of its intrinsic width.
 */
package com.belnorex.base.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between RecyclerView items, drawn after each item (after the last one too only when
 * drawLast is true). The default drawable is the theme's list divider.
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final boolean drawLast;
    private Drawable divider;

    public CustomDecoration(Context context, int orientation, boolean drawLast) {
        this.orientation = orientation;
        this.drawLast = drawLast;
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = array.getDrawable(0);
        // The TypedArray is recycled right after reading, as the framework requires.
        array.recycle();
    }

    public void setDrawable(Drawable drawable) {
        // Passing null turns every divider off, since hasDivider checks it before any offset or
        // drawing.
        divider = drawable;
    }

    private boolean hasDivider(View view, RecyclerView parent, RecyclerView.State state) {
        // The last adapter position is itemCount - 1. Example: with 5 items, position 4 gets no
        // divider unless drawLast is set, while positions 0 to 3 always get one.
        return divider != null && (drawLast || parent.getChildAdapterPosition(view) < state.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            // Only the bottom grows, so the gap sits below the item.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                // The divider starts at the child's bottom edge, filling the offset reserved by
                // getItemOffsets.
                int top = child.getBottom();
                divider.setBounds(child.getLeft(), top, child.getRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                divider.setBounds(left, child.getTop(), left + divider.getIntrinsicWidth(), child.getBottom());
            }
            divider.draw(c);
        }
    }
}
