/*
 * Declares nothing beyond what IModel already provides to its implementers.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;

public interface HomeModel2 extends IModel {
}
