/*
 * Plays one URL at a time through a single MediaPlayer that is built on demand. play resets the
 * player, sets the source and prepares asynchronously. The prepared listener starts playback only
 * if startWhenPrepared is still set, so a pause during loading keeps it from starting. The
 * listener hears LOADING on play, PLAYING once started, and IDLE on completion, error, pause or
 * stop.
 */
package com.jalsator.wzzyy.app.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * Plays one audio URL at a time and reports its state: 1 not playing, 4 loading, 3 playing.
 */
public class AudioPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_LOADING = 4;

    public interface OnPlayStateListener {
        void onPlayStateChanged(int playState);
    }

    private MediaPlayer mediaPlayer;
    private OnPlayStateListener listener;
    /**
     * Cleared by pause and by the prepared listener itself, so each play starts the player at most
     * once.
     */
    private boolean startWhenPrepared;

    public void init() {
        // Returns early so that repeated calls keep the one player and its listeners.
        if (mediaPlayer != null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        mediaPlayer.setOnPreparedListener(mp -> {
            if (!startWhenPrepared) {
                return;
            }
            startWhenPrepared = false;
            mp.start();
            notifyState(STATE_PLAYING);
        });
        mediaPlayer.setOnCompletionListener(mp -> notifyState(STATE_IDLE));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            // After an error the player must be reset before it can be used again. Returning true
            // marks the error as handled, so the completion listener is not called as well.
            mp.reset();
            notifyState(STATE_IDLE);
            return true;
        });
    }

    public void setOnPlayStateListener(OnPlayStateListener listener) {
        this.listener = listener;
    }

    public void play(String url) {
        init();
        // reset returns the player to the idle state from any state, and setDataSource requires
        // that state.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(url);
            startWhenPrepared = true;
            mediaPlayer.prepareAsync();
            notifyState(STATE_LOADING);
        } catch (Exception e) {
            // A bad URL or an I/O error leaves the player idle and reports IDLE instead of
            // LOADING.
            mediaPlayer.reset();
            notifyState(STATE_IDLE);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void pause() {
        // Also clears the pending start, so a pause during loading keeps the prepared player from
        // starting.
        startWhenPrepared = false;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // IDLE is reported even when nothing was playing.
        notifyState(STATE_IDLE);
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        notifyState(STATE_IDLE);
    }

    public void release() {
        if (mediaPlayer != null) {
            // A released player cannot be reused, so it is dropped and init builds a new one on
            // the next play.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void notifyState(int state) {
        if (listener != null) {
            listener.onPlayStateChanged(state);
        }
    }
}
