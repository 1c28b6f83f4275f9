/*
 * Lets the user type text for a synthesized voice clip, insert pause markers, pick a voice, speech
 * rate and background music, preview the result and submit it for merging. The activity holds the
 * views and the Intent values, and MakePresenter holds the playback flag, selected voice,
 * background URL and output name, which the activity writes before calling it. Pause markers such
 * as <1秒> stay in the visible text. They are turned into [p1000]-style commands for audition and
 * merging, and stripped for the saved name and the character count. Three panels share one bottom
 * container, and showPanel switches between them.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsator.wzzyy.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.DataHelper;
import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.app.constant.AppConstants;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.MessageView;
import com.jalsator.wzzyy.component.MakeComponentImpl;
import com.jalsator.wzzyy.di.factory.MakeAdapter2;
import com.jalsator.wzzyy.mvp.model.entity.MusicBean;
import com.jalsator.mvp.presenter.MakePresenter;

public class MakeActivity extends BaseActivity<MakePresenter> implements MessageView {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.stateView)
    MultiStateView stateView;
    //以下由 Intent 参数注入
    String voiceShort;
    /**
     * Initial editor text; when it is non-empty, initData puts it into etContent.
     */
    String voiceValues;
    /**
     * Preset background music URL, copied into the presenter together with bgName, but only when
     * the URL is non-empty.
     */
    String bgUrl;
    String bgName;
    @BindView(R.id.llBgcontent)
    LinearLayout llBgcontent;
    @BindView(R.id.tvBgName)
    TextView tvBgName;
    @BindView(R.id.llSpeechRate)
    LinearLayout llSpeechRate;
    @BindView(R.id.rvPause)
    RecyclerView rvPause;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tvSpeech)
    TextView tvSpeech;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvAudition)
    TextView tvAudition;

    //速率面板是否显示
    private boolean speechRatePanelShown = true;
    //停顿面板是否显示
    private boolean pausePanelShown = true;

    /**
     * Receives the result of the music picker that llBgMusic starts with request code 1. A
     * RESULT_OK reply carries a MusicBean under "data", whose URL and name go into the presenter
     * before the background panel opens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPresenter != null) {
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    MusicBean bean = (MusicBean) data.getSerializableExtra("data");
                    tvBgName.setText("当前背景音乐：" + ValidateUtils.nullToEmpty(bean.getBackMusicName()));
                    mPresenter.backgroundUrl = bean.getNewBackMusicURL();
                    mPresenter.fileBaseName = bean.getBackMusicName();//背景音乐名称
                    showPanel("bgMusic");
                }
            }
        }
    }

    @OnClick({R.id.llClose, R.id.again_load, R.id.tvAudition, R.id.llBgMusic, R.id.tvSubmit, R.id.llSpeech, R.id.llPause})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.llClose: {
                finish();
            }
            break;
            case R.id.again_load: {
                // Reloads the voice list using the same voiceShort value that initData passed.
                mPresenter.loadVoices(recyclerView, voiceShort);
            }
            break;
            // Example: "你好<1秒>世界" is sent as "你好[p1000]世界". The five markers never match one
            // another, so the order of the replacements does not change the result.
            case R.id.tvAudition: {
                // setAuditionState sets finished to true for states 1, 2 and 4 and to false for 3
                // and 6, so here it tells whether playback is running.
                if (mPresenter.finished) {//正在试听则停止
                    mPresenter.pausePlayback();
                } else {
                    //停顿标记转换为合成用的停顿指令
                    mPresenter.synthesizeText(etContent.getText().toString().replaceAll("<0.5秒>", "[p500]")
                            .replaceAll("<1秒>", "[p1000]")
                            .replaceAll("<1.5秒>", "[p1500]")
                            .replaceAll("<2秒>", "[p2000]")
                            .replaceAll("<2.5秒>", "[p2500]"));
                }
            }
            break;
            case R.id.llBgMusic: {
                // onActivityResult looks for request code 1 to apply the picked music.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bgMusic/activity").navigation(this, 1);
            }
            break;
            case R.id.tvSubmit: {
                // Playback stops first, even when the login check below then aborts the submit.
                mPresenter.pausePlayback();
                //未登录时先跳转登录
                if (ValidateUtils.isEmptyString(DataHelper.getStringSF(this, "login"))) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/activity").navigation();
                    return;
                }
                // The saved name is the text with every marker removed, e.g. "你好<1秒>世界" becomes
                // "你好世界". It is stored with the presenter's selectedVoice in shared preferences
                // before merging starts.
                mPresenter.outputName = etContent.getText().toString().replaceAll("<0.5秒>", "")
                        .replaceAll("<1秒>", "")
                        .replaceAll("<1.5秒>", "")
                        .replaceAll("<2秒>", "")
                        .replaceAll("<2.5秒>", "");
                DataHelper.setStringSF(this, "Bell_Text", mPresenter.outputName);
                DataHelper.setStringSF(this, "Dubbing_Id", mPresenter.selectedVoice);
                // Merging uses the same marker-to-command conversion as audition, plus
                // AppConstants.MAKE_TYPE.
                mPresenter.mergeAudioFiles(etContent.getText().toString().replaceAll("<0.5秒>", "[p500]")
                                .replaceAll("<1秒>", "[p1000]")
                                .replaceAll("<1.5秒>", "[p1500]")
                                .replaceAll("<2秒>", "[p2000]")
                                .replaceAll("<2.5秒>", "[p2500]"),
                        AppConstants.MAKE_TYPE);
            }
            break;
            case R.id.llSpeech: {
                // A second tap on the same panel button collapses the container; see showPanel.
                showPanel("speechRate");
            }
            break;
            case R.id.llPause: {
                showPanel("pause");
            }
            break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The ButterKnife unbind sets stateView to null, so the null check covers presenter callbacks
     * that arrive after that.
     */
    @Override
    public void hideLoading() {
        if (stateView != null)
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    @Override
    public void showLoading() {
        if (stateView != null)
            stateView.setViewState(MultiStateView.ViewState.LOADING);
    }

    //根据播放状态切换试听按钮的文字
    @Override
    public void setAuditionState(int progress) {
        // States 1 and 4 show the stop label, and 2 shows the buffering text; all three mark
        // playback as running. States 3 and 6 mark it stopped and restore the audition label. Any
        // other value changes nothing.
        switch (progress) {
            case 1:
            case 4:
                mPresenter.finished = true;
                tvAudition.setText(R.string.stop_audition);
                break;
            case 2://缓冲中
                if (!mPresenter.finished) {
                    mPresenter.finished = true;
                }
                tvAudition.setText("缓冲中...");
                break;
            case 3:
            case 6:
                mPresenter.finished = false;
                tvAudition.setText(R.string.audition);
                break;
        }
    }

    /**
     * Builds the DI component from the app component plus a MakeAdapter2 bound to this activity,
     * then injects this activity.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        MakeComponentImpl.Builder builder = MakeComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.makeAdapter(new MakeAdapter2(this));
        builder.build().inject(this);
    }

    /**
     * The ARouter injection here fills voiceShort, voiceValues, bgUrl and bgName, which initData
     * reads. The returned id is the layout to inflate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.activity_make;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("制作语音");
        // The cursor is moved to the end of the prefilled text so that typing and pause inserts
        // continue after it.
        if (ValidateUtils.isNotEmptyString(voiceValues)) {
            etContent.setText(ValidateUtils.nullToEmpty(voiceValues));
            etContent.setSelection(etContent.getText().toString().length());
        }
        // Background extras apply only when a URL is present; a bgName without a URL is ignored.
        if (ValidateUtils.isNotEmptyString(bgUrl)) {
            mPresenter.backgroundUrl = ValidateUtils.nullToEmpty(bgUrl);
            mPresenter.fileBaseName = ValidateUtils.nullToEmpty(bgName);
        }

        // Presenter setup runs in this order: general init, the pause list in rvPause, the speed
        // slider with its label in tvSpeech, the voice list for voiceShort, then item clicks. The
        // pause click handler is attached only after setupPauseList.
        mPresenter.init();
        mPresenter.setupPauseList(rvPause);
        mPresenter.bindSpeedSlider(seekBar, tvSpeech);
        mPresenter.loadVoices(recyclerView, voiceShort);
        mPresenter.setItemClickListener();
        mPresenter.getPauseAdapter().setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The tapped item's text is inserted at the cursor. For example, with the cursor
                // after "你好" in "你好世界", an item "<1秒>" gives "你好<1秒>世界".
                int index = etContent.getSelectionStart();
                etContent.getText().insert(index, (CharSequence) mPresenter.getPauseAdapter().getInfos().get(position));
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i3, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter leaves markers out, so "ab<0.5秒>c" counts as 3.
                tvNum.setText(editable.toString().replaceAll("<0.5秒>", "")
                        .replaceAll("<1秒>", "")
                        .replaceAll("<1.5秒>", "")
                        .replaceAll("<2秒>", "")
                        .replaceAll("<2.5秒>", "").length() + "");
            }
        });
    }

    /**
     * Hides all three panels, then shows the named one; if the container llBgcontent is gone, it
     * is animated in after a delay. For speechRate and pause, the two flags record which of the
     * two was opened last while the container is open. Tapping the panel that is already current
     * (the other flag is false) hides the container instead. The flags change inside the delayed
     * runnables, so taps made within 300 ms still see the old values. An unknown name leaves all
     * three panels hidden.
     */
    private void showPanel(String panelName) {
        tvBgName.setVisibility(View.GONE);
        llSpeechRate.setVisibility(View.GONE);
        rvPause.setVisibility(View.GONE);
        switch (panelName) {
            // Background music never touches the two flags. It shows the container after 600 ms
            // with a 400 ms animation, and a repeated tap does not hide it.
            case "bgMusic":
                tvBgName.setVisibility(View.VISIBLE);
                if (llBgcontent.getVisibility() == View.GONE) {
                    mPresenter.getShowAnimation().setDuration(400);
                    llBgcontent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            llBgcontent.setVisibility(View.VISIBLE);
                            llBgcontent.startAnimation(mPresenter.getShowAnimation());
                        }
                    }, 600);
                }
                break;
            case "speechRate":
                llSpeechRate.setVisibility(View.VISIBLE);
                if (llBgcontent.getVisibility() == View.GONE) {
                    mPresenter.getShowAnimation().setDuration(400);
                    llBgcontent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            speechRatePanelShown = true;
                            llBgcontent.setVisibility(View.VISIBLE);
                            llBgcontent.startAnimation(mPresenter.getShowAnimation());
                        }
                    }, 300);
                } else {
                    // Example: both flags start true. With the container open, the first
                    // speechRate tap only swaps the flags (speech true, pause false). A second
                    // speechRate tap then finds pausePanelShown false and hides the container
                    // after 300 ms.
                    if (!pausePanelShown) {
                        mPresenter.getHideAnimation().setDuration(400);
                        llBgcontent.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                speechRatePanelShown = false;
                                llBgcontent.setVisibility(View.GONE);
                                llBgcontent.startAnimation(mPresenter.getHideAnimation());
                            }
                        }, 300);
                    } else {
                        speechRatePanelShown = true;
                        pausePanelShown = false;
                    }
                }
                break;

            case "pause":
                rvPause.setVisibility(View.VISIBLE);
                if (llBgcontent.getVisibility() == View.GONE) {
                    mPresenter.getShowAnimation().setDuration(400);
                    llBgcontent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pausePanelShown = true;
                            llBgcontent.setVisibility(View.VISIBLE);
                            llBgcontent.startAnimation(mPresenter.getShowAnimation());
                        }
                    }, 300);
                } else {
                    // Same as the speechRate branch, with the roles of the two flags exchanged.
                    if (!speechRatePanelShown) {
                        mPresenter.getHideAnimation().setDuration(400);
                        llBgcontent.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pausePanelShown = false;
                                llBgcontent.setVisibility(View.GONE);
                                llBgcontent.startAnimation(mPresenter.getHideAnimation());
                            }
                        }, 300);
                    } else {
                        pausePanelShown = true;
                        speechRatePanelShown = false;
                    }
                }
                break;
        }
    }

    /**
     * Only "nulldata" and "error" change the state view, to EMPTY and ERROR respectively; other
     * codes are ignored.
     */
    @Override
    public void showMessage(String code) {
        switch (code) {
            case "nulldata":
                if (stateView != null)
                    stateView.setViewState(MultiStateView.ViewState.EMPTY);
                break;
            case "error":
                if (stateView != null)
                    stateView.setViewState(MultiStateView.ViewState.ERROR);
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
