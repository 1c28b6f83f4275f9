// Stand-in for MultiStateView (com.kennyc.view.MultiStateView), int API of 1.x and enum API of 2.x.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Shows one of its children at a time. A child's state is its android:tag: "loading", "error" or
 * "empty"; an untagged child is content. A state without a child gets a plain one (a ProgressBar
 * for loading, an empty frame for error and empty). No custom attributes; the state starts as content.
 */
public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private static final String[] TAGS = {null, "error", "empty", "loading"};

    public enum ViewState {
        CONTENT(VIEW_STATE_CONTENT), LOADING(VIEW_STATE_LOADING), ERROR(VIEW_STATE_ERROR), EMPTY(VIEW_STATE_EMPTY);

        final int value;

        ViewState(int value) {
            this.value = value;
        }
    }

    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showState();
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        if (state < VIEW_STATE_CONTENT || state > VIEW_STATE_LOADING) {
            throw new IllegalArgumentException("Unknown view state " + state);
        }
        viewState = state;
        showState();
    }

    public void setViewState(ViewState state) {
        setViewState(state.value);
    }

    private static int stateOf(View child) {
        Object tag = child.getTag();
        for (int i = VIEW_STATE_ERROR; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) return i;
        }
        return VIEW_STATE_CONTENT;
    }

    private void showState() {
        boolean found = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean shown = stateOf(child) == viewState;
            child.setVisibility(shown ? View.VISIBLE : View.GONE);
            found |= shown;
        }
        if (!found && viewState != VIEW_STATE_CONTENT) {
            View plain;
            LayoutParams params;
            if (viewState == VIEW_STATE_LOADING) {
                plain = new ProgressBar(getContext());
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            } else {
                plain = new FrameLayout(getContext());
                params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
            plain.setTag(TAGS[viewState]);
            addView(plain, params);
        }
    }
}
