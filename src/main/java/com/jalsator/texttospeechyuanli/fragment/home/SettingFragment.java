/*
 * Builds a repeated voice track, optionally mixed with background music, lets the user preview it,
 * then takes a name before opening the payment screen. A sticky SettingEvent supplies the speaker,
 * title, character count and music choice. The counters and the volume slider change the settings,
 * and any change hides the player until setCompound rebuilds the audio. The build is a chain of
 * asynchronous FFmpeg tasks (concatenate the voice, loop the music, mix, or convert), whose
 * callbacks hand control on and finally dismiss the shared loading dialog. A Timer posts to the
 * handler once a second to move the seek bar and the time text while the MediaPlayer plays.
 */
package com.jalsator.texttospeechyuanli.fragment.home;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dou361.dialogui.DialogUIUtils;
import com.jalsator.texttospeechyuanli.constant.Constants;
import com.jalsator.texttospeechyuanli.constant.Event;
import com.jalsator.texttospeechyuanli.entry.PayAudioEvent;
import com.jalsator.wzzyy.entry.SettingEvent;
import com.jalsator.texttospeechyuanli.fragment.mine.LoginFragment;
import com.jalsator.wzzyy.fragment.home.MusicFragment;
import com.jalsator.texttospeechyuanli.listener.OnCmdFinishedListener;
import com.jalsator.texttospeechyuanli.service.RunFFmpegCmdTask;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.texttospeechyuanli.tool.cmd.FFmpegCommand;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.texttospeechyuanli.util.DialogUtil;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.PreferenceUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The completion callback puts the preview back into its stopped state, and the buffering callback
 * feeds the seek bar's secondary progress.
 */
public class SettingFragment extends BaseFragment implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {

    private static final String TAG = SettingFragment.class.getSimpleName();

    private Unbinder unbinder;
    /**
     * The mm:ss formatter is shared by the time text and playTime. It is created in initData, so
     * initData must run before controlPlay or before handler message 0 arrives.
     */
    private SimpleDateFormat df;
    /**
     * This loading dialog is opened by setCompound and shared by the whole FFmpeg chain. Each
     * final success or failure callback dismisses it.
     */
    private Dialog dialog;
    private String titleStr;
    /**
     * Repeat count read by the last setCompound. controlPlay also reads it to choose between the
     * looped WAV and the single MP3.
     */
    private int circNum;
    private int musicHead;
    private int musicLater;
    /**
     * Background music length in milliseconds, set in onSettingEvent. It is the divisor in handler
     * message 1 and the loop threshold in setDubCirc, so it must be nonzero while the fader popup
     * runs.
     */
    private int musicTime;
    /**
     * The untouched music file. The volume command reads it, and it is used for mixing until a
     * volume change succeeds.
     */
    private String musicLocalPath;
    /**
     * Serves two roles: the last slider value that started a volume command, and the
     * elapsed-milliseconds counter that updateProgress adds 2000 to while the fader popup is open.
     */
    private int musicVolumeSize = 0;
    /**
     * Set true only after a volume command succeeds. Mixing then reads Constants.TTS_MUSIC_PATH
     * instead of musicLocalPath.
     */
    private boolean isMusicVolume = false;
    private Dialog compoundPopup;
    private SeekBar compoundProgress;
    private String speakerName;
    private int charNum;
    /**
     * Sent in PayAudioEvent. It is 2 after the voice is repeated without music and 3 after any
     * music mix. The single-voice, no-music path leaves the previous value unchanged.
     */
    private int targetWork;
    // 1 = playing, 2 = paused, 3 = stopped
    private int voicePlayStatus = 3;
    private MediaPlayer mediaPlayer;
    /**
     * True when the last SettingEvent carried a music URL or a file URL. It selects both the build
     * path and the playback source.
     */
    private boolean havBgm = false;
    private Timer mTimer;
    /**
     * Total preview length as mm:ss, set in controlPlay after prepare(). It forms the right-hand
     * part of every time text.
     */
    private String playTime;
    /**
     * The inflated root view, kept as the anchor for showPop's PopupWindow.
     */
    private View view;

