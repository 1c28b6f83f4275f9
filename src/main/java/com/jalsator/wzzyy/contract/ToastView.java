/*
 * Inherits IView's members and declares nothing more for implementers.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IView;

public interface ToastView extends IView {

}
