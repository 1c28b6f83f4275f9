/*
 * Runs a balance recharge screen. On ON_CREATE it shows the stored balance, sets up a three-column
 * price grid and loads the prices, selecting the first price. pay() sends control to an Alipay or
 * a WeChat flow based on payMethod. Each flow asks the model for an order that carries
 * selectedPrice as the amount and, on success, adds selectedPrice to the user's balance and closes
 * the activity. selectedPrice is the state shared by the grid listener, the price loader, both
 * requests and the crediting step.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.app.utils.JsonParamsUtils;
import com.jalsator.wzzyy.app.utils.LogUtils;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.ItemListView;
import com.jalsator.wzzyy.contract.VipRechargeContract;
import com.jalsator.wzzyy.dialog.LoadingDialog;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.PayRequestBean;
import com.jalsator.wzzyy.mvp.model.entity.PriceBean;
import com.jalsator.wzzyy.mvp.ui.adapter.PriceAdapter;
import com.jalsator.wzzyy.wxapi.WxPayApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VipRechargePresenter extends BasePresenter<VipRechargeContract, ItemListView> {
    /**
     * Passed to every ErrorHandleSubscriber below, and cleared in onDestroy.
     */
    RxErrorHandler                  errorHandler;
    Application                     application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Created in initRecyclerView; loadPriceList's callback dereferences it, so it must exist
     * before prices arrive.
     */
    private PriceAdapter priceAdapter;

    /**
     * Numeric string for the chosen price. It is written by the grid listener and by
     * loadPriceList, and sent as the order amount. It must parse with new Float before a success
     * is credited.
     */
    private String selectedPrice = "";

    /**
     * Only the exact value "wx" selects WeChat in pay(); any other value, null included, selects
     * Alipay.
     */
    public String payMethod = "";

    /**
     * Starts at 34 and is set to 51 or 17 by loadPriceList depending on whether any prices are
     * loaded.
     */
    public int viewState = 34;

    /**
     * Bound to the looper of the thread that constructs the presenter, so results posted from the
     * Alipay worker thread are handled back on that thread.
     */
    private Handler payHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what=1 is posted within this class; messages with a what value not listed here
            // are ignored.
            switch (msg.what) {
                case 1:
                    // Alipay result map posted from the pay thread
                    @SuppressWarnings("unchecked")
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    String resultStatus = ValidateUtils.nullToEmpty(resultMap.get("resultStatus"));
                    // A missing or different resultStatus falls to the else branch, since
                    // "9000".equals returns false for both.
                    if ("9000".equals(resultStatus)) {
                        ToastUtils.showToast(mRootView.getActivity(), "");
                        // Credits the amount that was selected when the result arrives, which is
                        // also the amount the order was placed with unless the selection changed
                        // meanwhile.
                        UserInfoUtils.addAmount(new Float(selectedPrice));
                        mRootView.getActivity().finish();
                    } else {
                        ToastUtils.showToast(mRootView.getActivity(), "");
                    }
                    break;
                // Same crediting path as the "9000" status, but without reading a result map.
                case 0:
                    ToastUtils.showToast(mRootView.getActivity(), "");
                    UserInfoUtils.addAmount(new Float(selectedPrice));
                    mRootView.getActivity().finish();
                    break;
                case 10:
                    ToastUtils.showToast(mRootView.getActivity(), "");
                    break;
                // Cases 12 through 14 fall through to one shared toast.
                case 12:
                case 13:
                case 14:

                    ToastUtils.showToast(mRootView.getActivity(), "");
                    break;
            }
        }
    };

    public VipRechargePresenter(VipRechargeContract model, ItemListView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Order matters: initRecyclerView must run before loadPriceList, because the price
        // callback writes into priceAdapter.
        showAmount();
        initRecyclerView();
        loadPriceList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown; any subscriber created after this would receive a null
        // handler.
        this.errorHandler = null;
    }

    private void startAliPay() {
        String device = Build.BRAND;
        String androidId = Settings.Secure.getString(mRootView.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        // The amount is sent as the string form of selectedPrice, and a fresh order number is
        // generated for each attempt. Binding to the view's lifecycle stops delivery once the view
        // goes away.
        mModel.realAliPay("", generateOrderNumber(), "", UserInfoUtils.getLogin(), "" + selectedPrice, "文字转语音工具", "", "文字转语音工具", "", DataHelper.getStringSF(mRootView.getActivity(), "login"), device, androidId)
              .compose(RxUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<PayRequestBean>(errorHandler) {
                  @Override
                  public void onNext(final PayRequestBean data) {
                      LoadingDialog.dismissLoading();
                      // Empty data only dismisses the loading dialog; the user gets no message.
                      if (ValidateUtils.isNotEmptyObject(data)) {
                          if (data.getCode() == 1) {
                              ToastUtils.showToast(mRootView.getActivity(), "正在拉起支付应用...");
                              // The response body carries the order string that is handed
                              // unchanged to the Alipay SDK.
                              final String payInfo = data.getBody();
                              com.jess.arms.utils.LogUtils.debugInfo("xxxxxxxxx", payInfo);
                              Runnable payRunnable = new Runnable() {
                                  @Override
                                  public void run() {
                                      PayTask alipay = new PayTask(mRootView.getActivity());
                                      // payV2 blocks until the payment UI returns, which is why it
                                      // runs on its own thread and passes the result map back
                                      // through payHandler as what=1.
                                      Map<String, String> result = alipay.payV2(payInfo, true);
                                      Message msg = new Message();
                                      msg.what = 1;
                                      msg.obj = result;
                                      payHandler.sendMessage(msg);
                                  }
                              };
                              Thread payThread = new Thread(payRunnable);
                              payThread.start();
                          } else {
                              // Any code other than 1 ends the flow with a toast, and no payment
                              // app is opened.
                              ToastUtils.showToast(mRootView.getActivity(), "");
                          }
                      }
                  }

                  @Override
                  public void onError(Throwable t) {
                      // super routes the throwable to errorHandler before the dialog is closed and
                      // the network hint is shown.
                      super.onError(t);
                      LoadingDialog.dismissLoading();
                      ToastUtils.showToast(mRootView.getActivity(), "支付请求出错,请检查网络是否正常");
                  }
              });
    }

    private void initRecyclerView() {
        priceAdapter = new PriceAdapter();
        // Prices are laid out in three columns; for example, six prices fill two rows.
        mRootView.getItemList().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 3));
        mRootView.getItemList().setAdapter(priceAdapter);
        priceAdapter.setListener(new PriceAdapter.OnPriceSelectListener() {
            @Override
            public void onPriceSelected(String price) {
                // Each tap replaces the amount that pay() will charge and credit.
                selectedPrice = price;
            }
        });
    }

    private void showAmount() {
        // With no stored user info, the title is set to fixed text instead of a balance.
        if (UserInfoUtils.getUserInfo() != null) {
            mRootView.getTitleText().setText(UserInfoUtils.getUserInfo().getAmount() + "");
        } else {
            mRootView.getTitleText().setText("");
        }
    }

    private void startWxPay() {
        String device = Build.BRAND;
        String androidId = Settings.Secure.getString(mRootView.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Same request shape as the Alipay flow, but it goes to realWxPay; a code other than 1 is
        // dropped without a message.
        mModel.realWxPay("", generateOrderNumber(), "", UserInfoUtils.getLogin(), "" + selectedPrice, "文字转语音工具", "", "文字转语音工具", "", DataHelper.getStringSF(mRootView.getActivity(), "login"), device, androidId)
              .compose(RxUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<PayRequestBean>(errorHandler) {
                  @Override
                  public void onNext(final PayRequestBean data) {
                      LoadingDialog.dismissLoading();
                      if (ValidateUtils.isEmptyObject(data)) {
                          ToastUtils.showToast(mRootView.getActivity(), "");
                      } else {
                          if (data.getCode() == 1) {
                              String prepayId = data.getPrepay_id();
                              long timestamp = JsonParamsUtils.timestamp();
                              String nonceStr = JsonParamsUtils.nonceStr();
                              // LinkedHashMap keeps the insertion order, so the signed keys stay
                              // in ascending alphabetical order: appid, noncestr, package,
                              // partnerid, prepayid, timestamp.
                              Map<String, String> signParams = new LinkedHashMap<>();
                              signParams.put("appid", "");
                              signParams.put("noncestr", nonceStr);
                              signParams.put("package", "Sign=WXPay");
                              signParams.put("partnerid", "");
                              signParams.put("prepayid", prepayId);
                              signParams.put("timestamp", timestamp + "");
                              String sign = JsonParamsUtils.sign(signParams, "");
                              // Keys and values are paired by index, for example key 2 "prepayid"
                              // with value 2 prepayId; both arrays must stay the same length and
                              // in matching order.
                              String Params = JsonParamsUtils.buildSignedParams(
                                      new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                                      new String[]{"", "", prepayId, "", nonceStr, timestamp + "", sign});
                              LoadingDialog.dismissLoading();
                              ToastUtils.showToast(mRootView.getActivity(), "正在拉起支付应用...");
                              // Registration precedes pay() so the WeChat wrapper has an app id to
                              // send the request under.
                              WxPayApi.register(mRootView.getActivity(), "");
                              WxPayApi.getInstance().pay(Params, new WxPayApi.PayCallback() {
                                  @Override
                                  public void onSuccess() {
                                      UserInfoUtils.addAmount(new Float(selectedPrice));
                                      mRootView.getActivity().finish();
                                  }

                                  // A cancelled payment leaves the balance alone and keeps the
                                  // activity open.
                                  @Override
                                  public void onCancel() {

                                  }

                                  @Override
                                  public void onError(int code) {
                                      com.jess.arms.utils.LogUtils.debugInfo("", code + "");
                                  }
                              });
                          }
                      }
                  }

                  // Unlike the Alipay flow, a failed request only closes the dialog after the
                  // error handler runs; no toast is shown.
                  @Override
                  public void onError(Throwable t) {
                      super.onError(t);
                      LoadingDialog.dismissLoading();
                  }
              });
    }

    public String generateOrderNumber() {
        SimpleDateFormat sdf = new SimpleDateFormat("");
        // Appends four random characters from randomString to the formatted current time, so two
        // orders made within the same formatted time value still differ.
        return sdf.format(new Date(System.currentTimeMillis())) + JsonParamsUtils.randomString(4);
    }

    public void loadPriceList() {
        mModel.GetPriceList()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<PriceBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<PriceBean>> data) {
                        // On an empty response the adapter keeps whatever list it already had, and
                        // the size check below runs on that list.
                        if (ValidateUtils.isNotEmptyObject(data)) {
                            priceAdapter.setData(data.getData());
                        }

                        if (priceAdapter.getData().size() <= 0) {
                            viewState = 51;
                        } else {
                            // Preselects the first price. For example, loaded prices 6, 30 and 98
                            // mark item 0, redraw only that row and set selectedPrice to 6, ready
                            // for pay().
                            priceAdapter.getData().get(0).setBox(true);
                            priceAdapter.notifyItemChanged(0);
                            selectedPrice = priceAdapter.getData().get(0).getPrice();
                            viewState = 17;
                        }
                    }
                });
    }

    public void pay() {
        // Compares with "wx".equals so a null payMethod is allowed and leads to Alipay.
        if (!"wx".equals(payMethod)) {
            com.jess.arms.utils.LogUtils.debugInfo(TAG, "payaliPay: ");
            startAliPay();
        } else {

            startWxPay();
        }
    }
}
