/*
 * Lets the user type text with pause tags, choose a voice, background music, speed and volume, and
 * then either preview the text as speech or synthesize it into an audio file that is handed on to
 * SettingFragment. The TTS helper classes report status codes to the static mainHandler, and
 * handlerMsg turns those codes into UI changes. On the "百度" path, a 302 code first runs an FFmpeg
 * conversion before the same completion logic runs. Whether compoundProgress is non-null decides
 * whether a finished synthesis is previewed (played) or made final (a sticky SettingEvent is
 * posted and SettingFragment opens). Voice, music and preset choices arrive as sticky EventBus
 * events, and ttsPlayStatus ties the play button, the engines and the MediaManager background
 * music together.
 */
package com.jalsator.wzzyy.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.BuildBean;
import com.iflytek.sunflower.FlowerCollector;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.constant.Constants;
import com.jalsator.wzzyy.entry.AdInfoResp;
import com.jalsator.wzzyy.entry.MusicEvent;
import com.jalsator.wzzyy.entry.SettingEvent;
import com.jalsator.wzzyy.entry.SpeechInfoEvent;
import com.jalsator.wzzyy.entry.VoiceInfoResp;
import com.jalsator.wzzyy.fragment.home.MusicFragment;
import com.jalsator.wzzyy.fragment.home.SettingFragment;
import com.jalsator.wzzyy.fragment.home.SpeakersFragment;
import com.jalsator.wzzyy.listener.OnCmdFinishedListener;
import com.jalsator.wzzyy.media.MediaManager;
import com.jalsator.wzzyy.service.RunFFmpegCmdTask;
import com.jalsator.wzzyy.tool.cmd.FFmpegCommand;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.wzzyy.tts.BaiduTtsSpeakerUtils;
import com.jalsator.wzzyy.tts.IflyTtsSpeakerUtils;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.DensityUtil;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.util.Utils;
import com.jalsator.wzzyy.view.GlideCircleTransform;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MakeFragment extends BaseFragment{
    /**
     * Lazily created shared instance returned by getInstance. Because it is static, every caller
     * gets the same fragment object.
     */
    private static MakeFragment fragment;
    private String TAG = MakeFragment.class.getSimpleName();
    private Unbinder unbinder;
    private View view;
    private TextView mTimeTv;

    @BindView(R.id.char_num)
    TextView charNumText;
    @BindView(R.id.music)
    TextView musicText;
    @BindView(R.id.speakers)
    TextView speakersText;
    @BindView(R.id.edit_character)
    EditText characterEdit;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.iv_right)
    ImageView titleRight;
    @BindView(R.id.ll_back)
    LinearLayout backLayout;
    @BindView(R.id.play_or_stop)
    ImageView playOrStop;

    @BindView(R.id.head_iv)
    ImageView headIv;  //主播头像
    @BindView(R.id.speakers_layout)
    LinearLayout speakersLayout; //主播选择布局
    /**
     * Bar placed just above the soft keyboard by the keyboard listener in initListeners. It is
     * shown only while the keyboard is open and the engine is not "百度".
     */
    @BindView(R.id.popup_layout)
    LinearLayout popupLayout;

    /**
     * Cursor position and text buffer that textEdit last used when inserting a pause tag.
     */
    int index;
    Editable editable;

    private MediaManager manager;
    private String playTime;

    private int ttsPlayStatus =3;//播放状态： 1开始，2暂停，3停止
    private String speakerName = "小梅";
    /**
     * Voice id passed as the first argument to both engines' setParams. It starts as "0" in
     * initViews and is replaced by each voice or preset event.
     */
    private String voiceParameter;
    /**
     * speedValue and volumeValue are 0–100 values from the dialog in show(). The "讯飞" engine
     * receives them as they are, and the "百度" engine receives them scaled to 0–9.
     */
    private int speedValue = 50;
    private int volumeValue = 100;

    private BaiduTtsSpeakerUtils mBaiduTtsSpeakerUtils;
    private IflyTtsSpeakerUtils mIflyTtsSpeakUtils;
    /**
     * True when a music URL or file URL is set. When true, starting or resuming playback also
     * drives MediaManager. onPause resets it to false.
     */
    private boolean havBgm = false;
    /**
     * Engine selector. The switches in compSpeechFile and controlPlay, and the checks in ttsStop,
     * act only on "讯飞" or "百度", so any other value makes them do nothing.
     */
    private String ttsType = "百度";
    private String fileUrl;  //背景音乐
    private String musicUrl;
    private String musicName;
    private int musicDuration;
    private boolean isBaidu = true; //是否为百度语音
    private BuildBean dialogBean;
    private Dialog dialog;
    /**
     * Set when the play button starts a preview synthesis, so repeated taps cannot start a second
     * one. Messages 200 and 400 clear it.
     */
    private boolean isComplex = false;

    private String videoTitle; //标题
    private int charNum; //字数
    private String textContent; //要转换的文字

    /**
     * Progress bar of the make popup. It is non-null only from showCompoundPopup until completion
     * or cancel, and handlerMsg uses that to tell a final make from a preview.
     */
    private SeekBar compoundProgress;
    private TextView percentText;
    private Dialog compoundPopup;

    /**
     * Static handler created in initData. The TTS helpers receive it when they are obtained and
     * post their status codes to it.
     */
    private static Handler mainHandler;
    private Dialog audioFormatTranDialog;

    /**
     * Double-checked creation of the shared instance. The lock is taken only while the field is
     * still null.
     */
    public static Fragment getInstance() {
        if (fragment == null) {
            synchronized (MakeFragment.class) {
                if (fragment == null) {
                    fragment = new MakeFragment();
                }
            }
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_make, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        mTimeTv = (TextView) view.findViewById(R.id.time_tv);
        return view;
    }

    @Override
    public void initViews() {
        super.initViews();
        backLayout.setVisibility(View.VISIBLE);
        speakersText.setText("小梅");
        String voiceImgUrl = "http://203.0.113.10:8054/Images/xm_x.png";

        // Default speaker avatar, cropped to a circle. The man icon shows while it loads and if
        // loading fails.
        RequestOptions options = new RequestOptions()
                .transform(new GlideCircleTransform(getContext()))
                .placeholder(R.mipmap.man).error(R.mipmap.man)
                .transform(new GlideCircleTransform(getContext()));

        Glide.with(getContext())
                .load(voiceImgUrl)
                .apply(options)
                .into(headIv);
        voiceParameter = "0";

        //加载时的弹窗
        dialogBean = DialogUIUtils.showLoading(getContext(), "加载中...", true, false, false, false);

    }

    @Override
    public void initData() {
        ttsPlayStatus =3; //TTS 状态置位停止状态
        manager = MediaManager.getInstance();
        titleRight.setVisibility(View.VISIBLE);
        // Progress on this bar is set only by 301 messages, so it is disabled to keep the user
        // from dragging it.
        seekBar.setEnabled(false);
        // Makes sure the temp audio path exists. The "讯飞" synthesis writes to this path and the
        // preview branches read its duration from it.
        FileUtil.createNewFile(Constants.TTS_AUDIO_TEMP);
        //处理 TTS 回调消息
        mainHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Messages without an obj are ignored, so a sender must attach one even to a plain
                // status code. Any exception from handlerMsg is printed and dropped instead of
                // propagating.
                if (msg.obj != null) {
                    try {
                        handlerMsg(msg);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        };

    }

    /**
     * Dispatches on the status code in msg.what. 203 and 202 reset to stopped, 301 moves the
     * playback bar, 200 marks a preview as started, 201 updates synthesis progress, 400 reports a
     * failure, 300 finishes synthesis, and 302 starts the PCM conversion.
     */
    private void handlerMsg(Message msg) {
        switch (msg.what) {
            case 203: {//播报音频文件失败
                MyLog.i(TAG, "handlerMsg: UI_CHANGE_PALY_FAILD");
                try {
                    seekBar.setProgress(0);
                    ttsPlayStatus = 3; //TTS 状态置位停止状态
                    playOrStop.setImageResource(R.mipmap.play);
                    manager.stopPlayer();
                    Toast.makeText(getContext(), "播放出错，请重试", Toast.LENGTH_SHORT).show();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }

            // Resets to stopped like 203 but shows no toast. manager is null-checked here because
            // onDestroy sets it to null.
            case 202: {
                seekBar.setProgress(0);
                ttsPlayStatus = 3; //TTS 状态置位停止状态
                playOrStop.setImageResource(R.mipmap.play);
                if (null != manager) {
                    manager.stopPlayer();
                }
                break;
            }

            case 301: {//播放音频进度条
                // obj must be an Integer percentage. Any other type throws here and the exception
                // is swallowed in handleMessage.
                int currentProgress = (int) msg.obj;
                seekBar.setProgress(currentProgress);
                break;
            }
            case 200: {//开始播放
                MyLog.i(TAG, "handlerMsg: UI_CHANGE_PLAY_START");
                // Preview speech has started, so the play button may start a new synthesis again.
                // The loading dialog shown by the play tap is closed.
                isComplex = false;
                dialog.dismiss();
                break;
            }
            case 201: { //合成音频进度发生变化
                int currentSynthesProgress = (int) msg.obj;

                // Progress updates are applied only while the make popup is open. After a cancel
                // they are dropped.
                if (null != compoundProgress) {
                    compoundProgress.setProgress(currentSynthesProgress);
                    percentText.setText(currentSynthesProgress + "%");
                }
                break;
            }

            case 400: { //合成失败
                // Clearing isComplex lets the play button retry. The loading dialog and the make
                // popup are each closed only if they exist.
                isComplex = false;
                if (null != dialog) {
                    dialog.dismiss();
                }
                try {
                    Toast.makeText(getContext(), "合成出错了，请重试", Toast.LENGTH_SHORT).show();
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                if (null != compoundPopup) {
                    compoundPopup.dismiss();
                }
                break;
            }
            case 300: {//合成结束时
                // Make mode: the popup exists, so the finished file goes on to SettingFragment
                // instead of being played.
                if (null != compoundProgress) {
                    compoundProgress.setProgress(100);
                    percentText.setText("100%");


                    compoundPopup.dismiss();

                    // Must run before the event is built, because it fills videoTitle and charNum,
                    // which the event carries.
                    setCharNumAndTile();

                    // Posted as sticky so that SettingFragment still receives it if it subscribes
                    // after this post.
                    EventBus.getDefault().postSticky(new SettingEvent(musicUrl, musicName, musicDuration, fileUrl, videoTitle, speakerName, charNum, textContent));

                    // Hides this fragment instead of replacing it and adds the change to the back
                    // stack, so pressing back shows this fragment again with its text intact.
                    getFragmentManager().beginTransaction().hide(this)
                            .add(R.id.main_fragment_layout, new SettingFragment())
                            .addToBackStack(null)
                            .commit();

                    // Clearing the mode flag means any later completion is handled as a preview.
                    compoundProgress = null;

                } else {
                    // Preview branch. The temp file is prepared only to read its length, which is
                    // formatted as mm:ss in UTC so that the local offset cannot shift the minutes.
                    // For example, 75000 ms shows as "01:15".
                    MediaPlayer mediaPlayer  = new MediaPlayer();
                    SimpleDateFormat df = new SimpleDateFormat("mm:ss");
                    df.setTimeZone(TimeZone.getTimeZone("UTC"));

                    try {
                        mediaPlayer.setDataSource(Constants.TTS_AUDIO_TEMP);
                        mediaPlayer.prepare();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    playTime = df.format(new Date(mediaPlayer.getDuration()));
                    mediaPlayer.release();
                    mTimeTv.setText("总时长:" + playTime);

                    // ttsPlayStatus is normally 3 at this point, so controlPlay starts speaking.
                    controlPlay();

                }
                break;
            }
            case 302: {//合成 pcm 结束，转换为 wav
                if (null != compoundProgress) {
                    compoundProgress.setProgress(100);
                    percentText.setText("100%");
                    compoundPopup.dismiss();
                }
                // The "百度" output still needs the FFmpeg step. Its success callback then repeats
                // the make-or-preview decision from code 300.
                runPcmToWavCmd(Constants.DEST_BAIDU_TTS);
                break;
            }
            default:
                break;
        }
    }

    //截取字符与标题
    private void setCharNumAndTile() {
        String title = characterEdit.getText().toString();
        String charNumStr = charNumText.getText().toString();

        // Pause tags are removed before the title is cut, so they never appear in videoTitle.
        title = title.replaceAll("<0.5秒>","").replaceAll("<1秒>","").replaceAll("<2秒>","");

        MyLog.i(TAG, title);

        // Relies on charNumText holding a count followed by exactly one suffix character, as
        // written by handler case 1. For example, "12字" gives 12.
        charNum = Integer.parseInt(charNumStr.substring(0, charNumStr.length() - 1));

        // videoTitle holds the first ten characters of the cleaned text, or all of it when
        // shorter.
        if (title.length()>10) {
            videoTitle = title.substring(0, 10);
        } else {
            videoTitle = title;
        }
    }

    /**
     * Runs the PCM-to-WAV command built from destPath and Constants.TTS_AUDIO_TEMP. When it
     * finishes, it either hands off to SettingFragment or previews, exactly as message 300 does.
     */
    private void runPcmToWavCmd(String destPath) {
        // Loading dialog for the conversion. Both listener callbacks close it.
        audioFormatTranDialog = DialogUIUtils.showLoading(getContext(), "加载中...", true, false, false, false).show();

        RunFFmpegCmdTask runFFmpegCmdTask = new RunFFmpegCmdTask(getActivity(), FFmpegCommand.getPcmToWav(destPath, Constants.TTS_AUDIO_TEMP));
        runFFmpegCmdTask.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                MyLog.i(TAG, "onSuccessfully: pcm to wav");
                audioFormatTranDialog.dismiss();


                // Same mode test as message 300: a non-null compoundProgress means the make popup
                // started this run.
                if(null != compoundProgress) {

                    setCharNumAndTile();

                    EventBus.getDefault().postSticky(new SettingEvent(musicUrl, musicName, musicDuration, fileUrl, videoTitle, speakerName, charNum, textContent));
                    getFragmentManager().beginTransaction().hide(MakeFragment.this)
                            .add(R.id.main_fragment_layout, new SettingFragment())
                            .addToBackStack(null)
                            .commit();
                    compoundProgress = null;
                }

                else {
                    // Preview path: measures the converted temp file, shows its mm:ss length, then
                    // starts playback through controlPlay.
                    MediaPlayer mediaPlayer  = new MediaPlayer();
                    SimpleDateFormat df = new SimpleDateFormat("mm:ss");
                    df.setTimeZone(TimeZone.getTimeZone("UTC"));

                    try {
                        mediaPlayer.setDataSource(Constants.TTS_AUDIO_TEMP);
                        mediaPlayer.prepare();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    playTime = df.format(new Date(mediaPlayer.getDuration()));
                    mediaPlayer.release();
                    mTimeTv.setText("总时长:" + playTime);

                    controlPlay();
                }
            }

            @Override
            public void onFailed() {
                audioFormatTranDialog.dismiss();
                MyLog.i(TAG, "onFailed: pcm to wav");
                Utils.cleanMemory(getActivity());

                Toast.makeText(getActivity(), "合成失败", Toast.LENGTH_LONG).show();
            }
        });

        runFFmpegCmdTask.execute();

    }

    @Override
    public void initListeners() {
        super.initListeners();

        /* 监听输入框文本变化 */
        characterEdit.addTextChangedListener(new TextWatcher() {
            // Text before the change. afterTextChanged uses it to see whether the deleted
            // character closed a pause tag.
            private String temp;
            private boolean isDel;

            @Override
            public void beforeTextChanged(CharSequence cs, int start, int before
                    , int count) {
                temp = cs.toString();
                // before == 1 means one character of the old text was removed or replaced. Only
                // that case, at the last character, is treated as a deletion.
                if (before == 1 && start == cs.length() - 1) { // 表示是删除字符操作
                    isDel = true;
                } else {
                    isDel = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before
                    , int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Deleting the final ">" of a tag removes the rest of the tag too. Example: temp
                // "你好<1秒>" has length 6, so delete(2, 5) turns "你好<1秒" into "你好". For "<0.5秒>" the
                // span is 6 characters back instead of 4.
                if (isDel) {
                    if (temp.length() > 0 && temp.charAt(temp.length() - 1) == '>'){
                        if (temp.equals("<1秒>") || temp.equals("<2秒>") || temp.endsWith("<1秒>") || temp.endsWith("<2秒>")) {
                            editable.delete(temp.length() - 4, temp.length() - 1);
                        }

                        else if (temp.equals("<0.5秒>") || temp.endsWith("<0.5秒>")) {
                            editable.delete(temp.length() - 6, temp.length() - 1);
                        }

                    }
                }
                // The character count is recalculated through the handler after every edit,
                // including the tag removal above.
                handler.sendEmptyMessage(1);
            }
        });

        // Shows the pause bar above the keyboard only for engines that accept pause tags, that is,
        // when isBaidu is false.
        addOnSoftKeyBoardVisibleListener(getActivity(), new IKeyBoardVisibleListener() {
            @Override
            public void onSoftKeyBoardVisible(boolean visible, int windowBottom) {
                try {
                    if (visible && !isBaidu) {
                        popupLayout.setVisibility(View.VISIBLE);

                        // windowBottom is the visible frame's height. The bar's top margin is that
                        // height minus 31 dp. At density 3, a height of 1200 gives 1200 - 93 =
                        // 1107 px.
                        int topHeight = windowBottom - DensityUtil.dip2px(getContext(), 31);

                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(0, topHeight, 0, 0);

                        popupLayout.setLayoutParams(lp);

                    } else {
                        popupLayout.setVisibility(View.GONE);
                    }
                }catch (NullPointerException ex){
                    ex.printStackTrace();
                }
            }
        });

    }

    /**
     * UI handler. Message 1 recounts characters after an edit. Message 2 starts or toggles
     * playback through controlPlay.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    //文本变化之后字数检测与更新
                    if (GeneralUtils.isNotNull(characterEdit)) {

                        String str = characterEdit.getText().toString();
                        if (GeneralUtils.isNotNullOrZeroLenght(str)) {
                            //去掉暂停标签统计字数
                            str = str.replaceAll("<0.5秒>|<1秒>|<2秒>", "");
                            // For example, "好<1秒>的" becomes "好的" and shows "2字". setCharNumAndTile
                            // later parses this label.
                            charNumText.setText(str.length() + "字");
                        } else {
                            charNumText.setText("0字");
                        }
                    }
                    break;
                }
                case 2:
                    controlPlay();
                default:
                    break;
            }
        }
    };

    @Override
    public void setHeader() {
        title.setText("自己制作");
    }

    @OnClick({R.id.speakers_layout, R.id.music, R.id.speed, R.id.volume,R.id.pause, R.id.pause_half, R.id.pause_1s, R.id.pause_2s, R.id.play_or_stop, R.id.ll_back, R.id.iv_right})
    @Optional
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.speakers_layout: { //跳转到主播选择页面
                // Stops any preview before leaving, so speech does not continue under the speaker
                // list.
                stopPlay();
                getFragmentManager().beginTransaction().hide(MakeFragment.this)
                        .add(R.id.main_fragment_layout, SpeakersFragment.getInstance())
                        .addToBackStack(null)
                        .commit();
                break;
            }

            case R.id.music: {//跳转到背景音乐选择页面
                // Music can be chosen only after text is entered. charsEdit also refreshes chars
                // and textContent.
                if (charsEdit()) {
                    stopPlay();

                    if (GeneralUtils.isNotNull(manager) && manager.isPlaying()) {
                        manager.stopPlayer();
                    }

                    getFragmentManager().beginTransaction().hide(MakeFragment.this)
                            .add(R.id.main_fragment_layout, new MusicFragment())
                            .addToBackStack(null)
                            .commit();
                }
                break;
            }

            case R.id.speed: {
                if (!Utils.backDouble(1000)) {
                    show(1);
                }
                break;
            }

            case R.id.volume: {
                show(2);
                break;
            }

            case R.id.pause: { //暂停图标的响应事件
                if (isBaidu) { //百度没有语句停顿功能
                    ToastUtil.makeText(getContext(), "该主播暂不支持语句停顿功能~");

                } else { //此音色才有停顿, 弹起键盘
                    // Focusing the text box first makes the keyboard attach to it. The keyboard
                    // listener then shows the pause bar.
                    characterEdit.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(characterEdit, InputMethodManager.SHOW_FORCED);
                }
                break;
            }

            case R.id.play_or_stop: { //播放按钮的事件响应

                // Each engine branch handles only playing (1 to pause) and paused (2 to resume)
                // and then breaks. The stopped state falls through to the synthesis below.
                if (ttsType.equals("百度")) {
                    if (ttsPlayStatus == 1) { //1开始，2暂停，3停止
                        ttsPlayStatus = 2;
                        playOrStop.setImageResource(R.mipmap.play);
                        if (manager.isPlaying()) {
                            manager.pausePlayer();
                        }
                        mBaiduTtsSpeakerUtils.pause();
                        break;
                    }

                    else if (ttsPlayStatus == 2) {//1开始，2暂停，3停止
                        ttsPlayStatus = 1;
                        playOrStop.setImageResource(R.mipmap.play_pause);
                        mBaiduTtsSpeakerUtils.resume();
                        if (havBgm) {
                            manager.startPlayer();
                        }

                        break;
                    }
                }

                else if (ttsType.equals("讯飞")) {
                    if (ttsPlayStatus == 1) { //1开始，2暂停，3停止
                        ttsPlayStatus = 2;
                        playOrStop.setImageResource(R.mipmap.play);
                        if (manager.isPlaying()) {
                            manager.pausePlayer();
                        }
                        mIflyTtsSpeakUtils.pause();
                        break;
                    }

                    else if (ttsPlayStatus == 2) {//1开始，2暂停，3停止
                        ttsPlayStatus = 1;
                        playOrStop.setImageResource(R.mipmap.play_pause);
                        mIflyTtsSpeakUtils.resume();
                        if (havBgm) {
                            manager.startPlayer();
                        }

                        break;
                    }

                }

                // Starts a preview synthesis. Completion arrives as message 300, or as 302 for the
                // "百度" engine.
                if (!Utils.backDouble(1500) && charsEdit()) {
                    if (!isComplex) {
                        isComplex = true;
                        // The loading dialog stays open until message 200 or 400 closes it.
                        dialog = dialogBean.show();
                        compSpeechFile();
                    }
                }

                break;
            }
            case R.id.pause_half: {

                // Each pause button inserts its tag at the cursor. charsEdit later maps these tags
                // to engine pause marks.
                textEdit("<0.5秒>");
                break;
            }

            case R.id.pause_1s: {
                textEdit("<1秒>");
                break;
            }

            case R.id.pause_2s: {
                textEdit("<2秒>");
                break;
            }

            case R.id.ll_back: {
                getFragmentManager().popBackStack();
                break;
            }


            case R.id.iv_right: {



                // hideKeyboard returns true when it has just closed the keyboard. So with the
                // keyboard open, the first tap only closes it and a second tap starts the make.
                if (!Utils.backDouble(1500) && charsEdit() && !hideKeyboard()) {
                    stopPlay();

                    if (!NetworkUtils.isNetworkEnabled(getActivity())){
                        ToastUtil.makeText(getContext(), "网络连接异常~");
                        break;
                    }
                    // The popup is created before synthesis, so compoundProgress is already
                    // non-null when the first progress or completion message arrives.
                    showCompoundPopup(R.layout.make_compounding);
                    compSpeechFile();
                }

                break;
            }
        }
    }

    /**
     * Whether the keyboard is open for the text box. The layout listener sets it, and hideKeyboard
     * and loss of focus clear it.
     */
    private boolean isShowKeyBoard = false;
    /**
     * Hides the soft keyboard if it was tracked as open and returns true in that case. It returns
     * false when there was nothing to hide.
     */
    private boolean hideKeyboard() {
        boolean hasShowKeyBoard = false;

        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();

        MyLog.i(TAG, "hideKeyboard:  " +isShowKeyBoard );
        if (isShowKeyBoard){
            isShowKeyBoard = false;
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(characterEdit.getWindowToken(), 0);
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
            hasShowKeyBoard = true;
        }
        return hasShowKeyBoard;
    }

    /**
     * Text in which the pause tags have been replaced by "[p…]" marks. charsEdit fills it, so
     * charsEdit must run before compSpeechFile or speakIfly.
     */
    String chars;
    /**
     * Starts file synthesis on the selected engine, creating the helper on first use with
     * mainHandler. "讯飞" gets chars with pause marks and the temp path. "百度" gets textContent with
     * the tags removed.
     */
    private void compSpeechFile() {
        MyLog.i(TAG, "compSpeechFile: " + chars);
        switch (ttsType){
            case "讯飞":{
                if(mIflyTtsSpeakUtils == null){
                    mIflyTtsSpeakUtils = IflyTtsSpeakerUtils.getIflyTtsSpeak(getContext(), mainHandler);
                }

                MyLog.i(TAG, "compSpeechFile: " + (mIflyTtsSpeakUtils == null));
                mIflyTtsSpeakUtils.setParams(voiceParameter, volumeValue + "", speedValue + "");
                mIflyTtsSpeakUtils.synthesize(chars, Constants.TTS_AUDIO_TEMP);
                break;
            }
            case "百度":{
                if(mBaiduTtsSpeakerUtils == null){
                    mBaiduTtsSpeakerUtils = BaiduTtsSpeakerUtils.getBaiduTtsSpeakerUtils(getContext(), mainHandler);
                }

                // Maps 0–100 to 0–9. Division by 10 gives 0–10, and 10 is lowered to 9. For
                // example, 100 gives 9, 95 gives 9 and 50 gives 5.
                int volume = (int) (volumeValue / 10.0);
                int speed = (int) (speedValue / 10.0);

                if (volume > 9) {
                    volume = volume - 1;
                }

                if(speed > 9){
                    speed = speed - 1;
                }

                mBaiduTtsSpeakerUtils.setParams(voiceParameter, volume + "", speed + "");
                mBaiduTtsSpeakerUtils.synthesize(textContent);
                break;
            }
        }
    }

    /**
     * Acts only when manager exists and playback is not already stopped, so calling it repeatedly
     * is harmless.
     */
    private void stopPlay() {
        if (GeneralUtils.isNotNull(manager) && ttsPlayStatus != 3) {
            ttsPlayStatus = 3; //TTS 状态置位停止状态
            manager.stopPlayer();
            ttsStop();
            playOrStop.setImageResource(R.mipmap.play);
            seekBar.setProgress(0);
        }
    }

    /**
     * Stops only the engine that ttsType selects, and only if its helper has been created.
     */
    private void ttsStop() {
        if("讯飞".equals(ttsType)){
            if(mIflyTtsSpeakUtils != null){
                mIflyTtsSpeakUtils.stop();
            }
        }else if("百度".equals(ttsType)){
            if(mBaiduTtsSpeakerUtils != null){
                mBaiduTtsSpeakerUtils.stop();
            }
        }
    }

    /**
     * Inserts at the cursor. When there is no selection (-1) or the cursor is at the end, the tag
     * is appended, which gives the same result at the end.
     */
    private void textEdit(String time) {
        index = characterEdit.getSelectionStart();
        editable = characterEdit.getText();
        if (index >= 0 && index < editable.length()) {
            editable.insert(index, time);
        } else {
            editable.append(time);
        }
    }

    /**
     * Returns false and shows a toast when the text is empty. Otherwise it refreshes both engine
     * inputs, for example "好<1秒>的" gives chars "好[p1000]的" and textContent "好的".
     */
    private boolean charsEdit() {
        boolean isChars;
        if (GeneralUtils.isNullOrZeroLenght(characterEdit.getText().toString())) {
            ToastUtil.makeText(getContext(), "请输入文字");
            isChars = false;
        } else {
            chars = characterEdit.getText().toString();
            chars = chars.replaceAll("<0.5秒>", "[p500]");
            chars = chars.replaceAll("<1秒>", "[p1000]");
            chars = chars.replaceAll("<2秒>", "[p2000]");

            textContent = characterEdit.getText().toString();
            textContent = textContent.replaceAll("<0.5秒>", "");
            textContent = textContent.replaceAll("<1秒>", "");
            textContent = textContent.replaceAll("<2秒>", "");

            isChars = true;
        }
        return isChars;
    }

    /**
     * Dispatches to the engine-specific play control. The same call pauses, resumes or starts,
     * depending on ttsPlayStatus.
     */
    private void controlPlay(){
        if (ttsPlayStatus == 3) { //1开始，2暂停，3停止
        }

        switch (ttsType){
            case "讯飞":{
                speakIfly();
                break;
            }
            case "百度":{
                speakBaidu();
                break;
            }
        }
    }
    //讯飞 播放控制
    private void speakIfly() {
        // Playing goes to paused, which pauses speech and any background music.
        if (ttsPlayStatus == 1) { //1开始，2暂停，3停止
            ttsPlayStatus = 2;
            playOrStop.setImageResource(R.mipmap.play);
            if (manager.isPlaying()) {
                manager.pausePlayer();
            }

            mIflyTtsSpeakUtils.pause();
        }

        else if (ttsPlayStatus == 2) { //1开始，2暂停，3停止
            // Paused goes to playing. Speech resumes, and background music restarts only if it was
            // chosen.
            ttsPlayStatus = 1;
            playOrStop.setImageResource(R.mipmap.play_pause);
            mIflyTtsSpeakUtils.resume();
            if (havBgm) {
                manager.startPlayer();
            }

        }
        else if (ttsPlayStatus == 3) { //1开始，2暂停，3停止
            // Stopped starts a new run. When music is chosen, the manager is released and fetched
            // again before playing both URLs, so the music starts from the beginning.
            ttsPlayStatus = 1;
            playOrStop.setImageResource(R.mipmap.play_pause);
            if (havBgm) {
                manager.release();
                manager = MediaManager.getInstance();
                manager.player(musicUrl, fileUrl);
            }
            MyLog.i(TAG, "speakIfly: " + voiceParameter + ", " + volumeValue + ", " + speedValue + ", " + chars + ", " +(mIflyTtsSpeakUtils == null));

            if(mIflyTtsSpeakUtils == null){
                mIflyTtsSpeakUtils = IflyTtsSpeakerUtils.getIflyTtsSpeak(getContext(), mainHandler);
            }

            mIflyTtsSpeakUtils.setParams(voiceParameter, volumeValue + "", speedValue + "");

            // Speaks chars, which keeps the pause marks, so pauses are heard during the preview.
            mIflyTtsSpeakUtils.speak(chars);


        }
    }
    //百度 播放控制
    private void speakBaidu() {
        // Same three-state control as speakIfly, but it speaks textContent and uses the 0–9
        // parameter scale.
        MyLog.i(TAG, "speakBaidu: " + ttsPlayStatus +", 3");
        if (ttsPlayStatus == 1) { //1开始，2暂停，3停止
            ttsPlayStatus = 2;
            playOrStop.setImageResource(R.mipmap.play);
            if (manager.isPlaying()) {
                manager.pausePlayer();
            }

            mBaiduTtsSpeakerUtils.pause();
        }

        else if (ttsPlayStatus == 2) { //1开始，2暂停，3停止
            ttsPlayStatus = 1;
            playOrStop.setImageResource(R.mipmap.play_pause);
            mBaiduTtsSpeakerUtils.resume();
            if (havBgm) {
                manager.startPlayer();
            }

        }
        else if (ttsPlayStatus == 3) { //1开始，2暂停，3停止
            ttsPlayStatus = 1;
            playOrStop.setImageResource(R.mipmap.play_pause);
            if (havBgm) {
                manager.release();
                manager = MediaManager.getInstance();
                manager.player(musicUrl, fileUrl);
            }

            // The helper is fetched again on every fresh start. Pause and resume reuse the helper
            // obtained here or in compSpeechFile.
            mBaiduTtsSpeakerUtils = BaiduTtsSpeakerUtils.getBaiduTtsSpeakerUtils(getContext(), mainHandler);

            int volume = (int) (volumeValue / 10.0);
            int speed = (int) (speedValue / 10.0);

            if (volume > 9) {
                volume = volume - 1;
            }

            if(speed > 9){
                speed = speed - 1;
            }
            MyLog.i(TAG, "speakBaidu: " + volume + ", " + speed);

            mBaiduTtsSpeakerUtils.setParams(voiceParameter, volume + "", speed + "");
            mBaiduTtsSpeakerUtils.speak(textContent);
        }
    }

    /**
     * Receives the background-music choice on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMusicEvent(MusicEvent musicEvent){
        musicUrl = musicEvent.getMusicUrl();
        musicName = musicEvent.getMusicName();
        fileUrl = musicEvent.getFileUrl();
        musicDuration = musicEvent.getDuration();

        MyLog.i(TAG, "onMusicEvent musicUrl: " + musicUrl + ", fileUrl: " + fileUrl + ", musicName:" + musicName);

        // Either a streamed URL or a local file counts as background music. With neither, the
        // label returns to its default.
        if (GeneralUtils.isNotNullOrZeroLenght(musicUrl) || GeneralUtils.isNotNullOrZeroLenght(fileUrl)){
            musicText.setText(musicName);
            havBgm = true;
        }
        else{
            havBgm = false;
            musicText.setText("背景音乐");
        }

        // Removes the sticky copy so the same choice is not delivered again when a subscriber
        // registers later.
        MusicEvent stickyEvent = EventBus.getDefault().getStickyEvent(MusicEvent.class);
        if(stickyEvent!=null){
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSpeechEvent(SpeechInfoEvent speechInfoEvent) {
        MyLog.i(TAG, "onSpeechEvent");
        VoiceInfoResp event = speechInfoEvent.getVoiceInfoResp();
        // An empty voice name keeps the previous label and speakerName. The engine type and voice
        // id are still replaced.
        if(GeneralUtils.isNotNullOrZeroLenght(event.getVoiceName())){
            speakerName = event.getVoiceName();
            speakersText.setText(speakerName);
        }

        voiceParameter = event.getVoiceShort();

        ttsType = event.getType();

        // isBaidu decides whether the pause button and the pause bar are available.
        if (ttsType.equals("百度")) {
            isBaidu = true;
        } else {
            isBaidu = false;
        }

        String speakerImg = event.getVoiceImages();

        String voiceImgUrl = "http://203.0.113.10:8054/" + speakerImg;

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.man).error(R.mipmap.man)
                .transform(new GlideCircleTransform(getContext()));

        Glide.with(getContext())
                .load(voiceImgUrl)
                .apply(options)
                .into(headIv);

        SpeechInfoEvent stickyEvent = EventBus.getDefault().getStickyEvent(SpeechInfoEvent.class);
        if(stickyEvent!=null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * 在更改音色的情况下
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VoiceInfoResp event) {

        // Applies a voice change: speakerName, voiceParameter, the engine and the avatar. Unlike
        // onSpeechEvent, it sets the name even when the name is empty.
        MyLog.i(TAG, "onMessageEvent");
        speakerName = event.getVoiceName();
        voiceParameter = event.getVoiceShort();
        speakersText.setText(speakerName);


        ttsType = event.getType();

        if (ttsType.equals("百度")) {
            isBaidu = true;
        } else {
            isBaidu = false;
        }

        String voiceImgUrl = "http://203.0.113.10:8054/" + event.getVoiceImages();

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.man).error(R.mipmap.man)
                .transform(new GlideCircleTransform(getContext()));

        Glide.with(getContext())
                .load(voiceImgUrl)
                .apply(options)
                .into(headIv);

        VoiceInfoResp stickyEvent = EventBus.getDefault().getStickyEvent(VoiceInfoResp.class);
        if(stickyEvent!=null){
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * 在重置广告设置的情况下
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAdInfoEvent(AdInfoResp event) {
        // Loads a preset: its text, voice and music. Its engine is chosen by whether the speaker
        // name is one of three listed names.
        String content = event.getVoiceValues();

        speakerName = event.getCompleteText();

        if ((speakerName.equals("小奎") || speakerName.equals("小鹏") || speakerName.equals("小梅"))) {
            ttsType = "百度";
        } else {
            ttsType = "讯飞";
        }


        if (ttsType.equals("百度")) {
            isBaidu = true;
        } else {
            isBaidu = false;
        }

        musicName = event.getMusicName();
        voiceParameter = event.getVoiceShort();

        // Background music is forced on with the preset's music URL. fileUrl keeps whatever value
        // it had before.
        musicUrl = "http://203.0.113.10:8054/" + event.getBackMusicURL();

        havBgm = true;

        speakersText.setText(speakerName);
        musicText.setText(musicName);
        // Setting the text triggers the TextWatcher, which updates the character count.
        characterEdit.setText(content);

        MyLog.i(TAG, musicUrl);

        Log.i(TAG, "onAdInfoEvent: " + event.toString());

        String speakerImg = event.getVoiceImages();

        String voiceImgUrl = "http://203.0.113.10:8054/" + speakerImg;

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.man).error(R.mipmap.man)
                .transform(new GlideCircleTransform(getContext()));

        Glide.with(getContext())
                .load(voiceImgUrl)
                .apply(options)
                .into(headIv);

        AdInfoResp stickyEvent = EventBus.getDefault().getStickyEvent(AdInfoResp.class);
        if(stickyEvent!=null){
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * Bottom dialog for speed (type 1) or volume (type 2), starting at the current value. Confirm
     * stores the new value.
     */
    public void show(final int type) {
        View rootView = View.inflate(getContext(), R.layout.make_dialog, null);

        final Dialog bottomAlert = DialogUIUtils.showCustomBottomAlert(getActivity(), rootView).show();

        // This seekBar belongs to the dialog and hides the playback progress field of the same
        // name.
        final SeekBar seekBar = ButterKnife.findById(rootView, R.id.seek_bar);
        TextView title = ButterKnife.findById(rootView, R.id.title);
        TextView text1 = ButterKnife.findById(rootView, R.id.text01);
        TextView text2 = ButterKnife.findById(rootView, R.id.text02);
        TextView text3 = ButterKnife.findById(rootView, R.id.text03);

        if (type == 1) {
            title.setText("朗读语速");
            text1.setText("慢速");
            text2.setText("常速");
            text3.setText("快速");

            seekBar.setProgress(speedValue);
        } else if (type == 2) {
            title.setText("朗读音量");
            text1.setText("0");
            text2.setText("50");
            text3.setText("100");

            seekBar.setProgress(volumeValue);
        }

        TextView confirm = ButterKnife.findById(rootView, R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping resets the state to 3, so the next play synthesizes again with the new
                // value.
                stopPlay();

                if(GeneralUtils.isNotNull(manager) && manager.isPlaying()){
                    manager.stopPlayer();
                }

                if (type == 1) {
                    speedValue = seekBar.getProgress();
                } else if (type == 2) {
                    volumeValue = seekBar.getProgress();
                }

                bottomAlert.dismiss();
            }
        });
    }

    /**
     * Shows the make progress popup and keeps its views, so that message 201 can update them.
     */
    public void showCompoundPopup(int layout) {
        View rootView = View.inflate(getContext(), layout, null);

        compoundPopup = DialogUIUtils.showCustomAlert(getActivity(), rootView, Gravity.CENTER, false, false).show();

        TextView cancelText = ButterKnife.findById(rootView, R.id.cancel);
        percentText = ButterKnife.findById(rootView, R.id.tv_percent);


        compoundProgress = ButterKnife.findById(rootView, R.id.compound_progress);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops synthesis and drops the popup views. Any later progress message then
                // leaves the popup alone.
                ttsStop();
                compoundProgress = null;

                compoundPopup.dismiss();
            }
        });
    }


    //判断键盘是否弹起
    public void addOnSoftKeyBoardVisibleListener(Activity act,
                                                 IKeyBoardVisibleListener iKeyBoardVisibleListener) {
        // Watches window layout changes to detect the soft keyboard. The callback fires only when
        // visibility flips.
        View decorView = act.getWindow().getDecorView();
        // Kept so that onDestroyView can remove this exact listener.
        keyBoardDecorView = decorView;
        keyBoardLayoutListener =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        try {
                            Rect rect = new Rect();
                            decorView.getWindowVisibleDisplayFrame(rect);
                            int screenHeight = rect.bottom - rect.top;
                            int height = decorView.getHeight();
                            // The keyboard counts as shown when the visible frame is under 80% of
                            // the decor height. For example, 1200 / 1920 = 0.625, so it is
                            // visible.
                            boolean visible = (double) screenHeight / height < 0.8;
                            if (visible != isVisibleForLast) {
                                iKeyBoardVisibleListener.onSoftKeyBoardVisible(visible,
                                        screenHeight);

                                // Set on a flip to shown, then cleared below whenever the text box
                                // lacks focus.
                                isShowKeyBoard = visible;
                            }

                            if (null != characterEdit) {
                                if (!characterEdit.isFocused()) {
                                    isShowKeyBoard = false;
                                }
                            }
                            isVisibleForLast = visible;
                        }catch (NullPointerException e){
                            e.printStackTrace();
                        }
                    }
                };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyBoardLayoutListener);
    }

    /**
     * Visibility seen at the previous layout pass, used to report only changes.
     */
    boolean isVisibleForLast = false;
    private View keyBoardDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener keyBoardLayoutListener;

    /**
     * Callback for keyboard visibility changes. windowBottom receives the visible frame's height,
     * rect.bottom - rect.top.
     */
    interface IKeyBoardVisibleListener {
        void onSoftKeyBoardVisible(boolean visible, int windowBottom); // 键盘弹起/关闭事件

    }

    @Override
    public void onResume() {
        //统计fragment
        FlowerCollector.onPageStart(TAG);
        FlowerCollector.onResume(getContext());
        super.onResume();
    }

    @Override
    public void onPause() {
        MyLog.i(TAG, "onPause");
        //统计fragment
        FlowerCollector.onPageEnd(TAG);
        FlowerCollector.onPause(getContext());
        super.onPause();

        // Dropping pending engine messages keeps them from changing the UI while the fragment is
        // hidden. The cleared music means the next visit starts without background music unless a
        // new music event arrives.
        mainHandler.removeCallbacksAndMessages(null);
        fileUrl = null;
        havBgm = false;
        musicUrl = null;
        musicName = null;

        // Stops any preview, so speech and music do not continue after the fragment is left.
        stopPlay();
    }

    /**
     * Releases whichever engine helpers were created, including an engine that is no longer
     * selected.
     */
    private void ttsRelease(){
        if(mBaiduTtsSpeakerUtils != null){
            mBaiduTtsSpeakerUtils.release();
        }

        if(mIflyTtsSpeakUtils != null){
            mIflyTtsSpeakUtils.release();
        }

    }

    @Override
    public void onDestroyView() {
        // Removes the layout listener added in initListeners.
        if (keyBoardDecorView != null) {
            keyBoardDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyBoardLayoutListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyLog.i(TAG, "onDestroy");
        // Releases the music player and both engines, clears the UI handler's queue, and unbinds
        // the ButterKnife views.
        if (GeneralUtils.isNotNull(manager)){
            manager.release();
            manager = null;
        }

        ttsRelease();
        handler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacks(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
