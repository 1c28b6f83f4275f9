/*
 * Lets the user type text with pause tags, adjust speed and volume, preview it through the iFlytek
 * SpeechSynthesizer, and synthesize it to a wav file before opening VideoDisplayFragment. Typing
 * goes through a TextWatcher that removes whole pause tags on backspace and asks the handler to
 * recount characters. charsEdit must run before any synthesis because it builds the synthesizer
 * text in chars from the editor. ttsPlayStatus holds the preview state: 1 playing, 2 paused, 3
 * stopped; controlPlay, stopPlay and the synthesis listener read and change it. The speaker
 * arrives through a sticky SpeechInfoEvent, and onPause resets the speaker and clears the text.
 */
package com.jalsator.texttospeechyuanli.fragment.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.jalsator.texttospeechyuanli.entry.PageSkipEvent;
import com.jalsator.texttospeechyuanli.entry.SpeechInfoEvent;
import com.jalsator.wzzyy.media.MediaManager;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.DensityUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.view.GlideCircleTransform;
import com.jalsator.wzzyy.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 制作配音
 */

public class MakeDubFragment extends BaseFragment {
    private String TAG = MakeDubFragment.class.getSimpleName();
    @BindView(R.id.ll_back)
    LinearLayout backLayout;
    @BindView(R.id.iv_right)
    ImageView titleRight;
    @BindView(R.id.edit_character)
    EditText characterEdit;
    @BindView(R.id.char_num)
    TextView charNumText;
    @BindView(R.id.speakers)
    TextView speakersText;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.play_or_stop)
    ImageView playOrStop;
    /**
     * Set only by showCompoundPopup; the file-synthesis callbacks write progress here, so they
     * depend on that popup having been built.
     */
    private TextView percentText;
    private SeekBar compoundProgress;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.popup_layout)
    LinearLayout popupLayout;
    /**
     * Preview state: 1 means speaking, 2 paused, 3 stopped or never started.
     */
    private int ttsPlayStatus = 3;
    private static Fragment mMakeFragment;
    private View view;
    // 语音合成对象
    private SpeechSynthesizer mTts;
    private MediaManager manager;
    private Unbinder unbinder;
    private Dialog compoundPopup;
    /**
     * Character count without pause tags, kept by the handler and sent in PageSkipEvent after file
     * synthesis succeeds.
     */
    private int charNum;
    private String speakerName = "小萍";
    private String voiceParameter;
    private int speedValue = 50;
    private int volumeValue = 100;
    /**
     * Scratch values used only by textEdit.
     */
    int index;
    Editable editable;
    /**
     * Synthesizer-ready text built by charsEdit; play and file synthesis both read it, so it is
     * stale unless charsEdit ran just before.
     */
    String chars;

    /**
     * Lazily creates one shared instance, checking again inside the class lock so two threads
     * cannot both create one.
     */
    public static Fragment getInstance() {
        if (GeneralUtils.isNull(mMakeFragment)) {
            synchronized (MakeDubFragment.class) {     //多线程处理
                if (GeneralUtils.isNull(mMakeFragment)) {
                    mMakeFragment = new MakeDubFragment();
                }
            }
        }
        return mMakeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before the base call, so anything that call runs already sees the bound
        // fields.
        view = inflater.inflate(R.layout.fragment_make_dub, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void initViews() {
        super.initViews();
        backLayout.setVisibility(View.VISIBLE);
        speakersText.setText("小萍");
        voiceParameter = "aisxping";
    }

    @Override
    public void initData() {
        // Starts stopped so the first play tap goes to the start branch of controlPlay.
        ttsPlayStatus = 3;                    //播放状态 初始位未播放
        manager = MediaManager.getInstance();       //获取播放管理类

        // 显示右侧图标
        titleRight.setVisibility(View.VISIBLE);
        //加载语音播放参数
        mTts = SpeechSynthesizer.createSynthesizer(getContext(), mTtsInitListener);
        //清空参数
        mTts.setParameter("params", null);
        //设置语调
        mTts.setParameter("pitch", "50");
        //是否请求音频焦点，设为否
        mTts.setParameter("request_audio_focus", "false");
        //设置语音流类型
        mTts.setParameter("stream_type", AudioManager.STREAM_MUSIC + "");
        //语音文字加载标记
        mTts.setParameter("ttp", "cssml");
        //编码格式设置
        mTts.setParameter("text_encoding", "GB2312");
    }

    @Override
    public void initListeners() {
        super.initListeners();

        //对输入框进行监听
        characterEdit.addTextChangedListener(new TextWatcher() {
            private String temp;     //TextWatcher回调前缓存
            private boolean isDel;   //缓存字符是否删除

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                temp = charSequence.toString();
                // The third parameter is the count of characters about to be replaced. This is 1
                // for a single backspace; only one at the end of the text counts. The nested delete
                // made in afterTextChanged replaces 3 or 5 characters, so isDel turns false and the
                // watcher does not delete again.
                if (before == 1 && start == charSequence.length() - 1) {                         //如果 before == 1 则删除
                    isDel = true;
                } else {
                    isDel = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //删除时则一并删除“<1秒>”
                if (isDel && temp.length() > 0 && temp.charAt(temp.length() - 1) == '>') {
                    if (temp.endsWith("<1秒>") || temp.endsWith("<2秒>")) {
                        editable.delete(temp.length() - 4, temp.length() - 1);
                    } else if (temp.endsWith("<0.5秒>")) {
                        editable.delete(temp.length() - 6, temp.length() - 1);
                    }
                }
                handler.sendEmptyMessage(1);  //发送消息
            }
        });

        //监听输入法键盘显示，调整停顿按钮栏位置
        addOnSoftKeyBoardVisibleListener(getActivity(), new IKeyBoardVisibleListener() {
            @Override
            public void onSoftKeyBoardVisible(boolean visible, int windowBottom) {
                try {
                    if (visible) {
                        popupLayout.setVisibility(View.VISIBLE);
                        int px = DensityUtil.dip2px(getContext(), 31);
                        int dt = windowBottom - px;
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(0, dt, 0, 0);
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

    private void setParam(int type) {
        //设置合成语速
        mTts.setParameter("speed", speedValue + "");
        //设置合成音量
        mTts.setParameter("volume", volumeValue + "");

        //设置发音人
        mTts.setParameter("voice_name", voiceParameter);

        // Type 1 adds wav output to Constants.VOICE_DUB_TEMP for file synthesis; any other type,
        // such as 2 for preview, only sets speed, volume and voice.
        if (type == 1) {
            mTts.setParameter("audio_format", "wav");
            mTts.setParameter("tts_audio_path", Constants.VOICE_DUB_TEMP);
        }
    }

    @Override
    public void setHeader() {
        title.setText("制作配音");
    }

    @Override
    @OnClick({R.id.speakers_layout, R.id.speed, R.id.volume, R.id.pause, R.id.play_or_stop, R.id.pause_half,
            R.id.pause_1s, R.id.pause_2s, R.id.ll_back, R.id.iv_right})
    @Optional
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.speakers_layout:        //切换发音人
                // Preview stops before the speaker list covers this fragment; the chosen speaker
                // comes back through onSpeechEvent.
                stopPlay();
                getFragmentManager().beginTransaction().hide(this).add(R.id.main_fragment_layout,
                        SpeakersFragment.getInstance()).addToBackStack(null).commit();
                break;
            case R.id.speed:       //语速
                show(1);
                break;
            case R.id.volume:      //音量
                show(2);
                break;
            case R.id.pause:       //暂停
                // Focusing the editor and forcing the keyboard open makes the keyboard listener
                // show the pause-tag bar.
                characterEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(characterEdit, InputMethodManager.SHOW_FORCED);
                break;
            case R.id.play_or_stop:  //播放/暂停
                // charsEdit refreshes chars and rejects empty text before any playback change.
                if (charsEdit()) {
                    controlPlay();
                }
                break;
            case R.id.pause_half:          //插入0.5秒停顿
                textEdit("<0.5秒>");
                break;
            case R.id.pause_1s:            //插入1秒停顿
                textEdit("<1秒>");
                break;
            case R.id.pause_2s:            //插入2秒停顿
                textEdit("<2秒>");
                break;
            case R.id.ll_back:             //返回
                getFragmentManager().popBackStack();
                break;
            case R.id.iv_right:            //右上角标记
                if (charsEdit()) {
                    // A running preview is stopped so the file synthesis does not overlap it.
                    stopPlay();
                    if (NetworkUtils.isNetworkEnabled(getActivity())) {
                        setParam(1);
                        mTts.synthesizeToUri(chars, Constants.VOICE_DUB_TEMP, new SynthesizerListener() {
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
                                // Updates the views of the popup shown just after this call.
                                compoundProgress.setProgress(percent);
                                percentText.setText(percent + "%");
                            }

                            @Override
                            public void onSpeakProgress(int percent, int beginPos, int endPos) {
                            }

                            @Override
                            public void onCompleted(SpeechError speechError) {
                                if (speechError != null) {
                                    speechError.printStackTrace();
                                    ToastUtil.makeText(getContext(), "合成出错啦~");
                                } else {
                                    compoundProgress.setProgress(100);
                                    percentText.setText("100%");
                                    // On success the popup closes, this fragment is popped, and
                                    // the event is posted sticky so VideoDisplayFragment can read
                                    // it even if it subscribes after the post.
                                    compoundPopup.dismiss();
                                    getFragmentManager().popBackStack();
                                    EventBus.getDefault().postSticky(new PageSkipEvent(TAG, charNum));
                                    getActivity().getSupportFragmentManager().beginTransaction()
                                            .hide(MakeDubFragment.this)
                                            .add(R.id.main_fragment_layout, new VideoDisplayFragment()).addToBackStack(null).commit();
                                }
                            }

                            @Override
                            public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {

                            }
                        });
                        //显示合成效果pop
                        showCompoundPopup(R.layout.make_compounding);
                    } else {
                        ToastUtil.makeText(getContext(), "网络连接异常~");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Message 1 recounts characters after each edit; message 2 toggles playback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:       //对输入框文字进行处理
                    // Guards against the editor being gone when a queued message arrives.
                    if (GeneralUtils.isNotNull(characterEdit)) {
                        String charsText = characterEdit.getText().toString();
                        if (GeneralUtils.isNotNullOrZeroLenght(charsText)) {
                            // Pause tags do not count as characters. Example: "你好<1秒>世界" gives 4字.
                            // Empty text shows a count of 0字.
                            String replace = charsText.replaceAll("<0.5秒>|<1秒>|<2秒>", "");  //正则表达式获取字数
                            charNum = replace.length();
                            charNumText.setText(charNum + "字");
                        } else {
                            charNum = 0;
                            charNumText.setText(charNum + "字");
                        }
                    }
                    break;
                case 2:
                    controlPlay();
                    break;
                default:
                    break;
            }
        }
    };

    //停止播放测试语音
    private void stopPlay() {
        // Does nothing when already stopped, so repeated calls from onPause or the speaker switch
        // are harmless.
        if (GeneralUtils.isNotNull(manager) && ttsPlayStatus != 3) {
            ttsPlayStatus = 3;
            manager.stopPlayer();
            mTts.stopSpeaking();
            playOrStop.setImageResource(R.mipmap.play);
            // Resets the play icon and progress so the next tap starts from the beginning.
            seekBar.setProgress(0);
        }
    }

    //将时间文字插入输入框
    private void textEdit(String charsText) {
        index = characterEdit.getSelectionStart();//获取光标所在位置
        editable = characterEdit.getText();// 获取EditText的文字
        // A missing selection (-1) or a cursor at the end appends; otherwise the tag is inserted
        // at the cursor. Example: text "你好" with cursor 1 gives "你<1秒>好". The TextWatcher then
        // recounts.
        if (index < 0 || index >= editable.length()) {
            editable.append(charsText);
        } else {
            editable.insert(index, charsText); // 光标所在位置插入文字
        }
    }

    //对输入框进行判断
    private boolean charsEdit() {
        boolean b;
        // Empty text shows a toast and returns false, leaving chars as it was.
        if (GeneralUtils.isNullOrZeroLenght(characterEdit.getText().toString())) {
            ToastUtil.makeText(getContext(), "请输入文字");
            b = false;
        } else {
            chars = characterEdit.getText().toString();
            // Each pause tag becomes the matching bracket marker; "你好<1秒>世界" becomes
            // "你好[p1000]世界".
            chars = chars.replaceAll("<0.5秒>", "[p500]");
            chars = chars.replaceAll("<1秒>", "[p1000]");
            chars = chars.replaceAll("<2秒>", "[p2000]");
            b = true;
        }
        return b;
    }

    //播放或暂停
    private void controlPlay() {
        // Playing goes to paused, and the MediaManager player is paused too if it is playing.
        if (ttsPlayStatus == 1) {
            ttsPlayStatus = 2;
            playOrStop.setImageResource(R.mipmap.play);
            if (manager.isPlaying()) {
                manager.pausePlayer();
            }
            mTts.pauseSpeaking();
        } else if (ttsPlayStatus == 2) {
            ttsPlayStatus = 1;
            playOrStop.setImageResource(R.mipmap.play_pause);
            mTts.resumeSpeaking();
        } else if (ttsPlayStatus == 3) {
            ttsPlayStatus = 1;
            playOrStop.setImageResource(R.mipmap.play_pause);
            setParam(2);
            mTts.startSpeaking(chars, mTtsListener);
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
            MyLog.i(TAG, "暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            MyLog.i(TAG, "继续播放");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // Speaking progress drives the main seek bar from 0 to 100.
            seekBar.setProgress(percent);
        }

        @Override
        public void onCompleted(SpeechError error) {
            // Success and error both return the preview to stopped, reset the seek bar and icon,
            // and stop the media player.
            if (error != null) {
                ToastUtil.makeText(getContext(), "请检查网络是否异常~");
            }
            seekBar.setProgress(0);
            ttsPlayStatus = 3;
            playOrStop.setImageResource(R.mipmap.play);
            manager.stopPlayer();
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    //接收发音人信息
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSpeechEvent(SpeechInfoEvent event) {
        MyLog.i(TAG, "onSpeechEvent");
        // An empty speaker name keeps the current one, but the voice parameter is always taken
        // from the event.
        if (GeneralUtils.isNotNullOrZeroLenght(event.getSpeaker())) {
            speakerName = event.getSpeaker();
        }
        voiceParameter = event.getParameter();
        speakersText.setText(speakerName);
        String speaker = event.getSpeakerImg();
        String uri = "http://203.0.113.1:8054/";
        uri = uri + speaker;
        //加载发音人头像
        Glide.with(getContext()).load(uri).placeholder(R.mipmap.man).error(R.mipmap.man).transform(new GlideCircleTransform(getContext())).into(headIv);
        // The sticky copy is removed once handled so the same choice is not delivered again.
        SpeechInfoEvent stickyEvent = EventBus.getDefault().getStickyEvent(SpeechInfoEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }


    /**
     * Type 1 edits speed and type 2 edits volume, both on a 0–100 bar in a bottom dialog.
     */
    public void show(final int type) {
        View view = View.inflate(getContext(), R.layout.make_dialog, null);
        final Dialog bottomAlert = DialogUIUtils.showCustomBottomAlert(getActivity(), view).show();
        // This local seek bar belongs to the dialog and hides the field of the same name.
        final SeekBar seekBar = ButterKnife.findById(view, R.id.seek_bar);
        final TextView title = ButterKnife.findById(view, R.id.title);
        final TextView text1 = ButterKnife.findById(view, R.id.text01);
        final TextView text2 = ButterKnife.findById(view, R.id.text02);
        final TextView text3 = ButterKnife.findById(view, R.id.text03);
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

        TextView confirm = ButterKnife.findById(view, R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming saves the value and, if there is text, forces the stopped state so
                // controlPlay restarts the preview with the new setting.
                if (type == 1) {
                    speedValue = seekBar.getProgress();
                    if (charsEdit()) {
                        ttsPlayStatus = 3;
                        setParam(2);
                        controlPlay();
                    }
                } else if (type == 2) {
                    volumeValue = seekBar.getProgress();
                    if (charsEdit()) {
                        ttsPlayStatus = 3;
                        setParam(2);
                        controlPlay();
                    }
                }
                // The dialog closes whether or not a preview started.
                bottomAlert.dismiss();
            }
        });
    }


    //合成效果
    public void showCompoundPopup(int res) {
        View view = View.inflate(getContext(), res, null);
        // The popup is kept in compoundPopup so the success callback and the cancel button can
        // dismiss it.
        compoundPopup = DialogUIUtils.showCustomAlert(getActivity(), view, Gravity.CENTER, false, false).show();
        final TextView cancelText = ButterKnife.findById(view, R.id.cancel);
        percentText = ButterKnife.findById(view, R.id.tv_percent);
        compoundProgress = ButterKnife.findById(view, R.id.compound_progress);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling stops the running file synthesis as well as closing the popup.
                mTts.stopSpeaking();
                compoundPopup.dismiss();
            }
        });
    }

    //输入法是否显示监听接口
    interface IKeyBoardVisibleListener {
        void onSoftKeyBoardVisible(boolean popupWindow, int bottomHeight);
    }

    //判断输入法键盘是否显示
    public void addOnSoftKeyBoardVisibleListener(Activity activity, final IKeyBoardVisibleListener listener) {
        // The decor view and listener are kept in fields so onDestroyView can remove the listener.
        final View decorView = activity.getWindow().getDecorView();
        keyboardDecorView = decorView;
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    Rect r = new Rect();
                    decorView.getWindowVisibleDisplayFrame(r);
                    // Height of the visible window area, which shrinks when the keyboard is up.
                    int screenHeight = r.bottom - r.top;
                    int keypadHeight = decorView.getHeight();
                    boolean show;
                    // The keyboard counts as shown when the visible area is under 80% of the decor
                    // height. Example: 1200 of 2000 gives 0.6, shown; 1900 of 2000 gives 0.95,
                    // hidden.
                    if ((double) screenHeight / keypadHeight < 0.8) {
                        show = true;
                    } else {
                        show = false;
                    }
                    // The callback fires only when visibility changes, not on every layout pass.
                    // It receives the visible height, and the bar is placed 31dp above it.
                    if (show != isVisibleForLast) {
                        listener.onSoftKeyBoardVisible(show, screenHeight);
                    }
                    isVisibleForLast = show;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    /**
     * Visibility seen on the previous layout pass; starts as hidden.
     */
    boolean isVisibleForLast = false;
    private View keyboardDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener stops keyboard callbacks from reaching views that no longer exist
        // and keeps listeners from piling up when the view is rebuilt.
        if (keyboardDecorView != null && keyboardLayoutListener != null) {
            keyboardDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = null;
            keyboardDecorView = null;
        }
    }

    // 统计
    @Override
    public void onResume() {
        FlowerCollector.onPageStart(TAG);
        FlowerCollector.onResume(getContext());
        super.onResume();
    }

    @Override
    public void onPause() {
        MyLog.i(TAG, "onPause");
        // 统计
        FlowerCollector.onPageEnd(TAG);
        FlowerCollector.onPause(getContext());
        super.onPause();
        // Each pause resets to the default speaker, avatar and empty text; clearing the text also
        // makes the watcher show 0字.
        speakerName = "小萍";
        voiceParameter = "aisxping";
        speakersText.setText(speakerName);
        headIv.setImageResource(R.mipmap.man);
        characterEdit.setText("");
        stopPlay();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MyLog.i(TAG, "onDestroy");
        // The media manager is released once and set to null, so the null checks in stopPlay skip
        // it later.
        if (GeneralUtils.isNotNull(manager)) {
            manager.release();
            manager = null;
        }
        characterEdit.setText("");
        // Drops pending count or play messages so none run after the views are unbound.
        handler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
