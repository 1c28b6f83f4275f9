/*
 * Callbacks for a list row's play and load actions, identified by position.
 */
package com.jalsator.texttospeechyuanli.listener;

public interface ItemClickListener {
    void onItemPlayClickListener(int position, int playStatus);

    void onItemLoadClickListener(int position);
}
