/*
 * Loads one native ad through IFLYNativeAd and delivers it to a NativeAdListener2 as a
 * single-element list. The constructor stores the listeners and the bean and starts loadAd. loadAd
 * builds the SDK object with a listener, sets the oaid, a 5000 ms request timeout and the download
 * alert, then loads. A successful load wraps the returned NativeDataRef in NativeElementData2,
 * which also receives the activity, the bean and the caller's listener, and tags it with a random
 * id. SDK errors and an empty result both go through reportError to AdReporter.handleFailure.
 */
package com.bravonor.adsdk.iflytek;

import android.app.Activity;

import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Interface.NativeAdListener2;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.bean.NativeAdResponse2;
import com.bravonor.adsdk.bean.NativeElementData2;
import com.bravonor.adsdk.global.GlobalConstants;
import com.bravonor.adsdk.report.AdReporter;
import com.shu.priory.IFLYNativeAd;
import com.shu.priory.config.AdError;
import com.shu.priory.conn.NativeDataRef;
import com.shu.priory.listener.IFLYNativeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class IflyNativeAdLoader {

    private Activity activity;
    private String unionZoneId;
    private NativeAdListener2 nativeListener;
    private LocalChooseBean chooseBean;
    private BaseAgainAssignAdsListener assignListener;

    public IflyNativeAdLoader(Activity activity, NativeAdListener2 listener, BaseAgainAssignAdsListener assignListener, LocalChooseBean bean) {
        // If any argument is null, no field is set and no request is made.
        if (activity == null || listener == null || assignListener == null || bean == null) {
            return;
        }
        this.activity = activity;
        this.nativeListener = listener;
        this.assignListener = assignListener;

        this.chooseBean = bean;
        this.unionZoneId = bean.getUnionZoneId();

        loadAd();

    }

    private void loadAd() {

        // The SDK object is held only in this local variable; the loader keeps no reference to it
        // and has no destroy method.
        IFLYNativeAd nativeAd = new IFLYNativeAd(activity, unionZoneId, new IFLYNativeListener() {

            @Override
            public void onAdFailed(AdError adError) {
                reportError(adError.getErrorDescription(), adError.getErrorCode() + "");
            }

            @Override
            public void onAdLoaded(NativeDataRef nativeDataRef) {
                // A load that delivers no data is treated as a failure, with an empty message and
                // an empty code.
                if (nativeDataRef == null) {
                    reportError("", "");
                    return;
                }

                // A new list is made on each load, so each reqSuccess call carries exactly one ad.
                List<NativeAdResponse2> dataList = new ArrayList();
                NativeElementData2 data = new NativeElementData2(activity, nativeDataRef, chooseBean);
                // The element receives the caller's listener as well as being delivered to it.
                data.setNativeAdListener2(nativeListener);
                //自己维护的 uuid 标识
                data.setNative_uuid(UUID.randomUUID().toString().replaceAll("-",""));
                dataList.add(data);

                nativeListener.reqSuccess(dataList);

            }

            @Override
            public void onConfirm() {

            }

            @Override
            public void onDownloading() {

            }

            @Override
            public void onCancel() {

            }

        });

        nativeAd.setParameter("oaid", GlobalConstants.OAID);
        /*
         * 设置广告拉取超时时间，单位毫秒
         */
        nativeAd.setParameter("http_request_timeout", 5000);
        /*
         * 设置下载是否通过Dialog进行提醒
         */
        nativeAd.setParameter("download_alert", true);

        nativeAd.loadAd();
    }

    /**
     * 汇报错误
     */
    private void reportError(String msg, String code) {
        // With a null bean, nothing is reported and the listener is never told about the failure.
        if (chooseBean != null) {
            chooseBean.setExcpMsg(msg);
            chooseBean.setExcpCode(code);
            AdReporter.handleFailure(activity, chooseBean, nativeListener, assignListener);
        }
    }

}
