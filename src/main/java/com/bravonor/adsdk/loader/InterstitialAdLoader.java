/*
 * Creates an interstitial ad for the chosen zone id and starts loading it in the constructor, but
 * shows it only when show() is called. Its callbacks are forwarded to the full-screen video
 * listener, and show and click are also reported through AdReporter. A failed load stores the
 * reason and an empty code on the shared LocalChooseBean, then passes the bean and both listeners
 * to AdReporter.reportFailure.
 */
package com.bravonor.adsdk.loader;

import android.app.Activity;

import com.baidu.mobads.sdk.api.InterstitialAd;
import com.baidu.mobads.sdk.api.InterstitialAdListener;
import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Interface.KjInterstitialFullScreenVideoADListener;
import com.bravonor.adsdk.Utils.AdEventType;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.report.AdReporter;

/**
 * 插屏广告加载器
 */
public class InterstitialAdLoader {

    private Activity activity;
    private KjInterstitialFullScreenVideoADListener listener;
    private BaseAgainAssignAdsListener assignListener;
    private LocalChooseBean chooseBean;
    private String unionZoneId;

    private InterstitialAd interstitialAd;

    public InterstitialAdLoader(Activity activity, KjInterstitialFullScreenVideoADListener listener, BaseAgainAssignAdsListener assignListener, LocalChooseBean chooseBean) {
        // Any null argument leaves interstitialAd null, so show and destroy both do nothing.
        if (activity == null || listener == null || assignListener == null || chooseBean == null) {
            return;
        }
        this.activity = activity;
        this.listener = listener;
        this.assignListener = assignListener;
        this.chooseBean = chooseBean;

        unionZoneId = chooseBean.getUnionZoneId();

        initAd();
    }

    private void initAd(){
        interstitialAd = new InterstitialAd(this.activity , unionZoneId);
        interstitialAd.setListener(new InterstitialAdListener() {

            @Override
            public void onAdReady() {
                if (listener != null){
                    listener.onAdLoadComplete();
                }
            }

            @Override
            public void onAdPresent() {
                if (listener != null){
                    listener.onAdShow();
                }
                AdReporter.reportEvent(activity, chooseBean, AdEventType.SHOW);
            }

            @Override
            public void onAdClick(InterstitialAd interstitialAd) {
                if (listener != null){
                    listener.onAdClick();
                }
                AdReporter.reportEvent(activity, chooseBean, AdEventType.CLICK);
            }

            @Override
            public void onAdDismissed() {
                if (listener != null){
                    listener.onAdDismiss();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                // The reason and an empty code replace any earlier failure values on the bean
                // before it is reported.
                chooseBean.setExcpMsg(reason);
                chooseBean.setExcpCode("");

                AdReporter.reportFailure(activity, chooseBean, listener, assignListener);
            }
        });
        // Loading begins right after the listener is attached, so onAdReady can fire before the
        // caller calls show.
        interstitialAd.loadAd();
    }

    public void destroy(){
        if(interstitialAd != null){
            interstitialAd.destroy();
        }
    }

    /**
     * This method does not check whether onAdReady has fired and passes the call straight to the
     * SDK.
     */
    public void show(){
        if(interstitialAd != null){
            interstitialAd.showAd();
        }
    }


}
