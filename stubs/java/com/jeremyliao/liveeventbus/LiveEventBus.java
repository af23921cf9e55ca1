// Stand-in for LiveEventBus 1.x (not served): one android.arch MutableLiveData per key; observe sees only values set after it registers, observeSticky also the last value set before; values are kept (sticky).
package com.jeremyliao.liveeventbus;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LiveEventBus {
    private static final LiveEventBus INSTANCE = new LiveEventBus();

    private final Map<String, Observable<Object>> bus = new HashMap<>();

    private LiveEventBus() {
    }

    public static LiveEventBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        Observable<Object> observable = bus.get(key);
        if (observable == null) {
            observable = new Observable<>();
            bus.put(key, observable);
        }
        return (Observable<T>) observable;
    }

    public Observable<Object> with(String key) {
        return with(key, Object.class);
    }

    /** The channel of one key. */
    public static final class Observable<T> {
        private final MutableLiveData<T> liveData = new MutableLiveData<>();
        /** Counts the values set, so a non-sticky observer can skip the one that was there before it. */
        private int version;
        /** The wrappers of forever observers, so removeObserver finds the one around an observer. */
        private final List<Filtered<T>> forever = new ArrayList<>();

        /** Sets the value on the main thread and delivers it to the observers. */
        public void setValue(T value) {
            version++;
            liveData.setValue(value);
        }

        public void observe(LifecycleOwner owner, Observer<T> observer) {
            liveData.observe(owner, new Filtered<>(this, observer, version));
        }

        public void observeSticky(LifecycleOwner owner, Observer<T> observer) {
            liveData.observe(owner, new Filtered<>(this, observer, -1));
        }

        public void observeStickyForever(Observer<T> observer) {
            Filtered<T> filtered = new Filtered<>(this, observer, -1);
            forever.add(filtered);
            liveData.observeForever(filtered);
        }

        public void removeObserver(Observer<T> observer) {
            for (Iterator<Filtered<T>> it = forever.iterator(); it.hasNext(); ) {
                Filtered<T> each = it.next();
                if (each.observer == observer) {
                    liveData.removeObserver(each);
                    it.remove();
                }
            }
        }
    }

    private static final class Filtered<T> implements Observer<T> {
        private final Observable<T> observable;
        private final Observer<T> observer;
        private int seenVersion;

        Filtered(Observable<T> observable, Observer<T> observer, int seenVersion) {
            this.observable = observable;
            this.observer = observer;
            this.seenVersion = seenVersion;
        }

        @Override
        public void onChanged(@Nullable T value) {
            // LiveData hands a new observer the current value at once; a non-sticky observer has already "seen" it.
            if (observable.version > seenVersion || seenVersion < 0) {
                seenVersion = observable.version;
                observer.onChanged(value);
            }
        }
    }
}
