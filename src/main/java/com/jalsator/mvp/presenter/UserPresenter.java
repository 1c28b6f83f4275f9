/*
 * Shows a centered XPopup list with two entries taken from string resources and opens
 * OrderListActivity or PurchaseHistoryActivity, depending on the choice. The labels come from the
 * application field, which must be set before showOptionsDialog and is cleared in onDestroy.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.contract.ActivityScreenView;
import com.jalsator.wzzyy.contract.HomeModel3;
import com.jalsator.wzzyy.mvp.ui.activity.OrderListActivity;
import com.jalsator.wzzyy.mvp.ui.activity.PurchaseHistoryActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UserPresenter extends BasePresenter<HomeModel3, ActivityScreenView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public UserPresenter(HomeModel3 model, ActivityScreenView view) {
        super(model, view);
    }

    /**
     * The popup is built on the view's activity and displayed immediately by show().
     */
    public void showOptionsDialog() {
        new com.lxj.xpopup.XPopup.Builder(mRootView.getActivity())
                .asCenterList(application.getString(R.string.title_user),
                        new String[]
                                {application.getString(R.string.order_s), application.getString(R.string.title_history)}, null, 1,
                        new com.lxj.xpopup.interfaces.OnSelectListener() {
                            @Override
                            public void onSelect(int i, String text) {
                                // Index 0 opens the order list; any other index opens the purchase
                                // history.
                                if (i == 0) {
                                    ArmsUtils.startActivity(OrderListActivity.class);
                                } else {
                                    ArmsUtils.startActivity(PurchaseHistoryActivity.class);
                                }
                            }
                        }).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so showOptionsDialog must not run once the presenter is
        // destroyed.
        this.application = null;
    }
}
