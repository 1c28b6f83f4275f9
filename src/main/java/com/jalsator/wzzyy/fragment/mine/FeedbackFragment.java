/*
 * Feedback screen. On creation it fetches the result of the user's earlier feedback and shows it
 * above the form; the submit button sends the typed text together with the app name, version and
 * user name. Both requests go through Retrofit to the same fixed base URL. Their Call objects are
 * kept so that onDestroy can cancel them before the bound views are released. username is read
 * from shared preferences in initData.
 */
package com.jalsator.wzzyy.fragment.mine;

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

import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.entry.LoginResp;
import com.jalsator.wzzyy.service.ApiService;
import com.jalsator.wzzyy.service.NetUtils;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackFragment extends BaseFragment {

    @BindView(R.id.input_feedback)
    EditText feedbackEdit;
    @BindView(R.id.tel_edit)
    EditText telEdit;
    @BindView(R.id.ll_back)
    LinearLayout backLayout;
    @BindView(R.id.feedback_result_tv)
    TextView feedbackResultTv;
    private String TAG = FeedbackFragment.class.getSimpleName();
    /**
     * Kept so onDestroy can cancel the request.
     */
    private Call<LoginResp> feedbackCall;
    private String username;
    private Call<List<LoginResp>> feedbackResultCall;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        requestFeedbackResult();
        return view;
    }

    /**
     * Only the first list element is read. An empty or missing list leaves the text view
     * unchanged, and an empty resultContent falls back to the feedback_result_hint string.
     */
    private void requestFeedbackResult() {
        // Sends the username field that initData fills.
        feedbackResultCall = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/").getFeedbackResult(username);
        feedbackResultCall.enqueue(new Callback<List<LoginResp>>() {
            @Override
            public void onResponse(Call<List<LoginResp>> call, Response<List<LoginResp>> response) {
                List<LoginResp> feedbackList = response.body();
                if (GeneralUtils.isNotNullOrZeroSize(feedbackList)) {
                    String resultContent = feedbackList.get(0).getResultContent();
                    if (GeneralUtils.isNotNullOrZeroLenght(resultContent)) {
                        feedbackResultTv.setText("上次咨询反馈结果：" + resultContent + "\n");
                    } else {
                        feedbackResultTv.setText(getResources().getString(R.string.feedback_result_hint));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<LoginResp>> call, Throwable t) {
                MyLog.i(TAG, t.getMessage());
                // onDestroy cancels this call and then unbinds, which sets feedbackResultTv to
                // null, so a canceled call returns before touching the view.
                if (call.isCanceled()) {
                    return;
                }
                feedbackResultTv.setText(getResources().getString(R.string.feedback_result_hint));
            }
        });
    }

    @OnClick({R.id.submit_btn, R.id.ll_back})
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.submit_btn:
                // The checks run in order: empty text first, then connectivity, and only after
                // both does a request go out.
                final String feedback = feedbackEdit.getText().toString();
                if (GeneralUtils.isNullOrZeroLenght(feedback)) {
                    ToastUtil.makeText(getContext(), "请输入反馈内容");
                } else if (!NetworkUtils.isNetworkEnabled(getActivity())) {
                    ToastUtil.makeText(getContext(), "网络连接异常~");
                } else {
                    // The text sent is feedback + "-" + app name + version name; "slow" with
                    // version 1.0 becomes "slow-<app name>1.0".
                    feedbackCall = NetUtils.createService(ApiService.class,
                            "http://203.0.113.10:8055/").
                            feedback(feedback + "-" + getResources().getString(R.string.app_name_new) + GeneralUtils.getAppVersionName(getContext()), username, "Android");
                    feedbackCall.enqueue(new Callback<LoginResp>() {
                        @Override
                        public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                            // Only the HTTP status is checked and the body is not read. On success
                            // the screen closes by popping the back stack.
                            if (!response.isSuccessful()) {
                                ToastUtil.makeText(getContext(), "反馈失败，请重试");
                                return;
                            }
                            ToastUtil.makeText(getContext(), "反馈成功");
                            getFragmentManager().popBackStack();
                        }

                        @Override
                        public void onFailure(Call<LoginResp> call, Throwable t) {
                            MyLog.i(TAG, t.getMessage());
                            ToastUtil.makeText(getContext(), "反馈失败，请重试");
                        }
                    });
                }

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
        // A missing key yields an empty string, so both requests get "" rather than null.
        username = new BaseSharedPreference(getContext(), "username").getString("username", "");
    }

    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("意见反馈");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The edits are cleared before unbind, because unbind sets these fields to null.
        feedbackEdit.setText(null);
        telEdit.setText(null);
        if (feedbackCall != null) {
            feedbackCall.cancel();
        }
        if (feedbackResultCall != null) {
            feedbackResultCall.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
