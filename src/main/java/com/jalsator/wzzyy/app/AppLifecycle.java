/*
 * Keeps process-wide state in static fields. onCreate must run first, from the Application,
 * because it stores the Application that getReceiver and initSdks use and initialises ARouter
 * before registering route paths. The download-report receiver is created on demand and kept for
 * the life of the process. initialized records whether initSdks has run.
 */
package com.jalsator.wzzyy.app;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsator.wzzyy.mvp.ui.activity.AddPhoneActivity;
import com.jalsator.wzzyy.app.service.UIRecive;
import com.jalsator.wzzyy.mvp.ui.activity.AgreementActivity;
import com.jalsator.wzzyy.mvp.ui.activity.BgMusicActivity;
import com.jalsator.wzzyy.mvp.ui.activity.CailingDetailsActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MakeActivity;
import com.jalsator.wzzyy.mvp.ui.activity.TemplateActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MyWorkActivity;
import com.jalsator.wzzyy.mvp.ui.activity.ForgetPwdActivity;
import com.jalsator.wzzyy.mvp.ui.activity.LoginActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MakeRealPersonActivity;
import com.jalsator.wzzyy.mvp.ui.activity.PayActivity;
import com.jalsator.wzzyy.mvp.ui.activity.PrivacyActivity;
import com.jalsator.wzzyy.mvp.ui.activity.ProgressActivity;
import com.jalsator.wzzyy.mvp.ui.activity.RealDetailsActivity;
import com.jalsator.wzzyy.mvp.ui.activity.RealPayActivity;
import com.jalsator.wzzyy.mvp.ui.activity.RegisterActivity;
import com.umeng.commonsdk.UMConfigure;

/**
 * Application-wide start: keeps the Application, registers the screens reached by path, and
 * starts the SDKs once the user has agreed to the privacy terms.
 */
public class AppLifecycle {
    /**
     * Set by onCreate, and both getReceiver and initSdks use it, so onCreate must come before
     * them.
     */
    private static Application application;
    /**
     * Becomes true in initSdks and is not reset here.
     */
    public static boolean initialized;
    private static UIRecive receiver;

    public static void onCreate(Application app) {
        application = app;
        // ARouter is initialised before getInstance is called and any route is added.
        ARouter.init(app);
        ARouter router = ARouter.getInstance();
        // Each path string maps to an activity class, and a screen opened by path must use the
        // string exactly as written here, including case, such as "/mian/TemplateActivity".
        router.addRoute("/Agreement/Activity", AgreementActivity.class);
        router.addRoute("/Privacy/Activity", PrivacyActivity.class);
        router.addRoute("/Cailing/DetailsActivity", CailingDetailsActivity.class);
        router.addRoute("/addPhone/activity", AddPhoneActivity.class);
        router.addRoute("/pay/activity", PayActivity.class);
        router.addRoute("/make/activity", MakeActivity.class);
        router.addRoute("/mian/TemplateActivity", TemplateActivity.class);
        router.addRoute("/mywork/activity", MyWorkActivity.class);
        router.addRoute("/bgMusic/activity", BgMusicActivity.class);
        router.addRoute("/login/activity", LoginActivity.class);
        router.addRoute("/register/activity", RegisterActivity.class);
        router.addRoute("/ForgetPwd/Activity", ForgetPwdActivity.class);
        router.addRoute("/RealDetails/Activity", RealDetailsActivity.class);
        router.addRoute("/MakeRealPerson/Activity", MakeRealPersonActivity.class);
        router.addRoute("/RealPay/Activity", RealPayActivity.class);
        router.addRoute("/Progress/Activity", ProgressActivity.class);
    }

    public static Application getApplication() {
        return application;
    }

    /** The receiver of the download reports, registered on first use. */
    public static UIRecive getReceiver() {
        // Created and registered on the first call only. Later calls return the same receiver, so
        // it is registered once per process.
        if (receiver == null) {
            receiver = new UIRecive();
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, which fits
            // UploadService addressing its reports to its own package. The filter accepts only
            // UIRecive.ACTION.
            application.registerReceiver(receiver, new IntentFilter(UIRecive.ACTION), Context.RECEIVER_NOT_EXPORTED);
        }
        return receiver;
    }

    /**
     * Called after the user agreed on the startup page.
     */
    public static void initSdks() {
        // Reports the accepted privacy terms to the UMConfigure SDK before the flag is set.
        UMConfigure.submitPolicyGrantResult(application, true);
        initialized = true;
    }
}
