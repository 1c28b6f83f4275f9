/*
 * Shows a path together with a RealDetailsBean.PlayerInfo, sets an integer player state, and gives
 * presenters the Activity.
 */
package com.jalsator.wzzyy.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.jalsator.wzzyy.mvp.model.entity.RealDetailsBean;

public interface PlayerView extends IView {

    Activity getActivity();

    void showPlayerInfo(String path, RealDetailsBean.PlayerInfo playerInfo);

    void setPlayerState(int media_ERROR);
}
