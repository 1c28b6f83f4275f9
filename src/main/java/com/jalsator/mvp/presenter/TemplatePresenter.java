/*
 * Loads template entries for a category into a list. Once the list is loaded, a tap on an entry
 * opens the short-text speech screen with that entry's text after storage permission is granted.
 * requestData must run before startSpeechWithPermission, since the tap handler is only attached to
 * an existing adapter. Empty and failed loads reach the view as the warnings "nulldata" and
 * "error".
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.app.utils.PermissionUtils;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.SelectModel;
import com.jalsator.wzzyy.contract.WarningView;
import com.jalsator.wzzyy.mvp.model.entity.CompleteSelectBean;
import com.jalsator.wzzyy.mvp.ui.activity.ShortTextSpeechActivity;
import com.jalsator.wzzyy.mvp.ui.adapter.TemplateActAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 功能描述: 模板
 */
public class TemplatePresenter extends BasePresenter<SelectModel, WarningView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private TemplateActAdapter adapter;

    @Inject
    public TemplatePresenter(SelectModel model, WarningView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    public void requestData(RecyclerView recyclerView, String category){
        // The adapter and vertical layout are attached only on the first call; later calls reuse
        // that adapter even if a different RecyclerView is passed.
        if (adapter==null) {
            adapter = new TemplateActAdapter(new ArrayList<>());
            recyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
            recyclerView.setAdapter(adapter);
        }
        Log.e(TAG, "requestData: "+category);

        // The category "服装买卖" is sent to the model as "服装"; any other value is sent unchanged.
        if("服装买卖".equals(category)){
            category = "服装";
        }
        // The IO subscribeOn runs the request, and the later main-thread subscribeOn only moves
        // doOnSubscribe, so showLoading runs on the UI thread; RetryWithDelay resubscribes before
        // onError is reached.
        mModel
                .getCompleSelect(category)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<CompleteSelectBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CompleteSelectBean> models) {

                        // When isNotEmptyObject rejects the list, loading is not hidden here; the
                        // view only gets showWarning("nulldata").
                        if (ValidateUtils.isNotEmptyObject(models) ) {
                            adapter.setData(models);
                            mRootView.hideLoading();
                        } else {
                            mRootView.showWarning("nulldata");
                        }
                    }

                    /**
                     * 网络请求糟糕时的错误回调方法
                     *
                     * @param t 将得到请求失败的错误堆栈
                     */
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showWarning("error");
                    }
                });

    }




    /**
     * Does nothing until requestData has created the adapter. Each tap asks for storage permission
     * with a rationale; when it is granted, it clears UserInfoUtils' cache and starts
     * ShortTextSpeechActivity with the tapped entry's VoiceValues as the "text" extra.
     */
    public void startSpeechWithPermission(){
        if(adapter!=null){
            adapter.setOnItemClickListener(( view, viewType, data, position) -> {
                PermissionUtils.requestPermission(mRootView.getActivity(), PermissionUtils.storagePermissions,
                        "是否同意获取存储权限，需要存储权限保存文件，用于接下来的处理"
                        , () -> {
                            UserInfoUtils.clearCache();
                            mRootView.getActivity().startActivity(new Intent(mRootView.getActivity(),ShortTextSpeechActivity.class)
                                    .putExtra("text", adapter.getInfos().get(position).VoiceValues));
                        });
            });
        }
    }
}
