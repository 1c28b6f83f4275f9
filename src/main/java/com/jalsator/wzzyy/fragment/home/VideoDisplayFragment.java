/*
 * Turns a list of images into a preview video with FFmpeg, then can lay a dub track and a chosen
 * background music over it, and lets a logged-in user name the result and go on to a payment page.
 * Inputs arrive as sticky EventBus events: a page-skip event sets dub mode, an image-paths event
 * starts the image-to-video step, and a music event starts the music step. Each FFmpeg step posts
 * a code to the handler when it succeeds, and the handler's switch starts the next step, so the
 * pipeline is a chain of message codes over fixed file paths in Constants. Durations read from
 * those files decide whether music is looped, cut or used as is. setVideoPlay records the latest
 * output as the file to save, and loadFFmpeg must have run, via initData, before any execFFmpeg
 * call.
 */
package com.jalsator.wzzyy.fragment.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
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
import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.umeng.analytics.MobclickAgent;
import com.jalsator.texttospeechyuanli.MyApplication;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.constant.Constants;
import com.jalsator.wzzyy.entry.ClassEvent;
import com.jalsator.wzzyy.entry.ImageAndSubtitleEntry;
import com.jalsator.wzzyy.entry.ImagePathsEvent;
import com.jalsator.wzzyy.entry.MusicEvent;
import com.jalsator.wzzyy.entry.PageSkipEvent;
import com.jalsator.wzzyy.entry.PayEvent;
import com.jalsator.wzzyy.entry.WhetherVipResp;
import com.jalsator.wzzyy.fragment.mine.LoginFragment;
import com.jalsator.wzzyy.fragment.mine.WorkActivity;
import com.jalsator.wzzyy.listener.OnCmdFinishedListener;
import com.jalsator.wzzyy.service.ApiService;
import com.jalsator.wzzyy.service.NetUtils;
import com.jalsator.wzzyy.service.RunFFmpegCmdTask;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.cmd.FFmpegCommand;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述：    合成的视频展示
 */
public class VideoDisplayFragment extends BaseFragment {
    /**
     * Used as the log tag, as the analytics page name and as the payload of the ClassEvent posted
     * by moveVideo.
     */
    private static final String TAG = VideoDisplayFragment.class.getSimpleName();

    /**
     * Message codes for the handler. A step that succeeds posts one of these, and handleMessage
     * starts the step that follows it; the two *_FAIL codes have empty cases.
     */
    private static final int IMG_TO_VIDEO_FAIL = 100;
    private static final int IMG_TO_VIDEO = 101;
    private static final int WAV_TO_MP3_SUC = 102;

    private static final int VIDEO_ADD_AUDIO_FAIL = 300;
    private static final int VIDEO_ADD_AUDIO = 301;

    /**
     * Codes for the background-music chain. onMusicEvent posts MUSIC_RESAMPLE_SUC itself, with no
     * FFmpeg step before it, to reach compoundVideoAddAudio. MUSIC_DUB and VIDEO_ADD_MUSIC_DUB end
     * the chain in dub mode.
     */
    private static final int MUSIC_RESAMPLE_SUC = 400;
    private static final int MUSIC_CUP_SUC = 401;
    private static final int VIDEO_ADD_MUSIC = 402;
    private static final int MUSIC_DUB = 403;
    private static final int VIDEO_ADD_MUSIC_DUB = 404;

