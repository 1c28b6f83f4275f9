package com.jalsator.wzzyy.app.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for the server calls: work on io, results on the main thread.
 */
public class RxUtils {
    /** 1: screens show their loading state in their state view, else in the loading dialog. */
    public static int mode;

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Also ends the call with the view's screen. */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }

    /** Also hides the view's loading state when the call ends. */
    public static <T> ObservableTransformer<T, T> applySchedulersWithView(IView view) {
        return observable -> observable.compose(RxUtils.<T>bindToLifecycle(view)).doFinally(view::hideLoading);
    }
}
