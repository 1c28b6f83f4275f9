/*
 * Callback contract that reports a click on a list item's view and its position.
 */
package com.jalsator.wzzyy.listener;

import android.view.View;

public interface ItemTouchHelperListener {
    void onItemClick(View view, int position);
}
