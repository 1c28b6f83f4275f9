/*
 * Routes a tap on any bound view to the controller: it first stops shake detection if active, then
 * runs the ad click handling with a null view.
 */
package com.bravonor.adsdk.splash;

import android.view.View;

class ClickListener implements View.OnClickListener {
    final ApiListener listener;

    ClickListener(ApiListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.controller.onRegionClick();
        if (listener.controller.apiListener != null) {
            listener.controller.apiListener.onAdClickApi(null);
        }
    }
}
