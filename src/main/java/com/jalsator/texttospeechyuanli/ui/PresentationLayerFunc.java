package com.jalsator.texttospeechyuanli.ui;

import android.view.View;

/**
 * @description : 展示层中界面对应的一些重要的常用方法
 */

public interface PresentationLayerFunc {

    // 展示进度框
    void showProgressDialog();

    // 隐藏进度框
    void hideProgressDialog();

    // 弹出短消息
    void showToast(String msg);

    //软键盘相关
    //输入框弹出焦点的时候，触摸其他界面关闭键盘
    void hideSoftKeyboard();

    //点击输入框获得焦点，键盘弹出
    void showSoftKeyboard(View v);

    //软键盘是否显示
    void onSoftKeyBoardVisible(boolean visible, int windowBottom);


}
