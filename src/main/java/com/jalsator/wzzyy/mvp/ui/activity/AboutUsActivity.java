/*
 * The AboutUs component builds this screen from the app component and an AboutUsModule holding
 * this activity. initView supplies the layout, and initData wires the back button and fills in the
 * version label.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsator.mvp.presenter.AboutUsPresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.component.DaggerAboutUsComponent;
import com.jalsator.wzzyy.contract.ActivityHolderView;
import com.jalsator.wzzyy.di.factory.AboutUsModule;

/**
 * 关于我们: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements ActivityHolderView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAboutUsComponent.builder()
                .appComponent(appComponent)
                .aboutUsModule(new AboutUsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.btn_left).setOnClickListener(v -> finish());
        // Shows "V" followed by versionName, so a versionName of 1.2.0 reads V1.2.0. If the
        // package lookup fails, the label keeps its layout text and only the stack trace is
        // printed.
        try {
            ((TextView) findViewById(R.id.version_tv)).setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Activity getActivity() {
        // Hands this activity to the other side of ActivityHolderView as a plain Activity.
        return this;
    }
}
