/*
 * Adds no methods to IModel and exists only as a model type.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;

public interface SimpleModel extends IModel {
}