    /**
     * Posted after the dub track has been resampled; the handler then converts that track to mp3.
     */
    private static final int AUDIO_RASAMPLE_SUC = 2;

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.switch_btn)
    Switch switchBtn;
    @BindView(R.id.add_char_layout)
    LinearLayout addCharLayout;
    @BindView(R.id.bg_music_layout)
    LinearLayout bgMusicLayout;
    @BindView(R.id.bg_music_tv)
    TextView bgMusicTv;
    @BindView(R.id.music_volume_bar)
    SeekBar musicVolumeBar;
    @BindView(R.id.jc_video)
    JCVideoPlayerStandard jcVideoPlayer;

    /**
     * Set by loadFFmpeg during initData; execFFmpeg runs every chained command on this instance.
     */
    private FFmpeg ffmpeg;
    private Unbinder unbinder;
    /**
     * Rebuilt from scratch on each image event, so images from an earlier event are dropped.
     */
    private ArrayList<String> imgPathList;

    /**
     * The music file fed into the next mix. It starts as the chosen file and becomes
     * Constants.MUSIC_PATH once a volume change has been applied.
     */
    private String musicUrl;
    /**
     * Keeps the unadjusted choice, so each volume change starts from the original music and
     * changes do not stack.
     */
    private String sourceMusicUrl;
    /**
     * videoTime is read after the image video is built and dubTime after the dub mp3 exists.
     * compoundVideoAddAudio compares both with musicTime, in the units GeneralUtils.getDuring and
     * the event return.
     */
    private long videoTime, dubTime;
    /**
     * dubCharNum is only recorded from the page-skip event and logged here.
     */
    private int musicTime, dubCharNum;
    /**
     * True only while a music file that exists on disk is chosen; the volume bar does nothing when
     * it is false.
     */
    private boolean isHasBgMsc = false;
    /**
     * videoName comes from the naming dialog with spaces removed. videoPath is only logged.
     */
    private String videoName, videoPath = Constants.IMG_TO_VIDEO_PATH;
    /**
     * dubEndPath starts as the resampled VOICE_DUB file and switches to DUB_TO_MP3_TEMP once the
     * mp3 conversion succeeds. videoEndPath is whatever setVideoPlay last showed.
     */
    private String dubEndPath = Constants.VOICE_DUB, videoEndPath;
    /**
     * Reassigned by each step that starts long work; the callbacks dismiss whichever dialog is
     * current at that moment.
     */
    private Dialog makeingDialog; //制作视频的弹框
    /**
     * Last applied bar position. 50 means the music is left unchanged.
     */
    private int musicVolumeSize = 50; //背景音乐音量调节

    private Call<WhetherVipResp> whetherVipCall;
    /**
     * The value "VideoDubFragment" puts every branch below into dub mode; any other value, or
     * null, means music only.
     */
    private String className; //记录私人配音的跳转标志


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before the base call, so the bound fields are already set when
        // super.onCreateView runs.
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

        // The preview shows the plain image video until a pipeline finishes. This call also makes
        // it the file to save.
        setVideoPlay(Constants.IMG_TO_VIDEO_PATH); //默认生成的视频背景

        //给视频一个合理的尺寸,视频宽高比 3:2
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int width = dm.widthPixels;
        // Height is two thirds of the real screen width, for example 1080 wide gives 720 high.
        int height = width * 2 / 3;
        MyLog.i(TAG, "initView: " + width + ", " + height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        jcVideoPlayer.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        super.initData();

        // Makes sure the works folder exists before moveVideo copies into it or showPop lists it.
        FileUtil.createNewFile(Constants.WORK_VIDEO_PATH); //创建作品文件夹

        // Loads the FFmpeg binary early, because every handler step depends on it.
        loadFFmpeg();
    }

    @Override
    public void initListeners() {
        super.initListeners();

        musicVolumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MyLog.i(TAG, "onProgressChanged: " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                MyLog.i(TAG, "onStopTrackingTouch: ");
                // Acts only when the bar ends at a new position and music is on. Otherwise
                // musicVolumeSize is kept, so the next release is compared against the old value.
                if (musicVolumeSize != progress) {
                    if (isHasBgMsc) {
                        musicVolumeSize = progress;
                        String musicDbPercent = null;
                        // Offset from the neutral 50, times 4: 80 gives "120" and 20 gives "-120".
                        // At exactly 50 neither branch sets a value and null is passed on.
                        if (progress > 50) {
                            musicDbPercent = String.valueOf((musicVolumeSize - 50) * 4);
                        } else if (progress < 50) {
                            musicDbPercent = String.valueOf((musicVolumeSize - 50) * 4);
                        }
                        runMusicVolumeCmd(musicDbPercent);
                    }
                }
            }
        });
    }

    //设置播放视频
    private void setVideoPlay(String path) {
        // Because every finished pipeline ends here, the file that is saved or sent to payment is
        // always the one last previewed.
        videoEndPath = path;
        MyLog.i(TAG, "setVideoPlay: " + path);
        // Resets the player before loading the new source and uses the file itself as the
        // thumbnail, fitted inside the view.
        jcVideoPlayer.resetProgressAndTime();
        jcVideoPlayer.setUp(path, 0, "");
        jcVideoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(getContext()).load(Uri.fromFile(new File(path))).into(jcVideoPlayer.thumbImageView);
    }

    @Override
    @OnClick({R.id.bg_music_layout, R.id.tv_right, R.id.ll_back, R.id.add_char_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bg_music_layout:
                // Stops playback, then hides this fragment rather than removing it, so className,
                // durations and paths survive until the user comes back.
                JCVideoPlayer.releaseAllVideos();
                getActivity().getSupportFragmentManager().beginTransaction()
                        .hide(this)
                        .add(R.id.main_fragment_layout, new VideoMusicFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.ll_back:
                // Pops the back stack, returning to whatever fragment added this one.
                getFragmentManager().popBackStack();
                break;
            case R.id.tv_right:
                // Login state is read from the "isLogin" preference and counts as false when it is
                // missing.
                BaseSharedPreference sharedPreference = new BaseSharedPreference(getActivity(), "isLogin");
                boolean isLogin = sharedPreference.getBoolean("isLogin", false); //是否登录
                if (isLogin) {
                    showPop();
                } else {
                    jcVideoPlayer.release();
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .hide(this)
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
     * 描述：保存视频，弹框命名
     */
    public void showPop() {
        // Builds the naming dialog from a custom layout. Its own buttons control it, and the
        // dialog stays open until a valid name is entered or the user cancels.
        View viewDialog = View.inflate(getActivity(), R.layout.popup_menu, null);
        Dialog nameDialog = DialogUIUtils.showCustomAlert(getActivity(), viewDialog).show();
        TextView okText = ButterKnife.findById(viewDialog, R.id.ok);
        TextView cancelText = ButterKnife.findById(viewDialog, R.id.cancel);
        ImageView clear = ButterKnife.findById(viewDialog, R.id.clear_image);
        final EditText nameEt = ButterKnife.findById(viewDialog, R.id.name_et);
        //姓名确定
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.i(TAG, "onClick: " + nameEt.getText().toString());
                // Rejects an empty name and keeps the dialog open.
                if (GeneralUtils.isNullOrZeroLenght(nameEt.getText().toString())) {
                    ToastUtil.makeText(getActivity(), "命名不能为空");
                } else {
                    // All spaces are removed before the check and before the name is used as a
                    // file name, so "my clip" becomes "myclip".
                    videoName = nameEt.getText().toString().replaceAll(" ", "");
                    // Compares the name against existing .mp4 files in the works folder without
                    // their extension. If "myclip.mp4" exists, "myclip" is rejected and the dialog
                    // stays open.
                    ArrayList<String> voiceFilesList = FileUtil.getVoiceFilesName(Constants.WORK_VIDEO_PATH, ".mp4");
                    if (GeneralUtils.isNotNullOrZeroSize(voiceFilesList)) {
                        for (int i = 0; i < voiceFilesList.size(); i++) {
                            String localTitle = voiceFilesList.get(i).substring(0, voiceFilesList.get(i).lastIndexOf('.'));
                            if (localTitle.equals(videoName)) {
                                ToastUtil.makeText(getActivity(), "命名重复，请重命名~");
                                return;
                            }
                        }
                    }
                    // A name that passes closes the dialog, frees the player, and then hands off
                    // to the payment page.
                    nameDialog.dismiss();
                    jcVideoPlayer.release();
                    pageTurns(); //跳转支付页面
                }
            }
        });
        //取消
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameDialog.dismiss();
            }
        });
        //清除EditText内容
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameEt.setText(null);
            }
        });
    }

    /**
     * 描述：请求是否是VIP用户
     */
    private void requestWhetherVip() {
        // With no network it only shows a toast and sends no request.
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            ToastUtil.makeText(getContext(), "网络异常~");
        } else {
            Dialog dialog = DialogUIUtils.showLoading(getContext(), "正在加载", true, false, false, false).show();
            BaseSharedPreference sharedPreference = new BaseSharedPreference(getContext(), "username");
            String phone = sharedPreference.getString("username", null);
            // The JSON body carries the API version, the app name and the stored phone number; the
            // phone is null if none was saved.
            String[] key = {"Apiversion", "APP_Name", "User_Phone"};
            String[] values = {"1.1", "配音师", phone};
            String json = GeneralUtils.getJson(key, values);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            whetherVipCall = NetUtils.createService(ApiService.class, "http://203.0.113.1:8055/").getWhetherVip(body);
            whetherVipCall.enqueue(new retrofit2.Callback<WhetherVipResp>() {
                @Override
                public void onResponse(Call<WhetherVipResp> call, Response<WhetherVipResp> response) {
                    WhetherVipResp body = response.body();
                    MyLog.i(TAG, body.toString());
                    // The video is copied to the works folder only when the state is "SUCCESS" and
                    // the svip id is not "0". In every other case the loading dialog simply
                    // closes.
                    if ("SUCCESS".equals(body.getApiState())) {
                        if (!"0".equals(body.getVipPrice().getSvipId())) {
                            moveVideo();
                        }
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<WhetherVipResp> call, Throwable t) {
                    // The loading dialog is closed on failure too, so it never stays up after the
                    // call ends.
                    dialog.dismiss();
                    MyLog.i(TAG, t.getMessage());
                }
            });
        }
    }

    /**
     * 描述：将视频放入作品文件夹，然后打开作品页面
     */
    private void moveVideo() {
        // The name from the dialog becomes the file name, for example "myclip" gives
        // WORK_VIDEO_PATH/myclip.mp4.
        String destFilePath = Constants.WORK_VIDEO_PATH + File.separator + videoName + ".mp4";
        boolean copyFile = FileUtil.copyFile(videoEndPath, destFilePath);
        MyLog.i(TAG, "moveVideo: " + videoName + ", " + videoEndPath);
        // If the first copy reports false it is tried once more, and that result is not checked.
        if (!copyFile) {
            FileUtil.copyFile(videoEndPath, destFilePath);
        }
        // Posted sticky so that a subscriber which registers after WorkActivity starts still
        // receives it.
        EventBus.getDefault().postSticky(new ClassEvent(TAG));
        Intent intent = new Intent(getActivity(), WorkActivity.class);
        startActivity(intent);
    }

    /**
     * 描述：跳转VIP支付页面
     */
    private void pageTurns() {
        // The PayEvent is posted sticky before the pay fragment is added, so that fragment gets
        // the name and file path when it registers later.
        JCVideoPlayer.releaseAllVideos();
        EventBus.getDefault().postSticky(new PayEvent(videoName, videoEndPath)); // 发送事件
        getActivity().getSupportFragmentManager().beginTransaction()
                .hide(this)
                .add(R.id.main_fragment_layout, new VipPayVideoFragment()) //vip 制作视频支付
                .addToBackStack(null)
                .commit();
    }

    /**
     * 描述： 添加配音 粘性事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPageSkipEvent(PageSkipEvent event) {
        // Stores the mode flag that the handler, compoundVideoAddAudio and runMusicCircCmd read
        // later, and the dub-character count.
        className = event.getClassName();
        dubCharNum = event.getDubCharNum();
        MyLog.i(TAG, "onPageSkipEvent: " + className + ", " + dubCharNum);

        // Removes the stored sticky copy so that later registrations do not receive the same event
        // again.
        PageSkipEvent stickyEvent = EventBus.getDefault().getStickyEvent(PageSkipEvent.class);
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * 描述： 订阅事件，接收图片路径，然后将图片合成视频   粘性事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onImgPathsEvent(ImagePathsEvent event) {
        // Keeps only the image paths from the event entries, in list order, and then starts the
        // image-to-video step.
        List<ImageAndSubtitleEntry> imageAndSubtitleList = event.getImageAndSubtitleList();
        Log.i(TAG, "onImgPathsEvent: " + imageAndSubtitleList.toString());

        imgPathList = new ArrayList<>();
        for (int i = 0; i < imageAndSubtitleList.size(); i++) {
            imgPathList.add(imageAndSubtitleList.get(i).getImgPath());
        }
        compoundImgToVideo();
        // The progress dialog is created after the task is launched; the task's callbacks and the
        // later handler steps dismiss it.
        makeingDialog = DialogUIUtils.showLoading(getActivity(), "正在制作视频", true, false, false, false).show();

        // Clears the stored image event so that coming back to this fragment does not rebuild the
        // video.
        ImagePathsEvent stickyEvent = EventBus.getDefault().getStickyEvent(ImagePathsEvent.class);
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * 描述： 订阅事件，接收选择的音乐地址   粘性事件
     * 需要将音乐裁剪 然后添加到 视频中
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMusicEvent(MusicEvent event) {
        // fileUrl is a local file path when it is set; otherwise the file name is taken from the
        // last segment of mscUrl.
        String fileUrl = event.getFileUrl();
        String mscUrl = event.getMusicUrl();
        String musicName = event.getMusicName();
        // An empty name or "无音乐" means no background music. The preview goes back to the image
        // video, dubbed in dub mode, and the volume bar stops having any effect.
        if (GeneralUtils.isNullOrZeroLenght(musicName) || musicName.equals("无音乐")) {
            bgMusicTv.setText("选择背景音乐");
            // With no music the preview falls back to the dub video in dub mode, or to the plain
            // image video otherwise.
            setVideoPlay("VideoDubFragment".equals(className) ? Constants.VIDEO_ADD_DUB_PATH : Constants.IMG_TO_VIDEO_PATH);
            isHasBgMsc = false;
        } else {
            // A new music choice resets the volume to neutral, both in the field and on the bar.
            musicVolumeSize = 50;  //重置音量
            musicVolumeBar.setProgress(50);
            isHasBgMsc = true;

            bgMusicTv.setText(musicName);
            // A local file supplies its duration through the event. A downloaded one is found
            // under BG_MUSIC_PATH, so "a/b/song.mp3" maps to BG_MUSIC_PATH/song.mp3, and its
            // length is read from the file.
            if (GeneralUtils.isNotNullOrZeroLenght(fileUrl)) {
                musicUrl = fileUrl;
                musicTime = event.getDuration();
            } else {
                String substring = mscUrl.substring(mscUrl.lastIndexOf("/") + 1);
                musicUrl = Constants.BG_MUSIC_PATH + File.separator + substring;
                musicTime = (int) GeneralUtils.getDuring(musicUrl);
            }

            sourceMusicUrl = musicUrl;
            //判断音乐文件是否存在, 不存在则不添加音乐
            if (!FileUtil.isExists(musicUrl)) {
                isHasBgMsc = false;
                ToastUtil.makeText(getContext(), "请重新选择音乐");
            } else {
                makeingDialog = DialogUIUtils.showLoading(getActivity(), "视频配音中...", true, false, false, false).show();
                // Posts the code straight away, so compoundVideoAddAudio runs at once on the
                // handler.
                handler.sendEmptyMessage(MUSIC_RESAMPLE_SUC);
            }

            MyLog.i(TAG, "onMusicEvent: " + "fileUrl: " + fileUrl + ", musicUrl: " + musicUrl + ", " + "mscUrl: " + mscUrl + ", " + musicName);
            //清空音乐事件
            MusicEvent stickyEvent = EventBus.getDefault().getStickyEvent(MusicEvent.class);
            // Only this branch clears the stored music event; in the no-music branch it stays
            // stored.
            if (stickyEvent != null) {
                EventBus.getDefault().removeStickyEvent(stickyEvent);
            }
        }
    }

    /**
     * The Handler is built with the looper of the thread that creates the fragment, so each
     * chained step runs on that thread and not inside an FFmpeg callback.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case IMG_TO_VIDEO_FAIL:
                    break;
                case IMG_TO_VIDEO:
                    MyLog.i(TAG, "handleMessage: 图片转视频");
                    jcVideoPlayer.resetProgressAndTime();
                    // The image video's length is read once here; compoundVideoAddAudio uses it
                    // for every later music decision.
                    videoTime = GeneralUtils.getDuring(Constants.IMG_TO_VIDEO_PATH); //视频的时长
                    if ("VideoDubFragment".equals(className)) {
                        // In dub mode the dub track is resampled into VOICE_DUB before anything
                        // else. The chain then goes to AUDIO_RASAMPLE_SUC, WAV_TO_MP3_SUC and
                        // VIDEO_ADD_AUDIO.
                        runAudioResampleCmd(Constants.VOICE_DUB_TEMP, Constants.VOICE_DUB, AUDIO_RASAMPLE_SUC);
                    } else {
                        setVideoPlay(Constants.IMG_TO_VIDEO_PATH);
                        makeingDialog.dismiss();
                    }
                    break;
                case VIDEO_ADD_AUDIO_FAIL:
                    break;
                case VIDEO_ADD_AUDIO:
                    setVideoPlay(Constants.VIDEO_ADD_DUB_PATH);
                    MyLog.i(TAG, "handleMessage: 视频添加配音");
                    makeingDialog.dismiss();
                    break;
                case WAV_TO_MP3_SUC:
                    // From here on dubEndPath names the mp3 dub. Its length is stored, and the mp3
                    // is muxed into the image video as VIDEO_ADD_DUB_PATH.
                    dubEndPath = Constants.DUB_TO_MP3_TEMP;
                    dubTime = GeneralUtils.getDuring(dubEndPath);
                    String[] videoAddDubCmd = FFmpegCommand.getVideoAddMusicCmd2(Constants.IMG_TO_VIDEO_PATH, dubEndPath, Constants.VIDEO_ADD_DUB_PATH);
                    execFFmpeg(videoAddDubCmd, VIDEO_ADD_AUDIO);
                    break;
                case AUDIO_RASAMPLE_SUC:
                    // The command is split on single spaces, so both paths must contain no spaces.
                    String audioWavToMp3 = "-i " + dubEndPath + " -f mp3 -acodec libmp3lame -y " + Constants.DUB_TO_MP3_TEMP;
                    execFFmpeg(audioWavToMp3.split(" "), WAV_TO_MP3_SUC);
                    MyLog.i(TAG, "handleMessage: 音频重采样");
                    break;
                case MUSIC_RESAMPLE_SUC:
                    MyLog.i(TAG, "handleMessage: 音乐重采样完成");
                    compoundVideoAddAudio();
                    break;
                case MUSIC_CUP_SUC:
                    // After the music is cut, the audio track is removed from the image video into
                    // VIDEO_AN_PATH. Code 555 continues the chain.
                    String[] videoAnCmd = FFmpegCommand.getVideoAn(Constants.IMG_TO_VIDEO_PATH, Constants.VIDEO_AN_PATH);
                    execFFmpeg(videoAnCmd, 555);
                    break;
                case VIDEO_ADD_MUSIC: //最后视频添加背景音乐
                    MyLog.i(TAG, "handleMessage: video add music");
                    // End of the music-only chain: the video with music is shown and becomes the
                    // file to save.
                    setVideoPlay(Constants.VIDEO_ADD_MUSIC_PATH);
                    makeingDialog.dismiss();
                    break;
                case MUSIC_DUB:
                    // The mixed dub-and-music audio is muxed into the image video;
                    // VIDEO_ADD_MUSIC_DUB ends the chain.
                    String[] videoAddMusicDubCmd = FFmpegCommand.getVideoAddMusicCmd2(Constants.IMG_TO_VIDEO_PATH, Constants.AUDIO_COMP_PATH, Constants.VIDEO_ADD_MUSIC_DUB_PATH);
                    execFFmpeg(videoAddMusicDubCmd, VIDEO_ADD_MUSIC_DUB);
                    break;
                case VIDEO_ADD_MUSIC_DUB:
                    MyLog.i(TAG, "handleMessage: video add music dub");
                    setVideoPlay(Constants.VIDEO_ADD_MUSIC_DUB_PATH);
                    makeingDialog.dismiss();
                    break;
                case 555: //视频去除音轨完成，有配音则先合成音频，否则直接添加音乐
                    MyLog.i(TAG, "handleMessage: 音乐剪切");
                    // In dub mode the cut music is first mixed with the current dub file into
                    // AUDIO_COMP_PATH. Otherwise the cut music goes straight into the video with
                    // its audio removed.
                    if ("VideoDubFragment".equals(className)) {
                        String[] varMusicPath = FFmpegCommand.getCompoundAudioCmd2(Constants.MUSIC_CUP, dubEndPath, Constants.AUDIO_COMP_PATH);
                        execFFmpeg(varMusicPath, MUSIC_DUB);
                        Log.i(TAG, "handleMessage: 合成音频");
                    } else {
                        MyLog.i(TAG, "handleMessage: ");
                        String[] videoAddVioceCmd = FFmpegCommand.getVideoAddMusicCmd2(Constants.VIDEO_AN_PATH, Constants.MUSIC_CUP, Constants.VIDEO_ADD_MUSIC_PATH);
                        execFFmpeg(videoAddVioceCmd, VIDEO_ADD_MUSIC);
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 描述：运行调节音量的命令，生成新的音乐路径，播放一下音乐和视频感受下
     */
    private void runMusicVolumeCmd(String musicDbPercent) {
        // Applies the volume setting to the original music and writes the result to MUSIC_PATH,
        // then rebuilds the video with it.
        makeingDialog = DialogUIUtils.showLoading(getActivity(), "正在制作视频", true, false, false, false).show();
        String[] musicVolumeCmd = FFmpegCommand.setMusicVolume(musicDbPercent, sourceMusicUrl, Constants.MUSIC_PATH);
        RunFFmpegCmdTask runVolumeCmd = new RunFFmpegCmdTask(getActivity(), musicVolumeCmd);
        runVolumeCmd.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                // Later mixes use the adjusted file. The dialog is dismissed as soon as the chain
                // is started, and the chain's last step dismisses the then-current dialog.
                musicUrl = Constants.MUSIC_PATH;
                compoundVideoAddAudio();
                makeingDialog.dismiss();
                MyLog.i(TAG, "onSuccessfully: 音乐音量设置");
            }

            @Override
            public void onFailed() {
                // On failure musicUrl is left as it was, so the previous music is still used.
                makeingDialog.dismiss();
                MyLog.i(TAG, "onFailed：音乐音量设置");
                Toast.makeText(getActivity(), "制件视频失败", Toast.LENGTH_LONG).show();
            }
        });
        runVolumeCmd.execute();
    }

    /**
     * 描述：图片转视频
     */
    private void compoundImgToVideo() {
        BaseSharedPreference durationPre = new BaseSharedPreference(getActivity(), "imgStayTime");
        // Each image is shown for the stored "imgStayTime", 2 when none is stored. The list is
        // written with that time for the command that reads IMG_FILE_PATH.
        int imgStayTime = durationPre.getInt("imgStayTime", 2);
        FileUtil.writeFileToSd(imgPathList, imgStayTime);
        String[] imgToVideoCommand = FFmpegCommand.getImgToVideoCmd(Constants.IMG_FILE_PATH, Constants.IMG_TO_VIDEO_PATH);
        RunFFmpegCmdTask runCmdImageToVideo = new RunFFmpegCmdTask(getActivity(), imgToVideoCommand);
        runCmdImageToVideo.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                // Success goes through the handler so that the duration read and the next step run
                // there.
                handler.sendEmptyMessage(IMG_TO_VIDEO);
            }

            @Override
            public void onFailed() {
                makeingDialog.dismiss();
                Toast.makeText(getActivity(), "制件视频失败", Toast.LENGTH_LONG).show();
            }
        });
        runCmdImageToVideo.execute();
    }

    /**
     * 描述：音频重采样
     */
    private void runAudioResampleCmd(String videoAudioPath, String endAudioPath, int code) {
        // The target is deleted first, so a file left from an earlier run cannot be mistaken for
        // fresh output.
        FileUtil.isDel(endAudioPath);
        // Converts to 16-bit little-endian PCM at 44100 Hz.
        String runAudioDubCmd = "ffmpeg -y -i " + videoAudioPath + " -acodec pcm_s16le -ar 44100 " + endAudioPath;
        RunFFmpegCmdTask runMusicCutCmd = new RunFFmpegCmdTask(getActivity(), GeneralUtils.convertToComplex(runAudioDubCmd));
        runMusicCutCmd.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                MyLog.i(TAG, "onSuccessfully: 音频重采样成功");
                // Posts the code the caller chose, so this method can feed any step.
                handler.sendEmptyMessage(code);
            }

            @Override
            public void onFailed() {
                makeingDialog.dismiss();
                MyLog.i(TAG, "音频重采样失败");
                // On failure the preview falls back to the plain image video.
                setVideoPlay(Constants.IMG_TO_VIDEO_PATH);
                Toast.makeText(getActivity(), "制件视频失败", Toast.LENGTH_LONG).show();
            }
        });
        runMusicCutCmd.execute();
    }

    /**
     * 描述：执行ffmpeg命令
     */
    private void execFFmpeg(String[] command, final int what) {
        try {
            // Runs the command asynchronously. Only onSuccess moves the chain forward, by posting
            // `what` to the handler.
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {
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
                    MyLog.i(TAG, "onFailure: " + message);
                    // Only three codes get a specific failure toast. Every failure dismisses the
                    // dialog and stops the chain.
                    if (what == IMG_TO_VIDEO) {
                        ToastUtil.makeText(getContext(), "制作视频失败，请重试");
                    } else if (what == VIDEO_ADD_AUDIO) {
                        ToastUtil.makeText(getContext(), "视频配音失败，请重试");
                    } else if (what == VIDEO_ADD_MUSIC) {
                        ToastUtil.makeText(getContext(), "视频添加音乐失败，请重试");
                    }
                    makeingDialog.dismiss();
                }

                @Override
                public void onSuccess(String message) {
                    handler.sendEmptyMessage(what);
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
     * 描述：合成视频背景音乐
     */
    private void compoundVideoAddAudio() {
        MyLog.i(TAG, "compoundVideoAddAudio: videoTime: " + videoTime + "musicTime: " + musicTime + ", videoPath: " + videoPath + ", " + dubEndPath);
        // Dub mode. With video 10 and dub 6: music 3 is looped to 10, and music 15 is cut to 10.
        // With video 10 and dub 12: music 5 is looped to 12, and music 20 is mixed with the dub at
        // full length.
        if ("VideoDubFragment".equals(className)) { //需要配音
            //智能添加
            if (videoTime > dubTime) {
                if (videoTime > musicTime) {
                    runMusicCircCmd(videoTime);
                } else if (dubTime > musicTime) {
                    runMusicCircCmd(dubTime);
                } else if (videoTime < musicTime) {
                    runMusicCupCmd(videoTime);
                } else {
                    // When no length test applies, the resampled VOICE_DUB file and the music are
                    // mixed uncut, and MUSIC_DUB muxes the result into the image video.
                    String[] audioCompoundCmd = FFmpegCommand.getCompoundAudioCmd(Constants.VOICE_DUB, musicUrl, Constants.AUDIO_COMP_PATH);
                    execFFmpeg(audioCompoundCmd, MUSIC_DUB);
                }
            } else {
                if (dubTime > musicTime) {
                    runMusicCircCmd(dubTime);
                } else {
                    String[] audioCompoundCmd = FFmpegCommand.getCompoundAudioCmd(Constants.VOICE_DUB, musicUrl, Constants.AUDIO_COMP_PATH);
                    execFFmpeg(audioCompoundCmd, MUSIC_DUB);
                }
            }
        } else { //仅添加音乐
            // Music only. Video 10 with music 3 loops the music toward 10; music 15 is cut to 10;
            // equal lengths are muxed directly and end at VIDEO_ADD_MUSIC.
            if (videoTime > musicTime) {
                runMusicCircCmd(videoTime);
            } else if (videoTime < musicTime) {
                runMusicCupCmd(videoTime);
            } else {
                String[] audioCompoundCmd = FFmpegCommand.getVideoAddMusicCmd2(Constants.IMG_TO_VIDEO_PATH, musicUrl, Constants.VIDEO_ADD_MUSIC_PATH);
                execFFmpeg(audioCompoundCmd, VIDEO_ADD_MUSIC);
            }
        }
    }

    /**
     * 描述：音乐剪切，音乐时长大于视频
     */
    private void runMusicCupCmd(long cutMusic) {
        // Cuts from the start to the target length, formatted as a time string by stampToDate,
        // into MUSIC_CUP. MUSIC_CUP_SUC then removes the video's audio.
        String[] musicCutCmd = FFmpegCommand.getMusicCutCmd("00:00:00", GeneralUtils.stampToDate(cutMusic), musicUrl, Constants.MUSIC_CUP);
        execFFmpeg(musicCutCmd, MUSIC_CUP_SUC);
    }

    /**
     * 描述：音乐循环。到达视频的时长
     */
    private void runMusicCircCmd(long circMusicTime) {
        // Copies needed so the looped music covers the target: circMusicTime / musicTime + 1. For
        // example, 10 / 3 + 1 = 4 copies give 12, enough for 10. An exact multiple still adds one,
        // so 9 / 3 + 1 = 4. An unknown music length (0) falls back to two copies.
        int concatCircNum = musicTime > 0 ? (int) (circMusicTime / musicTime) + 1 : 2;
        // Writes a concat list naming musicUrl concatCircNum times and joins them into
        // MUSCI_CIRC_TEMP. The joined file is not trimmed here.
        FileUtil.writeFileToSd(concatCircNum, musicUrl, Constants.CONCAT_MUSIC_FILE_PATH); //创建文件并写入路径
        String musicoConcatCmd = FFmpegCommand.getVideoConcat(Constants.CONCAT_MUSIC_FILE_PATH, Constants.MUSCI_CIRC_TEMP);
        RunFFmpegCmdTask runFFmpegCmdTask = new RunFFmpegCmdTask(getActivity(), GeneralUtils.convertToComplex(musicoConcatCmd));
        runFFmpegCmdTask.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                // In dub mode the looped music is mixed with the current dub file and goes through
                // MUSIC_DUB. Otherwise it is muxed straight into the image video and ends at
                // VIDEO_ADD_MUSIC.
                if ("VideoDubFragment".equals(className)) {
                    MyLog.i(TAG, "onSuccessfully: 音乐循环 " + dubEndPath + ", " + Constants.MUSCI_CIRC_TEMP + ", " + Constants.AUDIO_COMP_PATH);
                    String[] audioCompoundCmd = FFmpegCommand.getCompoundAudioCmd(dubEndPath, Constants.MUSCI_CIRC_TEMP, Constants.AUDIO_COMP_PATH);
                    execFFmpeg(audioCompoundCmd, MUSIC_DUB);
                } else {
                    String[] musicVioceCmd = FFmpegCommand.getVideoAddMusicCmd2(Constants.IMG_TO_VIDEO_PATH, Constants.MUSCI_CIRC_TEMP, Constants.VIDEO_ADD_MUSIC_PATH);
                    execFFmpeg(musicVioceCmd, VIDEO_ADD_MUSIC);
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

    //合成两个音频文件
    private void compoundAudioCmd(String musicPath, String dubPath, String destFilePath) {
        // Mixes two audio files into destFilePath and, on success, muxes AUDIO_COMP_PATH into the
        // image video as VIDEO_ADD_MUSIC_DUB_PATH through compVideo.
        String[] compoundAudioCmd = FFmpegCommand.getCompoundAudioCmd(musicPath, dubPath, destFilePath);
        RunFFmpegCmdTask runMusicCutCmd = new RunFFmpegCmdTask(getActivity(), compoundAudioCmd);
        runMusicCutCmd.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                MyLog.i(TAG, "onSuccessfully: 两个音频合成");
                compVideo(Constants.IMG_TO_VIDEO_PATH, Constants.AUDIO_COMP_PATH, Constants.VIDEO_ADD_MUSIC_DUB_PATH);//视频添加音频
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
     * 描述：视频添加音乐
     */
    private void compVideo(final String videoPath, String compMusicPath, final String destFilePath) {
        // Muxes the audio into the video. On success it previews the output; on failure it goes
        // back to previewing the input video.
        String[] videoAddMusicCmd = FFmpegCommand.getVideoAddMusicCmd(videoPath, compMusicPath, destFilePath);
        RunFFmpegCmdTask runMusicCutCmd = new RunFFmpegCmdTask(getActivity(), videoAddMusicCmd);
        runMusicCutCmd.setOnListener(new OnCmdFinishedListener() {
            @Override
            public void onSuccessfully() {
                setVideoPlay(destFilePath);
                MyLog.i(TAG, "onSuccessfully: 视频添加音频");
                makeingDialog.dismiss();
            }

            @Override
            public void onFailed() {
                makeingDialog.dismiss();
                MyLog.i(TAG, "onFailed: 视频添加音频");
                setVideoPlay(videoPath);
                Toast.makeText(getActivity(), "视频添加背景音的失败", Toast.LENGTH_LONG).show();
            }
        });
        runMusicCutCmd.execute();
    }


    //友盟统计
    @Override
    public void onPause() {
        super.onPause();
        // Frees both this player and any other JC player when the fragment pauses, then closes the
        // analytics page session.
        jcVideoPlayer.release();
        JCVideoPlayer.releaseAllVideos();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(MyApplication.mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the analytics page session that onPause closes.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(MyApplication.mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreateView and stops any remaining playback.
        if (unbinder != null) {
            unbinder.unbind();
        }
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * 描述：加载ffmpeg
     */
    private void loadFFmpeg() {
        // Gets the shared FFmpeg instance and loads its binary. The callbacks only log, and an
        // unsupported device only prints the exception.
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
            e.printStackTrace();
        }
    }
}
