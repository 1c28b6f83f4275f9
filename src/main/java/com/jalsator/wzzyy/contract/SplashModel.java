/*
 * Carries nothing beyond IModel; implementers have no extra calls to provide.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;

public interface SplashModel extends IModel {
}
