/*
 * Splash screen that also reports the install to a server through Retrofit. A Handler drives it
 * with message codes: 505 sends an activation request with the device brand and Android ID, 404
 * sends the channel read from manifest meta-data, and 1 opens MainActivity. A request is sent
 * again when the reply state is not SUCCESS, and separate counters cap each request at three
 * attempts. On first launch a preference flag triggers the channel report and opens the guide
 * screen; later launches show the splash layout for 2.8 seconds.
 */
package com.jalsator.texttospeechyuanli;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import androidx.appcompat.app.AppCompatActivity;
import android.view.WindowManager;

import com.tsy.sdk.social.util.LogUtils;
import com.jalsator.texttospeechyuanli.entry.Gradel;
import com.jalsator.texttospeechyuanli.service.ApiService;
import com.jalsator.texttospeechyuanli.service.NetUtils;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.wzzyy.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomeActivity extends AppCompatActivity {
	/**
	 * count tracks 404 messages and countx tracks 505 messages. The check comes before the
	 * increment, so each request runs at most three times, at counter values 0, 1 and 2, and a
	 * fourth message is ignored.
	 */
	private int count = 0;
	/**
	 * Holds only the latest call, because both request methods overwrite it.
	 */
	private Call<Gradel> Gradel;
	private int countx=0;
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 404:
					if(count<3){
						//  获取AndroidManifest中的渠道号
						count++;
						ActivityInfo info = null;
						try {
							info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
						} catch (PackageManager.NameNotFoundException e) {
							e.printStackTrace();
						}
						// Reads the UMENG_CHANNEL entry from this activity's meta-data. A missing
						// key is sent as an empty string.
						String str = info.metaData.getString("UMENG_CHANNEL");
						if(str==null){
							str="";
						}

						getGradel(str);
					}
					break;
				case 505:
					if(countx<3){
						countx++;
						getActivate();
					}
					break;
				case 1:
					Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
					startActivity(intent);
					finish();
					break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		// 设置全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Activation is requested on every launch, before the first-launch check.
		handler.sendEmptyMessage(505);

		// 读取数据
		BaseSharedPreference sharedPreference = new BaseSharedPreference(
				MyApplication.getContext(), "isFalse");
		// The preference file and the key are both named isFalse, and a missing key reads as true,
		// so a fresh install counts as the first open.
		boolean isFirstOpen = sharedPreference.getBoolean("isFalse", true);
		MyLog.i("WelcomeActivity","isFirstOpen "+isFirstOpen);
		// 判断程序是否第一次在这台手机上运行
		if (isFirstOpen) {
			// The flag is saved as false right away, so the channel report and guide happen on
			// this launch only, even if all three report attempts fail.
			handler.sendEmptyMessage(404);
			// 将首次打开标识设定为false值
			sharedPreference.saveBoolean("isFalse", false);
			Intent intent = new Intent(this, GuideActivity.class);
			startActivity(intent);
			// Finishes without setting a content view, so the first-launch path skips the splash
			// layout and its delayed message 1.
			finish();
		} else {
			setContentView(R.layout.activity_welcome);
			// After 2800 ms, message 1 opens MainActivity and finishes this screen, unless
			// onDestroy has cleared the queue first.
			handler.sendEmptyMessageDelayed(1, 2800);
		}

	}

	private void getGradel(String msg) {
		//创建网络访问的动态代理类
		Gradel = NetUtils.createService(ApiService.class, "http://203.0.113.10:1013/")
				.gradel("文字转语音工具", msg);
		Gradel.enqueue(new Callback<Gradel>() {
			@Override
			public void onResponse(Call<Gradel> call, Response<Gradel> response) {
				LogUtils.e("msg"+msg);
				LogUtils.e("errorBody" + response.errorBody());
				LogUtils.e("isSuccessful" + response.isSuccessful());
				LogUtils.e("headers" + response.headers());
				LogUtils.e("code" + response.code());
				LogUtils.e("message" + response.message());
				LogUtils.e("body" + String.valueOf(response.body()));
				Gradel resps = response.body();
				LogUtils.e("resps  "+String.valueOf(resps));
				// A null body, as on an HTTP error response, gives a null code and counts as
				// failure, just like any state other than SUCCESS.
				String code = resps == null ? null : resps.getState();
				// handler is null after onDestroy, so a reply that arrives later does not retry.
				if (!"SUCCESS".equals(code) && handler != null) {
					//失败则重试
					handler.sendEmptyMessage(404);
				}
			}

			@Override
			public void onFailure(Call<Gradel> call, Throwable t) {
				// Network failures are only logged and never retried. Only a reply whose state is
				// not SUCCESS sends the code again.
				t.printStackTrace();
			}
		});


	}
	private void getActivate() {
		String BRAND = Build.BRAND; // 手机牌子
		// The activation request identifies the device by Build.BRAND and the Settings.Secure
		// ANDROID_ID value.
		String ANDROID_ID = Settings.Secure.getString(MyApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		//创建网络访问的动态代理类
		Gradel = NetUtils.createService(ApiService.class, "http://203.0.113.10:1013/")
				.activate("文字转语音工具",BRAND,ANDROID_ID);
		Gradel.enqueue(new Callback<Gradel>() {
			@Override
			public void onResponse(Call<Gradel> call, Response<Gradel> response) {

				LogUtils.e("errorBody1" + response.errorBody());
				LogUtils.e("isSuccessful1" + response.isSuccessful());
				LogUtils.e("headers1" + response.headers());
				LogUtils.e("code1" + response.code());
				LogUtils.e("message1" + response.message());
				LogUtils.e("body1" + String.valueOf(response.body()));
				Gradel resps = response.body();
				LogUtils.e("resps  "+String.valueOf(resps));
				String code = resps == null ? null : resps.getState();
				if (!"SUCCESS".equals(code) && handler != null) {
					//失败则重试
					handler.sendEmptyMessage(505);
				}
			}

			@Override
			public void onFailure(Call<Gradel> call, Throwable t) {
				t.printStackTrace();
			}
		});


	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops pending retries and the delayed launch message. It then sets handler to null,
		// which the Retrofit callbacks check before sending again.
		handler.removeCallbacksAndMessages(null);
		handler=null;
	}
}
