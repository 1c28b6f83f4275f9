/*
 * Declares no calls; only IModel's inherited members apply to implementers.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;

public interface ExtraModel extends IModel {
}
