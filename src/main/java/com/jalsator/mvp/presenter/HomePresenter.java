/*
 * Runs the home screen. It fills three lists supplied by the view (a two-column template grid, a
 * three-column grid of dubbing players and a horizontal list of sample audio) and plays samples
 * through one shared AudioPlayer. loadData prepares the player and adapters before starting the
 * network chain. setupClickListeners uses the template and sample adapters, so it must run after
 * loadData has created them. Playback state comes back through onPlayStateChanged, which writes
 * the reported state into the item at currentPosition and redraws it.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.AudioPlayer;
import com.jalsator.wzzyy.app.utils.LogUtils;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.ImageListView;
import com.jalsator.wzzyy.contract.MusicTemplateModel;
import com.jalsator.wzzyy.mvp.model.entity.MusicAspxBean;
import com.jalsator.wzzyy.mvp.model.entity.RealBean;
import com.jalsator.wzzyy.mvp.ui.activity.LoginActivity;
import com.jalsator.wzzyy.mvp.ui.adapter.CaseMusicAdapter;
import com.jalsator.wzzyy.mvp.ui.adapter.RealAdapter;
import com.jalsator.wzzyy.mvp.ui.adapter.TemplateAdapter;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 主页
 */
public class HomePresenter extends BasePresenter<MusicTemplateModel, ImageListView> implements AudioPlayer.OnPlayStateListener {

    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;

    /**
     * Position of the sample last tapped. It is -1 until the first tap and is the row every state
     * callback updates.
     */
    private int currentPosition = -1;
    /**
     * Position last handed to the player. It is kept apart from currentPosition so that tapping
     * another item can first reset the old one to state 1.
     */
    private int playingPosition = -1;
    /**
     * Only ever set to "anli" in this class; onPlayStateChanged updates rows only while it holds
     * that value.
     */
    private String musicType = "anli";
    private RealAdapter realAdapter;
    private TemplateAdapter templateAdapter;
    private CaseMusicAdapter caseMusicAdapter;

    public AudioPlayer player = new AudioPlayer();
    /**
     * Starts at 34. After the sample request, loadDubbingPlayers sets it to 51 when the sample
     * adapter is empty and 17 otherwise.
     */
    public int displayCount =34;

    @Inject
    public HomePresenter(MusicTemplateModel model, ImageListView rootView) {
        super(model, rootView);
    }

    /**
     * 设置模版分类
     */
    private void setupTemplates() {
        List<String> templates = mModel.setTemplate();
        if (ValidateUtils.isNotEmptyCollection(templates)) {
            // The first non-empty result creates the adapter and a two-column grid; later results
            // only replace its data. If the model returns no templates, the adapter is not
            // created.
            if (templateAdapter == null) {
                templateAdapter = new TemplateAdapter(mRootView.getActivity(), templates);
                mRootView.getHotList().setAdapter(templateAdapter);
                mRootView.getHotList().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 2));
            } else {
                templateAdapter.setData(templates);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // The player is released after the base teardown; initPlayer is what prepares it.
        player.release();
    }

