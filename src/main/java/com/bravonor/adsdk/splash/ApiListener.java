/*
 * Handles the ad callbacks for one SplashAdController and keeps all its state in that controller's
 * fields. On a successful load it stores the first ad item and fills the report bean, then either
 * stops or calls the show step itself. The show step rebuilds the container and starts an async
 * bitmap load whose ImageTarget lays out the ad. A click sends click notices, then either starts a
 * download or opens AppActivity, and finally notifies the listener and reports the click. Errors
 * and timeouts go to showError, and the load step must run first because show and click read
 * adItem and apiData.
 */
package com.bravonor.adsdk.splash;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bum.glide.Glide;
import com.bravonor.adsdk.Interface.KjApiListener;
import com.bravonor.adsdk.Utils.AdEventType;
import com.bravonor.adsdk.Utils.AdUtil;
import com.bravonor.adsdk.Utils.IdUtils;
import com.bravonor.adsdk.Utils.NoticeSender;
import com.bravonor.adsdk.Utils.PrefUtils;
import com.bravonor.adsdk.Utils.download;
import com.bravonor.adsdk.activity.AppActivity;
import com.bravonor.adsdk.bean.AdKjApiData;
import com.bravonor.adsdk.bean.FileInfo;
import com.bravonor.adsdk.global.GlobalConstants;
import com.bravonor.adsdk.report.AdReporter;

class ApiListener implements KjApiListener {
    final SplashAdController controller;

    ApiListener(SplashAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdClickApi(Object view) {

        // AdUtil.release is called at most once per click, and only when AdUtil says nothing has
        // been released yet.
        if (!AdUtil.isReleased()) {
            AdUtil.release();
        }
        // Click notices go out only when the array has at least one URL. With the define flag "1",
        // each URL is first passed through PrefUtils.replaceMacros into a new array. Otherwise the
        // array is sent as received.
        if (controller.adItem.getClickNoticeUrls() != null && controller.adItem.getClickNoticeUrls().length > 0) {
            if (controller.adItem.getIsClickDefine().equals("1")) {
                String[] bbb = new String[controller.adItem.getClickNoticeUrls().length];
                for (int i = 0; i < controller.adItem.getClickNoticeUrls().length; i++) {
                    bbb[i] = PrefUtils.replaceMacros(controller.adItem.getClickNoticeUrls()[i]);
                }
                NoticeSender.send(controller.activity, bbb, 14, controller.adItem.getMethod());
            } else {
                NoticeSender.send(controller.activity, controller.adItem.getClickNoticeUrls(), 14, controller.adItem.getMethod());
            }
        }


        // The download path needs both the down-app flag "1" and a target package. With the flag
        // set but an empty package, nothing opens, yet the listener is still told about the click
        // and dismissal below.
        if ("1".equals(controller.adItem.getIsDownApp())) {
            if (!TextUtils.isEmpty(controller.adItem.getTargetPack())) {
                String appName = controller.adItem.getAppName();
                // The download's display name falls back to the package name when the ad gives no
                // app name.
                if (TextUtils.isEmpty(controller.adItem.getAppName())) {
                    appName = controller.adItem.getTargetPack();
                }
                FileInfo fileInfo = new FileInfo(IdUtils.toFileId(controller.apiData.getId()), controller.adItem.getClickUrl(), appName, 0L, 0L, controller.adItem.getTargetPack(), controller.adItem.getBrandName(), controller.adItem.getIconUrl(), controller.adItem.getAppVersionName(), controller.adItem.getPermissions(), controller.adItem.getPrivacy());
                fileInfo.setAdKjApiItemData(controller.adItem);
                // The "i_" + seat tag matches the ad type set on chooseBean at load time, so
                // download events and reports share one tag.
                fileInfo.setMsg(controller.adZoneId, "i_" + controller.seat, "splash");
                download.down(controller.activity, fileInfo, controller.confirmAgain);
            }
        } else {
            // Ads that are not downloads open their click URL in AppActivity.
            // FLAG_ACTIVITY_NEW_TASK is added to the launch intent.
            Intent intent = new Intent(controller.activity, AppActivity.class);
            intent.putExtra("bravonor_adUrl", controller.adItem.getClickUrl());
            intent.putExtra("bravonor_adTitle", controller.adItem.getAdName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            controller.activity.startActivity(intent);
        }

        // Every click path ends by calling onAdClick, then onAdDismiss, so the splash counts as
        // finished after any click.
        controller.splashListener.onAdClick();
        controller.splashListener.onAdDismiss();
        AdReporter.report(controller.activity, controller.chooseBean,  AdEventType.CLICK);
    }


    @Override
    public void onAdErrorApi(String code, String msg) {
        controller.showError(code, msg);
    }


    @Override
    public void onAdLoadSucessApi(AdKjApiData apiData) {
        // isActivityInvalid also calls AdUtil.release when it returns true, so a dead activity is
        // cleaned up here.
        if (controller.isActivityInvalid()) {
            return;
        }
        controller.apiData = apiData;
        // An ad list that is null, empty or has a null first entry is reported as an error with an
        // empty code.
        if (controller.apiData.getAdms() == null || controller.apiData.getAdms().size() <= 0 || controller.apiData.getAdms().get(0) == null) {
            controller.showError("", "暂无广告数据");
            return;
        }
        // Only the first ad entry is used. Its ad id must be a decimal integer string, because
        // Integer.parseInt throws on anything else.
        controller.adItem = (AdKjApiData.AdKjApiItemData) controller.apiData.getAdms().get(0);
        controller.chooseBean.setAdId(Integer.parseInt(controller.adItem.getAdId()));
        controller.chooseBean.setAdType("i_" + controller.seat);
        if (controller.splashListener != null) {
            controller.splashListener.onADLoaded();
        }
        // When load and show are not split, showing starts at once. The null arguments are fine
        // because onAdShowApi ignores its parameters.
        if (!GlobalConstants.IS_LOADSHOW_SPLIT) {
            controller.apiListener.onAdShowApi(null, null);
        }
    }


    @Override
    public void onAdShowApi(ViewGroup viewGroup, Object view) {
        if (controller.isActivityInvalid()) return;
        // The container is emptied and a fresh full-height adContainer, GlobalConstants.Width
        // wide, replaces the placeholder made in requestAd.
        controller.container.removeAllViews();
        controller.adContainer = new RelativeLayout(controller.activity);
        controller.adContainer.setLayoutParams(new RelativeLayout.LayoutParams(GlobalConstants.Width, ViewGroup.LayoutParams.MATCH_PARENT));
        if (controller.adContainer.getParent() != null)
            ((ViewGroup) controller.adContainer.getParent()).removeAllViews();
        controller.container.addView(controller.adContainer);
        // The empty adContainer is already attached when a missing picture URL triggers the error.
        // showError then clears it again.
        if (controller.adItem == null || TextUtils.isEmpty(controller.adItem.getPicUrl())) {
            controller.showError("0", "图片地址为空");
            return;
        }
        String url = controller.adItem.getPicUrl();
        if (controller.isActivityInvalid())
            return;
        // The loaded bitmap is delivered to ImageTarget, which builds the ad views. A failed load
        // goes to its onLoadFailed.
        Glide.with(controller.activity).a().load(url).into(new ImageTarget(this));
    }


    @Override
    public void onAdTimeoutApi(String msg) {
        controller.showError("500", msg);
    }


    /**
     * Each bound view gets its own ClickListener, and that listener always routes to this class's
     * onAdClickApi.
     */
    final void bindClick(View view) {
        view.setOnClickListener(new ClickListener(this));
    }
}
