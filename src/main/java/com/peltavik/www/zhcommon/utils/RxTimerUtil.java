/*
 * One-shot delay helper built on RxJava 1. The IRxNext callback receives the value the timer
 * emits.
 */
package com.peltavik.www.zhcommon.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RxTimerUtil {

    /**
     * Calls next.doNext once, on the main thread, after the given milliseconds.
     */
    public static void timer(long milliseconds, final IRxNext next) {
        // Observable.timer emits the single value 0 after the delay on the computation scheduler,
        // and observeOn moves delivery to the main thread.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long number) {
                        next.doNext(number);
                    }
                });
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
