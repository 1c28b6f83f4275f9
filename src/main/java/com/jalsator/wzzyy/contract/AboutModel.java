package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;

/**
 * Empty model contract; only IModel's inherited members apply here.
 */
public interface AboutModel extends IModel {
}
