/*
 * Lists the showcase audio clips fetched from the server and plays one at a time with a single
 * MediaPlayer. requestData loads the list into communityList and a CommunityAdapter. Tapping a row
 * starts or stops its clip, updating each item's playStatus and refreshing the adapter so rows
 * show loading, playing or stopped. lastPlayPosition tracks the row being loaded or played, or
 * holds -1 when there is none. playerMusic's callbacks move a row from loading to playing, then
 * back to stopped at the end. onPause stops playback and releases the player, and the next tap
 * recreates it.
 */
package com.jalsator.wzzyy.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.adapter.CommunityAdapter;
import com.jalsator.wzzyy.entry.CommunityResp;
import com.jalsator.wzzyy.service.ApiService;
import com.jalsator.wzzyy.service.NetUtils;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommunityFragment extends BaseFragment {

    private String TAG = CommunityFragment.class.getSimpleName();

    private Unbinder unbinder;
    @BindView(R.id.ll_back)
    LinearLayout backLayout;
    @BindView(R.id.lv)
    ListView lv;
    /**
     * Created on the first tap and released in onPause and onDestroy, so it is null between a
     * pause and the next tap.
     */
    private MediaPlayer mMediaPlayer;
    private List<CommunityResp> communityList;
    private CommunityAdapter mCommunityAdapter;
    /**
     * Held so onDestroy can cancel the list request.
     */
    private Call<List<CommunityResp>> communityListCallback;
    private int lastPlayPosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @Override
    public void initViews() {
        super.initViews();
        backLayout.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        super.initData();
        lastPlayPosition = -1;//无播放音频时为-1

        requestData();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String musicUrl = "http://203.0.113.10:8054/" + communityList.get(position).getMusicurl();
                // Status 0 or 3 means this row is not playing, so the tap starts it. Any other
                // status, such as 4 while loading or 1 while playing, makes the tap stop it.
                if (communityList.get(position).getPlayStatus() == 0 || communityList.get(position).getPlayStatus() == 3) {
                    // Marks the previous row stopped; the reset in playerMusic also silences it.
                    // For example, with row 2 playing and a tap on row 5, row 2 becomes 3 and row
                    // 5 becomes 4, then 1 once prepared.
                    if (lastPlayPosition != -1) {
                        communityList.get(lastPlayPosition).setPlayStatus(3);
                    }
                    if (GeneralUtils.isNull(mMediaPlayer)) {
                        mMediaPlayer = new MediaPlayer();
                    }
                    lastPlayPosition = position;
                    //加载音频等待按钮样式,开启音频
                    communityList.get(position).setPlayStatus(4);
                    playerMusic(musicUrl, position);

                } else {
                    //暂停,恢复为暂停状态
                    communityList.get(position).setPlayStatus(3);
                    // reset is valid while preparing or playing and returns the player to idle;
                    // playerMusic resets again before reuse.
                    mMediaPlayer.reset();
                }
                // Redraws the rows after every tap so the status change shows at once.
                mCommunityAdapter.notifyDataSetChanged();
            }
        });
    }

    private void playerMusic(String musicUrl, final int position) {
        // Returns the player to idle, which setDataSource needs whether the player was playing,
        // preparing or already idle.
        mMediaPlayer.reset();
        try {
            mMediaPlayer.setDataSource(musicUrl);
            // Preparation runs asynchronously. The row stays at status 4 until onPrepared sets it
            // to 1 and starts playback.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    MyLog.i(TAG, "onPrepared");
                    //播放音频按钮样式
                    communityList.get(position).setPlayStatus(1);
                    //设定当前为播放音频的item
                    lastPlayPosition = position;
                    mCommunityAdapter.notifyDataSetChanged();
                    mMediaPlayer.start();
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Resetting after the clip ends leaves the player idle for the next
                    // playerMusic call.
                    mMediaPlayer.reset();
                    if (lastPlayPosition != -1) {
                        communityList.get(lastPlayPosition).setPlayStatus(3);
                        lastPlayPosition = -1;
                        mCommunityAdapter.notifyDataSetChanged();
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // If the data source cannot be set, the row goes back to stopped and no row counts as
            // playing.
            communityList.get(position).setPlayStatus(3);
            lastPlayPosition = -1;
            mCommunityAdapter.notifyDataSetChanged();
        }
    }

    /*
    请求列表数据
     */
    public void requestData() {
        // Without a network, the error state is shown and no call is made.
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            communityListCallback = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/").getCommunityList();
            communityListCallback.enqueue(new Callback<List<CommunityResp>>() {
                @Override
                public void onResponse(Call<List<CommunityResp>> call, Response<List<CommunityResp>> response) {

                    // communityList is replaced by each response, and a new adapter is built
                    // around it, so the click handler indexes the same list the adapter shows.
                    communityList = response.body();
                    if (GeneralUtils.isNotNullOrZeroSize(communityList)) {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        mCommunityAdapter = new CommunityAdapter(getContext(), communityList);
                        lv.setAdapter(mCommunityAdapter);
                    } else {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    }

                }

                @Override
                public void onFailure(Call<List<CommunityResp>> call, Throwable t) {
                    // unbind in onDestroy clears multiStateView, and a call cancelled there
                    // reports here, so the view is checked before use.
                    if (multiStateView != null)
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                }
            });

        }
    }

    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("精品音频案例");
    }

    @Override
    public void onPause() {
        super.onPause();
        //onPause时停止音频 且将状态改为3
        if (lastPlayPosition != -1) {
            communityList.get(lastPlayPosition).setPlayStatus(3);
            lastPlayPosition = -1;
        }
        // Releasing frees the player. Because the field is set to null, the click handler creates
        // a new player on the next tap.
        if (GeneralUtils.isNotNull(mMediaPlayer)) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player may already be null if onPause ran first.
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
}
