package com.peltavik.www.zhcommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.bumptech.glide.Glide;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the backend stand-in answers, ARouter serves this test's Application, Glide is reset. */
public abstract class Harness {
    /** The store's demo member (stubs/data/store.json). */
    public static final String DEMO_PHONE = "13800000000";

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

    /** Signs in the store's demo member through the app's own LoginActivity: SMS code sent, logged, typed in. */
    public static void signIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_user_name)).setText(DEMO_PHONE);
        login.findViewById(R.id.bt_send_code).performClick();
        waitUntil(() -> Backend.lastSmsCode(DEMO_PHONE) != null);
        ((EditText) login.findViewById(R.id.ed_pass_word)).setText(Backend.lastSmsCode(DEMO_PHONE));
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(Constants::isLogin);
    }

    /** Starts MainActivity as Splash hands over to it (Home tab shown) and waits for the Home feed's icons. */
    public static MainActivity startMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> Constants.foodserver != null);
        return main;
    }

    /**
     * Waits for the next screen the app starts, checks it is the expected one, and brings it up with the app's intent
     * (as the system would), so that a job can be followed from screen to screen.
     */
    public static <T extends Activity> T follow(Class<T> expected) throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextScreen()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, next[0]).setup().get();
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
