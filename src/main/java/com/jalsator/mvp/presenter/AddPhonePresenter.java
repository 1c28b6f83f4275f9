/*
 * Collects phone numbers in a two-column grid, uploads them with a ringtone, and routes to the pay
 * screen at "/pay/activity". setupRecyclerView must run first, because it creates the adapter that
 * uploadRingtone and jumpToPayPage read the numbers from. uploadRingtone looks up a title and
 * contents in a JSON list saved in shared preferences under "spList". It then sends the numbers
 * through the model and, on a SUCCESS upload state, opens the pay route with the returned order
 * number. loadPhoneNumber fills a TextView from the model's setPhone result. jumpToPayPage opens
 * the same pay route without any upload.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalsator.wzzyy.R;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.app.constant.AppConstants;
import com.jalsator.wzzyy.app.utils.LogUtils;
import com.jalsator.wzzyy.app.utils.FileUtils;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.CrbtModel;
import com.jalsator.wzzyy.contract.ActivityProviderView;
import com.jalsator.wzzyy.dialog.LoadingDialog;
import com.jalsator.wzzyy.mvp.model.entity.MobileBean;
import com.jalsator.wzzyy.mvp.model.entity.PayOutBean;
import com.jalsator.wzzyy.mvp.model.entity.Resp;
import com.jalsator.wzzyy.mvp.model.entity.SetPhoneBean;
import com.jalsator.wzzyy.mvp.ui.adapter.AddPhoneAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AddPhonePresenter extends BasePresenter<CrbtModel, ActivityProviderView> {
    /**
     * mErrorHandler is given to every ErrorHandleSubscriber built here. onDestroy sets it and
     * mApplication to null, so requests should not be started after destruction.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Stays null until setupRecyclerView creates it, so getAdapter returns null before that call.
     */
    private AddPhoneAdapter mAdapter;
    /**
     * Replaced by the list parsed from preferences each time uploadRingtone finds a non-empty
     * "spList" string.
     */
    private List<PayOutBean> mPayOutBeans = new ArrayList<>();

    public AddPhonePresenter(CrbtModel model, ActivityProviderView rootView) {
        super(model, rootView);
    }

    public AddPhoneAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    public void setupRecyclerView(final RecyclerView recyclerView) {
        // The temporary directory is deleted on every call, even when the adapter already exists,
        // because this line runs before the null check.
        FileUtils.delete(AppConstants.TEMP_DIR);

        // Guarded so a repeated call keeps the same adapter and the numbers already entered,
        // instead of attaching a fresh empty one.
        if (mAdapter == null) {
            mAdapter = new AddPhoneAdapter(new ArrayList<>());
            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 2));
        }
    }

    /**
     * 上传铃音
     *
     * @param songName   铃音名称
     * @param text       铃音文本
     */
    public void uploadRingtone(String songName, String text, String manId, String laudioPath) {
        int size = text.length();
        // Both stay empty strings when no stored entry matches songName, and are then sent to the
        // model as empty values.
        String content = "";
        String Title = "";//内容名称

        //判断spList是否为空
        boolean isspListEmoty = ValidateUtils.isNotEmptyString(DataHelper.getStringSF(mRootView.getActivity(), "spList"));

        // isspListEmoty is true when the stored "spList" string is not empty, so parsing happens
        // only when something has been saved.
        if (isspListEmoty) {
            mPayOutBeans = new Gson().fromJson(DataHelper.getStringSF(mRootView.getActivity(), "spList"), new TypeToken<List<PayOutBean>>() {
            }.getType());
            LogUtils.log("sadfare44", new Gson().toJson(mPayOutBeans) + "   " + songName);
            // Matching is by substring, and each match overwrites Title and content, so the last
            // match wins. For example, stored titles "Rain" then "Rain Song" with songName "Rain"
            // both match, and "Rain Song" is used.
            for (int i = 0; i < mPayOutBeans.size(); i++) {
                if (mPayOutBeans.get(i).getTitle().contains(songName)) {
                    LogUtils.log("sadfare44", new Gson().toJson(mPayOutBeans));

                    Title = mPayOutBeans.get(i).getTitle();
                    content = mPayOutBeans.get(i).getContents();
                    mPayOutBeans.get(i).getDubbing_Id();
                }
            }
        }

        // When the adapter holds no numbers, a toast is shown and the method returns before any
        // loading dialog or request.
        if (mAdapter != null && mAdapter.getInfos().size() <= 0) {
            ToastUtils.showToast(mRootView.getActivity(), "至少上传一个号码哦~");
            return;
        }
        // Each number string is wrapped in a MobileBean, and the list is serialized as a JSON
        // array string for bellUpload.
        List<MobileBean> mobileBeanList = new ArrayList<>();
        for (int i = 0; i < mAdapter.getInfos().size(); i++) {
            MobileBean mobileBean = new MobileBean();
            mobileBean.setMobile(mAdapter.getInfos().get(i));
            mobileBeanList.add(mobileBean);
        }

        // The modal loading dialog opened here is closed in onNext or in onError, whichever ends
        // the request.
        LoadingDialog.showLoading(mRootView.getActivity(), mApplication.getString(R.string.loading));
        // content is reassigned inside the loop, so it is not effectively final; this copy lets
        // the anonymous subscriber read it.
        String finalContent = content;
        // The request is subscribed on the io scheduler and retried up to 2 times with a 1-second
        // delay. Because of the later subscribeOn(mainThread), doOnSubscribe shows loading on the
        // main thread. Results arrive on the main thread, and the stream is bound to the view's
        // lifecycle.
        mModel.bellUpload(new Gson().toJson(mobileBeanList), Title , content , manId ,laudioPath)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(Resp bean) {
                        // The dialog is closed first, so it goes away whatever upload state comes
                        // back.
                        LoadingDialog.dismissLoading();
                        //判断音频是否上传成功
                        if ("ERROR".equals(bean.getUploadState())) {
                            ToastUtils.showToast(mRootView.getActivity(), "上传失败");
                        } else if ("SUCCESS".equals(bean.getUploadState())) {
                            // On SUCCESS the pay screen receives the upload number, the local
                            // audio path, the matched contents, an empty Dubbing_Id and type
                            // "ring". Any state other than ERROR or SUCCESS only closes the
                            // dialog.
                            com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/pay/activity");
                            postcard.withString("orderNo", bean.getUpload_no());
                            postcard.withString("filepath", laudioPath);
                            postcard.withString("content", finalContent);
                            postcard.withString("Dubbing_Id", "");
                            postcard.withString("type", "ring");
                            postcard.withStringArrayList("phone", (ArrayList<String>) mAdapter.getInfos());
                            postcard.navigation();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super runs first so the shared error handler reports the failure; then
                        // the dialog is closed and the error is logged.
                        super.onError(t);
                        LoadingDialog.dismissLoading();
                        LogUtils.log("onError", t.toString());
                    }
                });
    }

    //获取号码
    public void loadPhoneNumber(TextView textView, String orderNo) {

        // Uses the same scheduling, retry and lifecycle chain as uploadRingtone, but opens no
        // modal dialog.
        mModel.setPhone()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SetPhoneBean>(mErrorHandler) {
                    @Override
                    public void onNext(SetPhoneBean bean) {
                        // Every "*" in the data becomes a line break; the backslashes are needed
                        // because replaceAll takes a regex and "*" is a quantifier. For example,
                        // "a*b" is shown as "a", newline, "b". When orderNo is non-empty, only
                        // this text is shown; otherwise the add_phone_tip string is appended.
                        if (ValidateUtils.isNotEmptyObject(bean)) {
                            if (ValidateUtils.isNotEmptyString(orderNo)) {
                                textView.setText(bean.getData().replaceAll("\\*", "\n"));
                            } else {
                                textView.setText(bean.getData().replaceAll("\\*", "\n") +
                                        mRootView.getActivity().getResources().getString(R.string.add_phone_tip));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //跳转支付页面
    public void jumpToPayPage(String contentId, String dubbingId) {

        // Opens the same route as a successful upload, but with an empty orderNo and filepath,
        // type "real", and the given ids. It reads mAdapter, so setupRecyclerView must have run
        // first.
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/pay/activity");
        postcard.withString("orderNo", "");
        postcard.withString("filepath", "");
        postcard.withString("content", contentId);
        postcard.withString("Dubbing_Id", dubbingId);
        postcard.withString("type", "real");
        postcard.withStringArrayList("phone", (ArrayList<String>) mAdapter.getInfos());
        postcard.navigation();
    }

}
