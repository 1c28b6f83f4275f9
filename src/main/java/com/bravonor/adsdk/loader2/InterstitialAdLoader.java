/*
 * Loads one interstitial ad, half-screen or full-screen depending on the bean's material type, and
 * hands it to the caller only after the SDK reports a successful render with a price that clears
 * the floor. The constructor reads placement, floor and material type from the bean and calls
 * initAd, which registers the SDK listener, sets the video option and starts the matching load.
 * showAd and showFullScreenAd then display the loaded ad. SDK failures go through reportError and
 * render failures through onRenderFail; both are gated by the one-shot shouldReportError flag, so
 * the failure handler runs at most once for them.
 */
package com.bravonor.adsdk.loader2;

import android.app.Activity;
import android.util.Log;

import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Interface.KjInterstitialFullScreenVideoADListener;
import com.bravonor.adsdk.Utils.AdConstants;
import com.bravonor.adsdk.Utils.AdEventType;
import com.bravonor.adsdk.Utils.EcpmReporter;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.reporter.AdReporter;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

public class InterstitialAdLoader {
    private UnifiedInterstitialAD interstitialAd;

    private Activity activity;
    private long requestTime;

    private String zoneId;
    private String materialType;

    private LocalChooseBean chooseBean;

    private KjInterstitialFullScreenVideoADListener fullScreenListener;
    private BaseAgainAssignAdsListener assignListener;

    /**
     * Cleared by the first failure that passes through reportError or onRenderFail, so later ones
     * are dropped. The show methods call reportFailure directly and are not affected.
     */
    private boolean shouldReportError = true;
    /**
     * Stays 0 unless the constructor's arguments are all non-null, in which case it is overwritten
     * from the bean.
     */
    private int bidFloor = 0;

    /**
     * Nothing is created or loaded unless all four arguments are non-null.
     */
    public InterstitialAdLoader(Activity activity, KjInterstitialFullScreenVideoADListener fullScreenListener, BaseAgainAssignAdsListener assignListener, LocalChooseBean chooseBean) {
        if (activity != null && fullScreenListener != null && assignListener != null && chooseBean != null) {
            this.activity = activity;
            this.fullScreenListener = fullScreenListener;
            this.assignListener = assignListener;
            this.chooseBean = chooseBean;
            this.zoneId = chooseBean.getUnionZoneId();
            this.bidFloor = this.chooseBean.getBidFloor();
            this.materialType = this.chooseBean.getInterstitialMaterialType();
            initAd();
        }
    }


    /**
     * Shows the full-screen variant only when the SDK still reports the ad valid and it is either
     * unpriced (-1) or priced at or above the floor. An invalid or missing ad reports a fixed
     * message with an empty code, and with eCPM -1 and an empty level when there is no ad object.
     */
    public void showFullScreenAd() {
        if (interstitialAd != null && interstitialAd.isValid()) {
            if (interstitialAd.getECPM() == -1) {
                interstitialAd.showFullScreenAD(activity);
            } else {
                if (interstitialAd.getECPM() >= bidFloor) {
                    interstitialAd.showFullScreenAD(activity);
                }
            }
        } else {
            reportFailure("该条广告已经失效，请重新请求", "", interstitialAd != null ? interstitialAd.getECPM() : -1, interstitialAd == null ? "" : interstitialAd.getECPMLevel());
        }
    }

