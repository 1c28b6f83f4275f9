/*
 * Handles the forgot-password flow. sendVerifyCode asks the model to send an SMS code, stores the
 * code returned in the response, and starts a 60-second countdown on a given TextView.
 * resetPassword compares the user's typed code with that stored value before asking the model to
 * set the new password. Because both methods share verifyCode, a reset can only pass its local
 * check after a successful send. On success the phone number is saved under the "forget"
 * preference key and the activity finishes; onDestroy cancels the timer and closes the loading
 * dialog.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.SmsCountDownTimer;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.ActivityHandleView;
import com.jalsator.wzzyy.contract.PasswordResetModel;
import com.jalsator.wzzyy.dialog.LoadingDialog;
import com.jalsator.wzzyy.mvp.model.entity.LoginBean;
import com.jalsator.wzzyy.mvp.model.entity.PhoneSms;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 忘记密码
 */
public class ForgetPwdPresenter extends BasePresenter<PasswordResetModel, ActivityHandleView> {
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;

    /**
     * Holds the code from the last successful send. It stays empty until then, which makes
     * resetPassword reject every attempt.
     */
    private String verifyCode ="";
    /**
     * At most one live timer: a new successful send cancels the previous one before replacing it,
     * and onDestroy cancels and clears it.
     */
    private SmsCountDownTimer countDownTimer;



    @Inject
    public ForgetPwdPresenter(PasswordResetModel model, ActivityHandleView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The loading dialog is shown and dismissed through static calls, so it is closed here in
        // case the screen is destroyed while a send is still in flight.
        LoadingDialog.dismissLoading();
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(String phone,TextView textView){
        if (ValidateUtils.isEmptyString(phone)){
            ToastUtils.showToast(mRootView.getActivity(),application.getString(R.string.toast_inputPhone));
            return;
        }
        // The dialog opened here is dismissed in both onNext and onError.
        LoadingDialog.showLoading(mRootView.getActivity(),application.getString(R.string.toast_sendCode));
        // The request runs on io, is retried up to twice one second apart, and delivers results on
        // the main thread.
        mModel.code(phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2,1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PhoneSms>(errorHandler) {
                    @Override
                    public void onNext(PhoneSms sms) {
                        LoadingDialog.dismissLoading();
                        // A null response only dismisses the dialog; no code is stored and no
                        // countdown starts.
                        if (ValidateUtils.isNotEmptyObject(sms)){
                            verifyCode = sms.getYzm();
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            // 60,000 ms in total with 1,000 ms ticks, which gives sixty one-second
                            // steps on the bound TextView.
                            countDownTimer = new SmsCountDownTimer(60*1000,1000);
                            countDownTimer.bindTextView(textView);
                            countDownTimer.start();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismissLoading();
                        ToastUtils.showToast(mRootView.getActivity(),"验证码发送失败");
                    }
                });
    }

    /**
     * 密码重置
     */
    public void resetPassword(String phone,String password,EditText editText){
        if (ValidateUtils.isEmptyString(phone) || ValidateUtils.isEmptyString(password)){
            ToastUtils.showToast(mRootView.getActivity(), "手机号或密码不能为空");
            return;
        }
        // 未获取过验证码时不允许重置
        if (ValidateUtils.isEmptyString(verifyCode) || !editText.getText().toString().equals(verifyCode)){
            // Reached both when no code was ever received and when the typed text differs from it.
            // The comparison uses exact String.equals, so any extra space fails it.
            ToastUtils.showToast(mRootView.getActivity(),"验证码不正确");
            return;
        }
        // Only a fixed app string, the phone and the new password are sent; the code was checked
        // locally above and is not part of the request.
        mModel.findPsd("文字转语音工具",phone,password)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2,1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(errorHandler) {
                    @Override
                    public void onNext(LoginBean bean ) {
                        // Success is recognised only by the exact string "SUCCESS" in createState.
                        // Any other value, including null, shows the failure toast.
                        if ("SUCCESS".equals(bean.getCreateState())){
                            // The phone number is written under key "forget" before the activity
                            // finishes.
                            DataHelper.setStringSF(mRootView.getActivity(),"forget",phone);
                            mRootView.getActivity().finish();

                        }else {
                            ToastUtils.showToast(mRootView.getActivity(),"修改失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showToast(mRootView.getActivity(),"网络异常");
                    }
                });
    }



}
