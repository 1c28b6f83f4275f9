/*
 * Requests a full-screen splash ad from the SplashAd SDK and shows it inside a RelativeLayout that
 * is added to the caller's container. The constructor copies the zone, timeout and size from the
 * bean and calls loadAd. loadAd replaces the container's children with a new layout and asks for
 * an ad sized either from the screen and container or from the bean's configured size. The shared
 * adListener forwards SDK callbacks to KjSplashAdListener and reports show, exposure and click
 * events. On load it either shows at once or waits for the caller's show(), depending on
 * GlobalConstants.IS_LOADSHOW_SPLIT.
 */
package com.bravonor.adsdk.beizi;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.beizi.fusion.AdListener;
import com.beizi.fusion.SplashAd;
import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Interface.KjSplashAdListener;
import com.bravonor.adsdk.Utils.AdEventType;
import com.bravonor.adsdk.Utils.ScreenUtil;
import com.bravonor.adsdk.Utils.SpUtil;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.global.GlobalConstants;
import com.bravonor.adsdk.report.AdReporter;
import com.bravonor.adsdk.view.roundView;

public class BeiziSplashLoader {

    private Activity activity;
    private ViewGroup container;
    private RelativeLayout splashLayout; // 开屏广告的展示容器

    private SplashAd splashAd;
    private KjSplashAdListener splashListener;
    private String unionZoneId;
    private LocalChooseBean chooseBean;
    private long overTime;
    /**
     * Set only on the screen-sized path in loadAd; it keeps the container height in pixels, or
     * GlobalConstants.Height as a fallback.
     */
    private int measuredHeight = 0;
    private float viewWidth;//广告宽
    private float viewHeight;//广告高

    /**
     * Both onAdClosed and onAdClicked send onAdDismiss, so once this is false neither sends it
     * again.
     */
    private boolean canDismiss = true;//防止多次回调消失事件
    private BaseAgainAssignAdsListener assignListener;


    public BeiziSplashLoader(Activity activity, ViewGroup container, roundView splashLayout, KjSplashAdListener splashListener, BaseAgainAssignAdsListener assignListener,
                             LocalChooseBean bean) {
        // The roundView argument is only checked for null here; the layout the ad is shown in is
        // created in loadAd.
        if (activity == null || container == null || splashLayout == null || splashListener == null || assignListener == null || bean == null) {
            return;
        }
        this.activity = activity;
        this.container = container;
        this.splashListener = splashListener;
        this.assignListener = assignListener;
        this.chooseBean = bean;

        unionZoneId = chooseBean.getUnionZoneId();
        overTime = bean.getSplashOverTime();
        viewWidth = bean.getExpressViewWidth();
        viewHeight = bean.getExpressViewHeight();
        bean.getSpareType();
        bean.getExcpIndex();
        bean.getRegionClick();

        loadAd();

    }


    private void loadAd() {
        if (isActivityInvalid()) {
            return;
        }
        long localStartTime = System.currentTimeMillis();

        // A new layout that fills its parent is built on each load, and it is the view later
        // passed to splashAd.show.
        splashLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        splashLayout.setLayoutParams(params);
        if (splashLayout.getParent() != null) {
            ((ViewGroup) splashLayout.getParent()).removeAllViews();
        }
        // Clearing the container first leaves the splash layout as its only child.
        container.removeAllViews();
        container.addView(splashLayout);


        // The bean's splash time is multiplied by 1000, so a value of 5 is passed to SplashAd as
        // 5000.
        splashAd = new SplashAd(activity, null, unionZoneId, adListener, overTime * 1000);
        splashAd.setSupportRegionClick(true);//点击效果
        // 未开启真实宽高或宽高未配置时，按屏幕宽度和容器高度请求
        if (SpUtil.getInt(activity.getApplicationContext(), "splashUseRealWH") == 0 || viewWidth == 0f || viewHeight == 0f) {
            // A container that has not been laid out yet reports a measured height of 0, in which
            // case GlobalConstants.Height is used instead.
            measuredHeight = container.getMeasuredHeight();
            if (measuredHeight == 0) {
                measuredHeight = GlobalConstants.Height;
            }
            // The width is ScreenUtil's screen width cast to int, and the height is the pixel
            // height converted through ScreenUtil.px2dp.
            splashAd.loadAd((int) ScreenUtil.getScreenWidth(activity.getApplicationContext()), ScreenUtil.px2dp(activity, measuredHeight));
        } else {
            // This path is taken only when the splashUseRealWH preference is non-zero and both
            // configured sizes are non-zero; both sizes go through px2dp.
            splashAd.loadAd(ScreenUtil.px2dp(activity, viewWidth), ScreenUtil.px2dp(activity, viewHeight));
        }
    }

    /**
     * Field initialisers run before the constructor body, so this listener already exists when
     * loadAd passes it to SplashAd.
     */
    AdListener adListener = new AdListener() {

        @Override
        public void onAdClosed() {//广告消失
            if (canDismiss) {
                canDismiss = false;
                splashListener.onAdDismiss();
            }
        }

        /**
         * 广告点击时回调
         */
        @Override
        public void onAdClicked() {//广告被点击
            splashListener.onAdClick();
            // A click also counts as the end of the splash, so dismissal is sent here unless a
            // close already sent it.
            if (canDismiss) {
                canDismiss = false;
                splashListener.onAdDismiss();
            }

            AdReporter.reportEvent(activity, chooseBean, AdEventType.CLICK);
        }

        /**
         * 广告曝光时回调
         */
        @Override
        public void onAdShown() {
            // One SDK callback produces both a SHOW and an EXPOSURE report, each paired with its
            // own listener call.
            splashListener.onAdShow();
            AdReporter.reportEvent(activity, chooseBean, AdEventType.SHOW);

            splashListener.onADExposure();

            AdReporter.reportEvent(activity, chooseBean, AdEventType.EXPOSURE);
        }

        /**
         * 广告拉取失败
         */
        @Override
        public void onAdFailedToLoad(int errorCode) {//加载失败
            // 从容器中移除开屏容器
            if (container != null) {
                // The splash layout is removed before the failure is handed to AdReporter, which
                // leaves the container empty.
                container.removeAllViews();
            }
            reportError("", errorCode + "");

        }

        /**
         * 在此回调中调用广告展示 *
         */
        @Override
        public void onAdLoaded() {//加载成功
            if (splashListener != null) {
                splashListener.onADLoaded();
            }

            // When load and show are split, the caller must call show() itself after onADLoaded.
            if (!GlobalConstants.IS_LOADSHOW_SPLIT) {
                show();
            }
        }

        @Override
        public void onAdTick(long l) {

        }
    };


    public void cancel() {
        if(splashAd!=null){
            splashAd.cancel(activity);
        }
    }

    public void show() {

        if (isActivityInvalid() || splashAd == null || splashLayout == null) {
            // This covers show() on a loader whose request never started or whose activity has
            // ended: the listener gets a failure and nothing is displayed.
            splashListener.onFailed("无广告返回");
            return;
        }

        splashAd.show(splashLayout);//展示开屏广告

    }

    /**
     * 汇报错误
     */
    private void reportError(String msg, String code) {
        if (chooseBean != null) {
            chooseBean.setExcpMsg(msg);
            chooseBean.setExcpCode(code);
        }
        AdReporter.handleFailure(activity, chooseBean, splashListener, assignListener);
    }

    /**
     * activity无效
     */
    private boolean isActivityInvalid() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }
}
