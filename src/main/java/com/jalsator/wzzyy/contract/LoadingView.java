/*
 * Adds nothing to IView; implementers need only satisfy its inherited members.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IView;

public interface LoadingView extends IView {

}
