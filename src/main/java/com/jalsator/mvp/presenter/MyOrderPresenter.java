/*
 * Loads the signed-in user's dubbing orders into a MyOrderAdapter when the view is created. It
 * tells the view which state to show through setOrderAdapter: "0" when orders came back, "1" when
 * the response or its list is empty, "-1" on error. Tapping an order opens the /Progress/Activity
 * route with that order as its data extra.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.facade.Postcard;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.OrderAdapterView;
import com.jalsator.wzzyy.contract.OrderModel;
import com.jalsator.wzzyy.mvp.model.entity.MyOrderBean;
import com.jalsator.wzzyy.mvp.ui.adapter.MyOrderAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyOrderPresenter extends BasePresenter<OrderModel, OrderAdapterView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    private MyOrderAdapter adapter;

    public MyOrderPresenter(OrderModel model, OrderAdapterView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // The login stored under the login key in shared preferences decides whose orders are
        // fetched.
        loadOrders(DataHelper.getStringSF(mRootView.getActivity(), "login"));
    }

    public void loadOrders(String login) {
        // The adapter is built once with an empty list and reused on later loads; only its click
        // listener is replaced each time.
        if (adapter == null) {
            adapter = new MyOrderAdapter(mRootView.getActivity(), new ArrayList<>());
        }
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object o, int position) {
                Postcard jumper = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Progress/Activity");
                // Passes the tapped order itself, looked up by position in the adapter's current
                // items.
                jumper.withSerializable("data", (Serializable) adapter.getInfos().get(position));
                jumper.navigation();
            }
        });
        // Fetched on the io thread with up to two retries one second apart; showLoading and the
        // results run on the main thread.
        mModel.GetVideoDubbing("文字转语音工具", login)
                .subscribeOn(Schedulers.io())
                .retryWhen((new RetryWithDelay(2, 1)))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MyOrderBean>(errorHandler) {
                    @Override
                    public void onNext(MyOrderBean bean) {
                        // Loading is hidden on every successful response; on the error path it is
                        // left to the view.
                        mRootView.hideLoading();
                        if (ValidateUtils.isNotEmptyObject(bean)) {
                            if (ValidateUtils.isNotEmptyCollection(bean.getList())) {
                                adapter.setItems(bean.getList());
                                mRootView.setOrderAdapter("0", adapter);
                            } else {
                                // An empty list leaves any items from an earlier load in the
                                // adapter; only the "1" code tells the view to treat the result as
                                // empty.
                                mRootView.setOrderAdapter("1", adapter);
                            }
                        } else {
                            mRootView.setOrderAdapter("1", adapter);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Reached after the retries are spent, once errorHandler has seen the
                        // error.
                        mRootView.setOrderAdapter("-1", adapter);
                    }
                });
    }
}
