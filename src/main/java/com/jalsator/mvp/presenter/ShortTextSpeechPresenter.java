/*
 * Drives a text-to-speech screen: it loads voice categories and their voices into two horizontal
 * lists, synthesizes the typed text through the TtsCaller singleton, and can mix the result with a
 * second audio file through FFmpeg. It then either plays the result or exports it to the works
 * folder. Synthesis starts in queryAndAudition once a remote usage count is positive; TtsCaller's
 * make callback then passes control to startConversion, which branches on exportMode. The fields
 * exportMode, outputPath, inputText, previousSource and previousVoice are shared by the audition
 * and export paths, so whichever method last set exportMode decides what the callbacks do. Exports
 * end in deductQuota, which spends a free use or opens an order screen.
 */
package com.jalsator.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.mvp.BasePresenter;
import com.lxj.xpopup.core.BasePopupView;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.constant.AppConstants;
import com.jalsator.wzzyy.app.google.NetUtils;
import com.jalsator.wzzyy.app.utils.AudioMerger;
import com.jalsator.wzzyy.app.utils.FileUtils;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.SignUtils;
import com.jalsator.wzzyy.app.utils.TimeUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.AccountTtsModel;
import com.jalsator.wzzyy.contract.SearchView;
import com.jalsator.wzzyy.dialog.LoadingDialog;
import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.GetAccTokenBean;
import com.jalsator.wzzyy.mvp.model.entity.NumberOfQueriesBean;
import com.jalsator.wzzyy.mvp.model.entity.QueryNumBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsTypeBean;
import com.jalsator.wzzyy.mvp.ui.activity.MyWorkActivity;
import com.jalsator.wzzyy.mvp.ui.activity.OrderDetailsActivity;
import com.jalsator.wzzyy.mvp.ui.activity.VipRechargeActivity;
import com.jalsator.wzzyy.mvp.ui.adapter.TtsAdapter;
import com.jalsator.wzzyy.mvp.ui.adapter.TtsTypeAdapter;
import com.jalsator.wzzyy.mvp.ui.popup.ShortVoiceSettingPopup;
import com.jalsator.wzzyy.mvp.ui.widget.LoadingView;
import com.jalsator.wzzyy.player.MediaPlayerCallback;
import com.jalsator.wzzyy.player.MediaPlayerManager;
import com.velvovan.ttslibrary.TtsCaller;
import com.velvovan.ttslibrary.amount.PriceUtils;
import com.velvovan.ttslibrary.callback.TtsCallBack;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The annotated methods are called by the view's lifecycle, and onCreate builds every adapter,
 * popup and player that the other methods use, so nothing else should be called before it.
 */
public class ShortTextSpeechPresenter extends BasePresenter<AccountTtsModel, SearchView> {

    /**
     * Passed to every ErrorHandleSubscriber below and set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    /**
     * Source of the localized strings used in the callbacks; set to null in onDestroy.
     */
    Application application;
    ImageLoader uiHelper;
    AppManager pageHelper;

    /**
     * Public load marker. It starts at 34, becomes 17 when a voice list arrives, becomes 51 when
     * the first load returns no voices, and returns to 34 if loadVoicesAndSelect fails.
     */
    public int loadState = 34;
    private TtsAdapter voiceAdapter;
    private TtsTypeAdapter categoryAdapter;
    /**
     * When non-empty, startConversion sends the output through FFmpeg, and this string is the
     * second input path given to the mixer.
     */
    public String inputText = "";
    /**
     * Starts as "0", so on the first audition the empty inputText does not equal it and a fresh
     * synthesis is requested.
     */
    public String previousText = "0";
    /**
     * Path of the most recent result. It is set by TtsCaller's make callback and by
     * runFfmpegConversion, and cleared when the settings popup is confirmed.
     */
    public String outputPath = "";
    /**
     * Text and voice saved at the last export; exportAudio compares against them to decide whether
     * to synthesize again.
     */
    private String previousSource = "";
    private String previousVoice = "";
    /**
     * Seconds from the settings popup, divided by 60 before it reaches the mixer: the default 100
     * becomes about 1.667.
     */
    private int voiceDuration = 100;
    /**
     * Set to true by exportAudio and to false by onAuditionClick. The TTS callbacks,
     * startConversion, runFfmpegConversion and onDelFile read it to choose between export and
     * playback.
     */
    private boolean exportMode = false;
    private ShortVoiceSettingPopup settingPopup;
    /**
     * Used as smooth scrollers: each gets a target position and is passed to its list's
     * LayoutManager.startSmoothScroll.
     */
    private LoadingView categoryScroller;
    private LoadingView voiceScroller;
    private MediaPlayerManager ttsPlayer;


