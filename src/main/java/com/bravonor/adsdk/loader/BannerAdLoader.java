/*
 * Creates a banner AdView for the zone id taken from the chosen LocalChooseBean and forwards its
 * callbacks to the caller's BannerAdListener. Show and click events are also reported through
 * AdReporter with the same bean. A failure writes the reason onto that bean and hands it, with
 * both listeners, to AdReporter.reportFailure. The view is built and passed to the listener during
 * the constructor, and destroy releases it.
 */
package com.bravonor.adsdk.loader;

import android.content.Context;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.bravonor.adsdk.Interface.BannerAdListener;
import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Utils.AdEventType;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.report.AdReporter;

import org.json.JSONObject;

/**
 * banner广告加载器
 */
public class BannerAdLoader {

    private Context context;
    private BannerAdListener listener;
    private BaseAgainAssignAdsListener assignListener;
    private LocalChooseBean chooseBean;
    private String unionZoneId;

    private AdView adView;

    public BannerAdLoader(Context context, BannerAdListener listener, BaseAgainAssignAdsListener assignListener, LocalChooseBean chooseBean) {
        // If any argument is null, the constructor returns before storing anything, so no view is
        // created and destroy does nothing.
        if (context == null || listener == null || assignListener == null || chooseBean == null) {
            return;
        }
        this.context = context;
        this.listener = listener;
        this.assignListener = assignListener;
        this.chooseBean = chooseBean;

        unionZoneId = chooseBean.getUnionZoneId();

        initAdView();
    }

    private void initAdView(){
        adView = new AdView(context, unionZoneId);

        adView.setListener(new AdViewListener() {
            @Override
            public void onAdReady(AdView ad) {
                listener.onAdReady();

            }

            @Override
            public void onAdShow(JSONObject info) {
                listener.onAdShow();

                //展现上报
                AdReporter.reportEvent(context, chooseBean, AdEventType.SHOW);
            }

            @Override
            public void onAdClick(JSONObject info) {
                listener.onAdClick();

                //点击上报
                AdReporter.reportEvent(context, chooseBean, AdEventType.CLICK);
            }

            @Override
            public void onAdFailed(String reason) {
                // The SDK gives only a reason string here, so the error code is reported as empty.
                reportError(reason,"");
            }

            @Override
            public void onAdSwitch() {
            }

            @Override
            public void onAdClose(JSONObject arg0) {
                listener.onAdClose();
            }
        });

        // The view is handed to the listener during the constructor, so the caller receives it
        // before any ad callback can arrive.
        listener.AdView(adView);
    }

    public void destroy(){
        if(adView != null){
            adView.destroy();
        }
    }

    /**
     * 上报广告异常
     * @param msg 异常信息
     */
    private void reportError(String msg,String code){
        // The message and code are written onto the shared bean first, so they travel with the
        // bean that reportFailure receives.
        chooseBean.setExcpMsg(msg);
        chooseBean.setExcpCode(code);

        AdReporter.reportFailure(context, chooseBean, listener, assignListener);
    }
}
