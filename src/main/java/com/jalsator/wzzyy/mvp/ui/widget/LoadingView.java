/*
 * Smooth scroller for a RecyclerView with a linear layout: setSelection stores the target
 * position, and both snap preferences align the target item with the list's start edge,
 * horizontally or vertically.
 */
package com.jalsator.wzzyy.mvp.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth-scrolls a list until the selected item stands at its start.
 */
public class LoadingView extends LinearSmoothScroller {
    public LoadingView(Context context) {
        super(context);
    }

    /**
     * Only stores the position; scrolling begins when the scroller is passed to the layout
     * manager's startSmoothScroll.
     */
    public void setSelection(int position) {
        setTargetPosition(position);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
