package com.jalsator.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.f_2;
import com.jess.arms.d.a_2;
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
    b_2 imageLoader;
    f_2 appManager;

    public UserPresenter(HomeModel3 model, ActivityScreenView view) {
        super(model, view);
    }

    public void showOptionsDialog() {
        new com.lxj.xpopup.a_2.a_3(d.getActivity())
                .a(application.getString(R.string.title_user),
                        new String[]
                                {application.getString(R.string.order_s), application.getString(R.string.title_history)}, null, 1,
                        new com.lxj.xpopup.c.f_2() {
                            @Override
                            public void a(int i, String text) {
                                if (i == 0) {
                                    a_2.a(OrderListActivity.class);
                                } else {
                                    a_2.a(PurchaseHistoryActivity.class);
                                }
                            }
                        }).r();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
