/*
 * Takes the details of a dubbing order from a sticky PayAudioEvent, prices it per character and
 * pays through the GeetolUtils SDK. On success it saves the text, copies the generated audio into
 * the works folder and opens WorkActivity. onEvent stores the content, title, speaker and
 * character count, then calls requestAudioPriceData, which reads the unit price and lets
 * setAudioPrice compute yuanMoney. The pay button calls requestData, which sends yuanMoney and the
 * channel chosen through payType. Until onEvent has run, yuanMoney is still 0.
 */
package com.jalsator.wzzyy.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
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
import com.jalsator.wzzyy.constant.Constants;
import com.jalsator.wzzyy.entry.ClassEvent;
import com.jalsator.wzzyy.entry.PayResp;
import com.jalsator.wzzyy.entry.PayAudioEvent;
import com.jalsator.wzzyy.entry.PriceResp;
import com.jalsator.wzzyy.fragment.mine.WorkActivity;
import com.jalsator.wzzyy.service.ApiService;
import com.jalsator.wzzyy.service.NetUtils;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.texttospeechyuanli.util.DialogUtil;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.norbetra.geetolsdk.yuanlilib.beans.Good;
import com.norbetra.geetolsdk.yuanlilib.callback.VelvovanPayListener;
import com.norbetra.geetolsdk.yuanlilib.util.GeetolUtils;
import com.norbetra.geetolsdk.yuanlilib.util.SpUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class AudioPayFragment extends BaseFragment{

    private static final String TAG = AudioPayFragment.class.getSimpleName();

    @BindView(R.id.order_id_layout)
    LinearLayout orderIdLayout;
    @BindView(R.id.wx_pay)
    RadioButton wxPay;
    @BindView(R.id.hint_money_tv)
    TextView unitPriceTv;
    @BindView(R.id.order_money)
    TextView moneyTv;
    @BindView(R.id.speaker_tv)
    TextView spearkerTv;
    @BindView(R.id.order_money_layout)
    LinearLayout orderMoneyLayout;
    @BindView(R.id.speaker_layout)
    LinearLayout speakerLayout;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(R.id.ll_back)
    LinearLayout back;
    @Nullable
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.ali_pay)
    RadioButton aliPay;
    @BindView(R.id.order_only_money_layout)
    LinearLayout orderOnlyMoneyLayout;

    private Call<PayResp> payOrderInfoCall;
    private Unbinder unbinder;
    /**
     * Channel code: 101 is the initial value and is set by choiceAli, 102 is set by choiceWx.
     * requestData maps 102 to "wx" and any other value to "zfb".
     */
    private int payType = 101;
    private String speakerName;
    private View view;
    /**
     * The order amount in hundredths of yuanMoney, recomputed by setAudioPrice. The starting value
     * of 1000 is replaced at the first pricing.
     */
    private int pointMoney = 1000;
    /**
     * The order amount in yuan, rounded to two decimals. It is passed to the payment call as a
     * string.
     */
    private double yuanMoney;
    private String outTradeNo;
    /**
     * The number of characters to be read. onEvent keeps the previous value when an event carries
     * 0.
     */
    private int charNum;
    private String content;
    /**
     * The price per character. requestAudioPriceData replaces it with the stored WORD_PRICE value.
     */
    private double propsPrice = 10.0;
    private Call<List<PriceResp>> priceCallback;
    private String titleStr;
    private Good good;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pay, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * 获取 音频 定价（点数价格）
     */
    private void requestAudioPriceData() {
        // With no network, only the view state changes, and the shown price keeps its last value.
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            multiStateView.setViewState(1);
        } else {
            multiStateView.setViewState(3);
            priceCallback = NetUtils.createService(ApiService.class,
                    "http://203.0.113.10:8055/")
                    .getVideoPrice("Android", "1.1");
            multiStateView.setViewState(0);
            // The unit price comes from the SpUtils key WORD_PRICE, with "0.1" used when the key
            // is absent. A stored value that is not a number makes parseDouble throw
            // NumberFormatException.
            propsPrice = Double.parseDouble(SpUtils.getInstance().getString("WORD_PRICE", "0.1"));
            setAudioPrice();
        }
    }

    /**
     * 设置 音频 定价（点数价格)
     */
    private void setAudioPrice() {
        unitPriceTv.setText(propsPrice + "元/字");
        // The amount is rounded to hundredths. Example: 50 characters at 0.1 gives 50 * 0.1 *
        // 100.0 = 500.0, which rounds to 500, and 500 / 100.0 = 5.0 yuan.
        yuanMoney = Math.round(charNum * propsPrice * 100.0) / 100.0;
        // The same amount in hundredths, truncated by the int cast. With 5.0 yuan this gives 500.
        pointMoney = (int) (yuanMoney * 100);
        moneyTv.setText(yuanMoney + "元");
    }

    public void requestData() {
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            ToastUtil.makeText(getContext(), "网络异常~");
            return;
        } else {
            // The amount is sent as the string form of the double, so 5.0 yuan is sent as "5.0".
            GeetolUtils.payOrderVelvovan("制作配音", payType == 102 ? "wx" : "zfb",
                    yuanMoney + "", new VelvovanPayListener() {
                        @Override
                        public void onSuccess() {
                            Log.e("LogUtils", "payOrderVelvovan  onSuccess");
                            // The toast is posted through runOnUiThread so that it shows on the
                            // main thread whichever thread delivers onSuccess. paySuc runs
                            // directly on the delivering thread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                            paySuc();
                        }

                        @Override
                        public void onFail(int i, Exception e) {

                        }
                    });
        }
    }

    @OnClick({R.id.wx_pay_layout, R.id.wx_pay, R.id.pay_btn, R.id.again_load, R.id.ll_back, R.id.tv_right,
            R.id.ali_pay_layout, R.id.ali_pay})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ali_pay_layout:
                choiceAli();
                break;
            case R.id.ali_pay:
                choiceAli();
                break;
            case R.id.wx_pay_layout:
                choiceWx();
                break;
            case R.id.wx_pay:
                choiceWx();
                break;
            case R.id.pay_btn:
                requestData();
                break;
            case R.id.again_load:
                // A retry is ignored while view state 3 is shown; requestAudioPriceData sets that
                // state before it prices the order.
                if (multiStateView.getViewState() != 3) {
                    requestAudioPriceData();
                }
                break;
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.tv_right:
                DialogUtil.showPop(getActivity(), view, R.layout.popup_menu);
                break;
            default:
                break;
        }
    }

    /**
     * 选择微信支付方式
     */
    private void choiceWx() {
        // The guard skips work when this channel is already chosen. Both radio buttons are set so
        // that only the chosen one appears checked.
        if (payType != 102) {
            payType = 102;
            wxPay.setChecked(true);
            aliPay.setChecked(false);
        }
    }

    /**
     * 选择支付宝支付方式
     */
    private void choiceAli() {
        if (payType != 101) {
            payType = 101;
            aliPay.setChecked(true);
            wxPay.setChecked(false);
        }
    }

    /**
     * Being sticky, this also receives an event posted before the fragment registered. The event
     * is removed after handling, so a later registration does not reprice an old order.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PayAudioEvent settingEvent) {//接收订单数据
        content = settingEvent.getContent();
        MyLog.i(TAG, "onSettingEvent" + content);
        if (settingEvent.getCharNum() != 0) {
            charNum = settingEvent.getCharNum();
        }
        // trim throws if the event has no title. The trimmed title later names both the preference
        // file and the saved .mp3.
        titleStr = settingEvent.getTitle().trim();
        speakerName = settingEvent.getSpeaker();
        spearkerTv.setText(speakerName + " | 朗读" + charNum + "字");
        // The price is computed only after charNum has been updated, because setAudioPrice
        // multiplies by it.
        requestAudioPriceData();
        PayAudioEvent stickyEvent = EventBus.getDefault().getStickyEvent(PayAudioEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    private void requestAliPay() {

    }

    private void paySuc() {
        // For example, a title of "Story" gives WORK_PATH/Story.mp3. Characters in the title go
        // straight into the file name.
        String destAudioPath = Constants.WORK_PATH + File.separator + titleStr + ".mp3";

        // The text is stored in a preference file named after the title, with the title as the
        // key, so a later order with the same title overwrites it.
        BaseSharedPreference spf = new BaseSharedPreference(getContext(), titleStr);
        spf.saveString(titleStr , content);

        // The temporary dubbing output at TTS_DUB_TO_MP3_TEMP becomes the saved work under the
        // title's name.
        FileUtil.copyFile(Constants.TTS_DUB_TO_MP3_TEMP, destAudioPath);
        // A sticky ClassEvent carrying this class's simple name stays available to subscribers
        // that register later.
        EventBus.getDefault().postSticky(new ClassEvent(TAG));

        Intent toWorkAty = new Intent(getActivity(), WorkActivity.class);

        startActivity(toWorkAty);
    }

    private void requestWxPay() {

    }

    @Override
    public void initViews() {
        super.initViews();
        back.setVisibility(View.VISIBLE);
    }

    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("支付");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending calls are cancelled on pause, so neither call outlives the visible fragment.
        if (GeneralUtils.isNotNull(payOrderInfoCall)) {
            payOrderInfoCall.cancel();
        }
        if (GeneralUtils.isNotNull(priceCallback)) {
            priceCallback.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released in onDestroy, not in onDestroyView, so the bound fields stay set
        // while the view is detached.
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to the SDK as well, so any request the SDK made gets its answer.
        GeetolUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
