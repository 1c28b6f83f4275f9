/*
 * Declares one method through which an AgreementActivity receives its dependencies.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.activity.AgreementActivity;

public interface AgreementActivityComponent {
    void inject(AgreementActivity agreementActivity);
}
