/*
 * An empty model contract that adds nothing beyond IModel's own members.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;

public interface SettingsModel extends IModel {
}
