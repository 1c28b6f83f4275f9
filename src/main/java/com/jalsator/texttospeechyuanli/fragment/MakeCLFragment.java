/*
 * Lets the user type text with pause markers, hear it read aloud by the iFlytek synthesizer with
 * optional background music, and turn it into an audio file. Each edit goes from a TextWatcher to
 * the handler, which refreshes the character count and textBody. charsEdit turns the pause markers
 * into synthesizer pause codes in chars, which both the preview (controlPlay, startSpeaking) and
 * the make action (synthesizeToUri) read. After synthesis writes a WAV to the temp path, a sticky
 * SettingEvent is posted and an FFmpeg task converts the file to MP3 before the settings screen
 * opens. Speaker and music choices arrive as sticky EventBus events, and ttsPlayStatus (1 playing,
 * 2 paused, 3 stopped) keeps the play button, the synthesizer and the MediaManager in step.
 */
package com.jalsator.texttospeechyuanli.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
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
import com.dou361.dialogui.DialogUIUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.sunflower.FlowerCollector;
import com.jalsator.texttospeechyuanli.constant.Constants;
import com.jalsator.texttospeechyuanli.entry.AdInfoResp;
import com.jalsator.wzzyy.entry.MusicEvent;
import com.jalsator.wzzyy.entry.SettingEvent;
import com.jalsator.texttospeechyuanli.entry.SpeechInfoEvent;
import com.jalsator.texttospeechyuanli.entry.VoiceInfoResp;
import com.jalsator.wzzyy.fragment.home.MusicFragment;
import com.jalsator.texttospeechyuanli.fragment.home.SettingFragment;
import com.jalsator.texttospeechyuanli.fragment.home.SpeakersFragment;
import com.jalsator.texttospeechyuanli.listener.OnCmdFinishedListener;
import com.jalsator.wzzyy.media.MediaManager;
import com.jalsator.texttospeechyuanli.service.RunFFmpegCmdTask;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.DensityUtil;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.PreferenceUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.view.GlideCircleTransform;
import com.jalsator.wzzyy.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：自己制作
 */

