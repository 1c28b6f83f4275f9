/*
 * Drives the feedback screen. loadLastReply asks the model for the logged-in user's feedback
 * records and writes the first record's reply into a given TextView. submitFeedback checks the
 * text, appends the app name and version, sends it, and closes the screen on success. Both methods
 * read the login from UserInfoUtils and pass failures to the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.AboutModel;
import com.jalsator.wzzyy.contract.LoadingView;
import com.jalsator.wzzyy.entry.LoginResp;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 意见反馈
 */
public class FeedbackPresenter extends BasePresenter<AboutModel, LoadingView> {
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;

    @Inject
    public FeedbackPresenter(AboutModel model, LoadingView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the reply to the user's last feedback, or the hint when there is none yet.
     */
    public void loadLastReply(TextView resultView) {
        mModel.getFeedbackResult(UserInfoUtils.getLogin())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<LoginResp>>(errorHandler) {
                    @Override
                    public void onNext(List<LoginResp> feedbackList) {
                        // Only element 0 is read. An empty or null list, or a first record whose
                        // reply text is empty, falls back to the hint string resource. Otherwise
                        // the reply is prefixed with a fixed label and followed by a newline.
                        if (ValidateUtils.isNotEmptyCollection(feedbackList)
                                && ValidateUtils.isNotEmptyString(feedbackList.get(0).getResultContent())) {
                            resultView.setText("上次咨询反馈结果：" + feedbackList.get(0).getResultContent() + "\n");
                        } else {
                            resultView.setText(R.string.feedback_result_hint);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed request shows the same hint as the no-reply case, after the
                        // error handler has received the throwable.
                        resultView.setText(R.string.feedback_result_hint);
                    }
                });
    }

    /**
     * Sends the text with the app's name and version appended, then closes the screen.
     */
    public void submitFeedback(String feedback) {
        // Empty input stops here with a toast, so no request is made.
        if (ValidateUtils.isEmptyString(feedback)) {
            ToastUtils.showToast(application, "请输入反馈内容");
            return;
        }
        // Stays empty if the package lookup throws, so the feedback is still sent, only without a
        // version.
        String version = "";
        try {
            version = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The sent text is the feedback, "-", the app name, then the version with nothing between
        // the last two. For example, input "slow" with version "1.2" becomes "slow-<app name>1.2".
        mModel.feedback(feedback + "-" + application.getString(R.string.app_name_new) + version, UserInfoUtils.getLogin())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginResp>(errorHandler) {
                    @Override
                    public void onNext(LoginResp resp) {
                        ToastUtils.showToast(application, "反馈成功");
                        // The screen closes only on success. On failure it stays open after the
                        // toast so the user can submit again.
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showToast(application, "反馈失败，请重试");
                    }
                });
    }

}