    @BindView(R.id.circ_num_tv)
    TextView circNumTv;
    @BindView(R.id.cirv_interval_num_tv)
    TextView intervalNumTv;
    @BindView(R.id.music_head_tv)
    TextView musicHeadTv;
    @BindView(R.id.music_later_tv)
    TextView musicLaterTv;
    @BindView(R.id.music_name_tv)
    TextView musicNameTv;
    @BindView(R.id.compound_btn)
    Button compoundBtn;
    @BindView(R.id.play_layout)
    LinearLayout playLayout;
    @BindView(R.id.play_or_stop)
    ImageView playIv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.seek_bar)
    SeekBar playSeekBar;
    @BindView(R.id.music_volume_bar)
    SeekBar musicVolumeBar;
    @BindView(R.id.tv_right)
    TextView rightText;
    @BindView(R.id.ll_back)
    LinearLayout back;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_setting, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // This player is replaced by controlPlay on the first play, which releases it and builds a
        // fresh one for the chosen file.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        // A new Timer fires the task at once and then every 1000 ms. If a timer already exists,
        // the task is only run once here, because scheduling the same TimerTask a second time
        // would throw.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(mTimerTask, 0, 1000);
        } else
            mTimerTask.run();
        // UTC makes a millisecond count format as elapsed time rather than clock time. Example: in
        // a UTC+5:30 zone, 0 ms would otherwise show "30:00". Minutes wrap after 59, so 3,600,000
        // ms shows "00:00".
        df = new SimpleDateFormat("mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

    }

    @Override
    public void initViews() {
        super.initViews();
        back.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("完成");
        // Stays disabled until onSettingEvent reports background music.
        musicVolumeBar.setEnabled(false);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        musicVolumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.i(TAG, "onProgressChanged: " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                String musicDbPercent = null;
                int progress = seekBar.getProgress();
                // Acts only when background music exists and the value differs from the last one
                // used. Because musicVolumeSize is reset to 0 after each command, releasing the
                // slider at 0 right after a run does nothing.
                if (musicVolumeSize != progress && havBgm) {
                    musicVolumeSize = progress;
                    // Maps 0..100 to a signed step, using integer division that truncates toward
                    // zero. Example: 80 gives (80-50)/2 = 15, 30 gives -10, and both 49 and 51
                    // give 0.
                    if (progress > 50) {
                        musicDbPercent = String.valueOf((musicVolumeSize - 50) / 2);
                    } else {
                        musicDbPercent = String.valueOf((musicVolumeSize - 50) / 2);
                    }
                    runMusicVolumeCmd(musicDbPercent);
                }
            }
        });
        playSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek bar's max is set to the duration in milliseconds in controlPlay, so the
                // progress value is already a position for seekTo.
                mediaPlayer.seekTo(seekBar.getProgress());
            }
        });
    }

    private void runMusicVolumeCmd(String musicDbPercent) {
        // Opens the fader popup before the command starts, because the popup sets
        // compoundProgress, which both callbacks use. The preview is paused because the audio it
        // plays is about to become stale.
        showFaderPopup();
        pauseMediaPlayer();
        // Reads the original musicLocalPath, never the previous output, so repeated adjustments do
        // not stack. The result is written to Constants.TTS_MUSIC_PATH.
        String[] cmd = FFmpegCommand.setMusicVolume(musicDbPercent, musicLocalPath, Constants.TTS_MUSIC_PATH);
        RunFFmpegCmdTask runFFmpegCmdTask = new RunFFmpegCmdTask(getActivity(), cmd);
        runFFmpegCmdTask.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                // Stops the progress loop and returns the screen to the unbuilt state: compound
                // button visible, player hidden, and playback marked stopped at 00:00.
                isMusicVolume = true;
                compoundProgress.setProgress(100);
                MyLog.i(TAG, "onSuccessfully: 音乐音量设置");
                handler.removeCallbacks(updateProgress);
                musicVolumeSize = 0;
                compoundBtn.setVisibility(View.VISIBLE);
                playLayout.setVisibility(View.GONE);
                playSeekBar.setProgress(0);
                playIv.setImageResource(R.mipmap.play);
                voicePlayStatus = 3;
                timeTv.setText("00:00/" + playTime);
                compoundPopup.dismiss();
            }

            @Override
            public void onFailed() {
                // Leaves isMusicVolume false, so later mixing still uses the original music file.
                musicVolumeSize = 0;
                isMusicVolume = false;
                compoundProgress.setProgress(50);
                compoundPopup.dismiss();
                handler.removeCallbacks(updateProgress);
                MyLog.i(TAG, "onFailed：音乐音量设置");
                Toast.makeText(getActivity(), "制件视频失败", Toast.LENGTH_LONG).show();
            }
        });
        runFFmpegCmdTask.execute();
    }

    /**
     * Each run advances the fake elapsed time by 2 s and sends message 1. The handler reposts this
     * runnable 2 s later, so the loop continues until removeCallbacks is called in the success
     * path, the failure path or the cancel path.
     */
    Runnable updateProgress = new Runnable() {
        public void run() {
            musicVolumeSize = musicVolumeSize + 2000;
            Message msg = handler.obtainMessage();
            msg.arg1 = musicVolumeSize;
            msg.what = 1;
            handler.sendMessage(msg);
            if (musicVolumeSize <= 0)
                handler.removeCallbacks(updateProgress);
        }
    };

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int position = mediaPlayer.getCurrentPosition();
                    int duration = mediaPlayer.getDuration();
                    if (duration > 0) {
                        // The long cast avoids int overflow. Example: with max 90000, position
                        // 30000 and duration 90000, the product 2.7e9 exceeds Integer.MAX_VALUE,
                        // and the result is 30000.
                        long pos = (long) playSeekBar.getMax() * position / duration;
                        playSeekBar.setProgress((int) pos);
                    }
                    // duration - (duration - position) equals position, so the text is
                    // elapsed/total, for example 65000 ms gives "01:05/03:00".
                    timeTv.setText(df.format(new Date(duration - (duration - position))) + "/" + playTime);
                    break;
                case 1:
                    // Converts elapsed milliseconds into a percentage of the music length.
                    // Example: musicTime 60000 and arg1 2000 give 3. Starting from 90000 with
                    // musicTime 120000, the first tick gives 92000*100/120000 = 76.
                    int progress = (msg.arg1 * 100 / musicTime);
                    MyLog.i(TAG, "handleMessage: " + musicTime + ", " + msg.arg1 + ", progress = " + progress);
                    compoundProgress.setProgress(progress);
                    // Schedules the next tick, which keeps the loop going.
                    handler.postDelayed(updateProgress, 2000L);
                    break;
            }
        }
    };
    /**
     * Runs on the Timer thread and only sends message 0, so the views are updated in
     * handleMessage. Any exception, such as isPlaying() on a player released in onPause, is
     * swallowed.
     */
    TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            if (mediaPlayer == null)
                mTimerTask.cancel();
            try {
                // Skips updates while the user holds the seek bar, so a drag is not overwritten
                // before onStopTrackingTouch seeks.
                if (mediaPlayer != null && mediaPlayer.isPlaying() && !playSeekBar.isPressed()) {
                    handler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
            }
        }
    };

    public void showFaderPopup() {
        View rootView = View.inflate(getContext(), R.layout.make_compounding, null);
        compoundPopup = DialogUIUtils.showCustomAlert(getActivity(), rootView, Gravity.CENTER, false, false).show();

        // For music longer than 100 s, the fake progress starts at 90 s so the bar does not begin
        // near zero.
        if (musicTime > 100 * 1000) {
            musicVolumeSize = 90 * 1000;
        }
        handler.post(updateProgress);

        TextView hintTv = ButterKnife.findById(rootView, R.id.hint_tv);
        TextView cancelText = ButterKnife.findById(rootView, R.id.cancel);
        TextView tvPercent = ButterKnife.findById(rootView, R.id.tv_percent);
        tvPercent.setVisibility(View.GONE);
        // compoundProgress stays null until the first popup, which is why redNum and addNum
        // null-check it.
        compoundProgress = ButterKnife.findById(rootView, R.id.compound_progress);
        hintTv.setText("音量调节中");
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the progress loop and closes the popup, resetting the flags as the failure
                // path does.
                musicVolumeSize = 0;
                compoundProgress.setProgress(50);
                isMusicVolume = false;
                handler.removeCallbacks(updateProgress);
                compoundPopup.dismiss();
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Returns to the stopped state (status 3). reset() puts the player in the Idle state, and
        // the next play builds a new player anyway.
        playSeekBar.setProgress(0);
        playIv.setImageResource(R.mipmap.play);
        voicePlayStatus = 3;
        timeTv.setText("00:00/" + playTime);
        mediaPlayer.reset();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        playSeekBar.setSecondaryProgress(percent);
    }

    @Override
    @OnClick({R.id.ll_back, R.id.choice_music_layout, R.id.tv_right, R.id.compound_btn,
            R.id.circ_red_iv, R.id.circ_add_iv,
            R.id.music_head_red_iv, R.id.music_head_add_iv, R.id.music_later_red_iv, R.id.music_later_add_iv,
            R.id.cirv_interval_red_iv, R.id.cirv_interval_add_iv, R.id.play_or_stop
    })
    public void onClick(View v) {
        // Plus buttons cap the counters at 3 repeats, 4 intervals and 6 for the head and tail
        // values. Minus buttons never go below 1.
        switch (v.getId()) {
            case R.id.play_or_stop:
                controlPlay();
                break;
            case R.id.circ_red_iv:
                redNum(circNumTv);
                break;
            case R.id.circ_add_iv:
                addNum(circNumTv, 3);
                break;
            case R.id.cirv_interval_red_iv:
                redNum(intervalNumTv);
                break;
            case R.id.cirv_interval_add_iv:
                addNum(intervalNumTv, 4);
                break;
            case R.id.music_head_red_iv:
                redNum(musicHeadTv);
                break;
            case R.id.music_head_add_iv:
                addNum(musicHeadTv, 6);
                break;
            case R.id.music_later_red_iv:
                redNum(musicLaterTv);
                break;
            case R.id.music_later_add_iv:
                addNum(musicLaterTv, 6);
                break;
            case R.id.choice_music_layout:
                // Pauses the preview and posts a sticky Event carrying this fragment's tag, so it
                // is still delivered when MusicFragment registers after the transaction. The
                // fragment is hidden rather than replaced, so its state survives until the back
                // stack pops.
                pauseMediaPlayer();
                EventBus.getDefault().postSticky(new Event(TAG));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, new MusicFragment()).addToBackStack(null).commit();
                break;
            case R.id.compound_btn:
                setCompound();
                break;
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
            //完成
            case R.id.tv_right:
                // Finishing requires a built preview. A visible compound button means the settings
                // changed since the last build.
                if (compoundBtn.getVisibility() == View.VISIBLE) {
                    ToastUtil.makeText(getContext(), "请先制作并试听~");
                    return;
                }
                // Logged-in users get the naming popup. Others are sent to LoginFragment, with
                // this fragment hidden on the back stack.
                BaseSharedPreference sharedPreference = new BaseSharedPreference(getContext(), "isLogin");
                boolean isLogin = sharedPreference.getBoolean("isLogin", false);
                if (isLogin) {
                    MyLog.i(TAG, titleStr + "");
                    showPop(R.layout.popup_menu);
                } else {
                    getFragmentManager().beginTransaction().hide(this)
                            .add(R.id.main_fragment_layout, LoginFragment.getInstance())
                            .addToBackStack(null).commit();
                }
                break;
        }
    }

    private void pauseMediaPlayer() {
        // Acts only while playing, so calling it when stopped or paused leaves the status
        // unchanged.
        if (voicePlayStatus == 1) {
            voicePlayStatus = 2;
            playIv.setImageResource(R.mipmap.play);
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    private void setCompound() {
        // Any rebuild invalidates the current preview, so playback is marked stopped before the
        // audio files are rewritten.
        playSeekBar.setProgress(0);
        playIv.setImageResource(R.mipmap.play);
        voicePlayStatus = 3;
        timeTv.setText("00:00/" + playTime);

        // The counter texts are parsed as integers and always hold digits set by addNum and
        // redNum.
        circNum = Integer.parseInt(circNumTv.getText().toString());
        musicHead = Integer.parseInt(musicHeadTv.getText().toString());
        musicLater = Integer.parseInt(musicLaterTv.getText().toString());

        // With one repeat and no music there is nothing to build. The player is shown at once and
        // plays Constants.TTS_DUB_TO_MP3_TEMP.
        if (circNum == 1 && !havBgm) {
            compoundBtn.setVisibility(View.GONE);
            playLayout.setVisibility(View.VISIBLE);
        } else {
            MyLog.i(TAG, "intervalNum: " + circNum + ", musicHead: " + musicHead + ", musicLater: " + musicLater);
            dialog = DialogUIUtils.showLoading(getContext(), "正在制作", true, false, false, false).show();
            // Repeats take priority. When music is also present, it is mixed later in setDubCirc's
            // success callback.
            if (circNum > 1)
                setDubCirc(circNum);
            else {
                if (havBgm) {
                    String musicPath = isMusicVolume ? Constants.TTS_MUSIC_PATH : musicLocalPath;
                    // The local musicTime, measured from the music file, hides the field inside
                    // this block.
                    long dubTime = GeneralUtils.getDuring(Constants.TTS_DUB_TO_MP3_TEMP);
                    long musicTime = GeneralUtils.getDuring(musicPath);
                    Log.i(TAG, "setCompound: " + dubTime + ", " + musicTime);
                    // If the music is more than 100 ms shorter than the voice, it is looped first.
                    // Example: voice 25000 ms and music 10000 ms give 25000/10000 + 1 = 3 copies,
                    // or 30000 ms.
                    if (musicTime < dubTime - 100) {
                        int circNum = (int) (dubTime / musicTime) + 1;
                        runMusicCircCmd(circNum, Constants.TTS_DUB_TO_MP3_TEMP, musicPath);
                    } else {
                        targetWork = 3;
                        compoundAudioCmd(Constants.TTS_DUB_TO_MP3_TEMP, musicPath, Constants.TTS_DUB_BGM_TEMP);
                    }
                }
            }
        }
    }

    /**
     * Mixes path1 with path2 into destPath. Both callbacks dismiss the loading dialog, so
     * setCompound must have opened it first.
     */
    private void compoundAudioCmd(String path1, String path2, String destPath) {
        RunFFmpegCmdTask runMusicCutCmd = new RunFFmpegCmdTask
                (getActivity(), FFmpegCommand.getCompoundAudioCmd(path1, path2, destPath));
        runMusicCutCmd.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                Log.i(TAG, "onSuccessfully: 两个音频合成");
                compoundBtn.setVisibility(View.GONE);
                playLayout.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }

            @Override
            public void onFailed() {
                dialog.dismiss();
                Log.i(TAG, "onFailed: 两个音频合成");
                Toast.makeText(getActivity(), "配音添加背景音的失败", Toast.LENGTH_LONG).show();
            }
        });
        runMusicCutCmd.execute();
    }

    private void setDubCirc(int circNum) {
        // Writes a list file from the repeat count and the voice file. The concat command reads
        // that file to produce the repeated WAV.
        FileUtil.writeFileToSd(circNum, Constants.TTS_AUDIO_TEMP, Constants.TTS_CONCAT_DUB_FILE_PATH);
        Log.i(TAG, "setDubCirc: " + circNum + " ");
        String cmd = FFmpegCommand.getVideoConcat(Constants.TTS_CONCAT_DUB_FILE_PATH, Constants.TTS_DUB_WAV_CIRC_TEMP);
        MyLog.i(TAG, "setDubCirc: " + cmd);
        RunFFmpegCmdTask runFFmpegCmdTask = new RunFFmpegCmdTask(getActivity(), GeneralUtils.convertToComplex(cmd));
        runFFmpegCmdTask.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                // targetWork is set to 2 before the music check, and the mixing branches overwrite
                // it with 3.
                targetWork = 2;
                Log.i(TAG, "onSuccessfully: 文本拼接音频");
                if (havBgm) {
                    long dubTime = GeneralUtils.getDuring(Constants.TTS_DUB_WAV_CIRC_TEMP);
                    String musicPath = isMusicVolume ? Constants.TTS_MUSIC_PATH : musicLocalPath;
                    // Here the musicTime field from the settings event is used, with a 200 ms
                    // tolerance, and the current music file is looped.
                    if (musicTime < dubTime - 200) {
                        // Example: a 33000 ms voice track and a 15000 ms musicTime give
                        // 33000/15000 + 1 = 3 music copies.
                        int circNum = (int) (dubTime / musicTime) + 1;
                        runMusicCircCmd(circNum, Constants.TTS_DUB_WAV_CIRC_TEMP, musicPath);
                    } else {
                        targetWork = 3;
                        compoundAudioCmd(Constants.TTS_DUB_WAV_CIRC_TEMP, musicPath, Constants.TTS_DUB_BGM_TEMP);
                    }
                } else
                    runWavToMp3Cmd();
            }

            @Override
            public void onFailed() {
                Log.i(TAG, "onFailed: 文本循环失败");
                dialog.dismiss();
                Toast.makeText(getActivity(), "文本循环失败", Toast.LENGTH_LONG).show();
            }
        });
        runFFmpegCmdTask.execute();
    }

    private void runWavToMp3Cmd() {
        // The previous MP3 is deleted first, so a stale file is not left behind if the conversion
        // fails.
        FileUtil.isDel(Constants.TTS_DUB_MP3_CIRC_TEMP);
        String cmd = "ffmepg -i " + Constants.TTS_DUB_WAV_CIRC_TEMP + " -f mp3 -acodec libmp3lame -y " + Constants.TTS_DUB_MP3_CIRC_TEMP;
        MyLog.i(TAG, "runWavToMp3Cmd: " + cmd);
        RunFFmpegCmdTask runFFmpegCmdTask = new RunFFmpegCmdTask(getActivity(), GeneralUtils.convertToComplex(cmd));
        runFFmpegCmdTask.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                MyLog.i(TAG, "onSuccessfully: wav to mp3");
                // The end of the no-music path: the conversion result is ready and the player is
                // shown.
                compoundBtn.setVisibility(View.GONE);
                playLayout.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }

            @Override
            public void onFailed() {
                dialog.dismiss();
                MyLog.i(TAG, "onFailed: wav to mp3");
                Toast.makeText(getActivity(), "合成失败", Toast.LENGTH_LONG).show();
            }
        });
        runFFmpegCmdTask.execute();
    }

    private void runMusicCircCmd(int circNum, final String dubPath, String musicUrl) {
        // Loops the music circNum times into Constants.MUSCI_CIRC_TEMP, then mixes the voice with
        // that loop. dubPath is final because the callback captures it.
        FileUtil.writeFileToSd(circNum, musicUrl, Constants.CONCAT_MUSIC_FILE_PATH);
        String musicoConcatCmd = FFmpegCommand.getVideoConcat(Constants.CONCAT_MUSIC_FILE_PATH, Constants.MUSCI_CIRC_TEMP);
        RunFFmpegCmdTask runFFmpegCmdTask = new RunFFmpegCmdTask(getActivity(), GeneralUtils.convertToComplex(musicoConcatCmd));
        runFFmpegCmdTask.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                targetWork = 3;
                compoundAudioCmd(dubPath, Constants.MUSCI_CIRC_TEMP,
                        Constants.TTS_DUB_BGM_TEMP);
            }

            @Override
            public void onFailed() {
                dialog.dismiss();
                Log.i(TAG, "onFailed: 视频添加音乐");
                Toast.makeText(getActivity(), "视频添加背景音的失败", Toast.LENGTH_LONG).show();
            }
        });
        runFFmpegCmdTask.execute();
    }

    private void controlPlay() {
        // From stopped, a fresh player is always built. This is needed because onPause and
        // onCompletion leave the old one released or reset.
        if (voicePlayStatus == 3) {
            voicePlayStatus = 1;
            playIv.setImageResource(R.mipmap.play_pause);
            try {
                if (GeneralUtils.isNotNull(mediaPlayer))
                    mediaPlayer.release();
                mediaPlayer = null;
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnCompletionListener(this);
                // Background music means the mixed file. Otherwise, more than one repeat means the
                // concatenated WAV, and one repeat means the single MP3.
                if (havBgm) {
                    mediaPlayer.setDataSource(Constants.TTS_DUB_BGM_TEMP);
                } else {
                    if (circNum > 1)
                        mediaPlayer.setDataSource(Constants.TTS_DUB_WAV_CIRC_TEMP);
                    else
                        mediaPlayer.setDataSource(Constants.TTS_DUB_TO_MP3_TEMP);
                }
                // prepare() blocks until the file is ready, so getDuration() is valid on the next
                // lines.
                mediaPlayer.prepare();
                playTime = df.format(new Date(mediaPlayer.getDuration()));
                mediaPlayer.start();
                // Setting max to the duration in milliseconds makes seek bar progress equal the
                // playback position.
                playSeekBar.setMax(mediaPlayer.getDuration());
            } catch (IOException e) {
                e.printStackTrace();
                // A missing or unreadable file sends the UI straight back to the stopped state.
                onCompletion(mediaPlayer);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else if (voicePlayStatus == 1) {
            pauseMediaPlayer();
        } else if (voicePlayStatus == 2) {
            // Resuming from paused reuses the prepared player without reloading the file.
            voicePlayStatus = 1;
            playIv.setImageResource(R.mipmap.play_pause);
            mediaPlayer.start();
        }
    }

    private void redNum(TextView tv) {
        if (compoundProgress != null)
            compoundProgress.setProgress(50);
        MyLog.i(TAG, (tv == null) + " redNum");
        int num = Integer.parseInt(tv.getText().toString());
        // A counter already at 1 is left unchanged, and nothing is invalidated.
        if (num > 1) {
            num--;
            tv.setText(num + "");
            compoundBtn.setVisibility(View.VISIBLE);
            playLayout.setVisibility(View.GONE);
            pauseMediaPlayer();
        }
    }

    private void addNum(TextView tv, int maxNum) {
        if (compoundProgress != null)
            compoundProgress.setProgress(50);
        int num = Integer.parseInt(tv.getText().toString());
        // A change to any counter invalidates the built audio: the compound button shows, the
        // player hides and playback pauses.
        if (num < maxNum) {
            num++;
            tv.setText(num + "");
            compoundBtn.setVisibility(View.VISIBLE);
            playLayout.setVisibility(View.GONE);
            pauseMediaPlayer();
        }
    }

    /**
     * Sticky delivery on the main thread lets the event arrive even if it was posted before this
     * fragment registered, and lets the handler touch the views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSettingEvent(SettingEvent event) {
        MyLog.i(TAG, "onSettingEvent " + event.getMusicUrl() + ", " + event.getMusicName() + ", " + event.getFileUrl() + ", " + event.getSpeaker());

        // Speaker, character count and title are overwritten only when present, so a later event
        // with only music keeps the earlier values.
        if (GeneralUtils.isNotNullOrZeroLenght(event.getSpeaker())) {
            speakerName = event.getSpeaker();
        }
        if (event.getCharNum() != 0)
            charNum = event.getCharNum();
        if (GeneralUtils.isNotNullOrZeroLenght(event.getTitle()))
            titleStr = event.getTitle();
        // With neither a URL nor a file there is no music to mix, so the preview is available
        // without a build.
        if (!GeneralUtils.isNotNullOrZeroLenght(event.getMusicUrl()) && !GeneralUtils.isNotNullOrZeroLenght(event.getFileUrl())) {
            musicVolumeBar.setEnabled(false);
            musicNameTv.setText("无音乐");
            havBgm = false;
            compoundBtn.setVisibility(View.GONE);
            playLayout.setVisibility(View.VISIBLE);
        } else {
            musicNameTv.setText(event.getMusicName());
            havBgm = true;
            musicVolumeBar.setEnabled(true);
            // New music discards any earlier volume result and puts the slider back at 50, which
            // maps to a step of 0.
            isMusicVolume = false;
            musicVolumeBar.setProgress(50);
            compoundBtn.setVisibility(View.VISIBLE);
            playLayout.setVisibility(View.GONE);
            // A local file URL takes its length from the event. A remote URL has its length
            // measured, and its local copy is expected under Constants.BG_MUSIC_PATH.
            if (GeneralUtils.isNotNullOrZeroLenght(event.getFileUrl())) {
                musicTime = event.getDuration();
                musicLocalPath = event.getFileUrl();
            } else {
                musicTime = (int) GeneralUtils.getDuring(event.getMusicUrl());
                // Keeps the last path segment. Example: ".../bg/song.mp3" becomes
                // Constants.BG_MUSIC_PATH + "/song.mp3".
                String fileName = event.getMusicUrl().substring(event.getMusicUrl().lastIndexOf("/") + 1);
                musicLocalPath = Constants.BG_MUSIC_PATH + File.separator + fileName;
            }
        }
        // Removes the sticky event so it is not delivered again when this fragment registers next
        // time.
        SettingEvent stickyEvent = EventBus.getDefault().getStickyEvent(SettingEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    public void showPop(int layoutId) {
        PopupWindow popupWindow = null;
        View layout = LayoutInflater.from(getContext()).inflate(layoutId, null);

        if (popupWindow == null) {
            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Dims the screen behind the popup. Closing the popup in any way restores it to 1.0.
        DialogUtil.setBackgroundAlpha(getActivity(), 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DialogUtil.setBackgroundAlpha(getActivity(), 1.0f);
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable and outside-touchable, so a tap outside or the back key closes the popup and
        // triggers the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        TextView okText = ButterKnife.findById(layout, R.id.ok);
        TextView cancelText = ButterKnife.findById(layout, R.id.cancel);
        ImageView clear = ButterKnife.findById(layout, R.id.clear_image);
        final EditText nameEt = ButterKnife.findById(layout, R.id.name_et);

        nameEt.setText(titleStr);

        PopupWindow finalPopupWindow = popupWindow;
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces are removed before both the empty check and the duplicate check, so "a b"
                // is saved as "ab".
                if (!GeneralUtils.isNullOrZeroLenght(nameEt.getText().toString().replaceAll(" ", ""))) {
                    String lastTitle = nameEt.getText().toString().replaceAll(" ", "");

                    PreferenceUtils utils = PreferenceUtils.getInstance();
                    ArrayList<String> voiceFilesList;
                    // A "peiyin" type checks names against Constants.WORK_PATH. Any other value
                    // checks Constants.CAILING_PATH.
                    if (utils.getPeiyinType().equals("peiyin")) {
                        voiceFilesList = FileUtil.getVoiceFilesName(Constants.WORK_PATH, ".mp3");
                    } else {
                        voiceFilesList = FileUtil.getVoiceFilesName(Constants.CAILING_PATH, ".mp3");
                    }
                    for (int i = 0; i < voiceFilesList.size(); i++) {
                        // Compares names without the extension. Example: "abc.mp3" blocks the name
                        // "abc".
                        String localTitle = voiceFilesList.get(i).substring(0, voiceFilesList.get(i).lastIndexOf('.'));
                        if (localTitle.equals(lastTitle)) {
                            ToastUtil.makeText(getContext(), "命名重复，请重命名~");
                            return;
                        }
                    }
                    // Closes the popup and leaves this screen before opening payment, and releases
                    // the player so nothing keeps playing.
                    DialogUtil.setBackgroundAlpha(getActivity(), 1.0f);
                    finalPopupWindow.dismiss();
                    getFragmentManager().popBackStack();
                    if (GeneralUtils.isNotNull(mediaPlayer))
                        mediaPlayer.release();
                    /**
                     * 判断是配音还是彩铃：配音则将类型设为配音，
                     * 彩铃则将名称与文本内容一起保存
                     */
                    PayFragment payFragment = new PayFragment();
                    Log.e("321", "utils.getPeiyinType() " + utils.getPeiyinType());
                    if (utils.getPeiyinType().equals("peiyin")) {
                        payFragment.setType("配音");
                    } else if (utils.getPeiyinType().equals("cailing")) {
                        String textBody = utils.getTextBody();
                        Log.e("321", "lastTitle " + lastTitle + "  textBody  " + textBody);
                        utils.setStr(lastTitle, textBody);
                    }
                    // PayFragment is added on top, and the event is posted sticky right after the
                    // commit, so it is kept until PayFragment registers.
                    getFragmentManager().beginTransaction().hide(SettingFragment.this).
                            add(R.id.main_fragment_layout, payFragment).addToBackStack(null).commit();
                    EventBus.getDefault().postSticky(new PayAudioEvent(lastTitle, targetWork, speakerName, charNum));
                } else
                    ToastUtil.makeText(getContext(), "命名不能为空");
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.setBackgroundAlpha(getActivity(), 1.0f);
                finalPopupWindow.dismiss();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameEt.setText(null);
            }
        });
    }


    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("配音设置");
    }

    @Override
    public void onPause() {
        super.onPause();
        MyLog.i(TAG, "onPause: ");
        // Releases the player and marks it stopped, so the next play builds a new one. Later timer
        // ticks on the released player only throw inside the task's catch.
        if (GeneralUtils.isNotNull(mediaPlayer))
            mediaPlayer.release();
        voicePlayStatus = 3;
        playIv.setImageResource(R.mipmap.play);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the once-a-second task and its timer before releasing the player, then unbinds the
        // ButterKnife views.
        mTimerTask.cancel();
        if (GeneralUtils.isNotNull(mTimer))
            mTimer.cancel();
        if (GeneralUtils.isNotNull(mediaPlayer)) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (GeneralUtils.isNotNull(unbinder))
            unbinder.unbind();
    }
}
