/*
 * An empty model contract, so implementers get only what IModel declares.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;

public interface HomeModel3 extends IModel {
}
