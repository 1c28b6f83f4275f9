/*
 * Runs the voice picker: a horizontal category header above a three-column grid of voices. Each
 * voice can be previewed through a media player, and tapping one returns its category and position
 * to the caller. currentTypeId is shared state. It is set when categories load or a category is
 * tapped, and read when a voice is chosen. The player follows the lifecycle: a new one is created
 * on every ON_START and released on every ON_STOP, and its callbacks update the state of the
 * clicked grid item.
 */
package com.jalsator.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.HeaderFooterView;
import com.jalsator.wzzyy.contract.TtsCategoryModel;
import com.jalsator.wzzyy.player.MediaPlayerCallback;
import com.jalsator.wzzyy.player.MediaPlayerManager;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsTypeBean;
import com.jalsator.wzzyy.mvp.ui.adapter.TtsAdapter2;
import com.jalsator.wzzyy.mvp.ui.adapter.TtsTypeAdapter;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LongVoiceListPresenter extends BasePresenter<TtsCategoryModel, HeaderFooterView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager cacheManager;
    private TtsTypeAdapter ttsTypeAdapter;
    private TtsAdapter2 voiceListAdapter;
    // 34 while loading, 17 when voices were loaded, 51 when none were found
    public int status = 34;

    /**
     * Starts at "0" until the first categories arrive. The item-click handler sends it back as
     * "_id", so it must always match the category whose voices are shown.
     */
    private String currentTypeId = "0";
    /**
     * Injected, but replaced by a new instance in initPlayer on every ON_START.
     */
    @Inject
    MediaPlayerManager ttsPlayer;

    @Inject
    public LongVoiceListPresenter(TtsCategoryModel model, HeaderFooterView rootView) {
        super(model, rootView);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // The adapters must exist before loadCategories, whose callbacks fill them.
        initAdapters();
        loadCategories();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Pauses only if audio is playing, then releases on every stop. The next ON_START builds a new
     * player instead of reusing this one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onDestroyMedia() {
        LogUtils.debugInfo(TAG, "onDestroyMedia:哈哈哈 ");
        if (ttsPlayer.isPlaying()) {
            ttsPlayer.pausePlayback();
        }
        ttsPlayer.release();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        // Because this runs on each ON_START, returning to the screen always gets a fresh,
        // unreleased player.
        initPlayer();
    }

    private void initAdapters() {
        voiceListAdapter = new TtsAdapter2();
        // Three columns of voices, unlike the horizontal lists on the header and the long-text
        // screen.
        mRootView.getFooterList().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 3));
        mRootView.getFooterList().setAdapter(voiceListAdapter);
        voiceListAdapter.setListener(new TtsAdapter2.OnTtsActionListener() {
            @Override
            public void onPlayUrl(String url) {
                ttsPlayer.playUrl(url);
            }

            @Override
            public void onItemClick(int position) {
                // The result carries the category id and grid position under "_id" and
                // "_position". The caller receives RESULT_OK and this screen closes.
                Intent data = new Intent();
                data.putExtra("_id", currentTypeId);
                data.putExtra("_position", position);
                mRootView.getActivity().setResult(Activity.RESULT_OK, data);
                mRootView.getActivity().finish();
            }
        });


        ttsTypeAdapter = new TtsTypeAdapter();
        mRootView.getHeaderList().setAdapter(ttsTypeAdapter);
        ArmsUtils.configRecyclerView(mRootView.getHeaderList(), new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ttsTypeAdapter.setListener(new TtsTypeAdapter.OnTypeSelectListener() {
            @Override
            public void onTypeSelected(String typeId) {
                // The id is recorded before the request, so a voice tapped while loading reports
                // the new category.
                currentTypeId = typeId;
                // Stops the preview and clears the playing marker, so no item in the new list is
                // shown as playing.
                ttsPlayer.pause();
                voiceListAdapter.setPlayingPosition(-1);
                mModel.GetAnlyList(typeId)
                        .compose(RxUtils.applySchedulersWithView(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(errorHandler) {
                            @Override
                            public void onNext(BaseBean<List<TtsBean>> baseBean) {
                                // If the response is empty, the previous category's voices stay in
                                // the grid.
                                if (ValidateUtils.isNotEmptyObject(baseBean)) {
                                    voiceListAdapter.setNewData(baseBean.getData());
                                }

                            }
                        });
            }
        });
    }

    // Play states: 4 preparing, 3 playing, 1 idle
    private void initPlayer() {
        // Play is called before the callback is set, so any event raised by that call is not
        // reported to the adapter.
        ttsPlayer = new MediaPlayerManager();
        ttsPlayer.play();
        ttsPlayer.setCallback(new MediaPlayerCallback() {
            @Override
            public void onPreparing() {
                // Every callback changes only the item at the adapter's clicked position, then
                // redraws just that row.
                voiceListAdapter.getData().get(voiceListAdapter.getClickedPosition()).setState(4);
                voiceListAdapter.notifyItemChanged(voiceListAdapter.getClickedPosition());
            }

            @Override
            public void onComplete() {
                voiceListAdapter.getData().get(voiceListAdapter.getClickedPosition()).setState(1);
                voiceListAdapter.notifyItemChanged(voiceListAdapter.getClickedPosition());
            }

            @Override
            public void onError(String error) {
                voiceListAdapter.getData().get(voiceListAdapter.getClickedPosition()).setState(1);
                voiceListAdapter.notifyItemChanged(voiceListAdapter.getClickedPosition());
            }

            @Override
            public void onPlay() {
                voiceListAdapter.getData().get(voiceListAdapter.getClickedPosition()).setState(3);
                voiceListAdapter.notifyItemChanged(voiceListAdapter.getClickedPosition());
            }

            @Override
            public void onStop() {
                voiceListAdapter.getData().get(voiceListAdapter.getClickedPosition()).setState(1);
                voiceListAdapter.notifyItemChanged(voiceListAdapter.getClickedPosition());
            }
        });
    }


    /**
     * Same shape as the long-text screen's chain, without the token step: load categories, mark
     * the first one, then load its voices.
     */
    public void loadCategories() {
        mModel.GetCategoryList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // Runs on the main thread because the subscribeOn(mainThread) below it
                        // governs doOnSubscribe.
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<BaseBean<List<TtsTypeBean>>>() {
                    @Override
                    public void accept(BaseBean<List<TtsTypeBean>> bean) throws Exception {
                        ttsTypeAdapter.setNewData(bean.getData());
                        if (ttsTypeAdapter.getData().size() > 0) {
                            ttsTypeAdapter.getData().get(0).setBox(true);
                            ttsTypeAdapter.notifyItemChanged(0);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<BaseBean<List<TtsTypeBean>>, ObservableSource<BaseBean<List<TtsBean>>>>() {
                    @Override
                    public ObservableSource<BaseBean<List<TtsBean>>> apply(BaseBean<List<TtsTypeBean>> bean) throws Exception {
                        // Reset to "0" first, so an empty category response still requests voices
                        // for "0" and never keeps a stale id.
                        currentTypeId = "0";
                        if (ValidateUtils.isNotEmptyObject(bean) && ValidateUtils.isNotEmptyCollection(bean.getData())) {
                            currentTypeId = bean.getData().get(0).getId();
                        }
                        return mModel.GetAnlyList(currentTypeId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Hides the loading indicator whether the chain completes, fails or is
                        // disposed.
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(errorHandler) {
            @Override
            public void onNext(BaseBean<List<TtsBean>> bean) {
                if (ValidateUtils.isNotEmptyObject(bean)) {
                    voiceListAdapter.setNewData(bean.getData());
                }
                // Decides status from the adapter after the update. Unlike the long-text screen,
                // no voice is preselected here.
                if (voiceListAdapter.getData().size() <= 0) {
                    status = 51;
                } else {
                    status = 17;
                }
            }
        });
    }
}
