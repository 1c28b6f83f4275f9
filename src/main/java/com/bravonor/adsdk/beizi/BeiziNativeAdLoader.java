/*
 * Loads one native ad from the NativeAd SDK for the zone in a LocalChooseBean and hands it to a
 * NativeModelListener. The constructor copies the zone, size and material types from the bean and
 * starts the request at once. loadAd2 turns the comma-separated material types into ad type codes,
 * picks one at random and registers a listener. That listener wraps the returned View in
 * NativeModelData, forwards show, click and close events, and reports exposure and click through
 * AdReporter. Failures go to AdReporter.handleFailure together with the assign listener, and
 * destroy and resume pass through to the SDK ad once it exists.
 */
package com.bravonor.adsdk.beizi;

import android.content.Context;
import android.view.View;

import com.beizi.fusion.NativeAd;
import com.beizi.fusion.NativeAdListener;
import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Interface.NativeModelListener;
import com.bravonor.adsdk.Utils.AdEventType;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.bean.NativeModelData;
import com.bravonor.adsdk.report.AdReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class BeiziNativeAdLoader {

    private Context context;
    private NativeModelListener listener;
    private String unionZoneId;
    private int width;
    private int height;

    private NativeAd nativeAd;
    private LocalChooseBean chooseBean;

    private String materialTypes;
    private List<Integer> adTypes;
    private BaseAgainAssignAdsListener assignListener;

    private View adView;
    /**
     * This list lives as long as the loader: each onAdLoaded appends to it, and reqSuccess
     * receives the whole list rather than only the newest entry.
     */
    private ArrayList adList = new ArrayList<>();
    /**
     * The click and show callbacks read its uuid and copy it into chooseBean before reporting, so
     * events are tied to this ad.
     */
    private NativeModelData currentData;//正在加载的广告


    public BeiziNativeAdLoader(Context context, NativeModelListener listener, BaseAgainAssignAdsListener assignListener, LocalChooseBean bean) {
        // If any argument is null, no field is set and no request starts; destroy and resume then
        // do nothing because nativeAd stays null.
        if (context == null || listener == null || assignListener == null || bean == null) {
            return;
        }
        this.context = context;
        this.listener = listener;
        this.assignListener = assignListener;
        this.chooseBean = bean;
        this.unionZoneId = chooseBean.getUnionZoneId();
        bean.getAdNum();
        width=bean.getWidth();
        height=bean.getHeight();
        materialTypes = bean.getXxlMaterialType();

        loadAd2();

    }

    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    public void resume() {
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }

    private void loadAd2() {
        // Entries are matched by exact string, so an entry with surrounding spaces, such as " 3",
        // matches none of the cases below and is skipped.
        String[] parm = materialTypes.split(",");

        adTypes = new ArrayList<>();

        // 把素材类型映射为广告类型
        for (int i = 0; i < parm.length; i++) {
            if (parm[i].equals("6")) {
                adTypes.add(1);
            } else if (parm[i].equals("3")) {
                adTypes.add(4);
            } else if (parm[i].equals("1")) {
                adTypes.add(5);
            }
        }

        // When nothing matched, for example with materialTypes "2", type 5 is used so the random
        // pick below always has at least one choice.
        if(adTypes.size()==0){
            adTypes.add(5);
        }
        // The pick is uniform over list entries: "6,3" gives [1, 4], so type 1 or 4 is requested,
        // while "6,6,3" gives [1, 1, 4], so type 1 has two chances in three.
        int xxlmt = new Random().nextInt(adTypes.size());
        // The chosen type and 5000 go to the SDK constructor; the request itself starts only with
        // loadAd below.
        nativeAd = new NativeAd(context, unionZoneId, new NativeAdListener() {
            @Override
            public void onAdFailed(int code) {
                // The SDK supplies only a numeric code, so the message is left empty and the code
                // becomes a string, for example 40 becomes "40".
                reportError("", code + "");
            }

            @Override
            public void onAdLoaded(View view) {
                adView = view;

                currentData = new NativeModelData();
                currentData.setView(adView);
                currentData.setSwitchAd("bz");
                // The dash-free random UUID identifies this ad instance in later click and
                // exposure reports.
                currentData.setNativeUuid(UUID.randomUUID().toString().replaceAll("-",""));
                adList.add(currentData);
                listener.reqSuccess(adList);
            }

            @Override
            public void onAdClick() {
                //广告被点击时回调
                listener.onAdClick(adView);
                chooseBean.setNativeUuid(currentData.getNativeUuid());
                AdReporter.reportEvent(context.getApplicationContext(), chooseBean, AdEventType.CLICK);
            }

            @Override
            public void onAdShown() {
                //广告展示时回调
                listener.onAdShow(adView);
                chooseBean.setNativeUuid(currentData.getNativeUuid());
                AdReporter.reportEvent(context.getApplicationContext(), chooseBean, AdEventType.EXPOSURE);
            }

            @Override
            public void onAdClosed() {
                //关闭按钮被点击时回调
                listener.onAdClose(adView);
            }


            @Override
            public void onAdClosed(View view) {
                //关闭按钮被点击时回调
                listener.onAdClose(view);
            }
        }, 5000, adTypes.get(xxlmt));

        // Width and height come straight from the bean, with no unit conversion in this class.
        nativeAd.loadAd(width, height);


    }

    /**
     * 汇报错误
     */
    private void reportError(String msg, String code) {
        if (chooseBean != null) {
            chooseBean.setExcpMsg(msg);
            chooseBean.setExcpCode(code);
        }
        // This runs even when chooseBean is null, and it hands both listeners to AdReporter, which
        // decides how the caller is notified.
        AdReporter.handleFailure(context, chooseBean, listener, assignListener);
    }

}
