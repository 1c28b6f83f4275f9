/*
 * Loads a rewarded video for the chosen zone id in the constructor and plays it only when show()
 * is called. SDK callbacks are forwarded to RewardVideoADListener, and show and click are also
 * reported through AdReporter. Ad failures and a failed video cache both go through reportError.
 * reportError sets the message and an empty code on the LocalChooseBean before calling
 * AdReporter.reportFailure.
 */
package com.bravonor.adsdk.loader;

import android.app.Activity;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Interface.RewardVideoADListener;
import com.bravonor.adsdk.Utils.AdEventType;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.report.AdReporter;

/**
 * 激励广告加载器
 */
public class RewardVideoLoader {

    private Activity activity;
    private RewardVideoADListener listener;
    private BaseAgainAssignAdsListener assignListener;
    private LocalChooseBean chooseBean;
    private String unionZoneId;

    private RewardVideoAd rewardVideoAd;

    public RewardVideoLoader(Activity activity, RewardVideoADListener listener, BaseAgainAssignAdsListener assignListener, LocalChooseBean chooseBean) {
        // Any null argument stops construction, so rewardVideoAd stays null and show does nothing.
        if (activity == null || listener == null || assignListener == null || chooseBean == null) {
            return;
        }
        this.activity = activity;
        this.listener = listener;
        this.assignListener = assignListener;
        this.chooseBean = chooseBean;

        unionZoneId = chooseBean.getUnionZoneId();
        chooseBean.getSpareType();
        chooseBean.getExcpIndex();

        loadAd(unionZoneId);
    }

    private void loadAd(String zoneId){

        rewardVideoAd = new RewardVideoAd(activity, zoneId, rewardAdListener, false);

        // 使用load以获取广告物料，不展示广告
        rewardVideoAd.load();
    }

    /**
     * Readiness is signalled by onAdLoaded and onVideoDownloadSuccess, and this method checks
     * neither before playing.
     */
    public void show(){
        if(rewardVideoAd != null){
            rewardVideoAd.show();
        }
    }

    private RewardVideoAd.RewardVideoAdListener rewardAdListener = new RewardVideoAd.RewardVideoAdListener() {

        @Override
        public void onAdShow() {
            listener.videoADShow();
            //展现上报
            AdReporter.reportEvent(activity, chooseBean, AdEventType.SHOW);
        }

        @Override
        public void onAdClick() {
            listener.videoADClick();
            //点击上报
            AdReporter.reportEvent(activity, chooseBean, AdEventType.CLICK);
        }

        @Override
        public void onRewardVerify(boolean verify) {
            // Only a positive verification reaches the listener, and the reward payload is passed
            // as null; a false result produces no callback.
            if (verify) {
                listener.videoRewardVerify(null);
            }
        }

        @Override
        public void onAdSkip(float video) {

        }

        @Override
        public void onAdClose(float v) {
            // The float passed by the SDK is not forwarded; the listener only learns that the ad
            // closed.
            listener.videoAdClose();
        }

        @Override
        public void playCompletion() {
            listener.videoPlayComplete();
        }

        @Override
        public void onAdFailed(String reason) {
            // The SDK gives only a reason string, so an empty code is stored.
            reportError(reason,"");
        }

        @Override
        public void onVideoDownloadSuccess() {
            listener.videoCached();
        }

        @Override
        public void onVideoDownloadFailed() {
            // A failed video cache is handled like a load failure, with a fixed message and an
            // empty code.
            reportError("视频物料缓存失败","");
        }

        @Override
        public void onAdLoaded() {
            listener.videoLoadSuccess();
        }
    };

    /**
     * 上报广告异常
     * @param msg 异常信息
     */
    private void reportError(String msg,String code){
        // These values replace any earlier failure details on the bean before it is reported.
        chooseBean.setExcpMsg(msg);
        chooseBean.setExcpCode(code);

        AdReporter.reportFailure(activity, chooseBean, listener, assignListener);
    }
}
