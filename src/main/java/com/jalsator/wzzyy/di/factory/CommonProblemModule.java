/*
 * Stores an ErrorView from its constructor for CommonProblemDelegateFactory and widens a
 * CommonProblemModel to CommonProblemModel2 for CommonProblemFactory, both through package-private
 * methods.
 */
package com.jalsator.wzzyy.di.factory;

import com.jalsator.wzzyy.contract.CommonProblemModel2;
import com.jalsator.wzzyy.contract.ErrorView;
import com.jalsator.wzzyy.mvp.model.CommonProblemModel;

public class CommonProblemModule {
    private ErrorView delegate ;

    public CommonProblemModule(ErrorView delegate) {
        this.delegate = delegate;
    }

    ErrorView getDelegate() {
        return delegate;
    }

    CommonProblemModel2 provideCommonProblem(CommonProblemModel model) {
        return model;
    }
}
