/*
 * Lets the user type dubbing text with pause markers (<0.5秒>, <1秒>, <2秒>), preview it through one
 * of two TTS helpers chosen by ttsType, set speed and volume, and synthesize it into an audio file
 * before opening VideoDisplayFragment. charsEdit turns the box into two strings: chars, with
 * markers rewritten as [p500]/[p1000]/[p2000] for the 讯飞 helper, and textContent, with markers
 * removed for the 百度 helper. The helpers report back through the static mainHandler, whose
 * handlerMsg drives the play button, seek bar and synthesis progress dialog. ttsPlayStatus (1
 * playing, 2 paused, 3 stopped) is the shared state that every play, pause and stop path reads or
 * resets. The voice choice and the image/subtitle list arrive as sticky EventBus events, and
 * results leave as sticky events posted just before the display page is added.
 */
package com.jalsator.wzzyy.fragment.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.iflytek.sunflower.FlowerCollector;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.constant.Constants;
import com.jalsator.wzzyy.entry.ImageAndSubtitleEntry;
import com.jalsator.wzzyy.entry.ImagePathEvent;
import com.jalsator.wzzyy.entry.ImagePathsEvent;
import com.jalsator.wzzyy.entry.PageSkipEvent;
import com.jalsator.wzzyy.entry.SpeechInfoEvent;
import com.jalsator.wzzyy.entry.VoiceInfoResp;
import com.jalsator.wzzyy.listener.OnCmdFinishedListener;
import com.jalsator.wzzyy.media.MediaManager;
import com.jalsator.wzzyy.service.RunFFmpegCmdTask;
import com.jalsator.wzzyy.tool.cmd.FFmpegCommand;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.wzzyy.tts.BaiduTtsSpeakerUtils;
import com.jalsator.wzzyy.tts.IflyTtsSpeakerUtils;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.DensityUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 视频配音
 */
public class VideoDubFragment extends BaseFragment {
    /**
     * Text built by charsEdit with pause markers rewritten as [pNNN] tags; the 讯飞 branches speak
     * and synthesize this string.
     */
    String chars;                       //文字
    /**
     * Cursor position read by textEdit; -1 or the text length makes textEdit append instead of
     * insert.
     */
    int index;                          //输入的位置
    Editable editable;                  //内容变动
    /**
     * Shared with the TTS helpers, which post progress and result codes to it; it is recreated in
     * initData and set to null in onDestroy.
     */
    private static Handler mainHandler = null;
    private View view;
    private Unbinder unbinder;
    @BindView(R.id.ll_back)
    LinearLayout backLayout;
    public String TAG=VideoDubFragment.class.getSimpleName();
    @BindView(R.id.play_or_stop)
    ImageView playOrStop;
    @BindView(R.id.popup_layout)
    LinearLayout popupLayout;
    @BindView(R.id.play_dub_sb)
    SeekBar seekBar;
    @BindView(R.id.speakers)
    TextView speakersText;
    @BindView(R.id.iv_right)
    ImageView titleRight;
    @BindView(R.id.edit_character)
    EditText characterEdit;
    @BindView(R.id.char_num)
    TextView charNumText;
    /**
     * Character count without pause markers, shown in charNumText and carried to the display page
     * inside PageSkipEvent.
     */
    private int charNum;
    private Dialog audioFormatTranDialog;

    private MediaManager manager;
    /**
     * Box text with every pause marker removed; the 百度 branches speak and synthesize this string.
     */
    private String textContent;
    /**
     * Voice id handed to whichever helper ttsType selects; it starts as the default 讯飞 voice and
     * is replaced by onSpeechEvent.
     */
    private String voiceParameter;

