/*
 * Loads a splash ad through IFLYSplashAd and shows it inside the caller's container. The
 * constructor stores its arguments and starts loadAd. loadAd creates the ad with a listener, sets
 * the oaid, a countdown of the bean's splash time in milliseconds and the download alert, then
 * loads. On load the listener calls onADLoaded and shows the ad at once, unless
 * GlobalConstants.IS_LOADSHOW_SPLIT leaves show() to the caller. Exposure is reported as SHOW
 * immediately and as EXPOSURE 400 ms later, and the clicked flag stops skip and timeout from
 * sending a second onAdDismiss after a click.
 */
package com.bravonor.adsdk.iflytek;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;

import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Interface.KjSplashAdListener;
import com.bravonor.adsdk.Utils.AdEventType;
import com.bravonor.adsdk.Utils.AdUtil;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.global.GlobalConstants;
import com.bravonor.adsdk.report.AdReporter;
import com.shu.priory.IFLYSplashAd;
import com.shu.priory.config.AdError;
import com.shu.priory.listener.IFLYSplashListener;

public class IflySplashLoader {

    private Activity activity;
    private ViewGroup container;
    private String unionZoneId;
    private IFLYSplashAd splashAd;
    private KjSplashAdListener splashListener;
    private LocalChooseBean chooseBean;
    private int overTimeSeconds;
    private BaseAgainAssignAdsListener assignListener;
    /**
     * Set by a click, which has already sent onAdDismiss; it stays true for the life of the
     * loader.
     */
    private boolean clicked = false;


    public IflySplashLoader(Activity activity, ViewGroup container, KjSplashAdListener splashListener, BaseAgainAssignAdsListener assignListener, LocalChooseBean bean) {
        this.activity = activity;
        this.container = container;
        this.splashListener = splashListener;
        this.assignListener = assignListener;
        this.chooseBean = bean;

        this.unionZoneId = chooseBean.getUnionZoneId();
        overTimeSeconds = chooseBean.getSplashOverTime();
        loadAd();

    }

    private void loadAd() {
        splashAd = new IFLYSplashAd(activity, unionZoneId, new IFLYSplashListener() {

            @Override
            public void onAdClick() {
                clicked = true;
                splashListener.onAdClick();
                // A click ends the splash for the host, so dismissal is sent here, and later skip
                // or timeout callbacks stay silent.
                splashListener.onAdDismiss();
                AdReporter.reportEvent(activity, chooseBean, AdEventType.CLICK);
            }

            @Override
            public void onAdExposure() {
                // SHOW is reported immediately, while EXPOSURE and onADExposure follow from the
                // delayed runnable below.
                AdReporter.reportEvent(activity, chooseBean, AdEventType.SHOW);

                splashListener.onAdShow();


                /*
                 * 延迟400毫秒再发送曝光
                 */
                Handler handler = new Handler() {
                };
                Runnable runnable = new Runnable() {
                    public void run() {
                        AdReporter.reportEvent(activity, chooseBean, AdEventType.EXPOSURE);

                        splashListener.onADExposure();
                    }
                };
                // 将Runnable添加到队列
                handler.postDelayed(runnable, 400);

            }

            @Override
            public void onAdSkip() {
                // Without an earlier click, a skip is the normal end of the splash and is passed
                // on as dismissal.
                if(!clicked){
                    splashListener.onAdDismiss();
                }
            }

            @Override
            public void onAdFailed(AdError error) {
                reportError(error.getErrorDescription(), error.getErrorCode() + "");
            }

            @Override
            public void onAdLoaded() {
                // If the activity ended before the ad arrived, nothing is announced or shown; the
                // check also calls AdUtil.handleInvalidActivity.
                if (isActivityInvalid()) {
                    return;
                }
                splashListener.onADLoaded();

                if (!GlobalConstants.IS_LOADSHOW_SPLIT) {
                    show();
                }

            }

            @Override
            public void onAdTimeOver() {
                if(!clicked){
                    splashListener.onAdDismiss();
                }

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

        splashAd.setParameter("oaid", GlobalConstants.OAID);
        /*
         * 设置倒计时，单位毫秒
         */
        splashAd.setParameter("count_down", overTimeSeconds * 1000);
        /*
         * 设置下载是否通过Dialog进行提醒
         */
        splashAd.setParameter("download_alert", true);

        splashAd.loadAd();
    }


    public void show() {
        // An ended activity stops show without any callback to the listener, apart from the call
        // to AdUtil.handleInvalidActivity.
        if (isActivityInvalid()) {
            return;
        }
        //viewgroup为空
        if (container == null) {
            // A missing container is treated as a failure and goes through the same reporting path
            // as SDK errors.
            reportError("开屏广告容器viewGroup为空", "");
            return;
        }

        if (splashAd != null) {
            splashAd.showAd(container);
        }

    }

    /**
     * activity无效
     */
    private boolean isActivityInvalid() {
        // Every invalid result also calls AdUtil.handleInvalidActivity, so if the activity has
        // ended, both onAdLoaded and show trigger it.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            AdUtil.handleInvalidActivity();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 汇报错误
     */
    private void reportError(String msg, String code) {
        // With a null bean, the failure is dropped and the listener is never told about it.
        if (chooseBean != null) {
            chooseBean.setExcpMsg(msg);
            chooseBean.setExcpCode(code);
            AdReporter.handleFailure(activity, chooseBean, splashListener, assignListener);
        }
    }

}
