/*
 * Loads a single native ad and, if its price clears the floor, wraps it in a FeedAdView that
 * show() displays. Placement id, request id, position index and floor come in as arguments.
 * Exposure, clicks and errors go to an AdStateBidPriceListener, while the interstitial listener
 * gets the user-facing callbacks. For load failures the bid-price listener's error is always
 * called, but onFailed only when requestId equals "".
 */
package com.bravonor.adsdk.loader2;

import android.content.Context;

import com.bravonor.adsdk.Interface.AdStateBidPriceListener;
import com.bravonor.adsdk.Interface.KjInterstitialADListener;
import com.bravonor.adsdk.Utils.AdConstants;
import com.bravonor.adsdk.Utils.EcpmReporter;
import com.bravonor.adsdk.bean.NativeElementData3;
import com.bravonor.adsdk.view.FeedAdView;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class NativeInterstitialAdLoader {
    private Context context;
    private KjInterstitialADListener interstitialListener;
    private AdStateBidPriceListener bidPriceListener;
    private String requestId;
    private String posId;
    private int positionIndex;

    private NativeUnifiedADData ad;
    private NativeUnifiedAD nativeAd;
    private FeedAdView adView;

    private int bidFloor;

    /**
     * There are no null checks: loading starts unconditionally, and every callback uses the
     * listeners directly.
     */
    public NativeInterstitialAdLoader(Context context, KjInterstitialADListener interstitialListener, AdStateBidPriceListener bidPriceListener,
                                      String posId, String requestId, int positionIndex, int bidFloor) {
        this.context = context;
        this.interstitialListener = interstitialListener;
        this.bidPriceListener = bidPriceListener;
        this.posId = posId;
        this.requestId = requestId;
        this.positionIndex = positionIndex;
        this.bidFloor = bidFloor;
        loadAd();
    }


    private void loadAd() {
        nativeAd = new NativeUnifiedAD(context, posId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list counts as a failure with code "0", eCPM -1 and level "-1".
                // It bypasses reportError, so no bid result is sent.
                if (list == null || list.size() == 0) {
                    if ("".equals(requestId)) {
                        interstitialListener.onFailed("广告数据为空");
                    }
                    bidPriceListener.error("tx", "广告数据为空", requestId, posId, "0", positionIndex, -1, "-1");
                    return;
                }
                // Only the first ad is used, matching loadData(1) below. It is kept in a field so
                // destroy and the event listener can reach it.
                ad = list.get(0);
                final NativeElementData3 data = new NativeElementData3(context, ad, "tx");

                // A price of -1, or one at or above the floor, builds the view, and a win is
                // reported only in the priced case. A lower price goes to reportError, which sends
                // bid result 1 at the floor.
                if (ad.getECPM() == -1 || ad.getECPM() >= bidFloor) {
                    //上报首次价格
                    if (ad.getECPM() >= bidFloor) {
                        EcpmReporter.reportBidResult(ad, 0, ad.getECPM());
                    }
                    ad.setNativeAdEventListener(new NativeADEventListener() {
                        @Override
                        public void onADExposed() {
                            bidPriceListener.show("tx", posId, "inScreen", 0, ad.getECPM(), ad.getECPMLevel());
                            interstitialListener.onAdShow();
                        }

                        @Override
                        public void onADClicked() {
                            bidPriceListener.click("tx", posId, "inScreen", 0, ad.getECPM(), ad.getECPMLevel());
                            interstitialListener.onAdClick();
                        }

                        @Override
                        public void onADError(AdError adError) {
                            // Errors after loading go only to the bid-price listener, with an
                            // empty request id.
                            bidPriceListener.error("tx", adError.getErrorMsg(), "", posId, adError.getErrorCode() + "", positionIndex, ad.getECPM(), ad.getECPMLevel());
                        }

                        @Override
                        public void onADStatusChanged() {

                        }
                    });
                    // adView is set only on this path, so show() does nothing after any failure.
                    adView = new FeedAdView(context, data, ad, posId, "tx", requestId, positionIndex, bidPriceListener, interstitialListener);
                } else {
                    reportError(ad, 0, AdConstants.PRICE_BELOW_FLOOR);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                if (adError == null) {
                    // Passes the field ad, which is null unless an earlier onADLoaded stored one;
                    // when it is null, no bid result is sent and eCPM -1 is reported.
                    reportError(ad, 0, "AdError is null");
                } else {
                    reportError(ad, adError.getErrorCode(), adError.getErrorMsg());
                }
            }
        });
        nativeAd.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.Default);
        nativeAd.loadData(1);
    }

    public void show() {
        if (adView != null) {
            adView.show();
        }
    }

    private void reportError(NativeUnifiedADData ad, int code, String info) {
        if (ad != null) {
            if (ad.getECPM() != -1) {
                if (info.equals(AdConstants.PRICE_BELOW_FLOOR)) {
                    EcpmReporter.reportBidResult(ad, 1, bidFloor);
                } else {
                    EcpmReporter.reportBidResult(ad, 10001, -1);
                }
            }
        }
        if ("".equals(requestId)) {
            // Joins code and message with a colon, for example "0:" followed by the below-floor
            // text.
            interstitialListener.onFailed(code + ":" + info);
        }
        bidPriceListener.error("tx", info, requestId, posId, code + "", positionIndex, ad == null ? -1 : ad.getECPM(), ad == null ? "-1" : ad.getECPMLevel());
    }

    /**
     * Releases the loaded ad data, not the NativeUnifiedAD request object; does nothing if no ad
     * was loaded.
     */
    public void destroy() {
        if (ad != null) {
            ad.destroy();
        }
    }

}
