/*
 * Retry policy for retryWhen. Connection failures and timeouts are retried up to three times, with
 * a longer wait each time. Any other error, or a fourth failure, is passed downstream.
 */
package com.jalsator.wzzyy.down;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RetryFunction implements Function<Observable<? extends Throwable>, ObservableSource<?>> {

    private int maxRetries = 3;//出现错误重试次数
    private long delayMillis = 3 * 1000;//错误后等待重试时间
    private long increaseMillis = 3 * 1000;//叠加等待重试的时间

    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) {

        return observable
                .zipWith(Observable.range(1, maxRetries + 1), new BiFunction<Throwable, Integer, RetryInfo>() {
                    @Override
                    public RetryInfo apply(Throwable throwable, Integer integer) {
                        return new RetryInfo(throwable, integer);
                    }
                })
                .flatMap(new Function<RetryInfo, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(RetryInfo retryInfo) {
                        // Attempts 1 to 3 wait 3000, 6000 and 9000 ms before resubscribing;
                        // attempt 4 fails the check because 4 is not below 4.
                        if ((retryInfo.error instanceof ConnectException
                                || retryInfo.error instanceof SocketTimeoutException
                                || retryInfo.error instanceof TimeoutException)
                                && retryInfo.retryCount < maxRetries + 1) {

                            Log.e("tag", "retry---->" + retryInfo.retryCount);

                            return Observable.timer(delayMillis + (retryInfo.retryCount - 1) * increaseMillis, TimeUnit.MILLISECONDS);
                        }
                        // Emitting an error here ends the retries and sends the error downstream.
                        return Observable.error(retryInfo.error);
                    }
                });
    }

    /**
     * Holds one error and its attempt number for the flatMap step.
     */
    private class RetryInfo {
        private int retryCount;
        private Throwable error;

        RetryInfo(Throwable error, int retryCount) {
            this.retryCount = retryCount;
            this.error = error;
        }
    }
}
