/*
 * Shows the stored user's payment records. Once the base fragment initialises data, it asks the
 * order service for that user's payments and switches a MultiStateView to the error, empty or
 * content state depending on the outcome. The Retrofit call and the ButterKnife unbinder are kept
 * as fields so onDestroy can cancel the request and release the views. The failure callback checks
 * for both before it touches the UI.
 */
package com.jalsator.wzzyy.fragment.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.adapter.PayRecordAdapter;
import com.jalsator.wzzyy.entry.PayResp;
import com.jalsator.wzzyy.service.ApiService;
import com.jalsator.wzzyy.service.NetUtils;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 支付记录
 */

public class PayRecordFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and unbound in onDestroy, after which the bound
     * view fields are cleared.
     */
    private Unbinder unbinder;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.list)
    ListView listView;

    /**
     * Held so onDestroy can cancel a request still in flight; a cancelled call reports through
     * onFailure with isCanceled() true.
     */
    private Call<List<PayResp>> payOrderListCall;

    private String TAG = PayRecordFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewContent = inflater.inflate(R.layout.fragment_pay_record, container, false);
        unbinder = ButterKnife.bind(this,viewContent);
        super.onCreateView(inflater, container, savedInstanceState);
        return viewContent;
    }

    @Override
    public void initData() {
        super.initData();
        requestData();
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    public void requestData(){
        // Without a network the request is never sent and the error layout is shown at once.
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }else {
            // The user name is read from the "username" preference file under the same key; when
            // none is stored, the empty string is sent as the user.
            String userName = new BaseSharedPreference(getContext(),"username").getString("username","");
            Log.i(TAG, "requestData: " + userName);
            payOrderListCall = NetUtils.createService(ApiService.class,"http://203.0.113.10:8055/").getUserPayOrder(userName,"文字转语音工具");
            payOrderListCall.enqueue(new Callback<List<PayResp>>() {
                @Override
                public void onResponse(Call<List<PayResp>> call, Response<List<PayResp>> response) {
                    List<PayResp> payList = response.body();
                    MyLog.i(TAG, "payList: " + payList);
                    // Only a list accepted by GeneralUtils.isNotNullOrZeroSize gets an adapter;
                    // otherwise the empty layout is shown.
                    if (GeneralUtils.isNotNullOrZeroSize(payList)){
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        listView.setAdapter(new PayRecordAdapter(getContext(), payList));
                    }else {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    }
                }

                @Override
                public void onFailure(Call<List<PayResp>> call, Throwable t) {
                    MyLog.i(TAG, t.getMessage());
                    // Skips the error state when onDestroy cancelled the call or the bound view is
                    // already gone.
                    if (call.isCanceled() || multiStateView == null) {
                        return;
                    }
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                }
            });
        }
    }


    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("支付记录");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling before unbinding makes a late callback land in onFailure with isCanceled()
        // true, so it returns before reaching views that the unbind below clears.
        if (GeneralUtils.isNotNull(payOrderListCall)){
            payOrderListCall.cancel();
        }
        if (GeneralUtils.isNotNull(unbinder)){
            unbinder.unbind();
        }
    }
}
