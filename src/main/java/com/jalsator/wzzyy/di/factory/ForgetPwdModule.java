/*
 * Holds the ActivityHandleView passed to its constructor and offers package-private access to it,
 * along with provideForgetPwd, which returns a ForgetPwdModel unchanged as a PasswordResetModel.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.ActivityHandleView;
import com.jalsator.wzzyy.contract.PasswordResetModel;
import com.jalsator.wzzyy.mvp.model.ForgetPwdModel;

public class ForgetPwdModule {
    private ActivityHandleView delegate ;

    public ForgetPwdModule(ActivityHandleView delegate) {
        this.delegate = delegate;
    }

    ActivityHandleView getDelegate() {
        return delegate;
    }

    PasswordResetModel provideForgetPwd(ForgetPwdModel model) {
        return model;
    }
}
