/*
 * Callbacks from MediaPlayerHelper. onStop is called when playback is paused.
 */
package com.jalsator.wzzyy.player;

/**
 * 播放器回调接口
 */
public interface MediaPlayerCallback {
    void onPreparing();

    void onComplete();

    void onPlay();

    void onStop();

    void onError(String err);
}
