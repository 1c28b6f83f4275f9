/*
 * Loads native feed ads for the chosen zone id and wraps each returned response in a
 * NativeElementData2 with its own random id. The whole list is handed to
 * NativeAdListener2.reqSuccess. The request starts in the constructor and completes asynchronously
 * through feedAdListener. Both the fail and the no-ad callbacks go through reportError, which puts
 * the message and the numeric code, as a string, on the LocalChooseBean and then calls
 * AdReporter.reportFailure.
 */
package com.bravonor.adsdk.loader;

import android.app.Activity;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Interface.NativeAdListener2;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.bean.NativeAdResponse2;
import com.bravonor.adsdk.bean.NativeElementData2;
import com.bravonor.adsdk.report.AdReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 原生广告加载器
 */
public class NativeAdLoader {

    private Activity activity;
    private NativeAdListener2 listener;
    private BaseAgainAssignAdsListener assignListener;
    private LocalChooseBean chooseBean;
    private String unionZoneId;

    public NativeAdLoader(Activity activity, NativeAdListener2 listener, BaseAgainAssignAdsListener assignListener, LocalChooseBean chooseBean) {
        // Any null argument stops construction before loadAd, so no request is made.
        if (activity == null || listener == null || assignListener == null || chooseBean == null) {
            return;
        }
        this.activity = activity;
        this.listener = listener;
        this.assignListener = assignListener;
        this.chooseBean = chooseBean;

        unionZoneId = chooseBean.getUnionZoneId();

        loadAd();
    }

    private void loadAd(){
        // FeedAdListener 是异步请求回调监听器
        int timeout = 5* 1000;
        // The manager is keyed by the zone id, with a timeout value of 5 * 1000 = 5000.
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(activity,
                unionZoneId, true, timeout);
        RequestParameters requestParameters = new RequestParameters.Builder().build();

        baiduNativeManager.loadFeedAd(requestParameters, feedAdListener);
    }

    public BaiduNativeManager.FeedAdListener feedAdListener = new BaiduNativeManager.FeedAdListener() {

        @Override
        public void onNativeLoad(List<NativeResponse> nativeResponses) {
            List<NativeAdResponse2> adResponses = new ArrayList<>();

            // Every response is kept, and a zero-length list produces an empty list for reqSuccess
            // rather than a failure report.
            for(int i = 0; i < nativeResponses.size(); i++){
                NativeResponse nativeResponse = nativeResponses.get(i);

                NativeElementData2 data = new NativeElementData2(activity, nativeResponse, chooseBean);
                // Each ad gets a 32-character id: a random UUID string (36 characters) with its
                // four hyphens removed.
                data.setNative_uuid(UUID.randomUUID().toString().replaceAll("-", ""));
                data.setNativeAdListener2(listener);
                adResponses.add(data);
            }

            listener.reqSuccess(adResponses);
        }

        @Override
        public void onNativeFail(int errorCode, String message) {
            // The int code becomes a string, so 3 becomes "3", because reportError takes the code
            // as a String.
            reportError(message,errorCode+"");
        }

        @Override
        public void onNoAd(int i, String s) {
            reportError(s, i + "");
        }

        @Override
        public void onLpClosed() {
        }

        @Override
        public void onVideoDownloadSuccess() {

        }

        @Override
        public void onVideoDownloadFailed() {

        }
    };

    /**
     * 上报广告异常
     * @param msg 异常信息
     */
    private void reportError(String msg,String code){
        // The null check skips both the field updates and the report when no bean was stored.
        if(chooseBean != null){
            chooseBean.setExcpMsg(msg);
            chooseBean.setExcpCode(code);
            AdReporter.reportFailure(activity, chooseBean, listener, assignListener);
        }
    }
}
