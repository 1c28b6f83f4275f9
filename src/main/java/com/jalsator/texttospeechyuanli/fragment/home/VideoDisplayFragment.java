/*
 * Builds a video from chosen images, lets the user add background music and set its volume, then
 * names the result and opens a payment screen. Sticky EventBus events drive the work: image paths
 * start an FFmpeg chain that makes a video from the images and, when the caller class name is
 * "MakeDubFragment", resamples the dub and adds it to that video. A music event starts a second
 * chain that loops or cuts the music to the needed length, mixes it with the dub when there is
 * one, and muxes it onto the image video. Each FFmpeg step runs in a RunFFmpegCmdTask whose
 * success callback starts the next step. Duration fields set by earlier steps pick the branch in
 * later ones.
 */
package com.jalsator.texttospeechyuanli.fragment.home;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.jalsator.texttospeechyuanli.constant.Constants;
import com.jalsator.texttospeechyuanli.entry.ImageAndSubtitleEntry;
import com.jalsator.texttospeechyuanli.entry.ImagePathsEvent;
import com.jalsator.wzzyy.entry.MusicEvent;
import com.jalsator.texttospeechyuanli.entry.PageSkipEvent;
import com.jalsator.texttospeechyuanli.entry.PayEvent;
import com.jalsator.texttospeechyuanli.fragment.mine.LoginFragment;
import com.jalsator.wzzyy.fragment.home.MusicFragment;
import com.jalsator.texttospeechyuanli.listener.OnCmdFinishedListener;
import com.jalsator.texttospeechyuanli.service.RunFFmpegCmdTask;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.texttospeechyuanli.tool.cmd.FFmpegCommand;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：编辑视频展示界面</p>
 */
public class VideoDisplayFragment extends BaseFragment {

    private static final String TAG = VideoDisplayFragment.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView tvRight;

