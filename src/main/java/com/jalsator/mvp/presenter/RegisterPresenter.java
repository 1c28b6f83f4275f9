/*
 * Drives a phone-number sign-up screen: requestSmsCode asks the model for an SMS code, keeps the
 * code the server returns and starts a countdown on a caller-supplied TextView, and register3
 * compares that stored code with what the user typed before sending the registration. The two
 * calls share smsCode, so register3 only passes its check after a successful requestSmsCode. Both
 * requests run on an IO thread, deliver results on the main thread and are bound to the view's
 * lifecycle; onDestroy stops the countdown and closes the loading dialog.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.SmsCountDownTimer;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.ActivityBinder;
import com.jalsator.wzzyy.contract.LoginModel2;
import com.jalsator.wzzyy.dialog.LoadingDialog;
import com.jalsator.wzzyy.mvp.model.entity.LoginBean;
import com.jalsator.wzzyy.mvp.model.entity.PhoneSms;
import com.jalsator.wzzyy.mvp.ui.activity.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RegisterPresenter extends BasePresenter<LoginModel2, ActivityBinder> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

     SmsCountDownTimer countDownTimer;
     /**
      * Code returned by the server in the last successful requestSmsCode; it stays empty until
      * then, and while it is empty register3 rejects every attempt.
      */
     private String smsCode = "";


    @Inject
    public RegisterPresenter(LoginModel2 model,ActivityBinder view) {
        super(model,view);
    }

    /**
     * 注销释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timer from writing into the bound TextView after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        // A loading dialog left open by a requestSmsCode that never answered is closed through
        // LoadingDialog's static helper.
        LoadingDialog.dismissLoading();
    }



    /**
     * Empty phone numbers are rejected with a toast and no request is sent; otherwise the loading
     * dialog is shown before subscribing and closed in both onNext and onError.
     */
    public void requestSmsCode(String phone,TextView textView){
        if (ValidateUtils.isEmptyString(phone)) {
            ToastUtils.showToast(mRootView.getActivity(), mApplication.getString(R.string.phone_number));
        } else {
            LoadingDialog.showLoading(mRootView.getActivity(), mApplication.getString(R.string.dialog_title1));
            // The first subscribeOn runs the network call on an IO thread; the later
            // subscribeOn(mainThread) only moves doOnSubscribe, so showLoading touches the view on
            // the main thread. RetryWithDelay resubscribes after a failure, so onError runs only
            // once its retries are used up.
            mModel
                    .code(phone)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<PhoneSms>(mErrorHandler) {
                        @Override
                        public void onNext(PhoneSms sms) {
                            LoadingDialog.dismissLoading();
                            // An empty response closes the dialog but leaves smsCode and any
                            // running countdown unchanged.
                            if(ValidateUtils.isNotEmptyObject(sms)){
                                smsCode = sms.getYzm();
                                // Cancelling the previous timer first keeps two timers from
                                // writing to the same TextView.
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                countDownTimer = new SmsCountDownTimer(60000,1000);
                                countDownTimer.bindTextView(textView);
                                countDownTimer.start();
                            }

                        }
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            LoadingDialog.dismissLoading();
                            ToastUtils.showToast((mRootView).getActivity(), mApplication.getString(R.string.send_fail));
                        }

                    });
        }
    }

    /**
     * Checks run in order: phone and password must be non-empty, then a stored code must exist and
     * equal the typed text exactly, with no trimming, so stored "1234" against typed "1234 "
     * fails. Only then is the request sent, with fixed first two arguments.
     */
    public void register3(String phone,String pass,EditText smsInput){
        if (ValidateUtils.isEmptyString(phone)||ValidateUtils.isEmptyString(pass)) {
            ToastUtils.showToast(mRootView.getActivity(), mApplication.getString(R.string.two_account));
        }
        else if (ValidateUtils.isEmptyString(smsCode)
                || !ValidateUtils.nullToEmpty(smsCode).equals(smsInput.getText().toString())) {
            ToastUtils.showToast(mRootView.getActivity(),"验证码不一致");
        }
            else {

            mModel
                    .register("文字转语音工具","null",phone,pass)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {
                        @Override
                        public void onNext(LoginBean u) {
                            // createState decides the outcome: "SUCCESS" saves the phone under the
                            // "login" key, sets "speech_firstLogin" to "true", opens LoginActivity
                            // and finishes this screen; "Account Exist" and every other value only
                            // show a toast.
                            if ("SUCCESS".equals(u.getCreateState())) {
                                DataHelper.setStringSF((mRootView).getActivity(), "login", phone);
                                DataHelper.setStringSF((mRootView).getActivity(), "speech_firstLogin", "true");
                                mAppManager.startActivity(LoginActivity.class);
                                mRootView.getActivity().finish();
                            } else if ("Account Exist".equals(u.getCreateState())) {
                                ToastUtils.showToast((mRootView).getActivity(),"手机号已注册");
                            } else {
                                ToastUtils.showToast((mRootView).getActivity(),"注册失败，请重试");
                            }

                        }



                        @Override
                        public void onError(Throwable t) {
                            // No loading dialog was opened for this request, so after the error
                            // handler runs only a generic toast is shown.
                            super.onError(t);
                            ToastUtils.showToast((mRootView).getActivity(),"请求服务器出错啦~");
                        }

                    });
        }
    }
}
