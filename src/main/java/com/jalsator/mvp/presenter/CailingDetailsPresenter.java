/*
 * Plays or stops a single ringtone preview and passes the player's state to the view. The player
 * is created at ON_CREATE and released in onDestroy. While it is null, playRingtone and stopPlayer
 * do nothing.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.app.utils.AudioPlayer;
import com.jalsator.wzzyy.contract.AccountModel;
import com.jalsator.wzzyy.contract.StatusView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CailingDetailsPresenter extends BasePresenter<AccountModel, StatusView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    private AudioPlayer mPlayer;

    public CailingDetailsPresenter(AccountModel model, StatusView rootView) {
        super(model, rootView);
    }

    public void stopPlayer() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onCreate() {
        mPlayer = new AudioPlayer();
        mPlayer.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after release, so later calls to playRingtone or stopPlayer do nothing.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    //播放/停止播放
    public void playRingtone(String url) {
        // Works as a toggle: a playing player is stopped, and otherwise the URL is played. The
        // state listener is replaced on every call and passes the state to the view while one is
        // attached.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            } else {
                mPlayer.play(url);
            }
            mPlayer.setOnPlayStateListener(new AudioPlayer.OnPlayStateListener() {
                @Override
                public void onPlayStateChanged(int state) {
                    if (mRootView != null) {
                        mRootView.setStatus(state);
                    }
                }
            });
        }
    }
}