public class MakeCLFragment extends BaseFragment {
    /**
     * Used as the log tag and as the page name passed to FlowerCollector in onResume and onPause.
     */
    private String TAG = MakeCLFragment.class.getSimpleName();
    private View view;
    /**
     * Released in onDestroy, after the synthesizer and media player are torn down.
     */
    private Unbinder unbinder;
    @BindView(R.id.ll_back)
    LinearLayout backLayout;                    // 返回布局
    @BindView(R.id.tv_right)
    TextView tv_right;                          // 制作
    @BindView(R.id.iv_right)
    ImageView titleRight;                       // 隐藏
    @BindView(R.id.edit_character)
    EditText characterEdit;                     // 朗读字符
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.speakers_layout)
    LinearLayout speakersLayout;                // 播音员
    @BindView(R.id.speakers)
    TextView speakersText;                      // 播音员文字
    @BindView(R.id.music)
    TextView musicText;                         // 背景音乐
    @BindView(R.id.seek_bar)
    SeekBar seekBar;                            // 进度条
    @BindView(R.id.play_or_stop)
    ImageView playOrStop;                       // 播放或暂停
    /**
     * Static holder returned by getInstance, so the same fragment object is reused for as long as
     * the class stays loaded.
     */
    private static Fragment mMakeCLFragment; // 单例
    /**
     * compoundPopup is shown while the text is synthesized to a file; audioFormatTranDialog is
     * shown while FFmpeg converts that file.
     */
    private Dialog compoundPopup, audioFormatTranDialog;
    /**
     * compoundProgress and percentText live inside compoundPopup's view; they stay null until
     * showCompoundPopup runs, and the make listener's progress callbacks write to them.
     */
    private SeekBar compoundProgress;
    private TextView percentText;
    private MediaManager manager;               // 播放管理器
    // 设置播放状态
    private int ttsPlayStatus = 3;
    /**
     * Created in initData and destroyed in onDestroy; setParam reapplies speed, volume and voice
     * before every synthesis.
     */
    private SpeechSynthesizer mTts;
    /**
     * Voice name passed to the synthesizer; set to a default in initViews and replaced by the
     * speaker, voice and ad events.
     */
    private String voiceParameter;
    // 背景音乐地址
    private String musicUrl;
    // 背景音乐名称
    private String musicName;
    // 背景音乐时长
    private int musicDuration;
    // 文件保存地址
    private String fileUrl;
    // 播音员名称
    private String speakerName =  "小萍";
    private int resultCode;
    // 语速
    private int speedValue = 50;
    // 音量
    private int volumeValue = 100;
    // 是否已添加 背景音乐
    private boolean havBgm = false;
    // 返回一个 单例的实例
    public static Fragment getInstance() {
        // The check is repeated inside the lock so two threads that both saw null cannot each
        // create an instance; the lock is only taken while no instance exists.
        if (GeneralUtils.isNull(mMakeCLFragment)) {
            synchronized (MakeCLFragment.class) {
                if (GeneralUtils.isNull(mMakeCLFragment)) {
                    mMakeCLFragment = new MakeCLFragment();
                }
            }
        }
        return mMakeCLFragment;
    }
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){
                case 1:
                    if (GeneralUtils.isNotNull(characterEdit)) {
                        String str = characterEdit.getText().toString();
                        if (GeneralUtils.isNotNullOrZeroLenght(str)) {
                            // The count leaves out pause tags. Example: "你好<1秒>世界" shows "4字".
                            // When the box is empty, the count shows "0字" and textBody is empty.
                            charNumText.setText(str.replaceAll("<0.5秒>|<1秒>|<2秒>", "").length() + "字");
                            // 去掉停顿标记后的文字
                            textBody = str.replaceAll("<0.5秒>|<1秒>|<2秒>", "");
                        } else {
                            charNumText.setText("0字");
                            textBody = "";
                        }
                    }
                    break;
                case 2:
                    controlPlay();
                    break;
            }
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_make, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }
    @Override
    public void initViews(){
        super.initViews();
        backLayout.setVisibility(View.VISIBLE);
        speakersText.setText("小萍");
        // Default voice parameter, matched to the default speaker name shown in the line above.
        voiceParameter= "aisxping";
    }
    @Override
    public void initData(){
        // Starting in the stopped state means the first tap on play begins a new utterance instead
        // of resuming one.
        ttsPlayStatus=3;
        manager = MediaManager.getInstance();
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("制作");
        titleRight.setVisibility(View.GONE);
        FileUtil.createNewFile(Constants.TTS_AUDIO_TEMP);
        // mTtsInitListener only logs the init code; the parameters below are applied once here,
        // while setParam sets the per-run ones later.
        mTts = SpeechSynthesizer.createSynthesizer(getContext(),mTtsInitListener);
        if( null != mTts ){
            // 清空参数
            mTts.setParameter( "params", null );
            // 设置音调          0-100
            mTts.setParameter( "pitch", "50" );
            // 请求音频焦点 (focus lock)，设置为“true”时，当 SDK 前台播放时，其他应用（如各种播放器、视频等）的音频将会静音
            mTts.setParameter("request_audio_focus","false");
            // 设置播发流类型 3：STREAM_MUSIC
            mTts.setParameter("stream_type", "3");
            // 设置文本类型
            mTts.setParameter("ttp","cssml");
            // 设置文本编码格式 gb2312
            mTts.setParameter("text_encoding", "GB2312");
        }
    }
    @Override
    public void initListeners(){
        super.initListeners();
        // Records the old text and whether exactly one character is about to be replaced, so
        // afterTextChanged can tell when a tag's closing '>' was removed.
        characterEdit.addTextChangedListener(new TextWatcher() {
            private boolean isDel;
            private String temp;
            private int delStart;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp=s.toString();
                delStart = start;
                // count is the number of old characters being replaced, so a single backspace
                // gives 1; typing a new character gives 0.
                if (count == 1) {
                    isDel = true;
                }else{
                    isDel = false;
                }
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable text) {
                // 删除停顿标记的 '>' 时，整个标记一起删除
                if (isDel) {
                    // Only acts when the changed character was the last one of the old text and
                    // was '>', so edits inside the text or at a tag in the middle are left alone.
                    if ( temp.length()>0 && delStart == temp.length() - 1 && temp.charAt(temp.length() - 1) == '>'){
                        if (   temp.equals("<1秒>")
                                || temp.equals( "<2秒>")
                                || temp.endsWith( "<1秒>" )
                                || temp.endsWith( "<2秒>" ) ) {
                            // When the single character removed is the final '>' of a trailing
                            // pause tag, the rest of that tag goes too. Example: old text "ab<1秒>"
                            // (length 6) loses '>', then delete(2, 5) removes "<1秒" and leaves
                            // "ab". The 1 s and 2 s tags are 4 characters long, so 3 remain to
                            // delete.
                            text.delete(temp.length() - 4, temp.length() - 1);
                        } else if (temp.equals("<0.5秒>") || temp.endsWith( "<0.5秒>" )){
                            // The 0.5 s tag is 6 characters, so 5 remain after the '>' is gone.
                            // Example: old text "a<0.5秒>" (length 7) loses '>', then delete(1, 6)
                            // leaves "a".
                            text.delete(temp.length() - 6, temp.length()-1);
                        }
                    }

                }
                // text.delete above re-enters this watcher with a count above 1, so isDel is false
                // on that pass and no second removal happens; each pass still posts message 1 to
                // refresh the count.
                handler.sendEmptyMessage(1);
            }
        });
        // Shows the pause-tag popup just above the soft keyboard while it is open and hides it
        // when the keyboard closes.
        addOnSoftKeyBoardVisibleListener(getActivity(), new IKeyBoardVisibleListener() {      // 监听软键盘弹出与隐藏，用于自适应
            @Override
            public void onSoftKeyBoardVisible(boolean isVisible, int windowBottom) {
                try {
                    if (isVisible) {
                        popupLayout.setVisibility(View.VISIBLE);
                        // windowBottom is the visible frame height, and the popup sits 31 dp above
                        // it. Example: visible height 1200 px at density 3 gives 31 dp = 93 px, so
                        // the top margin is 1107 px.
                        int tv = windowBottom - DensityUtil.dip2px(getContext(), 31);
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(0, tv, 0, 0);
                        popupLayout.setLayoutParams(lp);
                    } else {
                        popupLayout.setVisibility(View.GONE);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    // 参数设置
    private void setParam(int type){
        // 设置合成语速
        mTts.setParameter("speed", ""+speedValue);
        // 设置合成音量
        mTts.setParameter("volume", ""+volumeValue);
        // 设置发音人
        mTts.setParameter("voice_name",voiceParameter);
        // type为   1.生成音频
        //        2.操作面板试听
        if (type == 1){
            // Only the make action (type 1) asks for WAV output at the temp path; type 2, the
            // preview, sets nothing beyond speed, volume and voice.
            mTts.setParameter("audio_format","wav");
            mTts.setParameter("tts_audio_path", Constants.TTS_AUDIO_TEMP);
        }
    }
    @Override
    public void setHeader() {
        title.setText("自己制作");
    }

    // 编辑内容
    Editable editable;
    int index;
    // 文字内容
    String chars;
    // 去掉停顿标记后的文字内容
    private String textBody;
    // 顶部 覆盖控制器的 布局
    @BindView(R.id.popup_layout)
    LinearLayout popupLayout;
    // 字符数量
    @BindView(R.id.char_num)
    TextView charNumText;

    @Override
    @Optional
    @OnClick({R.id.speakers_layout, R.id.music, R.id.speed, R.id.volume,
            R.id.pause, R.id.play_or_stop, R.id.pause_half, R.id.pause_1s,
            R.id.pause_2s, R.id.ll_back, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.speakers_layout:         // 选择播音员
                stopPlay();
                getFragmentManager().beginTransaction()
                        .hide(this)
                        .add(R.id.main_fragment_layout,SpeakersFragment.getInstance())
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.music:                  //  选择背景音乐
                // On one specific device model, adding background music is refused with a toast,
                // and no screen opens.
                if ("FRD-AL10".equals(GeneralUtils.getSystemModel())){
                    ToastUtil.makeText(getContext(),"添加背景音乐出错");
                    break;
                }
                // charsEdit both rejects empty text and fills chars; playback and background music
                // are stopped before the music picker covers this screen.
                if (charsEdit()){
                    stopPlay();                          // 停止播放
                    if (GeneralUtils.isNotNull(manager)){
                        if (manager.isPlaying()){
                            manager.stopPlayer();
                        }
                    }
                    getFragmentManager().beginTransaction()
                            .hide(this)
                            .add(R.id.main_fragment_layout,new MusicFragment())
                            .addToBackStack(null)
                            .commit();
                }
                break;
            case R.id.speed:
                show(1);
                break;
            case R.id.volume:
                show(2);
                break;
            case R.id.pause:                  // 输入朗读内容
                // Despite the id, this button focuses the text box and forces the soft keyboard
                // open.
                characterEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(characterEdit, InputMethodManager.SHOW_FORCED);
                break;
            case R.id.play_or_stop:            // 播放或暂停
                if (charsEdit()){
                    controlPlay();
                }
                break;
            case R.id.pause_half:              // 输入 0.5秒 停顿
                textEdit("<0.5秒>");
                break;
            case R.id.pause_1s:                // 输入 1秒 停顿
                textEdit("<1秒>");
                break;
            case R.id.pause_2s:                // 输入 2秒 停顿
                textEdit("<2秒>");
                break;
            case R.id.ll_back:                // 返回上一页
                getFragmentManager().popBackStack();
                break;
            case R.id.tv_right:               // 制作
                if (charsEdit()){
                    stopPlay();
                    // Synthesis needs the network, so with no connection a toast is shown and
                    // nothing is started.
                    if (!NetworkUtils.isNetworkEnabled(getActivity())){
                        ToastUtil.makeText(getContext(),"网络连接异常~");
                        break;
                    }
                    // 设置合成参数
                    setParam(1);
                    // chars already holds the [pN] pause codes from charsEdit; setParam(1) just
                    // before makes the output WAV at the temp path, which runWavToMp3Cmd later
                    // reads.
                    resultCode =mTts.synthesizeToUri(chars, Constants.TTS_AUDIO_TEMP, new SynthesizerListener() {
                        @Override
                        public void onSpeakBegin() {

                        }

                        @Override
                        public void onSpeakPaused() {

                        }

                        @Override
                        public void onSpeakResumed() {

                        }

                        @Override
                        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
                            // showCompoundPopup runs right after synthesizeToUri returns, so these
                            // views are normally set by the time buffer progress is reported.
                            compoundProgress.setProgress(percent);
                            percentText.setText(percent + "%");
                        }

                        @Override
                        public void onSpeakProgress(int percent, int beginPos, int endPos) {

                        }

                        @Override
                        public void onCompleted(SpeechError error) {
                            if (error != null) {
                                ToastUtil.makeText(getContext(),"请检查网络是否异常~");
                            } else {
                                compoundProgress.setProgress(100);
                                percentText.setText("100%");
                                String title = characterEdit.getText().toString();
                                String charNumStr = charNumText.getText().toString();
                                // The title is the typed text without pause markers, matching what
                                // the character count counts.
                                title = title.replaceAll("<0.5秒>","").replaceAll("<1秒>","").replaceAll("<2秒>","");
                                MyLog.i(TAG,title);
                                // Strips the trailing "字" from the count label. Example: "12字"
                                // gives "12", which parses to 12.
                                int charNum = Integer.parseInt(charNumStr.substring(0,charNumStr.length()-1));
                                // Titles longer than 10 characters are cut to their first 10.
                                if (title.length()>10){
                                    title=title.substring(0,10);
                                }
                                compoundPopup.dismiss();
                                // Sticky, so a screen that registers later still receives the
                                // music, file, title, speaker and count.
                                EventBus.getDefault().postSticky(new SettingEvent(musicUrl,musicName
                                        ,musicDuration,fileUrl,title,speakerName,charNum));
                                runWavToMp3Cmd();
                            }
                        }

                        @Override
                        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

                        }
                    });
                    // 展示合成 Popup
                    showCompoundPopup(R.layout.make_compounding);
                }
                break;
        }
    }
    /**
     * wav  =>  mp3
     */
    private void runWavToMp3Cmd(){
        // Shows a loading dialog, deletes any earlier MP3, builds the FFmpeg command from the WAV
        // and MP3 temp paths, and runs it as a task; the listener below closes the dialog either
        // way.
        audioFormatTranDialog = DialogUIUtils.showLoading(getContext(),"加载中...",true,false,false,false).show();
        FileUtil.isDel(Constants.TTS_DUB_TO_MP3_TEMP);
        String cmd = "ffmepg " + "-i " + Constants.TTS_AUDIO_TEMP + " -f mp3 -acodec libmp3lame -y " + Constants.TTS_DUB_TO_MP3_TEMP;
        MyLog.i(TAG,"runWavToMp3Cmd: "+cmd);
        RunFFmpegCmdTask runFFmpegCmdTask = new RunFFmpegCmdTask(getActivity(), GeneralUtils.convertToComplex(cmd));
        runFFmpegCmdTask.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                MyLog.i(TAG,"onSuccessfully: wav to mp3");
                audioFormatTranDialog.dismiss();
                PreferenceUtils util = PreferenceUtils.getInstance();
                // Saves the text without pause markers before the settings screen is added on top
                // of this one.
                util.setTextBody(textBody);
                getFragmentManager().beginTransaction()
                        .hide(MakeCLFragment.this)
                        .add(R.id.main_fragment_layout, new SettingFragment())
                        .addToBackStack(null)
                        .commit();
            }
            @Override
            public void onFailed() {
                audioFormatTranDialog.dismiss();
                MyLog.i(TAG,"onFailed: wav to mp3");
                // On failure, the user stays on this screen and only a toast is shown.
                Toast.makeText(getActivity(),"合成失败",Toast.LENGTH_LONG).show();
            }
        });
        runFFmpegCmdTask.execute();
    }

    /**
     * 停止播放
     */
    private void stopPlay() {
        // Only acts when playback is not already stopped; it stops both the music and the speech
        // and resets the icon and progress bar.
        if (GeneralUtils.isNotNull(manager)){
            if (ttsPlayStatus != 3){
                ttsPlayStatus = 3;
                manager.stopPlayer();
                mTts.stopSpeaking();
                playOrStop.setImageResource(R.mipmap.play);
                seekBar.setProgress(0);
            }
        }
    }

    /**
     * EditText 插入文字
     * @param time
     */
    private void textEdit(String time) {
        // getSelectionStart gives the cursor position, or -1 with no selection. Inside the text
        // the tag goes in at the cursor; at -1 or at the end it is appended. Example: cursor at 2
        // in "你好世界" gives "你好<1秒>世界".
        index = characterEdit.getSelectionStart();
        editable = characterEdit.getText();
        // 判断是否有选中光标
        if ( index >=0 && index < editable.length() ) {
            editable.insert(index, time);
        } else {
            editable.append(time);
        }
    }

    /**
     * 判断文字是否为空
     */
    private boolean charsEdit(){
        boolean result = false;
        // An empty box gives a toast and false, and chars is left unchanged; otherwise chars is
        // rebuilt from the box.
        if (GeneralUtils.isNullOrZeroLenght(characterEdit.getText().toString())){
            ToastUtil.makeText(getContext(),"请输入文字");
            result = false;
        }else{
            chars = characterEdit.getText().toString();
            // Converts each marker into the synthesizer's pause code in milliseconds. Example:
            // "你好<1秒>世界" becomes "你好[p1000]世界".
            chars = chars.replaceAll("<0.5秒>","[p500]");
            chars = chars.replaceAll("<1秒>","[p1000]");
            chars = chars.replaceAll("<2秒>","[p2000]");
            result = true;
        }
        return result;
    }

    /**
     * 播放或暂停
     */
    private void controlPlay(){
        // 播放状态为   1：播放中     点击为暂停，并更改图标
        //             2：暂停       点击为继续，并更改图标
        //             3：停止       点击为播放，并更改图标
        if (ttsPlayStatus == 1){
            ttsPlayStatus = 2;
            playOrStop.setImageResource(R.mipmap.play);
            if (manager.isPlaying()){
                manager.pausePlayer();
            }
            mTts.pauseSpeaking();
        }else if (ttsPlayStatus == 2){
            // Paused goes to playing: the speech resumes, and music restarts only when background
            // music was chosen.
            ttsPlayStatus = 1;
            playOrStop.setImageResource(R.mipmap.play_pause);
            mTts.resumeSpeaking();
            if (havBgm){
                manager.startPlayer();
            }
        }else if (ttsPlayStatus == 3){
            // Stopped goes to playing: with background music, the manager is released and fetched
            // again before the music and file paths are played, then a new utterance starts.
            ttsPlayStatus = 1;
            playOrStop.setImageResource(R.mipmap.play_pause);
            if (havBgm){
                manager.release();
                manager = MediaManager.getInstance();
                manager.player(musicUrl,fileUrl);
            }
            // 设置合成参数
            setParam(2);
            // mTtsListener's onCompleted moves the state back to 3 when this utterance ends or
            // fails.
            resultCode = mTts.startSpeaking(chars,mTtsListener);
        }

    }

    /**
     * 选取背景音乐Event  EventBus
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMusicEvent(MusicEvent event) {
        // Sent by the music picker; background music counts as set when either the music URL or
        // the file URL is non-empty.
        musicUrl = event.getMusicUrl();
        musicName = event.getMusicName();
        fileUrl = event.getFileUrl();
        musicDuration = event.getDuration();
        MyLog.i(TAG,"onMusicEvent musicUrl: "+musicUrl+", fileUrl: "+fileUrl+", musicName:"+musicName);
        if (GeneralUtils.isNotNullOrZeroLenght(musicUrl) || GeneralUtils.isNotNullOrZeroLenght(fileUrl) ){
            musicText.setText(musicName);
            havBgm = true;
        }else{
            havBgm = false;
            musicText.setText("背景音乐");
        }
        // Removing the sticky event stops the same choice being delivered again on the next
        // registration.
        MusicEvent stickyEvent = EventBus.getDefault().getStickyEvent(MusicEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }
    /**
     * 选取播音员Event  EventBus
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSpeechEvent(SpeechInfoEvent event) {
        MyLog.i(TAG,"onSpeechEvent");
        // An empty speaker name keeps the previous one, but voiceParameter is always replaced by
        // the event's value.
        if (GeneralUtils.isNotNullOrZeroLenght(event.getSpeaker())){
            speakerName = event.getSpeaker();
        }
        voiceParameter = event.getParameter();
        speakersText.setText(speakerName);
        String speakerImg = event.getSpeakerImg();
        // The avatar URL is the server base plus the event's relative path; the placeholder image
        // is shown while it loads and when it fails, and it is cropped to a circle.
        String voiceImgUrl = "http://203.0.113.1:8054/"+speakerImg;
        Glide.with(getContext())
                .load(voiceImgUrl)
                .placeholder(R.mipmap.man)
                .error(R.mipmap.man)
                .transform(new GlideCircleTransform(getContext()))
                .into(headIv);
        SpeechInfoEvent stickyEvent = EventBus.getDefault().getStickyEvent(SpeechInfoEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * Sets the speaker name and voice from a voice record, without changing the avatar.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VoiceInfoResp event) {
        MyLog.i(TAG,"onMessageEvent");
        speakerName = event.getVoiceName();
        voiceParameter = event.getVoiceShort();
        speakersText.setText(speakerName);
        VoiceInfoResp stickyEvent = EventBus.getDefault().getStickyEvent(VoiceInfoResp.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAdInfoEvent(AdInfoResp event) {
        // Fills in text, speaker, voice and background music from an ad record, and turns
        // background music on without checking the URL.
        String content = event.getVoiceValues();
        speakerName = event.getCompleteText();
        musicName = event.getMusicName();
        voiceParameter = event.getVoiceShort();
        musicUrl = "http://203.0.113.1:8054/"+event.getBackMusicURL();
        havBgm = true;
        speakersText.setText(speakerName);
        musicText.setText(musicName);
        // setText fires the text watcher, so the character count and textBody refresh for the ad's
        // text too.
        characterEdit.setText(content);
        MyLog.i(TAG,musicUrl);
        Log.i(TAG, "onAdInfoEvent: "+event.toString());
        String speakerImg = event.getVoiceImages();
        String voiceImgUrl = "http://203.0.113.1:8054/"+speakerImg;
        Glide.with(getContext())
                .load(voiceImgUrl)
                .placeholder(R.mipmap.man)
                .error(R.mipmap.man)
                .transform(new GlideCircleTransform(getContext()))
                .into(headIv);
        // Removed after use so this ad is not applied again on the next registration.
        AdInfoResp stickyEvent = EventBus.getDefault().getStickyEvent(AdInfoResp.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

    }

    /**
     * 初始化监听。
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            MyLog.d(TAG, "InitListener init() code = " + code);
        }
    };

    /**
     * 合成回调监听。
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
        }
        @Override
        public void onSpeakPaused() {
            MyLog.i(TAG,"暂停播放");
        }
        @Override
        public void onSpeakResumed() {
            MyLog.i(TAG,"继续播放");
        }
        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
            seekBar.setProgress(percent);
        }

        @Override
        public void onCompleted(SpeechError error) {
            if (error != null) {
                ToastUtil.makeText(getContext(),"请检查网络是否异常~");
            }
            // Resets to stopped whether or not an error occurred, and stops any background music
            // with the speech.
            seekBar.setProgress(0);
            ttsPlayStatus = 3;
            playOrStop.setImageResource(R.mipmap.play);
            manager.stopPlayer();
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * 朗读速度 音量 设置弹窗
     */
    public void show(int type) {
        // Bottom sheet with one slider used for either speed (type 1) or volume (type 2); the
        // slider starts at the current value, and confirm saves it.
        View view = View.inflate(getContext(),R.layout.make_dialog,null);
        Dialog bottomAlert = DialogUIUtils.showCustomBottomAlert(getActivity(), view).show();
        SeekBar seekBar = ButterKnife.findById(view, R.id.seek_bar);
        TextView title = ButterKnife.findById(view,R.id.title);
        TextView text1 = ButterKnife.findById(view, R.id.text01);
        TextView text2 = ButterKnife.findById(view, R.id.text02);
        TextView text3 = ButterKnife.findById(view, R.id.text03);
        if (type == 1){
            title.setText("朗读语速");
            text1.setText("慢速");
            text2.setText("常速");
            text3.setText("快速");
            seekBar.setProgress(speedValue);
        }else if (type == 2){
            title.setText("朗读音量");
            text1.setText("0");
            text2.setText("50");
            text3.setText("100");
            seekBar.setProgress(volumeValue);
        }
        // Confirm saves the slider value and, if text is present, restarts the preview from the
        // beginning so the new value is heard.
        TextView tvTitle = ButterKnife.findById(view, R.id.confirm);
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1 ){
                    speedValue = seekBar.getProgress();
                    if (charsEdit()){
                        // Forcing state 3 makes controlPlay start a fresh utterance instead of
                        // pausing or resuming. Example: moving speed to 70 while playing starts
                        // over at speed 70.
                        ttsPlayStatus = 3;
                        // 设置合成参数
                        setParam(2);
                        controlPlay();
                    }
                }else if (type == 2){
                    volumeValue = seekBar.getProgress();
                    if (charsEdit()){
                        ttsPlayStatus = 3;
                        // 设置合成参数
                        setParam(2);
                        controlPlay();
                    }
                }
                bottomAlert.dismiss();
            }
        });
    }

    /**
     * 完成制作 加载 Dialog
     */
    public void showCompoundPopup(int layoutId) {
        // Progress dialog for the make action; its progress bar and percent label are kept in
        // fields for the synthesis callbacks.
        View view = View.inflate(getContext(),layoutId,null);
        compoundPopup = DialogUIUtils.showCustomAlert(getActivity(), view, Gravity.CENTER, false, false).show();
        TextView cancel = ButterKnife.findById(view,R.id.cancel);
        percentText = ButterKnife.findById(view,R.id.tv_percent);
        compoundProgress = ButterKnife.findById(view,R.id.compound_progress);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel stops the running synthesis and closes the dialog, so no file is
                // converted.
                mTts.stopSpeaking();
                compoundPopup.dismiss();
            }
        });
    }
    /**
     * 软键盘 自适应
     */
    interface IKeyBoardVisibleListener {
        void onSoftKeyBoardVisible(boolean visible, int windowBottom);
    }
    boolean isVisibleForLast = false;
    private View keyboardDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * On each layout pass, compares the visible frame height with the decor height; below 80%
     * counts as the keyboard being shown. Example: decor 2000 px, visible 1400 px gives 0.7, so it
     * is visible.
     */
    public void addOnSoftKeyBoardVisibleListener(Activity activity, final IKeyBoardVisibleListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        // Stored so onDestroyView can remove the same layout listener from the same view.
        keyboardDecorView = decorView;
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    Rect rect = new Rect();
                    decorView.getWindowVisibleDisplayFrame(rect);
                    int displayHight = rect.bottom - rect.top;
                    int hight = decorView.getHeight();
                    boolean visible = (double) displayHight / hight < 0.8;
                    // The callback fires only when visibility changes, not on every layout pass.
                    if (visible != isVisibleForLast) {
                        listener.onSoftKeyBoardVisible(visible, displayHight);
                    }
                    isVisibleForLast = visible;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }

        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }
    @Override
    public void onResume() {
        //统计时长
        FlowerCollector.onPageStart(TAG);
        FlowerCollector.onResume(getContext());
        super.onResume();
    }
    @Override
    public void onPause() {
        MyLog.i(TAG,"onPause");
        FlowerCollector.onPageEnd(TAG);
        FlowerCollector.onPause(getContext());
        super.onPause();
        // Every pause clears the chosen background music and stops playback, so music has to be
        // chosen again afterward.
        fileUrl = null;
        havBgm=false;
        musicUrl=null;
        musicName=null;
        stopPlay();
    }
    @Override
    public void onDestroyView() {
        // Removes the layout listener so keyboard callbacks stop once the views are unbound.
        if (keyboardDecorView != null && keyboardLayoutListener != null) {
            keyboardDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = null;
        }
        super.onDestroyView();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        MyLog.i(TAG,"onDestroy");
        // The media player and synthesizer are released here, not when the view is destroyed.
        if (GeneralUtils.isNotNull(manager)){
            manager.release();
            manager=null;
        }
        if (null != mTts) {
            mTts.stopSpeaking();
            mTts.destroy();
        }
        // Drops pending messages, such as a count refresh, before the views are unbound.
        handler.removeCallbacksAndMessages(null);
        if (unbinder!=null){
            unbinder.unbind();
        }
    }

}