    public ShortTextSpeechPresenter(AccountTtsModel model, SearchView rootView) {
        super(model, rootView);
    }

    /**
     * The order matters: initRecyclers must create the adapters before loadCategoriesAndVoices
     * writes into them, and the TtsCaller callback must be installed before any synthesis can run.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        initPlayerCallbacks();
        initTtsConfig();
        initSettingPopup();
        initRecyclers();
        loadCategoriesAndVoices();
        fetchNumberOfQueries();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * Pauses the player only if it is playing, then releases it on every destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyTts() {
        if (ttsPlayer.isPlaying()) {
            ttsPlayer.pausePlayback();
        }
        ttsPlayer.release();
    }

    /**
     * Deletes the temporary directory on stop unless the last action was an export, so files an
     * export still needs are kept.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onDelFile() {
        if (!exportMode) {
            FileUtils.delete(AppConstants.TEMP_DIR);
        }
    }


    /**
     * Chained requests: fetch a token and hand it to TtsCaller, fetch the categories and mark the
     * first one selected, then fetch the voices of that first category and select the first voice.
     * The network calls run on io threads and the adapter updates run on the main thread because
     * of the observeOn switches between steps.
     */
    public void loadCategoriesAndVoices() {
        long time = System.currentTimeMillis();
        // The signature is made from the current timestamp joined to a fixed string, and the same
        // timestamp is sent next to it.
        String token = SignUtils.sign(time + "YOUR_APP_SECRET");
        RxUtils.mode = 1;
        this.mModel.GetAccToken("" + time, token).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                Log.e(ShortTextSpeechPresenter.this.TAG, "accept: " + Thread.currentThread().getName());
                ShortTextSpeechPresenter.this.mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<GetAccTokenBean>() {
            @Override
            public void accept(GetAccTokenBean getAccTokenBean) throws Exception {
                Log.e(ShortTextSpeechPresenter.this.TAG, "accept: " + Thread.currentThread().getName());
                // The token is applied only when the response is non-empty, but the chain still
                // goes on to the category request.
                if (ValidateUtils.isNotEmptyObject(getAccTokenBean)) {
                    TtsCaller.getInstance().setToken(getAccTokenBean.getToken().getId());
                }
            }
        }).observeOn(Schedulers.io()).flatMap(new Function<GetAccTokenBean, ObservableSource<BaseBean<List<TtsTypeBean>>>>() {
            @Override
            public ObservableSource<BaseBean<List<TtsTypeBean>>> apply(GetAccTokenBean getAccTokenBean) throws Exception {
                Log.e(ShortTextSpeechPresenter.this.TAG, "accept: " + Thread.currentThread().getName());
                return ShortTextSpeechPresenter.this.mModel.GetCategoryList();
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<BaseBean<List<TtsTypeBean>>>() {
            @Override
            public void accept(BaseBean<List<TtsTypeBean>> getPageBaseBean) throws Exception {
                Log.e(ShortTextSpeechPresenter.this.TAG, "accept: " + Thread.currentThread().getName());
                // The first category is marked by setting its box flag, and only that row is
                // redrawn.
                categoryAdapter.setData(getPageBaseBean.getData());
                if (categoryAdapter.getItems().size() > 0) {
                    categoryAdapter.getItems().get(0).setBox(true);
                    categoryAdapter.notifyItemChanged(0);
                }
            }
        }).observeOn(Schedulers.io()).flatMap(new Function<BaseBean<List<TtsTypeBean>>, ObservableSource<BaseBean<List<TtsBean>>>>() {
            @Override
            public ObservableSource<BaseBean<List<TtsBean>>> apply(BaseBean<List<TtsTypeBean>> getPageBaseBean) throws Exception {
                // "0" is used only when the category response or its list is empty.
                String typeId = "0";
                if (ValidateUtils.isNotEmptyObject(getPageBaseBean) && ValidateUtils.isNotEmptyCollection(getPageBaseBean.getData())) {
                    typeId = getPageBaseBean.getData().get(0).getId();
                }
                return ShortTextSpeechPresenter.this.mModel.GetAnlyList(typeId, "文字转语音工具");

            }
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                // The view may already be detached when the chain ends.
                if (ShortTextSpeechPresenter.this.mRootView != null) {
                    ShortTextSpeechPresenter.this.mRootView.hideLoading();
                }
            }
        }).subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(errorHandler) {
            @Override
            public void onNext(BaseBean<List<TtsBean>> getPageBaseBean) {
                // An empty response leaves the earlier voice items in place, so the size check
                // below looks at whatever the adapter holds.
                if (ValidateUtils.isNotEmptyObject(getPageBaseBean)) {
                    voiceAdapter.setData(getPageBaseBean.getData());
                }

                if (voiceAdapter.getItems().size() <= 0) {
                    loadState = 51;
                } else {
                    // Selecting voice 0 also refreshes the length limit text, which depends on the
                    // selected voice's platform.
                    voiceAdapter.selectAndAnchor(0);
                    updateCountText();
                    loadState = 17;
                }

            }
        });


    }

    /**
     * Called when a category is clicked. The request is bound to the view's lifecycle, and
     * loadState becomes 17 even when the response is empty.
     */
    private void loadVoices(String typeId) {
        mModel.GetAnlyList(typeId, "文字转语音工具").compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(errorHandler) {

            @Override
            public void onNext(BaseBean<List<TtsBean>> getPageBaseBean) {
                loadState = 17;
                if (ValidateUtils.isNotEmptyObject(getPageBaseBean)) {
                    voiceAdapter.setData(getPageBaseBean.getData());
                    if (voiceAdapter.getItems().size() > 0) {
                        voiceAdapter.selectAndAnchor(0);
                        updateCountText();
                    }

                }
            }
        });
    }

    /**
     * Reloads the voices of typeId, selects the voice at voiceIndex and highlights the matching
     * category, then smooth-scrolls both lists to those positions.
     */
    public void loadVoicesAndSelect(String typeId, final int voiceIndex) {
        mModel.GetAnlyList(typeId, "文字转语音工具").compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(errorHandler) {

            @Override
            public void onNext(BaseBean<List<TtsBean>> getPageBaseBean) {
                // Reads getData().size() before the non-empty check below.
                LogUtils.debugInfo(ShortTextSpeechPresenter.this.TAG, "onNext543: " + getPageBaseBean.getData().size());
                loadState = 17;
                if (ValidateUtils.isNotEmptyObject(getPageBaseBean)) {
                    voiceAdapter.setData(getPageBaseBean.getData());
                    if (voiceAdapter.getItems().size() > 0) {
                        voiceAdapter.selectAndAnchor(voiceIndex);
                        updateCountText();
                    }

                    // If several categories share typeId, the last match is selected and used for
                    // scrolling. If none match, no category is selected and the scroll goes to
                    // position 0.
                    int position = 0;
                    for (int i = 0; i < categoryAdapter.getItems().size(); i++) {
                        if (typeId.equals(categoryAdapter.getItems().get(i).getId())) {
                            categoryAdapter.selectItem(i);
                            position = i;
                        }
                    }
                    final int finalPosition = position;
                    // The 200 ms delay gives the lists time to lay out the new data before
                    // scrolling; each runnable checks again that the view is still attached.
                    ShortTextSpeechPresenter.this.mRootView.getSecondList().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ShortTextSpeechPresenter.this.mRootView != null) {
                                categoryScroller.setTargetPosition(finalPosition);
                                ShortTextSpeechPresenter.this.mRootView.getSecondList().getLayoutManager().startSmoothScroll(categoryScroller);
                            }
                        }
                    }, 200);

                    ShortTextSpeechPresenter.this.mRootView.getFirstList().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ShortTextSpeechPresenter.this.mRootView != null) {
                                voiceScroller.setTargetPosition(voiceIndex);
                                ShortTextSpeechPresenter.this.mRootView.getFirstList().getLayoutManager().startSmoothScroll(voiceScroller);
                            }
                        }
                    }, 200);

                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                loadState = 34;
            }
        });
    }

    /**
     * Asks the server how many uses remain for this app name. If the number is positive, it starts
     * TtsCaller.audition on the current text, whose outcome comes back through the TtsCallBack set
     * in initTtsConfig. Otherwise it closes the loading dialog and shows a limit toast. Both
     * auditions and exports start synthesis here.
     */
    public void queryAndAudition() {
        Map<String, String> params = new HashMap<>();
        params.put("appname", "文字转语音工具");
        NetUtils.createService(Api.class, "http://api.example:1011/").queryNum(NetUtils.mapToResponseUtils.getRequestBody(params)).compose(RxUtils.applySchedulers()).subscribe(new ErrorHandleSubscriber<QueryNumBean>(errorHandler) {
            @Override
            public void onNext(QueryNumBean queryNumBean) {
                if (queryNumBean.getData().getNotUsedNumber() > 0) {
                    TtsCaller.getInstance().audition(ShortTextSpeechPresenter.this.mRootView.getInputText());
                } else {
                    LoadingDialog.dismissLoading();
                    ToastUtils.showToast(ShortTextSpeechPresenter.this.mRootView.getActivity(), "今日文字转语音已达到使用上限，请明日再使用");
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                LoadingDialog.dismissLoading();
            }
        });
    }

    /**
     * Builds WORKS_PATH + voice nickname + time string + ".mp3". For nickname "X" and time string
     * T this gives WORKS_PATH + "X" + T + ".mp3". If reading the selected voice throws, the
     * nickname stays empty and only the time string names the file.
     */
    private String buildFileName() {
        String anchorName = "";
        try {
            anchorName = voiceAdapter.getItems().get(voiceAdapter.getSelectedPosition()).getNickname();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String fileName = AppConstants.WORKS_PATH + anchorName + TimeUtils.getTimeString() + ".mp3";
        return fileName;
    }

    /**
     * Shows the remaining free uses in the status text and stores the count in UserInfoUtils,
     * where checkQuotaAndExport and deductQuota read it.
     */
    private void fetchNumberOfQueries() {
        mModel.numberOfQueries(UserInfoUtils.getLogin()).compose(RxUtils.applySchedulers()).subscribe(new ErrorHandleSubscriber<NumberOfQueriesBean>(this.errorHandler) {
            @Override
            public void onNext(NumberOfQueriesBean numberOfQueriesBean) {
                ShortTextSpeechPresenter.this.mRootView.getStatusText().setText(String.format(application.getString(R.string.with_free_trial_currently_remaining), numberOfQueriesBean.getNum() + ""));
                UserInfoUtils.setFreeCount(numberOfQueriesBean.getNum());
            }
        });
    }

    private void initRecyclers() {
        voiceScroller = new LoadingView(mRootView.getActivity());
        voiceAdapter = new TtsAdapter();
        // The first list shows voices and the second shows categories; both are horizontal.
        mRootView.getFirstList().setAdapter(voiceAdapter);
        ArmsUtils.configRecyclerView(mRootView.getFirstList(), new LinearLayoutManager(mRootView.getActivity(), RecyclerView.HORIZONTAL, false));
        voiceAdapter.setOnSelectListener(new TtsAdapter.OnSelectListener() {
            @Override
            public void onSelect(String nickId) {
                // A new voice updates TtsCaller's anchor and the limit text, since the limit
                // depends on the voice's platform.
                TtsCaller.getInstance().setSelectAnchor(nickId);
                updateCountText();
            }
        });


        categoryScroller = new LoadingView(mRootView.getActivity());
        categoryAdapter = new TtsTypeAdapter();
        mRootView.getSecondList().setAdapter(categoryAdapter);
        ArmsUtils.configRecyclerView(mRootView.getSecondList(), new LinearLayoutManager(mRootView.getActivity(), RecyclerView.HORIZONTAL, false));
        // Clicking a category replaces the voice list through loadVoices.
        categoryAdapter.setListener(typeId -> loadVoices(typeId));
    }

    private void initPlayerCallbacks() {
        // The manager is created and told to play before its callback is attached.
        ttsPlayer = new MediaPlayerManager();
        ttsPlayer.play();
        ttsPlayer.setCallback(new MediaPlayerCallback() {
            @Override
            public void onPreparing() {
                // Player callbacks change the hint through runOnUiThread, so they may arrive on
                // any thread.
                ShortTextSpeechPresenter.this.mRootView.getActivity().runOnUiThread(() -> ShortTextSpeechPresenter.this.mRootView.getHintText().setText(R.string.generating_audio));
            }

            @Override
            public void onComplete() {
                ShortTextSpeechPresenter.this.mRootView.getActivity().runOnUiThread(() -> ShortTextSpeechPresenter.this.mRootView.getHintText().setText(R.string.textToSpeech_hint));
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.showToast(ShortTextSpeechPresenter.this.mRootView.getActivity(), "" + errorMessage);
                ShortTextSpeechPresenter.this.mRootView.getActivity().runOnUiThread(() -> ShortTextSpeechPresenter.this.mRootView.getHintText().setText(R.string.textToSpeech_hint));
            }

            @Override
            public void onPlay() {
                ShortTextSpeechPresenter.this.mRootView.getActivity().runOnUiThread(() -> ShortTextSpeechPresenter.this.mRootView.getHintText().setText(R.string.playing));
            }

            @Override
            public void onStop() {
                ShortTextSpeechPresenter.this.mRootView.getHintText().setText(R.string.textToSpeech_hint);
            }


        });
    }

    /**
     * Synthesized audio is always written to TTS_TEMP_FILE. Speed and volume start at 1 until the
     * settings popup changes the speed.
     */
    private void initTtsConfig() {

        TtsCaller.getInstance().setSaveFile(AppConstants.TTS_TEMP_FILE);
        TtsCaller.getInstance().setSpeed(1.0f);
        TtsCaller.getInstance().setVolume(1);
        TtsCaller.getInstance().setCallBack(new TtsCallBack() {
            @Override
            public void load() {
                // During an export the loading dialog shows progress, so the hint text changes
                // only for auditions.
                if (!exportMode) {
                    ShortTextSpeechPresenter.this.mRootView.getHintText().setText(R.string.generating_audio);
                }
            }

            // Called when synthesis produces a file: it reports the text to the server, saves the
            // path, then continues to startConversion.
            @Override
            public void make(String s) {
                submitText2(ShortTextSpeechPresenter.this.mRootView.getInputText());
                outputPath = s;
                startConversion();
            }

            @Override
            public void error(String s) {
                // Runs on the UI thread because the dialog and toast are view operations.
                ShortTextSpeechPresenter.this.mRootView.getActivity().runOnUiThread(() -> {
                    LoadingDialog.dismissLoading();
                    ToastUtils.showToast(ShortTextSpeechPresenter.this.mRootView.getActivity(), "" + s);
                });
            }


        });
    }

    private void initSettingPopup() {
        settingPopup = new ShortVoiceSettingPopup(mRootView.getActivity());
        settingPopup.setLongVoice(new ShortVoiceSettingPopup.ShortVoiceListener() {
            @Override
            public void onSettingConfirmed(float speed, int s) {
                // The new speed applies to the next synthesis. Clearing outputPath stops later
                // checks from treating audio made with the old settings as current.
                TtsCaller.getInstance().setSpeed(speed);
                voiceDuration = s;
                outputPath = "";
            }

            @Override
            public void onPresetSelected(String text) {
                // The preset text goes in at the cursor position, not at the end of the field.
                int cursorPosition = ShortTextSpeechPresenter.this.mRootView.getInputField().getSelectionStart();
                ShortTextSpeechPresenter.this.mRootView.getInputField().getText().insert(cursorPosition, text);
            }
        });

    }

    /**
     * Posts the text with the app name. The success and error handlers are both empty, so the
     * outcome has no effect on synthesis.
     */
    public void submitText2(String text) {
        Map<String, String> params = new HashMap<>();
        params.put("text", text);
        params.put("appname", "文字转语音工具");
        NetUtils.createService(Api.class, "http://api.example:1011/").submitText(NetUtils.mapToResponseUtils.getRequestBody(params)).compose(RxUtils.applySchedulers()).subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {

            }

            @Override
            public void onError(Throwable t) {


            }
        });
    }

    /**
     * With a non-empty inputText, the audio is mixed through FFmpeg. Otherwise the synthesized
     * file is used as it is: an export copies TTS_TEMP_FILE to a new works file and deducts quota,
     * and an audition resets the player and plays outputPath.
     */
    private void startConversion() {
        if (ValidateUtils.isNotEmptyString(inputText)) {
            runFfmpegConversion();
        } else {
            LoadingDialog.dismissLoading();
            if (exportMode) {
                String fileName = buildFileName();
                FileUtils.copyFile(AppConstants.TTS_TEMP_FILE, fileName);
                deductQuota(fileName);
            } else {
                ttsPlayer.reset();
                ttsPlayer.playUrl(outputPath);
            }
        }
    }

    /**
     * Pauses playback and switches to export mode. It synthesizes again when the output file is
     * missing or the text or voice has changed since the last export; otherwise it copies the
     * existing temporary file straight away.
     */
    private void exportAudio() {
        ttsPlayer.pause();
        exportMode = true;
        // Synthesize again unless the last output still matches the current text and voice
        if (!FileUtils.isFileExists(outputPath) || !previousSource.equals(mRootView.getInputText()) || !previousVoice.equals(TtsCaller.getInstance().getVoice())) {
            LogUtils.debugInfo(TAG, "语音合成");
            LoadingDialog.showLoading(mRootView.getActivity(), application.getString(R.string.texttospeechexport));
            queryAndAudition();
        } else {
            LogUtils.debugInfo(TAG, "直接导出");
            String fileName = buildFileName();
            FileUtils.copyFile(AppConstants.TTS_TEMP_FILE, fileName);
            deductQuota(fileName);
        }
        // The snapshots are updated in both branches, before any new synthesis has finished.
        previousSource = mRootView.getInputText();
        previousVoice = TtsCaller.getInstance().getVoice();
    }

    /**
     * With free uses left it exports at once. Otherwise the price is computed from the text length
     * and the user's rate, and it exports only if the balance is non-zero and not below the price.
     * For example, balance 5.0 and price 3.2 exports, while a balance of 0 always opens the
     * recharge screen.
     */
    public void checkQuotaAndExport() {
        if (UserInfoUtils.getFreeCount() <= 0) {
            float price=PriceUtils.calculation(mRootView.getLength(), UserInfoUtils.getUserInfo().getCale());
            if (UserInfoUtils.getUserInfo().getAmount() != 0 && !(UserInfoUtils.getUserInfo().getAmount() < price)) {
                exportAudio();
            } else {
                ArmsUtils.startActivity(VipRechargeActivity.class);
            }
        } else {
            exportAudio();
        }
    }

    /**
     * Replays outputPath only when TtsCaller's checkAudition returns true and inputText is
     * unchanged since the last click; otherwise it requests a new synthesis. previousText is
     * updated afterwards for the next click.
     */
    public void onAuditionClick() {
        exportMode = false;
        boolean isNew = TtsCaller.getInstance().checkAudition(mRootView.getInputText());
        Log.e(TAG, "newAudition: " + isNew + "___" + inputText + "___" + previousText);
        boolean isSame = inputText.equals(previousText);
        if (isNew && isSame) {
            ttsPlayer.playUrl(outputPath);
        } else {
            queryAndAudition();
        }
        previousText = inputText;
    }

    public void stopPlayback() {
        ttsPlayer.pause();
    }

    /**
     * The builder gets outside-touch dismissal and the custom popup before the popup itself is
     * shown.
     */
    public void showSettingPopup() {
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(mRootView.getActivity());
        builder.dismissOnTouchOutside(true);
        BasePopupView popup = settingPopup;
        builder.asCustom(popup);
        popup.show();
    }

    /**
     * Mixes TTS_TEMP_FILE with the path in inputText. Exports write to a new works file and
     * auditions to MIX_TEMP_FILE. Progress shows in the loading dialog as "n%", and the finish
     * callback either deducts quota or plays the mix.
     */
    private void runFfmpegConversion() {
        if (exportMode) {
            outputPath = buildFileName();
        } else {
            outputPath = AppConstants.MIX_TEMP_FILE;
        }

        List<String> audioPaths = new ArrayList<>();
        audioPaths.add(AppConstants.TTS_TEMP_FILE);
        audioPaths.add(inputText);
        // Converts seconds to minutes for the mixer; for example, 90 becomes 1.5.
        float durationMinutes = voiceDuration / 60.0f;
        Log.e(TAG, "onExecuteFFmpeg: " + AppConstants.TTS_TEMP_FILE + "___" + inputText + "____" + outputPath);
        String[] ffmpegCmd = AudioMerger.buildCommand(audioPaths, outputPath, durationMinutes, 5.0f);

        // Dialog changes are posted to the UI thread because this method can run from the TTS
        // callback.
        mRootView.getActivity().runOnUiThread(() -> LoadingDialog.setMessage(application.getString(R.string.texttospeechexport_progress)));
        RxFFmpegInvoke.getInstance().runCommandRxJava(ffmpegCmd).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                // outputPath is read after the dialog closes, and for exports it is the works file
                // set at the top of this method.
                ShortTextSpeechPresenter.this.mRootView.getActivity().runOnUiThread(() -> LoadingDialog.dismissLoading());
                if (exportMode) {
                    deductQuota(outputPath);
                } else {
                    ttsPlayer.reset();
                    ttsPlayer.playUrl(outputPath);
                }
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                ShortTextSpeechPresenter.this.mRootView.getActivity().runOnUiThread(() -> LoadingDialog.setMessage(progress + "%"));
            }

            @Override
            public void onCancel() {
                // Cancel and error only close the dialog; no playback or quota deduction follows.
                ShortTextSpeechPresenter.this.mRootView.getActivity().runOnUiThread(LoadingDialog::dismissLoading);
            }

            @Override
            public void onError(String s) {
                ShortTextSpeechPresenter.this.mRootView.getActivity().runOnUiThread(() -> LoadingDialog.dismissLoading());
            }
        });
    }

    /**
     * Without free uses, it opens the order screen with the text length and file path. Otherwise
     * it asks the server to subtract one use. Code "0" lowers the cached count, opens the works
     * screen and closes this one; any other code or an error deletes the exported file.
     */
    private void deductQuota(String path) {
        if (UserInfoUtils.getFreeCount() <= 0) {
            Intent intent = new Intent(mRootView.getActivity(), OrderDetailsActivity.class);
            intent.putExtra("length", mRootView.getLength());
            intent.putExtra("path", path);
            ArmsUtils.startActivity(intent);
        } else {
            mModel.minusTimes(UserInfoUtils.getLogin()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean>(this.errorHandler) {
                @Override
                public void onNext(BaseBean baseBean) {
                    if ("0".equals(baseBean.getCode())) {
                        UserInfoUtils.setFreeCount(UserInfoUtils.getFreeCount() - 1);
                        ArmsUtils.startActivity(MyWorkActivity.class);
                        ShortTextSpeechPresenter.this.mRootView.killMyself();
                    } else {
                        FileUtils.delete(path);
                        ToastUtils.showToast(ShortTextSpeechPresenter.this.mRootView.getActivity(), baseBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    FileUtils.delete(path);
                }
            });
        }
    }


    /**
     * The limit is 150 for "tx" and "hs" voices and 300 for all others, shown as prefix, length,
     * "/" and limit, such as "42/300".
     */
    @SuppressLint("SetTextI18n")
    private void updateCountText() {
        if (isTxVoice() || isHsVoice()) {
            mRootView.getCountText().setText(application.getString(R.string.with_free_trial) + mRootView.getLength() + "/150");
        } else {
            mRootView.getCountText().setText(application.getString(R.string.with_free_trial) + mRootView.getLength() + "/300");
        }

    }

    /**
     * Returns false until initRecyclers has created the voice adapter.
     */
    public boolean isHsVoice() {
        if (voiceAdapter != null) {
            return "hs".equals(voiceAdapter.getSelectedPlatform());
        }
        return false;

    }

    /**
     * Matches only the exact platform string "tx" of the selected voice, and returns false before
     * the adapter exists.
     */
    public boolean isTxVoice() {
        if (voiceAdapter != null) {
            return "tx".equals(voiceAdapter.getSelectedPlatform());
        }
        return false;

    }

}
