// Stand-in for MVPArms (me.jessyan:arms 2.5.x) com.jess.arms.utils.RxLifecycleUtils.
package com.jess.arms.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /**
     * Ends the stream when the view (a LifecycleOwner) is destroyed; other views leave it as is.
     * Subscribe on the main thread, where lifecycle observers are added.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return upstream -> {
            if (!(view instanceof LifecycleOwner)) {
                return upstream;
            }
            Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
            return upstream.takeUntil(Observable.<Lifecycle.Event>create(emitter -> {
                LifecycleEventObserver observer = (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        emitter.onNext(event);
                    }
                };
                lifecycle.addObserver(observer);
                emitter.setCancellable(() -> lifecycle.removeObserver(observer));
            }));
        };
    }
}
