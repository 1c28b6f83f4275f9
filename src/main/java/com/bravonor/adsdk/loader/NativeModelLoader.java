/*
 * Loads native feed ads for the chosen zone id and turns each response into a prebuilt
 * FeedNativeView wrapped in a NativeModelData. The models are delivered to
 * NativeModelListener.reqSuccess. Each model gets its own random id, a click handler that forwards
 * to its response, and interaction callbacks that report show and click with that id stamped on
 * the shared LocalChooseBean. Request failures and no-fill go through reportError to
 * AdReporter.reportFailure. A failed video download is passed only to the listener as reqError.
 */
package com.bravonor.adsdk.loader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.StyleParams;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Interface.NativeModelListener;
import com.bravonor.adsdk.Utils.AdEventType;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.bean.NativeModelData;
import com.bravonor.adsdk.report.AdReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class NativeModelLoader {

    private Context context;
    private NativeModelListener listener;
    private BaseAgainAssignAdsListener assignListener;
    private LocalChooseBean chooseBean;
    private String unionZoneId;

    private BaiduNativeManager nativeManager;

    /**
     * Models accumulate in this field across onNativeLoad calls, since nothing in this class
     * clears the list.
     */
    private ArrayList models = new ArrayList();

    public NativeModelLoader(Context context, NativeModelListener listener, BaseAgainAssignAdsListener assignListener, LocalChooseBean chooseBean) {
        // Any null argument stops construction before loadAd, so nativeManager stays null and no
        // request is made.
        if (context == null || listener == null || assignListener == null || chooseBean == null) {
            return;
        }
        this.context = context;
        this.listener = listener;
        this.assignListener = assignListener;
        this.chooseBean = chooseBean;

        unionZoneId = chooseBean.getUnionZoneId();

        loadAd();
    }

    private void loadAd(){
        // No timeout is passed here, and video caching is allowed on any network rather than only
        // on Wi-Fi.
        nativeManager = new BaiduNativeManager(context, unionZoneId, true);
        nativeManager.setCacheVideoOnlyWifi(false);

        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(2)
                .build();

        nativeManager.loadFeedAd(requestParameters, feedAdListener);
    }

    private BaiduNativeManager.FeedAdListener feedAdListener = new BaiduNativeManager.FeedAdListener() {

        @Override
        public void onNativeLoad(List<NativeResponse> list) {
            // Each response gets its own view, click handler, style, model and interaction binding
            // before being added to models.
            for (int i = 0; i < list.size(); i++){
                FeedNativeView feedNativeView = new FeedNativeView(context);
                if(feedNativeView.getParent() != null){
                    ((ViewGroup) feedNativeView.getParent()).removeView(feedNativeView);
                }
                NativeResponse response = list.get(i);
                feedNativeView.setAdData((XAdNativeResponse) response);
                feedNativeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click on the view is handed back to the response, so the SDK processes
                        // the ad click for that view.
                        response.handleClick(feedNativeView);
                    }
                });

                StyleParams styleParams = new StyleParams.Builder().setShowDialogFrame(true).build();
                // useDislike is set on the built params, so the dislike control is off for every
                // view this loader creates.
                styleParams.useDislike = false;

                //动态更改
                feedNativeView.changeViewLayoutParams(styleParams);

                NativeModelData data = new NativeModelData(context, feedNativeView, null, chooseBean);
                // A random UUID (36 characters) with its hyphens removed gives each model a
                // 32-character id.
                data.setNativeUuid(UUID.randomUUID().toString().replaceAll("-", ""));

                // Binding must happen after the uuid is set, because the exposure and click
                // callbacks read it from the model.
                bindInteraction(response, data);

                models.add(data);
            }
            // reqSuccess gets the whole accumulated list once per load, even when this batch was
            // empty.
            listener.reqSuccess(models);

        }

        @Override
        public void onNativeFail(int i, String s) {
            reportError(s, i + "");
        }

        @Override
        public void onNoAd(int i, String s) {
            reportError(s, i + "");
        }

        @Override
        public void onVideoDownloadSuccess() {

        }

        @Override
        public void onVideoDownloadFailed() {
            // This failure goes only to reqError and is not passed to reportFailure.
            listener.reqError("视频加载失败");
        }

        @Override
        public void onLpClosed() {
        }
    };

    /**
     * Registers the model's view with the response for exposure and click tracking. chooseBean is
     * shared by every model from this loader, so each event first stamps the model's own uuid on
     * the bean, and AdReporter then receives the bean carrying the id of the ad that fired.
     */
    private void bindInteraction(NativeResponse nativeResponse, NativeModelData data){
        nativeResponse.registerViewForInteraction(data.getView(),
                new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onADExposed() {
                        listener.onAdShow(data.getView());
                        chooseBean.setNativeUuid(data.getNativeUuid());
                        //展现上报
                        AdReporter.reportEvent(context, chooseBean, AdEventType.SHOW);
                    }

                    @Override
                    public void onADExposureFailed(int reason) {
                    }

                    @Override
                    public void onAdClick() {
                        listener.onAdClick(data.getView());
                        chooseBean.setNativeUuid(data.getNativeUuid());
                        //点击上报
                        AdReporter.reportEvent(context, chooseBean, AdEventType.CLICK);
                    }

                    @Override
                    public void onAdUnionClick() {
                    }

                    @Override
                    public void onADStatusChanged() {
                    }
                });

        // Privacy and download-window events are accepted but not acted on.
        nativeResponse.setAdPrivacyListener(new NativeResponse.AdDownloadWindowListener() {
            @Override
            public void onADPermissionShow() {
            }

            @Override
            public void onADPermissionClose() {
            }

            @Override
            public void onADPrivacyClick() {
            }

            @Override
            public void adDownloadWindowShow() {
            }

            @Override
            public void adDownloadWindowClose() {
            }
        });
    }

    /**
     * 上报广告异常
     * @param msg 异常信息
     */
    private void reportError(String msg,String code){
        // Only the field writes are guarded; reportFailure is called either way with whatever
        // chooseBean holds.
        if(chooseBean != null){
            chooseBean.setExcpMsg(msg);
            chooseBean.setExcpCode(code);
        }

        AdReporter.reportFailure(context, chooseBean, listener, assignListener);
    }
}
