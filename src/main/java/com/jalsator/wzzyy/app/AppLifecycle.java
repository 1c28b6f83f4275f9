package com.jalsator.wzzyy.app;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsator.wzzyy.app.service.UIRecive;
import com.jalsator.wzzyy.mvp.ui.activity.AgreementActivity;
import com.jalsator.wzzyy.mvp.ui.activity.BgMusicActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MyWorkActivity;
import com.jalsator.wzzyy.mvp.ui.activity.PrivacyActivity;
import com.umeng.commonsdk.UMConfigure;

/**
 * Application-wide start: keeps the Application, registers the screens reached by path, and
 * starts the SDKs once the user has agreed to the privacy terms.
 */
public class AppLifecycle {
    private static Application application;
    public static boolean initialized;
    private static UIRecive receiver;

    public static void onCreate(Application app) {
        application = app;
        ARouter.init(app);
        ARouter router = ARouter.getInstance();
        router.addRoute("/Agreement/Activity", AgreementActivity.class);
        router.addRoute("/Privacy/Activity", PrivacyActivity.class);
        router.addRoute("/mywork/activity", MyWorkActivity.class);
        router.addRoute("/bgMusic/activity", BgMusicActivity.class);
    }

    public static Application getApplication() {
        return application;
    }

    /** The receiver of the download reports, registered on first use. */
    public static UIRecive getReceiver() {
        if (receiver == null) {
            receiver = new UIRecive();
            application.registerReceiver(receiver, new IntentFilter(UIRecive.ACTION), Context.RECEIVER_NOT_EXPORTED);
        }
        return receiver;
    }

    /**
     * Called after the user agreed on the startup page.
     */
    public static void initSdks() {
        UMConfigure.submitPolicyGrantResult(application, true);
        initialized = true;
    }
}
