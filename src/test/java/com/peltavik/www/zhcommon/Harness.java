package com.peltavik.www.zhcommon;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import server.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the backend stand-in answers, ARouter serves this test's Application, Glide is reset. */
public abstract class Harness {

    @Before
    public void startBackend() throws Exception {
        Backend.start();
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(LogisticsCenter.class, "mContext", RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    /** The next screen the app started (the permission request, which names no screen, is passed over), or null. */
    public static Intent nextScreen() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Runs the main looper until the condition holds (requests answer on the main thread), for at most 20 s. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
