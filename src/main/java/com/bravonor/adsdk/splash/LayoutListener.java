/*
 * Copies the splash container's measured width and height into GlobalConstants after a layout
 * pass. It removes itself first, so each registration records the size only once.
 */
package com.bravonor.adsdk.splash;

import android.view.ViewTreeObserver;

import com.bravonor.adsdk.global.GlobalConstants;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ImageTarget imageTarget;

    LayoutListener(ImageTarget imageTarget) {
        this.imageTarget = imageTarget;
    }

    @Override
    public void onGlobalLayout() {
        imageTarget.listener.controller.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        GlobalConstants.KJ_API_WIDTH = imageTarget.listener.controller.container.getMeasuredWidth();
        GlobalConstants.KJ_API_HEIGHT = imageTarget.listener.controller.container.getMeasuredHeight();
    }
}
