/*
 * Loads one ring list from the model when the owning lifecycle is created and shows it through a
 * SettingRingAdapter handed to the view; tapping an item opens the details route with that item.
 * Empty results and failures are reported to the view through showRingName with different codes.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.DubbingModel;
import com.jalsator.wzzyy.contract.RingAdapterView;
import com.jalsator.wzzyy.mvp.model.entity.RealBean;
import com.jalsator.wzzyy.mvp.ui.adapter.SettingRingAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

// 彩铃播放列表
public class SettingRingPresenter extends BasePresenter<DubbingModel, RingAdapterView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private SettingRingAdapter adapter;

    @Inject
    public SettingRingPresenter(DubbingModel model, RingAdapterView adapterView) {
        super(model, adapterView);
    }

    /**
     * Runs on the ON_CREATE lifecycle event, so the list is requested as the screen is created
     * without the view calling requestRingList.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onCreate() {
        requestRingList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;

    }
    /**
     * 语音合成列表
     */
    public void requestRingList() {

        // The adapter is built and given to the view only once; later calls reuse it and only
        // replace its data.
        if (adapter==null){
            adapter = new SettingRingAdapter();
            mRootView.setRingAdapter(adapter);
        }

        // The listener is reassigned on every call, replacing the previous one on the same
        // adapter.
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                /**
                 * item点击进入详情界面
                 */
                Postcard postcard = ARouter.getInstance().build("/Cailing/DetailsActivity");
                // The item at the tapped position is cast to Serializable, so the adapter's items
                // must implement it or the tap throws ClassCastException.
                postcard.withSerializable("bean", (Serializable) adapter.getInfos().get(position));
                postcard.navigation();

            }
        });
        mModel
                .GetDubbingPlayer("广告","1")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RealBean>(mErrorHandler) {

                    @Override
                    public void onNext(RealBean realBean) {
                        // Data is shown and loading hidden only when both the response and its
                        // list pass isNotEmptyObject; otherwise the view receives "1", and a
                        // request that still fails after its retries gives "-1".
                        if (ValidateUtils.isNotEmptyObject(realBean)&&ValidateUtils.isNotEmptyObject(realBean.getList())) {
                            adapter.setData(realBean.getList());
                            mRootView.hideLoading();
                        } else {
                            mRootView.showRingName("1");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showRingName("-1");
                    }
                });
    }
}
