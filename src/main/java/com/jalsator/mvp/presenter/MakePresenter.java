/*
 * Runs the text-to-speech screen: it loads and selects a voice, previews speech over optional
 * background music, and synthesizes text to a file that it can mix with downloaded background
 * music. When synthesis finishes without a background URL, the user names the WAV and it is copied
 * out. Otherwise the background is downloaded, repeated if shorter than the speech, and mixed with
 * it. Each merge stage reports through onMergeMessage into messageHandler, whose code 99 either
 * starts the next entry of segmentTasks or asks for a file name. init must run before any
 * synthesis call, because it creates the synthesizer, writer and player.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.app.constant.AppConstants;
import com.jalsator.wzzyy.app.utils.AudioFileWriter;
import com.jalsator.wzzyy.app.utils.AudioMerger;
import com.jalsator.wzzyy.app.utils.AudioPlayer;
import com.jalsator.wzzyy.app.utils.FileNameGenerator;
import com.jalsator.wzzyy.app.utils.FileUtils;
import com.jalsator.wzzyy.app.utils.LogUtils;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.DubberModel;
import com.jalsator.wzzyy.contract.MessageView;
import com.jalsator.wzzyy.speech.SpeechHelper;
import com.jalsator.wzzyy.dialog.InputDialog;
import com.jalsator.wzzyy.dialog.LoadingDialog;
import com.jalsator.wzzyy.mvp.model.entity.DubberBean;
import com.jalsator.wzzyy.mvp.ui.adapter.MakeAdapter;
import com.jalsator.wzzyy.mvp.ui.adapter.PauseAdapter;
import com.jalsator.wzzyy.mvp.ui.widget.LoadingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.ResponseBody;

public class MakePresenter extends BasePresenter<DubberModel, MessageView> implements SpeechHelper.SpeechCallback, AudioMerger.MergeCallback {


    RxErrorHandler errorHandler;
    AppManager cacheManager;
    ImageLoader imageLoader;
    Application application;

    private PauseAdapter pauseAdapter;  // 停顿适配器
    private MakeAdapter adapter;
    private LinearLayoutManager layoutManager;
    private LoadingView loadingView;
    private SpeechHelper synthesizer;
    private TranslateAnimation showAnimation;  // 显示动画
    private TranslateAnimation hideAnimation; // 隐藏动画
    private AudioFileWriter fileWriter;  // 音频下载
    private AudioPlayer voicePlayer;         // 背景音乐播放器

    /**
     * Name the user typed for the finished file, with its extension; it is also the name of the
     * copy placed under WORKS_PATH.
     */
    public String mergedFileName;
    public String outputName;
    /**
     * Index in the voice list of the selected item, or -1 while nothing is selected.
     */
    private int selectedIndex = -1; // 选中position
    /**
     * Short voice name passed to the synthesizer's setParams; it comes from a list click, the
     * preset voice, or the first listed voice.
     */
    public String selectedVoice = "";  // 选中配音
    /**
     * Speed value from the seek bar, passed to setParams; it stays 50 until the slider moves.
     */
    private int sliderValue = 50;
    /**
     * An empty value means there is no background music: synthesis then ends with the plain WAV,
     * and preview speaks at once.
     */
    public String backgroundUrl = "";  // 背景音乐url
    public String fileBaseName = "";               // 文件基础名
    private AudioMerger audioMerger = new AudioMerger();  // 合并器实例
    /**
     * Destination of the final mix, a fresh generated name under MIX_PATH for each startMerge
     * call.
     */
    private String mergedPath;  // 合并后的输出路径
    /**
     * Label shown in the loading dialog for the running merge stage; case 103 compares it to pick
     * how progress is computed.
     */
    private String stage = "";  // 当前阶段提示文字
    /**
     * Ordered merge stages, "Stitching" (only when needed) then "end"; segmentIndex points at the
     * one running.
     */
    List<String> segmentTasks = new ArrayList<>();
    /**
     * One entry per repeat of the background file, joined into stitching.mp3 so the music lasts as
     * long as the speech.
     */
    private ArrayList<String> segmentPaths = new ArrayList<>();
    /**
     * Sum of the durations of the repeated background pieces; it is the denominator of the
     * stitching progress percentage.
     */
    private int totalDuration = 0; //总时长
    private int segmentIndex = 0;  // 已合成分段数量
    /**
     * Path of the background audio the next stage reads: first the downloaded file, then
     * stitching.mp3 once stitching has run.
     */
    private String currentPath = ""; //当前音频路径

    public boolean finished = false;
    /**
     * Receives merge events from onMergeMessage, so dialog and UI updates happen on this handler's
     * thread. Codes: 99 stage done, 100 preparing, 101 synthesizing, 102 failed, 103 progress
     * output in obj.
     */
    private Handler messageHandler = new Handler() {      // 消息通知
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 99: // 单个分段合并完成
                    segmentIndex++;
                    if (segmentIndex >= segmentTasks.size()) {
                        // Captured before the dialog opens, because the click handler runs later
                        // and mergedPath is replaced by the next startMerge.
                        final String sourcePath = new File(mergedPath).getPath();
                        InputDialog.showInput(mRootView.getActivity(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // InputDialog.inputText holds the name typed in the dialog; an
                                // empty name only shows a toast and leaves the dialog open.
                                if (ValidateUtils.isNotEmptyString(InputDialog.inputText)) {
                                    boolean isFinished = FileUtils.copyFile(sourcePath, AppConstants.MIX_PATH + InputDialog.inputText + ".mp3");
                                    if (isFinished) {
                                        mergedFileName = InputDialog.inputText + ".mp3";
                                        String filPath = new File(AppConstants.MIX_PATH + InputDialog.inputText + ".mp3").getPath();
                                        InputDialog.dismissInput();
                                        // A second copy goes to the works folder before navigating
                                        // to the works screen, which then lists it.
                                        FileUtils.copyFile(filPath, AppConstants.WORKS_PATH + mergedFileName);
                                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mywork/activity").navigation();
                                    } else {
                                        ToastUtils.showToast(mRootView.getActivity(), "文件未找到，请重进界面或重启app");
                                    }
                                } else {
                                    ToastUtils.showToast(mRootView.getActivity(), "请填写文件名称");
                                }
                            }

                        });
                    } else {
                        // 开始下一个分段合并
                        if (segmentIndex < segmentTasks.size()) {
                            // Runs the next stage; with tasks ["Stitching","end"], finishing
                            // stitching (index 1) starts "end", whose completion reaches index 2
                            // and opens the name dialog.
                            onStageChanged(segmentTasks.get(segmentIndex));
                        }
                    }
                    break;
                case 100:
                    LoadingDialog.setMessage("准备中...");
                    break;
                case 101:
                    // 合成中
                    if (segmentIndex >= segmentTasks.size()) {
                        // Only closes the dialog once every stage has completed; earlier 101
                        // messages are ignored.
                        LoadingDialog.dismissLoading();
                    }
                    break;
                case 102:
                    LoadingDialog.dismissLoading();
                    ToastUtils.showToast(mRootView.getActivity(), "合成失败,请从试");
                    break;
                case 103:
                    if (stage.equals("拼接背景音乐")) {
                        // A zero total would divide by zero below, so a plain text is shown
                        // instead of a percentage.
                        if (totalDuration == 0) {
                            LoadingDialog.setMessage("拼接中...");
                        } else {
                            StringBuffer out = new StringBuffer((String) msg.obj);
                            // Takes the 8 characters that start 5 after the "time" marker; if
                            // "time" is at index 40, the substring is 45 to 53, skipping the
                            // marker and the character after it.
                            int startIn = out.indexOf("time") + 5;
                            int endIn = out.indexOf("time") + 13;
                            // A message without the marker, or ending too soon to hold the 8
                            // characters, is ignored.
                            if (out.indexOf("time") < 0 || out.length() < out.indexOf("time") + 13) {
                                return;
                            }
                            String realTime = out.substring(startIn, endIn);
                            int hasSpentTime = audioMerger.parseTime(realTime);
                            // Integer percentage of stitched time against the total; with
                            // hasSpentTime 30 and totalDuration 120 the dialog shows 25%.
                            int percent = (hasSpentTime * 100) / totalDuration;
                            LoadingDialog.setMessage(stage + "(" + percent + "%)");
                        }
                    } else {
                       // Every other stage takes its percentage from the merger's own parsing of
                       // the output line.
                       LoadingDialog.setMessage(stage + "(" + audioMerger.calcProgress((String) msg.obj) + "%)");
                    }
                    break;
            }
        }
    };

    /**
     * Shared by startMerge to read the durations of both inputs; onDestroy releases it.
     */
    private MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();

    public MakePresenter(DubberModel model, MessageView rootView) {
        super(model, rootView);
    }

    /**
     * Clears pending handler messages and nulls the handler so late merge callbacks are dropped by
     * onMergeMessage, then releases the synthesizer, player, merger and retriever and closes both
     * dialogs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }
        if (synthesizer != null) {
            synthesizer.release();
        }
        if (voicePlayer != null) {
            voicePlayer.release();     // 释放播放器
        }
        if (audioMerger != null) {
            audioMerger.release();
        }
        // Exceptions from releasing the retriever are swallowed so the two dialogs below are still
        // dismissed.
        try {
            metadataRetriever.release();
        } catch (Exception ignored) {
        }
        LoadingDialog.dismissLoading();
        InputDialog.dismissInput();
    }

    // 下载背景音乐
    private void downloadBackground() {
        LogUtils.log("adfadf  ", currentPath);
        // The nearest subscribeOn puts the download on the io scheduler, while the later
        // subscribeOn(main) makes doOnSubscribe update the dialog on the main thread. The body is
        // written on a new thread, and onNext returns to main.
        mModel.downLoad(backgroundUrl)
                                                   .subscribeOn(Schedulers.io())
                                                   .doOnSubscribe(new Consumer<Disposable>() {
                                                       @Override
                                                       public void accept(@NonNull Disposable disposable) throws Exception {
                                                           LoadingDialog.setMessage("下载背景音乐...");
                                                       }
                                                   })
               .subscribeOn(AndroidSchedulers.mainThread())
               .observeOn(Schedulers.newThread())
               .doOnNext(new Consumer<ResponseBody>() {
                   @Override
                   public void accept(ResponseBody responseBody) throws Exception {
                       // Runs on a worker thread before onNext, so currentPath is set before
                       // startMerge reads it. A write failure ends the stream with an error
                       // instead.
                       InputStream bis = responseBody.byteStream();
                       try {
                           if (ValidateUtils.isEmptyString(fileBaseName.concat("mp3"))) {
                               fileWriter.setFileName(fileBaseName);
                           }else{
                               fileWriter.setFileName(fileBaseName+".mp3");
                           }
                           // Writes the response stream into DOWNLOAD_DIR under the name set just
                           // above; the existence check that follows is the only success signal
                           // used.
                           fileWriter.write(bis, mRootView.getActivity(), null);
                           // The writer deletes a file it failed to write without throwing.
                           if (!new File(AppConstants.DOWNLOAD_DIR, fileWriter.getFileName()).exists()) {
                               throw new IOException("背景音乐写入失败");
                           }
                           // Saved in a field rather than passed down the stream, because onNext
                           // receives the ResponseBody and not the path.
                           currentPath = AppConstants.DOWNLOAD_DIR + File.separator + fileWriter.getFileName();
                       } catch (Exception e) {
                           e.printStackTrace();
                           throw e;
                       }

                   }
               })
                                                   .observeOn(AndroidSchedulers.mainThread())
                                                   .subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {
                                                       @Override
                                                       public void onNext(ResponseBody responseBody) {
                                                           // Starts merging with the downloaded file; a failed
                                                           // download or write goes to onError instead, which
                                                           // closes the loading dialog.
                                                           startMerge(currentPath);
                                                       }

                                                       @Override
                                                       public void onError(Throwable t) {
                                                           super.onError(t);
                                                           LoadingDialog.dismissLoading();
                                                       }
                                                   });
    }


    // 滚动到选中项
    private void scrollToSelected() {
        if (selectedIndex != -1) {
            // Runs 100 ms later on messageHandler. loadingView is given to startSmoothScroll as
            // the scroller, with its target set to selectedIndex first.
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingView.setSelection(selectedIndex);
                    layoutManager.startSmoothScroll(loadingView);
                }
            }, 100);
        }
    }

    public PauseAdapter getPauseAdapter() {
        return pauseAdapter;
    }

    /**
     * Must run before synthesizeText, mergeAudioFiles or onStatus, which use these objects without
     * null checks. The merger and synthesizer report back to this presenter.
     */
    public void init() {
        synthesizer = new SpeechHelper(mRootView.getActivity());
        synthesizer.setCallback(this);
        audioMerger.init(mRootView.getActivity());
        audioMerger.setCallback(this);
        fileWriter = new AudioFileWriter();
        voicePlayer = new AudioPlayer();
        voicePlayer.init();
    }

    // 显示动画
    public TranslateAnimation getShowAnimation() {
        if (showAnimation == null) {
            // Created once and reused; it slides the view from one own-height below into place.
            // The hide animation is its reverse.
            showAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                                                   TranslateAnimation.RELATIVE_TO_SELF, 0,
                                                   TranslateAnimation.RELATIVE_TO_SELF, 1f,
                                                   TranslateAnimation.RELATIVE_TO_SELF, 0);
        }
        return showAnimation;
    }

    public void setItemClickListener() {
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o, int viewType) {
                // viewType is used as the item index into getInfos(). The previous item is
                // deselected only when a different one is clicked, so exactly one item stays
                // selected.
                if (selectedIndex != -1 && selectedIndex != viewType) {
                    adapter.getInfos().get(selectedIndex).setSelect(false);
                }
                selectedVoice = adapter.getInfos().get(viewType).getVoiceShort();
                adapter.getInfos().get(viewType).setSelect(true);
                adapter.notifyDataSetChanged();
                selectedIndex = viewType;
            }
        });
    }

    // 隐藏动画
    public TranslateAnimation getHideAnimation() {
        if (hideAnimation == null) {
            hideAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                                                   TranslateAnimation.RELATIVE_TO_SELF, 0,
                                                   TranslateAnimation.RELATIVE_TO_SELF, 0,
                                                   TranslateAnimation.RELATIVE_TO_SELF, 1f);
        }
        return hideAnimation;
    }

    // 暂停播放
    public void pausePlayback() {
        // Stops speech and pauses the background music; both are null before init, hence the
        // checks.
        if (synthesizer != null) {
            synthesizer.stop();  // 使用封装的停止方法
        }
        if (voicePlayer != null) {
            voicePlayer.pause();        // 暂停播放背景音乐
        }
    }

    // 执行合成阶段
    private void onStageChanged(String stage) {
        LogUtils.log("sssssss111", stage + "  aa");
        // "Stitching" joins the repeated background pieces into stitching.mp3 and makes that the
        // background for the next stage. "end" mixes the synthesized WAV with the current
        // background into mergedPath.
        if ("Stitching".equals(stage)) {
            this.stage = "拼接背景音乐";
            // 合并所有分片材料
            audioMerger.mergeSegments(segmentPaths, AppConstants.MIX_PATH + "stitching.mp3");
            currentPath = AppConstants.MIX_PATH + "stitching.mp3";
        } else if ("end".equals(stage)) {
            this.stage = "合成中";
            audioMerger.mergeFiles(AppConstants.SYNTH_WAV_PATH, currentPath, mergedPath);

        }
    }

    // 合并音频
    private void startMerge(String currentPath) {
        // Resets the stage list, counters and output name, so each call starts a fresh merge from
        // the first stage.
        File audioDir = new File(AppConstants.MIX_DIR);
        if (!audioDir.exists()) {
            audioDir.mkdirs();
        }
        segmentTasks.clear();
        segmentIndex = 0;
        totalDuration = 0;
        mergedPath = AppConstants.MIX_PATH + FileNameGenerator.generate() + ".mp3";  // 生成唯一文件名
        LogUtils.log("sssssss444", mergedPath);
        // Durations are read with the shared retriever and parsed as integers, for the background
        // file and the synthesized WAV.
        int mp3Duration = Integer.valueOf(AudioMerger.extractMetadata(metadataRetriever, new File(currentPath), "long"));
        int wavDuration = Integer.valueOf(AudioMerger.extractMetadata(metadataRetriever, new File(AppConstants.SYNTH_WAV_PATH), "long"));
        // 动态计算需要插入的循环次数
        if (wavDuration > mp3Duration) {
            segmentPaths.clear();
            int segmentCount;
            segmentCount = mp3Duration != 0 ? wavDuration / mp3Duration : 0;
            for (int i = 0; i < segmentCount + 1; i++) {
                segmentPaths.add(currentPath);
            }
            for (int i = 0, n = segmentPaths.size(); i < n; i++) {
                totalDuration = totalDuration + AudioMerger.getDuration(segmentPaths.get(i));
            }
            // Only added when stitching is needed; otherwise "end" mixes the downloaded file
            // directly.
            segmentTasks.add("Stitching");
        }
        segmentTasks.add("end");
        // Starts the first stage; each later stage is started from messageHandler's code 99.
        onStageChanged(segmentTasks.get(0));
    }

    // 设置停顿列表
    public void setupPauseList(RecyclerView viewPause) {
        List<String> Pause = new ArrayList<>();
        Pause.add("<0.5秒>");
        Pause.add("<1秒>");
        Pause.add("<1.5秒>");
        Pause.add("<2秒>");
        Pause.add("<2.5秒>");
        pauseAdapter = new PauseAdapter(Pause);
        viewPause.setAdapter(pauseAdapter);
        // Five pause labels in a five-column grid fit on a single row.
        viewPause.setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 5));
    }

    public void bindSpeedSlider(SeekBar seekBar, TextView sliderValue) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int newValue, boolean b) {
                // The parameter named sliderValue is the TextView and shadows the field, so the
                // field is reached through MakePresenter.this.
                MakePresenter.this.sliderValue = newValue;
                sliderValue.setText(String.valueOf(newValue));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    // 声音列表
    public void loadVoices(RecyclerView recyclerView, final String backVoice) {
        // The adapter and layout are created and attached only on the first call; later calls just
        // reload the list into the same adapter.
        if (adapter == null) {
            List<DubberBean> voices = new ArrayList<>();
            adapter = new MakeAdapter(voices);
            layoutManager = new LinearLayoutManager(mRootView.getActivity());
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the voice list scrolls sideways.
            layoutManager.setOrientation(0);// 布局
            loadingView = new LoadingView(mRootView.getActivity());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
        }
        // 请求声音列表
        mModel.getAllVoice()
                                                   .subscribeOn(Schedulers.io())
                                                   .retryWhen(new RetryWithDelay(2, 1))
                                                   .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<DubberBean>>(errorHandler) {
                    // Runs on the main thread after at most two retries of the request. An empty
                    // or null list only shows "nulldata".
                    @Override
                    public void onNext(List<DubberBean> voices) {
                        if (ValidateUtils.isNotEmptyCollection(voices)) {
                            for (int i = 0; i < voices.size(); i++) {
                                // Drops items with the filtered type label; the i-- keeps the
                                // index on the element that shifted into the removed slot.
                                if (ValidateUtils.isNotEmptyObject(voices.get(i)) && voices.get(i).getType().equals("百度")) {
                                    voices.remove(i);
                                    i--;
                                }
                            }

                            // A preset voice is selected by its short name. If no item matches,
                            // selectedVoice is still set but selectedIndex keeps its old value.
                            if (ValidateUtils.isNotEmptyString(backVoice)) {
                                selectedVoice = backVoice;
                                for (int i = 0; i < voices.size(); i++) {
                                    if (backVoice.equals(voices.get(i).getVoiceShort())) {
                                        selectedIndex = i;
                                        voices.get(i).setSelect(true);
                                    }
                                }
                            } else {
                                if (!voices.isEmpty() && ValidateUtils.isNotEmptyObject(voices.get(0))){
                                    selectedIndex = 0;
                                    selectedVoice = voices.get(0).getVoiceShort();
                                    voices.get(0).setSelect(true);
                                }
                            }
                            adapter.setItems(voices);
                            // Scrolls only when an index was chosen; it does nothing while
                            // selectedIndex is -1.
                            scrollToSelected();
                            mRootView.hideLoading();
                        } else {
                            mRootView.showMessage("nulldata");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("error");
                    }
                });
    }

    // 合成声音
    public void synthesizeText(final String text) {
        if (ValidateUtils.isEmptyString(text)) {
            Toast.makeText(mRootView.getActivity(), "请输入内容", Toast.LENGTH_LONG)
                 .show();
            return;
        }
        // Tells the view synthesis is running before speaking starts (2 is also the progress
        // status in onStatus).
        mRootView.setAuditionState(2);
        if (ValidateUtils.isEmptyString(backgroundUrl)) {
            synthesizer.setParams(mRootView.getActivity(), selectedVoice, sliderValue);
            synthesizer.speak(text);
        } else {
            // The previous playback is stopped before the URL is played. Speech starts only when
            // the player reports state 3, so it begins with the music.
            voicePlayer.stop();
            voicePlayer.play(backgroundUrl);
            voicePlayer.setOnPlayStateListener(new AudioPlayer.OnPlayStateListener() {
                @Override
                public void onPlayStateChanged(int currentState) {
                    LogUtils.log("ssssss1 ", currentState + "");
                    if (currentState == 3) {
                        synthesizer.setParams(mRootView.getActivity(), selectedVoice, sliderValue);
                        synthesizer.speak(text);
                    }
                }
            });
        }
    }

    // 合成语音到文件
    public void mergeAudioFiles(final String text, String filNames) {
        if (ValidateUtils.isEmptyString(text)) {
            Toast.makeText(mRootView.getActivity(), "请输入内容", Toast.LENGTH_LONG)
                 .show();
            return;
        }
        // The dialog opened here is updated and closed from onStatus and messageHandler as
        // synthesis and merging proceed.
        LoadingDialog.showLoading(mRootView.getActivity(), "加载中...");
        synthesizer.setParams(mRootView.getActivity(), selectedVoice, sliderValue);
        // Writes speech to a file named by filNames; completion arrives as status 5 in onStatus.
        synthesizer.synthesizeToFile(text, filNames);
    }

    /**
     * Hands the merger's ffmpeg messages (99 to 103, output line in obj) to messageHandler.
     */
    @Override
    public void onMergeMessage(int what, String output) {
        // Null after onDestroy, so messages arriving after teardown are discarded.
        if (messageHandler != null) {
            messageHandler.obtainMessage(what, output).sendToTarget();
        }
    }

    @Override
    public void onStatus(int status, int progress) {
        // Every status is forwarded to the view first. 2 shows progress; 5 finishes or continues
        // to the background merge; 6 pauses background music; 8 closes the dialog.
        mRootView.setAuditionState(status);
        if (status == 2) {
            LoadingDialog.setMessage("合成文字（" + progress + "%）");
            LogUtils.log("合成zhong....", progress + "");
        } else if (status == 5) {
            // With no background, the synthesized WAV is the result: the user names it, and it is
            // copied to WAV_DIR and to WORKS_PATH.
            if (ValidateUtils.isEmptyString(backgroundUrl)) {
                LoadingDialog.dismissLoading();
                final String filPath = new File(AppConstants.SYNTH_WAV_PATH).getPath();
                InputDialog.showInput(mRootView.getActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ValidateUtils.isNotEmptyString(InputDialog.inputText)) {
                            boolean isFinished = FileUtils.copyFile(filPath, AppConstants.WAV_DIR + File.separator + InputDialog.inputText + ".wav");
                            if (isFinished) {
                                String filePath = new File(AppConstants.WAV_DIR + File.separator + InputDialog.inputText + ".wav").getPath();
                                mergedFileName = InputDialog.inputText + ".wav";
                                InputDialog.dismissInput();
                                FileUtils.copyFile(filePath, AppConstants.WORKS_PATH + mergedFileName);
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mywork/activity").navigation();
                            }
                        } else {
                            ToastUtils.showToast(mRootView.getActivity(), "请输入文件名称");
                        }
                        // Runs after every click, so mergedFileName ends up as the synthesized
                        // file's own name whatever was copied.
                        mergedFileName = new File(AppConstants.SYNTH_WAV_PATH).getName();
                    }
                });
            } else {
                LogUtils.log("合成北京音乐", backgroundUrl);
                // With a background URL the WAV is not offered yet; the download leads into
                // startMerge, and the name dialog comes from code 99.
                downloadBackground();
            }
        } else if (status == 6) {
            // Status 6 pauses the player only when background music was in use.
            if (ValidateUtils.isNotEmptyString(backgroundUrl)) {
                voicePlayer.pause();   // 暂停背景音乐
            }
        } else if (status == 8) {
            LoadingDialog.dismissLoading();
        }
    }
}
