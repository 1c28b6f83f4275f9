/*
 * Feedback screen whose component takes the activity itself as feedbackModule. initData wires the
 * back and submit buttons and asks FeedbackPresenter to load the last reply into the result
 * TextView.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsator.mvp.presenter.FeedbackPresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.component.DaggerFeedbackComponent;
import com.jalsator.wzzyy.contract.LoadingView;

/**
 * 意见反馈: the reply to the last feedback, and a new one to send.
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements LoadingView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFeedbackComponent.builder()
                .appComponent(appComponent)
                .feedbackModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.fragment_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // The input is read at tap time and passed as typed, with no trimming or empty check in
        // this class.
        findViewById(R.id.submit_btn).setOnClickListener(v ->
                mPresenter.submitFeedback(((EditText) findViewById(R.id.input_feedback)).getText().toString()));
        mPresenter.loadLastReply(findViewById(R.id.feedback_result_tv));
    }

    @Override
    public void killMyself() {
        // Called through LoadingView to close the screen.
        finish();
    }
}
