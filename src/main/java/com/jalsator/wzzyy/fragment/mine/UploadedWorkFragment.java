/*
 * Shows the current user's uploaded video works, fetched from a server with Retrofit and listed in
 * a ListView inside a MultiStateView. requestData reads the username saved in shared preferences
 * and enqueues the call. Its callbacks switch the view between the error, empty and content
 * states. The pending call is kept in videoCall so onDestroy can cancel it, and video playback is
 * released whenever the fragment pauses or is destroyed.
 */
package com.jalsator.wzzyy.fragment.mine;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.adapter.UploadVideoWorkAdapter;
import com.jalsator.wzzyy.entry.UploadVideoResp;
import com.jalsator.wzzyy.service.ApiService;
import com.jalsator.wzzyy.service.NetUtils;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 已上传作品
 */
public class UploadedWorkFragment extends BaseFragment {

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;


    private String TAG = PayRecordFragment.class.getSimpleName();
    @BindView(R.id.list)
    ListView listView;
    private UploadVideoWorkAdapter mUploadVideoWorkAdapter;
    /**
     * Held so that onDestroy can cancel a request still in flight.
     */
    private Call<List<UploadVideoResp>> videoCall;

    private Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_uploaded_work, container,false);
        // The unbinder is kept so that onDestroy can release these bindings.
        unbinder = ButterKnife.bind(this, v);
        super.onCreateView(inflater,container,savedInstanceState);
        return v;
    }

    @Override
    public void initData() {
        super.initData();
        //请求数据
        requestData();
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    public void requestData() {
        // Without a network no request is made, and the error state shows at once.
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            ToastUtil.makeText(getContext(), "网络连接异常~");
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        } else {
            // A username that was never saved falls back to an empty string, which is still sent
            // with the request.
            String username = new BaseSharedPreference(getContext(), "username").getString("username", "");
            videoCall = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/").getVideoWork(username);
            videoCall.enqueue(new Callback<List<UploadVideoResp>>() {
                @Override
                public void onResponse(Call<List<UploadVideoResp>> call, Response<List<UploadVideoResp>> response) {
                    List<UploadVideoResp> payList = response.body();

                    MyLog.i(TAG, "payList: " + payList);
                    // A null body, which Retrofit returns for an unsuccessful HTTP response, is
                    // treated the same as an empty list and shows the empty state.
                    if (GeneralUtils.isNullOrZeroSize(payList)) {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    } else {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        // A new adapter is built for each response rather than updating an
                        // existing one.
                        mUploadVideoWorkAdapter = new UploadVideoWorkAdapter(getActivity(),getContext(), payList);
                        listView.setAdapter(mUploadVideoWorkAdapter);
                    }
                }

                @Override
                public void onFailure(Call<List<UploadVideoResp>> call, Throwable t) {
                    // Cancelling from onDestroy also ends up here; returning early avoids touching
                    // views that may already be unbound.
                    if (call.isCanceled()) return;
                    MyLog.i(TAG, t.getMessage());
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                }
            });
        }

    }

    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("已上传作品");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video when the fragment leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JCVideoPlayer.releaseAllVideos();
        if (GeneralUtils.isNotNull(videoCall)){
            videoCall.cancel();
        }
        if (GeneralUtils.isNotNull(unbinder)){
            unbinder.unbind();
        }
    }
}
