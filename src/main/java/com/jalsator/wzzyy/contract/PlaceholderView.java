/*
 * Adds nothing to the framework's base IView interface for its implementers.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IView;

public interface PlaceholderView extends IView {

}
