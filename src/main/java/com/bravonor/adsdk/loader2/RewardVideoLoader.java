/*
 * Loads one rewarded video ad through the com.qq.e SDK for the slot in a LocalChooseBean and
 * relays its lifecycle to RewardVideoADListener. The load starts from the constructor, and showAd
 * is called later to display the ad. An ad whose ECPM is not -1 is kept only at or above bidFloor.
 * The needReport flag allows just one bid result per loader: a win from onADLoad or onVideoCached,
 * or a loss from handleError. When rewardIsCallback is nonzero, server-side verification data is
 * attached before loading, and the reward callback then delivers a map instead of null.
 */
package com.bravonor.adsdk.loader2;

import android.content.Context;
import android.text.TextUtils;

import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Interface.RewardVideoADListener;
import com.bravonor.adsdk.Tools.KjRewardVideoAD;
import com.bravonor.adsdk.Utils.AdConstants;
import com.bravonor.adsdk.Utils.AdEventType;
import com.bravonor.adsdk.Utils.EcpmReporter;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.report.AdReporter;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoLoader {
    private Context context;
    private RewardVideoADListener listener;
    private BaseAgainAssignAdsListener againAssignListener;
    private LocalChooseBean chooseBean;
    private RewardVideoAD rewardVideoAd;
    /**
     * needReport stays true until the first bid result is sent. failureReported stays false until
     * handleError reports for the first time.
     */
    private boolean needReport = true;
    private boolean failureReported = false;
    private boolean volumeOn;
    private String posId;
    private int bidFloor;

    private String extraInfo;
    private String userId;
    private int rewardIsCallback;

    public RewardVideoLoader(Context context, RewardVideoADListener listener,BaseAgainAssignAdsListener againAssignListener,LocalChooseBean chooseBean) {
        //初始化流程
        if(context == null || listener == null || againAssignListener == null || chooseBean == null){
            return;
        }
        this.context = context;
        this.listener = listener;
        this.againAssignListener = againAssignListener;
        this.chooseBean = chooseBean;
        posId = this.chooseBean.getUnionZoneId();
        volumeOn = this.chooseBean.isVolumeOn();
        bidFloor = this.chooseBean.getBidFloor();
        extraInfo = this.chooseBean.getExtraInfoStr();
        userId = this.chooseBean.getUserId();
        rewardIsCallback = this.chooseBean.getRewardIsCallback();
        loadAd();
    }

    public void showAd() {
        if(rewardVideoAd != null) {
            if (!rewardVideoAd.hasShown()) {
                if (rewardVideoAd.isValid()) {
                    // A -1 ECPM shows at once. A priced ad shows only at or above bidFloor, and
                    // showAd itself reports nothing when it is below. Example: with bidFloor 100
                    // and ECPM 80, the ad is neither shown nor reported here.
                    if (rewardVideoAd.getECPM() != -1) {
                        if (rewardVideoAd.getECPM() >= bidFloor) {
                            rewardVideoAd.showAD();
                        }
                    } else {
                        rewardVideoAd.showAD();
                    }
                }else{
                    // The expired and already-shown cases clear spareType and call reportFailure
                    // directly, bypassing handleError. They are therefore reported even after an
                    // earlier failure, and no bid result is sent. An empty ECPM level is sent as
                    // "-1".
                    chooseBean.setSpareType("");
                    reportFailure("激励视频广告已过期，请再次请求广告后进行广告展示！", "", rewardVideoAd.getECPM(), !TextUtils.isEmpty(rewardVideoAd.getECPMLevel()) ? rewardVideoAd.getECPMLevel() : "-1");
                } }else{
                chooseBean.setSpareType("");
                reportFailure("此条广告已经展示过，请再次请求广告后进行广告展示！", "", rewardVideoAd.getECPM(), !TextUtils.isEmpty(rewardVideoAd.getECPMLevel()) ? rewardVideoAd.getECPMLevel() : "-1");
            }
        }
    }

    private void loadAd() {
        rewardVideoAd = new RewardVideoAD(context, posId, new com.qq.e.ads.rewardvideo.RewardVideoADListener() {
            @Override
            public void onADLoad() {
                if(rewardVideoAd == null) return;
                // A -1 ECPM counts as a successful load with no bid report.
                if(rewardVideoAd.getECPM() == -1){
                    listener.videoLoadSuccess();
                }else if(rewardVideoAd.getECPM() >= bidFloor){
                    if(needReport){
                        needReport = false;
                        EcpmReporter.reportBidResult(rewardVideoAd, 0, rewardVideoAd.getECPM());
                    }
                    listener.videoLoadSuccess();
                }else{
                    handleError(0, AdConstants.BELOW_BID_FLOOR, rewardVideoAd.getECPM(), rewardVideoAd.getECPMLevel());
                }
            }
            @Override
            public void onVideoCached() {
                // Applies the same floor test as onADLoad, so a below-floor ad can reach
                // handleError twice; failureReported keeps the second call silent.
                if(rewardVideoAd.getECPM() == -1){
                    //非竞价广告
                    listener.videoCached();
                }else if(rewardVideoAd.getECPM() >= bidFloor){
                    //竞价广告不低于底价，上报一次竞价成功
                    if(needReport){
                        needReport = false;
                        EcpmReporter.reportBidResult(rewardVideoAd, 0, rewardVideoAd.getECPM());
                    }
                    listener.videoCached();
                }else{
                    //竞价广告小于底价，抛弃该条广告
                    handleError(0, AdConstants.BELOW_BID_FLOOR, rewardVideoAd.getECPM(), rewardVideoAd.getECPMLevel());
                }
            }
            @Override
            public void onADShow() {
            }
            @Override
            public void onADExpose() {
                listener.videoADShow();
                reportEvent(AdEventType.SHOW);
            }
            @Override
            public void onReward(Map<String, Object> map) {
                // With rewardIsCallback 0, the listener gets null and no REWARD event is reported.
                if(rewardIsCallback==0){
                    listener.videoRewardVerify(null);
                }else {
                    Map<String,String> callbackMap = new HashMap<>();
                    callbackMap.put(KjRewardVideoAD.KEY_isRewardvalid, "1");
                    callbackMap.put(KjRewardVideoAD.KEY_extra, extraInfo);
                    callbackMap.put(KjRewardVideoAD.KEY_userId, userId);
                    // Expects the SDK's map to contain a transId entry, since its toString is
                    // called directly.
                    callbackMap.put(KjRewardVideoAD.KEY_TRANS_ID, map.get("transId").toString());
                    listener.videoRewardVerify(callbackMap);
                    // The REWARD event is marked as verified with "1", and the extra info and user
                    // id are written back onto the bean before reporting.
                    if(chooseBean!=null) {
                        chooseBean.setIsVerify("1");
                        chooseBean.setExtraInfoStr(extraInfo);
                        chooseBean.setUserId(userId);
                        AdReporter.reportEvent(context, chooseBean, AdEventType.REWARD);
                    }
                }
            }
            @Override
            public void onADClick() {
                listener.videoADClick();
                reportEvent(AdEventType.CLICK);
            }
            @Override
            public void onVideoComplete() {
                listener.videoPlayComplete();
            }
            @Override
            public void onADClose() {
                listener.videoAdClose();
            }
            @Override
            public void onError(AdError adError) {
                if(adError == null){
                    // A null error is passed on with ECPM -1, so handleError sends no bid loss for
                    // it.
                    handleError(0, "AdError is null" , -1, "-1");
                }else{
                    // rewardVideoAd is checked for null, and -1 is used in its place when it is
                    // null.
                    handleError(adError.getErrorCode(), adError.getErrorMsg(), rewardVideoAd != null ? rewardVideoAd.getECPM() : -1, rewardVideoAd != null ? rewardVideoAd.getECPMLevel() : "-1");
                }
            }
        }, volumeOn);
        // Verification options are attached only when rewardIsCallback is nonzero, and they must
        // be set before loadAD starts the request.
        if (rewardIsCallback != 0) {
            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder().setCustomData(extraInfo).setUserId(userId).build();
            rewardVideoAd.setServerSideVerificationOptions(options);
        }
        rewardVideoAd.loadAD();
    }

    /**
     * Only the first error or floor rejection per loader is reported, and later calls are ignored.
     * For a bidding ad with no bid result sent yet, a loss is also sent: a below-floor rejection
     * uses reason 1 with the floor as the price, and any other error uses 10001 with -1.
     */
    private void handleError(int errorCode, String errorMsg, int ecpm, String ecpmLevel){
        if(!failureReported){
            failureReported = true;
            if(needReport){
                needReport = false;
                if(ecpm != -1){
                    if(errorMsg.equals(AdConstants.BELOW_BID_FLOOR)){
                        EcpmReporter.reportBidResult(rewardVideoAd, 1, bidFloor);
                    }else{
                        EcpmReporter.reportBidResult(rewardVideoAd, 10001, -1);
                    }
                }
            }
            reportFailure(errorMsg, errorCode + "", ecpm, ecpmLevel);
        }
    }

    /**
     * Dereferences chooseBean without a check; it is reached only after the constructor has stored
     * it. Unlike NativeAdLoader's version, it leaves returnExcpMsgToApp as it is on the bean.
     */
    private void reportFailure(String excpMsg, String excpCode, int ecpm, String ecpmLevel){
        chooseBean.setExcpMsg(excpMsg);
        chooseBean.setExcpCode(excpCode);
        chooseBean.setEcpm(ecpm);
        chooseBean.setEcpmLevel(ecpmLevel);
        AdReporter.reportFailure(context, chooseBean, listener, againAssignListener);
    }

    private void reportEvent(String eventName){
        // The price is copied from the ad when the event happens, so each SHOW or CLICK report
        // carries the ad's current ECPM.
        if(rewardVideoAd != null) {
            chooseBean.setEcpm(rewardVideoAd.getECPM());
            chooseBean.setEcpmLevel(rewardVideoAd.getECPMLevel());
        }
        AdReporter.reportEvent(context, chooseBean, eventName);
    }
}
