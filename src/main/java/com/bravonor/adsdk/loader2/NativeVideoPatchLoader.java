/*
 * Requests unified native ads from the com.qq.e SDK for a single position and hands them to the
 * patch listener as NativeVideoPatchData items, starting the request from the constructor. Each
 * item gets a random id, which its click and exposure events pass to NativeListener so that those
 * reports can be matched per ad. A failed request is always reported to NativeListener, but it
 * reaches the patch listener only when extraInfo is empty.
 */
package com.bravonor.adsdk.loader2;

import android.content.Context;

import com.bravonor.adsdk.Interface.NativeAdVideoPatchListener;
import com.bravonor.adsdk.Interface.NativeListener;
import com.bravonor.adsdk.Interface.NativeVideoPatchAdResponse;
import com.bravonor.adsdk.bean.NativeVideoPatchData;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class NativeVideoPatchLoader {
    private Context context;
    private NativeAdVideoPatchListener patchListener;
    private NativeListener nativeListener;
    private String posId;
    private int adCount;

    private NativeUnifiedAD nativeUnifiedAd;

    private int requestType;
    private String extraInfo;
    private String patchType = "videoPatch";

    private int minVideoDuration = 0;
    private int maxVideoDuration = 0;

    public NativeVideoPatchLoader(Context context, NativeAdVideoPatchListener patchListener, NativeListener nativeListener, String posId, int adCount, String extraInfo, int requestType) {
        this.context = context;
        this.patchListener = patchListener;
        this.nativeListener = nativeListener;
        this.posId = posId;
        this.adCount = adCount;
        this.requestType = requestType;
        this.extraInfo = extraInfo;
        loadAd();
    }

    private void loadAd() {
        nativeUnifiedAd = new NativeUnifiedAD(context, posId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                List<NativeVideoPatchAdResponse> adList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    NativeUnifiedADData adData = list.get(i);
                    final NativeVideoPatchData videoPatchData = new NativeVideoPatchData(context, adData, "tx");
                    // UUID.toString gives 36 characters with four hyphens. Removing the hyphens
                    // leaves a 32-character hex id.
                    videoPatchData.setNative_uuid(UUID.randomUUID().toString().replaceAll("-", ""));
                    adData.setNativeAdEventListener(new NativeADEventListener() {
                        @Override
                        public void onADError(AdError error) {
                            // Errors on a single ad reuse the request's requestType but pass an
                            // empty string where onNoAD passes extraInfo.
                            nativeListener.error("tx",error.getErrorMsg(), "", posId, error.getErrorCode()+"", requestType);
                        }

                        @Override
                        public void onADClicked() {
                            // Clicks and exposures are first reported to NativeListener with the
                            // ad's id and patchType, then forwarded to the patch listener.
                            nativeListener.click("tx",0, "", "", posId, patchType, videoPatchData.getNative_uuid());
                            patchListener.onADClicked();
                        }

                        @Override
                        public void onADExposed() {
                            nativeListener.show("tx",0,"","",posId, patchType, videoPatchData.getNative_uuid());
                            patchListener.onADExposed();
                        }

                        @Override
                        public void onADStatusChanged() {

                        }
                    });
                    adList.add(videoPatchData);
                }
                // All ads are delivered in one call after every item has its event listener
                // attached. An empty list is delivered as an empty success, not as an error.
                patchListener.reqSuccess(adList);
            }

            @Override
            public void onNoAD(AdError error) {
                // "".equals returns false for null, so a null extraInfo also keeps the error from
                // the patch listener.
                if("".equals(extraInfo)){
                    patchListener.reqError(error.getErrorCode()+":"+error.getErrorMsg());
                }
                nativeListener.error("tx",error.getErrorMsg(), extraInfo, posId, error.getErrorCode()+"", requestType);
            }
        });
        // The duration limits and the download confirm policy are set before loadData, which
        // starts the request for adCount ads.
        nativeUnifiedAd.setMinVideoDuration(minVideoDuration);
        nativeUnifiedAd.setMaxVideoDuration(maxVideoDuration);
        nativeUnifiedAd.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.Default);
        nativeUnifiedAd.loadData(adCount);
    }

    public void setMinVideoDuration2(int minVideoDuration) {
        this.minVideoDuration = minVideoDuration;
    }

    public void setMaxVideoDuration(int maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
    }
}
