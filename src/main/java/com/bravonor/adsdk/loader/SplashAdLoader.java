/*
 * Loads a splash ad into a full-size RelativeLayout that replaces the caller's container contents.
 * The ad is shown either automatically on load or later through show(), depending on
 * GlobalConstants.IS_LOADSHOW_SPLIT. When the ad appears, the caller's roundView is moved into
 * that layout, AdUtil.startCountdown is called with 5, and a PRESENT report is sent at once; an
 * exposure callback and a SHOW report follow 400 ms later. A click dismisses the splash and
 * cancels the countdown. A failure clears the container and goes to AdReporter.reportFailure with
 * the reason.
 */
package com.bravonor.adsdk.loader;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Interface.KjSplashAdListener;
import com.bravonor.adsdk.Utils.AdEventType;
import com.bravonor.adsdk.Utils.AdUtil;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.global.GlobalConstants;
import com.bravonor.adsdk.report.AdReporter;
import com.bravonor.adsdk.view.roundView;

/**
 * 闪屏广告加载器
 */
public class SplashAdLoader {

    private Activity activity;
    private ViewGroup container;
    private roundView splashView;
    private KjSplashAdListener listener;
    private BaseAgainAssignAdsListener assignListener;
    private LocalChooseBean chooseBean;
    private String unionZoneId;

    private SplashAd splashAd;
    private RelativeLayout splashContainer;
    private Integer regionClick = 0;
    private long startTime;

    public SplashAdLoader(Activity activity, ViewGroup container, roundView splashView, KjSplashAdListener listener, BaseAgainAssignAdsListener assignListener, LocalChooseBean chooseBean) {
        // Any null argument stops construction before loadSplash, so splashAd stays null and show
        // does nothing.
        if (activity == null || container == null || splashView == null || listener == null || assignListener == null || chooseBean == null) {
            return;
        }
        this.activity = activity;
        this.container = container;
        this.splashView = splashView;
        this.listener = listener;
        this.assignListener = assignListener;
        this.chooseBean = chooseBean;

        unionZoneId = chooseBean.getUnionZoneId();

        // A zero value requests only displayDownloadInfo, and any other value also adds
        // region_click.
        regionClick = this.chooseBean.getRegionClick();

        loadSplash();
    }

    private boolean isActivityInvalid() {
        // Checked before loading, after loading and before showing, because these steps can run
        // after the activity has finished.
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    private void loadSplash() {
        if (isActivityInvalid()) {
            return;
        }
        // startTime is used only to log how long the ad took to appear in onAdPresent.
        startTime = System.currentTimeMillis();
        splashContainer = new RelativeLayout(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        splashContainer.setLayoutParams(layoutParams);
        if (splashContainer.getParent() != null) {
            ((ViewGroup) splashContainer.getParent()).removeAllViews();
        }
        // Everything already in the caller's container is removed, so the splash layout becomes
        // its only child.
        container.removeAllViews();
        container.addView(splashContainer);
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // Example: regionClick 0 sends only displayDownloadInfo, while regionClick 1 sends both
        // displayDownloadInfo and region_click.
        if (regionClick == 0) {
            builder = builder
                    .addExtra("displayDownloadInfo", "true");
        }else {
            builder = builder
                    .addExtra("displayDownloadInfo", "true")
                    .addExtra("region_click", "true");//热区设置
        }

        splashAd = new SplashAd(activity, unionZoneId, builder.build(), splashListener);
        splashAd.load();
    }

    SplashInteractionListener splashListener = new SplashInteractionListener() {
        @Override
        public void onADLoaded() {
            if(isActivityInvalid()) {
                return;
            }
            if(listener != null) listener.onADLoaded();
            // When load and show are not split, the ad is shown right after loading; otherwise the
            // caller must call show().
            if( !GlobalConstants.IS_LOADSHOW_SPLIT ) show();
        }

        @Override
        public void onAdPresent() {
            Log.i("interface_time", "Splash_getAD_BD：" + (System.currentTimeMillis()-startTime));
            // A view can have only one parent, so splashView is detached first; removeAllViews
            // also clears any other children of that parent.
            if(splashView != null && splashView.getParent() != null){
                ((ViewGroup) splashView.getParent()).removeAllViews();
            }
            splashContainer.addView(splashView);

            listener.onAdShow();

            AdUtil.startCountdown(5, listener, activity,splashView);

            // A Handler built this way uses the current thread's looper, so the delayed exposure
            // runs on the thread that delivered onAdPresent.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onADExposure();
                    AdReporter.reportEvent(activity, chooseBean, AdEventType.SHOW);

                }
            }, 400);

            AdReporter.reportEvent(activity, chooseBean, AdEventType.PRESENT);
        }

        @Override
        public void onAdClick() {
            // A click is also treated as dismissal: the caller gets onAdClick then onAdDismiss,
            // and the countdown is cancelled before the click report.
            listener.onAdClick();
            listener.onAdDismiss();
            AdUtil.cancelCountdown();

            //点击上报
            AdReporter.reportEvent(activity, chooseBean, AdEventType.CLICK);

        }

        @Override
        public void onLpClosed() {

        }

        // Dismissal from the SDK is ignored, so in this class the caller hears onAdDismiss only
        // from onAdClick.
        @Override
        public void onAdDismissed() {

        }
        @Override
        public void onAdFailed(String code) {
            // The container is cleared so the empty splash layout does not stay on screen after a
            // failure.
            if (container != null) {
                container.removeAllViews();
            }
            chooseBean.setExcpMsg(code);
            chooseBean.setExcpCode("");
            AdReporter.reportFailure(activity, chooseBean, listener, assignListener);
        }

        @Override
        public void onAdCacheSuccess() {

        }

        @Override
        public void onAdCacheFailed() {

        }
    };

    /**
     * 在容器中展示开屏广告
     */
    public void show() {
        // show does nothing if the activity is gone or loading never started; otherwise
        // splashAd.show is given splashContainer.
        if (!isActivityInvalid()) {
            if (splashAd != null) {
                splashAd.show(splashContainer);
            }
        }
    }
}
