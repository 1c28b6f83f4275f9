/*
 * Declares no calls of its own; only IModel's inherited members apply.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;

public interface SettingModel extends IModel {
}
