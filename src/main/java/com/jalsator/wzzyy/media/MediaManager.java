package com.jalsator.wzzyy.media;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

/**
 * One MediaPlayer for the earlier screens' music and works. release() drops the instance, so the
 * next getInstance() makes a new one.
 */
public class MediaManager {
    private static MediaManager instance;
    private MediaPlayer mediaPlayer;

    private MediaManager() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    public static synchronized MediaManager getInstance() {
        if (instance == null) {
            instance = new MediaManager();
        }
        return instance;
    }

    /** Plays the background music, looping: the local file when it is there, else the url. */
    public void player(String musicUrl, String fileUrl) {
        String source = fileUrl != null && new File(fileUrl).exists() ? fileUrl : musicUrl;
        mediaPlayer.setLooping(true);
        play(source);
    }

    /** Plays one file once. */
    public void playerMusic(String path) {
        mediaPlayer.setLooping(false);
        play(path);
    }

    private void play(String source) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(source);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /** The listener hears when a track played once ends. */
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mediaPlayer.setOnCompletionListener(listener);
    }

    public void startPlayer() {
        mediaPlayer.start();
    }

    public void pausePlayer() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stopPlayer() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public void reset() {
        mediaPlayer.reset();
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public synchronized void release() {
        mediaPlayer.release();
        if (instance == this) {
            instance = null;
        }
    }
}
