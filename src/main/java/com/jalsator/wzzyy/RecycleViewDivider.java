/*
 * Draws the theme's list divider after each RecyclerView child: below it in vertical lists, to its
 * right otherwise. It reserves the same thickness in each item's offsets, so the line does not
 * overlap the next item.
 */
package com.jalsator.wzzyy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The platform list divider between RecyclerView items.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int orientation;

    public RecycleViewDivider(Context context, int orientation) {
        this.orientation = orientation;
        // Reads android.R.attr.listDivider from the context's theme, and the TypedArray must be
        // recycled after the lookup. The drawable is null if the theme sets none.
        android.content.res.TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The thickness is the drawable's intrinsic height in vertical lists and its width
        // otherwise. For example, a divider 2px high gives each item a 2px bottom offset. The
        // intrinsic size is -1 for drawables without one, and Math.max below turns that into 0.
        int size = divider == null ? 0 : (orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth());
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, Math.max(size, 0));
        } else {
            outRect.set(0, 0, Math.max(size, 0), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no drawable there is nothing to draw, and getItemOffsets has already reserved zero
        // space.
        if (divider == null) {
            return;
        }
        // The loop includes the last visible child, so a divider also follows the final item.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // The line spans the parent's width inside its paddings and starts at the child's
                // bottom edge.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
