/*
 * Lets the user set how many times a synthesized speech clip repeats and pick an optional
 * background track, builds the result with FFmpeg, previews it, converts it to MP3 and then moves
 * on to login or to naming and payment. A sticky SettingEvent fills in text, speaker and music
 * state, and each counter or music change hides the player and shows the compose button, marking
 * the last result as out of date. compoundVoice chooses among playing the raw clip, looping it
 * with RunFFmpegCmdTask, and mixing in music with the FFmpeg binary. Every finished step reports
 * back as a Handler message, and that handler sets audioDestPath, the file that both preview
 * playback and MP3 conversion read. A Timer posts a tick each second so the seek bar and time
 * label are updated on the main thread.
 */
package com.jalsator.wzzyy.fragment.home;

import android.app.Dialog;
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
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dou361.dialogui.DialogUIUtils;
import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.netcompss.loader.LoadJNI;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.constant.Constants;
import com.jalsator.wzzyy.constant.Event;
import com.jalsator.wzzyy.entry.PayAudioEvent;
import com.jalsator.wzzyy.entry.SettingEvent;
import com.jalsator.wzzyy.fragment.mine.LoginFragment;
import com.jalsator.wzzyy.listener.OnCmdFinishedListener;
import com.jalsator.wzzyy.service.RunFFmpegCmdTask;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.cmd.FFmpegCommand;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.util.Utils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingFragment extends BaseFragment implements MediaPlayer.OnBufferingUpdateListener {
    private static final String TAG = SettingFragment.class.getSimpleName();
    /**
     * Message codes passed as the type argument of execFFmpeg and posted back to the handler on
     * success; they must stay different from 0 (progress tick) and 1 (loop done, mix next), which
     * the handler also handles.
     */
    private static final int MUSIC_COMP = 101;
    private static final int WAV_TO_MP3 = 102;

    private View view;
    private Unbinder unbinder;

    @BindView(R.id.ll_back)
    LinearLayout back;
    @BindView(R.id.tv_right)
    TextView rightText;
    @BindView(R.id.music_name_tv)
    TextView musicNameTv;
    @BindView(R.id.circ_num_tv)
    TextView circNumTv;
    @BindView(R.id.cirv_interval_num_tv)
    TextView intervalNumTv;
    @BindView(R.id.music_head_tv)
    TextView musicHeadTv;
    @BindView(R.id.music_later_tv)
    TextView musicLaterTv;

    @BindView(R.id.play_layout)
    LinearLayout playLayout;
    @BindView(R.id.play_or_stop)
    ImageView playIv;
    @BindView(R.id.seek_bar)
    SeekBar playSeekBar;
    @BindView(R.id.compound_btn)
    Button compoundBtn;
    @BindView(R.id.time_tv)
    TextView timeTv;

    private int voicePlayStatus = 3;                        // 1 播放中, 2 暂停, 3 停止
    /**
     * Set to 3 when background music is used and to 2 when looping without music; otherwise it
     * keeps its earlier value (0 at first). It is forwarded in the PayAudioEvent.
     */
    private int targetWork;                                 // 作品类型

    private String musicUrl;
    private String speakerName;
    private String fileUrl;
    private String musicName;
    private String content;
    private boolean isChanging = false;
    private boolean isComplete = false;
    private boolean havBgm = false;
    private String titleStr;
    private String playTime;
    private int charNum;

    private Timer mTimer;
    private MediaPlayer mediaPlayer;
    private SimpleDateFormat df;

    FFmpeg ffmpeg;

    private String delayVoiceCmd;
    private String concatCmd;
    private String workFolder;
    private String vkLogPath;

    private Dialog dialog;

    private LoadJNI vk;
    private int circNum;
    private int musicHead;
    private int musicLater;
    /**
     * Second input of the amix command, set by compoundVoice before any mix runs.
     */
    private String input2;
    private boolean isFirstComplete = false;
    private boolean commandValidationFailedFlag;
    /**
     * File that controlPlay loads and runWavToMp3Cmd converts; it starts as the raw TTS audio and
     * is switched to the loop or mix output once composition succeeds.
     */
    private String audioDestPath;

    public SettingFragment() {
        audioDestPath = Constants.TTS_AUDIO_TEMP;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs before the base call, so the @BindView fields are already filled when that
        // call runs.
        view = inflater.inflate(R.layout.fragment_setting, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // The FFmpeg binary loads asynchronously; execFFmpeg relies on the ffmpeg field this sets.
        loadFFmpeg();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayerReset();
            }
        });
        // On first setup the task runs at once and then every 1000 ms; if a timer already exists
        // the task is only run once directly, not scheduled again.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(mTimerTask, 0, 1000);
        } else {
            mTimerTask.run();
        }
        // Formats millisecond durations passed as a Date; UTC keeps the local zone offset out, so
        // 83000 ms gives "01:23". Only minutes and seconds are shown, so 3,723,000 ms gives
        // "02:03".
        df = new SimpleDateFormat("mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        vk = new LoadJNI();
        workFolder = getActivity().getApplicationContext().getFilesDir() + "/";
        vkLogPath = workFolder + "vk.log";
    }

    /**
     * 重置
     */
    private void mediaPlayerReset(){
        playSeekBar.setProgress(0);
        playIv.setImageResource(R.mipmap.play);
        voicePlayStatus = 3;
        if(GeneralUtils.isNotNullOrZeroLenght(playTime)) {
            timeTv.setText("00:00/" + playTime);
        } else {
            timeTv.setText("00:00/00:00");
        }
        mediaPlayer.reset();
    }

    /**
     * 监听播放时刻
     */
    TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.isPlaying() && !playSeekBar.isPressed()) {
                handler.sendEmptyMessage(0); // 发送消息
            }
        }
    };

    /**
     * Created without a Looper argument, so it handles messages on the thread that built the
     * fragment; FFmpeg callbacks and the timer post here so that views are changed on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int position = mediaPlayer.getCurrentPosition();
                    int duration = mediaPlayer.getDuration();

                    if (duration > 0) {
                        // 计算进度（获取进度条最大刻度*当前音乐播放位置/当前音乐时长）
                        long pos = (long) playSeekBar.getMax() * position / duration;
                        playSeekBar.setProgress((int) pos);
                    }
                    // duration - (duration - position) equals position, so the label reads elapsed
                    // time over total, such as "01:00/02:00".
                    timeTv.setText(df.format(new Date(duration - (duration - position))) + "/" + playTime);
                    break;
                case 1:
                    // The looped file is mixed with the music here, and success is reported as
                    // MUSIC_COMP.
                    execFFmpeg(getCompoundVoiceCmd(Constants.TTS_DUB_WAV_CIRC_TEMP), MUSIC_COMP);
                    break;
                // The finished product is the mix file when music is on and the loop file
                // otherwise. The loading dialog opened in compoundVoice is closed and the player
                // is shown in place of the compose button.
                case MUSIC_COMP:
                    if(havBgm) {
                        audioDestPath = Constants.TTS_DUB_BGM_TEMP;
                    } else {
                        audioDestPath = Constants.TTS_DUB_WAV_CIRC_TEMP;
                    }
                    MyLog.i(TAG, "handler 音频合并完成");
                    dialog.dismiss();
                    compoundBtn.setVisibility(View.GONE);
                    isChanging = true;
                    playLayout.setVisibility(View.VISIBLE);
                    break;
                // MP3 conversion is done; playback is stopped and the login or naming step
                // follows.
                case WAV_TO_MP3:
                    dialog.dismiss();
                    changePage();
                    break;

            }
        }
    };

    @Override
    public void initViews() {
        super.initViews();
        back.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("完成");
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Buffering is reported as a percentage, while the max is a duration in ms once playback
        // has started.
        playSeekBar.setSecondaryProgress(percent);
    }

    /**
     * Counter limits are 1 to 3 for loops, 1 to 4 for interval and 1 to 6 for head and tail, with
     * the floor of 1 set in redNum.
     */
    @OnClick({R.id.play_or_stop, R.id.circ_red_iv, R.id.circ_add_iv, R.id.music_head_red_iv, R.id.music_head_add_iv,
            R.id.music_later_red_iv, R.id.music_later_add_iv, R.id.cirv_interval_red_iv, R.id.cirv_interval_add_iv, R.id.choice_music_layout,
            R.id.compound_btn, R.id.ll_back, R.id.tv_right})
    @Override
    public void onClick(View v) {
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
                // Playback pauses, and a sticky Event tagged with this class's name goes out
                // before MusicFragment opens over this hidden fragment; Back returns here.
                pauseMediaPlayer();
                EventBus.getDefault().postSticky(new Event(TAG));
                getFragmentManager().beginTransaction().hide(this)
                        .add(R.id.main_fragment_layout, new MusicFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.compound_btn:
                compoundVoice();
                break;
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.tv_right:
                // A visible compose button means the settings changed after the last composition,
                // so the user must compose and listen before finishing.
                if(compoundBtn.getVisibility() == View.VISIBLE) {
                    ToastUtil.makeText(getContext(), "请先制作并试听~");
                } else {
                    runWavToMp3Cmd();
                }
                break;
        }
    }

    /**
     * Stops playback, then reads the login flag from the "isLogin" preference file, where a
     * missing value means not logged in. Logged-in users get the naming dialog and others are sent
     * to LoginFragment.
     */
    private void changePage() {
        if (GeneralUtils.isNotNull(mediaPlayer) && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        BaseSharedPreference sharedPreference = new BaseSharedPreference(getContext(), "isLogin");
        boolean isLogin = sharedPreference.getBoolean("isLogin", false);
        if (isLogin) {
            MyLog.i(TAG, "" + titleStr);
            showPop(R.layout.popup_menu);
        } else {
            getFragmentManager().beginTransaction().hide(this)
                    .add(R.id.main_fragment_layout, LoginFragment.getInstance())
                    .addToBackStack(null)
                    .commit();
        }
    }

    private void runWavToMp3Cmd() {
        // The dialog is kept in the field so that the WAV_TO_MP3 handler case or the failure
        // callback can dismiss it.
        dialog = DialogUIUtils.showLoading(getContext(), "加载中...", true, false, false, false).show();
        FileUtil.isDel(Constants.TTS_DUB_TO_MP3_TEMP);
        // The command is built by splitting on single spaces, so each path must be free of spaces
        // to stay a single argument. -y lets FFmpeg overwrite the output.
        String[] cmd = ("-i " + audioDestPath + " -f mp3 -acodec libmp3lame -y " + Constants.TTS_DUB_TO_MP3_TEMP).split(" ");
        execFFmpeg(cmd, WAV_TO_MP3);
    }


    /**
     * Acts only while playing (status 1) and moves to paused (status 2), so the next controlPlay
     * resumes the same player instead of reloading the file.
     */
    private void pauseMediaPlayer() {
        if (voicePlayStatus == 1) {
            voicePlayStatus = 2;
            playIv.setImageResource(R.mipmap.play);
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    /**
     * The counters are read from their labels, and the path depends on them. With 1 loop and no
     * music the raw clip is played. With more than 1 loop, setDubCirc concatenates, and with music
     * the handler's case 1 then mixes. With 1 loop and music the raw clip is mixed directly. For
     * example, 3 loops with music runs concat, then mix, then MUSIC_COMP sets audioDestPath to the
     * mix file.
     */
    private void compoundVoice() {
        mediaPlayerReset();
        MyLog.i(TAG, "compoundVoice: mediaPlayerReset()");
        // parseInt relies on the labels holding only digits, which redNum and addNum keep.
        circNum = Integer.parseInt(circNumTv.getText().toString());
        musicHead = Integer.parseInt(musicHeadTv.getText().toString());
        musicLater = Integer.parseInt(musicLaterTv.getText().toString());

        // With one loop and no music there is nothing to compose, and the raw TTS audio is played
        // as it is.
        if (circNum == 1 && !havBgm) {
            audioDestPath = Constants.TTS_AUDIO_TEMP;
            compoundBtn.setVisibility(View.GONE);
            isChanging = false;
            playLayout.setVisibility(View.VISIBLE);
        } else {
            MyLog.i(TAG, "intervalNum: " + circNum + ", musicHead: " + musicHead + ", musicLater: " + musicLater);
            // A downloaded track takes precedence: its file name after the last "/" is looked up
            // under BG_MUSIC_PATH, so ".../song.mp3" becomes BG_MUSIC_PATH/song.mp3. Otherwise the
            // local fileUrl is used, and if both are empty input2 keeps its earlier value.
            if (havBgm) {
                if (GeneralUtils.isNotNullOrZeroLenght(musicUrl)) {
                    String fileName = musicUrl.substring(musicUrl.lastIndexOf("/") + 1);
                    input2 = Constants.BG_MUSIC_PATH + File.separator + fileName;
                } else if (GeneralUtils.isNotNullOrZeroLenght(fileUrl)){
                    input2 = fileUrl;
                }
                targetWork = 3;
            }
            Log.i(TAG, "compoundVoice: "+input2);
            if (circNum > 1 && !havBgm) {
                targetWork = 2;
            }
            dialog = DialogUIUtils.showLoading(getContext(), "正在制作", true, false, false, false).show();
            // The loop step comes first when needed, because the mix then takes the looped file as
            // its first input.
            if(circNum > 1) {
                isFirstComplete = true;
                setDubCirc(circNum, Constants.TTS_CONCAT_DUB_FILE_PATH, Constants.TTS_DUB_WAV_CIRC_TEMP);
            } else if(havBgm) {
                String[] cmd = getCompoundVoiceCmd(Constants.TTS_AUDIO_TEMP);
                execFFmpeg(cmd, MUSIC_COMP);
            }
        }

    }

    /**
     * Writes the concat list file from circNum and the raw TTS path, then runs the concat through
     * RunFFmpegCmdTask rather than the FFmpeg binary. Success posts 1 (mix next) when music is on
     * and MUSIC_COMP otherwise, and failure closes the loading dialog.
     */
    private void setDubCirc(int circNum, String txtPath, String dubPath) {
        // The list is always written to TTS_CONCAT_DUB_FILE_PATH; the caller passes that same path
        // as txtPath, so the command reads the file just written.
        FileUtil.writeFileToSd(circNum, Constants.TTS_AUDIO_TEMP, Constants.TTS_CONCAT_DUB_FILE_PATH);
        String videoConcatCmd = FFmpegCommand.getDubConcat(txtPath, dubPath);
        RunFFmpegCmdTask runFFmpegCmdTask = new RunFFmpegCmdTask(getActivity(), GeneralUtils.convertToComplex(videoConcatCmd));
        runFFmpegCmdTask.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                if(havBgm) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(MUSIC_COMP);
                }
            }

            @Override
            public void onFailed() {
                Log.i(TAG, "onFailed: 文本循环");
                ToastUtil.makeText(getContext(), "制件失败，请重试");
                dialog.dismiss();
            }
        });
        runFFmpegCmdTask.execute();
    }

    /**
     * Runs an argument array on the loaded FFmpeg binary. Success posts the given type to the
     * handler, and failure dismisses the shared dialog, shows a toast and calls Utils.cleanMemory.
     * If another command is already running, the exception is only printed and nothing is posted.
     */
    private void execFFmpeg(String[] changePlaybackSpeedCmd, final int type) {
        try {
            ffmpeg.execute(changePlaybackSpeedCmd, new ExecuteBinaryResponseHandler() {

                @Override
                public void onStart() {
                    MyLog.i(TAG, "onStart: ");
                }

                @Override
                public void onProgress(String message) {
                    MyLog.i(TAG, "onProgress: " + message);
                }

                @Override
                public void onFailure(String message) {
                    dialog.dismiss();
                    ToastUtil.makeText(getContext(), "合成失败，请重试");
                    Utils.cleanMemory(getActivity());
                    MyLog.i(TAG, "onFailure: " + message);
                }

                @Override
                public void onSuccess(String message) {
                    handler.sendEmptyMessage(type);
                    MyLog.i(TAG, "onSuccess: " + message);
                }

                @Override
                public void onFinish() {
                    MyLog.i(TAG, "onFinish: ");
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            e.printStackTrace();
        }
    }

    /**
     * 合成音乐的命令
     */
    public String[] getCompoundVoiceCmd(String input1) {
        FileUtil.isDel(Constants.TTS_DUB_BGM_TEMP);
        String[] cmd = new String[]{"-i", input1, "-i", input2, "-filter_complex", "amix=inputs=2:duration=first:dropout_transition=2", "-f", "mp3", Constants.TTS_DUB_BGM_TEMP};
        StringBuffer sb = new StringBuffer();
        for (int i=0; i<cmd.length; i++) {
            sb.append(cmd[i]+" ");
        }
        Log.i(TAG, "getCompoundVoiceCmd: " + sb.toString());
        return cmd;
    }


    /**
     * Three states: from stopped, a new player is built and loaded from audioDestPath; from
     * playing, it pauses; from paused, the same player resumes.
     */
    private void controlPlay() {
        if (voicePlayStatus == 3) {
            // Status is set to playing before prepare; on an IOException, mediaPlayerReset returns
            // it to stopped.
            voicePlayStatus = 1;
            playIv.setImageResource(R.mipmap.play_pause);
            if (GeneralUtils.isNotNull(mediaPlayer)) {
                // The old player is released before a new one is made. The new one needs its own
                // completion listener, because the one set in initData stays with the released
                // player.
                mediaPlayer.release();
            }
            mediaPlayer = null;
            mediaPlayer = new MediaPlayer();

            try {
                mediaPlayer.setDataSource(audioDestPath);
                // prepare() runs on the calling thread and returns once the file is ready, so
                // getDuration below is valid.
                mediaPlayer.prepare();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mediaPlayerReset();
                    }
                });
                playTime = df.format(new Date(mediaPlayer.getDuration()));
                mediaPlayer.start();
                // Making the max equal to the duration in ms lets seek bar progress double as a
                // playback position for seekTo.
                playSeekBar.setMax(mediaPlayer.getDuration());
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayerReset();
            }
        } else if (voicePlayStatus == 1) {
            pauseMediaPlayer();
        } else if (voicePlayStatus == 2) {
            voicePlayStatus = 1;
            playIv.setImageResource(R.mipmap.play_pause);
            mediaPlayer.start();
        }

    }

    /**
     * Decrements down to a floor of 1; at 1 nothing changes. Any change marks the composed audio
     * as out of date: the compose button is shown, the player is hidden and playback pauses.
     */
    private void redNum(TextView tv) {
        MyLog.i(TAG, (tv == null) + " redNum");
        int num = Integer.parseInt(tv.getText().toString());
        if (num > 1) {
            num--;
            tv.setText("" + num);
            compoundBtn.setVisibility(View.VISIBLE);
            isChanging = false;
            playLayout.setVisibility(View.GONE);
            pauseMediaPlayer();
        }
    }

    /**
     * Same as redNum but increments up to maxNum, so at the limit nothing changes.
     */
    private void addNum(TextView tv, int maxNum) {
        int num = Integer.parseInt(tv.getText().toString());
        if (num < maxNum) {
            num++;
            tv.setText("" + num);
            compoundBtn.setVisibility(View.VISIBLE);
            isChanging = false;
            playLayout.setVisibility(View.GONE);
            pauseMediaPlayer();
        }
    }

    /**
     * Sticky delivery on the main thread gives this subscriber the last event posted even before
     * it subscribed. Each text or count field is overwritten only by a non-empty or non-zero
     * value, so a partial event keeps earlier values.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSettingEvent(SettingEvent event) {
        MyLog.i(TAG, "onSettingEvent " + event.getMusicUrl() + ", " + event.getMusicName() + ", " + event.getFileUrl() + ", " + event.getSpeaker() + ", " + event.getContent());
            if (GeneralUtils.isNotNullOrZeroLenght(event.getContent())) {
                content = event.getContent();
            }

            if (GeneralUtils.isNotNullOrZeroLenght(event.getSpeaker())) {
                speakerName = event.getSpeaker();
            }

            if (event.getCharNum() != 0) {
                charNum = event.getCharNum();
            }

            if (GeneralUtils.isNotNullOrZeroLenght(event.getTitle())) {
                titleStr = event.getTitle();
            }

            // Music counts as new when a non-empty musicUrl differs from the stored one, or a
            // non-empty fileUrl differs from the stored musicUrl; then composition is required
            // again.
            if ((GeneralUtils.isNotNullOrZeroLenght(event.getMusicUrl()) && (musicUrl == null || !musicUrl.equals(event.getMusicUrl())))
                    ||(GeneralUtils.isNotNullOrZeroLenght(event.getFileUrl()) && (musicUrl == null || !musicUrl.equals(event.getFileUrl())))) {
                musicNameTv.setText(event.getMusicName());
                havBgm = true;
                compoundBtn.setVisibility(View.VISIBLE);
                playLayout.setVisibility(View.GONE);
                isChanging = false;
                mediaPlayerReset();
            } else {
                musicNameTv.setText("无音乐");
                havBgm = false;
                // circNum is the loop count of the last compoundVoice run, 0 before any, so the
                // loop file is chosen only after a looped composition.
                audioDestPath = circNum > 1 ? Constants.TTS_DUB_WAV_CIRC_TEMP : Constants.TTS_AUDIO_TEMP;
                compoundBtn.setVisibility(View.GONE);
                playLayout.setVisibility(View.VISIBLE);
                isChanging = false;
            }

        // Stored after the comparison so the next event is compared with these values.
        musicUrl = event.getMusicUrl();
        fileUrl = event.getFileUrl();

        // Removing the sticky event stops it from being delivered again when a subscriber
        // registers later.
        SettingEvent stickyEvent = EventBus.getDefault().getStickyEvent(SettingEvent.class);
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

    }


    @Override
    public void initListeners() {
        super.initListeners();
        playSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isChanging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Because controlPlay set the max to the duration, the progress is a position in
                // ms.
                mediaPlayer.seekTo(seekBar.getProgress());
                isChanging = false;
            }
        });

    }


    //渲染界面显示
    public void showPop(int layoutId) {
        View layout = View.inflate(getContext(), layoutId, null);
        final Dialog dialog = DialogUIUtils.showCustomAlert(getActivity(), layout, Gravity.CENTER).show();
        TextView okText = ButterKnife.findById(layout, R.id.ok);
        TextView cancelText = ButterKnife.findById(layout, R.id.cancel);
        ImageView clear = ButterKnife.findById(layout, R.id.clear_image);
        final EditText nameEt = ButterKnife.findById(layout, R.id.name_et);
        nameEt.setText(titleStr);

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces are removed before the empty check, so a name of only spaces is
                // rejected.
                if (GeneralUtils.isNullOrZeroLenght(nameEt.getText().toString().replaceAll(" ", ""))) {
                    ToastUtil.makeText(getContext(), "命名不能为空");
                } else {
                    // Every space is removed, not just leading and trailing ones, so "my clip"
                    // becomes "myclip".
                    String lastTitle = nameEt.getText().toString().replaceAll(" ", "");

                    // 查找本地重名
                    ArrayList<String> voiceFilesList = FileUtil.getVoiceFilesName(Constants.WORK_PATH, ".mp3");
                    for (int i=0; i<voiceFilesList.size(); i++) {
                        // Local names are .mp3 file names in WORK_PATH without the extension, so
                        // "hello.mp3" is compared as "hello".
                        String localTitle = voiceFilesList.get(i).substring(0, voiceFilesList.get(i).lastIndexOf('.'));
                        if(localTitle.equals(lastTitle)) {
                            ToastUtil.makeText(getContext(), "命名重复，请重命名~");
                            return;
                        }
                    }

                    dialog.dismiss();
                    getFragmentManager().beginTransaction().hide(SettingFragment.this)
                            .add(R.id.main_fragment_layout, new AudioPayFragment())
                            .addToBackStack(null)
                            .commit();
                    // Posted sticky so that AudioPayFragment receives the name, work type,
                    // speaker, character count and text even if it subscribes after this post.
                    EventBus.getDefault().postSticky(new PayAudioEvent(lastTitle, targetWork, speakerName, charNum, content));
                }
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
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

    /**
     * 加载ffmpeg库
     */
    private void loadFFmpeg() {
        // Gets the shared FFmpeg instance and loads its binary asynchronously; all four callbacks
        // only log. A device that is not supported is caught and nothing else happens.
        ffmpeg = FFmpeg.getInstance(getContext());
        try {
            ffmpeg.loadBinary(new LoadBinaryResponseHandler() {

                @Override
                public void onStart() {
                    MyLog.i(TAG, "onStart: ");
                }

                @Override
                public void onFailure() {
                    MyLog.i(TAG, "onFailure: ");
                }

                @Override
                public void onSuccess() {
                    MyLog.i(TAG, "onSuccess: ");
                }

                @Override
                public void onFinish() {
                    MyLog.i(TAG, "onFinish: ");
                }
            });
        } catch (FFmpegNotSupportedException e) {
            // Handle if FFmpeg is not supported by device
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tick task and its timer stop and the player is released before the views are unbound.
        mTimerTask.cancel();
        if (GeneralUtils.isNotNull(mTimer)) {
            mTimer.cancel();
        }
        // Clearing the field makes a tick that runs after this return early at its null check.
        if (GeneralUtils.isNotNull(mediaPlayer)) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if(GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }
}
