package com.velvovan.ttslibrary.callback;

/**
 * What the app hears from TtsCaller, on the main thread: synthesis started, the file is made, or
 * it failed.
 */
public interface TtsCallBack {
    void load();

    void make(String path);

    void error(String msg);
}
