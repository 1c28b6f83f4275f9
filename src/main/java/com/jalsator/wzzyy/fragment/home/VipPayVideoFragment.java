/*
 * Shows a payment screen for a video and sends the order for it. A sticky PayEvent supplies the
 * video path and title. The pay button posts an order at a fixed price of 8.8, built as a JSON map
 * of device, user and task fields. A loading dialog stays up until the Retrofit callback, which
 * either shows a failure toast or goes on to requestAliPay. paySuc copies the video into the works
 * folder, posts a sticky ClassEvent and opens WorkActivity.
 */
package com.jalsator.wzzyy.fragment.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.constant.Constants;
import com.jalsator.wzzyy.entry.ClassEvent;
import com.jalsator.wzzyy.entry.PayResp;
import com.jalsator.wzzyy.entry.PayEvent;
import com.jalsator.wzzyy.fragment.mine.WorkActivity;
import com.jalsator.wzzyy.service.ApiService;
import com.jalsator.wzzyy.service.NetUtils;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.norbetra.geetolsdk.yuanlilib.beans.Good;

import java.io.File;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipPayVideoFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = VipPayVideoFragment.class.getSimpleName();
    private View view;
    private RadioButton mAliPay;
    private RelativeLayout mAliPayLayout;
    private Button mPayBtn;
    private TextView mOrderId;
    private TextView mOrderMoney;
    private Unbinder unbinder;
    private Dialog payLoadingDialog;
    private String username;
    private Call<PayResp> payOrderInfoCall;
    private String outTradeNo;
    private Good good;
    /**
     * Filled from the sticky PayEvent. titleStr becomes the TaskName of the order and the file
     * name in paySuc, so both stay null until that event has been delivered.
     */
    private String videoPath;
    private String titleStr;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_video_pay, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);

        // setOnClickListener replaces any listener already on these two views, so their taps reach
        // onClick directly. ll_back gets no such line and relies on the @OnClick binding.
        mPayBtn = (Button) view.findViewById(R.id.pay_btn);
        mAliPayLayout = (RelativeLayout) view.findViewById(R.id.ali_pay_layout);
        mOrderId = (TextView) view.findViewById(R.id.order_id);
        mOrderMoney = (TextView) view.findViewById(R.id.order_money);
        mAliPay = (RadioButton) view.findViewById(R.id.ali_pay);
        mAliPayLayout.setOnClickListener(this);
        mPayBtn.setOnClickListener(this);
        return view;
    }

    @Override
    public void initViews() {
        super.initViews();
        title.setText("支付");
        // A missing key yields null, and the order is still sent with that value as UserName.
        username = new BaseSharedPreference(getContext(), "username").getString("username", null);
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Three views share one handler. The pay amount is a literal here, so changing the price means
     * editing this call.
     */
    @OnClick({R.id.ll_back, R.id.pay_btn, R.id.ali_pay_layout})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.ali_pay_layout:
                mAliPay.setChecked(true);
                break;
            case R.id.pay_btn:
                requestVipPay("8.8");
                break;
        }
    }

    /**
     * Sticky delivery lets an event posted before this subscriber registered still arrive.
     * Removing it afterwards keeps a later registration from receiving the same video again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        videoPath = event.getVideoPath();
        titleStr = event.getTitle();
        MyLog.i(TAG, "onPayEvent: " + videoPath + "," + titleStr);
        PayEvent stickyEvent = EventBus.getDefault().getStickyEvent(PayEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * Checks connectivity, builds the JSON body, shows the loading dialog and then enqueues the
     * order call. Both callbacks dismiss that dialog.
     */
    private void requestVipPay(String priceStr) {
        // Converts the yuan string to whole cents. For "8.8", 8.8 * 100 gives a double that can
        // sit a hair away from 880; rounding mode 4 (half up) at scale 0 turns it into 880. The
        // Payment field below still carries the original string.
        BigDecimal money = new BigDecimal(Double.parseDouble(priceStr) * 100).setScale(0, 4);
        int priceInt = money.intValue();
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            ToastUtil.makeText(getContext(), "当前网络不可用~");
        } else {
            // The pid field carries the device brand, not a hardware address, and client_id
            // carries the Android ID.
            String mac = Build.BRAND;
            String androidId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            // LinkedHashMap keeps insertion order, so the JSON keys come out in the order they are
            // put here.
            LinkedHashMap<String, String> jsonMap = new LinkedHashMap<>();
            jsonMap.put("APP_Name", "配音彩铃秀");
            jsonMap.put("pid", mac);
            jsonMap.put("client_id", androidId);
            jsonMap.put("Payment", priceStr);
            jsonMap.put("UserName", username);
            jsonMap.put("TaskName", titleStr);
            jsonMap.put("PayType", "1");
            jsonMap.put("type", "制作视频");
            String jsonString = new Gson().toJson(jsonMap, Map.class);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
            View contentView = View.inflate(getContext(), R.layout.custom_dialog_layout, null);
            // The dialog is shown before enqueue so that onResponse and onFailure can each dismiss
            // it.
            payLoadingDialog = DialogUIUtils.showCustomAlert(getActivity(), contentView, Gravity.CENTER, false, false).show();
            // A new service is created against the fixed base URL on every pay tap.
            payOrderInfoCall = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/").postPayOrderInfo(body);
            MyLog.i(TAG, "requestVipPay: " + jsonString);
            payOrderInfoCall.enqueue(new Callback<PayResp>() {
                @Override
                public void onResponse(Call<PayResp> call, Response<PayResp> response) {
                    PayResp payResp = response.body();
                    // 无响应体时按支付失败处理
                    String merNoResult = payResp != null ? payResp.getMerNo() : "ERROR";
                    MyLog.i(TAG, "requestVipPay: " + payResp + ", " + merNoResult);
                    payLoadingDialog.dismiss();
                    // A merNo of "ERROR" is handled like a missing body. Any other value,
                    // including a null merNo in a present body, goes on to requestAliPay.
                    if ("ERROR".equals(merNoResult)) {
                        ToastUtil.makeText(getContext(), "支付失败,请重试~");
                    } else {
                        requestAliPay();
                    }

                }

                @Override
                public void onFailure(Call<PayResp> call, Throwable t) {
                    MyLog.i(TAG, t.getMessage());
                    ToastUtil.makeText(getContext(), "支付失败，请重试");
                    payLoadingDialog.dismiss();
                }
            });
        }
    }

    private void requestAliPay() {
    }

    /**
     * 保存已经购买过的视频
     */
    private void paySuc() {

        // The destination is WORK_VIDEO_PATH/<title>.mp4; a title of "demo" gives .../demo.mp4.
        // Two purchases with the same title therefore target the same path.
        String destPath = Constants.WORK_VIDEO_PATH + File.separator + titleStr + ".mp4";
        boolean isCopySuc = FileUtil.copyFile(videoPath, destPath);
        // If the copy reports failure it is tried once more, and the result of the second attempt
        // is not checked.
        if (!isCopySuc) {
            FileUtil.copyFile(videoPath, destPath);
        }
        // 发送已购买视频的事件
        EventBus.getDefault().postSticky(new ClassEvent(TAG));
        // The sticky ClassEvent, tagged with this class name, is posted before WorkActivity
        // starts, so code that registers there can still receive it.
        Intent intent = new Intent(getActivity(), WorkActivity.class);
        startActivity(intent);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is set in onCreateView; the null check covers a destroy that happens without a
        // created view.
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }
}
