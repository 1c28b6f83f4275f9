/*
 * Lists one class of background music, plays a preview of a track, and hands the chosen track back
 * to the calling activity. initData must run before setupRecyclerView, because it creates the
 * adapter and player and reads the "bean" track list from the fragment arguments. The player
 * reports state through onPlayStateChanged, which writes the state onto the last clicked row and
 * redraws it.
 */
package com.jalsator.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.AudioPlayer;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.HomeModel2;
import com.jalsator.wzzyy.contract.FragmentView;
import com.jalsator.wzzyy.mvp.model.entity.MusicBean;
import com.jalsator.wzzyy.mvp.ui.adapter.BgMusicAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BgMusicTypePresenter extends BasePresenter<HomeModel2, FragmentView>
        implements AudioPlayer.OnPlayStateListener {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    private BgMusicAdapter mAdapter;
    private List<MusicBean> mMusicList;
    /**
     * mClickedPosition is the row that receives player state updates, and mPlayingPosition is the
     * row last started; -1 means no row.
     */
    private int mClickedPosition = -1;//当前点击的position
    private int mPlayingPosition = -1;//当前子项的下标
    private AudioPlayer mPlayer;

    public BgMusicTypePresenter(HomeModel2 model, FragmentView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is created in initData and released here when the presenter is destroyed.
        mPlayer.release();
    }


    public AudioPlayer getPlayer() {
        return mPlayer;
    }

    /**
     * The adapter and the player are created only on the first call; the arguments are read again
     * on every call.
     */
    public void initData() {
        if (mAdapter == null) {
            mAdapter = new BgMusicAdapter(new ArrayList<>());
        }

        if (mPlayer == null) {
            mPlayer = new AudioPlayer();
            mPlayer.init();
            mPlayer.setOnPlayStateListener(this);
        }

        Bundle bundle = mRootView.getFragment().getArguments();
        if (bundle != null) {
            mMusicList = (List<MusicBean>) bundle.getSerializable("bean");
        }
    }

    public void setupRecyclerView(RecyclerView mRecyclerView) {
        if (mRecyclerView == null) return;
        // Without a track list, no adapter is attached and no click listener is set.
        if (ValidateUtils.isEmptyCollection(mMusicList)) {
            return;
        }
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        mAdapter.replaceData(mMusicList);
        mAdapter.setOnItemClickListener(new BgMusicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, MusicBean musicBean, int position) {
                mClickedPosition = position;
                //点击了状态
                if (v.getId() == R.id.imgPlay) {
                    //当前点击的下标不是当前正在播放的下标时恢复该项的状态
                    if (mPlayingPosition != -1 && mPlayingPosition != position) {
                        //恢复播放图标
                        mAdapter.getInfos().get(mPlayingPosition).setState(1);
                        // When a different row is tapped, the previously playing row is set back
                        // to state 1 and redrawn, so only one row shows the playing state.
                        mAdapter.notifyItemChanged(mPlayingPosition);
                    }

                    // States 4 and 3 both stop the player, and the row is then updated by the
                    // state callback. Any other state value does nothing.
                    if (musicBean.getState() == 1) {//未播放
                        mPlayingPosition = position;
                        mPlayer.play(musicBean.getNewBackMusicURL());
                    } else if (musicBean.getState() == 4) {//播放中
                        mPlayer.stop();
                    } else if (musicBean.getState() == 3) {//播放错误
                        mPlayer.stop();
                    }
                } else if (v.getId() == R.id.tvSub) {//点击了使用
                    // "Use" returns the track to the calling activity under "data" with RESULT_OK
                    // and finishes the host activity.
                    Intent intent = new Intent();
                    intent.putExtra("data", musicBean);
                    mRootView.getActivity().setResult(Activity.RESULT_OK, intent);
                    mRootView.getActivity().finish();
                }
            }
        });
    }

    //播放动画的监听器
    @Override
    public void onPlayStateChanged(int state) {
        // The state goes to the last tapped row, not to mPlayingPosition. For example, a stop
        // callback that arrives after tapping row 2 marks row 2 even if row 0 was the one playing.
        if (mAdapter != null && mClickedPosition != -1) {
            mAdapter.getInfos().get(mClickedPosition).setState(state);
            mAdapter.notifyItemChanged(mClickedPosition);
        }
    }
}
