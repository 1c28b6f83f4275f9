/*
 * Drives one API-served splash ad. The constructor copies settings from the LocalChooseBean and
 * sends the request at once. The encoded reply comes back through ReqCallBack, is decoded and
 * parsed, and the ad data is passed to the ApiListener, which loads, shows and handles clicks.
 * Fields are package-private so the helper classes read and write them directly. Every failure
 * path ends in showError, which clears the container and reports through AdReporter with the
 * reassign listener.
 */
package com.bravonor.adsdk.splash;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.bravonor.adsdk.Interface.BaseAgainAssignAdsListener;
import com.bravonor.adsdk.Interface.KjApiListener;
import com.bravonor.adsdk.Interface.KjSplashAdListener;
import com.bravonor.adsdk.Utils.AdUtil;
import com.bravonor.adsdk.Utils.DataUtils;
import com.bravonor.adsdk.Utils.PrefUtils;
import com.bravonor.adsdk.Utils.ShakeDetector;
import com.bravonor.adsdk.api.Interface.ReqCallBack;
import com.bravonor.adsdk.bean.AdKjApiData;
import com.bravonor.adsdk.bean.LocalChooseBean;
import com.bravonor.adsdk.report.AdReporter;
import com.bravonor.adsdk.request.AdRequester;
import com.bravonor.adsdk.view.roundView;

public class SplashAdController implements  ReqCallBack<String>{
    /**
     * Allows only one shake-triggered click; ShakeListener clears it after the first.
     */
    boolean shakeEnabled = true;
    /**
     * Stays "" until a reply with code "200" arrives, so errors before that are tagged "i_".
     */
    String seat = "";


    KjSplashAdListener splashListener;
    ViewGroup container;
    RelativeLayout adContainer;
    AdKjApiData apiData;
    AdKjApiData.AdKjApiItemData adItem;
    roundView closeView;
    Activity activity;
    LocalChooseBean chooseBean;
    ShakeDetector shakeDetector;

    private BaseAgainAssignAdsListener againAssignListener;

    /**
     * Created at field initialization, before the constructor body runs, so it exists even when
     * the constructor returns early.
     */
    public KjApiListener apiListener = new ApiListener(this);

    String adZoneId;
    private String unionZoneId;
    /**
     * Flags copied from chooseBean. regionClick 1 selects the hotspot. onlyRegionClick 1 limits
     * clicks to the hotspot or shake button. isShake 1 adds the shake prompt when there is no
     * hotspot. confirmAgain is passed to the downloader.
     */
    int regionClick;
    int confirmAgain;
    int onlyRegionClick;
    int isShake;
    /**
     * Hotspot sizes in dp, which ImageTarget converts to pixels with the display density.
     */
    int hotspotBottomMargin=85;
    int hotspotSideMargin=30;
    int hotspotSideInset=30;
    int hotspotHeight=60;
    public SplashAdController(final Activity activity, ViewGroup container, roundView closeView, KjSplashAdListener splashListener, BaseAgainAssignAdsListener againAssignListener,LocalChooseBean chooseBean) {
        // If any argument is null, the controller keeps null fields and sends no request, so no
        // callback ever reaches the listener.
        if (activity == null || container == null||closeView==null||splashListener==null||againAssignListener==null||chooseBean==null) {
            return;
        }
        this.activity = activity;
        this.container = container;
        this.closeView=closeView;
        this.splashListener=splashListener;
        this.againAssignListener=againAssignListener;
        this.chooseBean=chooseBean;
        adZoneId = chooseBean.getAdZoneId();
        unionZoneId=chooseBean.getUnionZoneId();
        regionClick=chooseBean.getRegionClick();
        confirmAgain=chooseBean.getConfirmAgain();
        onlyRegionClick=chooseBean.getOnlyRegionClick();
        isShake=chooseBean.getIsShake();

        requestAd();
    }



    @Override
    public void onReqFailed(int mode, String msg) {
        // Only mode 13 failures are forwarded, as timeouts. Failures in any other mode are dropped
        // without telling the listener.
        if(mode == 13){
            if(apiListener != null){
                apiListener.onAdTimeoutApi(msg);
            }
        }
    }

    private void requestAd() {
        if(isActivityInvalid()){
            return;
        }
        int height = 10;
        int width = 10;
        // this view is sized but never attached
        TextView view = new TextView(activity);
        view.setLayoutParams(new RelativeLayout.LayoutParams((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, activity.getResources().getDisplayMetrics())),(int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, activity.getResources().getDisplayMetrics()))));
        // This placeholder adContainer is never attached; onAdShowApi replaces it before anything
        // is shown.
        adContainer=new RelativeLayout(activity);
        adContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // Request parameters are built for this zone pair and encoded with DataUtils. The reply is
        // decoded with DataUtils.decode in onReqSuccess.
        String data= PrefUtils.buildParams(activity,"apiAd",adZoneId,unionZoneId);
        AdRequester.requestApiAd(activity,DataUtils.encode(data), SplashAdController.this);
    }

    /**
     * Besides answering the question, it calls AdUtil.release every time it finds the activity
     * null, destroyed or finishing.
     */
    final boolean isActivityInvalid() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            AdUtil.release();
            return true;
        }
        return false;
    }

    // stops shake detection once the ad has been clicked
    final void onRegionClick() {
           // In hotspot mode, or without the shake prompt, this does nothing.
           if(regionClick!=1){
               if(isShake == 1) {
                   if (shakeDetector != null) {
                       shakeDetector.stop();
                   }
               }
           }
    }

    @Override
    public void onReqSuccess(int mode, String data) {
        if(mode==13){
            if(isActivityInvalid()){
                return;
            }
            // Gson returns null for empty input, which the else branch reports as a parse error.
            // Malformed text is left null as well and takes the same branch.
            AdKjApiData apiData= null;
            try {
                apiData= new Gson().fromJson(DataUtils.decode(data), AdKjApiData.class);
            } catch (JsonParseException e) {
                apiData= null;
            }
            if(apiData!=null){
                // Only code "200" counts as success. The seat is stored before forwarding so the
                // load step and later reports can use it.
                if("200".equals(apiData.getCode())){
                    seat=apiData.getSeat();
                    apiListener.onAdLoadSucessApi(apiData);
                }else{
                    // A missing code becomes "0" and a missing message becomes a fixed fallback
                    // text before the error is passed on.
                    String code="0";
                    if(apiData.getCode()!=null){
                        code=apiData.getCode();
                    }
                    String Msg = "未知错误";
                    if(apiData.getMsg()!=null){
                        Msg=apiData.getMsg();
                    }
                    apiListener.onAdErrorApi(code,Msg);
                }
            }else{
                apiListener.onAdErrorApi("0","返回的数据Gson解析不出");
            }
        }
    }

    /**
     * The container is cleared even when chooseBean is null, but the error is reported only with a
     * bean. Concatenating with "" turns a null code into the text "null".
     */
    final void showError(String code,String message){
        if(container!=null){
            container.removeAllViews();
        }
        if(chooseBean!=null){
            chooseBean.setExcpType("i_"+seat);
            chooseBean.setExcpMsg(message);
            chooseBean.setExcpCode(""+code);
            AdReporter.reportError(activity,chooseBean,splashListener,againAssignListener);
        }
    }


}
