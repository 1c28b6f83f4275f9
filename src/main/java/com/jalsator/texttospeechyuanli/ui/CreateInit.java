/*
 * Setup hooks a screen implements: data, views, listeners and its header.
 */
package com.jalsator.texttospeechyuanli.ui;

public interface CreateInit {
    void initData();

    void initViews();

    void initListeners();

    void setHeader();
}
