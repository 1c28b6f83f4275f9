/*
 * Keeps the CheckBoxView given at construction and exposes LoginModel under the UserApi contract
 * type.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.CheckBoxView;
import com.jalsator.wzzyy.contract.UserApi;
import com.jalsator.wzzyy.mvp.model.LoginModel;

public class LoginModule {

    private CheckBoxView delegate;

    public LoginModule(CheckBoxView delegate) {
        this.delegate = delegate;
    }

    CheckBoxView getDelegate() {
        return delegate;
    }

    UserApi adapt(LoginModel model) {
        // Returns the argument unchanged, merely retyped.
        return model;
    }
}
