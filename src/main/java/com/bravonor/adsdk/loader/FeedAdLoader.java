/*
 * Requests feed ads keyed by the app id and turns the first returned response into a FeedAdView,
 * which show() then displays. The constructor starts the request at once, and results arrive
 * asynchronously through feedAdListener. Every failure path calls stateListener.error with the tag
 * "bd", the zone id, the app id, an error code string and the index. The ad listener's onFailed is
 * called only when unionZoneId equals the empty string.
 */
package com.bravonor.adsdk.loader;

import android.app.Activity;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bravonor.adsdk.Interface.AdStateListener;
import com.bravonor.adsdk.Interface.KjInterstitialADListener;
import com.bravonor.adsdk.bean.NativeElementData3;
import com.bravonor.adsdk.view.FeedAdView;

import java.util.List;

/**
 * 信息流广告加载器
 */
public class FeedAdLoader {

    private Activity activity;
    private KjInterstitialADListener listener;
    private AdStateListener stateListener;
    private String appId;
    private String unionZoneId;
    private int index;

    private FeedAdView feedView;

    public FeedAdLoader(Activity activity, KjInterstitialADListener listener, AdStateListener stateListener, String appId, String unionZoneId, int index) {
        this.activity = activity;
        this.listener = listener;
        this.stateListener = stateListener;
        this.appId = appId;
        this.unionZoneId = unionZoneId;
        this.index = index;

        loadAd();
    }

    private void loadAd(){
        // FeedAdListener 是异步请求回调监听器
        int timeout = 5* 1000;
        // The manager is keyed by appId rather than unionZoneId, with a timeout value of 5 * 1000
        // = 5000.
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(activity,
                appId, true, timeout);
        RequestParameters requestParameters = new RequestParameters.Builder().build();

        baiduNativeManager.loadFeedAd(requestParameters, feedAdListener);
    }

    public BaiduNativeManager.FeedAdListener feedAdListener = new BaiduNativeManager.FeedAdListener() {

        @Override
        public void onNativeLoad(List<NativeResponse> nativeResponses) {
            // A null or empty list is handled like a no-fill and reported with the code "0".
            if(nativeResponses == null ||nativeResponses.isEmpty()){
                if ("".equals(unionZoneId)){
                    listener.onFailed("无广告返回");
                }

                stateListener.error("bd", "无广告返回",unionZoneId,appId,"0",index);
            } else {

                // Only the first response is used, and any further responses are dropped.
                NativeResponse nativeResponse = nativeResponses.get(0);

                NativeElementData3 data = new NativeElementData3(activity, nativeResponse, "bd");
                data.setKjInterstitialADListener(listener);
                data.setAdStateListener(stateListener);
                // setUnionAdZoneId receives the app id here, not unionZoneId.
                data.setUnionAdZoneId(appId);
                feedView = new FeedAdView(activity, data, appId, "bd", unionZoneId, index, stateListener, listener);
            }

        }

        @Override
        public void onNativeFail(int errorCode, String message) {
            if ("".equals(unionZoneId)) {
                listener.onFailed(message);
            }
            // The int code is turned into a string by concatenation, so 3 becomes "3".
            stateListener.error("bd", message, unionZoneId, appId, errorCode + "", index);
        }

        @Override
        public void onNoAd(int i, String s) {
            if ("".equals(unionZoneId)) {
                listener.onFailed(s);
            }
            stateListener.error("bd", s, unionZoneId, appId, i + "", index);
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
     * feedView is set only inside onNativeLoad, so calling show before a successful load does
     * nothing.
     */
    public void show(){
        if(feedView != null){
            feedView.show();
        }
    }
}
