package com.jalsator.wzzyy.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Tagged event bus: an event posted under a tag reaches the subscribers of that tag.
 */
public class RxBus {
    private static final Subject<Object[]> bus = PublishSubject.<Object[]>create().toSerialized();

    public static void post(String tag, Object event) {
        bus.onNext(new Object[]{tag, event});
    }

    public static Observable<Object> toObservable(String tag) {
        return bus.filter(e -> tag.equals(e[0])).map(e -> e[1]);
    }
}