    private Unbinder unbind;
    @BindView(R.id.jc_video)
    JCVideoPlayerStandard jcVideoPlayer; //存放合成的视频的控件
    @BindView(R.id.bg_music_tv)
    TextView bgMusicTv; //选择的背景音乐的名字
    @BindView(R.id.switch_btn)
    Switch switchBtn;
    /**
     * Set to true only when a music event names a track whose file exists; the volume slider acts
     * only while it is true.
     */
    private boolean isHasBgMsc = false; //是否添加背景音乐 ： 默认没有添加
    /**
     * Measured after the image video is made and again in compoundVideoAddDub; compared with
     * dubTime and musicTime to choose between looping, cutting or mixing the music directly.
     */
    private long videoTime;  //合成的临时视频的时间
    private ArrayList<String> imgPathList; //传递的图片路径list
    /**
     * Never reassigned here, so compVideo's failure path falls back to the plain image video.
     */
    private String videoEndPath = Constants.IMG_TO_VIDEO_PATH; //默认存放视频的路径
    /**
     * The same file that runAudioResampleCmd writes; it is the dub input when the dub is mixed
     * with looped or cut music.
     */
    private String dubEndPath = Constants.VOICE_DUB; //配音文件地址
    /**
     * Becomes 3 for dub only, 2 for music only, or 4 for music plus dub once compVideo succeeds,
     * and is sent in the PayEvent.
     */
    private int videoType = 1;  //默认视频类型 ： 1
    /**
     * Set from the sticky PageSkipEvent; the value "MakeDubFragment" puts every later step on the
     * dub path.
     */
    private String className;
    private String musicEndPath = null;
    /**
     * Taken from PageSkipEvent and passed on unchanged in the PayEvent.
     */
    private int dubCharNum;
    @BindView(R.id.bg_music_layout)
    LinearLayout bgMusicLayout;
    @BindView(R.id.add_char_layout)
    LinearLayout addCharLayout;
    private Unbinder unbinder;
    private Dialog compoundPopup, makeingDialog;
    @BindView(R.id.music_volume_bar)
    SeekBar musicVolumeBar;
    /**
     * Holds two things in turn: the last slider value sent to runMusicVolumeCmd, and then the
     * counter that updateProgress raises by 3000 per tick. Success, failure and cancel of the
     * volume command reset it to 0, so the next slider release is compared with 0 and not with the
     * earlier value.
     */
    private int musicVolumeSize = 0;
    /**
     * Length of the chosen track, taken from MusicEvent or from GeneralUtils.getDuring; it divides
     * the progress counter in handler and the target length in runMusicCircCmd.
     */
    private int musicTime;
    /**
     * Bar inside the volume popup; assigned in showFaderPopup and updated by handler.
     */
    private SeekBar compoundProgress;
    private long dubTime;
    /**
     * True only after a volume command succeeds, so that compoundVideoAddAudio reads the adjusted
     * MUSIC_PATH instead of musicUrl; each music event and each new volume run clears it.
     */
    private boolean isMusicVolume = false;
    /**
     * Local path of the chosen track. Volume commands always read this original, so repeated
     * slider moves do not stack on each other.
     */
    private String musicUrl;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_diaplay_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void initViews() {
        super.initViews();
        titleTv.setText("编辑视频");
        tvRight.setText("保存");
        // Shows IMG_TO_VIDEO_PATH with the saved first-image thumbnail before any FFmpeg step has
        // finished.
        setVideoPlay(Constants.IMG_TO_VIDEO_PATH);
        // Real metrics include the system bars. The player gets a 3:2 box: a width of 1080 pixels
        // gives a height of 1080 * 2 / 3 = 720.
        DisplayMetrics dm = new DisplayMetrics();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        display.getRealMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = widthPixels * 2 / 3;
        MyLog.i(TAG, "initView: " + widthPixels + ", " + heightPixels);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthPixels, heightPixels);
        jcVideoPlayer.setLayoutParams(params);
        // The slider stays off until onMusicEvent receives a real track.
        musicVolumeBar.setEnabled(false);

    }

    @Override
    public void initData() {
        super.initData();
        // WORK_VIDEO_PATH is where showPop later looks for existing .mp4 names.
        FileUtil.createNewFile(Constants.WORK_VIDEO_PATH);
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

            // Acting on release rather than on every change runs at most one FFmpeg volume command
            // per drag, and only when music is present and the value differs from musicVolumeSize.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                if (musicVolumeSize != progress && isHasBgMsc) {
                    musicVolumeSize = progress;
                    String dbPercent = null;
                    // Maps the 0 to 100 slider around a midpoint of 50 into a signed value, using
                    // Java integer division that truncates toward zero: 80 gives (80 - 50) / 2 =
                    // 15, and 21 gives -29 / 2 = -14. At exactly 50 neither branch runs, so
                    // dbPercent is still null when it is passed on.
                    if (progress > 50) {
                        // 原声大于背景音乐
                        dbPercent = String.valueOf((musicVolumeSize - 50) / 2);
                    } else if (progress < 50) {
                        //原声小于背景音乐
                        dbPercent = String.valueOf((musicVolumeSize - 50) / 2);
                    }
                    runMusicVolumeCmd(dbPercent);
                }
            }
        });
    }

    /**
     * Resets the player, loads the given file with a blank title, and loads the first-image path
     * saved under the "tempVideoFirstImg" preference as a fit-centred thumbnail.
     */
    private void setVideoPlay(String videoPath) {
        jcVideoPlayer.resetProgressAndTime();
        BaseSharedPreference sharedPreference = new BaseSharedPreference(getActivity(), "tempVideoFirstImg");
        String imgPath = sharedPreference.getString("tempVideoFirstImg", "");
        jcVideoPlayer.setUp(videoPath, 0, "");
        jcVideoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(getActivity()).load(imgPath).into(jcVideoPlayer.thumbImageView);
    }

    @Override
    @OnClick({R.id.bg_music_layout, R.id.ll_back, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bg_music_layout:
                // On the device model "FRD-AL10" the music picker is never opened; a toast is
                // shown instead.
                if ("FRD-AL10".equals(GeneralUtils.getSystemModel())) {
                    ToastUtil.makeText(getContext(), "添加背景音乐出错");
                } else {
                    // The player is released before this fragment is hidden. The fragment is
                    // hidden, not removed, and returns to view through the back stack.
                    jcVideoPlayer.release();
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .hide(VideoDisplayFragment.this)
                            .add(R.id.main_fragment_layout, new MusicFragment())
                            .addToBackStack(null)
                            .commit();
                }
                break;
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.tv_right:
                // Login state comes from the "isLogin" preference; without a login the user is
                // sent to LoginFragment instead of the naming dialog.
                BaseSharedPreference sharedPreference = new BaseSharedPreference(getActivity(), "isLogin");
                boolean isLogin = sharedPreference.getBoolean("isLogin", false);
                if (isLogin) {
                    showPop();
                } else {
                    jcVideoPlayer.release();
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .hide(VideoDisplayFragment.this)
                            .add(R.id.main_fragment_layout, LoginFragment.getInstance())
                            .addToBackStack(null)
                            .commit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 描述：弹出的命名pop
     */

    public void showPop() {
        View rootView = View.inflate(getActivity(), R.layout.popup_menu, null);
        final Dialog nameDialog = DialogUIUtils.showCustomAlert(getActivity(), rootView).show();
        TextView okText = ButterKnife.findById(rootView, R.id.ok);
        TextView cancelText = ButterKnife.findById(rootView, R.id.cancel);
        ImageView clear = ButterKnife.findById(rootView, R.id.clear_image);
        final EditText nameEt = ButterKnife.findById(rootView, R.id.name_et);
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.i(TAG, "onClick: " + nameEt.getText().toString());
                // Empty input is rejected before any file is checked.
                if (GeneralUtils.isNullOrZeroLenght(nameEt.getText().toString())) {
                    ToastUtil.makeText(getActivity(), "命名不能为空");
                } else {
                    //去重
                    String lastTitle = nameEt.getText().toString().replaceAll(" ", "");
                    // The name has its ASCII spaces removed and is then compared with each .mp4
                    // base name in WORK_VIDEO_PATH. For example, "my clip" becomes "myclip" and
                    // clashes with myclip.mp4. The first match returns and leaves the dialog open.
                    ArrayList<String> voiceFilesList = FileUtil.getVoiceFilesName(Constants.WORK_VIDEO_PATH, ".mp4");
                    if (GeneralUtils.isNotNullOrZeroSize(voiceFilesList)) {
                        for (int i = 0; i < voiceFilesList.size(); i++) {
                            String localTitle = voiceFilesList.get(i).substring(0, voiceFilesList.get(i).lastIndexOf('.'));
                            if (localTitle.equals(lastTitle)) {
                                ToastUtil.makeText(getActivity(), "命名重复，请重命名~");
                                return;
                            }
                        }
                    }
                    nameDialog.dismiss();
                    jcVideoPlayer.release();
                    PayFragment payFragment = new PayFragment();
                    payFragment.setType("视频");
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .hide(VideoDisplayFragment.this)
                            .add(R.id.main_fragment_layout, payFragment)
                            .addToBackStack(null)
                            .commit();
                    MyLog.i(TAG, "onClick: " + lastTitle + ", " + isHasBgMsc + ", " + dubCharNum);
                    // Posted sticky after PayFragment is added, so it receives the name, videoType
                    // and dubCharNum even if it subscribes after the post.
                    EventBus.getDefault().postSticky(new PayEvent(lastTitle, videoType, dubCharNum));
                }

            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameDialog.dismiss();
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear icon empties only the text field; the dialog stays open.
                nameEt.setText(null);
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases this player and every other JC player whenever the fragment pauses.
        jcVideoPlayer.release();
        JCVideoPlayer.releaseAllVideos();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPageSkipEvent(PageSkipEvent event) {
        //获得跳转页面信息
        className = event.getClassName();
        dubCharNum = event.getDubCharNum();
        MyLog.i(TAG, "onPageSkipEvent: " + className + ", " + dubCharNum);
        // A sticky event is delivered again to each later sticky subscriber. Removing it after
        // reading keeps a later registration from receiving the same page info again.
        PageSkipEvent stickyEvent = EventBus.getDefault().getStickyEvent(PageSkipEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onImgPathsEvent(ImagePathsEvent event) {
        List<ImageAndSubtitleEntry> imageAndSubtitleList = event.getImageAndSubtitleList();
        // Only the image path of each entry is kept; the subtitles are not used here.
        imgPathList = new ArrayList<>();
        for (int i = 0; i < imageAndSubtitleList.size(); i++) {
            imgPathList.add(imageAndSubtitleList.get(i).getImgPath());
        }
        // The task is started before the loading dialog is shown; the task callbacks later dismiss
        // makeingDialog.
        compoundImgToVideo();
        makeingDialog = DialogUIUtils.showLoading(getActivity(), "正在制作视频", true, false, false, false).show();

        // Removing the sticky event keeps a repeat registration from starting the image-to-video
        // work a second time.
        ImagePathsEvent stickyEvent = EventBus.getDefault().getStickyEvent(ImagePathsEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMusicEvent(MusicEvent event) {
        String fileUrl = event.getFileUrl();
        String mscUrl = event.getMusicUrl();
        String name = event.getMusicName();
        isMusicVolume = false;
        // Any name other than an empty one or the "无音乐" entry counts as a track. The slider is
        // enabled and set to the neutral midpoint of 50.
        if (!GeneralUtils.isNullOrZeroLenght(name) && !name.equals("无音乐")) {

            musicVolumeBar.setEnabled(true);
            musicVolumeBar.setProgress(50);
            isHasBgMsc = true;
            bgMusicTv.setText(name);
            // A local fileUrl is used as is, with the event's duration. Otherwise the file is
            // expected under BG_MUSIC_PATH, named after the last segment of the music URL
            // (x/y/a.mp3 becomes BG_MUSIC_PATH/a.mp3), and its length is measured.
            if (GeneralUtils.isNotNullOrZeroLenght(fileUrl)) {
                musicUrl = fileUrl;
                musicTime = event.getDuration();
            } else {
                String fileName = mscUrl.substring(mscUrl.lastIndexOf("/") + 1);
                musicUrl = Constants.BG_MUSIC_PATH + File.separator + fileName;
                musicTime = (int) GeneralUtils.getDuring(musicUrl);
            }
            // If that file is absent, the choice is undone and nothing is built; otherwise the
            // audio chain starts.
            if (!FileUtil.isExists(musicUrl)) {
                isHasBgMsc = false;
                ToastUtil.makeText(getContext(), "请重新选择音乐");
            } else {
                compoundVideoAddAudio();
            }

            MyLog.i(TAG, "onMusicEvent: fileUrl: " + fileUrl + ", musicUrl: " + musicUrl + ", mscUrl: " + mscUrl + ", " + name);

            // The sticky music event is removed only on this branch.
            MusicEvent stickyEvent = EventBus.getDefault().getStickyEvent(MusicEvent.class);
            if (stickyEvent != null) {
                EventBus.getDefault().removeStickyEvent(stickyEvent);
            }
        } else {
            bgMusicTv.setText("选择背景音乐");
            // Falls back to the dubbed video when the caller was "MakeDubFragment", and to the
            // plain image video otherwise.
            setVideoPlay("MakeDubFragment".equals(className) ? Constants.VIDEO_ADD_DUB_PATH : Constants.IMG_TO_VIDEO_PATH);
            isHasBgMsc = false;
            musicVolumeBar.setEnabled(false);
        }


    }

    /**
     * 描述：设置当前背景音乐的音量
     */

    private void runMusicVolumeCmd(String musicDbPercent) {
        showFaderPopup();
        jcVideoPlayer.release();
        // Cleared first, so that if this command fails, later mixes keep reading the original
        // musicUrl.
        isMusicVolume = false;
        //设置背景音乐
        String[] cmd = FFmpegCommand.setMusicVolume(musicDbPercent, musicUrl, Constants.MUSIC_PATH);
        // Reads musicUrl and writes MUSIC_PATH, so each run starts from the original track.
        RunFFmpegCmdTask runFFmpegCmdTask = new RunFFmpegCmdTask(getActivity(), cmd);
        runFFmpegCmdTask.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                // Marks MUSIC_PATH as the music source, fills the bar, stops the tick loop, and
                // then rebuilds the video with the adjusted track.
                isMusicVolume = true;
                compoundProgress.setProgress(100);
                MyLog.i(TAG, "onSuccessfully: 音乐音量设置");
                handler.removeCallbacks(updateProgress);
                musicVolumeSize = 0;
                compoundPopup.dismiss();
                compoundVideoAddAudio();
            }

            @Override
            public void onFailed() {
                musicVolumeSize = 0;
                compoundPopup.dismiss();
                handler.removeCallbacks(updateProgress);
                MyLog.i(TAG, "onFailed：音乐音量设置");
                Toast.makeText(getActivity(), "制件视频失败", Toast.LENGTH_LONG).show();
            }
        });
        runFFmpegCmdTask.execute();
    }

    /**
     * 描述：弹出的合成PopWindow
     */

    public void showFaderPopup() {
        View rootView = View.inflate(getContext(), R.layout.make_compounding, null);
        compoundPopup = DialogUIUtils.showCustomAlert(getActivity(), rootView, Gravity.CENTER, false, false).show();
        // post queues updateProgress on the handler's looper, so it runs after this method has
        // assigned compoundProgress, which handleMessage writes to.
        handler.post(updateProgress);
        TextView hintTv = ButterKnife.findById(rootView, R.id.hint_tv);
        TextView cancelText = ButterKnife.findById(rootView, R.id.cancel);
        TextView tvPercent = ButterKnife.findById(rootView, R.id.tv_percent);
        // Only the bar shows progress; the percent text is hidden.
        tvPercent.setVisibility(View.GONE);
        compoundProgress = ButterKnife.findById(rootView, R.id.compound_progress);
        hintTv.setText("音量调节中");
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only stops the tick loop and closes the popup; the running FFmpeg task is
                // not touched here.
                musicVolumeSize = 0;
                handler.removeCallbacks(updateProgress);
                compoundPopup.dismiss();
            }
        });
    }

    /**
     * Each run adds 3000 to musicVolumeSize and sends the total as message 1. handleMessage then
     * schedules the next run 3000 ms later, so the loop goes on until removeCallbacks is called
     * from a command callback or from cancel.
     */
    Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            //更新进度百分比
            musicVolumeSize = musicVolumeSize + 3000;
            Message msg = handler.obtainMessage();
            msg.arg1 = musicVolumeSize;
            msg.what = 1;
            handler.sendMessage(msg);
            if (musicVolumeSize <= 0) {
                handler.removeCallbacks(updateProgress);
            }
        }
    };

    /**
     * The handler uses the looper of the thread that creates the fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //更新进度百分比
                case 1:
                    // Gives the counter as a percent of the music length: with musicTime 30000, a
                    // counter of 3000 gives 3000 * 100 / 30000 = 10. Values above 100 are capped
                    // by the bar at its maximum.
                    int progress = msg.arg1 * 100 / musicTime;
                    MyLog.i(TAG, "handleMessage: " + musicTime + ", " + msg.arg1 + ", progress = " + progress);
                    compoundProgress.setProgress(progress);
                    // Rescheduling here makes the message and the runnable a self-repeating pair.
                    handler.postDelayed(updateProgress, 3000);
                    break;
            }
        }
    };


    /**
     * 描述：合成图片为视频
     */

    private void compoundImgToVideo() {
        // The stay time per image comes from the "imgStayTime" preference, 2 when unset, and is
        // written out with the image paths by FileUtil.writeFileToSd before the command runs.
        BaseSharedPreference sharedPreference = new BaseSharedPreference(getActivity(), "imgStayTime");
        int imgStayTime = sharedPreference.getInt("imgStayTime", 2);
        FileUtil.writeFileToSd(imgPathList, imgStayTime);
        String imgToVideoCmd = FFmpegCommand.getImgToVideoCmd(Constants.IMG_FILE_PATH, Constants.IMG_TO_VIDEO_PATH);
        RunFFmpegCmdTask runCmdImageToVideo = new RunFFmpegCmdTask(getActivity(), GeneralUtils.convertToComplex(imgToVideoCmd));
        runCmdImageToVideo.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                jcVideoPlayer.resetProgressAndTime();
                // Stores the new video's length for the branch choice made later when music is
                // added.
                videoTime = GeneralUtils.getDuring(Constants.IMG_TO_VIDEO_PATH);
                // On the dub path the loading dialog stays up through resampling and muxing, and
                // compVideo or a failure callback closes it.
                if ("MakeDubFragment".equals(className)) {
                    runAudioResampleCmd();
                } else {
                    makeingDialog.dismiss();
                    setVideoPlay(Constants.IMG_TO_VIDEO_PATH);
                }

            }

            @Override
            public void onFailed() {
                makeingDialog.dismiss();
                switchBtn.setEnabled(false);
                Toast.makeText(getActivity(), "制件视频失败", Toast.LENGTH_LONG).show();
            }
        });
        runCmdImageToVideo.execute();
    }


    /**
     * 描述：声音重采样
     */

    private void runAudioResampleCmd() {
        //删除存在的音频文件
        FileUtil.isDel(Constants.VOICE_DUB);
        //重采样为 44100Hz 的 pcm_s16le 音频

        String cmd = "ffmpeg -y -i " + Constants.VOICE_DUB_TEMP + " -acodec pcm_s16le -ar 44100 " + Constants.VOICE_DUB;

        // Re-encodes VOICE_DUB_TEMP into VOICE_DUB, the file dubEndPath also names; -y lets FFmpeg
        // overwrite. On success the dub is muxed onto the image video.
        RunFFmpegCmdTask runFFmpegCmdTask = new RunFFmpegCmdTask(getActivity(), GeneralUtils.convertToComplex(cmd));
        runFFmpegCmdTask.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                MyLog.i(TAG, "onSuccessfully: 音频重采样成功");
                compoundVideoAddDub();

            }

            @Override
            public void onFailed() {
                makeingDialog.dismiss();
                MyLog.i(TAG, "音频重采样失败");
                // On failure the plain image video is played instead.
                setVideoPlay(Constants.IMG_TO_VIDEO_PATH);
                Toast.makeText(getActivity(), "制件视频失败", Toast.LENGTH_LONG).show();
            }
        });
        runFFmpegCmdTask.execute();
    }

    /**
     * 描述：合成视频和配音
     */

    private void compoundVideoAddDub() {
        // Both lengths are stored for compoundVideoAddAudio, which needs dubTime on the dub path;
        // until this runs, dubTime is 0.
        videoTime = GeneralUtils.getDuring(Constants.IMG_TO_VIDEO_PATH);
        dubTime = GeneralUtils.getDuring(Constants.VOICE_DUB);
        // The output is VIDEO_ADD_DUB_PATH, which compVideo maps to videoType 3.
        compVideo(Constants.IMG_TO_VIDEO_PATH, Constants.VOICE_DUB, Constants.VIDEO_ADD_DUB_PATH);

    }

    /**
     * 描述：合成视频并且加上背景音乐
     */

    private void compoundVideoAddAudio() {
        String musicPath;
        // Picks the volume-adjusted MUSIC_PATH over the original track.
        if (isMusicVolume) {
            musicPath = Constants.MUSIC_PATH;
        } else {
            musicPath = musicUrl;
        }
        //合成完成替换视频
        makeingDialog = DialogUIUtils.showLoading(getActivity(), "正在制作视频", true, false, false, false).show();
        MyLog.i(TAG, "compoundVideoAddAudio: videoTime: " + videoTime + "musicTime: " + musicTime + ", videoPath: " + videoEndPath + ", " + dubEndPath + ", isMusicVolume: " + isMusicVolume);
        // On the dub path the music is looped when it is shorter than the needed length, cut to
        // the video length when it is longer, or mixed as is. Video 10000, dub 8000 and music 6000
        // loops to 10000; the same with music 12000 cuts to 10000. Video 8000, dub 10000 and music
        // 9000 loops to 10000; the same with music 12000 is mixed uncut.
        if ("MakeDubFragment".equals(className)) {
            if (videoTime > dubTime) {
                if (videoTime > musicTime) {
                    //背景音乐循环
                    runMusicCircCmd(musicPath, videoTime);
                } else if (dubTime > musicTime) {
                    //背景音乐循环
                    runMusicCircCmd(musicPath, dubTime);
                } else if (videoTime < musicTime) {
                    //背景音乐剪切
                    runMusicCupCmd(musicPath, videoTime);
                } else {
                    //音频合成
                    compoundAudioCmd(Constants.VOICE_DUB, musicPath, Constants.AUDIO_COMP_PATH);
                }
            } else if (dubTime > musicTime) {
                //背景音乐循环
                runMusicCircCmd(musicPath, dubTime);
            } else {
                //音频合成
                compoundAudioCmd(Constants.VOICE_DUB, musicPath, Constants.AUDIO_COMP_PATH);
            }
        } else {
            // Without a dub the music is looped when shorter than the video, cut when longer, and
            // muxed directly when equal: a 10000 video with music 4000 loops, and with music 15000
            // it cuts to 10000.
            if (videoTime > musicTime) {
                //背景音乐循环
                runMusicCircCmd(musicPath, videoTime);
            } else if (videoTime < musicTime) {
                //背景音乐剪切
                runMusicCupCmd(musicPath, videoTime);
            } else {
                // 视频加背景音
                compVideo(Constants.IMG_TO_VIDEO_PATH, musicPath, Constants.VIDEO_ADD_MUSIC_PATH);
            }
        }
    }

    /**
     * 描述：音频剪切
     */

    private void runMusicCupCmd(String musicPath, final long cupTime) {
        // Keeps the music from 00:00:00 up to cupTime, formatted by GeneralUtils.stampToDate, and
        // writes it to MUSIC_CUP.
        String[] musicCutCmd = FFmpegCommand.getMusicCutCmd("00:00:00", GeneralUtils.stampToDate(cupTime), musicPath, Constants.MUSIC_CUP);
        MyLog.i(TAG, "onSuccessfully: 音乐剪切" + dubEndPath + ", " + Constants.MUSCI_CIRC_TEMP + ", " + Constants.AUDIO_COMP_PATH);
        final RunFFmpegCmdTask runAvCutCmd = new RunFFmpegCmdTask(getActivity(), musicCutCmd);
        runAvCutCmd.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                runAvCutCmd.cancel(true);
                // On the dub path the cut music is mixed with the dub and then muxed; otherwise it
                // is muxed straight onto the image video.
                if ("MakeDubFragment".equals(className)) {
                    compoundAudioCmd(Constants.MUSIC_CUP, dubEndPath, Constants.AUDIO_COMP_PATH);
                } else {
                    // 视频加背景音并裁剪
                    compVideo(Constants.IMG_TO_VIDEO_PATH, Constants.MUSIC_CUP, Constants.VIDEO_ADD_MUSIC_PATH);
                }
            }

            @Override
            public void onFailed() {
                runAvCutCmd.cancel(true);
                makeingDialog.dismiss();
                MyLog.i(TAG, "onFailed: 音乐剪切失败");
                setVideoPlay(Constants.IMG_TO_VIDEO_PATH);

                Toast.makeText(getActivity(), "视频添加音乐失败", Toast.LENGTH_LONG).show();
            }
        });
        runAvCutCmd.execute();

    }

    /**
     * 描述：音频循环
     */

    private void runMusicCircCmd(String musicPath, long musicTime) {
        // The parameter hides the field musicTime, so the count divides the length passed in by
        // the music length held in the field. One extra copy covers the remainder: 10000 passed
        // with music 4000 gives 10000 / 4000 + 1 = 3 copies in the concat list.
        int circNum = (int) (musicTime / this.musicTime) + 1;
        // FileUtil.writeFileToSd receives the copy count and the track and writes
        // CONCAT_MUSIC_FILE_PATH, which the concat command reads to build MUSCI_CIRC_TEMP. The
        // joined track may run past the target length.
        FileUtil.writeFileToSd(circNum, musicPath, Constants.CONCAT_MUSIC_FILE_PATH);
        String musicoConcatCmd = FFmpegCommand.getVideoConcat(Constants.CONCAT_MUSIC_FILE_PATH, Constants.MUSCI_CIRC_TEMP);
        RunFFmpegCmdTask runFFmpegCmdTask = new RunFFmpegCmdTask(getActivity(), GeneralUtils.convertToComplex(musicoConcatCmd));
        runFFmpegCmdTask.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                // Same split as after a cut: mix with the dub first, or mux straight onto the
                // image video.
                if ("MakeDubFragment".equals(className)) {
                    MyLog.i(TAG, "onSuccessfully: 音乐循环 " + dubEndPath + ", " + Constants.MUSCI_CIRC_TEMP + ", " + Constants.AUDIO_COMP_PATH);
                    compoundAudioCmd(dubEndPath, Constants.MUSCI_CIRC_TEMP, Constants.AUDIO_COMP_PATH);
                } else {
                    compVideo(Constants.IMG_TO_VIDEO_PATH, Constants.MUSCI_CIRC_TEMP, Constants.VIDEO_ADD_MUSIC_PATH);
                }
            }

            @Override
            public void onFailed() {
                makeingDialog.dismiss();
                MyLog.i(TAG, "onFailed: 视频添加音乐");
                Toast.makeText(getActivity(), "视频添加背景音的失败", Toast.LENGTH_LONG).show();
            }
        });
        runFFmpegCmdTask.execute();

    }

    /**
     * 描述：合成音频
     */

    private void compoundAudioCmd(String path1, String path2, String destPath) {
        // Every caller passes AUDIO_COMP_PATH as destPath. On success the mix is muxed onto the
        // image video as VIDEO_ADD_MUSIC_DUB_PATH, which compVideo maps to videoType 4.
        RunFFmpegCmdTask runMusicCutCmd = new RunFFmpegCmdTask(getActivity(), FFmpegCommand.getCompoundAudioCmd(path1, path2, destPath));
        runMusicCutCmd.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                MyLog.i(TAG, "onSuccessfully: 两个音频合成");
                compVideo(Constants.IMG_TO_VIDEO_PATH, Constants.AUDIO_COMP_PATH, Constants.VIDEO_ADD_MUSIC_DUB_PATH);

            }

            @Override
            public void onFailed() {
                makeingDialog.dismiss();
                MyLog.i(TAG, "onFailed: 两个音频合成");
                Toast.makeText(getActivity(), "视频添加背景音的失败", Toast.LENGTH_LONG).show();
            }
        });
        runMusicCutCmd.execute();
    }


    /**
     * 描述：合成视频并且加上音频
     */

    private void compVideo(final String videoPath, String audioPath, final String destPath) {
        // Muxes audioPath onto videoPath into destPath. Every chain in this class ends here.
        RunFFmpegCmdTask runMusicCutCmd = new RunFFmpegCmdTask(getActivity(), FFmpegCommand.getVideoAddMusicCmd(videoPath, audioPath, destPath));
        runMusicCutCmd.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                // videoType is taken from the output path; any other destPath leaves it unchanged.
                if (Constants.VIDEO_ADD_DUB_PATH.equals(destPath)) {
                    videoType = 3;
                } else if (Constants.VIDEO_ADD_MUSIC_PATH.equals(destPath)) {
                    videoType = 2;
                } else if (Constants.VIDEO_ADD_MUSIC_DUB_PATH.equals(destPath)) {
                    videoType = 4;
                }
                // The new file is played and the loading dialog is closed, which ends the chain.
                setVideoPlay(destPath);
                MyLog.i(TAG, "onSuccessfully: 视频添加音频");
                makeingDialog.dismiss();
            }

            @Override
            public void onFailed() {
                makeingDialog.dismiss();
                MyLog.i(TAG, "onFailed: 视频添加音频");
                // On failure videoEndPath, the plain image video by default, is played.
                setVideoPlay(videoEndPath);
                Toast.makeText(getActivity(), "视频添加背景音的失败", Toast.LENGTH_LONG).show();
            }
        });
        runMusicCutCmd.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips unbinding when no view was bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Releases any JC player still holding a video when the fragment is destroyed.
        JCVideoPlayer.releaseAllVideos();
    }
}
