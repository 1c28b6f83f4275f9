/*
 * Shows one voice's details (name, tone, intro text, head image) from a sticky VoiceInfoResp, and
 * lets the user hear the intro spoken or pick this voice. The play button toggles through
 * controlPlay. Depending on the event's type string, controlPlay picks one of two speech helpers,
 * and each one flips ttsPlayStatus between 3 (idle) and 1 (speaking). The helpers report back
 * through mainHandler, where what codes 202 and 203 return the button to idle. Choosing the voice
 * reposts the event as sticky and shows MakeFragment. onPause and onDestroy release both helpers.
 */
package com.jalsator.wzzyy.fragment.voice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.bumptech.glide.request.RequestOptions;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.entry.VoiceInfoResp;
import com.jalsator.wzzyy.fragment.MakeFragment;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.wzzyy.tts.BaiduTtsSpeakerUtils;
import com.jalsator.wzzyy.tts.IflyTtsSpeakerUtils;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceDetailFragment extends BaseFragment {
    private View view;
    private Unbinder unbinder;
    private BaiduTtsSpeakerUtils mBaiduTtsSpeakerUtils;//百度语音合成工具类
    private IflyTtsSpeakerUtils mIflyTtsSpeakUtils;//科大讯飞语音合成工具类
    private Handler mainHandler;//语音合成回调

    //播放状态标示
    private int ttsPlayStatus = 3;
    private String intro = "";
    //语音合成类型
    private String ttsType = "讯飞";
    //语音合成发音人
    private String voiceShort = "aisxping";
    /**
     * Kept so the choose button can repost the same event.
     */
    private VoiceInfoResp voiceInfo;
    private static String TAG = VoiceDetailFragment.class.getSimpleName();

    public VoiceDetailFragment() {

    }

    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.name)
    TextView nameTv;
    @BindView(R.id.type)
    TextView typeTv;
    @BindView(R.id.voice_intro_tv)
    TextView voiceIntroTv;
    @BindView(R.id.play_iv)
    ImageView playImg;
    @BindView(R.id.choice_voice_btn)
    Button choiceVoiceBtn;
    @BindView(R.id.ll_back)
    LinearLayout backLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_voice_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Fields are bound before the base class runs, and the locally inflated view is returned
        // rather than the super result.
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    @OnClick({R.id.choice_voice_btn, R.id.play_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                //返回
                getFragmentManager().popBackStack();
                break;
            case R.id.play_iv:
                //试听
                if (!NetworkUtils.isNetworkEnabled(getActivity())) {
                    ToastUtil.makeText(getContext(), "网络连接异常~");
                } else {
                    // Reads the displayed text, so what is spoken is the intro after the word
                    // replacement made in onMessageEvent.
                    intro = voiceIntroTv.getText().toString();
                    if (GeneralUtils.isNullOrZeroLenght(intro)) {
                        ToastUtil.makeText(getContext(), "暂无该主播介绍");
                    }else {
                        MyLog.i(TAG,intro);
                        controlPlay();
                    }
                }
                break;
            case R.id.choice_voice_btn:
                //选择该配音
                getFragmentManager().popBackStack();
                EventBus.getDefault().postSticky(voiceInfo);
                getActivity().getSupportFragmentManager().beginTransaction().hide(this)
                        .add(R.id.main_fragment_layout, MakeFragment.getInstance()).addToBackStack(null).commit();
                break;
        }
    }

    /**
     * des: 控制具体的合成类型
     */
    private void controlPlay() {
        // String switch with no default: a type matching neither label is silently ignored.
        switch (ttsType) {
            case "讯飞":
                speakIfly();
                break;
            case "百度":
                speakBaidu();
                break;
        }
    }

    /**
     * des: 讯飞语音合成
     */
    private void speakIfly() {
        // Tapping while speaking pauses this engine (the other engine's branch calls stop
        // instead). Tapping while idle fetches the helper with mainHandler, sets speaker and two
        // engine-specific parameter strings, then speaks intro.
        if (ttsPlayStatus == 1) {
            // 点击暂停
            ttsPlayStatus = 3;
            playImg.setImageResource(R.mipmap.bgmusic_play_start_nor);
            mIflyTtsSpeakUtils.pause();
        } else if (ttsPlayStatus == 3) {
            // 点击播放
            ttsPlayStatus = 1;
            playImg.setImageResource(R.mipmap.bgmusic_play_pause_nor);
            mIflyTtsSpeakUtils = IflyTtsSpeakerUtils.getIflyTtsSpeak(getContext(), mainHandler);
            mIflyTtsSpeakUtils.setParams(voiceShort,"100","50");
            mIflyTtsSpeakUtils.speak(intro);
        }
    }

    /**
     * des: 百度语音合成
     */
    private void speakBaidu() {
        if (ttsPlayStatus == 1) {
            // 点击暂停
            ttsPlayStatus = 3;
            playImg.setImageResource(R.mipmap.bgmusic_play_start_nor);
            mBaiduTtsSpeakerUtils.stop();

        } else if (ttsPlayStatus == 3) {
            // 点击播放
            ttsPlayStatus = 1;
            playImg.setImageResource(R.mipmap.bgmusic_play_pause_nor);
            // The helper is handed mainHandler so its finish and error messages reach handlerMsg.
            mBaiduTtsSpeakerUtils = BaiduTtsSpeakerUtils.getBaiduTtsSpeakerUtils(getContext(), mainHandler);
            mBaiduTtsSpeakerUtils.setParams( voiceShort, "9", "5");
            mBaiduTtsSpeakerUtils.speak(intro);
        }
    }



    @Override
    public void initViews() {
        super.initViews();
        title.setVisibility(View.VISIBLE);
        title.setText("主播详情");
    }

    @Override
    public void initData() {
        super.initData();
        MyLog.i(TAG,"initData");
        // Created here so it exists before any play tap passes it to a helper. Messages with a
        // null obj are dropped, so a callback must set obj to be handled.
        mainHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.obj != null)
                    handlerMsg(msg);
            }
        };
    }

    /**
     * Handles the messages sent back by the speech synthesis thread
     *
     * @param msg
     */
    private void handlerMsg(Message msg) {
        // 202 means speech ended: the icon and status return to idle. 203 means an error: the same
        // reset plus a toast. Other codes are ignored.
        switch (msg.what) {
            case 202:
                // 播放结束
                try {
                    playImg.setImageResource(R.mipmap.bgmusic_play_start_nor);
                    ttsPlayStatus = 3;
                } catch (Exception e) {

                }
                break;
            case 203:
                // 播放出错
                playImg.setImageResource(R.mipmap.bgmusic_play_start_nor);
                ttsPlayStatus = 3;
                try {
                    ToastUtil.makeText(getContext(), "播放出错，请重试");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VoiceInfoResp entity) {
        MyLog.i(TAG, "onMessageEvent" + entity.toString());
        voiceInfo = entity;
        // The next play uses this speaker.
        voiceShort = entity.getVoiceShort();
        backLayout.setVisibility(View.VISIBLE);
        nameTv.setText(entity.getVoiceName());
        typeTv.setText(entity.getTone());
        // This local shadows the field; the field is only filled from the view at play time.
        String intro = entity.getIntroduce().replace("配音师", "文字转语音");
        voiceIntroTv.setText(intro);
        ttsType = entity.getType();
        // The image URL is a fixed server base plus the event's relative image path; Glide shows
        // the same default image while loading and on failure.
        String imgUrl = "http://203.0.113.10:8054/" + entity.getVoiceImages();
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.man)
                .error(R.mipmap.man);
        Glide.with(getContext())
                .load(imgUrl)
                .apply(options)
                .into(headImg);
    }

    @Override
    public void onPause() {
        // Releasing both helpers and forcing status 3 means the first tap after returning starts
        // fresh speech. The null check covers a pause after the views are gone.
        super.onPause();
        ttsRelease();
        ttsPlayStatus = 3;
        if (playImg != null) {
            playImg.setImageResource(R.mipmap.bgmusic_play_start_nor);
        }
        MyLog.i(TAG, "onPause: ");
    }

    /**
     * des: 释放语音合成资源
     */
    private void ttsRelease() {
        // Either helper stays null until its engine is first used, so each is released only if it
        // was created.
        if (mBaiduTtsSpeakerUtils != null) {
            mBaiduTtsSpeakerUtils.release();
        }
        if (mIflyTtsSpeakUtils != null) {
            mIflyTtsSpeakUtils.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released again here in case destroy follows without a pause; unbinding comes after.
        ttsRelease();
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
        MyLog.i(TAG, "onDestroy: ");
    }
}
