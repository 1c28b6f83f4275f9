/*
 * Declares no methods; it only carries what IModel already declares.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;

public interface PaymentModel extends IModel {
}
