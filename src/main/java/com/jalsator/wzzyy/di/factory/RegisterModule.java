/*
 * Stores the ActivityBinder passed to its constructor and exposes it package-privately, along with
 * provideRegister, which returns a RegisterModel unchanged as a LoginModel2.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityBinder;
import com.jalsator.wzzyy.contract.LoginModel2;
import com.jalsator.wzzyy.mvp.model.RegisterModel;

public class RegisterModule {
    private ActivityBinder delegate ;

    public RegisterModule(ActivityBinder delegate) {
        this.delegate = delegate;
    }

    ActivityBinder getDelegate() {
        return delegate;
    }

    LoginModel2 provideRegister(RegisterModel model) {
        return model;
    }
}
