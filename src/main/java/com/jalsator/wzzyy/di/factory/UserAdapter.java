/*
 * Keeps an ActivityScreenView reachable through getDelegate and hands a UserModel back unchanged
 * as a HomeModel3, which compiles only because UserModel is one.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityScreenView;
import com.jalsator.wzzyy.contract.HomeModel3;
import com.jalsator.wzzyy.mvp.model.UserModel;

public class UserAdapter {
    private ActivityScreenView delegate;

    public UserAdapter(ActivityScreenView delegate){
        this.delegate = delegate;
    }

    ActivityScreenView getDelegate(){
        return delegate;
    }

    HomeModel3 adaptUser(UserModel model) {
        return model;
    }
}
