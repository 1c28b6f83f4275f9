/*
 * Shows the signed-in user's payment orders in a RecyclerView. loadOrderList attaches one adapter
 * the first time it runs, then fetches the orders through the model off the main thread and gives
 * them to the adapter on the main thread. The adapter field is kept between calls, so later calls
 * only refresh its items. Results are dropped if the view's lifecycle ends first, because the
 * stream is bound to it.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.PayOrderModel;
import com.jalsator.wzzyy.contract.TipView;
import com.jalsator.wzzyy.mvp.model.entity.PayResp;
import com.jalsator.wzzyy.mvp.ui.adapter.OrderListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class OrderListPresenter extends BasePresenter<PayOrderModel, TipView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    private OrderListAdapter adapter;

    @Inject
    public OrderListPresenter(PayOrderModel model, TipView view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadOrderList(RecyclerView view) {
        // The adapter and layout manager are set up only on the first call; later calls skip this
        // block and only refresh the existing adapter's items.
        if (adapter == null) {
            List<PayResp> list = new ArrayList<>();
            adapter = new OrderListAdapter(list);
            view.setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
            view.setAdapter(adapter);
        }
        // The user id is the string saved in shared preferences under the key login; it is sent
        // with a fixed app label to select the orders.
        String userId = DataHelper.getStringSF(mRootView.getActivity(), "login");
        // A failed request is retried up to two more times, one second apart, before onError runs;
        // the loading indicator is shown on the main thread when the subscription starts.
        mModel.getUserPayOrder(userId, "文字转语音工具")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<List<PayResp>>(errorHandler) {
            @Override
            public void onNext(List<PayResp> list) {
                // Only a list that passes the check replaces the adapter items and hides the
                // loading state; otherwise the current items stay and the nulldata tip is shown.
                if (ValidateUtils.isNotEmptyCollection(list)) {
                    adapter.setItems(list);
                    mRootView.hideLoading();
                } else {
                    mRootView.showTip("nulldata");
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.showTip("error");
            }
        });
    }

}
