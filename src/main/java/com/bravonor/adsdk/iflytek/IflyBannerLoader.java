/*
 * Loads a banner through IFLYBannerAd and shows it as soon as it arrives. The constructor stores
 * the listeners and the bean and starts loadAd. loadAd creates the banner for the bean's zone,
 * sets the oaid parameter and hands the banner to the caller through bannerListener.AdView. It
 * then loads with a listener that forwards click, close and exposure events, reporting clicks and
 * exposures. On failure, the SDK's error description and code are written into the bean and passed
 * to AdReporter.handleFailure.
 */
package com.bravonor.adsdk.iflytek;

import android.app.Activity;

import com.bravonor.adsdk.Interface.BannerAdListener;
import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Utils.AdEventType;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.global.GlobalConstants;
import com.bravonor.adsdk.report.AdReporter;
import com.shu.priory.IFLYBannerAd;
import com.shu.priory.config.AdError;
import com.shu.priory.listener.IFLYAdListener;

public class IflyBannerLoader {

    private Activity activity;
    private String unionZoneId;
    private IFLYBannerAd bannerAd;
    private BannerAdListener bannerListener;
    private LocalChooseBean chooseBean;
    private BaseAgainAssignAdsListener assignListener;

    public IflyBannerLoader(Activity activity, BannerAdListener bannerListener, BaseAgainAssignAdsListener assignListener, LocalChooseBean bean) {
        // If any argument is null, nothing is loaded and bannerAd stays null, so destroy does
        // nothing.
        if (activity == null || bannerListener == null || assignListener == null || bean == null) {
            return;
        }
        this.activity = activity;
        this.bannerListener = bannerListener;
        this.assignListener = assignListener;
        this.chooseBean = bean;
        this.unionZoneId = chooseBean.getUnionZoneId();
        loadAd();

    }

    private void loadAd() {
        bannerAd = null;
        bannerAd = IFLYBannerAd.createBannerAd(activity, unionZoneId);
        /*
         * 设置oaid
         * */
        bannerAd.setParameter("oaid", GlobalConstants.OAID);

        // The caller receives the banner object before loadAd is called, ahead of any SDK
        // callback.
        bannerListener.AdView(bannerAd);

        bannerAd.loadAd(new IFLYAdListener() {

            @Override
            public void onAdClick() {
                bannerListener.onAdClick();
                AdReporter.reportEvent(activity, chooseBean, AdEventType.CLICK);
            }

            @Override
            public void onAdClose() {
                bannerListener.onAdClose();
            }

            @Override
            public void onAdExposure() {
                bannerListener.onAdShow();
                AdReporter.reportEvent(activity, chooseBean, AdEventType.EXPOSURE);
            }

            /**
             * 收到广告后立即展示
             */
            @Override
            public void onAdReceive() {
                // showAd runs before onAdReady, so the caller is told only after display has been
                // requested.
                bannerAd.showAd();
                bannerListener.onAdReady();
            }

            @Override
            public void onAdFailed(AdError error) {
                // The SDK's description and numeric code are stored as they are, the code as a
                // string, for example 3001 becomes "3001".
                chooseBean.setExcpMsg(error.getErrorDescription());
                chooseBean.setExcpCode(error.getErrorCode() + "");
                AdReporter.handleFailure(activity, chooseBean, bannerListener, assignListener);
            }

            @Override
            public void onDownloading() {

            }

            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }

        });
    }

    public void destroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
            // Clearing the reference after destroy makes a second call do nothing.
            bannerAd = null;
        }
    }


}
