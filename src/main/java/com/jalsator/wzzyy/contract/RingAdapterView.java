/*
 * Installs a SettingRingAdapter on the screen and, separately, shows a ring name string.
 */
package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IView;
import com.jalsator.wzzyy.mvp.ui.adapter.SettingRingAdapter;

public interface RingAdapterView extends IView {

    void setRingAdapter(SettingRingAdapter settingRingAdapter);

    void showRingName(String ringName);
}
