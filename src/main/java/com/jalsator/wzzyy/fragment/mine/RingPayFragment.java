/*
 * Collects payment for uploading a ring tone for a list of users. A sticky PayRingEvent supplies
 * the users and the audio file path, and onEvent multiplies the unit price read in initViews by
 * the user count and shows the total. The pay button runs uploadRing, which sends the phone list,
 * file name, stored ring text and the file as a multipart request. Only an upload state of
 * "SUCCESS" stores the returned upload number and calls requestData, which starts the GeetolUtils
 * payment with that number and the chosen channel. payType carries the channel chosen by the radio
 * clicks until that payment call.
 */
package com.jalsator.wzzyy.fragment.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.entry.PayResp;
import com.jalsator.wzzyy.entry.PayAudioEvent;
import com.jalsator.wzzyy.entry.PayRingEvent;
import com.jalsator.wzzyy.entry.RingUser;
import com.jalsator.wzzyy.entry.UpCailingResp;
import com.jalsator.wzzyy.service.ApiService;
import com.jalsator.wzzyy.service.NetUtils;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.texttospeechyuanli.util.DialogUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.norbetra.geetolsdk.yuanlilib.beans.Good;
import com.norbetra.geetolsdk.yuanlilib.callback.VelvovanPayListener;
import com.norbetra.geetolsdk.yuanlilib.util.GeetolUtils;
import com.norbetra.geetolsdk.yuanlilib.util.SpUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RingPayFragment extends BaseFragment {
    private static final String TAG = RingPayFragment.class.getSimpleName();
    @Nullable
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.ring_hint_tv)
    TextView ringHintTv;
    @BindView(R.id.hint_money_tv)
    TextView unitPriceTv;
    @BindView(R.id.speaker_layout)
    LinearLayout speakerLayout;
    @BindView(R.id.wx_pay)
    RadioButton wxPay;
    @BindView(R.id.ali_pay)
    RadioButton aliPay;
    @BindView(R.id.hint_text)
    TextView hintTv;
    @BindView(R.id.order_money)
    TextView moneyTv;
    @BindView(R.id.order_id)
    TextView orderIdTv;
    @BindView(R.id.ll_back)
    LinearLayout back;
    @BindView(R.id.tv_right)
    TextView rightTv;
    private View view;
    /**
     * Amount in hundredths of yuanMoney, truncated by an int cast; with the default price 29.8 it
     * becomes 2980.
     */
    private int pointMoney = 980;
    /**
     * Channel selector: 102 sends "wx" to the payment call and any other value sends "zfb"; starts
     * at 101.
     */
    private int payType = 101;
    /**
     * Holds the unit price after initViews and is replaced by the order total once onEvent runs.
     */
    private double yuanMoney = 9.8;
    private String ringPath;
    /**
     * Filled only by onEvent; phoneNumberToStr and the total both depend on it being set and
     * non-empty.
     */
    private ArrayList<RingUser> userList;
    private Unbinder unbinder;
    private Call<PayResp> payOrderInfoCall;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Set from the upload response just before requestData reads it as "upload_no".
     */
    private String uploadNo;
    private String ringName;
    private Good good;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pay, container, false);
        // Fills the @BindView fields from the inflated layout; the returned Unbinder is released
        // in onDestroy.
        this.unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void initViews() {
        super.initViews();
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        back.setVisibility(View.VISIBLE);
        speakerLayout.setVisibility(View.GONE);
        hintTv.setText("制件彩铃单价: ");
        ringHintTv.setVisibility(View.VISIBLE);
        // The price is stored as a string under "RING_PRICE", with "29.8" when absent; a
        // non-numeric value makes parseDouble throw NumberFormatException.
        yuanMoney = Double.parseDouble(SpUtils.getInstance().getString("RING_PRICE", "29.8"));
        pointMoney = (int) (yuanMoney * 100);
        unitPriceTv.setText(yuanMoney + "元/位");
    }

    @Override
    public void initData() {
        super.initData();
        orderIdTv.setVisibility(View.GONE);
    }

    /**
     * Runs only after a successful upload, because the payment request carries uploadNo in its
     * extra map.
     */
    public void requestData() {
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            ToastUtil.makeText(getContext(), "网络异常~");
        } else {
            HashMap<String, String> preparMap = new HashMap<>();
            preparMap.put("upload_no", uploadNo);
            // The amount is sent as the decimal string of yuanMoney, for example "89.4", not as
            // pointMoney.
            GeetolUtils.payOrderVelvovan("上传彩铃", payType == 102 ? "wx" : "zfb", yuanMoney + "", preparMap, null, new VelvovanPayListener() {
                @Override
                public void onSuccess() {
                    // The toasts are posted to the UI thread, but popBackStack and finish below
                    // run directly on whatever thread calls onSuccess.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                            ToastUtil.makeText(getContext(), "彩铃上传成功，将在3个工作日内为您设置");
                        }
                    });
                    getFragmentManager().popBackStack();
                    getActivity().finish();
                }

                @Override
                public void onFail(int i, Exception e) {

                }
            });
        }
    }

    @Override
    @OnClick({R.id.wx_pay_layout, R.id.wx_pay, R.id.pay_btn, R.id.ll_back, R.id.tv_right, R.id.ali_pay, R.id.ali_pay_layout})
    public void onClick(View v) {
        // The radio button and its surrounding layout share a case, so tapping either selects the
        // same channel.
        switch (v.getId()) {
            case R.id.ali_pay_layout:
            case R.id.ali_pay:
                choiceAli();
                break;
            case R.id.wx_pay_layout:
            case R.id.wx_pay:
                choiceWx();
                break;
            case R.id.pay_btn:
                uploadRing();
                break;
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.tv_right:
                DialogUtil.showPop(getActivity(), view, R.layout.popup_menu);
                break;
        }
    }


    /**
     * Reselecting the current channel changes nothing; otherwise the two buttons are set so
     * exactly one stays checked.
     */
    private void choiceWx() {
        if (payType != 102) {
            payType = 102;
            wxPay.setChecked(true);
            aliPay.setChecked(false);
        }
    }

    private void choiceAli() {
        if (payType != 101) {
            payType = 101;
            aliPay.setChecked(true);
            wxPay.setChecked(false);
        }
    }

    /**
     * Clears pending handler messages, cancels the order call if present and unbinds the views so
     * no callback touches released views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (GeneralUtils.isNotNull(payOrderInfoCall))
            payOrderInfoCall.cancel();
        if (GeneralUtils.isNotNull(unbinder))
            unbinder.unbind();
    }


    /**
     * As a sticky MAIN-thread subscriber it receives the last posted PayRingEvent on the UI
     * thread, so the TextView can be updated here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PayRingEvent event) {
        this.userList = event.getRingUserList();
        // This multiplies the current yuanMoney, so initViews must have set the unit price first.
        // With 3 users at 29.8 the product is about 89.4, which is rounded half up to 89.4, giving
        // pointMoney 8940.
        double totalMoney = userList.size() * yuanMoney;
        yuanMoney=new BigDecimal(totalMoney).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
        pointMoney = (int) (yuanMoney * 100);
        moneyTv.setText(yuanMoney + "元");
        ringPath = event.getRingPath();
        File cailingFile = new File(ringPath);
        String fileName = cailingFile.getName();
        // Drops the extension, so "ring.mp3" gives "ring". A name with no dot makes lastIndexOf
        // return -1 and substring throws.
        ringName = fileName.substring(0, fileName.lastIndexOf("."));
        // Also discards any sticky PayAudioEvent so a later subscriber does not receive a stale
        // one.
        PayAudioEvent stickyEvent = EventBus.getDefault().getStickyEvent(PayAudioEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * Requires onEvent to have set ringPath and userList; either one being null makes this method
     * throw.
     */
    public void uploadRing() {
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            ToastUtil.makeText(getActivity(), "当前网络不可用");
            return;
        }
        View.inflate(getContext(), R.layout.custom_dialog_layout, null);

        File cailingFile = new File(ringPath);
        String fileName = cailingFile.getName();
        String ringName = fileName.substring(0, fileName.lastIndexOf("."));
        // The ring text is read from a preference store named after the file's base name, under
        // that same name as key; it is empty when nothing was saved.
        BaseSharedPreference preference_cailing = new BaseSharedPreference(getActivity(), ringName);
        String ringContent = preference_cailing.getString(ringName, "");

        MyLog.i(TAG, "requestData: " + fileName + ", " + ringContent + ", " + phoneNumberToStr() + ", " + cailingFile);
        // The mobile field is the JSON-like array built by phoneNumberToStr, sent as a plain form
        // part.
        RequestBody Mobile_Phone = RequestBody.create(MediaType.parse("multipart/form-data"), phoneNumberToStr());
        RequestBody bellName = RequestBody.create(MediaType.parse("multipart/form-data"), fileName);
        RequestBody bellText = RequestBody.create(MediaType.parse("multipart/form-data"), ringContent);
        /* 这里使用了okhttp的api*/
        String industry = "普通行业";
        RequestBody BellIndustry = RequestBody.create(MediaType.parse("multipart/form-data"),
                industry);
        // The file itself goes as the "data_file" part, keeping its original file name.
        RequestBody requestCailingFile = RequestBody.create(MediaType.parse("multipart/form-data"), cailingFile);

        //针对于待上传的文件是多个文件或者纯文本，使用MultipartBody.Part
        MultipartBody.Part requestCailingPart = MultipartBody.Part.createFormData("data_file",
                fileName, requestCailingFile);
        ApiService apiService = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/");
        apiService.uploadCailing(Mobile_Phone, bellName, bellText, BellIndustry, requestCailingPart).
                enqueue(new Callback<UpCailingResp>() {
                    @Override
                    public void onResponse(Call<UpCailingResp> call, Response<UpCailingResp> response) {

                        UpCailingResp resp = response.body();
                        // Only a non-null body whose upload state equals "SUCCESS" continues to
                        // payment; an HTTP error, a missing body or any other state shows the
                        // retry message.
                        if (resp != null && "SUCCESS".equals(resp.getUploadState())) {
                            Log.e("LogUtils", "彩铃上传成功"+"  "+resp.toString());
                            uploadNo = resp.getUpload_no();
                            requestData();
                        } else {
                            ToastUtil.makeText(getActivity(), "支付请求出错,请重试");
                        }

                    }

                    @Override
                    public void onFailure(Call<UpCailingResp> call, Throwable t) {
                        ToastUtil.makeText(getActivity(), "支付请求出错,请重试");
                    }
                });
    }


    /**
     * Builds the list by string concatenation with no escaping. For phones 111 and 222 it returns
     * [{"Mobile":"111"},{"Mobile":"222"}]. An empty list makes get(-1) throw
     * IndexOutOfBoundsException.
     */
    private String phoneNumberToStr() {
        StringBuilder sb = new StringBuilder("[{\"");
        // The loop stops one short so the last entry can be closed with "}]" instead of the
        // separator.
        for (int i = 0; i < userList.size() - 1; i++) {
            sb.append("Mobile\":\"" + userList.get(i).getPhoneNum() + "\"},{\"");
        }
        sb.append("Mobile\":\"" + userList.get(userList.size() - 1).getPhoneNum() + "\"}]");
        MyLog.i(TAG, "phoneNumberToStr: " + sb.toString());
        return sb.toString();
    }

    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("支付");
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
