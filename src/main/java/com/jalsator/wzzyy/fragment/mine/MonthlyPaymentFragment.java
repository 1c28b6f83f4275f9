/*
 * Builds the membership purchase screen. It fills the username label and the rotating banner, then
 * fetches the plan price list and writes each price into its label and into its pay button's tag.
 * Only after a successful price reply does it ask whether the user already has a membership, and
 * only that reply switches the multi-state view from loading to content. A pay button opens a
 * bottom dialog where the user picks payment type 101 or 102. Confirming with type 101 posts a
 * JSON order built from the button's tag price and device data, stores the returned order number
 * in outTradeNo, then calls requestAliPay.
 */
package com.jalsator.wzzyy.fragment.mine;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.entry.CodeBean;
import com.jalsator.wzzyy.entry.PayResp;
import com.jalsator.wzzyy.entry.VideoVipPriceResp;
import com.jalsator.wzzyy.entry.WhetherVipResp;
import com.jalsator.wzzyy.service.ApiService;
import com.jalsator.wzzyy.service.NetUtils;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.view.GlideImageLoader;
import com.norbetra.geetolsdk.yuanlilib.beans.Good;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonthlyPaymentFragment extends BaseFragment {

	private static final String TAG = MonthlyPaymentFragment.class.getSimpleName();

	@BindView(R.id.om_price_tv)
	TextView omPriceTv;
	@BindView(R.id.a_month_pay_btn)
	Button aMonthPayBtn;
	@BindView(R.id.hp_tv)
	TextView hpTv;
	@BindView(R.id.hay_pay_btn)
	Button hayPayBtn;
	@BindView(R.id.ay_price_tv)
	TextView ayPriceTv;
	@BindView(R.id.a_year_pay_btn)
	Button aYearPayBbtn;
	@BindView(R.id.lifelong_cast_tv)
	TextView lifelongCastTv;
	@BindView(R.id.lifelong_pay_btn)
	Button lifelongPayBtn;
	@BindView(R.id.username_tv)
	TextView usernameTv;
	@BindView(R.id.remaining_day_tv)
	TextView remainingDayTv;
	@BindView(R.id.hcp_tv)
	TextView hayCastPriceTv;
	@BindView(R.id.ay_cast_tv)
	TextView ayCastPriceTv;
	@BindView(R.id.banner)
	Banner banner;
	/**
	 * Bound as optional, so it stays null when the layout has no such view; the price request's
	 * failure path checks for that before using it.
	 */
	@Nullable
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	private Good good;

	/**
	 * Overwritten by openPayDialog with the chosen button's price, so 8.8 is only the value before
	 * the first dialog opens.
	 */
	private double payPrice = 8.8d;
	/**
	 * Shown while the order post is in flight and dismissed in both its success and failure
	 * callbacks.
	 */
	private Dialog payLoadingDialog;
	private String username;
	/**
	 * Order number from a successful order post, set just before requestAliPay runs.
	 */
	private String outTradeNo;
	/**
	 * 101 sends requestVipPay down the order-posting branch and 102 down requestWxPay;
	 * openPayDialog resets it to 101 each time.
	 */
	private int payType = 101;
	private Dialog vipPayDialog;
	Unbinder unbinder;
	/**
	 * The in-flight calls are kept in fields rather than as locals.
	 */
	private Call<VideoVipPriceResp> vipPriceCall;
	private Call<WhetherVipResp> whetherVipCall;
	private Call<PayResp> payOrderInfoCall;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_monthly_payment, container, false);
		unbinder = ButterKnife.bind(this, view);
		super.onCreateView(inflater, container, savedInstanceState);
		return view;
	}

	@Override
	public void setHeader() {
		super.setHeader();
		title.setText("开通包月服务");
	}

	@Override
	public void initViews() {
		super.initViews();
		// setFlags replaces the whole paint flag set, leaving only strike-through on the half-year
		// and yearly original prices.
		hayCastPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		ayCastPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		// The login flag and the username sit in two separate preference files, named "isLogin"
		// and "username".
		boolean isLogin = new BaseSharedPreference(getContext(), "isLogin").getBoolean("isLogin", false);
		if (isLogin) {
			String username = new BaseSharedPreference(getContext(), "username").getString("username", null);
			usernameTv.setText(username);
		} else {
			// onClick compares the label against this exact text to decide whether to open the
			// login screen, so the prompt doubles as the logged-out state.
			usernameTv.setText("点击登录");
		}
		// Two local images rotate every 2000 ms with a circle indicator; start is called after
		// every setting so they apply to the first display.
		List<Integer> imageList = new ArrayList<>();
		imageList.add(R.mipmap.card_banner);
		imageList.add(R.mipmap.card_banner2);
		banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
		banner.setImageLoader(new GlideImageLoader());
		banner.isAutoPlay(true);
		banner.setDelayTime(2000);
		banner.setImages(imageList);
		banner.start();
	}

	@Override
	public void initData() {
		super.initData();
		requestVipPrice();
	}

	/**
	 * 更新vip价格
	 */
	private void requestVipPrice() {
		// With no network the error state shows at once and no request is made; the again_load
		// view retries.
		if (!NetworkUtils.isNetworkEnabled(getActivity())) {
			multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
		} else {
			multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			vipPriceCall = NetUtils.createService(ApiService.class, "http://203.0.113.1:8055/").getVipPrice(
					"1.1", "配音师", "视频合成"
			);
			vipPriceCall.enqueue(new Callback<VideoVipPriceResp>() {
				@Override
				public void onResponse(final Call<VideoVipPriceResp> call, final Response<VideoVipPriceResp> response) {
					final VideoVipPriceResp videoPriceResp = response.body();
					MyLog.i(TAG, videoPriceResp.toString());
					// The membership query starts here, but the screen stays in the loading state
					// until that second call succeeds, because only requestWhetherVip sets the
					// content state.
					if ("SUCCESS".equals(videoPriceResp.getApiState())) {
						requestWhetherVip();
						final List<CodeBean> vipPriceList = videoPriceResp.getVipPriceList();
						setVipPriceVisible(vipPriceList);
					}else {
						// Any apiState other than SUCCESS shows the error state, from which
						// again_load can retry.
						multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
					}
				}

				@Override
				public void onFailure(final Call<VideoVipPriceResp> call, final Throwable t) {
					if (GeneralUtils.isNotNull(multiStateView)) {
						multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
					}
				}
			});
		}
	}

	/**
	 * 查询是否VIP
	 */
	private void requestWhetherVip() {
		// Null when no username was saved; GeneralUtils.getJson receives the value as it is.
		final String username = new BaseSharedPreference(getContext(), "username").getString("username", null);
		final String json = GeneralUtils.getJson(
				new String[]{"Apiversion", "APP_Name", "User_Phone"},
				new String[]{"1.1", "配音师", username}
		);
		final RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
		whetherVipCall = NetUtils.createService(ApiService.class, "http://203.0.113.1:8055/").getWhetherVip(body);
		whetherVipCall.enqueue(new Callback<WhetherVipResp>() {
			@Override
			public void onResponse(final Call<WhetherVipResp> call, final Response<WhetherVipResp> response) {
				final WhetherVipResp whetherVipResp = response.body();
				MyLog.i(TAG, whetherVipResp.toString());
				final String apiState = whetherVipResp.getApiState();
				if ("SUCCESS".equals(apiState)) {
					final WhetherVipResp.CodeBean vipPrice = whetherVipResp.getVipPrice();
					// An svipId of "0" means the user has no membership, so no due date is read.
					if ("0".equals(vipPrice.getSvipId())) {
						remainingDayTv.setText("当前暂未开通会员");
					} else {
						final String dueDatetime = vipPrice.getDueDatetime();
						MyLog.i(TAG, "onResponse: " + dueDatetime + ", " + GeneralUtils.getRightNowDateTime());
						// A difference above 1000 is shown as a lifelong membership. For example,
						// 1200 shows the permanent text, while 30 shows "服务剩余天数  30天".
						final int dif = GeneralUtils.dateDiff(dueDatetime, GeneralUtils.getRightNowDateTime());
						if (dif>1000){
							remainingDayTv.setText("您已开通永久会员");
						}else {
							remainingDayTv.setText("服务剩余天数  " + dif + "天");
						}
					}
					// This is the only place the content state is set, so a failed or non-SUCCESS
					// membership reply leaves the view in the loading state.
					multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				}

			}

			@Override
			public void onFailure(final Call<WhetherVipResp> call, final Throwable t) {
				MyLog.i(TAG, t.getMessage());

			}
		});
	}

	@Override
	@OnClick({R.id.again_load, R.id.username_tv, R.id.ll_back, R.id.a_month_pay_btn, R.id.hay_pay_btn, R.id.a_year_pay_btn, R.id.lifelong_pay_btn})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.username_tv:
				// Once a username is displayed, tapping it does nothing.
				if ("点击登录".equals(usernameTv.getText().toString())){
					getFragmentManager().beginTransaction().replace(
							R.id.main_fragment_layout, LoginFragment.getInstance()).addToBackStack(null).commit();
				}
				break;
			case R.id.again_load:
				// Retries are ignored while a request is loading, so repeated taps don't start
				// parallel price requests.
				if (multiStateView.getViewState()!=MultiStateView.VIEW_STATE_LOADING){
					requestVipPrice();
				}
				break;
			case R.id.a_month_pay_btn:
				// The tag holds the raw price string that setVipPriceVisible stored for the
				// one-month plan.
				openPayDialog("一个月会员", aMonthPayBtn.getTag().toString());
				break;
			case R.id.hay_pay_btn:
				openPayDialog("半年会员", hayPayBtn.getTag().toString());
				break;
			case R.id.a_year_pay_btn:
				openPayDialog("一年会员", aYearPayBbtn.getTag().toString());
				break;
			case R.id.lifelong_pay_btn:
				openPayDialog("永久会员", lifelongPayBtn.getTag().toString());
				break;
			case R.id.ll_back:
				getFragmentManager().popBackStack();
				break;
			default:
				break;
		}
	}

	/**
	 * 打开支付弹框
	 */
	private void openPayDialog(final String vipType, final String payPriceStr) {
		// Each dialog starts on type 101, whatever was picked in the previous one.
		payType = 101;
		final View rootView = View.inflate(getContext(), R.layout.dialog_pay, null);
		vipPayDialog = DialogUIUtils.showCustomBottomAlert(getContext(), rootView).show();
		// A tag of "8.8" gives 8.8, which the dialog shows as "8.8元".
		payPrice = Double.parseDouble(payPriceStr);
		final TextView orderPayTv = ButterKnife.findById(rootView, R.id.order_money_tv);
		final RadioButton aliPay = ButterKnife.findById(rootView, R.id.ali_pay);
		final RelativeLayout aliRl = ButterKnife.findById(rootView, R.id.ali_pay_layout);
		final RelativeLayout wxRl = ButterKnife.findById(rootView, R.id.wx_pay_layout);
		final RadioButton wxPay = ButterKnife.findById(rootView, R.id.wx_pay);
		final TextView payTv = ButterKnife.findById(rootView, R.id.pay_tv);
		final ImageView dialogCloseIv = ButterKnife.findById(rootView, R.id.dialog_close_iv);
		orderPayTv.setText(payPrice + "元");
		dialogCloseIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				vipPayDialog.dismiss();
			}
		});
		payTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				vipPayDialog.dismiss();
				// The original tag string, not the parsed double, is passed on, so the order
				// payload carries the server's price text unchanged.
				requestVipPay(vipType, payPriceStr);
			}
		});
		aliRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// Both radio buttons are set by hand so that only the chosen one shows as checked.
				payType = 101;
				aliPay.setChecked(true);
				wxPay.setChecked(false);
			}
		});
		wxRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				payType = 102;
				aliPay.setChecked(false);
				wxPay.setChecked(true);
			}
		});
	}

	/**
	 * 请求开通VIP
	 *
	 * @param payPriceStr 支付价格
	 */
	private void requestVipPay(final String vipType, final String payPriceStr) {
		// Converts yuan to cents with half-up rounding to absorb binary error. For example, "0.29"
		// gives 28.999999999999996, which rounds to 29, and "8.8" gives 880. The result is only
		// logged.
		final BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(payPriceStr) * 100).setScale(0, BigDecimal.ROUND_HALF_UP);
		final int pointMoney = bigDecimal.intValue();
		MyLog.i(TAG, "requestVipPay: " + payPriceStr + "," + pointMoney);
		// Without a network only a toast is shown; no order is posted and no loading dialog
		// appears.
		if (!NetworkUtils.isNetworkEnabled(getActivity())) {
			ToastUtil.makeText(getContext(), "当前网络不可用~");
		} else {
			final String brand = Build.BRAND;
			final String username = new BaseSharedPreference(getContext(), "username").getString("username", null);
			final String androidId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
			// Type 102 skips the order post entirely.
			if (payType == 102) {
				requestWxPay();
			} else {
				// A LinkedHashMap keeps insertion order, so the JSON keys appear in exactly this
				// order.
				final LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
				linkedHashMap.put("APPName", "配音师");
				linkedHashMap.put("pid", brand);
				linkedHashMap.put("client_id", androidId);
				linkedHashMap.put("Payment", payPriceStr);
				linkedHashMap.put("UserName", username);
				linkedHashMap.put("TaskName", vipType);
				linkedHashMap.put("PayType", "1");
				linkedHashMap.put("type", "视频vip-配音师");
				final String json = new Gson().toJson(linkedHashMap, Map.class);
				final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
				final View rootView = View.inflate(getContext(), R.layout.custom_dialog_layout, null);
				payLoadingDialog = DialogUIUtils.showCustomAlert(getActivity(), rootView, Gravity.CENTER, false, false).show();
				payOrderInfoCall = NetUtils.createService(ApiService.class, "http://203.0.113.1:8055/").postPayOrderInfo(body);
				MyLog.i(TAG, "requestVipPay: "+json + ", " + username);
				payOrderInfoCall.enqueue(new Callback<PayResp>() {
					@Override
					public void onResponse(final Call<PayResp> call, final Response<PayResp> response) {
						final PayResp payResp = response.body();
						// The merchant number field doubles as the status: "ERROR" means failure,
						// and any other value is taken as the order number.
						final String result = payResp.getMerNo();
						payLoadingDialog.dismiss();
						if ("ERROR".equals(result)) {
							ToastUtil.makeText(getContext(), "支付失败,请重试~");
						} else {
							outTradeNo = result;
							MyLog.i(TAG, "requestVipPay: "+outTradeNo);
							requestAliPay();
						}
					}

					@Override
					public void onFailure(final Call<PayResp> call, final Throwable t) {
						MyLog.i(TAG, t.getMessage());
						ToastUtil.makeText(getContext(), "支付失败，请重试");
						payLoadingDialog.dismiss();
					}
				});
			}
		}
	}

	/**
	 * 显示vip价格
	 */
	private void setVipPriceVisible(final List<CodeBean> vipPriceList) {
		// Plans are matched by their exact timer text, so an unknown label is skipped and a
		// repeated label overwrites the earlier one. Only the half-year and yearly plans show a
		// struck-through original price. An empty list leaves every label and tag as the layout
		// set them.
		String price;
		String timer;
		String rePrice;
		for (int i = 0; i < vipPriceList.size(); i++) {
			price = vipPriceList.get(i).getPrice();
			timer = vipPriceList.get(i).getTimer();
			rePrice = vipPriceList.get(i).getRePrice();
			if ("1个月".equals(timer)) {
				omPriceTv.setText(price + "元");
				aMonthPayBtn.setText("￥" + price);
				aMonthPayBtn.setTag(price);
				MyLog.i(TAG, "setVipPriceVisible: " + price);
			} else if ("6个月".equals(timer)) {
				hpTv.setText(price + "元");
				hayPayBtn.setText("￥" + price);
				hayPayBtn.setTag(price);
				hayCastPriceTv.setText(rePrice + "元");
			} else if ("1年".equals(timer)) {
				ayPriceTv.setText(price + "元");
				aYearPayBbtn.setText("￥" + price);
				aYearPayBbtn.setTag(price);
				ayCastPriceTv.setText(rePrice + "元");
			} else if ("终生".equals(timer)) {
				lifelongCastTv.setText(price + "元");
				lifelongPayBtn.setText("￥" + price);
				lifelongPayBtn.setTag(price);
			}
		}
	}

	private void requestAliPay() {
	}

	private void requestWxPay() {
	}

}
