/*
 * Shows the current user's uploaded video works fetched from a remote service, or an error or
 * empty state. initData starts the request. The callback fills the ListView through an
 * UploadVideoWorkAdapter, or switches the MultiStateView. The pending call is kept in a field so
 * onDestroy can cancel it and release bindings, and video players are released whenever the
 * fragment pauses or is destroyed.
 */
package com.jalsator.texttospeechyuanli.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;
import com.jalsator.texttospeechyuanli.adapter.UploadVideoWorkAdapter;
import com.jalsator.texttospeechyuanli.entry.UploadVideoResp;
import com.jalsator.texttospeechyuanli.service.ApiService;
import com.jalsator.texttospeechyuanli.service.NetUtils;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 已上传作品页面
 */
public class UploadedWorkFragment extends BaseFragment {
    private String TAG = PayRecordFragment.class.getSimpleName();

    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    private Unbinder unbinder;

    private UploadVideoWorkAdapter mUploadVideoWorkAdapter;
    /**
     * Holds the latest request so onDestroy can cancel it; each requestData call overwrites it.
     */
    private Call<List<UploadVideoResp>> videoCall;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_uploaded_work, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        requestData();     // 获取上传作品列表
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    /**
     * 请求数据
     */
    public void requestData() {
        // With no network the request is never sent; the view goes straight to the error state
        // with a toast.
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            ToastUtil.makeText(getContext(), "当前网络不可用~");
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            return;
        }
        BaseSharedPreference preference = new BaseSharedPreference(getContext(), "username");
        // The username comes from the "username" preferences file and falls back to an empty
        // string, which is sent as is.
        String username = preference.getString("username", "");
        videoCall = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/").getVideoWork(username);
        // enqueue runs the request asynchronously, and Retrofit on Android delivers both callbacks
        // on the main thread, so the views can be changed directly.
        videoCall.enqueue(new Callback<List<UploadVideoResp>>() {
            @Override
            public void onResponse(Call<List<UploadVideoResp>> call, Response<List<UploadVideoResp>> response) {
                // Retrofit returns a null body for an unsuccessful HTTP status, so the check below
                // also decides the state in that case.
                List<UploadVideoResp> payList = response.body();
                MyLog.i(TAG, "payList: " + payList);
                if (GeneralUtils.isNullOrZeroSize(payList)) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                    // A new adapter is built on every successful response and replaces any earlier
                    // one on the list.
                    mUploadVideoWorkAdapter = new UploadVideoWorkAdapter(getActivity(), getContext(), payList);
                    listView.setAdapter(mUploadVideoWorkAdapter);
                }
            }

            @Override
            public void onFailure(Call<List<UploadVideoResp>> call, Throwable t) {
                // Cancelling in onDestroy also ends up here; returning early keeps the callback
                // away from views that have been unbound.
                if (call.isCanceled()) {
                    return;
                }
                MyLog.i(TAG, t.getMessage());
                multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            }
        });
    }

    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("已上传作品");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video as soon as the fragment leaves the foreground, not only on
        // destroy.
        JCVideoPlayer.releaseAllVideos();   // 释放视频
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JCVideoPlayer.releaseAllVideos();   // 释放视频

        if (GeneralUtils.isNotNull(videoCall)) {
            // Cancelling before unbind keeps a late response from reaching the unbound listView
            // and multiStateView.
            videoCall.cancel();
        }
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }
}
