/*
 * Declares no calls of its own beyond the members IModel provides.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;

public interface ProfileModel extends IModel {
}
