/*
 * Declares no calls of its own; only what IModel provides applies.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;

public interface AccountModel extends IModel {
}
