/*
 * Payment-history screen: initData triggers requestData, which fetches the current user's pay
 * orders and shows them in a ListView inside a MultiStateView. The username comes from the
 * username preference written at login. The view state is set to 0 for a filled list, 2 for a null
 * or empty list, and 1 for no network or a failed request. onDestroy cancels the request, and the
 * failure callback returns early on a cancel, so no view is touched after unbinding.
 */
package com.jalsator.texttospeechyuanli.fragment.mine;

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
import com.jalsator.texttospeechyuanli.adapter.PayRecordAdapter;
import com.jalsator.texttospeechyuanli.entry.PayResp;
import com.jalsator.texttospeechyuanli.service.ApiService;
import com.jalsator.texttospeechyuanli.service.NetUtils;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 支付记录 Fragment
 */

public class PayRecordFragment extends BaseFragment {

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.list)
    ListView listView;

    private String TAG = PayRecordFragment.class.getSimpleName();
    private Unbinder unbinder;
    /**
     * Kept so onDestroy can cancel a request still in flight.
     */
    private Call<List<PayResp>> payOrderListCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_record,container,false);
        unbinder = ButterKnife.bind(this,view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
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

    public void requestData() {
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            ToastUtil.makeText(getContext(), "当前网络不可用~");
            // State 1 covers no network here and a failed request below.
            multiStateView.setViewState(1);
            return;
        }
        // Empty string when no login has stored a username; the request is still sent with it.
        String username = new BaseSharedPreference(getContext(),"username").getString("username","");
        Log.i(TAG, "requestData: "+username);
        payOrderListCall = NetUtils.createService(ApiService.class, "http://203.0.113.1:8055/").getUserPayOrder(username, "文字转语音工具");
        payOrderListCall.enqueue(new Callback<List<PayResp>>() {
            @Override
            public void onResponse(Call<List<PayResp>> call, Response<List<PayResp>> response) {
                List<PayResp> payList = response.body();
                MyLog.i(TAG, "payList: " + payList);
                // A null body, as Retrofit gives for an error response, and an empty list both end
                // in state 2.
                if (GeneralUtils.isNotNullOrZeroSize(payList)) {
                    multiStateView.setViewState(0);
                    listView.setAdapter(new PayRecordAdapter(getContext(), payList));
                } else {
                    multiStateView.setViewState(2);
                }
            }

            @Override
            public void onFailure(Call<List<PayResp>> call, Throwable t) {
                MyLog.i(TAG, t.getMessage());
                // A cancel from onDestroy ends here; returning avoids setting state on unbound
                // views.
                if (call.isCanceled()) {
                    return;
                }
                multiStateView.setViewState(1);
            }
        });
    }


    @Override
    public void setHeader() {
        super.setHeader();
        String titleStr = "支付记录";
        title.setText(titleStr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled before unbinding so a late reply goes to onFailure, where the cancel check
        // returns early.
        if (GeneralUtils.isNotNull(payOrderListCall)) {
            payOrderListCall.cancel();
        }
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }
}
