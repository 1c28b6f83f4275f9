/*
 * Wraps one MediaPlayer as a small state machine kept in the public state field and driven by
 * playAudio as a play/pause toggle. The states are 0 before preparing, 1 preparing, 3 playing, 4
 * paused, 7 completed, -1 playback error and -2 empty URL. The listeners update state and forward
 * events to the optional callback. prepareNewPlayer must run before playAudio, because prepare and
 * the listeners use the player it creates. releasePlayer sets state back to 0 and drops the
 * callback.
 */
package com.jalsator.wzzyy.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.jess.arms.utils.LogUtils;

import java.io.IOException;

/**
 * 播放音频的帮助类
 */
public class MediaPlayerHelper {
    private String TAG = "MediaPlayerUtils";
    private MediaPlayer mediaPlayer;
    private String audioUrl;
    public int state = 0;
    private MediaPlayerCallback callback;

    /**
     * 初始化新的播放器
     */
    public void prepareNewPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnErrorListener(errorListener);
    }


    // 播放已准备完毕
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Playback starts as soon as asynchronous preparation ends, so preparing and playing
            // are one step for callers.
            mp.start();
            state = 3;
            if (callback != null) {
                callback.onPlay();
            }
        }
    };

    // 播放出错
    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            state = -1;
            if (callback != null) {
                callback.onError("播放失败，请重试");
            }
            // Returning false makes MediaPlayer also invoke the completion listener, which keeps
            // the error state.
            return false;
        }
    };

    // 播放完成
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // The state stays -1 when completion follows an error, so the next playAudio prepares
            // again instead of resuming.
            if (state != -1) {
                state = 7;
            }
            if (callback != null) {
                callback.onComplete();
            }
        }
    };

    private void prepare() {
        if (!TextUtils.isEmpty(audioUrl)) {
            try {
                state = 1;
                if (callback != null) {
                    callback.onPreparing();
                }
                // The player is reset because setDataSource is only valid on an idle player, and
                // the same player is reused across URLs.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // -2 marks an empty or null URL. playAudio treats it like a fresh state and prepares
            // again on the next call.
            state = -2;
            if (callback != null) {
                callback.onError("这不是一个正确的音频文件");
            }
        }
    }

    private void resumePlayback() {
        // Does nothing when there is no player or it is already playing.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            state = 3;
            if (callback != null) {
                callback.onPlay();
            }
        }
    }

    // 播放音频，同一音频正在播放时暂停，已暂停或播放完时继续播放
    public void playAudio(String url) {
        LogUtils.debugInfo("xxxxxxxxx " + state);
        // A new URL always re-prepares. With the same URL, the call pauses while playing and
        // resumes after a pause or completion. It is ignored while preparing and re-prepares after
        // a playback error.
        if (state == 0 || state == -2 || state == -1 || !audioUrl.equals(url)) {
            audioUrl = url;
            prepare();
        } else if (state == 3) {
            LogUtils.debugInfo(TAG, "onPlay233: ");
            pausePlayer();
        } else if (state == 7 || state == 4) {

            resumePlayback();
        }
    }

    public void pausePlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            state = 4;
            if (callback != null) {
                callback.onStop();
            }
        }
    }


    /**
     * Stops the player only if it is playing, then resets and releases it. mediaPlayer becomes
     * null, so prepareNewPlayer must be called again before playAudio.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            state = 0;

            // 清除对外部的引用
            callback = null;
        }
    }

    // 设置播放回调
    public void setCallback(MediaPlayerCallback callback) {
        this.callback = callback;
    }

    // 设置音频路径
    public void setAudioUrl(String url) {
        this.audioUrl = url;
    }


    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }
}
