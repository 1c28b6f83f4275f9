/*
 * Screen where the user types text, inserts timed pause markers, picks a speaker, speed, volume
 * and background music, previews the text as speech and then turns it into an audio work. Pause
 * markers are shown as visible tags, deleted as units at the end of the text, left out of the
 * character count, and rewritten into the synthesizer's pause syntax by charsEdit before every
 * playback or synthesis. Preview runs through controlPlay, a three-state machine kept in
 * ttsPlayStatus that also drives the background-music MediaManager; the synthesizer listener
 * resets it to stopped when speaking completes. The top-right button synthesizes a WAV file, posts
 * a sticky SettingEvent describing the work, converts the WAV to MP3 with an FFmpeg task and, on
 * success, opens SettingFragment. Speaker, music and template choices arrive as sticky EventBus
 * events, and each handler removes its sticky event after use so it is not delivered again.
 */
package com.jalsator.texttospeechyuanli.fragment;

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
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.view.GlideCircleTransform;
import com.jalsator.wzzyy.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MakeFragment extends BaseFragment {
    /**
     * Shared instance handed out by getInstance; once created it is returned for every later call,
     * even after this fragment has been destroyed.
     */
    private static Fragment mMakeFragment;
    @BindView(R.id.popup_layout)
    LinearLayout popupLayout;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.speakers)
    TextView speakersText;
    @BindView(R.id.music)
    TextView musicText;// 背景音乐
    @BindView(R.id.ll_back)
    LinearLayout backLayout;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.speakers_layout)
    LinearLayout speakersLayout;
    @BindView(R.id.iv_right)
    ImageView titleRight;
    @BindView(R.id.play_or_stop)
    ImageView playOrStop;
    @BindView(R.id.edit_character)
    EditText characterEdit;// 文本域
    @BindView(R.id.char_num)
    TextView charNumText;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;// 播放进度
    private View view;
    private Unbinder unbinder;
    /**
     * Created in initData and destroyed and cleared in onDestroy; both preview (startSpeaking) and
     * file synthesis (synthesizeToUri) go through this one object, so their parameters share the
     * state set by setParam.
     */
    private SpeechSynthesizer mTts;//语音合成对象
    private String TAG = MakeFragment.class.getSimpleName();
    //合成成功之后，需要生成一个配音视频，需要音乐url、音乐名字、音乐时长、作品名字、作品时长和文字内容；
    private String musicUrl, musicName, fileUrl;
    /**
     * Editor text with pause markers already rewritten to [p500], [p1000] and [p2000]. It is
     * refreshed only by charsEdit, so every path that speaks or synthesizes calls charsEdit first.
     */
    String chars;
    private int musicDuration;
    int index;// 光标的位置
    Editable editable;
    /**
     * Transitions live in controlPlay (3 to 1, 1 to 2, 2 to 1); stopPlay and the synthesizer's
     * onCompleted force it back to 3.
     */
    private int ttsPlayStatus = 3;//语音合成的播放状态 默认为合成结束状态 播放中：1 暂停：2 停止（合成结束）：3
    private MediaManager manager;
    private Dialog audioFormatTranDialog;
    /**
     * True when a music URL or local file has been chosen. controlPlay starts or resumes the
     * MediaManager only when this is set; onPause clears it.
     */
    private boolean havBgm = false;
    private String speakerName = "小萍"; // 文字转语音的发音人
    private int resultCode; // 返回结果
    /**
     * Both values come straight from the seek bar in show() and are passed to the synthesizer as
     * strings in setParam.
     */
    private int speedValue = 50; // 默认语速
    private int volumeValue = 100; // 默认音量

    /**
     * These three fields are assigned by showCompoundPopup and used by the file-synthesis
     * callbacks to show progress and close the dialog.
     */
    private TextView percentText;
    private SeekBar compoundProgress;
    private Dialog compoundPopup;
    /**
     * Sent as the synthesizer's voice name; set to a default in initViews and replaced by each
     * speaker or template event.
     */
    private String voiceParameter;// 发言人缩写

    /**
     * Main-thread message queue: message 1 recounts the characters and message 2 toggles playback
     * through controlPlay. The text watcher posts message 1 after every edit instead of updating
     * the count inline.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 计算字数
                case 1:
                    if (GeneralUtils.isNotNull(characterEdit)) {
                        String text = characterEdit.getText().toString();
                        // The count leaves out every pause marker, so "你好<1秒>吧" shows "3字"; an
                        // empty editor shows "0字". onCompleted later parses this label back into a
                        // number.
                        if (GeneralUtils.isNotNullOrZeroLenght(text))
                            charNumText.setText((text.replaceAll("<0.5秒>|<1秒>|<2秒>", "")).length() + "字");
                        else
                            charNumText.setText("0字");
                    }
                    break;
                case 2:
                    controlPlay();
                    break;
                default:
            }
        }
    };

    // 上一次检测到的软键盘是否显示
    boolean isVisibleForLast = false;
    /**
     * Remembered so the same layout listener can be removed from the same decor view in
     * removeKeyBoardListener.
     */
    private View keyBoardDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener keyBoardLayoutListener;

    /**
     * Detaches the keyboard layout listener if one is registered and clears both references;
     * calling it again when nothing is registered only clears the nulls.
     */
    private void removeKeyBoardListener() {
        if (keyBoardDecorView != null && keyBoardLayoutListener != null) {
            keyBoardDecorView.getViewTreeObserver().removeGlobalOnLayoutListener(keyBoardLayoutListener);
        }
        keyBoardDecorView = null;
        keyBoardLayoutListener = null;
    }

    /**
     * Lazily creates the single instance under a class lock, checking again inside the lock so two
     * threads racing here still create only one fragment.
     */
    public static Fragment getInstance() {
        if (GeneralUtils.isNull(mMakeFragment)) {
            synchronized (MakeFragment.class) {
                if (GeneralUtils.isNull(mMakeFragment)) {
                    mMakeFragment = new MakeFragment();
                }
            }
        }
        return mMakeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_make, container, false);
        // Views are bound before the base call; the Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }


    @Override
    public void initViews() {
        super.initViews();
        // 左上角布局
        backLayout.setVisibility(View.VISIBLE);
        // 默认发音人
        speakersText.setText("小萍");
        // Default voice parameter to go with the default speaker name shown above.
        voiceParameter = "aisxping";
    }

    @Override
    public void initData() {
        // 播放状态
        ttsPlayStatus = 3;
        // 初始化音频管理器
        manager = MediaManager.getInstance();
        // 右上角布局 制作
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("制作");
        titleRight.setVisibility(View.GONE);
        // 创建一个缓存配音合成临时文件
        FileUtil.createNewFile(Constants.TTS_AUDIO_TEMP);
        //1.创建SpeechSynthesizer对象, 第二个参数：本地合成时传 InitListener
        mTts = SpeechSynthesizer.createSynthesizer(getContext(), mTtsInitListener);
        // Parameters are applied only when the synthesizer was created; otherwise mTts stays null
        // and later calls that use it are not guarded.
        if (mTts != null) {
            // 设置参数
            mTts.setParameter("params", null);
            //设置合成音调
            mTts.setParameter("pitch", "50");
            //设置在合成时Activity的audio焦点是否被改变
            mTts.setParameter("request_audio_focus", "false");
            //设置播放器音频流类型
            mTts.setParameter("stream_type", "3");
            //设置使用cssml格式合成，并指定合成文本的编码为GB2312
            mTts.setParameter("ttp", "cssml");
            // The cssml mode is what makes the [pNNN] pause tags produced by charsEdit meaningful
            // to the synthesizer.
            mTts.setParameter("text_encoding", "GB2312");
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // 文本域内容变化监听
        characterEdit.addTextChangedListener(new TextWatcher() {
            // Snapshot of the text before the edit; afterTextChanged needs the old length and
            // ending to find the rest of a marker whose '>' was just deleted.
            private String temp;
            private boolean isDel;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Captured for every change, but afterTextChanged only acts on it when isDel is
                // set.
                temp = s.toString();
                // isDel is true only when the single last character is removed with nothing
                // inserted in its place.
                if (count == 1 && after == 0 && start == s.length() - 1) //判断是否为删除
                    isDel = true; //记录这个状态
                else isDel = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 控制暂停符号的删除 如 <0.5秒>
                if (isDel) {
                    // The marker delete below changes the text again, which re-enters this
                    // watcher. That change removes three or five characters at once, so isDel is
                    // false and the deletion does not repeat.
                    if (temp.length() > 0) {
                        // 对特殊字符的判断
                        if (temp.charAt(temp.length() - 1) == '>') {
                            // 判断1秒、2秒的暂停符
                            if (temp.equals("<1秒>") || temp.equals("<2秒>")
                                    || temp.endsWith("<1秒>")
                                    || temp.endsWith("<2秒>")
                                    ) {
                                // Removes the rest of a 4-character marker. For temp "ab<1秒>"
                                // (length 6) the editor now holds "ab<1秒", and delete(2, 5) leaves
                                // "ab".
                                s.delete(temp.length() - 4, temp.length() - 1);
                                // 判断半秒的暂停符
                            } else if (temp.equals("<0.5秒>")
                                    || temp.endsWith("<0.5秒>")
                                    ) {
                                // Same for the 6-character half-second marker: temp "ab<0.5秒>"
                                // (length 8) gives delete(2, 7), leaving "ab". A marker in the
                                // middle of the text is not handled, because isDel only covers
                                // deletion of the final character.
                                s.delete(temp.length() - 6, temp.length() - 1);
                            }
                        }
                    }
                }
                // 统计字数
                handler.sendEmptyMessage(1);
            }
        });

        // 监听键盘隐藏或者显示
        addOnSoftKeyBoardVisibleListener(getActivity(),
                new IKeyBoardVisibleListener() {
                    @Override
                    public void onSoftKeyBoardVisible(boolean isVisable,
                                                      int windowBottom) {
                        try {
                            // The pause-marker toolbar follows the keyboard: it is placed just
                            // above the visible area when the keyboard opens and hidden when it
                            // closes.
                            if (isVisable) {
                                // 显示的逻辑
                                popupLayout.setVisibility(View.VISIBLE);
                                // windowBottom是显示部分的高度
                                int top = windowBottom - DensityUtil.dip2px(getContext(), 31);
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.MATCH_PARENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(0, top, 0, 0);
                                popupLayout.setLayoutParams(layoutParams);
                            } else {
                                popupLayout.setVisibility(View.GONE);
                            }
                        } catch (NullPointerException e) {
                            // Bound views can be null once unbind has run. The exception is
                            // caught and logged.
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * Flag 1 prepares synthesis to a WAV file at the temp path; any other flag (2 is used for
     * preview) sets only speed, volume and voice. Values are read at call time, so changes from
     * show() or speaker events take effect on the next call.
     */
    private void setParam(int flag) {

        mTts.setParameter("speed", speedValue + "");
        mTts.setParameter("volume", volumeValue + "");
        //设置合成发音人
        mTts.setParameter("voice_name", voiceParameter);
        //设置合成音频保存路径
        if (flag == 1) {//当为生成配音视频的时候，设置生成音频文件
            // The WAV format is what runWavToMp3Cmd expects as its input file.
            mTts.setParameter("audio_format", "wav");
            mTts.setParameter("tts_audio_path", Constants.TTS_AUDIO_TEMP);
        }
    }

    @Override
    public void setHeader() {
        title.setText("自己制作");
    }

    @Override
    @Optional
    @OnClick({R.id.speakers_layout, R.id.tv_right, R.id.pause_2s, R.id.play_or_stop, R.id.music, R.id.volume,
            R.id.speed, R.id.pause_1s, R.id.pause_half, R.id.pause, R.id.ll_back})
    public void onClick(View view) {
        // Speaker and music screens are added on top of this hidden fragment and pushed on the
        // back stack, so Back returns here with the text still in the editor.
        switch (view.getId()) {
            case R.id.speakers_layout://点击发言人布局
                stopPlay();//停止播放

                // Preview is stopped before leaving so speech does not keep playing behind the
                // speaker list.
                getFragmentManager().beginTransaction().hide(this)
                        .add(R.id.main_fragment_layout, SpeakersFragment.getInstance())
                        .addToBackStack(null).commit();
                break;
            case R.id.music://点击背景音乐布局
                // On this one device model, music selection is refused with a toast before any
                // other check.
                if ("FRD-AL10".equals(GeneralUtils.getSystemModel())) {
                    ToastUtil.makeText(getContext(), "添加背景音乐出错");
                    return;
                }
                // Music can be chosen only when the editor has text; charsEdit shows the "请输入文字"
                // toast otherwise.
                if (charsEdit()) {
                    //停止播放
                    stopPlay();
                    // Background music is stopped separately because stopPlay skips the
                    // MediaManager when ttsPlayStatus is already 3.
                    if (GeneralUtils.isNotNull(manager) && manager.isPlaying()) {
                        manager.stopPlayer();
                    }
                    getFragmentManager().beginTransaction().hide(this).
                            add(R.id.main_fragment_layout, new MusicFragment()).addToBackStack(null).commit();
                }
                break;
            case R.id.speed://语速
                // Opens the bottom slider dialog in speed mode (1); volume uses mode 2.
                show(1);
                break;
            case R.id.volume://音量
                show(2);
                break;
            case R.id.pause:
                //隐式启动手机软键盘
                characterEdit.requestFocus();
                //调用该方法时一定要对上面的editText调用过requestFocus()方法
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_FORCED opens the keyboard even though it was requested in code, which in
                // turn triggers the keyboard listener that shows the pause toolbar.
                imm.showSoftInput(characterEdit,
                        InputMethodManager.SHOW_FORCED);
                break;
            case R.id.play_or_stop://播放或暂停
                // charsEdit refreshes chars; controlPlay then starts, pauses or resumes depending
                // on the current state.
                if (charsEdit()) controlPlay();
                break;
            case R.id.pause_half://半秒暂停
                // Marker text must match the patterns used in charsEdit, the watcher and the
                // counter exactly, or it is spoken literally and counted as characters.
                textEdit("<0.5秒>");
                break;
            case R.id.pause_1s://1秒暂停
                textEdit("<1秒>");
                break;
            case R.id.pause_2s://2秒暂停
                textEdit("<2秒>");
                break;
            case R.id.ll_back:
                // Back pops this fragment's own back-stack entry.
                getFragmentManager().popBackStack();
                break;
            case R.id.tv_right://右上角文字
                //文本合成
                if (charsEdit()) {
                    //停止播放
                    stopPlay();
                    // 网络异常检测
                    if (!NetworkUtils.isNetworkEnabled(getActivity())) {
                        ToastUtil.makeText(getContext(), "网络连接异常~");
                        return;
                    } else {
                        // 代表合成配音视频
                        setParam(1);
                        // Writes the WAV file to the temp path using the parameters just set with
                        // flag 1. Progress is reported through onBufferProgress and completion
                        // through onCompleted, which is the only place the post-synthesis steps
                        // run.
                        resultCode = mTts.synthesizeToUri(chars, Constants.TTS_AUDIO_TEMP, new SynthesizerListener() {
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
                                // Percent from 0 to 100 drives the bar and label created by
                                // showCompoundPopup.
                                compoundProgress.setProgress(percent);
                                percentText.setText(percent + "%");
                            }

                            @Override
                            public void onSpeakProgress(int percent, int beginPos, int endPos) {
                            }

                            @Override
                            public void onCompleted(SpeechError error) {
                                // On error only a toast is shown; no event is posted and no
                                // conversion starts.
                                if (error != null) {
                                    ToastUtil.makeText(getContext(), "请检查网络是否异常~");
                                } else {
                                    compoundProgress.setProgress(100);
                                    percentText.setText("100%");
                                    //合成成功之后，需要生成一个配音视频，需要音乐url、音乐名字、音乐时长、作品名字、作品时长和文字内容；
                                    //作品名字默认就用“文字内容”的前10个字
                                    String title = characterEdit.getText().toString();
                                    // Label text such as "12字"; the last character is stripped
                                    // below to recover 12.
                                    String charNumStr = charNumText.getText().toString();
                                    //去除暂停符 包括半秒，1秒，2秒
                                    title = title.replaceAll("<0.5秒>", "")
                                            .replaceAll("<1秒>", "")
                                            .replaceAll("<2秒>", "");
                                    MyLog.i(TAG, title);
                                    //撤掉“字”，剩下数字
                                    int charNum = Integer.parseInt(charNumStr.substring(0, charNumStr.length() - 1));
                                    // 作品名称默认取文字 前10个字
                                    if (title.length() > 10) title = title.substring(0, 10);
                                    // The work title is the marker-free text cut to 10 characters,
                                    // so 13 characters of text give a 10-character title and
                                    // shorter text is used whole.
                                    compoundPopup.dismiss();
                                    // Posted sticky so a screen that registers afterwards, such as
                                    // the SettingFragment opened after conversion, still receives
                                    // the work's music, file, title, speaker and count.
                                    EventBus.getDefault().
                                            postSticky(new SettingEvent(musicUrl, musicName,
                                                    musicDuration, fileUrl, title, speakerName
                                                    , charNum));
                                    // 将 wav 转 mp3
                                    runWavToMp3Cmd();
                                }
                            }

                            @Override
                            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

                            }
                        });
                        // Shows the progress dialog whose views the callbacks above update; its
                        // cancel button stops synthesis.
                        showCompoundPopup(R.layout.make_compounding);
                    }
                }
                break;
        }
    }

    // 将wav 转 mp3
    private void runWavToMp3Cmd() {
        // 执行命令时显示对话框并设置false 点击back键对话框不能消失
        audioFormatTranDialog = DialogUIUtils.showLoading(getContext(), "加载中...", true, false, false, false).show();
        // The MP3 target is deleted first so the conversion does not fail on an existing output
        // file.
        FileUtil.isDel(Constants.TTS_DUB_TO_MP3_TEMP); // 防止已经存在了 执行合成报错

        // Reads the WAV written by synthesizeToUri and writes MP3 with the LAME encoder; -y lets
        // the output be overwritten.
        String cmd = "ffmepg -i " + Constants.TTS_AUDIO_TEMP + " -f mp3 -acodec libmp3lame -y " + Constants.TTS_DUB_TO_MP3_TEMP;
        MyLog.i(TAG, "runWavToMp3Cmd: " + cmd);

        // The command string is converted by GeneralUtils.convertToComplex before the task runs
        // it.
        RunFFmpegCmdTask runFFmpegCmdTask = new RunFFmpegCmdTask(getActivity(), GeneralUtils.convertToComplex(cmd));
        // Both outcomes close the loading dialog; only success moves on to the publishing screen,
        // and failure leaves the user here with a toast.
        runFFmpegCmdTask.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                MyLog.i(TAG, "onSuccessfully: wav to mp3");
                // The loading dialog was made non-cancelable above, so these callbacks are the
                // only code shown that closes it.
                audioFormatTranDialog.dismiss();
                // 转换完成，跳到发布页面
                getFragmentManager().beginTransaction().hide(MakeFragment.this).add(R.id.main_fragment_layout,
                        new SettingFragment()).addToBackStack(null).commit();
            }

            @Override
            public void onFailed() {
                // The temp WAV is left in place, so retrying starts again from synthesis.
                audioFormatTranDialog.dismiss();
                MyLog.i(TAG, "onFailed: wav to mp3");
                Toast.makeText(getActivity(), "合成失败", Toast.LENGTH_LONG).show();
            }
        });
        // Conversion starts only after the listener is attached, so neither outcome can be missed.
        runFFmpegCmdTask.execute();
    }

    // 停止播放
    private void stopPlay() {
        // 如果播放
        if (GeneralUtils.isNotNull(manager) && ttsPlayStatus != 3) {
            // Acts only when something is playing or paused; when the status is already 3 the
            // whole block, including the synthesizer stop, is skipped.
            ttsPlayStatus = 3;
            //停止播放
            manager.stopPlayer();
            // The play button and progress bar go back to their idle look.
            mTts.stopSpeaking();
            playOrStop.setImageResource(R.mipmap.play);
            seekBar.setProgress(0);
        }
    }

    // 光标位置添加文字
    private void textEdit(String text2) {
        // 光标所处的位置
        index = characterEdit.getSelectionStart();
        // 获取Edittext的内容
        editable = characterEdit.getText();
        // A cursor below zero or at the end appends; otherwise the marker is inserted at the
        // cursor, so "abc" with the cursor at 1 becomes "a<1秒>bc".
        if (index < 0 || index >= editable.length()) {
            editable.append(text2);
        } else {
            // The edit triggers the text watcher, which posts message 1 to refresh the count.
            editable.insert(index, text2);
        }
    }

    // 处理文本域
    private boolean charsEdit() {
        // Returns false with a toast for empty text; callers skip playback, synthesis or
        // navigation in that case.
        boolean flag;
        // 文本域不能为空
        if (GeneralUtils.isNullOrZeroLenght(characterEdit.getText().toString())) {
            ToastUtil.makeText(getContext(), "请输入文字");
            flag = false;
        } else {
            flag = true;
            // On success chars is rebuilt from scratch, so "你好<0.5秒>再见" becomes "你好[p500]再见".
            chars = characterEdit.getText().toString();
            // 处理暂停符
            chars = chars.replaceAll("<0.5秒>", "[p500]");
            chars = chars.replaceAll("<1秒>", "[p1000]");
            chars = chars.replaceAll("<2秒>", "[p2000]");
        }
        return flag;
    }

    // 处理播放暂停
    private void controlPlay() {
        // 播放中的话（点击后变成暂停）
        if (ttsPlayStatus == 1) {
            // Playing to paused: background music pauses only if it is actually playing, then
            // speech pauses.
            ttsPlayStatus = 2;//暂停
            // 按钮修改为播放状态
            playOrStop.setImageResource(R.mipmap.play);
            // 背景音乐暂停
            if (manager.isPlaying()) {
                // Checked first so a player that has already finished is not paused.
                manager.pausePlayer();
            }
            //暂停合成
            mTts.pauseSpeaking();

        } else if (ttsPlayStatus == 2) {
            // Paused to playing: speech resumes, and background music restarts only when a track
            // is selected.
            ttsPlayStatus = 1;//播放
            // 按钮修改为停止状态
            playOrStop.setImageResource(R.mipmap.play_pause);
            //继续合成
            mTts.resumeSpeaking();
            // 有背景音乐继续背景音乐
            if (havBgm) {
                // Music resumes after speech so both restart together.
                manager.startPlayer();
            }
        } else if (ttsPlayStatus == 3) {
            // Stopped to playing: starts from the beginning of chars.
            ttsPlayStatus = 1;//播放中
            // 按钮修改为停止状态
            playOrStop.setImageResource(R.mipmap.play_pause);
            // 播放背景音乐
            if (havBgm) {
                // The old player is released and a fresh instance fetched before loading the
                // selected URL or file, so a previous track does not carry over.
                manager.release();
                manager = MediaManager.getInstance();
                manager.player(musicUrl, fileUrl);
            }
            //播放
            setParam(2);
            // Preview uses flag 2, so no audio file is written, and mTtsListener reports progress
            // and completion.
            resultCode = mTts.startSpeaking(chars, mTtsListener);
        }
    }

    /**
     * 背景音乐事件
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMusicEvent(MusicEvent event) {
        // Both a remote URL and a local file path are kept; either one alone counts as background
        // music.
        musicUrl = event.getMusicUrl();
        musicName = event.getMusicName();
        fileUrl = event.getFileUrl();
        musicDuration = event.getDuration(); //音乐时长
        MyLog.i(TAG, "onMusicEvent musicUrl: " + musicUrl + ", fileUrl: " + fileUrl + ", musicName:" + musicName);
        // With neither set, the label returns to the default and playback skips music.
        if (GeneralUtils.isNotNullOrZeroLenght(musicUrl) || GeneralUtils.isNotNullOrZeroLenght(fileUrl)) {
            musicText.setText(musicName);
            havBgm = true;
        } else {
            havBgm = false;
            musicText.setText("背景音乐");
        }
        // Removes the sticky copy so the same selection is not delivered again when this
        // subscriber registers later.
        MusicEvent stickyEvent = EventBus.getDefault().getStickyEvent(MusicEvent.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * 选择角色事件
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSpeechEvent(SpeechInfoEvent event) {
        // Speaker chosen from the speaker list.
        MyLog.i(TAG, "onSpeechEvent");
        // An empty speaker name keeps the previous name, but the voice parameter below is always
        // replaced.
        if (GeneralUtils.isNotNullOrZeroLenght(event.getSpeaker())) {
            speakerName = event.getSpeaker();
        }
        voiceParameter = event.getParameter();
        speakersText.setText(speakerName);

        // 发言人头像
        String speakerImg = event.getSpeakerImg();
        // The avatar path is joined to a fixed server prefix.
        String voiceImgUrl = "http://203.0.113.10:8054/" + speakerImg;
        // Glide shows the default image while loading and on failure, and crops the result to a
        // circle.
        Glide.with(getContext()).load(voiceImgUrl)
                .placeholder(R.mipmap.man)
                .error(R.mipmap.man)
                .transform(new GlideCircleTransform(getContext()))
                .into(headIv);

        // Consumed like the other sticky events so it is applied only once.
        SpeechInfoEvent stickyEvent = EventBus.getDefault().getStickyEvent(SpeechInfoEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final VoiceInfoResp event) {
        // Alternative speaker event: name and voice parameter are both replaced without an
        // emptiness check.
        MyLog.i(TAG, "onMessageEvent");
        // The label is updated so it matches the voice that will be used next.
        speakerName = event.getVoiceName();
        voiceParameter = event.getVoiceShort();
        speakersText.setText(speakerName);

        VoiceInfoResp stickyEvent = EventBus.getDefault().
                getStickyEvent(VoiceInfoResp.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAdInfoEvent(final AdInfoResp event) {
        // Fills the whole screen from a template: text, speaker, voice, music and avatar.
        String content = event.getVoiceValues();
        speakerName = event.getCompleteText();
        musicName = event.getMusicName();
        voiceParameter = event.getVoiceShort();
        // The music path is joined to the fixed server prefix; fileUrl is left as it was.
        musicUrl = "http://203.0.113.10:8054/" + event.getBackMusicURL();
        // Set unconditionally, so the next preview will try to play this music URL.
        havBgm = true;

        speakersText.setText(speakerName);
        musicText.setText(musicName);
        // Setting the text runs the watcher, which updates the character count.
        characterEdit.setText(content);

        MyLog.i(TAG, musicUrl);

        Log.i(TAG, "onAdInfoEvent: " + event.toString());

        // 发言人头像
        String speakerImg = event.getVoiceImages();
        String voiceImgUrl = "http://203.0.113.10:8054/" + speakerImg;
        // Same avatar loading as in onSpeechEvent.
        Glide.with(getContext()).load(voiceImgUrl)
                .placeholder(R.mipmap.man)
                .error(R.mipmap.man)
                .transform(new GlideCircleTransform(getContext()))
                .into(headIv);

        // Removes the template event so it is applied only once.
        AdInfoResp stickyEvent = EventBus.getDefault().
                getStickyEvent(AdInfoResp.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * 初始化监听器。
     */
    private InitListener mTtsInitListener = new InitListener() {
        // Only logs the initialization result code; nothing waits on it.
        @Override
        public void onInit(int code) {
            MyLog.d(TAG, "InitListener init() code = " + code);
        }
    };

    /**
     * 合成回调监听。 当需要对合成进度进行监听的时候， 我们通过此参数进行处理
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        // Callbacks for preview playback started in controlPlay; file synthesis uses its own
        // listener.
        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onSpeakPaused() {
            MyLog.i(TAG, "暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            MyLog.i(TAG, "继续播放");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        }

        // Moves the main seek bar with speaking progress from 0 to 100.
        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
            seekBar.setProgress(percent);

        }

        // Runs on success and on error alike, returning the screen to the stopped state.
        @Override
        public void onCompleted(SpeechError error) {
            // An error only adds a toast; the reset below still happens.
            if (error != null) {
                ToastUtil.makeText(getContext(), "请检查网络是否异常~");
            }
            // 播放进度
            seekBar.setProgress(0);
            // 修改状态
            ttsPlayStatus = 3;
            // The play icon and status 3 let the next tap start again from the beginning.
            playOrStop.setImageResource(R.mipmap.play);
            // 停止播放背景音乐
            manager.stopPlayer();

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Bottom dialog with one slider; flag 1 edits speed and flag 2 edits volume. Any other flag
     * leaves the texts and slider as laid out, and confirm only closes the dialog.
     */
    public void show(final int flag) {
        View view = View.inflate(getContext(), R.layout.make_dialog, null);
        final Dialog bottomAlert = DialogUIUtils.showCustomBottomAlert(getActivity(), view).show();
        // This local seek bar hides the field of the same name, so the dialog reads its own
        // slider.
        final SeekBar seekBar = (SeekBar) ButterKnife.findById(view, R.id.seek_bar);
        TextView title = (TextView) ButterKnife.findById(view, R.id.title);
        TextView text01 = (TextView) ButterKnife.findById(view, R.id.text01);
        TextView text02 = (TextView) ButterKnife.findById(view, R.id.text02);
        TextView text03 = (TextView) ButterKnife.findById(view, R.id.text03);

        // The slider starts at the current value, so confirming without moving it changes nothing.
        if (flag == 1) {
            title.setText("朗读语速");
            text01.setText("慢速");
            text02.setText("常速");
            text03.setText("快速");
            seekBar.setProgress(speedValue);
        } else if (flag == 2) {
            title.setText("朗读音量");
            text01.setText("0");
            text02.setText("50");
            text03.setText("100");
            seekBar.setProgress(volumeValue);
        }
        TextView confirm = (TextView) ButterKnife.findById(view, R.id.confirm);
        // Confirm stores the value and, when there is text, replays from the start so the change
        // can be heard.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 更新参数
                if (flag == 1) {
                    // Used on the next setParam call.
                    speedValue = seekBar.getProgress();
                    if (charsEdit()) {
                        // 更新播放状态
                        ttsPlayStatus = 3;//停止状态，随后重新开始播放
                        // Status is forced to 3 just before, so controlPlay takes its
                        // start-from-beginning branch.
                        setParam(2);
                        controlPlay();
                    }
                } else if (flag == 2) {
                    volumeValue = seekBar.getProgress();
                    if (charsEdit()) {
                        // 更新播放状态
                        ttsPlayStatus = 3;//停止状态，随后重新开始播放
                        setParam(2);
                        controlPlay();
                    }
                }
                // The dialog closes in every case, including empty text.
                bottomAlert.dismiss();
            }
        });
    }

    /**
     * 展示配音视频正在合成的进度
     */
    public void showCompoundPopup(int layoutId) {

        // Centered dialog that cannot be dismissed by the user except through its cancel button.
        View view1 = View.inflate(getContext(), layoutId, null);
        // Stored in a field so the synthesis callback can close it on success.
        compoundPopup = DialogUIUtils.showCustomAlert(getActivity(), view1, Gravity.CENTER, false,
                false).show();

        TextView cancelText = (TextView) ButterKnife.findById(view1, R.id.cancel);
        // These views become the targets of onBufferProgress; each call replaces the previous
        // dialog's views.
        percentText = (TextView) ButterKnife.findById(view1, R.id.tv_percent);
        compoundProgress = (SeekBar) ButterKnife.findById(view1, R.id.compound_progress);

        // Cancel stops the synthesis, so onCompleted's success branch with its event and
        // conversion is not reached through this path.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopped before dismissing the dialog.
                mTts.stopSpeaking();
                compoundPopup.dismiss();
            }
        });
    }

    /**
     * 监听虚拟键盘事件
     *
     * @param activity
     * @param listener
     */
    public void addOnSoftKeyBoardVisibleListener(Activity activity, final IKeyBoardVisibleListener listener) {
        // Keyboard state is inferred from the window's visible frame, since no direct keyboard
        // callback is used.
        final View decorView = activity.getWindow().getDecorView();
        // Runs after every layout pass, but notifies the listener only when the visible or hidden
        // state changes.
        ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Lookup failures are caught and logged so a layout pass does not crash.
                try {
                    Rect r = new Rect();
                    // 获取当前界面可视部分
                    decorView.getWindowVisibleDisplayFrame(r);
                    // 当前可视部分的高度
                    int screenHeight = r.bottom - r.top;
                    // 整个窗口的高度
                    int height = decorView.getHeight();
                    // The keyboard counts as shown when less than 80% of the window is visible:
                    // 1200 of 2000 px gives 0.6, so shown. A height of 0 gives Infinity or NaN,
                    // which compare false, so the keyboard counts as hidden.
                    boolean isVisable = (double) screenHeight / height < 0.8;
                    // Comparing with the last state turns repeated layout passes into one call for
                    // each open or close.
                    if (isVisable != isVisibleForLast) {
                        listener.onSoftKeyBoardVisible(isVisable, screenHeight);
                    }
                    // Stored in a field, so the state survives across layout passes and
                    // re-registration.
                    isVisibleForLast = isVisable;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        };
        // Any earlier listener is removed first, so only one is ever attached to the decor view.
        removeKeyBoardListener();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        keyBoardDecorView = decorView;
        keyBoardLayoutListener = mOnGlobalLayoutListener;
    }

    /**
     * 键盘监听接口
     */
    interface IKeyBoardVisibleListener {
        /**
         * windowBottom is the height of the visible frame (bottom minus top), not a screen
         * coordinate.
         */
        void onSoftKeyBoardVisible(boolean isVisable, int windowBottom);
    }

    @Override
    public void onResume() {
        // Page start and resume are reported to the analytics collector before the base call.
        FlowerCollector.onPageStart(TAG);
        FlowerCollector.onResume(getContext());
        super.onResume();
    }

    @Override
    public void onPause() {
        MyLog.i(TAG, "onPause");
        FlowerCollector.onPageEnd(TAG);
        FlowerCollector.onPause(getContext());
        // Leaving the screen clears the background-music selection, so later playback has no music
        // unless a music event or template sets it again.
        super.onPause();
        // 重置背景音乐参数
        fileUrl = null;
        havBgm = false;
        musicUrl = null;
        musicName = null;
        // 停止播放
        stopPlay();
    }

    @Override
    public void onDestroyView() {
        // The layout listener is detached with the views so it does not keep calling into views
        // that are gone.
        removeKeyBoardListener();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyLog.i(TAG, "onDestroy");
        // Speech is stopped before the synthesizer is destroyed and the field cleared.
        if (mTts != null) {
            mTts.stopSpeaking();
            mTts.destroy();
            mTts = null;
        }
        if (GeneralUtils.isNotNull(manager)) {
            manager.release();
            manager = null;
        }
        // Pending count or play messages are dropped before the views are unbound.
        handler.removeCallbacksAndMessages(null);
        if (unbinder != null)
            unbinder.unbind();
    }
}
