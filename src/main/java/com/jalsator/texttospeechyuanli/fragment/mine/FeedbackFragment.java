/*
 * Feedback screen. When the view is created it fetches earlier feedback replies for the stored
 * username and shows the newest one. The submit button checks the network and the text, then sends
 * the text, the username and "Android", and pops the back stack on success. Both Retrofit calls
 * are kept in fields so onDestroy can cancel them, and username comes from shared preferences in
 * initData.
 */
package com.jalsator.texttospeechyuanli.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsator.texttospeechyuanli.entry.LoginResp;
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
 * 功能：意见反馈
 */
public class FeedbackFragment extends BaseFragment {
    private String TAG = FeedbackFragment.class.getSimpleName();

    @BindView(R.id.ll_back)
    LinearLayout backLayout;
    @BindView(R.id.input_feedback)
    EditText feedbackEdit;
    @BindView(R.id.tel_edit)
    EditText telEdit;
    @BindView(R.id.feedback_result_tv)
    TextView feedbackResultTv;

    private Unbinder unbinder;
    /**
     * Kept so onDestroy can cancel a submit that is still in flight.
     */
    private Call<LoginResp> feedbackCall;    // 反馈
    /**
     * Kept so onDestroy can cancel the reply lookup started in onCreateView.
     */
    private Call<List<LoginResp>> feedbackResultCall;   // 反馈查询结果

    /**
     * Read from the preferences file "username", and empty when nothing is stored. Each request
     * sends whatever value it holds when it starts.
     */
    private String username;        // 用户名

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_feedback, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        super.onCreateView(inflater, container, savedInstanceState);

        // The lookup starts only after binding, because its callback writes to feedbackResultTv.
        requestFeedbackResult();

        return rootView;
    }

    /**
     * 获取反馈结果
     */
    private void requestFeedbackResult() {
        feedbackResultCall = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/").getFeedbackResult(username);
        // Retrofit on Android delivers enqueue callbacks on the main thread, so the callback can
        // set view text directly.
        feedbackResultCall.enqueue(new Callback<List<LoginResp>>() {
            @Override
            public void onResponse(Call<List<LoginResp>> call, Response<List<LoginResp>> response) {
                List<LoginResp> loginRespList = response.body();
                // A null body from a failed response or an empty list leaves the text view as it
                // is. Otherwise only the last element's content is shown.
                if (GeneralUtils.isNotNullOrZeroSize(loginRespList)) {
                    String message = loginRespList.get(loginRespList.size() - 1).getResultContent();
                    feedbackResultTv.setText("上次咨询反馈结果：" + message + "\n"
                        + getResources().getString(R.string.feedback_result_hint));
                }

            }

            @Override
            public void onFailure(Call<List<LoginResp>> call, Throwable t) {
                MyLog.i(TAG, t.getMessage());
            }
        });
    }

    /**
     * Both ids are routed here by the view binding, and the switch picks the action by view id.
     */
    @OnClick({R.id.submit_btn, R.id.ll_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.submit_btn:
                // The connectivity check comes first, and break leaves the switch without sending
                // anything.
                if (!NetworkUtils.isNetworkEnabled(getActivity())) {
                    ToastUtil.makeText(getContext(), "网络连接异常~");
                    break;
                }

                String answer = feedbackEdit.getText().toString();
                // Empty text stops the submit with a prompt.
                if (GeneralUtils.isNullOrZeroLenght(answer)) {
                    ToastUtil.makeText(getContext(), "请输入反馈内容");
                    break;
                }

                feedbackCall = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/").feedback(answer, username, "Android");
                feedbackCall.enqueue(new Callback<LoginResp>() {
                    @Override
                    public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                        // A non-2xx reply is treated as a failure and keeps the user on the
                        // screen. Success closes this fragment.
                        if (!response.isSuccessful()) {
                            ToastUtil.makeText(getContext(), "反馈失败");
                            return;
                        }
                        ToastUtil.makeText(getContext(), "反馈成功");
                        getFragmentManager().popBackStack();
                    }

                    @Override
                    public void onFailure(Call<LoginResp> call, Throwable t) {
                        // Network errors end up here, and so does a call that was cancelled in
                        // onDestroy.
                        MyLog.i(TAG, t.getMessage());
                        ToastUtil.makeText(getContext(), "反馈失败");
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {
        super.initViews();

    }

    @Override
    public void initData() {
        super.initData();
        // username is read from shared preferences here.
        BaseSharedPreference baseSharedPreference = new BaseSharedPreference(getContext(), "username");
        username = baseSharedPreference.getString("username", "");
    }

    @Override
    public void setHeader() {
        super.setHeader();
        // title is a header view inherited from BaseFragment.
        title.setText("意见反馈");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The text is cleared before unbinding, because unbind sets these fields to null.
        feedbackEdit.setText(null);
        telEdit.setText(null);
        // Cancelling keeps a late reply from reaching onResponse, which uses views and the
        // fragment manager.
        if (feedbackCall != null) {
            feedbackCall.cancel();
        }
        if (feedbackResultCall != null) {
            feedbackResultCall.cancel();
        }
        // unbind is called at most once, because a second call to the binding throws.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
