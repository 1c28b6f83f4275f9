/*
 * Drives the login screen through two routes: an account/password login, and a QQ or WeChat
 * sign-in through ShareSDK that registers or reuses a server account. For third-party sign-in,
 * thirdPartyLogin asks the SDK for the user's profile, and the SDK callback hands the platform to
 * loginHandler, which calls register2. register2 then branches by server reply: a new account goes
 * to submitDeliveryTimes, and an existing one goes to checkVip. Both of those close LoginActivity
 * on success. Every request is bound to the view's lifecycle, and the loading dialog is shown
 * before a request and dismissed in its callbacks.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.CheckBox;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jalsator.texttospeechyuanli.MyApplication;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.CheckBoxView;
import com.jalsator.wzzyy.contract.UserApi;
import com.jalsator.wzzyy.dialog.LoadingDialog;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.LoginBean;
import com.jalsator.wzzyy.mvp.model.entity.VipInfoResp;
import com.jalsator.wzzyy.mvp.ui.activity.LoginActivity;
import com.jalsator.wzzyy.rxbus.RxBus;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoginPresenter extends BasePresenter<UserApi, CheckBoxView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LoginPresenter(UserApi model, CheckBoxView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases injected collaborators after the base teardown, so callbacks that arrive later
        // must not rely on them.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
        LoadingDialog.dismissLoading();
        // Drops any queued sign-in message, so register2 is not started after the screen is gone.
        if (loginHandler != null) {
            loginHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Moves the ShareSDK completion, which may arrive on another thread, onto the looper of the
     * thread that created the presenter, so register2 can touch views and show dialogs.
     */
    private Handler loginHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Platform plat = (Platform) msg.obj;
            // Skips the sign-in if the view has been released or the activity is closing, because
            // register2 needs a live activity for its dialog and toasts.
            if (mRootView == null) {
                return;
            }
            if(mRootView.getActivity().isFinishing()){
                return;
            }
            register2(plat.getDb().getUserId(),plat.getDb().getUserName());
        }
    };

    /**
     * Reads the user's VIP record and stores a "1"/"0" VIP flag. It then closes the login screen
     * whatever the reply was, but only when onNext runs.
     */
    private void checkVip(String userId){
        mModel.getUserVip(userId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VipInfoResp>(errorHandler) {
                    @Override
                    public void onNext(VipInfoResp t) {
                        if("SUCCESS".equals(t.getApistate())){
                            // An svip id of "0" means no membership, so only the flag is saved and
                            // the stored day count is left untouched.
                            if("0".equals(t.getCode().getSvipId())){
                                UserInfoUtils.saveVipState("0");
                            }else{
                                //判断是否过期
                                int day = (int) VipInfoResp.calculate(t.getCode().getCreDatetime(),t.getCode().getDueDatetime());
                                // The day count decides the flag. For example, a value of 30 saves
                                // "1" and vipDay "30", while 0 or a negative value saves "0" and
                                // still records that value.
                                UserInfoUtils.saveVipState((day >0)?"1":"0");
                                DataHelper.setStringSF(MyApplication.getContext(), "vipDay", day+"");
                            }
                        }else {
                            UserInfoUtils.saveVipState("0");
                        }
                        // Both killActivity and finish are called, so the login screen closes even
                        // if the presenter's view is another instance.
                        appManager.killActivity(LoginActivity.class);
                        mRootView.getActivity().finish();
                    }
                });
    }

    /**
     * Reports the first sign-in of a newly registered third-party account, then closes the login
     * screen. If the request fails, only a toast is shown and the screen stays open.
     */
    private void submitDeliveryTimes(String userId){
        mModel.deliverytimes(userId,"文字转语音工具","5")
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        appManager.killActivity(LoginActivity.class);
                        mRootView.getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showToast(mRootView.getActivity(), application.getString(R.string.unknow_error));
                    }
                });
    }

    /**
     * Checks the input locally before any request: both fields must be non-empty, and the
     * agreement box must be ticked. Each failed check returns with a toast.
     */
    public void login2(String account, String password, CheckBox checkBox){
        if (ValidateUtils.isEmptyString(account) || ValidateUtils.isEmptyString(password)) {
            ToastUtils.showToast(mRootView.getActivity(), "手机号码、密码不能为空");
            return;
        }

        if(!checkBox.isChecked()){
            ToastUtils.showToast(mRootView.getActivity(), "阅读后勾选用户协议");
            return;
        }

        // The dialog is shown only after validation passes, and each callback below dismisses it.
        LoadingDialog.showLoading(mRootView.getActivity(), "登录中...");

        mModel.login("文字转语音工具",account, password)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(errorHandler) {
                    @Override
                    public void onNext(LoginBean t) {
                        LoadingDialog.dismissLoading();

                        if(ValidateUtils.isNotEmptyObject(t)){
                            // The server's createState string picks the outcome. "SUCCESS" saves
                            // the account as logged in, notifies MainActivity over RxBus and
                            // closes the screen. "Account does not exist" and any other value only
                            // show different toasts.
                            if("SUCCESS".equals(t.getCreateState())){
                                UserInfoUtils.saveLogin(account);
                                DataHelper.setStringSF(mRootView.getActivity(), "speech_firstLogin", "true");
                                RxBus.post("MainActivity", "MainActivity");
                                mRootView.getActivity().finish();
                            }else if("Account does not exist".equals(t.getCreateState())){
                                ToastUtils.showToast(mRootView.getActivity(), "账号不存在");
                            }else {
                                ToastUtils.showToast(mRootView.getActivity(), "登录失败，请检查账号密码是否正确");
                            }
                        }else{
                            // A null or empty response body is treated the same as a network
                            // failure.
                            ToastUtils.showToast(mRootView.getActivity(), "网络异常");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler runs first so the RxErrorHandler still sees the error,
                        // and only then is the dialog closed.
                        super.onError(t);
                        LoadingDialog.dismissLoading();
                        ToastUtils.showToast(mRootView.getActivity(), "网络异常");
                    }
                });

    }

    /**
     * Starts a QQ sign-in when the argument is exactly "qq"; any other value, including null,
     * selects WeChat. The privacy agreement must be ticked first.
     */
    public void thirdPartyLogin(String platform) {
        if(!mRootView.getCheckBox().isChecked()){
            ToastUtils.showToast(mRootView.getActivity(), application.getString(R.string.toast_must_read_privacy));
            return;
        }
        final Platform plat;
        if ("qq".equals(platform)) {
            plat = ShareSDK.getPlatform(QQ.NAME);
        } else {
            plat = ShareSDK.getPlatform(Wechat.NAME);
        }
        // Removes any account the SDK has cached, so each attempt asks the platform for a fresh
        // authorization.
        plat.removeAccount(true);
        plat.SSOSetting(false);
        //设置回调
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Only completion continues the flow. Errors are just logged and cancellation does
                // nothing, so the screen stays as it was.
                Message message = new Message();
                message.obj = platform;
                message.what = 0;
                loginHandler.sendMessage(message);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.debugInfo(" onError " + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        //获取用户信息
        ShareSDK.setActivity(mRootView.getActivity());
        // Passing null asks for the current authorized user; the result arrives in onComplete
        // above.
        plat.showUser(null);
    }


    /**
     * Registers the third-party user id as an account with a fresh random password. The server's
     * reply then tells a first sign-in apart from a returning user, and both cases are logged in
     * locally.
     */
    public void register2(String userId,String userName){

        // An empty id means the platform returned no identity, so nothing is sent.
        if (ValidateUtils.isEmptyString(userId)) {
            ToastUtils.showToast(mRootView.getActivity(), application.getString(R.string.toast_user_id_empty));
            return;
        }

        LoadingDialog.showLoading(mRootView.getActivity(),application.getString(R.string.toast_loading_identity));
        if(mRootView.getActivity().isFinishing()){
            return;
        }
        //第三方登录使用随机密码注册
        mModel.register("文字转语音工具", userName, userId, UUID.randomUUID().toString())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(errorHandler) {
                    @Override
                    public void onNext(LoginBean t) {
                        LoadingDialog.dismissLoading();
                        // On "SUCCESS" the account is new, so the first-login report is sent and
                        // the screen closes from its callback.
                        if("SUCCESS".equals(t.getCreateState())){
                            UserInfoUtils.saveLogin(userId);
                            DataHelper.setStringSF(mRootView.getActivity(), "USER_NAME", userName);
                            DataHelper.setStringSF(mRootView.getActivity(), "speech_firstLogin", "true");
                            RxBus.post("MainActivity", "MainActivity");
                            //首次登录 ,调用
                            submitDeliveryTimes(userId);
                        }else if("Account Exist".equals(t.getCreateState())){
                            //直接登录
                            UserInfoUtils.saveLogin(userId);
                            // On "Account Exist" the same local login data is saved, but the VIP
                            // state is checked instead of sending the first-login report.
                            DataHelper.setStringSF(mRootView.getActivity(), "USER_NAME", userName);
                            DataHelper.setStringSF(mRootView.getActivity(), "speech_firstLogin", "true");
                            RxBus.post("MainActivity", "MainActivity");
                            //查询是否会员
                            checkVip(userId);
                            LogUtils.debugInfo(TAG,"onNext: "+userId);
                        }else {
                            // Any other createState leaves the user on the login screen with an
                            // error toast.
                            ToastUtils.showToast(mRootView.getActivity(), application.getString(R.string.toast_creat_identity_error));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LoadingDialog.dismissLoading();
                        ToastUtils.showToast(mRootView.getActivity(), application.getString(R.string.toast_creat_identity_empty_error));
                    }
                });
    }


}
