/*
 * Finds the splash image and container in the inflated view, stores them in the activity's fields,
 * and clears them again on unbind. A missing id or a wrong view type makes the lookup throw when
 * binding.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalsator.wzzyy.R;

public class StartupPageActivityActivity_ViewBinding implements Unbinder {
    private StartupPageActivityActivity target;

    public StartupPageActivityActivity_ViewBinding(StartupPageActivityActivity target, View source) {
        this.target = target;

        target.imgStart = Utils.findRequiredViewAsType(source, R.id.imgStart, "field 'imgStart'", ImageView.class);
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.mSplashContainer, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        StartupPageActivityActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgStart = null;
        target.mSplashContainer = null;
    }
}
