/*
 * Runs the payment screen for an audio dub or a video job and, once the payment SDK reports
 * success, copies the finished temp file into the user's work folders. Sticky EventBus events
 * (PayAudioEvent or PayEvent) fill the job fields and start a price lookup, and the price setters
 * turn unit prices into yuanMoney and pointMoney. The pay button calls requestData, which builds a
 * Good and sends handler message 102 directly, or first posts the order to the server and sends
 * message 1 on success. Both paths call SmApi.Pay, whose success callback schedules message 2
 * (audio) or 3 (video) after 300 ms. When paytype is "彩铃", the amount comes from count ×
 * cailingPrice instead of the fetched prices.
 */
package com.jalsator.texttospeechyuanli.fragment.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.tsy.sdk.social.util.LogUtils;
import com.jalsator.texttospeechyuanli.constant.Constants;
import com.jalsator.texttospeechyuanli.entry.ClassEvent;
import com.jalsator.texttospeechyuanli.entry.PayResp;
import com.jalsator.texttospeechyuanli.entry.PayAudioEvent;
import com.jalsator.texttospeechyuanli.entry.PayEvent;
import com.jalsator.texttospeechyuanli.entry.PriceResp;
import com.jalsator.texttospeechyuanli.fragment.mine.WorkActivity;
import com.jalsator.texttospeechyuanli.service.ApiService;
import com.jalsator.texttospeechyuanli.service.NetUtils;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.texttospeechyuanli.util.DialogUtil;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.PreferenceUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.R;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import sm.suming.sdk.SmApi;
import sm.suming.sdk.json.Good;
import sm.suming.sdk.pay.SdkPay;
import sm.suming.sdk.utils.OrderUtils;

/**
 * 支付页面
 */
