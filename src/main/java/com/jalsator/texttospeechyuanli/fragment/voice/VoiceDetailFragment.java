/*
 * Shows one voice persona's details and lets the user listen to its introduction through the
 * iFlytek SpeechSynthesizer. initData creates the synthesizer. A sticky EventBus VoiceInfoResp
 * then fills the name, tone, intro and avatar views and sets the synthesizer's voice, so it must
 * arrive after initData has run. onClick routes the back, play and choose buttons. ttsPlayStatus
 * is shared between controlPlay and the synthesizer's completion callback, and keeps the play icon
 * in step with the speech.
 */
package com.jalsator.texttospeechyuanli.fragment.voice;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.jalsator.texttospeechyuanli.entry.VoiceInfoResp;
import com.jalsator.texttospeechyuanli.fragment.MakeFragment;
import com.jalsator.texttospeechyuanli.service.ApiService;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.view.GlideCircleTransform;
import com.jalsator.wzzyy.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配音专员详情页
 * 使用方法：
 * 1、创建实例
 * 2、消息订阅者
 * 3、回退按钮
 * 4、播放按钮
 * 5、播放完毕切换播放按钮图标
 * 6、退出页面后的资源处理
 */

public class VoiceDetailFragment extends BaseFragment {
    /**
     * Log tag for both android.util.Log and MyLog calls.
     */
    private static String TAG = VoiceDetailFragment.class.getSimpleName();

