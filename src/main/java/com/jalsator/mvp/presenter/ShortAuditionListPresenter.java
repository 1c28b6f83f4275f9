/*
 * Runs a two-list voice picker: a horizontal category list on the left and a three-column grid of
 * voice items on the right, with a MediaPlayerManager for previews. On creation it builds the
 * player, then the adapters, then requests the categories, marks the first one and loads its
 * items; picking another category reloads the grid. Player callbacks redraw the row at the grid
 * adapter's clicked position, and choosing an item returns the current category id and the item
 * position to the calling activity. selectedId and pageState carry state between these steps.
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
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.player.MediaPlayerCallback;
import com.jalsator.wzzyy.player.MediaPlayerManager;
import com.jalsator.wzzyy.contract.DualListView;
import com.jalsator.wzzyy.contract.TtsListModel;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsBean;
import com.jalsator.wzzyy.mvp.model.entity.TtsTypeBean;
import com.jalsator.wzzyy.mvp.ui.adapter.TtsListAdapter;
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

public class ShortAuditionListPresenter extends BasePresenter<TtsListModel, DualListView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private TtsListAdapter ttsAdapter;
    private TtsTypeAdapter typeAdapter;
    private MediaPlayerManager player;
    /**
     * Public so other code can read it; it starts at 34, becomes 51 after a load that leaves the
     * grid empty and 17 whenever items are shown.
     */
    public int pageState = 34;
    /**
     * Category whose items fill the grid; it starts as "0" and is used unchanged by loadCategories
     * when no category arrives.
     */
    private String selectedId = "0";

    @Inject
    public ShortAuditionListPresenter(TtsListModel model, DualListView dualListView) {
        super(model, dualListView);
    }


    /**
     * Needs onCreate to have run, because player is only assigned in initPlayer; pausing first
     * stops an active playback before release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void des() {
        if (player.isPlaying()) {
            player.pausePlayback();
        }
        player.release();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Order matters: the adapter listeners call the player, and loadCategories writes into
        // both adapters, so both must exist before the request.
        initPlayer();
        initAdapters();
        loadCategories();
    }

    /**
     * 注销释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    private void initAdapters() {
        // 发音列表
        ttsAdapter = new TtsListAdapter();
        mRootView.getRightList().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 3));
        mRootView.getRightList().setAdapter(ttsAdapter);
        ttsAdapter.setListener(new TtsListAdapter.OnTtsSelectListener() {
            @Override
            public void onPlayUrl(String url) {
                player.playUrl(url);
            }

            // Returns RESULT_OK with the current category id and the tapped index within that
            // category's list, then closes the screen.
            @Override
            public void onItemClick(int pos) {
                Intent i = new Intent();
                i.putExtra("_id", selectedId);
                i.putExtra("_position", pos);
                mRootView.getActivity().setResult(Activity.RESULT_OK, i);
                mRootView.getActivity().finish();
            }
        });

        // 类型列表
        typeAdapter = new TtsTypeAdapter();
        mRootView.getLeftList().setAdapter(typeAdapter);
        ArmsUtils.configRecyclerView(mRootView.getLeftList(),new LinearLayoutManager(mRootView.getActivity(),LinearLayoutManager.HORIZONTAL,false));
        typeAdapter.setListener(new TtsTypeAdapter.OnTypeSelectListener() {
            // Switching category pauses preview playback and clears the playing row before
            // fetching. No schedulers are applied here, so threading is whatever GetAnlyList's
            // Observable uses; an accepted response replaces the grid and sets pageState to 17.
            @Override
            public void onTypeSelected(String id) {
                selectedId = id;
                player.pause();
                ttsAdapter.setPlayingPosition(-1);
                mModel.GetAnlyList(id)
                        .compose(RxUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(mErrorHandler){
                            @Override
                            public void onNext(BaseBean<List<TtsBean>> listBaseBeam) {
                                if (ValidateUtils.isNotEmptyObject(listBaseBeam)) {
                                    ttsAdapter.setData(listBaseBeam.getData());
                                    pageState = 17;
                                }
                            }
                        });
            }
        });
    }

    /**
     * The callbacks only read ttsAdapter when playback events fire, after initAdapters has
     * assigned it; each one looks up getClickedPosition in the grid data, so that position must be
     * a valid index.
     */
    private void initPlayer() {
        player = new MediaPlayerManager();
        player.play();
        player.setCallback(new MediaPlayerCallback() {
            // Each callback sets a state value on the clicked item (4 while preparing, 3 on play,
            // 1 on complete, error or stop) and redraws only that row.
            @Override
            public void onPreparing() {
                ttsAdapter.getData().get(ttsAdapter.getClickedPosition()).setState(4);
                ttsAdapter.notifyItemChanged(ttsAdapter.getClickedPosition());
            }

            @Override
            public void onComplete() {
                ttsAdapter.getData().get(ttsAdapter.getClickedPosition()).setState(1);
                ttsAdapter.notifyItemChanged(ttsAdapter.getClickedPosition());
            }

            @Override
            public void onError(String error) {
                ttsAdapter.getData().get(ttsAdapter.getClickedPosition()).setState(1);
                ttsAdapter.notifyItemChanged(ttsAdapter.getClickedPosition());
            }

            @Override
            public void onPlay() {
                ttsAdapter.getData().get(ttsAdapter.getClickedPosition()).setState(3);
                ttsAdapter.notifyItemChanged(ttsAdapter.getClickedPosition());
            }

            @Override
            public void onStop() {
                ttsAdapter.getData().get(ttsAdapter.getClickedPosition()).setState(1);
                ttsAdapter.notifyItemChanged(ttsAdapter.getClickedPosition());
            }
        });
    }

    /**
     * 请求发音类型数据
     */
    public void loadCategories() {
        RxUtils.mode = 1;
        // Steps run in sequence: show loading on the main thread, fill the category list and tick
        // its first entry on the main thread, switch to IO to choose selectedId and request that
        // category's items, then return to the main thread for the grid.
        mModel.GetCategoryList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })

                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<BaseBean<List<TtsTypeBean>>>() {
                    @Override
                    public void accept(BaseBean<List<TtsTypeBean>> listBaseBeam) throws Exception {
                        typeAdapter.setData(listBaseBeam.getData());
                        // Only a non-empty list gets its first entry marked, and only row 0 is
                        // redrawn.
                        if (typeAdapter.getData().size() > 0) {
                            typeAdapter.getData().get(0).setBox(true);
                            typeAdapter.notifyItemChanged(0);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                //拿到类型数据后，再拿第一条作为默认数据请求发音列表
                .flatMap(new Function<BaseBean<List<TtsTypeBean>>, ObservableSource<BaseBean<List<TtsBean>>>>() {
                    @Override
                    public ObservableSource<BaseBean<List<TtsBean>>> apply(BaseBean<List<TtsTypeBean>> listBaseBeam) throws Exception {
                        // If the first category's id is "7", selectedId becomes "7" and that list
                        // is requested; with no categories the previous selectedId ("0" at start)
                        // is requested.
                        if (ValidateUtils.isNotEmptyObject(listBaseBeam) && ValidateUtils.isNotEmptyCollection(listBaseBeam.getData())) {
                            selectedId = listBaseBeam.getData().get(0).getId();
                        }
                        return mModel.GetAnlyList(selectedId);
                    }
                })

                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // doFinally hides the loading indicator after completion, error or disposal,
                    // so it covers both chained requests.
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TtsBean>> listBaseBeam) {
                        if(ValidateUtils.isNotEmptyObject(listBaseBeam)){
                            ttsAdapter.setData(listBaseBeam.getData());
                        }
                        // pageState follows the grid size after this load: 0 items gives 51 and 5
                        // items gives 17. The size check also runs when the response was rejected,
                        // using whatever data the adapter already held.
                        if (ttsAdapter.getData().size() <= 0) {
                            pageState = 51;
                        } else {
                            pageState = 17;
                        }
                    }
                });
    }
}
