/*
 * Fetches the common-problem list for one fixed category string through the model and shows it in
 * a RecyclerView supplied by the caller. The first call to loadCommonProblem builds the adapter
 * and a vertical layout. Every call then subscribes to the model's request and updates that same
 * adapter on the main thread. Empty or failed results are reported to the ErrorView as error keys.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.CommonProblemModel2;
import com.jalsator.wzzyy.contract.ErrorView;
import com.jalsator.wzzyy.mvp.model.entity.CommonBean;
import com.jalsator.wzzyy.mvp.ui.adapter.CommonRvAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 常见问题
 */
public class CommonProblemPresenter extends BasePresenter<CommonProblemModel2, ErrorView> {
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;

    /**
     * Created lazily by the first loadCommonProblem call and reused afterwards, so a different
     * RecyclerView passed on a later call is not wired to it.
     */
    private CommonRvAdapter adapter;

    @Inject
    public CommonProblemPresenter(CommonProblemModel2 model, ErrorView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadCommonProblem (RecyclerView recyclerView){
        if (adapter == null) {
            adapter = new CommonRvAdapter(new ArrayList<>());
            recyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
            recyclerView.setAdapter(adapter);
        }
        // The request runs on the io scheduler and is retried up to twice, one second apart, after
        // a failure. Results arrive on the main thread, where the adapter and view can be touched.
        mModel.getCommonProblem("文字转语音配音")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonBean>(errorHandler) {
                    @Override
                    public void onNext(CommonBean commonBean) {
                        // A null response shows the "nulldata" key and leaves the adapter's
                        // current rows in place. Only a non-null response replaces the list and
                        // hides the loading indicator.
                        if (ValidateUtils.isNotEmptyObject(commonBean)){
                            adapter.updateData(commonBean.getList());
                            mRootView.hideLoading();
                        }else {
                            mRootView.showError("nulldata");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the throwable to the injected RxErrorHandler before
                        // the view is told with the "error" key.
                        super.onError(e);
                        mRootView.showError("error");
                    }
                });


    }
}
