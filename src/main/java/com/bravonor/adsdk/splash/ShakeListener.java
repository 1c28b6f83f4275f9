/*
 * Turns a shake into an ad click. onRegionClick stops the detector, and only while shakeEnabled is
 * still true and the activity is alive does it clear the flag and run the click handling.
 */
package com.bravonor.adsdk.splash;

import com.bravonor.adsdk.Utils.ShakeDetector;

class ShakeListener implements ShakeDetector.ShakeCallback {
    final ImageTarget imageTarget;

    ShakeListener(ImageTarget imageTarget) {
        this.imageTarget = imageTarget;
    }

    @Override
    public void onShake() {
        imageTarget.listener.controller.onRegionClick();
        // only the first shake is treated as a click
        if (imageTarget.listener.controller.shakeEnabled) {
            if (imageTarget.listener.controller.isActivityInvalid())
                return;
            // Flipping the flag leaves it false, so later callbacks skip the click even if the
            // detector fires again.
            imageTarget.listener.controller.shakeEnabled = !imageTarget.listener.controller.shakeEnabled;
            imageTarget.listener.controller.apiListener.onAdClickApi(null);
        }
    }
}