    private void initAd() {
        // Stamped at the start of the request; onADExposure logs the milliseconds elapsed since
        // this point.
        this.requestTime = System.currentTimeMillis();
        interstitialAd = new UnifiedInterstitialAD(activity, zoneId, new UnifiedInterstitialADListener() {
            // Left empty: delivery waits for onRenderSuccess, where the price check runs.
            @Override
            public void onADReceive() {
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                if (adError == null) {
                    reportError(0, "AdError is null", -1, "-1");
                } else {
                    reportError(adError.getErrorCode(), adError.getErrorMsg(), interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                }
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {
                Log.i("interface_time", "interstitial_getAD_TX：" + (System.currentTimeMillis() - requestTime));
                if (fullScreenListener != null) {
                    fullScreenListener.onAdShow();
                }
                reportEvent(AdEventType.EXPOSURE);
            }

            @Override
            public void onADClicked() {
                if (fullScreenListener != null) {
                    fullScreenListener.onAdClick();
                }
                reportEvent(AdEventType.CLICK);
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                if (fullScreenListener != null) {
                    fullScreenListener.onAdDismiss();
                }
            }

            @Override
            public void onRenderSuccess() {
                // An eCPM of -1 delivers without bid reporting, a price at or above the floor
                // reports a win at that price, and anything lower is treated as a failure. The
                // media listener is bound, only when a caller listener exists, just before
                // onAdLoadComplete.
                if (interstitialAd.getECPM() == -1) {
                    if (fullScreenListener != null) {
                        bindMediaListener();
                        fullScreenListener.onAdLoadComplete();
                    }
                } else {
                    if (interstitialAd.getECPM() >= bidFloor) {
                        EcpmReporter.reportBidResult(interstitialAd, 0, interstitialAd.getECPM());
                        if (fullScreenListener != null) {
                            bindMediaListener();
                            fullScreenListener.onAdLoadComplete();
                        }

                    } else {
                        reportError(0, AdConstants.PRICE_BELOW_FLOOR, interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                    }
                }
            }

            @Override
            public void onRenderFail() {
                // Unlike reportError, this path sends no bid result to EcpmReporter.
                if (shouldReportError) {
                    shouldReportError = false;
                    reportFailure("广告渲染失败", "", interstitialAd != null ? interstitialAd.getECPM() : 0, interstitialAd == null ? "" : interstitialAd.getECPMLevel());
                }
            }
        });

        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .build(); // 设置视频播放策略
        interstitialAd.setVideoOption(videoOption);

        // Any other material type, including null, takes the full-screen load path.
        if ("halfScreen".equals(materialType)) {
            loadAd();
        } else {
            loadFullScreenAd();
        }
    }


    /**
     * Forwards only video completion and video errors to the caller; the other video callbacks are
     * empty.
     */
    private void bindMediaListener() {
        if (interstitialAd != null && fullScreenListener != null) {
            interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady(long l) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoComplete() {
                    fullScreenListener.onVideoComplete();
                }

                @Override
                public void onVideoError(AdError adError) {
                    fullScreenListener.onFailed(adError.getErrorMsg());
                }

                @Override
                public void onVideoPageOpen() {

                }

                @Override
                public void onVideoPageClose() {

                }
            });
        }
    }

    /**
     * Can also be called from outside after construction; it does nothing when the SDK object was
     * never created.
     */
    public void loadAd() {
        if (interstitialAd != null) {
            interstitialAd.loadAD();
        }
    }

    public void loadFullScreenAd() {
        if (interstitialAd != null) {
            interstitialAd.loadFullScreenAD();
        }
    }

    /**
     * Half-screen counterpart of showFullScreenAd, with the same validity and floor checks and the
     * same failure report.
     */
    public void showAd() {
        if (interstitialAd != null && interstitialAd.isValid()) {
            if (interstitialAd.getECPM() == -1) {
                interstitialAd.show();
            } else {
                if (interstitialAd.getECPM() >= bidFloor) {
                    interstitialAd.show();
                }
            }
        } else {
            reportFailure("该条广告已经失效，请重新请求", "", interstitialAd != null ? interstitialAd.getECPM() : -1, interstitialAd == null ? "" : interstitialAd.getECPMLevel());
        }
    }


    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }


    /**
     * The bid result is sent before the gate, so every priced failure reports one, while the
     * failure handler runs only for the first. With floor 100 and a rendered eCPM of 80, result 1
     * is sent at price 100, then the failure goes out with code "0" and the below-floor message.
     */
    private void reportError(int code, String info, int ecpm, String ecpmLevel) {
        if (ecpm != -1) {
            if (info.equals(AdConstants.PRICE_BELOW_FLOOR)) {
                EcpmReporter.reportBidResult(interstitialAd, 1, bidFloor);
            } else {
                EcpmReporter.reportBidResult(interstitialAd, 10001, -1);
            }
        }

        if (shouldReportError) {
            shouldReportError = false;
            reportFailure(info, code + "", ecpm, ecpmLevel);
        }
    }

    /**
     * Fills the bean's failure fields and passes the bean, the full-screen listener and the
     * reassign listener to AdReporter.handleFailure.
     */
    private void reportFailure(String info, String code, int ecpm, String ecpmLevel) {
        chooseBean.setExcpMsg(info);
        chooseBean.setExcpCode(code);
        chooseBean.setEcpm(ecpm);
        chooseBean.setEcpmLevel(ecpmLevel);
        AdReporter.handleFailure(activity, chooseBean, fullScreenListener, assignListener);
    }

    /**
     * Records the current price on the bean so exposure and click reports carry it.
     */
    private void reportEvent(String event) {
        if (interstitialAd != null) {
            chooseBean.setEcpm(interstitialAd.getECPM());
            chooseBean.setEcpmLevel(interstitialAd.getECPMLevel());
        }
        AdReporter.reportEvent(activity, chooseBean, event);
    }

}
