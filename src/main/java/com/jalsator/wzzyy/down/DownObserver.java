/*
 * Connects one download's Rx stream and its byte-level progress to a DownCallback held through a
 * weak reference, so a callback that has been garbage-collected simply stops receiving events. As
 * bytes arrive it records the read and total lengths into DownInfo, which is what lets a later
 * download resume from the right offset. It moves the DownInfo state to DOWN, FINISH or ERROR.
 * Result and completion are delivered on the stream's thread, while progress is reposted to an IO
 * thread.
 */
package com.jalsator.wzzyy.down;

import android.annotation.SuppressLint;

import com.jalsator.wzzyy.mvp.model.entity.DownInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class DownObserver<T> implements Observer<T>, ProgressListener {

    /**
     * Set in onSubscribe; dispose() checks it for null because stop() may arrive before
     * subscription.
     */
    private Disposable d;

    private WeakReference<DownCallback<T>> callback;
    private DownInfo downInfo;

    public DownObserver(DownInfo downInfo, DownCallback<T> callback) {
        this.callback = new WeakReference<>(callback);
        this.downInfo = downInfo;
    }


    @Override
    public void onComplete() {
        // FINISH is set after the callback runs, so the callback still sees the earlier state.
        d.dispose();
        if (callback.get() != null) {
            callback.get().onComplete();
        }
        //保存状态
        downInfo.setState(DownState.FINISH);
    }

    @Override
    public void onError(Throwable e) {
        d.dispose();
        //保存状态
        DownManager.getInstance().stop(downInfo);
        if (callback.get() != null) {
            callback.get().onError(e);
        }
        downInfo.setState(DownState.ERROR);
    }

    @Override
    public void onNext(T t) {
        if (callback.get() != null) {
            callback.get().onNext(t);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
    }

    public void dispose() {
        if (this.d != null) {
            this.d.dispose();
        }
    }


    @SuppressLint("CheckResult")
    @Override
    public void onProgress(long read, long count, boolean done) {
        // Count is the length of the current response. When the stored total is larger, this is a
        // resumed range, so the bytes from earlier runs are added: a total of 1000, a count of 600
        // and a read of 100 give 500. Otherwise, including a first run whose stored total is 0,
        // the count becomes the total.
        if (count >= 0 && downInfo.getCountLength() > count) {  //兼容断点续传，否则已经读取的数据会在下载进度中丢失
            read += downInfo.getCountLength() - count;
        } else {
            downInfo.setCountLength(count);
        }
        downInfo.setReadLength(read);
        if (callback.get() != null) {
            Observable.just(read)
                    //在io线程回调进度
                    .observeOn(Schedulers.io())
                    //添加订阅者
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(final Long aLong) {
                            try {
                                // Paused, stopped or finished downloads still record bytes read but stop
                                // reporting them.
                                if (downInfo.getState() == DownState.PAUSE || downInfo.getState() == DownState.STOP
                                        || downInfo.getState() == DownState.FINISH)
                                    return;
                                // The first reported progress moves the state to DOWN, after which
                                // DownManager.download refuses to start the download again.
                                downInfo.setState(DownState.DOWN);
                                callback.get().onProgress(aLong, downInfo.getCountLength());
                            } catch (Exception e) {
                                // Exceptions from the callback are printed and swallowed so they
                                // never reach the stream.
                                e.printStackTrace();
                            }

                        }
                    });
        }
    }

}
