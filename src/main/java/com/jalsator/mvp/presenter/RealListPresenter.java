/*
 * Shows the list of dubbing players and opens a details screen for the one that is tapped.
 * onCreate builds the adapter and its click handler before requesting the list, so the adapter
 * exists when the response arrives. The response is loaded into the adapter, and the view is told
 * the outcome through a code string together with that same adapter. A tap routes to the details
 * activity with the player id and a price chosen from that id.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.facade.Postcard;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.DubbingPlayerModel;
import com.jalsator.wzzyy.contract.RealListView;
import com.jalsator.wzzyy.mvp.model.entity.RealBean;
import com.jalsator.wzzyy.mvp.ui.adapter.RealListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RealListPresenter extends BasePresenter<DubbingPlayerModel, RealListView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    private RealListAdapter adapter;

    public RealListPresenter(DubbingPlayerModel model, RealListView rootView) {
        super(model, rootView);
    }

    /**
     * {@link Lifecycle} 使 {@code Presenter} 可以与 Activity 和 Fragment 的部分生命周期绑定
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {


        adapter = new RealListAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewtype, Object data, int position) {
                // Price defaults to "100" and drops to "50" only for player ids 122, 129, 130 and
                // 132. For example, tapping id "129" sends price "50" and tapping id "131" sends
                // "100". The id is read from adapter.getInfos() at the tapped position, so it
                // reflects whatever list setData last loaded.
                String price="100";
                if("122".equals(adapter.getInfos().get(position).getPlayerId())||"129".equals(adapter.getInfos().get(position).getPlayerId())||
                        "130".equals(adapter.getInfos().get(position).getPlayerId())||"132".equals(adapter.getInfos().get(position).getPlayerId()))
                    price="50";

                Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/RealDetails/Activity");
                postcard.withString("id",adapter.getInfos().get(position).getPlayerId());
                postcard.withString("price",price);
                postcard.navigation();
            }
        });



        loadDubbingPlayers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    public void loadDubbingPlayers(){

        // Same scheduling as the details request: the call runs on the io scheduler, showLoading
        // and delivery run on the main thread, and a failure is retried up to two times, one
        // second apart.
        mModel.GetDubbingPlayer("","1").subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))

                .doOnSubscribe(disposable -> mRootView.showLoading())

                .subscribeOn(AndroidSchedulers.mainThread())

                .observeOn(AndroidSchedulers.mainThread())

                .compose(RxUtils.<RealBean>bindToLifecycle(mRootView))

                .subscribe(new ErrorHandleSubscriber<RealBean>(errorHandler) {
                    @Override
                    public void onNext(RealBean bean) {
                        mRootView.hideLoading();

                        // Codes passed to showRealList: "0" when data was loaded, "1" when the
                        // bean or its list is empty (the adapter keeps any earlier contents), and
                        // "-1" on error.
                        if(ValidateUtils.isNotEmptyObject(bean)&&ValidateUtils.isNotEmptyObject(bean.getList())){
                            adapter.setData(bean.getList());
                            mRootView.showRealList("0",adapter);

                        }else{

                            mRootView.showRealList("1",adapter);

                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showRealList("-1",adapter);

                    }
                });
    }

}