public class PayFragment extends BaseFragment {


    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_back)
    LinearLayout back;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.speaker_tv)
    TextView spearkerTv;
    @BindView(R.id.order_id)
    TextView orderIdTv;
    @BindView(R.id.order_money)
    TextView moneyTv;
    @BindView(R.id.ali_pay_layout)
    RelativeLayout aliPayLayout;
    @BindView(R.id.wx_pay_layout)
    RelativeLayout wxPayLayout;
    @BindView(R.id.other_pay_layout)
    RelativeLayout otherPayLayout;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.other_pay)
    RadioButton otherPay;
    @BindView(R.id.ali_pay)
    RadioButton aliPay;
    @BindView(R.id.wx_pay)
    RadioButton wxPay;
    @BindView(R.id.speaker_layout)
    LinearLayout speakerLayout;
    @BindView(R.id.order_id_layout)
    LinearLayout orderIdLayout;
    @BindView(R.id.order_only_money_layout)
    LinearLayout orderOnlyMoneyLayout;
    @BindView(R.id.order_money_layout)
    LinearLayout orderMoneyLayout;
    @BindView(R.id.hint_text)
    TextView hintText;
    @BindView(R.id.hint_money_tv)
    TextView unitPriceTv;
    @BindView(R.id.pay_image_1)
    ImageView payImage1;
    @BindView(R.id.pay_image_2)
    ImageView payImage2;
    @BindView(R.id.pay_image_3)
    ImageView payImage3;
    @BindView(R.id.text04)
    TextView text04;
    @BindView(R.id.layout01)
    LinearLayout layout01;
    @BindView(R.id.text05)
    TextView text05;
    @BindView(R.id.text01)
    TextView text01;
    @BindView(R.id.text03)
    TextView text03;
    private View view;
    private String TAG = "PayFragment";
    /**
     * The value doubles as the handler message that starts payment: 1 and 102 match messages 1 and
     * 102. Option 3 goes through the same server-order branch as 1 and ends in message 1.
     */
    private int payType = 1;    //1是支付宝，102是微信，3是其他支付
    /**
     * Derived from yuanMoney × 100 by an int cast, which truncates. Only the 102 path passes it to
     * Good directly.
     */
    private int pointMoney = 1; //支付金额，单位分
    /**
     * Set from the fetched or cached price and multiplied by charNum in setAudioPrice, or by count
     * in setCailingData.
     */
    private double propsPrice = 1; //道具单价，单位元

    /**
     * Set to 1 by onEvent and to 2 by onPayEvent. After a successful payment it picks handler
     * message 2 (copy audio) or 3 (save video).
     */
    private int type = 1;   // 1是配音 ， 2是视频
    /**
     * Starts as a locally generated number from initData. The server branch replaces it with the
     * merchant number returned by the order call.
     */
    private String outTradeNo;
    private Unbinder unbinder;
    /**
     * Built in requestData before message 1 or 102 is sent. The handler reads it and adds the "彩铃"
     * flags to it.
     */
    private Good good;
    private String speakerName;
    private String titleStr;
    private double yuanMoney;
    private Dialog dialog;
    /**
     * Only overwritten when an event carries a non-zero count, so a zero count keeps the previous
     * value.
     */
    private int charNum;
    /**
     * Compared with "彩铃" throughout the class. That value makes every displayed and charged amount
     * use count × cailingPrice.
     */
    private String paytype = "配音";//彩铃 配音
    private int count;
    private String upload_no;
    /**
     * In yuan per user. For example, count 3 gives 15 元 on screen and 1500 in the 102 path.
     */
    private int cailingPrice = 5;//彩铃的单价

    public PayFragment() {
        new PayFragment(0, "配音", "");
    }

    /**
     * Stores the "彩铃" user count, the mode and the upload number that the handler later attaches
     * to Good.
     */
    public PayFragment(int count, String type, String upload_no) {
        this.count = count;
        this.paytype = type;
        this.upload_no = upload_no;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_pay, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);

        // In "彩铃" mode the rows are relabelled per user. For example, count 4 shows "4位", "5 元"
        // and "20 元".
        if (paytype.equals("彩铃")) {
            text03.setText("用户数量：");
            spearkerTv.setText(count + "位");
            hintText.setText("用户单价：");
            unitPriceTv.setText(cailingPrice + " 元");
            moneyTv.setText(count * cailingPrice + " 元");
        }
        // The 102 option's row is hidden, and payType starts at 1, so by default the pay button
        // takes the server-order branch.
        wxPayLayout.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // A locally generated order number, shown until a server merchant number replaces it.
        outTradeNo = OrderUtils.getOutTradeNo();
        orderIdTv.setText(outTradeNo);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://支付宝掉起支付
                    // The SDK is initialised again each time before it pays.
                    SmApi.init(getContext());
                    try {
                        LogUtils.e("PayFragment", good.toString());
                        // In "彩铃" mode the Good is flagged and carries upload_no, so the SDK can
                        // tie the payment to the upload.
                        if (paytype.equals("彩铃")) {
                            good.setCailing(true);
                            good.setUpload_no(upload_no);
                        }
                        LogUtils.e("good  " + good.toString());
                        // This path passes 4 as the first argument, while the 102 path passes 1.
                        // Both pass paytype as the last argument.
                        SmApi.Pay(4, outTradeNo, good, new SdkPay() {
                            @Override
                            public void payResult(int code, int platform) {
                                MyLog.e("PayFragment", "typee=" + type + ", platform=" + platform + ", paytype=" + paytype);
                                // Code 0 is success, and code 4 shows the "network unavailable"
                                // toast. Other codes are ignored on this path.
                                if (code == 0) {
                                    // The "彩铃" result 200 is set and the activity finished, yet
                                    // the type-based message below is still scheduled.
                                    if (paytype.equals("彩铃")) {
                                        getActivity().setResult(200);
                                        getActivity().finish();
                                    }
                                    if (type == 1) {
                                        handler.sendEmptyMessageDelayed(2, 300);
                                    } else {
                                        handler.sendEmptyMessageDelayed(3, 300);
                                    }
                                } else if (code == 4) {
                                    ToastUtil.makeText(getContext(), "当前网络不可用~");
                                }
                            }
                        }, paytype);
                    } catch (Exception e) {
                        ToastUtil.makeText(getContext(), "支付失败");
                    }
                    break;
                case 2://完成配音支付，跳转到作品夹
                    Log.i(TAG, "handleMessage: " + targetWorkPath);
                    PreferenceUtils utils = PreferenceUtils.getInstance();
                    // The target folder comes from getPeiyinType: "cailing" selects CAILING_PATH,
                    // anything else WORK_PATH. The source comes from targetWorkPath: 3 takes the
                    // BGM temp file, 2 the CIRC temp file, and any other value, including the
                    // unset 0, takes TTS_DUB_TO_MP3_TEMP. The file is named after titleStr.
                    if (utils.getPeiyinType().equals("cailing")) {
                        if (targetWorkPath == 3) {
                            FileUtil.copyFile(Constants.TTS_DUB_BGM_TEMP, Constants.CAILING_PATH + File.separator + titleStr + "  ——来自文字转语音工具.mp3");
                        } else if (targetWorkPath == 2) {
                            FileUtil.copyFile(Constants.TTS_DUB_MP3_CIRC_TEMP, Constants.CAILING_PATH + File.separator + titleStr + "  ——来自文字转语音工具.mp3");
                        } else {
                            FileUtil.copyFile(Constants.TTS_DUB_TO_MP3_TEMP, Constants.CAILING_PATH + File.separator + titleStr + "  ——来自文字转语音工具.mp3");
                        }
                    } else {
                        if (targetWorkPath == 3) {
                            FileUtil.copyFile(Constants.TTS_DUB_BGM_TEMP, Constants.WORK_PATH + File.separator + titleStr + "  ——来自文字转语音工具.mp3");
                        } else if (targetWorkPath == 2) {
                            FileUtil.copyFile(Constants.TTS_DUB_MP3_CIRC_TEMP, Constants.WORK_PATH + File.separator + titleStr + "  ——来自文字转语音工具.mp3");
                        } else {
                            FileUtil.copyFile(Constants.TTS_DUB_TO_MP3_TEMP, Constants.WORK_PATH + File.separator + titleStr + "  ——来自文字转语音工具.mp3");
                        }
                    }
                    // A sticky ClassEvent marks PayFragment as the source for a later subscriber
                    // before WorkActivity opens.
                    EventBus.getDefault().postSticky(new ClassEvent("PayFragment"));
                    Intent intent2 = new Intent(getActivity(), WorkActivity.class);
                    startActivity(intent2);
                    break;
                case 3://完成视频支付，保存到作品夹
                    // Reads the stored first-frame image path. path1 keeps its extension but takes
                    // titleStr as the name. For example, a stored "/a/b.jpg" with title "t" gives
                    // VIDEO_IMG_PATH/t.jpg. The stored path needs a dot for the substring step to
                    // work.
                    BaseSharedPreference preference1 = new BaseSharedPreference(getActivity(), "tempVideoFirstImg");
                    String path = preference1.getString("tempVideoFirstImg","");
                    String path1 = Constants.VIDEO_IMG_PATH + File.separator + titleStr + path.substring(path.lastIndexOf("."));
                    // The media scanner is asked to index path1, and the same file is then
                    // inserted into MediaStore. getVideoContentValues supplies its name, MIME
                    // type, timestamps, absolute path and size.
                    getActivity().sendBroadcast(new Intent(Intent.
                            ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(path1)));
                    File file1 = new File(path1);
                    ContentResolver resolver1 = getActivity().getContentResolver();
                    ContentValues values1 = getVideoContentValues(getActivity(), file1, System.currentTimeMillis());
                    resolver1.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values1);

                    // The original image path is kept under the key titleStr + "img", in a
                    // preference file of the same name, so it can be found by the work's title.
                    BaseSharedPreference preference = new BaseSharedPreference(getContext(),
                            titleStr + "img");
                    preference.saveString(titleStr + "img",path);

                    // The source video is chosen by videoType: 2 takes VIDEO_ADD_MUSIC_PATH, 3
                    // takes VIDEO_ADD_DUB_PATH, 4 takes VIDEO_ADD_MUSIC_DUB_PATH, and anything
                    // else, including the default 1, takes IMG_TO_VIDEO_PATH. It is copied as
                    // titleStr + ".mp4".
                    if (videoType == 2) {
                        FileUtil.copyFile(Constants.VIDEO_ADD_MUSIC_PATH, Constants.WORK_VIDEO_PATH + File.separator + titleStr + ".mp4");
                    } else if (videoType == 3) {
                        FileUtil.copyFile(Constants.VIDEO_ADD_DUB_PATH, Constants.WORK_VIDEO_PATH + File.separator + titleStr + ".mp4");
                    } else if (videoType == 4) {
                        FileUtil.copyFile(Constants.VIDEO_ADD_MUSIC_DUB_PATH, Constants.WORK_VIDEO_PATH + File.separator + titleStr + ".mp4");
                    } else {
                        FileUtil.copyFile(Constants.IMG_TO_VIDEO_PATH, Constants.WORK_VIDEO_PATH + File.separator + titleStr + ".mp4");
                    }
                    EventBus.getDefault().postSticky(new ClassEvent("PayFragment"));
                    break;
                // No server order is made on this path. The Good built in requestData already
                // holds pointMoney and the device details.
                case 102://微信掉起支付
                    SmApi.init(getContext());
                    if (paytype.equals("彩铃")) {
                        good.setCailing(true);
                        good.setUpload_no(upload_no);
                    }
                    SmApi.Pay(1, outTradeNo, good, new SdkPay() {
                        @Override
                        public void payResult(int code, int platform) {
                            MyLog.i(TAG, "WX code= " + code + ", platform= " + platform);
                            if (code == 0) {//支付成功
                                if (type == 1) {
                                    handler.sendEmptyMessageDelayed(2, 300);
                                } else {
                                    handler.sendEmptyMessageDelayed(3, 300);
                                }
                            } else if (code == 3) {
                                ToastUtil.makeText(getContext(), "请先安装微信");
                            } else if (code == 4) {
                                ToastUtil.makeText(getContext(), "当前网络不可用~");
                            } else if (code != -1) {
                                ToastUtil.makeText(getContext(), "支付失败~");
                            }
                        }
                    }, paytype);
                    break;
                case 4:
                    getFragmentManager().popBackStack();
                    break;
            }
        }
    };
    private Call<PayResp> payOrderInfoCall;
    /**
     * Defaults to 1, which lands in the image-to-video branch of message 3.
     */
    private int videoType = 1;
    /**
     * A value above zero switches setVideoPrice from the flat video price to per-character
     * pricing.
     */
    private int videoDubCharNum = 0;
    private Call<List<PriceResp>> priceCallback;
    /**
     * Set by onEvent only when the event carries a non-zero value. It picks the temp file copied
     * in message 2.
     */
    private int targetWorkPath;
    private Call<List<PriceResp>> videoPriceCallback;

    /**
     * Offline, the last cached "price" is used, or "0.2" if nothing was cached. Online, element 0
     * of the server list is cached and applied. On failure the cached value is used again, so the
     * cache always holds the last fetched price.
     */
    private void requestAudioPriceData() {
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            BaseSharedPreference preference = new BaseSharedPreference(getContext(), "price");
            propsPrice = Double.parseDouble(preference.getString("price", "0.2"));
            setAudioPrice();
        } else {
            ApiService service = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/");
            priceCallback = service.getVideoPrice("Android", "1.1");
            priceCallback.enqueue(new retrofit2.Callback<List<PriceResp>>() {
                @Override
                public void onResponse(Call<List<PriceResp>> call, Response<List<PriceResp>> response) {
                    PriceResp priceResp = response.body().get(0);
                    BaseSharedPreference preferenceNew = new BaseSharedPreference(getContext(), "price");
                    preferenceNew.saveString("price", priceResp.getPropsPrice() + "");
                    propsPrice = priceResp.getPropsPrice();
                    setAudioPrice();
                }

                @Override
                public void onFailure(Call<List<PriceResp>> call, Throwable t) {
                    t.printStackTrace();
                    BaseSharedPreference preference = new BaseSharedPreference(getContext(), "price");
                    propsPrice = Double.parseDouble(preference.getString("price", "0.2"));
                    setAudioPrice();
                }
            });
        }
    }

    /**
     * Offline or on failure it falls back to 0.2 per dub character and 8.8 flat. A non-empty list
     * must have at least two entries: element 0 is the per-character price and element 1 the flat
     * video price.
     */
    private void requestVideoPriceData() {
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            ToastUtil.makeText(getContext(), "网络异常~");
            setVideoPrice(0.2, 8.8);
        } else {
            ApiService service = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/");
            videoPriceCallback = service.getVideoPrice("Android", "1.1");
            videoPriceCallback.enqueue(new retrofit2.Callback<List<PriceResp>>() {
                @Override
                public void onResponse(Call<List<PriceResp>> call, Response<List<PriceResp>> response) {
                    List<PriceResp> priceList = response.body();
                    if (GeneralUtils.isNotNullOrZeroSize(priceList)) {
                        Log.i(TAG, "requestVideoPriceData: " + priceList);
                        double videoDubCharNumPrice = priceList.get(0).getPropsPrice();
                        double videoPrice = priceList.get(1).getPropsPrice();
                        setVideoPrice(videoDubCharNumPrice, videoPrice);
                    } else {
                        setVideoPrice(0.2, 8.8);
                    }
                }

                @Override
                public void onFailure(Call<List<PriceResp>> call, Throwable t) {
                    t.printStackTrace();
                    setVideoPrice(0.2, 8.8);
                }
            });
        }
    }

    /**
     * Example: 37 dub characters at 0.2 gives round(740.0)/100 = 7.4 元, so pointMoney is 740. With
     * no dub characters, a flat 8.8 becomes 880.
     */
    private void setVideoPrice(double videoDubCharNumPrice, double videoPrice) {
        if (videoDubCharNum > 0) {
            yuanMoney = Math.round(videoDubCharNum * videoDubCharNumPrice * 100) / 100d;
        } else {
            yuanMoney = videoPrice;
        }
        pointMoney = (int) (yuanMoney * 100);
        moneyTv.setText(yuanMoney + "元");
        // In "彩铃" mode only the displayed text changes here. requestData recomputes the charged
        // amount itself.
        if (paytype.equals("彩铃")) {
            moneyTv.setText(count * cailingPrice + " 元");
        }
    }

    /**
     * Rounds to fen before converting. For example, 120 characters at 0.2 gives 24.0 元, so
     * pointMoney is 2400.
     */
    private void setAudioPrice() {
        unitPriceTv.setText(propsPrice + "元/字");
        yuanMoney = Math.round(charNum * propsPrice * 100) / 100d;
        pointMoney = (int) (yuanMoney * 100);
        moneyTv.setText(yuanMoney + "元");
        if (paytype.equals("彩铃")) {
            moneyTv.setText(count * cailingPrice + " 元");
        }
    }

    /**
     * 请求数据
     */
    public void requestData() {
        // Reads the stored username, which may be null, plus the device brand and ANDROID_ID, then
        // branches on the selected payment option.
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            ToastUtil.makeText(getContext(), "当前网络不可用~");
        } else {


            BaseSharedPreference preference = new BaseSharedPreference(getContext(), "username");
            String username = preference.getString("username", null);
            String brand = Build.BRAND;
            String androidId = Settings.Secure.getString(getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // The 102 branch builds the Good locally and starts payment at once. In "彩铃" mode
            // pointMoney is recomputed; for example, count 3 gives 3 × 5 × 100 = 1500.
            if (payType == 102) {

                String typeStr = "制作配音";
                if (type == 2) {
                    typeStr = "视频";
                }
                if (paytype.equals("彩铃")) {
                    typeStr = "上传彩铃";
                    pointMoney = count * cailingPrice * 100;
                    titleStr = "上传彩铃";
                }
                good = new Good("文字转语音工具", pointMoney, "", "127.0.0.1", brand, androidId, username, titleStr, typeStr);
                handler.sendEmptyMessage(102);
            } else {
                // Options 1 and 3 first register the order with the server. The LinkedHashMap
                // keeps the JSON keys in insertion order.
                LogUtils.e("paytype" + paytype);
                LogUtils.e("count" + count);
                LogUtils.e("cailingPrice" + cailingPrice);
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("APP_Name", "文字转语音工具");
                map.put("pid", brand);
                map.put("client_id", androidId);
                if (paytype.equals("彩铃")) {
                    // count × cailingPrice is an int widened to double, so count 3 is sent as
                    // "15.0".
                    yuanMoney = count * cailingPrice;
                }
                map.put("Payment", yuanMoney + "");
                map.put("UserName", username);
                map.put("TaskName", titleStr);
                map.put("PayType", payType + "");
                if (type == 2) {
                    map.put("type", "制作视频");
                } else {
                    if (paytype.equals("彩铃")) {
                        map.put("type", "上传彩铃");
                    } else {
                        map.put("type", "制作配音");
                    }
                }
                Gson gson = new Gson();
                String bodyStr = gson.toJson(map, Map.class);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , bodyStr);
                // The custom dialog stays up during the request and is dismissed in both
                // callbacks.
                View customerView = View.inflate(getContext(), R.layout.custom_dialog_layout, null);
                dialog = DialogUIUtils.showCustomAlert(getActivity(),
                        customerView, Gravity.CENTER, false, false).show();
                ApiService service = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/");
                payOrderInfoCall = service.postPayOrderInfo(body);
                payOrderInfoCall.enqueue(new retrofit2.Callback<PayResp>() {
                    @Override
                    public void onResponse(Call<PayResp> call, Response<PayResp> response) {
                        // A merchant number of "ERROR" means the order was refused. Any other
                        // value becomes outTradeNo, and a two-argument Good is rebuilt from
                        // yuanMoney × 100 before message 1.
                        PayResp payResp = response.body();
                        String result = payResp.getMerNo();
                        dialog.dismiss();
                        if ("ERROR".equals(result)) {
                            ToastUtil.makeText(getContext(), "支付失败,请重试~");
                        } else {
                            good = new Good("文字转语音工具", (int) (yuanMoney * 100));
                            LogUtils.e("yuanMoney" + yuanMoney);
                            outTradeNo = result;
                            orderIdTv.setText(outTradeNo);
                            handler.sendEmptyMessage(1);
                        }
                    }

                    @Override
                    public void onFailure(Call<PayResp> call, Throwable t) {
                        MyLog.i(TAG, t.getMessage());
                        ToastUtil.makeText(getContext(), "支付失败，请重试");
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Each payment row and its radio button share one selection method. The pay button starts
     * requestData, and the back and right header views pop the stack or open the popup menu.
     */
    @OnClick({R.id.ali_pay_layout, R.id.ali_pay, R.id.wx_pay_layout, R.id.wx_pay, R.id
            .other_pay_layout, R.id.pay_btn, R.id.ll_back, R.id.tv_right})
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

            case R.id.other_pay_layout:
                // Option 3 checks its own radio button and unchecks the other two.
                payType = 3;
                otherPay.setChecked(true);
                wxPay.setChecked(false);
                aliPay.setChecked(false);
                break;

            case R.id.pay_btn:
                requestData();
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
     * Does nothing when 102 is already selected. Otherwise it records 102 and swaps the checked
     * radio buttons.
     */
    private void choiceWx() {
        if (payType != 102) {
            payType = 102;
            wxPay.setChecked(true);
            aliPay.setChecked(false);
        }
    }

    /**
     * Does nothing when 1 is already selected. Otherwise it records 1 and swaps the checked radio
     * buttons.
     */
    private void choiceAli() {
        if (payType != 1) {
            payType = 1;
            aliPay.setChecked(true);
            wxPay.setChecked(false);
        }
    }


    /**
     * Because the subscription is sticky, an event posted before the fragment subscribes is still
     * delivered. It is removed afterwards so it is not delivered again. Zero target or count
     * values keep the earlier ones, the title is trimmed, and the audio price lookup starts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PayAudioEvent event) {
        LogUtils.e("PayFragment", "onEvent onSettingEvent");
        type = 1;
        if (event.getTargetWork() != 0) {
            targetWorkPath = event.getTargetWork();
        }
        if (event.getCharNum() != 0) {
            charNum = event.getCharNum();
        }
        titleStr = event.getTitle().trim();
        speakerName = event.getSpeaker();
        spearkerTv.setText(speakerName + " | 朗读" + charNum + "字");
        requestAudioPriceData();
        PayAudioEvent stickyEvent = EventBus.getDefault().getStickyEvent(PayAudioEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * Switches the screen to video: it hides the speaker and per-unit rows, records videoType and
     * the dub character count, and starts the video price lookup. The sticky event is then
     * removed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        type = 2;
        titleStr = event.getTitle();
        videoType = event.getVideoType();
        speakerLayout.setVisibility(View.GONE);
        orderOnlyMoneyLayout.setVisibility(View.GONE);
        videoDubCharNum = event.getDubCharNum();
        MyLog.i(TAG, "onPayEvent: " + videoDubCharNum);
        requestVideoPriceData();
        PayEvent stickyEvent = EventBus.getDefault().getStickyEvent(PayEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * TITLE and DISPLAY_NAME both use the file name, the MIME type is "video/3gp", and all three
     * dates take paramLong. SIZE comes from File.length, which is 0 for a missing file.
     */
    public static ContentValues getVideoContentValues(Context context, File file,
                                                      long paramLong) {
        ContentValues localContentValues = new ContentValues();

        localContentValues.put(MediaStore.Video.Media.TITLE, file.getName());
        localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/3gp");
        localContentValues.put(MediaStore.Video.Media.DATE_TAKEN, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_ADDED, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        localContentValues.put(MediaStore.Video.Media.SIZE, file.length());

        return localContentValues;
    }

    /**
     * Shows the back button, which onClick wires to popBackStack.
     */
    public void initViews() {
        super.initViews();
        back.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the title view inherited from BaseFragment to "支付".
     */
    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("支付");
    }

    /**
     * Changes the mode read by every later "彩铃" check, including pricing, labels and the Good
     * flags.
     */
    public void setType(String type) {
        this.paytype = type;
    }

    /**
     * Removes pending messages so a delayed 2 or 3 cannot run after destruction, then drops the
     * handler. It also cancels the server order call and unbinds the views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (GeneralUtils.isNotNull(payOrderInfoCall)) {
            payOrderInfoCall.cancel();
        }

        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }

    /**
     * Prices per number from propsPrice: count 3 at 0.2 gives 0.6 元, or 60 fen. In "彩铃" mode the
     * text then shows count × 5 instead, for example "15 元".
     */
    public void setCailingData(int count) {
        this.count = count;
        unitPriceTv.setText(propsPrice + "元/号");
        yuanMoney = Math.round(count * propsPrice * 100) / 100d;
        pointMoney = (int) (yuanMoney * 100);
        moneyTv.setText(yuanMoney + "元");
        if (paytype.equals("彩铃")) {
            moneyTv.setText(cailingPrice * count + " 元");
        }
    }

    /**
     * Forwards every resume to SmApi.Resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        SmApi.Resume();
    }
}
