/*
 * Editor for long-text speech synthesis: the user types text that may contain pause tags, picks a
 * voice and submits. The character counter and the submitted text come from the same EditText but
 * are processed differently. getLength strips pause tags before counting, while getSearchText
 * rewrites them into bracket form for the presenter. Submit triggers mPresenter.checkBalance, a
 * RESULT_OK for request code 0 triggers submitConversion, and request code 1 returns a chosen
 * voice from LongVoiceListActivity. The static RxUtils.mode decides whether loading shows in the
 * state view or in a dialog.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.contract.TtsSearchView;
import com.jalsator.wzzyy.dialog.LoadingDialog;
import com.jalsator.wzzyy.component.DaggerLongTextSpeechComponent;
import com.jalsator.wzzyy.component.LongTextSpeechComponent;
import com.jalsator.mvp.presenter.LongTextSpeechPresenter;

public class LongTextSpeechActivity extends BaseActivity<LongTextSpeechPresenter> implements TtsSearchView {
    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.typeList)
    RecyclerView typeList;
    @BindView(R.id.anchorList)
    RecyclerView anchorList;
    @BindView(R.id.tv_audition)
    TextView tvAudition;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @Override
    public int initView(Bundle savedInstanceState) {
        //状态栏白底黑字
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_long_text_speech;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        LongTextSpeechComponent.Builder builder = DaggerLongTextSpeechComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * RxUtils.mode is shared static state that showLoading and hideLoading read separately. If it
     * changes between the two calls, a dialog opened here would not be dismissed.
     */
    @Override
    public void showLoading() {
        // Mode 1 shows loading in the state view, otherwise a loading dialog is used
        if (RxUtils.mode == 1) {
            stateView.setViewState(MultiStateView.ViewState.LOADING);
        } else {
            LoadingDialog.showLoading(this, getString(R.string.submitting_speech));
        }
    }

    @Override
    public RecyclerView getResultList() {
        return typeList;
    }

    @Override
    public EditText getSearchInput() {
        return etContent;
    }

    /**
     * Counts characters without pause tags, in either the angle or the bracket form. For example,
     * "ab<1s>c[p500]" counts as 3.
     */
    @Override
    public int getLength() {
        return etContent.getText().toString()
                .replace("<0.5s>", "")
                .replace("<1s>", "")
                .replace("<2s>", "")
                .replace("<3s>", "")
                .replace("[p500]", "")
                .replace("[p1000]", "")
                .replace("[p2000]", "")
                .replace("[p3000]", "").length();
    }

    @Override
    public RecyclerView getSearchList() {
        return anchorList;
    }

    @Override
    public String getSearchText() {
        // Converts the angle pause tags to the bracket form, so "<1s>hi" becomes "[p1000]hi". It
        // then doubles every backslash: in replaceAll the pattern matches one backslash and the
        // replacement writes two.
        return etContent.getText().toString()
                .replace("<0.5s>", "[p500]")
                .replace("<1s>", "[p1000]")
                .replace("<2s>", "[p2000]")
                .replace("<3s>", "[p3000]")
                .replaceAll("\\\\", "\\\\\\\\");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.long_text_speech);
        // The counter starts at zero and is refreshed after every edit from getLength, so it never
        // includes pause tags.
        tvNumber.setText(getString(R.string.number) + ": 0");
        UserInfoUtils.clearCache();
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvNumber.setText(getString(R.string.number) + ": " + getLength());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 with RESULT_OK marks the presenter as submitting before the conversion
        // starts; other result codes are ignored.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                mPresenter.isSubmitting = true;
                mPresenter.submitConversion();
            }
        } else if (requestCode == 1) {
            // Request code 1 is the voice picker opened by the audition button. Its result carries
            // the voice id, which is null if that extra is absent, and the list position, which
            // defaults to 0; the presenter reloads the voices and scrolls to that entry.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String voiceId = data.getStringExtra("_id");
                int position = data.getIntExtra("_position", 0);
                mPresenter.loadVoicesAndScroll(voiceId, position);
            }
        }
    }

    @Override
    public void hideLoading() {
        if (RxUtils.mode == 1) {
            if (stateView != null && mPresenter != null) {
                // The same three status codes are used as on the list screens; any other value
                // leaves the state view unchanged.
                if (mPresenter.status == 17) {
                    stateView.setViewState(MultiStateView.ViewState.CONTENT);
                } else if (mPresenter.status == 51) {
                    stateView.setViewState(MultiStateView.ViewState.EMPTY);
                } else if (mPresenter.status == 34) {
                    stateView.setViewState(MultiStateView.ViewState.ERROR);
                }
            }
        } else {
            LoadingDialog.dismissLoading();
        }
    }

    @OnClick({R.id.close, R.id.action, R.id.submit, R.id.tv_audition})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.close://关闭页面
                finish();
                break;
            case R.id.action:
                mPresenter.showSettingPopup();
                break;
            case R.id.submit://提交
                // Submit only asks the presenter to check the balance. The conversion call in this
                // class happens in onActivityResult for request code 0.
                mPresenter.checkBalance();
                break;
            case R.id.tv_audition://试听
                // Request code 1 must match the branch in onActivityResult that reads the chosen
                // voice.
                startActivityForResult(new Intent(this, LongVoiceListActivity.class), 1);
                break;
            default:
                break;
        }
    }
}
