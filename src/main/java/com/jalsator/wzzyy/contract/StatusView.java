/*
 * Pushes an integer status value to the screen through its single call.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IView;

public interface StatusView extends IView {
    void setStatus(int value);
}
