/*
 * Marks a model with no methods beyond those inherited from IModel.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;

public interface CommonModel extends IModel {
}
