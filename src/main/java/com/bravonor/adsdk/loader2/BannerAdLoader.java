/*
 * Loads one banner ad and hands its view to the caller only if the price clears the floor. The
 * constructor copies the placement and floor from the choose bean and starts loading at once. Each
 * SDK failure, and any price below the floor, goes through reportError, which destroys the view,
 * reports the bid outcome and passes the filled-in choose bean to AdReporter.handleFailure. The
 * choose bean is shared mutable state: failure and event reports both write eCPM fields onto it
 * before reporting.
 */
package com.bravonor.adsdk.loader2;

import android.app.Activity;

import com.bravonor.adsdk.Interface.BannerAdListener;
import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Utils.AdConstants;
import com.bravonor.adsdk.Utils.AdEventType;
import com.bravonor.adsdk.Utils.EcpmReporter;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.reporter.AdReporter;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class BannerAdLoader {

    private Activity activity;
    private String zoneId;

    private LocalChooseBean chooseBean;

    private UnifiedBannerView bannerView;

    private BannerAdListener bannerListener;
    private BaseAgainAssignAdsListener assignListener;

    private int bidFloor;

    /**
     * Loading starts only when all four arguments are non-null; otherwise the fields stay null, no
     * request is made and destroy does nothing.
     */
    public BannerAdLoader(Activity activity, BannerAdListener bannerListener, BaseAgainAssignAdsListener assignListener, LocalChooseBean chooseBean) {
        if (activity != null && bannerListener != null && assignListener != null && chooseBean != null) {
            this.activity = activity;
            this.bannerListener = bannerListener;
            this.assignListener = assignListener;
            this.chooseBean = chooseBean;
            this.zoneId = chooseBean.getUnionZoneId();
            this.bidFloor = this.chooseBean.getBidFloor();
            loadAd();
        }
    }



    private void loadAd() {

        bannerView = new UnifiedBannerView(activity, zoneId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                if (error == null) {
                    reportError(0, "AdError is null", -1, "-1");
                } else {
                    reportError(error.getErrorCode(), error.getErrorMsg(), bannerView.getECPM(), bannerView.getECPMLevel());
                }
            }

            @Override
            public void onADReceive() {
                // An eCPM of -1 skips both the floor check and bid reporting. With a floor of 100,
                // an eCPM of 150 reports a win at 150 and delivers the view, while 80 goes to
                // reportError, which reports bid result 1 at the floor price 100.
                if (bannerView.getECPM() == -1) {
                    bannerListener.AdView(bannerView);
                    bannerListener.onAdReady();
                } else {
                    if (bannerView.getECPM() >= bidFloor) {
                        EcpmReporter.reportBidResult(bannerView, 0, bannerView.getECPM());
                        bannerListener.AdView(bannerView);
                        bannerListener.onAdReady();
                    } else {
                        reportError(0, AdConstants.PRICE_BELOW_FLOOR, bannerView.getECPM(), bannerView.getECPMLevel());
                    }
                }
            }

            @Override
            public void onADExposure() {
                bannerListener.onAdShow();
                reportEvent(AdEventType.EXPOSURE);
            }

            @Override
            public void onADClosed() {
                bannerListener.onAdClose();
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClicked() {
                bannerListener.onAdClick();
                reportEvent(AdEventType.CLICK);
            }
        });

        bannerView.setRefresh(30);

        bannerView.loadAD();
    }

    /**
     * The view is destroyed first. A bid outcome is then reported only for priced results: a
     * below-floor reason sends result 1 at the floor, and any other reason sends 10001 with price
     * -1.
     */
    private void reportError(int code, String info, int ecpm, String ecpmLevel) {
        destroy();
        if (ecpm != -1) {
            if (info.equals(AdConstants.PRICE_BELOW_FLOOR)) {
                EcpmReporter.reportBidResult(bannerView, 1, bidFloor);
            } else {
                EcpmReporter.reportBidResult(bannerView, 10001, -1);
            }
        }
        reportFailure(info, code + "", ecpm, ecpmLevel);
    }

    public void destroy() {
        if (bannerView != null) {
            bannerView.destroy();
        }
    }


    /**
     * Writes message, code, eCPM and level onto the bean and passes it with both listeners to
     * AdReporter.handleFailure. With a null bean nothing is reported.
     */
    private void reportFailure(String info, String code, int ecpm, String ecpmLevel) {
        if (chooseBean != null) {
            chooseBean.setExcpMsg(info);
            chooseBean.setExcpCode(code);
            chooseBean.setEcpm(ecpm);
            chooseBean.setEcpmLevel(ecpmLevel);
            AdReporter.handleFailure(activity, chooseBean, bannerListener, assignListener);
        }
    }

    /**
     * Copies the view's current price onto the bean so exposure and click reports carry the price
     * at the time of the event.
     */
    private void reportEvent(String event) {
        if (bannerView != null) {
            chooseBean.setEcpm(bannerView.getECPM());
            chooseBean.setEcpmLevel(bannerView.getECPMLevel());
        }
        AdReporter.reportEvent(activity, chooseBean, event);
    }

}
