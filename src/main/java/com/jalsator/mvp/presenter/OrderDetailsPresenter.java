/*
 * Shows the price of making one text-to-speech work and charges the user for it. On create,
 * initData reads the text length and the generated file's path from the intent, shows the balance
 * and unit price, and computes the price with PriceUtils. payForOrder compares that price with the
 * local balance and opens recharge when the balance falls short; otherwise it charges through the
 * model. paid is set only on success, and it decides whether onDelPath keeps or deletes the file
 * when the screen is destroyed.
 */
package com.jalsator.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import com.jalsator.wzzyy.R;

import com.velvovan.ttslibrary.amount.PriceUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.app.utils.FileUtils;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.TextLabelsView;
import com.jalsator.wzzyy.contract.UserInfoModel;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.ui.activity.LongTextSpeechActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MyWorkActivity;
import com.jalsator.wzzyy.mvp.ui.activity.ShortTextSpeechActivity;
import com.jalsator.wzzyy.mvp.ui.activity.VipRechargeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderDetailsPresenter extends BasePresenter<UserInfoModel, TextLabelsView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    private int length = 0;
    /**
     * Price as text from PriceUtils, kept so that payForOrder checks and charges the same value
     * that was shown.
     */
    private String price;
    private String filePath = "";
    private boolean paid = false; //用来判断是否付款，如果没有付款，就需要删除刚提交到文件存储文件

    public OrderDetailsPresenter(UserInfoModel model, TextLabelsView view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        initData();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDelPath() { /*生命周期销毁时，如果判断是否付款标识为false，同时要删除的文件路径不为空，就删除该文件*/
        // This runs on ON_DESTROY. Leaving the screen for good before a successful payment
        // deletes the file; opening the recharge screen does not.
        if (!paid && ValidateUtils.isNotEmptyString(filePath)) FileUtils.delete(filePath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    private void initData() { //初始化数据
        if (mRootView.getActivity().getIntent() != null) {
            // Without extras, length stays 0 and the path is null. A null path skips both the
            // delete on destroy and the jump to the work list.
            length = mRootView.getActivity().getIntent().getIntExtra("length", 0); /*从文本传递过来的长度*/
            filePath = mRootView.getActivity().getIntent().getStringExtra("path"); /*传递过来的要删除的路径*/
        }
        LogUtils.debugInfo(TAG, "initData: " + filePath);
        mRootView.getTimeText().setText(UserInfoUtils.getUserInfo().getAmount() + "");
        mRootView.getDescText().setText(UserInfoUtils.getUserInfo().getCale() + application.getString(R.string.unit_price_suffix));
        mRootView.getNameText().setText(length + "");  /*显示文字的长度*/
        // The price comes from the length and the user's unit rate (getCale), which is passed as a
        // string.
        price = PriceUtils.calculatePrice(length, UserInfoUtils.getUserInfo().getCale() + "");
        mRootView.getPriceText().setText(price + application.getString(R.string.unit_yuan));
    }

    //提交订单，需要付款，付款成功后跳转到列表页
    public void payForOrder() {
        try
        {
            // A null or non-numeric price throws here and is caught below, so nothing is charged
            // and nothing is shown.
            float amount = new Float(price);
            // Checked against the locally held balance before any request is made. A short balance
            // opens recharge without contacting the server and leaves paid false.
            if (UserInfoUtils.getUserInfo().getAmount() < amount) {
                ToastUtils.showToast(mRootView.getActivity(), application.getString(R.string.toast_balance_not_enough));

                ArmsUtils.startActivity(VipRechargeActivity.class);
                return;
            }
            // The charge request sends the login, the price string and a fixed purpose label.
            // Errors go only to errorHandler, as there is no onError here.
            mModel.userInfoModel(UserInfoUtils.getLogin(), price, "制作")
                    .compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                @Override
                public void onNext(BaseBean bean) {
                    if ("0".equals(bean.getCode())) {
                        ToastUtils.showToast(mRootView.getActivity(), application.getString(R.string.toast_pay_success));
                        paid = true;
                        // The local balance drops only on code "0". Any other code leaves paid
                        // false, so the file is still deleted on destroy.
                        UserInfoUtils.deductAmount(amount);
                        // With a file path, the user lands on the work list and both text-entry
                        // screens are closed. Without one, this screen just returns RESULT_OK to
                        // its caller.
                        if (ValidateUtils.isNotEmptyString(filePath)) {
                            ArmsUtils.startActivity(MyWorkActivity.class);
                            //销毁之前的界面
                            appManager.killActivity(ShortTextSpeechActivity.class);
                            appManager.killActivity(LongTextSpeechActivity.class);
                            mRootView.getActivity().finish();
                        }else {
                            mRootView.getActivity().setResult(Activity.RESULT_OK);
                            mRootView.getActivity().finish();
                        }
                    }
                }
            });
        } catch (Exception e) {

            e.printStackTrace();
        }

    }
}
