/*
 * Receives the stages of one download; subclasses must implement progress and result, while
 * completion and error default to doing nothing.
 */
package com.jalsator.wzzyy.down;

public abstract class DownCallback<T> {
    /*下载完成*/
    public void onComplete() {}
    /*下载中*/
    public abstract void onProgress(long progress,long total);
    /*下载失败*/
    public void onError(Throwable e) {}
    /*下载得到的数据：eg:File*/
    public abstract void onNext(T t);
}
