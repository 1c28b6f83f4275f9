/*
 * Builds the splash once the creative bitmap has loaded. It stretches the image across
 * adContainer, adds an optional partner logo and the SDK logo, then a tap hotspot or a shake
 * prompt, and picks which view takes clicks. Next it adds the close view and countdown, registers
 * a one-time size capture, fires show and exposure callbacks and reports, and sends callback
 * notices. Shake detection starts last. A failed load becomes an error through showError.
 */
package com.bravonor.adsdk.splash;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bum.glide.Glide;
import com.bum.glide.RequestBuilder;
import com.bum.glide.load.resource.gif.GifDrawable;
import com.bum.glide.request.target.SimpleTarget;
import com.bum.glide.request.transition.Transition;
import com.bravonor.adsdk.R;
import com.bravonor.adsdk.Utils.AdEventType;
import com.bravonor.adsdk.Utils.AdUtil;
import com.bravonor.adsdk.Utils.NoticeSender;
import com.bravonor.adsdk.Utils.ShakeDetector;
import com.bravonor.adsdk.global.GlobalConstants;
import com.bravonor.adsdk.report.AdReporter;

class ImageTarget extends SimpleTarget<Bitmap> {
    final ApiListener listener;

    ImageTarget(ApiListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        listener.controller.showError("0", "图片加载失败");
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // A null or zero-width bitmap, or a dead activity, returns without showing or reporting an
        // error, so the listener hears nothing further.
        if (listener.controller.isActivityInvalid() || resource == null || resource.getWidth() == 0)
            return;
        ImageView imageView = new ImageView(listener.controller.activity);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(GlobalConstants.Width, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the bitmap to GlobalConstants.Width by the full height, ignoring its
        // aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(resource);
        if (imageView.getParent() != null)
            ((ViewGroup) imageView.getParent()).removeAllViews();
        listener.controller.adContainer.addView(imageView);

        // The partner logo is added only when its URL is non-empty. It is a 10 by 10 dp box at
        // bottom right with 12 dp margins; at density 3 that is 30 px square with 36 px margins,
        // because applyDimension multiplies dp by density and the cast truncates.
        if (!TextUtils.isEmpty(listener.controller.adItem.getAlliedLogo())) {
            int h = 10;
            int w = 10;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, w, listener.controller.activity.getResources().getDisplayMetrics())), (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, h, listener.controller.activity.getResources().getDisplayMetrics())));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.setMargins(0, 0, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, listener.controller.activity.getResources().getDisplayMetrics())), (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, listener.controller.activity.getResources().getDisplayMetrics())));
            ImageView logoImg = new ImageView(listener.controller.activity);
            Glide.with(listener.controller.activity).load(listener.controller.adItem.getAlliedLogo()).into(logoImg);
            logoImg.setLayoutParams(layoutParams);
            if (logoImg.getParent() != null)
                ((ViewGroup) logoImg.getParent()).removeAllViews();
            listener.controller.adContainer.addView(logoImg);
        }
        // The SDK's own logo is always added: a 10 dp box at bottom left with the same 12 dp
        // margins.
        int h = 10;
        int w = 10;
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, w, listener.controller.activity.getResources().getDisplayMetrics())), (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, h, listener.controller.activity.getResources().getDisplayMetrics())));
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams1.setMargins((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, listener.controller.activity.getResources().getDisplayMetrics())), 0, 0, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, listener.controller.activity.getResources().getDisplayMetrics())));
        ImageView kjimgLogo = new ImageView(listener.controller.activity);
        kjimgLogo.setImageDrawable(listener.controller.activity.getResources().getDrawable(R.drawable.bravonor_sdk_logo));
        kjimgLogo.setLayoutParams(layoutParams1);
        if (kjimgLogo.getParent() != null)
            ((ViewGroup) kjimgLogo.getParent()).removeAllViews();
        listener.controller.adContainer.addView(kjimgLogo);
        if (listener.controller.regionClick == 1) {
            // In hotspot mode the strip's width is GlobalConstants.Width minus (side margin + side
            // inset) dp. With the defaults, 60 dp at density 3 removes 180 px, so 1080 px becomes
            // 900 px. Its height of 60 dp gives 180 px, and it sits 85 dp (255 px) above the
            // bottom.
            RelativeLayout.LayoutParams hotspotParams = new RelativeLayout.LayoutParams(GlobalConstants.Width - (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, listener.controller.hotspotSideMargin + listener.controller.hotspotSideInset, listener.controller.activity.getResources().getDisplayMetrics())), (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, listener.controller.hotspotHeight, listener.controller.activity.getResources().getDisplayMetrics())));
            hotspotParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            hotspotParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            hotspotParams.setMargins(0, 0, 0, ((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, listener.controller.hotspotBottomMargin, listener.controller.activity.getResources().getDisplayMetrics()))));
            LayoutInflater mInflater = LayoutInflater.from(listener.controller.activity);
            View hotspotLayout = mInflater.inflate(R.layout.bravonor_adsdk_hotspot, null);
            TextView hotspotTextView = (TextView) hotspotLayout.findViewById(R.id.tv_hotspot);
            hotspotTextView.setLayoutParams(hotspotParams);
            // The TextView still belongs to the inflated layout. It must be detached first,
            // because addView throws IllegalStateException on a view that already has a parent.
            if (hotspotTextView.getParent() != null) {
                ((ViewGroup) hotspotTextView.getParent()).removeAllViews();
            }
            listener.controller.adContainer.addView(hotspotTextView);

            // either only the hotspot or the whole container reacts to clicks
            if (listener.controller.onlyRegionClick == 1) {
                listener.bindClick(hotspotTextView);
            } else {
                listener.bindClick(listener.controller.container);
            }
        } else {
            // Shake mode is considered only when hotspot mode is off.
            if (listener.controller.isActivityInvalid())
                return;
            if (listener.controller.isShake == 1) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                LayoutInflater mInflater = LayoutInflater.from(listener.controller.activity);
                View layout = mInflater.inflate(R.layout.bravonor_adsdk_shaketx, null);
                RelativeLayout rl_shake = (RelativeLayout) layout.findViewById(R.id.rl_shake);
                RelativeLayout rl_shakeClick = (RelativeLayout) layout.findViewById(R.id.rl_shakeClick);
                ImageView iv_shake = (ImageView) layout.findViewById(R.id.iv_shake);
                // The shake prompt animation is loaded into iv_shake, then rl_shake is detached
                // from its inflated parent for the same single-parent reason as the hotspot.
                RequestBuilder<GifDrawable> builder = Glide.with(listener.controller.activity).c();
                builder.load(Integer.valueOf(R.drawable.yaoyiyao));
                builder.into(iv_shake);
                if (rl_shake.getParent() != null)
                    ((ViewGroup) rl_shake.getParent()).removeAllViews();
                listener.controller.adContainer.addView(rl_shake);
                // The detector is created, registered with AdUtil and given its callback here, but
                // it is not started until every view and report below is done.
                listener.controller.shakeDetector = new ShakeDetector(listener.controller.activity);
                AdUtil.setShakeDetector(listener.controller.shakeDetector);
                listener.controller.shakeDetector.setOnShakeListener(new ShakeListener(this));
                if (listener.controller.onlyRegionClick == 1) {
                    listener.bindClick(rl_shakeClick);
                } else {
                    listener.bindClick(listener.controller.container);
                }
            } else {
                // With neither hotspot nor shake prompt, the whole container takes clicks.
                listener.bindClick(listener.controller.container);
            }
        }
        if (listener.controller.isActivityInvalid()) {
            return;
        }
        // The close view is moved from any earlier parent into adContainer. AdUtil.startCountdown
        // is then called with 5, the listener and the close view.
        if (listener.controller.closeView != null) {
            if (listener.controller.closeView.getParent() != null) {
                ((ViewGroup) listener.controller.closeView.getParent()).removeAllViews();
            }
            listener.controller.adContainer.addView(listener.controller.closeView);
            AdUtil.startCountdown(5, listener.controller.splashListener, listener.controller.activity, listener.controller.closeView);
        }
        // The container's size is captured after its next layout pass, once these views have been
        // measured.
        listener.controller.container.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
        // Show and exposure are reported together, and only after the image and overlays are in
        // place.
        listener.controller.splashListener.onAdShow();
        listener.controller.splashListener.onADExposure();

        AdReporter.report(listener.controller.activity, listener.controller.chooseBean, AdEventType.SHOW);
        AdReporter.report(listener.controller.activity, listener.controller.chooseBean, AdEventType.EXPOSURE);
        // Callback notices are skipped only when the array is null. An empty array is still handed
        // to NoticeSender.
        if (listener.controller.adItem.getCallbackNoticeUrls() != null) {
            NoticeSender.send(listener.controller.activity, listener.controller.adItem.getCallbackNoticeUrls(), 14, listener.controller.adItem.getMethod());
        }
        // Shake detection starts only in shake mode, and only when the detector was created above.
        if (listener.controller.regionClick != 1) {
            if (listener.controller.isShake == 1) {
                if (listener.controller.shakeDetector != null)
                    listener.controller.shakeDetector.start();
            }
        }

    }

}
