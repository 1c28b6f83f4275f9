// Stand-in for MVPArms (me.jessyan:arms 2.5.x) com.jess.arms.utils.ArmsUtils.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    public static void startActivity(Class<?> activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    /** The AppComponent of the Application, which implements App. */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        // MVPArms throws IllegalStateException when the Application is no App; this bare cast
        // throws ClassCastException instead.
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
