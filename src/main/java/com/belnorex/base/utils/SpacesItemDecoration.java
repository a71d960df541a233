/*
 * Adds fixed spacing around RecyclerView items through offsets only, drawing nothing.
 */
package com.belnorex.base.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space left and right of every item, and below it.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftRight;
    private final int bottom;

    public SpacesItemDecoration(int leftRight, int bottom) {
        this.leftRight = leftRight;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The values are raw pixels. The top stays 0, so in a vertical list the gap between two
        // items is bottom alone; for example, bottom 20 gives 20 px.
        outRect.set(leftRight, 0, leftRight, bottom);
    }
}