    public void setupRealAdapter() {
        if (realAdapter == null) {
            realAdapter = new RealAdapter(new ArrayList<>());
            mRootView.getRecentList().setAdapter(realAdapter);
            mRootView.getRecentList().setLayoutManager(new GridLayoutManager(mRootView.getActivity(),3));
        }
        // The listener is set again on every call and replaces the previous one, even when the
        // adapter already existed.
        realAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, Object data, int position) {
                // 指定配音员的价格为 50，其余为 100
                String s = "100";
                if ("122".equals(realAdapter.getInfos().get(position).getPlayerId()) ||
                        "129".equals(realAdapter.getInfos().get(position).getPlayerId())||
                        "130".equals(realAdapter.getInfos().get(position).getPlayerId())||
                        "132".equals(realAdapter.getInfos().get(position).getPlayerId())
                ){
                    s = "50";
                }
                // The detail route receives the tapped player's id as "id" and the price chosen
                // above as the "price" string.
                Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/RealDetails/Activity");
                postcard.withString("id", realAdapter.getInfos().get(position).getPlayerId());
                postcard.withString("price", s);
                postcard.navigation();
            }
        });
    }
    public void setupClickListeners() {
        templateAdapter.setOnItemClickListener((v, viewType, data, position) -> {
            // With no stored login, the tap opens LoginActivity instead of the template screen.
            if (ValidateUtils.isEmptyString(UserInfoUtils.getLogin())){
                com.jess.arms.utils.ArmsUtils.startActivity(LoginActivity.class);
                return;
            }
            Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mian/TemplateActivity");
            // The template name at the tapped position is passed as "CompleteClass".
            postcard.withString("CompleteClass", templateAdapter.getItem(position));
            postcard.navigation();
        });
        caseMusicAdapter.setOnItemClickListener((v, viewType, data, position) -> {
            musicType = "anli";
            // The state is read before any reset. State 1 starts playback, states 3 and 4 stop it,
            // and any other state only records the position. For example, if item 2 is playing and
            // item 5 (state 1) is tapped, item 2 is set to 1 and redrawn, playingPosition becomes
            // 5, and item 5's url is played.
            int state = caseMusicAdapter.getInfos().get(position).getState();
            currentPosition = position;
            // 重置上一个播放项的状态
            if (playingPosition != -1 && playingPosition != position) {
                if (caseMusicAdapter != null) {
                    caseMusicAdapter.getInfos().get(playingPosition).setState(1);
                    caseMusicAdapter.notifyItemChanged(playingPosition);
                }
            }
            if (state == 1){
                LogUtils.debug("sdr444",caseMusicAdapter.getInfos().get(position).getMusicurl());
                playingPosition = position;
                player.play(caseMusicAdapter.getInfos().get(position).getMusicurl());
            }else if (state == 3) {
                player.stop();
            } else if (state == 4) {
                player.stop();
            }
        });
    }
    public void initPlayer() {
        player.init();
        player.setOnPlayStateListener(this);
        // Loads a bundled drawable into the view's cover image with Glide.
        Glide.with(mRootView.getActivity()).load(R.drawable.cube_ptr_live_refresh_image).into(mRootView.getCoverImage());

    }

    public void loadData() {
        // The order is needed: the chain started by loadDubbingPlayers calls realAdapter.setData
        // and caseMusicAdapter.updateData, so both adapters must exist first.
        initPlayer();
        setupTemplates();
        setupRealAdapter();
        setupCaseMusicAdapter();
        // 网络请求放在下面

       loadDubbingPlayers();

    }

    /**
     * 加载实际配音
     */
    public void loadDubbingPlayers(){
        // Loads the player list, then the sample music, in one chain. Loading show and hide are
        // wrapped in runOnUiThread so they run on the UI thread whichever thread calls them.
        mModel.GetDubbingPlayer("广告","1")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        if (mRootView != null ) {
                            mRootView.getActivity().runOnUiThread(() -> mRootView.showLoading());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<RealBean>() {
                    @Override
                    public void accept(RealBean realBean) throws Exception {
                        // Keeps only entries whose id and name both match one of three fixed
                        // pairs, in server order; an entry with a matching id but another name is
                        // dropped. A null or empty response leaves the adapter unchanged.
                        if (ValidateUtils.isNotEmptyObject(realBean) && ValidateUtils.isNotEmptyCollection(realBean.getList())) {
                            List<RealBean.RealListBean> list = new ArrayList<>();
                            for (int i = 0; i < realBean.getList().size(); i++) {
                                if ("122".equals(realBean.getList().get(i).getPlayerId()) && "赵明".equals(realBean.getList().get(i).getName())) {
                                    list.add(realBean.getList().get(i));
                                }else if ("125".equals(realBean.getList().get(i).getPlayerId()) &&"孙志强".equals(realBean.getList().get(i).getName())) {
                                    list.add(realBean.getList().get(i));
                                }else if ("210".equals(realBean.getList().get(i).getPlayerId()) && "周美玲".equals(realBean.getList().get(i).getName())) {
                                    list.add(realBean.getList().get(i));
                                }
                            }
                            realAdapter.setData(list);
                        }

                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<RealBean, ObservableSource<List<MusicAspxBean>>>() {
                    @Override
                    public ObservableSource<List<MusicAspxBean>> apply(RealBean realBean) throws Exception {
                        return mModel.getMusic();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView != null ) {
                            mRootView.getActivity().runOnUiThread(() -> mRootView.hideLoading());
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<List<MusicAspxBean>>(errorHandler) {
                    @Override
                    public void onNext(List<MusicAspxBean> musicAspxBeans) {
                        // A null list keeps the previous rows. The size check below still runs on
                        // whatever the adapter currently holds.
                        if (ValidateUtils.isNotEmptyObject(musicAspxBeans)) {
                            caseMusicAdapter.updateData(musicAspxBeans);
                        }
                        if (caseMusicAdapter.getInfos().size() <= 0) {
                            displayCount = 51;
                        } else {
                            displayCount = 17;
                        }
                    }
                });
    }

    public void setupCaseMusicAdapter() {
        if (caseMusicAdapter == null) {
            caseMusicAdapter = new CaseMusicAdapter(new ArrayList<>());
            mRootView.getFavList().setAdapter(caseMusicAdapter);
            mRootView.getFavList().setLayoutManager(new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
    @Override
    public void onPlayStateChanged(int playState) {
        // Callbacks update the row only while musicType is "anli" and a row has been tapped.
        if ("anli".equals(musicType)) {
            if (caseMusicAdapter != null && currentPosition != -1) {
                caseMusicAdapter.getInfos().get(currentPosition).setState(playState);
                caseMusicAdapter.notifyItemChanged(currentPosition);
            }
        }
    }

    /**
     * Stops playback and writes the given state into the current item directly instead of waiting
     * for a callback. With no item tapped yet (-1), only the stop happens.
     */
    public void setPlayState(int state) {
        player.stop();
        if (caseMusicAdapter != null && currentPosition != -1) {
            caseMusicAdapter.getInfos().get(currentPosition).setState(state);
            caseMusicAdapter.notifyItemChanged(currentPosition);
        }
    }


}
