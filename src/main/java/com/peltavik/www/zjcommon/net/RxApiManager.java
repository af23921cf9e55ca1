/*
 * Process-wide registry of RxJava subscriptions keyed by any tag object, so pending requests can
 * be cancelled by tag or all together. get() creates the single instance lazily with
 * double-checked locking. remove and removeAll only forget entries, while cancel and cancelAll
 * also unsubscribe. Storage is android.util.ArrayMap, available from API 19, matching the KitKat
 * target annotations.
 */
package com.peltavik.www.zjcommon.net;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.ArrayMap;

import java.util.HashSet;
import java.util.Set;

import rx.Subscription;

public class  RxApiManager implements RxActionManager<Object> {

    private static RxApiManager sInstance = null;
    private ArrayMap<Object, Subscription> maps = new ArrayMap<>();
    public static RxApiManager get() {
        if (sInstance == null) {
            synchronized (RxApiManager.class) {
                if (sInstance == null) {
                    sInstance = new RxApiManager();
                }
            }
        }
        return sInstance;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private RxApiManager() {
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
        public void add(Object tag, Subscription subscription) {
        // A second add with an equal tag replaces the stored subscription without unsubscribing
        // the earlier one.
        maps.put(tag, subscription);
    }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        public void remove(Object tag) {
            if (!maps.isEmpty()) {
                maps.remove(tag);
            }
        }

        /**
         * Clears the table without unsubscribing anything.
         */
        @TargetApi(Build.VERSION_CODES.KITKAT)
        public void removeAll() {
            if (!maps.isEmpty()) {
                maps.clear();
            }
        }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        public void cancel(Object tag) {
            if (maps.isEmpty()) {
                return;
            }
            if (maps.get(tag) == null) {
                return;
            }
            // Only a still-active subscription is unsubscribed and then dropped from the map.
            if (!maps.get(tag).isUnsubscribed()) {
                maps.get(tag).unsubscribe();
                maps.remove(tag);
            }
        }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        public void cancelAll() {
            if (maps.isEmpty()) {
                return;
            }
            // iterate over a copy, cancel() removes entries from the map
            Set<Object> keys = new HashSet<>(maps.keySet());
            for (Object apiKey : keys) {
                cancel(apiKey);
            }
        }
    }
