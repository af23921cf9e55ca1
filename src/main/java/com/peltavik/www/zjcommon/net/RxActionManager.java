/*
 * Contract for storing subscriptions by tag and cancelling them later.
 */
package com.peltavik.www.zjcommon.net;

import rx.Subscription;

public interface RxActionManager<T> {
    void add(T tag, Subscription subscription);

    void remove(T tag);

    void cancel(T tag);

    void cancelAll();
}
