/*
 * Starts the process-wide state. It keeps static handles to the application and its context and
 * builds the component that getAppComponent returns. It also initialises the speech SDK, crash
 * reporting, analytics and the social-login platform keys.
 */
package com.jalsator.texttospeechyuanli;

import android.app.Application;
import android.content.Context;

import com.iflytek.cloud.SpeechUtility;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DefaultAppComponent;
import com.tencent.bugly.Bugly;
import com.tsy.sdk.social.PlatformConfig;
import com.umeng.analytics.MobclickAgent;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.AppLifecycle;

import sm.suming.sdk.SmApi;

public class MyApplication extends Application implements App {
	/**
	 * Assigned first in onCreate. initData passes getContext() to SDKs, so it would still be null
	 * there if this assignment moved after initData.
	 */
	public static Context mContext;// 上下文
	public static MyApplication myApplication = null;
	public static String currentActivityName = "";
	private AppComponent appComponent;
	
	public static Context getContext() {
		return mContext;
	}

	@Override
	public String getPackageName() {
		return super.getPackageName();
	}

	private void initData() {
		myApplication = this;

		//讯飞语音
		SpeechUtility.createUtility(MyApplication.this, "appid=" + getString(R.string.app_id));
		SmApi.init(getContext());
		Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
		MobclickAgent.setScenarioType(getContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
		PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID");
		PlatformConfig.setQQ("YOUR_QQ_APP_ID");

	}

	/**
	 * 应用程序启动时创建
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		mContext = this;
		// From here getAppComponent returns non-null, before AppLifecycle.onCreate and initData
		// run.
		appComponent = new DefaultAppComponent(this);
		AppLifecycle.onCreate(this);
		initData();

	}

	@Override
	public AppComponent getAppComponent() {
		return appComponent;
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		// Hands cleanup to the private onDestroy, which calls ToastUtil.destory.
		onDestroy();
	}
	private void onDestroy() {
		ToastUtil.destory();
	}
}
