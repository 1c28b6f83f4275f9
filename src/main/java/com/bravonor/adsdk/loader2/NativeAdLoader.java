/*
 * Loads a batch of express native ads through the com.qq.e SDK for the slot described by a
 * LocalChooseBean, renders each returned view, and hands the kept ads to NativeModelListener once
 * every view has either rendered or been dropped. The constructor copies the slot settings from
 * the bean and starts the request at once, so each instance serves a single request. renderedCount
 * starts as the number of returned views and drops by one for each render failure or each bidding
 * ad priced under bidFloor, while adList grows with each accepted render; the batch is delivered
 * when the two counts meet. Failures and show or click events are written onto the shared
 * chooseBean and then passed to AdReporter.
 */
package com.bravonor.adsdk.loader2;

import android.content.Context;
import android.util.Log;

import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Interface.NativeModelListener;
import com.bravonor.adsdk.Utils.AdConstants;
import com.bravonor.adsdk.Utils.AdEventType;
import com.bravonor.adsdk.Utils.EcpmReporter;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.bean.ModelAdResponse;
import com.bravonor.adsdk.bean.NativeModelData;
import com.bravonor.adsdk.report.AdReporter;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoader {
    private Context context;
    private NativeModelListener listener;
    private BaseAgainAssignAdsListener againAssignListener;
    private LocalChooseBean chooseBean;

    private NativeExpressAD nativeExpressAD;
    private List<ModelAdResponse> adList = new ArrayList<>();

    private String posId;
    private int width;
    private int height;
    private Integer adNum = 0;
    private Integer renderedCount = 0;
    private int bidFloor;

    private long startTime;

    /**
     * If any argument is null, the constructor returns before storing anything or loading, so the
     * instance stays inert and never calls back.
     */
    public NativeAdLoader(Context context, NativeModelListener listener, BaseAgainAssignAdsListener againAssignListener, LocalChooseBean chooseBean) {
        //初始化流程
        if(context == null || listener == null || againAssignListener == null || chooseBean == null){
            return;
        }
        this.context = context;
        this.listener = listener;
        this.againAssignListener = againAssignListener;
        this.chooseBean = chooseBean;
        posId = this.chooseBean.getUnionZoneId();
        width = this.chooseBean.getWidth();
        height = this.chooseBean.getHeight();
        adNum = this.chooseBean.getAdNum();
        bidFloor = this.chooseBean.getBidFloor();
        loadAd();
    }

    private void loadAd() {
        // startTime is taken here so that the logged load and show times are measured from the
        // request. adList is cleared so that only this request's ads are counted.
        startTime = System.currentTimeMillis();
        adList.clear();
        ADSize size = new ADSize(width,height);
        // All results come through this listener's load, render and interaction callbacks; loadAd
        // itself returns nothing.
        nativeExpressAD = new NativeExpressAD(context, size, posId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError error) {
                // A null error still produces a failure report with a fixed message and an empty
                // code. The trailing true asks AdReporter to pass the message on to the app.
                if (error == null) {
                    reportFailure("AdError is null", "", 0, "", true);
                } else {
                    reportFailure(error.getErrorMsg(), error.getErrorCode() + "", 0, "", true);
                }
            }
            @Override
            public void onADLoaded(List<NativeExpressADView> ad) {
                if(ad == null || ad.isEmpty()){
                    reportFailure("ad is null!", "", 0, "", true);
                    return;
                }
                // renderedCount is set to the total before any render starts, so the completion
                // checks compare adList with the number of outcomes still expected. Example: 3
                // views come back and one fails to render, so renderedCount becomes 2 and delivery
                // happens when adList holds 2.
                renderedCount = ad.size();
                for (int i = 0; i < ad.size(); i++) {
                    ad.get(i).render();
                }
            }
            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                // 2 为视频类广告
                if(nativeExpressADView.getBoundData().getAdPatternType() == 2){
                    nativeExpressADView.setMediaListener(mediaListener);
                }
                // An ECPM of -1 skips the floor check. A priced ad under bidFloor is sent a loss
                // with reason 1 at the floor price. Example: with bidFloor 50, an ECPM of 30 is
                // rejected, while an ECPM of 60 gets a win reported at 60 and is kept.
                if(nativeExpressADView.getECPM() != -1 && nativeExpressADView.getECPM() < bidFloor){
                    EcpmReporter.reportBidResult(nativeExpressADView, 1, bidFloor);
                    // Rejecting a view lowers the expected count. If every remaining view is
                    // already in adList, this rejection is the last outcome and settles the batch:
                    // an empty list becomes a below-floor failure, and otherwise the accepted ads
                    // are delivered.
                    renderedCount--;
                    if(renderedCount == adList.size()){
                        if(adList.size() == 0){
                            reportFailure(AdConstants.BELOW_BID_FLOOR, "", 0, "", true);
                        }else {
                            listener.reqSuccess(adList);
                        }
                    }
                    // This per-view report passes false, so its message is not marked for the app,
                    // and it carries the rejected view's own price.
                    reportFailure(AdConstants.BELOW_BID_FLOOR + nativeExpressADView.toString(), "", nativeExpressADView.getECPM(), nativeExpressADView.getECPMLevel(), false);
                    return;
                }else if(nativeExpressADView.getECPM() >= bidFloor){
                    EcpmReporter.reportBidResult(nativeExpressADView, 0, nativeExpressADView.getECPM());
                }
                NativeModelData nmd = new NativeModelData(context,nativeExpressADView,null, chooseBean);
                adList.add(nmd);
                Log.i("interface_time", "Native_Model_AD_TX_get："+(System.currentTimeMillis() - startTime));
                // Delivery fires when the accepted count reaches the expected count, so whichever
                // view settles last triggers it.
                if (adList.size() == renderedCount) {
                    listener.reqSuccess(adList);
                }
            }
            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                // Uses the same settling rule as a floor rejection, except that an empty batch
                // goes straight to reqError instead of through reportFailure.
                renderedCount--;
                if(renderedCount == adList.size()){
                    if(adList.size() == 0){
                        listener.reqError("广告样式渲染失败");
                    }else {
                        listener.reqSuccess(adList);
                    }
                }
                reportFailure("广告样式渲染失败:" + nativeExpressADView.toString(), "", nativeExpressADView.getECPM(), nativeExpressADView.getECPMLevel(), false);
            }
            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                Log.i("interface_time", "Native_Model_AD_TX_show："+(System.currentTimeMillis() - startTime));
                // The id stored on chooseBean is the view's toString with the SDK class name
                // removed and the listed punctuation stripped. onADClicked computes it in the same
                // way.
                String nativeUuid = nativeExpressADView.toString().replace("com.qq.e.ads.nativ.NativeExpressADView", "").replaceAll("[`~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]", "");
                listener.onAdShow(nativeExpressADView);
                chooseBean.setNativeUuid(nativeUuid);
                reportEvent(AdEventType.SHOW, nativeExpressADView.getECPM(), nativeExpressADView.getECPMLevel());
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                String nativeUuid = nativeExpressADView.toString().replace("com.qq.e.ads.nativ.NativeExpressADView", "").replaceAll("[`~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]", "");
                listener.onAdClick(nativeExpressADView);
                chooseBean.setNativeUuid(nativeUuid);
                reportEvent(AdEventType.CLICK, nativeExpressADView.getECPM(), nativeExpressADView.getECPMLevel());
            }
            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                listener.onAdClose(nativeExpressADView);
            }
            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            }
        });
        // The video and download options are applied before loadAD below, which starts the request
        // for adNum ads.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(1)
                .setAutoPlayMuted(true)//视频静音播放
                .build());
        nativeExpressAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.Default);

        nativeExpressAD.loadAD(adNum);
    }

    /**
     * As a field initializer, this is assigned before the constructor body runs, so it is non-null
     * by the time onRenderSuccess attaches it. All of its handlers are empty.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
        }
    };

    /**
     * Writes the failure details onto the shared chooseBean, then gives AdReporter.reportFailure
     * the bean together with both listeners.
     */
    private void reportFailure(String excpMsg, String excpCode, int ecpm, String ecpmLevel, boolean returnExcpMsgToApp){
        if(chooseBean != null) {
            chooseBean.setExcpMsg(excpMsg);
            chooseBean.setExcpCode(excpCode);
            chooseBean.setEcpm(ecpm);
            chooseBean.setEcpmLevel(ecpmLevel);
            chooseBean.setReturnExcpMsgToApp(returnExcpMsgToApp);
            AdReporter.reportFailure(context, chooseBean, listener, againAssignListener);
        }
    }

    /**
     * Price fields are set before the call so that the event carries the current view's ECPM.
     * Unlike reportFailure, the event is sent even when chooseBean is null.
     */
    private void reportEvent(String eventName, int ecpm, String ecpmLevel){
        if(chooseBean != null) {
            chooseBean.setEcpm(ecpm);
            chooseBean.setEcpmLevel(ecpmLevel);
        }
        AdReporter.reportEvent(context, chooseBean, eventName);
    }
}
