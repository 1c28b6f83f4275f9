/*
 * Callback for a click on a list row, with its view and position.
 */
package com.jalsator.texttospeechyuanli.listener;

import android.view.View;

public interface ItemTouchHelperListener {
    void onItemClick(View v, int position);
}