    private BaiduTtsSpeakerUtils mBaiduTtsSpeakerUtils;
    private IflyTtsSpeakerUtils mIflyTtsSpeakUtils;
    //播放状态：1 播放中，2 暂停，3 停止
    private int ttsPlayStatus = 3;
    private List<ImageAndSubtitleEntry> imageAndSubtitleList;
    @BindView(R.id.head_iv)
    ImageView headIv;
    /**
     * speakerName, speedValue and volumeValue start as 小萍, 50 and 100, on the same 0 to 100 scale
     * as the dialogs in show.
     */
    private String speakerName = "小萍";
    private int speedValue = 50;
    private int volumeValue = 100;
    /**
     * Picks the engine in compSpeechFile, controlPlay and ttsStop; only "百度" and "讯飞" have a
     * branch, so any other value does nothing.
     */
    private String ttsType = "讯飞";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound to the annotated fields before the base onCreateView call runs.
        view = inflater.inflate(R.layout.fragment_make_dub, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void initViews() {
        super.initViews();
        characterEdit.setHint(getResources().getString(R.string.hint_video_speech));
        backLayout.setVisibility(View.VISIBLE);
        // The seek bar only displays playback progress, which code 301 sets, so user dragging is
        // switched off.
        seekBar.setEnabled(false);
        speakersText.setText("小萍");
        // Voice id that matches the default speaker text 小萍 and the default ttsType 讯飞.
        voiceParameter="aisxping";
    }

    @Override
    public void initData() {
        // Starts in the stopped state, so the first play tap goes through the branch that creates
        // and configures a helper.
        ttsPlayStatus = 3;
        manager = MediaManager.getInstance();
        titleRight.setVisibility(View.VISIBLE);
        // A new handler replaces the static one each time; messages whose obj is null are dropped,
        // so senders must attach an object even for codes such as 202 that never read it.
        mainHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.obj != null) {
                    handlerMsg(msg);
                }
            }
        };
    }


    private Dialog compoundPopup;
    private SeekBar compoundProgress;
    private TextView percentText;

    /**
     * Codes 202, 203 and 301 belong to preview playback; 201, 302, 400 and 300 belong to synthesis
     * and use compoundPopup, compoundProgress and percentText, which showCompoundPopup must have
     * set first.
     */
    private void handlerMsg(Message msg) {
        switch (msg.what) {
            case 202:          //播放结束
                seekBar.setProgress(0);
                ttsPlayStatus = 3;
                playOrStop.setImageResource(R.mipmap.play);
                // Resets the state to stopped and the icon to play, so the next tap restarts from
                // the start instead of resuming.
                manager.stopPlayer();
                break;
            case 203: {        //播放失败
                MyLog.i(TAG, "handlerMsg: UI_CHANGE_PALY_FAILD");
                try {
                    seekBar.setProgress(0);
                    ttsPlayStatus = 3;
                    playOrStop.setImageResource(R.mipmap.play);
                    manager.stopPlayer();
                    Toast.makeText(getContext(), "播放出错，请重试", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 301:          //播放进度
                // obj carries the playback percentage as a boxed Integer; any other type would
                // throw ClassCastException here.
                int progress = (int) msg.obj;
                seekBar.setProgress(progress);
                break;
            case 201:          //合成进度
                int progress1 = (int) msg.obj;
                compoundProgress.setProgress(progress1);
                percentText.setText(progress1 + "%");
                break;
            case 302:          //合成结束，转换音频格式
                compoundProgress.setProgress(100);
                percentText.setText("100%");
                compoundPopup.dismiss();
                // This end code still needs a format step: the raw PCM at Constants.DEST_BAIDU_TTS
                // goes through FFmpeg to a WAV at Constants.VOICE_DUB_TEMP before the display page
                // opens.
                runPcmToWavCmd(Constants.DEST_BAIDU_TTS);
                break;
            case 400: {        //合成失败
                MyLog.i(TAG, "handlerMsg: UI_CHANGE_COMP_FAILD");
                try {
                    Toast.makeText(getContext(), "合成出错了，请重试", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog is closed even on failure so the user can try again.
                compoundProgress.setProgress(100);
                percentText.setText("100%");
                compoundPopup.dismiss();
                break;
            }
            // Here the audio needs no conversion, so the page switch happens at once; the 讯飞
            // branch of compSpeechFile synthesizes directly to Constants.VOICE_DUB_TEMP.
            case 300:          //合成完成
                compoundProgress.setProgress(100);
                percentText.setText("100%");
                compoundPopup.dismiss();
                // Posted sticky so VideoDisplayFragment still receives the image list and
                // character count when it registers after they are posted.
                EventBus.getDefault().postSticky(new ImagePathsEvent(imageAndSubtitleList));
                EventBus.getDefault().postSticky(new PageSkipEvent(TAG , charNum));
                // The fragment is hidden, not replaced, so back navigation returns to it with the
                // typed text intact.
                getFragmentManager().beginTransaction()
                        .hide(this)
                        .add(R.id.main_fragment_layout, new VideoDisplayFragment())
                        .addToBackStack(null).commit();
                break;
        }
    }

    /**
     * Receives the image and subtitle list from the page that opened this one and keeps it in
     * imageAndSubtitleList for the sticky events posted when synthesis completes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onImgPathsEvent(ImagePathEvent event) {
            MyLog.i(TAG, "onImgPathsEvent: " );
            imageAndSubtitleList = event.getImageAndSubtitleList();
            ImagePathEvent stickyEvent = EventBus.getDefault().getStickyEvent(ImagePathEvent.class);
            if(event != null) {
                // Removing the sticky copy stops it from being delivered again when a subscriber
                // registers later.
                EventBus.getDefault().removeStickyEvent(stickyEvent);
            }
    }

    private void runPcmToWavCmd(String destPath) {
        // Loading dialog stays up while the FFmpeg task runs and is closed in both callbacks.
        audioFormatTranDialog = DialogUIUtils.showLoading(getContext(), "加载中...", true, false, false, false).show();
        // The command reads destPath as PCM and writes Constants.VOICE_DUB_TEMP, the path
        // VideoDisplayFragment receives no other way than through this shared constant.
        RunFFmpegCmdTask runFFmpegCmdTask = new RunFFmpegCmdTask(getActivity(), FFmpegCommand.getPcmToWav(destPath,Constants.VOICE_DUB_TEMP));
        runFFmpegCmdTask.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                audioFormatTranDialog.dismiss();
                getFragmentManager().popBackStack();
                // Same hand-off as code 300: sticky events first, then the display fragment is
                // added on top of this hidden one.
                EventBus.getDefault().postSticky(new ImagePathsEvent(imageAndSubtitleList));
                EventBus.getDefault().postSticky(new PageSkipEvent(TAG , charNum));
                getFragmentManager().beginTransaction()
                        .hide(VideoDubFragment.this)
                        .add(R.id.main_fragment_layout, new VideoDisplayFragment())
                        .addToBackStack(null).commit();
            }

            @Override
            public void onFailed() {
                audioFormatTranDialog.dismiss();
                MyLog.i(TAG, "onFailed: pcm to wav");
                Toast.makeText(getActivity(), "合成失败", Toast.LENGTH_LONG).show();
                // On failure the user stays on this page, and Utils.cleanMemory is called with the
                // activity.
                Utils.cleanMemory(getActivity());
            }
        });
        runFFmpegCmdTask.execute();
    }


    @Override
    public void initListeners() {
        super.initListeners();
        // Makes a pause marker behave as one character: a backspace at the end of the text that
        // removes its closing '>' also removes the rest of the marker.
        characterEdit.addTextChangedListener(new TextWatcher() {
            // Text as it was before the edit, compared in afterTextChanged to find a marker that
            // was just broken.
            private String temp;
            private boolean isDel;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s.toString();
                // count is the number of old characters being replaced, so a one-character
                // backspace at the end of the text (or overtyping exactly the last character) sets isDel.
                if (count == 1 && start == s.length() - 1) {//表示是删除操作
                    isDel = true;
                } else {
                    isDel = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isDel && temp.length() > 0) {
                    if (temp.charAt(temp.length() - 1) == '>') {
                        // 删除停顿标记时整体删除
                        if (temp.equals("<1秒>") || temp.equals("<2秒>")
                                || temp.endsWith("<1秒>")
                                || temp.endsWith("<2秒>")) {
                            // Example: temp "你好<1秒>" is 6 chars; backspace leaves "你好<1秒", and
                            // delete(2, 5) removes the remaining three chars "<1秒", leaving "你好".
                            s.delete(temp.length() - 4, temp.length() - 1);
                        } else if (temp.equals("<0.5秒>")
                                || temp.endsWith("<0.5秒>")) {
                            // "<0.5秒>" is 6 chars, so after the '>' is gone the remaining 5 chars
                            // from temp.length()-6 to temp.length()-1 are removed.
                            s.delete(temp.length() - 6, temp.length() - 1);
                        }
                    }
                }

                //实时更新编辑框字数
                handler.sendEmptyMessage(1);
            }
        });

        // Shows the pause-marker bar only while the soft keyboard is up, placed just above the
        // keyboard's top edge.
        addOnSoftKeyBoardVisibleListener(getActivity(), new IKeyBoardVisibleListener() {
            @Override
            public void onSoftKeyBoardVisible(boolean visible, int windowBottom) {
                try {
                    if (visible) {// 键盘弹起时，在键盘上方显示弹出栏
                        popupLayout.setVisibility(View.VISIBLE);
                        // windowBottom is the visible frame height; subtracting 31dp lifts the bar
                        // to sit on the keyboard. Example: 1200 px visible at density 3 gives a
                        // top margin of 1200 - 93 = 1107 px.
                        int topHeight = windowBottom - DensityUtil.dip2px(getContext(), 31);
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(0, topHeight, 0, 0);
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


    /**
     * Runs on the thread that created the fragment; message 1 recounts characters and message 2
     * runs controlPlay.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:        //更新字数
                    if (GeneralUtils.isNotNull(characterEdit)) {
                        String str = characterEdit.getText().toString();
                        if (GeneralUtils.isNotNullOrZeroLenght(str)) {
                            // Markers are removed before counting. Example: "你好<1秒>世界" becomes
                            // "你好世界", so the label shows 4字.
                            charNum = str.replaceAll("<0.5秒>|<1秒>|<2秒>", "").length();
                            charNumText.setText(charNum + "字");
                        }
                    }
                    break;
                case 2:        //开始播放
                    controlPlay();
                    break;
            }
        }
    };

    /**
     * isVisibleForLast holds the last computed keyboard state so the listener fires only on
     * changes; isShowKeyBoard tells hideKeyboard whether a keyboard opened for the edit box is up.
     */
    boolean isVisibleForLast = false;
    boolean isShowKeyBoard = false;
    private View keyBoardDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener keyBoardLayoutListener;

    /**
     * Callback for addOnSoftKeyBoardVisibleListener, called only when the estimated keyboard
     * visibility changes.
     */
    interface IKeyBoardVisibleListener {
        /**
         * @param visible      是否出现
         * @param windowBottom bottom的坐标
         */
        void onSoftKeyBoardVisible(boolean visible, int windowBottom);
    }

    @Override
    public void setHeader() {
        title.setText("制作配音");
    }

    @Override
    @OnClick({R.id.speakers_layout, R.id.speed, R.id.volume, R.id.pause, R.id.pause_half, R.id.pause_1s,
            R.id.pause_2s, R.id.play_or_stop, R.id.iv_right, R.id.ll_back})
    @Optional
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.speakers_layout:
                // Playback is stopped while ttsType still names the current engine, because
                // ttsStop only stops the engine that ttsType names and the voice page may change
                // it.
                stopPlay();
                getFragmentManager().beginTransaction()
                        .hide(this)
                        .add(R.id.main_fragment_layout, SpeakersFragment.getInstance())
                        .addToBackStack(null).commit();
                break;
            case R.id.speed:
                show(1);
                break;
            case R.id.volume:
                show(2);
                break;
            case R.id.pause:
                // The pause button only focuses the box and forces the keyboard up, which in turn
                // shows the marker bar.
                characterEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(characterEdit, InputMethodManager.SHOW_FORCED);
                break;
            case R.id.pause_half:
                textEdit("<0.5秒>");
                break;
            case R.id.pause_1s:
                textEdit("<1秒>");
                break;
            case R.id.pause_2s:
                textEdit("<2秒>");
                break;
            case R.id.play_or_stop:
                // charsEdit must run first: it rebuilds chars and textContent from the current
                // text and shows a toast when the box is empty.
                boolean effective = charsEdit();
                if (effective) {
                    controlPlay();
                }
                break;
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.iv_right:
                boolean effective1 = charsEdit();
                // If the keyboard was open, this tap only hides it and returns true, so synthesis
                // starts on the next tap.
                if (effective1 && !hideKeyboard()) {
                    stopPlay();
                    if (!NetworkUtils.isNetworkEnabled(getActivity())) {
                        ToastUtil.makeText(getContext(), "网络连接异常~");
                        break;
                    }
                    // The popup is created before compSpeechFile so the progress views exist when
                    // the first progress message arrives.
                    showCompoundPopup(R.layout.make_compounding);       //展示合成进度界面
                    compSpeechFile();
                }
                break;
        }
    }

    /**
     * Creates the helper for the selected engine once, applies the current voice, volume and
     * speed, and starts writing the text to a file; results come back to mainHandler.
     */
    private void compSpeechFile() {
        switch (ttsType) {
            case "百度":
                if (mBaiduTtsSpeakerUtils == null) {
                    mBaiduTtsSpeakerUtils = BaiduTtsSpeakerUtils.getBaiduTtsSpeakerUtils(getContext(), mainHandler);
                }
                // Maps 0 to 100 to 0 to 9. Example: volumeValue 100 gives 10.0, cast to 10, then
                // lowered to 9; speedValue 50 gives 5; 95 gives 9 after the cast.
                int volume = (int) (volumeValue / 10.0);
                int speed = (int) (speedValue / 10.0);
                if (volume>9) {
                    volume-=1;
                }
                if (speed>9) {
                    speed-=1;
                }
                mBaiduTtsSpeakerUtils.setParams(voiceParameter, volume+"", speed+"");
                mBaiduTtsSpeakerUtils.synthesize(textContent);  //合成文字
                break;
            case "讯飞":
                if (mIflyTtsSpeakUtils == null) {
                    mIflyTtsSpeakUtils = IflyTtsSpeakerUtils.getIflyTtsSpeak(getContext(), mainHandler);
                }
                // This engine takes the 0 to 100 values unchanged, as strings.
                mIflyTtsSpeakUtils.setParams(voiceParameter, volumeValue+"", speedValue+"");
                mIflyTtsSpeakUtils.synthesize(chars, Constants.VOICE_DUB_TEMP);
                break;
        }
    }

    /***
     * 停止播放
     */
    private void stopPlay() {
        // Without a MediaManager (after onDestroy) nothing is reset, not even the engine.
        if (GeneralUtils.isNotNull(manager)) {
            ttsPlayStatus = 3;
            manager.stopPlayer();
            ttsStop();
            playOrStop.setImageResource(R.mipmap.play);
            seekBar.setProgress(0);
        }
    }

    private void ttsStop() {
        if ("讯飞".equals(ttsType)) {
            if (mIflyTtsSpeakUtils != null) {
                mIflyTtsSpeakUtils.stop();
            }
        } else if ("百度".equals(ttsType)) {
            if (mBaiduTtsSpeakerUtils != null) {
                mBaiduTtsSpeakerUtils.stop();
            }
        }
    }

    //文字编辑
    private void textEdit(String time) {
        index = characterEdit.getSelectionStart();
        editable = characterEdit.getText();

        // Both index -1 (no selection) and index equal to the length go to append, which gives the
        // same result as inserting at the end.
        if (index >= 0 && index < editable.length()) {//能够不越界插入
            editable.insert(index,time);
        } else {
            editable.append(time);
        }
    }

    //编辑框文字有效性
    private boolean charsEdit() {
        boolean effective;//有效性
        if (GeneralUtils.isNullOrZeroLenght(characterEdit.getText().toString())) {
            ToastUtil.makeText(getContext(), "请输入文字");
            effective = false;
        } else {
            chars = characterEdit.getText().toString();
            chars = chars.replaceAll("<0.5秒>", "[p500]");
            chars = chars.replaceAll("<1秒>", "[p1000]");
            chars = chars.replaceAll("<2秒>", "[p2000]");

            textContent = characterEdit.getText().toString();
            textContent = textContent.replaceAll("<0.5秒>", "");
            textContent = textContent.replaceAll("<1秒>", "");
            textContent = textContent.replaceAll("<2秒>", "");
            effective = true;
        }
        return effective;
    }

    /**
     * 播放
     */
    private void controlPlay() {
        switch (ttsType) {
            case "百度":
                speakBaidu();
                break;
            case "讯飞":
                speakIfly();
                break;
        }
    }

    private void speakIfly() {
        if (ttsPlayStatus == 1) {
            ttsPlayStatus = 2;
            playOrStop.setImageResource(R.mipmap.play);
            // The MediaManager player is paused as well as the engine, but only if it is playing.
            if (manager.isPlaying()) {
                manager.pausePlayer();
            }
            mIflyTtsSpeakUtils.pause();
        } else if (ttsPlayStatus == 2) {
            ttsPlayStatus = 1;
            playOrStop.setImageResource(R.mipmap.play_pause);
            mIflyTtsSpeakUtils.resume();
        } else if (ttsPlayStatus == 3) {  //停止
            ttsPlayStatus = 1;
            playOrStop.setImageResource(R.mipmap.play_pause);
            // A fresh lookup with the current volume, speed and voice on every start, so changes
            // from show or onSpeechEvent apply to the next read.
            mIflyTtsSpeakUtils=IflyTtsSpeakerUtils.getIflyTtsSpeak(getContext(), mainHandler);
            mIflyTtsSpeakUtils.setParams(voiceParameter, volumeValue+"", speedValue+"");
            // The 讯飞 read uses chars, so pauses are spoken as [pNNN] tags.
            mIflyTtsSpeakUtils.speak(chars);
        }

    }

    private void speakBaidu(){
        MyLog.i(TAG, "speakBaidu: "+ttsPlayStatus+", 3");
        if (ttsPlayStatus == 1) {
            ttsPlayStatus = 2;
            playOrStop.setImageResource(R.mipmap.play);
            if (manager.isPlaying()) {
                manager.pausePlayer();
            }
            mBaiduTtsSpeakerUtils.pause();
        } else if (ttsPlayStatus == 2) {
            ttsPlayStatus = 1;
            playOrStop.setImageResource(R.mipmap.play_pause);
            mBaiduTtsSpeakerUtils.resume();
        } else if (ttsPlayStatus == 3) {
            // Same start path as speakIfly, but volume and speed are scaled to 0 to 9 as in
            // compSpeechFile, and textContent is read with all pauses removed.
            ttsPlayStatus = 1;
            playOrStop.setImageResource(R.mipmap.play_pause);
            mBaiduTtsSpeakerUtils = BaiduTtsSpeakerUtils.getBaiduTtsSpeakerUtils(getContext(), mainHandler);
            int volume = (int) (volumeValue / 10.0);
            int speed = (int) (speedValue / 10.0);
            if (volume>9) {
                volume-=1;
            }
            if (speed>9) {
                speed-=1;
            }
            mBaiduTtsSpeakerUtils.setParams(voiceParameter, volume+"", speed+"");
            mBaiduTtsSpeakerUtils.speak(textContent);
        }
    }

    //音色切换返回响应
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSpeechEvent(SpeechInfoEvent event) {
        MyLog.i(TAG, "onSpeechEvent ");
        VoiceInfoResp voiceInfoResp=event.getVoiceInfoResp();
        if(GeneralUtils.isNotNullOrZeroLenght(voiceInfoResp.getVoiceName())) {
            speakerName=voiceInfoResp.getVoiceName();
            speakersText.setText(speakerName);
        }
        voiceParameter = voiceInfoResp.getVoiceShort();
        ttsType=voiceInfoResp.getType();
        String speakerImg = voiceInfoResp.getVoiceImages();
        // The avatar path from the response is appended to a fixed server base URL; Glide shows
        // R.mipmap.man while loading and if loading fails.
        String voiceImgUrl = "http://203.0.113.10:8054/" + speakerImg;
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.man)
                .error(R.mipmap.man);
        Glide.with(getContext())
                .load(voiceImgUrl)
                .apply(options)
                .into(headIv);
        // The event is removed after use so a later registration does not apply the same voice
        // again.
        SpeechInfoEvent stickyEvent = EventBus.getDefault().getStickyEvent(SpeechInfoEvent.class);
        if(stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * Bottom dialog for speed (type 1) or volume (type 2), opened at the stored value; confirm
     * saves the new value and restarts the preview from the beginning when there is text.
     */
    public void show(final int type) {
        View rootView = View.inflate(getContext(), R.layout.make_dialog, null);
        final Dialog bottomAlert = DialogUIUtils.showCustomBottomAlert(getActivity(), rootView).show();
        // This local seekBar is the dialog's slider and hides the playback seekBar field inside
        // this method and its listener.
        SeekBar seekBar = ButterKnife.findById(rootView, R.id.seek_bar);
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
                if (type == 1) {
                    speedValue = seekBar.getProgress();
                    if (charsEdit()) {
                        // Forcing the stopped state makes controlPlay start a new read with the
                        // new value instead of toggling pause.
                        ttsPlayStatus = 3;
                        controlPlay();
                    }
                } else if (type == 2) {
                    volumeValue = seekBar.getProgress();
                    if (charsEdit()) {
                        ttsPlayStatus = 3;
                        controlPlay();
                    }
                }
                bottomAlert.dismiss();
            }
        });
    }

    /**
     * Shows the synthesis progress dialog and stores its dialog, bar and percent label in fields
     * that handlerMsg updates.
     */
    public void showCompoundPopup(int layoutId) {

        View rootView = View.inflate(getContext(), layoutId, null);
        compoundPopup = DialogUIUtils.showCustomAlert(getActivity(), rootView,
                Gravity.CENTER, false, false).show();
        TextView cancel = ButterKnife.findById(rootView, R.id.cancel);
        percentText = ButterKnife.findById(rootView, R.id.tv_percent);
        compoundProgress = ButterKnife.findById(rootView, R.id.compound_progress);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compoundPopup.dismiss();
                ttsStop();
                // Drops queued progress and result messages so none reach the closed dialog or
                // switch page after cancel.
                mainHandler.removeCallbacksAndMessages(null);
            }
        });
    }


    /**
     * Estimates keyboard visibility from the window's visible height on every layout pass; the
     * listener is kept so onDestroy can remove it.
     */
    public void addOnSoftKeyBoardVisibleListener(Activity activity, final IKeyBoardVisibleListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        keyBoardDecorView = decorView;
        keyBoardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    boolean visible = false;
                    Rect rect = new Rect();
                    decorView.getWindowVisibleDisplayFrame(rect);
                    int displayHeight = rect.bottom - rect.top;
                    int height = decorView.getHeight();
                    double visibleRate = (double) displayHeight / height;
                    // Below 80% of the decor height counts as keyboard up. Example: a 2000 px
                    // decor with a 1200 px visible frame gives 0.6, so visible.
                    if (visibleRate < 0.8) {// 根据屏幕可见高度与总高度的比例判断键盘是否弹起
                        visible = true;
                    }
                    if (visible != isVisibleForLast) {
                        listener.onSoftKeyBoardVisible(visible, displayHeight);
                        // isShowKeyBoard follows the new visibility, and is cleared
                        // below whenever the edit box lacks focus.
                        isShowKeyBoard = visible;
                    }
                    // Focus on a different view clears the flag, so hideKeyboard does not treat
                    // that keyboard as blocking the synthesis tap.
                    if (!characterEdit.isFocused()) {
                        isShowKeyBoard = false;
                    }
                    isVisibleForLast = visible;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyBoardLayoutListener);
    }

    @Override
    public void onResume() {
        // Page statistics use TAG as the page name; start and end are paired in onResume and
        // onPause.
        FlowerCollector.onPageStart(TAG);
        FlowerCollector.onResume(getContext());
        super.onResume();
    }

    @Override
    public void onPause() {
        FlowerCollector.onPageEnd(TAG);
        FlowerCollector.onPause(getContext());
        super.onPause();
        // Queued results are dropped and playback is stopped whenever the page leaves the
        // foreground.
        mainHandler.removeCallbacksAndMessages(null);
        stopPlay();
    }

    //隐藏输入法框
    private boolean hideKeyboard() {
        //获取当前窗口属性
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        MyLog.i(TAG, "hideKeyboard:  " + isShowKeyBoard);
        if (isShowKeyBoard) {
            isShowKeyBoard = false;
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(characterEdit.getWindowToken(), 0);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MyLog.i(TAG, "onDestroy");
        if (GeneralUtils.isNotNull(manager)) {
            manager.release();
            manager = null;
        }
        if (mBaiduTtsSpeakerUtils != null) {
            mBaiduTtsSpeakerUtils.release();
        }
        if (mIflyTtsSpeakUtils != null) {
            mIflyTtsSpeakUtils.release();
        }
        // Clearing the text fires the TextWatcher, which queues a count message; handler is
        // cleared after it so that message never runs.
        characterEdit.setText("");
        handler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler = null;
        if (keyBoardDecorView != null) {
            // The layout listener reads characterEdit, so it is removed before unbind sets the
            // bound views to null.
            keyBoardDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyBoardLayoutListener);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
