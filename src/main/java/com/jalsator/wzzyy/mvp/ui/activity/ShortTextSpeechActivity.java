/*
 * Editor screen that turns typed text into a speech request. Dagger injects the presenter, which
 * reaches the input field, lists and labels through the SearchView getters and calls showLoading
 * and hideLoading. Clicks validate the text before export or audition, or open the background
 * music picker (request 1) or the voice picker (request 2). onActivityResult passes the picker
 * results to the presenter. getLength and getInputText branch on the same presenter voice mode, so
 * the cap, the count and the markup switch together.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsator.wzzyy.R;
import com.jess.arms.base.BaseActivity;
import com.kennyc.view.MultiStateView;
import com.jalsator.mvp.presenter.ShortTextSpeechPresenter;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.component.DaggerShortTextSpeechComponent;
import com.jalsator.wzzyy.contract.SearchView;
import com.jalsator.wzzyy.dialog.LoadingDialog;
import com.jalsator.wzzyy.mvp.model.entity.MusicBean;

/**
 * Text-to-speech editor. When mPresenter.isTxVoice() or mPresenter.isHsVoice() is true, text gets speak and break
 * markup and a 150 character cap. Otherwise it gets bracket pause tags and a 300 character cap.
 */
public class ShortTextSpeechActivity extends BaseActivity<ShortTextSpeechPresenter> implements SearchView {

    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.type_list)
    RecyclerView typeList;
    @BindView(R.id.anchor_list)
    RecyclerView anchorList;
    /**
     * tvAudition is both a click target and the view returned by getHintText.
     */
    @BindView(R.id.tv_audition)
    TextView tvAudition;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_music_name)
    TextView tvMusicName;
    /**
     * tvPriceTip is exposed only through getStatusText. This class never writes to it.
     */
    @BindView(R.id.tv_price_tip)
    TextView tvPriceTip;
    @BindView(R.id.bt_again)
    Button againBt;

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_short_text_speech;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The activity is passed straight to the builder. Injection fills mPresenter, which nearly
        // every other method here reads without a null check.
        DaggerShortTextSpeechComponent
                .builder()
                .appComponent(appComponent)
                .shortTextSpeechModule(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_export, R.id.bt_add_bg_music, R.id.tv_audition, R.id.bt_add_voice, R.id.bt_setting, R.id.bt_again})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_export:
                String input = etContent.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.showToast(ShortTextSpeechActivity.this, getString(R.string.toast_input_text));
                    return;
                }
                // Keeps only ASCII letters and CJK ideographs in U+4E00 to U+9FA5. For example,
                // "!!! 123" reduces to "" and is rejected, while "<1s>" leaves "s" and passes.
                String s = input.replaceAll("[^a-zA-Z\\u4E00-\\u9FA5]", "");
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast(ShortTextSpeechActivity.this, getString(R.string.toast_input_text));
                    return;
                }
                if (getInputText().length() < 1) {
                    ToastUtils.showToast(ShortTextSpeechActivity.this, getString(R.string.toast_input_text));
                    return;
                }
                // Export is handed to the presenter only after every text check above has passed.
                mPresenter.checkQuotaAndExport();
                break;
            case R.id.tv_audition:
                // Audition needs at least 15 characters, counted as getLength counts them (the
                // speak wrapper of Tx/Hs mode alone would already make 15).
                if (getLength() < 15) {
                    ToastUtils.showToast(ShortTextSpeechActivity.this, getString(R.string.toast_audition_text_short));
                    return;
                }
                mPresenter.onAuditionClick();
                break;
            case R.id.bt_setting:
                mPresenter.showSettingPopup();
                break;
            case R.id.bt_add_bg_music:
                // Playback stops before leaving for the picker. Request code 1 marks the
                // background music result in onActivityResult.
                mPresenter.stopPlayback();
                startActivityForResult(new Intent(ShortTextSpeechActivity.this, BgMusicActivity.class), 1);
                break;
            case R.id.bt_add_voice:
                mPresenter.stopPlayback();
                // Request code 2 marks the voice picker result, which carries an id and a
                // position.
                startActivityForResult(new Intent(ShortTextSpeechActivity.this, ShortAuditionListActivity.class), 2);
                break;
            case R.id.bt_again:
                mPresenter.loadCategoriesAndVoices();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.title_short_text_speech);
        // The optional "text" extra pre-fills the editor. A missing extra gives null, which an
        // EditText shows as empty.
        String text = getIntent().getStringExtra("text");
        // This runs before the watcher is attached, so the count label is not updated for the
        // pre-filled text.
        etContent.setText(text);
        UserInfoUtils.clearCache();
        //实时计算文字个数
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The suffix follows the same modes as getLength, which supplies the count. If
                // getLength truncates, its setText runs this watcher again, and that second pass
                // finds the text within the cap and stops.
                String number = (mPresenter.isTxVoice() || mPresenter.isHsVoice()) ? "/150" : "/300";
                // For example, 20 characters in Tx mode show the label followed by "20/150".
                tvNumber.setText(getString(R.string.word_count_label) + getLength() + number);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All results are ignored while mPresenter is null.
        if (mPresenter != null) {
            if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
                // The "data" extra is read as a MusicBean. Its name goes to the label through
                // nullToEmpty, and its new URL goes into mPresenter.inputText.
                MusicBean mapVoice = (MusicBean) data.getSerializableExtra("data");

                tvMusicName.setText(getString(R.string.current_bg_music) + ValidateUtils.nullToEmpty(mapVoice.getBackMusicName()));
                mPresenter.inputText = mapVoice.getNewBackMusicURL();
                // outputPath is reset to empty whenever new background music is chosen.
                mPresenter.outputPath = "";
            } else if (requestCode == 2 && resultCode == RESULT_OK) {
                String markId = data.getStringExtra("_id");
                // "_position" defaults to 0 when the extra is absent. The id and position go to
                // the presenter, which reloads voices and selects one.
                int position = data.getIntExtra("_position", 0);

                mPresenter.loadVoicesAndSelect(markId, position);
            }
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        // RxUtils.mode chooses the loading style. Mode 1 uses the in-page MultiStateView driven by
        // mPresenter.loadState (17 content, 51 empty, 34 error, others unchanged). Any other mode
        // uses the LoadingDialog.
        if (RxUtils.mode == 1) {
            if (stateView != null) {
                if (mPresenter.loadState == 17) {
                    stateView.setViewState(MultiStateView.ViewState.CONTENT);
                } else if (mPresenter.loadState == 51) {
                    stateView.setViewState(MultiStateView.ViewState.EMPTY);
                } else if (mPresenter.loadState == 34) {
                    stateView.setViewState(MultiStateView.ViewState.ERROR);
                }
            }
        } else {
            LoadingDialog.dismissLoading();
        }

    }

    @Override
    public void showLoading() {
        // If RxUtils.mode changes between showLoading and hideLoading, the dialog or state set
        // here is not cleared by the other branch.
        if (RxUtils.mode == 1) {
            stateView.setViewState(MultiStateView.ViewState.LOADING);
        } else {
            LoadingDialog.showLoading(this, getString(R.string.loading));
        }
    }

    @Override
    public RecyclerView getFirstList() {
        // getFirstList returns anchorList and getSecondList returns typeList.
        return anchorList;
    }

    @Override
    public RecyclerView getSecondList() {
        return typeList;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public EditText getInputField() {
        return etContent;
    }

    @Override
    public TextView getCountText() {
        return tvNumber;
    }

    @Override
    public TextView getStatusText() {
        return tvPriceTip;
    }

    @Override
    public TextView getHintText() {
        return tvAudition;
    }

    @Override
    public int getLength() {
        // Has a side effect: text over the cap is cut to it through setText, which runs the text
        // watcher again. In Tx/Hs mode the count is the plain length. Otherwise pause tags count
        // in their bracket form, so "hi<1s>" has 6 characters but counts as 2 + 7 = 9. The cap
        // applies before that expansion, so the count can exceed 300: 75 copies of "<1s>" fill 300
        // characters and count as 525.
        if (mPresenter.isTxVoice() || mPresenter.isHsVoice()) {
            if (etContent.getText().toString().length() > 150) {
                etContent.setText(etContent.getText().toString().substring(0, 150));
            }
            return etContent.getText().toString().length();
        } else {
            if (etContent.getText().toString().length() > 300) {
                etContent.setText(etContent.getText().toString().substring(0, 300));
            }
            return etContent.getText().toString().replace("<0.5s>", "[p500]")
                    .replace("<1s>", "[p1000]")
                    .replace("<2s>", "[p2000]")
                    .replace("<3s>", "[p3000]")
                    .length();
        }
    }

    @Override
    public String getInputText() {
        // Tx/Hs mode first escapes &, < and > so the text is valid inside the speak element, then
        // turns the escaped pause tags back into break elements. & must be escaped first, or the
        // &lt; produced next would become &amp;lt;. Example: "a<1s>b" becomes "<speak>a<break
        // time="1000ms"/>b</speak>".
        if (mPresenter.isTxVoice() || mPresenter.isHsVoice()) {
            String xml = "<speak>" + etContent.getText().toString()
                    .replace("&", "&amp;")
                    .replace("<", "&lt;")
                    .replace(">", "&gt;")
                    .replace("&lt;0.5s&gt;", "<break time=\"500ms\"/>")
                    .replace("&lt;1s&gt;", "<break time=\"1000ms\"/>")
                    .replace("&lt;2s&gt;", "<break time=\"2000ms\"/>")
                    .replace("&lt;3s&gt;", "<break time=\"3000ms\"/>")
                    + "</speak>";
            return xml;
        } else {
            // The other mode maps pause tags to bracket codes, so "<2s>" becomes "[p2000]". Then
            // each non-overlapping pair of backslashes becomes four, while a lone backslash stays
            // unchanged.
            return etContent.getText().toString()
                    .replace("<0.5s>", "[p500]")
                    .replace("<1s>", "[p1000]")
                    .replace("<2s>", "[p2000]")
                    .replace("<3s>", "[p3000]")
                    .replace("\\\\", "\\\\\\\\");
        }
    }
}