    @BindView(R.id.ll_back)
    LinearLayout backLayout;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.name)
    TextView nameTv;
    @BindView(R.id.type)
    TextView typeTv;
    @BindView(R.id.voice_intro_tv)
    TextView voiceIntroTv;
    @BindView(R.id.choice_voice_btn)
    Button choiceVoiceBtn;
    @BindView(R.id.play_iv)
    ImageView playImg;

    /**
     * Created in initData and configured in onMessageEvent; controlPlay and onMessageEvent call it
     * without a null check.
     */
    private SpeechSynthesizer mTts;
    private View view;
    private Unbinder unbinder;
    /**
     * Only 1 and 3 are ever assigned; controlPlay flips it and onCompleted resets it to 3.
     */
    private int ttsPlayStatus = 3;  //1播放；3停止

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_voice_detail, container, false);
        // Views are bound before the base class call, so the @BindView fields are already set when
        // the base class runs.
        unbinder = ButterKnife.bind(this, view);

        super.onCreateView(inflater, container, savedInstanceState);

        // Returns the view inflated here and ignores whatever the base class returned.
        return view;
    }

    @Override
    @OnClick({R.id.ll_back, R.id.play_iv, R.id.choice_voice_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.play_iv:  //播放
                // The voice is set as an online synthesis speaker, so playback is refused without
                // a network.
                if (!NetworkUtils.isNetworkEnabled(getActivity())) {
                    ToastUtil.makeText(getContext(), "网络连接异常~");
                } else {
                    // Speaks the text currently on screen, which is the introduction after the
                    // word replacements in onMessageEvent.
                    String text = voiceIntroTv.getText().toString();
                    if (GeneralUtils.isNullOrZeroLenght(text)) {
                        ToastUtil.makeText(getContext(), "暂无该专员的介绍");
                    } else {
                        MyLog.i(TAG, text);

                        controlPlay(text);
                    }
                }
                break;
            case R.id.choice_voice_btn:
                if (mTts != null) {
                    // Stops any speech before the page is hidden, so the introduction does not
                    // keep playing over the next page.
                    mTts.stopSpeaking();
                    mTts.destroy();
                }

                // Pops the back stack entry, then hides this fragment and adds MakeFragment as a
                // new back stack entry in the main container.
                getFragmentManager().popBackStack();
                getActivity().getSupportFragmentManager().beginTransaction()
                        .hide(VoiceDetailFragment.this)
                        .add(R.id.main_fragment_layout, new MakeFragment()).addToBackStack(null).commit();
                break;
        }
    }

    /**
     * Toggles playback from ttsPlayStatus. Starting at 3, a tap sets 1, shows the pause icon and
     * starts speaking; a second tap sets 3, shows the play icon and stops.
     */
    private void controlPlay(String text) {
        Log.i(TAG, "controlPlay: " + ttsPlayStatus + ", 1, 3");
        if (ttsPlayStatus == 1) {
            ttsPlayStatus = 3;
            playImg.setImageResource(R.mipmap.bgmusic_play_start_nor);
            mTts.stopSpeaking();
        } else if (ttsPlayStatus == 3) {
            ttsPlayStatus = 1;

            playImg.setImageResource(R.mipmap.bgmusic_play_pause_nor);
            mTts.resumeSpeaking();

            mTts.startSpeaking(text, new SynthesizerListener() {
                @Override
                public void onSpeakBegin() {

                }

                @Override
                public void onBufferProgress(int percent, int beginPos, int endPos, String info) {

                }

                @Override
                public void onSpeakPaused() {

                }

                @Override
                public void onSpeakResumed() {

                }

                @Override
                public void onSpeakProgress(int percent, int beginPos, int endPos) {

                }

                @Override
                public void onCompleted(SpeechError speechError) {
                    // Runs when speech ends, whether or not speechError is set, so the next tap
                    // starts over rather than stopping.
                    ttsPlayStatus = 3;
                    playImg.setImageResource(R.mipmap.bgmusic_play_start_nor);
                }

                @Override
                public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {

                }
            });
        }
    }


    @Override
    public void initViews() {
        super.initViews();

        // title is a view inherited from BaseFragment.
        title.setVisibility(View.VISIBLE);
        title.setText("配音专员详情");
    }

    @Override
    public void initData() {
        super.initData();

        MyLog.i(TAG, "initData");

        // Initialisation is reported asynchronously: code 0 means success, any other code is only
        // logged, and mTts is kept either way.
        mTts = SpeechSynthesizer.createSynthesizer(getContext(), new InitListener() {
            @Override
            public void onInit(int code) {
                MyLog.d(TAG, "InitListener init() code = " + code);
                if (code != 0) {
                    MyLog.i(TAG, "初始化失败,错误码：" + code);
                }
            }
        });

    }

    /**
     * 接收到分发到事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VoiceInfoResp resp) {
        MyLog.i(TAG, "onMessageEvent");

        // The short voice id is what the synthesizer uses as its speaker name, not the display
        // name.
        String voiceShort = resp.getVoiceShort();
        //返回键
        backLayout.setVisibility(View.VISIBLE);
        //配音名称
        nameTv.setText(resp.getVoiceName());
        //类型
        typeTv.setText(resp.getTone());
        //配音介绍
        String voiceIntro = resp.getIntroduce();
        // Both replacements change the text that is shown and, through the play button, spoken.
        voiceIntro = voiceIntro.replace("专职配音员", "配音专员");
        voiceIntro = voiceIntro.replace("配音师", "文字转语音工具");
        voiceIntroTv.setText(voiceIntro);

        // 设置在线合成发音人
        mTts.setParameter(SpeechConstant.VOICE_NAME, voiceShort);
        //设置合成音量
        mTts.setParameter(SpeechConstant.VOLUME, "100");

        //设置播放器音频流类型
        mTts.setParameter(SpeechConstant.STREAM_TYPE, "3");

        //配音对象头像
        String path = resp.getVoiceImages();
        // The relative image path is appended to the resource server root as it is, without adding
        // a separator.
        String VoiceImgUrl = ApiService.BASE_RESOURCE_URL + path;
        // Shows the default avatar while loading and on failure, and crops the loaded image to a
        // circle.
        Glide.with(getContext()).load(VoiceImgUrl)
                .placeholder(R.mipmap.man)
                .error(R.mipmap.man)
                .transform(new GlideCircleTransform(getContext()))
                .into(headImg);
    }

    /**
     * 退出页面后的资源处理
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the ButterKnife bindings made in onCreateView.
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }

        if (mTts != null) {
            // Stops speech and releases the synthesizer when the fragment is destroyed.
            mTts.stopSpeaking();
            mTts.destroy();
        }

        MyLog.i(TAG, "Event unregister");
    }
}
