/*
 * Requests a batch of native feed ads and wraps each one that clears the price floor in a
 * NativeElementData2 with its own id. The kept list is returned through reqSuccess. Each kept ad
 * gets an event listener that forwards exposure and click to the caller and reports them with that
 * ad's price and id. Each dropped ad is reported as a failure of its own. When nothing is kept and
 * a spare type is set, the whole request is reported as a failure, and all failures go through
 * reportError to AdReporter.handleFailure.
 */
package com.bravonor.adsdk.loader2;

import android.content.Context;

import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Interface.NativeAdListener2;
import com.bravonor.adsdk.Utils.AdConstants;
import com.bravonor.adsdk.Utils.AdEventType;
import com.bravonor.adsdk.Utils.EcpmReporter;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.bean.NativeAdResponse2;
import com.bravonor.adsdk.bean.NativeElementData2;
import com.bravonor.adsdk.reporter.AdReporter;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class NativeFeedAdLoader {

    private Context context;

    private NativeAdListener2 nativeListener;

    private NativeUnifiedAD nativeAd;
    private String zoneId;

    private BaseAgainAssignAdsListener assignListener;

    private LocalChooseBean chooseBean;

    /**
     * Cleared at the start of each onADLoaded so the list never mixes batches; this same list
     * object is passed to reqSuccess.
     */
    private List<NativeAdResponse2> responses = new ArrayList();

    private int adNum = 0;
    private String spareType;
    private int bidFloor;

    /**
     * Requires all four arguments to be non-null. The bean's adNum sets how many ads loadData asks
     * for.
     */
    public NativeFeedAdLoader(Context context, NativeAdListener2 nativeListener, BaseAgainAssignAdsListener assignListener, LocalChooseBean chooseBean) {
        if (context != null && nativeListener != null && assignListener != null && chooseBean != null) {
            this.context = context;
            this.nativeListener = nativeListener;
            this.assignListener = assignListener;
            this.chooseBean = chooseBean;
            this.zoneId = chooseBean.getUnionZoneId();
            this.adNum = this.chooseBean.getAdNum();
            this.spareType = this.chooseBean.getSpareType();
            this.bidFloor = this.chooseBean.getBidFloor();
            loadAd();
        }
    }

    private void loadAd() {
        nativeAd = new NativeUnifiedAD(context, zoneId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> adData) {
                // A null list returns without any listener call or failure report.
                if (adData == null) return;
                responses.clear();
                for (int i = 0; i < adData.size(); i++) {
                    NativeUnifiedADData ad = adData.get(i);
                    NativeElementData2 data = new NativeElementData2(context, ad, chooseBean);
                    // The UUID string with its four hyphens removed leaves a 32-character hex id.
                    // reportEvent later copies it onto the bean to tie each event to this ad.
                    data.setNative_uuid(UUID.randomUUID().toString().replaceAll("-", ""));
                    // With floor 50 and prices -1, 80 and 30, the first ad is kept with no bid
                    // report and the second is kept with a win reported at 80. The third goes to
                    // reportError with result 1 at price 50, and the two kept ads then go to
                    // reqSuccess.
                    if (ad.getECPM() == -1 || ad.getECPM() >= bidFloor) {
                        //上报首次价格
                        if (ad.getECPM() >= bidFloor) {
                            EcpmReporter.reportBidResult(ad, 0, ad.getECPM());
                        }
                        ad.setNativeAdEventListener(new NativeADEventListener() {
                            @Override
                            public void onADExposed() {
                                nativeListener.onADExposed();
                                reportEvent(data, ad, AdEventType.EXPOSURE);
                            }

                            @Override
                            public void onADClicked() {
                                nativeListener.onADClicked();
                                reportEvent(data, ad, AdEventType.CLICK);
                            }

                            @Override
                            public void onADError(AdError adError) {
                                reportError(false, ad, adError.getErrorCode(), adError.getErrorMsg());
                            }

                            @Override
                            public void onADStatusChanged() {

                            }
                        });
                        responses.add(data);
                    } else {
                        reportError(false, ad, 0, AdConstants.PRICE_BELOW_FLOOR);
                    }
                }
                // With an empty spare type, reqSuccess is called even for an empty list. Otherwise
                // an empty result becomes a request-level failure; no ad is passed, so
                // reportError's bid branch is skipped.
                if (responses.size() > 0 || "".equals(spareType)) {
                    nativeListener.reqSuccess(responses);
                } else {
                    String errorInfo = "所有请求" + AdConstants.PRICE_BELOW_FLOOR;
                    reportError(true, null, 0, errorInfo);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                if (adError == null) {
                    reportError(true, null, 0, "AdError is null");
                } else {
                    reportError(true, null, adError.getErrorCode(), adError.getErrorMsg());
                }
            }
        });

        nativeAd.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.Default);
        nativeAd.loadData(adNum);
    }


    /**
     * shouldReturn is stored on the bean before the failure is handed on: true for whole-request
     * failures, false for a single dropped or erroring ad. With no ad, eCPM 0 and an empty level
     * are reported.
     */
    private void reportError(boolean shouldReturn, NativeUnifiedADData ad, int code, String info) {
        if (ad != null) {
            if (ad.getECPM() != -1) {
                if (info.equals(AdConstants.PRICE_BELOW_FLOOR)) {
                    EcpmReporter.reportBidResult(ad, 1, bidFloor);
                } else {
                    EcpmReporter.reportBidResult(ad, 10001, -1);
                }
            }
        }
        chooseBean.setReturnExcpMsgToApp(shouldReturn);
        reportFailure(info, code + "", ad == null ? 0 : ad.getECPM(), ad == null ? "" : ad.getECPMLevel());
    }

    private void reportFailure(String info, String code, int ecpm, String ecpmlevel) {
        if (chooseBean != null) {
            chooseBean.setExcpMsg(info);
            chooseBean.setExcpCode(code);
            chooseBean.setEcpm(ecpm);
            chooseBean.setEcpmLevel(ecpmlevel);
            AdReporter.handleFailure(context, chooseBean, nativeListener, assignListener);
        }
    }

    /**
     * Writes the price and the ad's id onto the shared bean just before reporting, so each event
     * carries the values of the ad that fired it.
     */
    private void reportEvent(NativeElementData2 data, NativeUnifiedADData ad, String event) {
        if (ad != null) {
            chooseBean.setEcpm(ad.getECPM());
            chooseBean.setEcpmLevel(ad.getECPMLevel());
        }
        if (data != null) {
            chooseBean.setNativeUuid(data.getNative_uuid());
        }
        AdReporter.reportEvent(context, chooseBean, event);
    }
}
