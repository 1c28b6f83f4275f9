/*
 * Fetches a list of items from a server and plays the audio of the tapped row through a single
 * MediaPlayer owned by the fragment. Each onResume ensures a player exists and calls initData,
 * which clears the playing index, sends the asynchronous list request and installs the click
 * handler. The response fills communityList and the adapter that the click handler and player
 * callbacks read and refresh. Per-item play status plus lastPlayPosition record which row is
 * active; completion, a failed source and onPause return that row to status 3.
 */
package com.jalsator.texttospeechyuanli.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;
import com.tsy.sdk.social.util.LogUtils;
import com.jalsator.texttospeechyuanli.adapter.CommunityAdapter;
import com.jalsator.texttospeechyuanli.entry.CommunityResp;
import com.jalsator.wzzyy.media.MediaManager;
import com.jalsator.texttospeechyuanli.service.ApiService;
import com.jalsator.texttospeechyuanli.service.NetUtils;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.wzzyy.R;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 社区
 */

public class CommunityFragment extends BaseFragment {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    /**
     * Null until the first response; the click handler, player callbacks and onPause look items up
     * in it by list position.
     */
    private List<CommunityResp> communityList;
    private CommunityAdapter mCommunityAdapter;
    private String TAG = CommunityFragment.class.getSimpleName();
    /**
     * Position of the row that is preparing or playing, or -1 for none; a new tap first sets the
     * earlier row to 3.
     */
    private int lastPlayPosition = -1;
    MediaManager mediaManager;
    private MediaPlayer mMediaPlayer;

    public CommunityFragment() {
    }

    /**
     * The player comes from the caller and is released in onPause and onDestroy, after which this
     * field is null until onResume creates a new one.
     */
    public CommunityFragment(MediaManager mediaManager, MediaPlayer mMediaPlayer) {
        this.mediaManager = mediaManager;
        this.mMediaPlayer = mMediaPlayer;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community, container, false);
        // Must bind before onResume calls initData, which uses lv and multiStateView.
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void initData() {
        super.initData();
        LogUtils.e("initData");
        // Cleared on every resume, since onPause has already set the old row to 3 and released the
        // player.
        lastPlayPosition = -1;
        // The list arrives asynchronously, so communityList may still be null or the previous list
        // when the listener below is set.
        requestData();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item gives a path that is appended to a fixed media host, which differs from
                // the host the list request uses.
                String musicUrl = "http://203.0.113.1:8054/" + communityList.get(position).getMusicurl();
                // Status 0 or 3 starts this row and any other value stops it. Example: row 1
                // playing, tap row 4: row 1 becomes 3, lastPlayPosition becomes 4, and row 4 shows
                // 4 until onPrepared sets 1.
                if (communityList.get(position).getPlayStatus() == 0 || communityList.get(position)
                        .getPlayStatus() == 3) {
                    if (lastPlayPosition != -1) {
                        communityList.get(lastPlayPosition).setPlayStatus(3);
                    }
                    lastPlayPosition = position;
                    communityList.get(position).setPlayStatus(4);
                    playerMusic(musicUrl, position);
                } else {
                    communityList.get(position).setPlayStatus(3);
                    // reset halts playback and returns the player to idle without releasing it, so
                    // later taps can reuse it.
                    mMediaPlayer.reset();
                }
                mCommunityAdapter.notifyDataSetChanged();
            }
        });
    }

    /* 播放音乐 */
    private void playerMusic(String musicUrl, final int position) {
        // setDataSource needs an idle player, and an earlier track may still be loaded or playing.
        mMediaPlayer.reset();
        // Only set through the two-argument constructor; when set it is released before loading
        // the new track.
        if (mediaManager != null) {
            mediaManager.release();
        }
        try {
            mMediaPlayer.setDataSource(musicUrl);
            // Preparation is asynchronous; playback begins only when onPrepared marks the row 1
            // and calls start.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    MyLog.i(TAG, "onPrepared");
                    communityList.get(position).setPlayStatus(1);
                    lastPlayPosition = position;
                    mCommunityAdapter.notifyDataSetChanged();
                    mMediaPlayer.start();
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The player is reset on completion so the next tap finds it idle; the
                    // finished row then goes back to 3 and the index clears.
                    mMediaPlayer.reset();
                    if (lastPlayPosition != -1) {
                        communityList.get(lastPlayPosition).setPlayStatus(3);
                        lastPlayPosition = -1;
                        mCommunityAdapter.notifyDataSetChanged();
                    }
                }
            });
        } catch (IOException e) {
            // An unusable source surfaces here from setDataSource; the row goes back to 3, the
            // index clears and the URL is logged.
            e.printStackTrace();
            communityList.get(position).setPlayStatus(3);
            lastPlayPosition = -1;
            MyLog.i(TAG, "setDataSource failed: " + musicUrl);
        }
    }

    private Call<List<CommunityResp>> communityListCallback;

    public void requestData() {
        // With no network the error view shows without a request; otherwise the loading view stays
        // until a callback replaces it.
        if (NetworkUtils.isNetworkEnabled(getActivity())) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            //加载网络数据
            communityListCallback = NetUtils.createService(ApiService.class,
                    "http://203.0.113.1:8055/").getCommunityList();
            // Keeping the Call in a field lets onDestroy cancel it if it has not finished.
            communityListCallback.enqueue(new Callback<List<CommunityResp>>() {
                @Override
                public void onResponse(Call<List<CommunityResp>> call, Response<List<CommunityResp>>
                        response) {
                    // After onDestroyView ButterKnife has nulled the bound views, so a response
                    // arriving then changes nothing.
                    if (null == multiStateView) {
                        return;
                    }
                    // Retrofit yields a null body on a non-success response; the list is replaced
                    // either way, a body passing the check gets a new adapter and anything else
                    // shows the empty view.
                    communityList = response.body();
                    if (GeneralUtils.isNotNullOrZeroSize(communityList)) {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        mCommunityAdapter = new CommunityAdapter(
                                getContext(), communityList);
                        lv.setAdapter(mCommunityAdapter);
                    } else {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    }
                }

                @Override
                public void onFailure(Call<List<CommunityResp>> call, Throwable t) {
                    if (null != multiStateView) {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);//错误界面
                    }
                }
            });
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);//错误界面
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set the active row to 3 before releasing, so no row appears to be playing on return.
        if (lastPlayPosition != -1) {
            communityList.get(lastPlayPosition).setPlayStatus(3);
            lastPlayPosition = -1;
        }
        // Freed here and recreated in onResume, so the fragment holds no player while paused.
        if (GeneralUtils.isNotNull(mMediaPlayer)) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null after onPause or with the no-argument constructor; playerMusic needs a live player
        // once initData enables taps.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        // Called on each resume, so the list is requested again and the click listener replaced
        // every time.
        initViews();
        initData();//加载数据
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (GeneralUtils.isNotNull(mMediaPlayer)) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (GeneralUtils.isNotNull(communityListCallback)) {
            communityListCallback.cancel();
        }
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // already unbound; keeps onDestroy from unbinding a second time
        unbinder = null;
    }
}
