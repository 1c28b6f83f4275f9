/*
 * Owns at most one MediaPlayerHelper and forwards pause, release and URL playback to it. It keeps
 * the callback so each new helper receives it. play() throws away any previous helper and creates
 * a fresh one with its own MediaPlayer. play() must be called before playUrl, which otherwise does
 * nothing.
 */
package com.jalsator.wzzyy.player;

import com.jess.arms.utils.LogUtils;

public class MediaPlayerManager {
    private MediaPlayerHelper player;
    private MediaPlayerCallback callback;

    // 设置播放回调
    public void setCallback(MediaPlayerCallback callback) {
        // The callback is stored as well as passed on, because play() replaces the helper and
        // would otherwise lose it.
        this.callback = callback;
        if (player != null) {
            player.setCallback(callback);
        }
    }

    // 创建新的播放器
    public void play() {
        // releasePlayer clears the old helper's callback, so the saved one is set again on the new
        // helper.
        release();
        player = new MediaPlayerHelper();
        if (callback != null) {
            player.setCallback(callback);
        }
        player.prepareNewPlayer();
        LogUtils.debugInfo("MediaPlayerManager", "onPlay: " + player);
    }

    public boolean isPlaying(){
        if(null !=player){
            return player.isPlaying();
        }else {
            return false;
        }
    }
    // 暂停播放
    public void pause() {
        if(null !=player){
            player.pausePlayer();
        }
    }

    // 释放资源
    public void release() {
        if(null !=player){
            player.releasePlayer();
            player = null;
        }
    }
    public void pausePlayback() {
        if (player != null) {
            player.pausePlayer();
        }

    }

    // 清空音频地址
    public void reset(){
        if(null !=player){
            // An empty URL makes the next playUrl prepare again, even for the address that just
            // played, because the URL comparison in playAudio then fails.
            player.setAudioUrl("");
        }
    }

    public void playUrl(String url) {
        LogUtils.debugInfo("MediaPlayerManager", "onPlay: " + player + "------" + url);
        if (player != null) {
            player.playAudio(url);
        }
    }
}
