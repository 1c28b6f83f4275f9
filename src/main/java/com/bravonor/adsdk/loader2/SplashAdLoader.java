/*
 * Loads one splash ad through the com.qq.e SplashAD SDK for a configured zone, checks its eCPM
 * against a bid floor, and then either shows it or reports a failure. The constructor copies the
 * zone id, timeout and floor from the LocalChooseBean and starts fetching at once. After that, SDK
 * callbacks in adListener drive the flow. When the ad loads, it is displayed automatically unless
 * GlobalConstants.IS_LOADSHOW_SPLIT is set, in which case the caller must invoke showAd. Every
 * failure writes its message, code and price into the bean and goes through
 * AdReporter.reportFailure with both listeners.
 */
package com.bravonor.adsdk.loader2;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Interface.KjSplashAdListener;
import com.bravonor.adsdk.Utils.AdConstants;
import com.bravonor.adsdk.Utils.AdEventType;
import com.bravonor.adsdk.Utils.AdUtil;
import com.bravonor.adsdk.Utils.EcpmReporter;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.global.GlobalConstants;
import com.bravonor.adsdk.report.AdReporter;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class SplashAdLoader {

    private Activity activity;
    private ViewGroup viewGroup;
    private KjSplashAdListener kjListener;
    private BaseAgainAssignAdsListener againListener;
    private LocalChooseBean chooseBean;

    private String unionZoneId;
    private int overTime;
    private int bidFloor;

    private SplashAD splashAd;
    private long startTime;


    /**
     * If any argument is null, the constructor returns with every field unset, so no ad is fetched
     * and no failure is reported.
     */
    public SplashAdLoader(Activity activity, ViewGroup viewGroup, KjSplashAdListener kjListener, BaseAgainAssignAdsListener againListener, LocalChooseBean chooseBean) {
        if (activity == null || viewGroup == null || kjListener == null || againListener == null || chooseBean == null) {
            return;
        }

        this.activity = activity;
        this.viewGroup = viewGroup;
        this.kjListener = kjListener;
        this.againListener = againListener;
        this.chooseBean = chooseBean;

        this.unionZoneId = this.chooseBean.getUnionZoneId();
        // The timeout is passed to SplashAD as overTime * 1000, so a value of 5 becomes 5000.
        this.overTime = this.chooseBean.getSplashOverTime();
        this.bidFloor = this.chooseBean.getBidFloor();

        loadAd();

    }



    private void loadAd() {
        if (viewGroup == null) {
            sendFailResult("开屏广告容器viewGroup为空", "", 0, "");
            return;
        }

        // startTime is read back in onADPresent to log how long the ad took from fetch to display.
        startTime = System.currentTimeMillis();
        splashAd = new SplashAD(activity, unionZoneId, adListener, overTime * 1000);
        // fetchAdOnly only loads the ad; it is put into the container later by showAd.
        splashAd.fetchAdOnly();
    }

    /**
     * Returns without any callback when the activity is gone or no SplashAD was created.
     */
    public void showAd() {
        if (isActivityUnavailable()) {
            return;
        }

        if (splashAd == null) {
            return;
        }

        if (viewGroup == null) {
            sendFailResult("开屏广告容器viewGroup为空", "", splashAd == null ? -1:splashAd.getECPM(), splashAd == null ? "-1":splashAd.getECPMLevel());
            return;
        }


        if (splashAd != null) {
            splashAd.showAd(viewGroup);
        }
    }



    SplashADListener adListener = new SplashADListener() {
        @Override
        public void onADClicked() {
            // Setting clicked makes the later onADDismissed skip its callback, because onAdDismiss
            // is already sent here.
            clicked = true;
            kjListener.onAdClick();
            // 点击时同时回调关闭
            kjListener.onAdDismiss();
            reportEvent(AdEventType.CLICK);
        }

        boolean clicked = false;

        @Override
        public void onADDismissed() {
            if (kjListener != null && !clicked) {
                kjListener.onAdDismiss();
            }
        }

        @Override
        public void onADExposure() {

            kjListener.onADExposure();
            reportEvent(AdEventType.EXPOSURE);
        }

        @Override
        public void onADLoaded(long l) {
            if (isActivityUnavailable()) {
                return;
            }


            // An eCPM of -1 means no price, so the floor check is skipped. With a floor of 100, an
            // eCPM of 80 fails here, while 120 reports a win at 120 and continues. With -1, the ad
            // still counts as loaded, but no win is reported unless the floor is -1 or lower.
            if (splashAd.getECPM() != -1 && splashAd.getECPM() < bidFloor) {
                reportError(0,AdConstants.ECPM_BELOW_FLOOR_MSG, splashAd == null ? -1 : splashAd.getECPM());

            } else {
                if (splashAd.getECPM() >= bidFloor) {
                    //上报竞价返回结果胜利
                    EcpmReporter.reportBidResult(splashAd, 0, splashAd.getECPM());
                }

                if (kjListener != null) {
                    kjListener.onADLoaded();
                }

                // In split mode the caller decides when to call showAd.
                if (!GlobalConstants.IS_LOADSHOW_SPLIT) {
                    showAd();
                }

            }
        }



        @Override
        public void onADPresent() {
            Log.i("interface_time", "Splash_getAD_TX：" + (System.currentTimeMillis() - startTime));
            kjListener.onAdShow();
            reportEvent(AdEventType.PRESENT);
        }


        @Override
        public void onADTick(long l) {

        }

        @Override
        public void onNoAD(AdError adError) {
            reportError(adError.getErrorCode(), adError.getErrorMsg(), splashAd == null ? -1 : splashAd.getECPM());
        }
    };



    private void reportError(int loadCode, String loadMessage, int ecpm) {
        // A bid result is sent only when a price exists. The below-floor message reports code 1
        // with the floor as the price; any other error reports 10001 with -1.
        if (ecpm != -1) {
            if (loadMessage.equals(AdConstants.ECPM_BELOW_FLOOR_MSG)) {
                EcpmReporter.reportBidResult(splashAd, 1, bidFloor);
            } else {
                EcpmReporter.reportBidResult(splashAd, 10001, -1);
            }
        }

        if (viewGroup != null) {
            // Removes any view already placed in the container before the failure is passed on.
            viewGroup.removeAllViews();
        }
        String code = loadCode + "";
        sendFailResult(loadMessage, code, splashAd == null ? -1 : splashAd.getECPM(), splashAd == null ? "-1":splashAd.getECPMLevel());
    }


    private boolean isActivityUnavailable() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            // This side effect runs on every call that finds the activity gone, including from
            // showAd and onADLoaded.
            AdUtil.handleActivityUnavailable();
            return true;
        }
        return false;
    }


    private void sendFailResult(String loadMsg, String loadCode, int ecpm, String ecpmLevel) {
            if (chooseBean != null) {
                chooseBean.setExcpMsg(loadMsg);
                chooseBean.setExcpCode(loadCode);
                chooseBean.setEcpm(ecpm);
                chooseBean.setEcpmLevel(ecpmLevel);
                AdReporter.reportFailure(activity, chooseBean, kjListener, againListener);
            }


    }


    private void reportEvent(String type) {
        // Refreshes the bean's price before each event so reports carry the ad's current eCPM. The
        // event is still reported when the bean is null.
        if (chooseBean != null) {
            if (splashAd != null) {
                chooseBean.setEcpm(splashAd.getECPM());
                chooseBean.setEcpmLevel(splashAd.getECPMLevel());
            }
        }
        AdReporter.reportEvent(activity, chooseBean, type);
    }

}
