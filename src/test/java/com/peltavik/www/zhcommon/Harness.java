package com.peltavik.www.zhcommon;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.acker.simplezxing.activity.CaptureActivity;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.order.OrdersActivity;
import com.peltavik.www.zhcommon.order.op.Ops;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.utils.AudioUtils;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in answers, ARouter serves this test's Application, and each test
 * starts as a fresh start of the app would: the app's process-wide state (Constants, the chosen pay way, the event
 * bus, the audio and location singletons, the shared progress dialog and toast), the test answers of the stand-ins
 * and Glide are reset after every test, and work the app queued in an earlier test (a request's 1 s wait, its answer)
 * never runs in a later one. The backend's store is not reset: tests create the data they rely on.
 */
public abstract class Harness {
    /** The store's demo member (stubs/data/store.json). */
    public static final String DEMO_PHONE = "13800000000";

    /** Constants' fields as a fresh start has them. */
    private static Map<Field, Object> freshConstants;
    /** Counts the tests run; the app's scheduled work carries the count of the test that queued it. */
    private static volatile int run;
    /** The count of the test whose work this thread is running (null: none, i.e. the current test). */
    private static final ThreadLocal<Integer> WORK_OF_RUN = new ThreadLocal<>();

    @Before
    public void startBackend() throws Exception {
        Backend.start();
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(LogisticsCenter.class, "mContext", RuntimeEnvironment.getApplication());
        if (freshConstants == null) {
            freshConstants = new LinkedHashMap<>();
            for (Field f : Constants.class.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    freshConstants.put(f, f.get(null));
                }
            }
            dropWorkOfEarlierTests();
        }
    }

    /** Resets the app's process-wide state, so that the next test starts as a fresh app start. */
    @After
    public void resetApp() throws Exception {
        run++;
        Glide.tearDown();
        for (Map.Entry<Field, Object> f : freshConstants.entrySet()) {
            f.getKey().set(null, f.getValue());
        }
        ReflectionHelpers.<Map<?, ?>>getStaticField(Ops.class, "map").clear();
        ReflectionHelpers.<Map<?, ?>>getField(LiveEventBus.get(), "bus").clear();
        AudioUtils audio = ReflectionHelpers.getStaticField(AudioUtils.class, "instance");
        if (audio != null) {
            audio.stopPlayer();
            ReflectionHelpers.setStaticField(AudioUtils.class, "instance", null);
        }
        ReflectionHelpers.setStaticField(LocationUtils.class, "instance", null);
        ReflectionHelpers.setStaticField(UIUtils.class, "progressDialog", null);
        ReflectionHelpers.setStaticField(ToastUtils.class, "mToast", null);
        MIneApplication.setVersionresult(null);
        PayTask.setNextResult(null);
        WXAPIFactory.setWXAppInstalled(false);
        CaptureActivity.setNextScanResult(null);
        BGAPhotoPickerActivity.setNextSelection(null);
    }

    /**
     * Makes the app's RxJava work (its requests' 1 s wait, the request, the answer handed to the main thread) run only
     * in the test that queued it: an answer that comes after its test has ended is dropped, as it would be with the
     * app's process gone, instead of landing in the next test (e.g. setting Constants there).
     */
    private static void dropWorkOfEarlierTests() {
        RxJavaHooks.setOnScheduleAction(new Func1<Action0, Action0>() {
            @Override
            public Action0 call(Action0 action) {
                return ofThisRun(action);
            }
        });
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Action0 onSchedule(Action0 action) {
                return ofThisRun(action);
            }
        });
    }

    private static Action0 ofThisRun(final Action0 action) {
        Integer queuedIn = WORK_OF_RUN.get();
        final int owner = queuedIn != null ? queuedIn : run;
        return new Action0() {
            @Override
            public void call() {
                if (owner != run) {
                    return;
                }
                Integer outer = WORK_OF_RUN.get();
                WORK_OF_RUN.set(owner);
                try {
                    action.call();
                } finally {
                    if (outer == null) {
                        WORK_OF_RUN.remove();
                    } else {
                        WORK_OF_RUN.set(outer);
                    }
                }
            }
        };
    }

    /** Signs in the store's demo member through the app's own LoginActivity: SMS code sent, logged, typed in. */
    public static void signIn() throws Exception {
        signIn(DEMO_PHONE);
    }

    /** Signs in with this phone through a LoginActivity of its own (a phone the store has not seen makes a new member). */
    public static void signIn(String phone) throws Exception {
        signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone);
    }

    /** Signs in with this phone on the LoginActivity shown: the SMS code is sent, read from the backend's log, typed in. */
    public static void signIn(LoginActivity login, String phone) throws Exception {
        ((EditText) login.findViewById(R.id.ed_user_name)).setText(phone);
        login.findViewById(R.id.bt_send_code).performClick();
        ((EditText) login.findViewById(R.id.ed_pass_word)).setText(smsCode(phone, login));
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(Constants::isLogin);
    }

    /**
     * Waits for the screen's send-code button to count down (the send succeeded), then reads the code the backend
     * logged: a code sent earlier to the phone and not used up is not taken for the new one.
     */
    public static String smsCode(String phone, Activity screen) throws Exception {
        View send = screen.findViewById(R.id.bt_send_code);
        waitUntil(() -> !send.isEnabled());
        return Backend.lastSmsCode(phone);
    }

    /** A phone number no member has yet (signing in with it makes a new member). */
    public static String newPhone() {
        return "139" + String.format(Locale.ROOT, "%08d", (System.nanoTime() / 1000) % 100000000L);
    }

    /** Starts MainActivity as Splash hands over to it (Home tab shown) and waits for the Home feed's icons. */
    public static MainActivity startMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> Constants.foodserver != null);
        return main;
    }

    /** Mine tab → "my orders" row → the order list. */
    public static OrdersActivity openOrders(MainActivity main) throws Exception {
        main.findViewById(R.id.my_button).performClick();
        waitUntil(() -> main.findViewById(R.id.rl_mine_order) != null && main.findViewById(R.id.rl_mine_order).isShown());
        main.findViewById(R.id.rl_mine_order).performClick();
        return follow(OrdersActivity.class);
    }

    /**
     * Waits for the next screen the app starts, checks it is the expected one, and brings it up with the app's intent
     * (as the system would), so that a job can be followed from screen to screen.
     */
    public static <T extends Activity> T follow(Class<T> expected) throws Exception {
        return followController(expected).get();
    }

    /** As follow, but hands back the screen's controller (to take it through pause and resume, as leaving it would). */
    public static <T extends Activity> ActivityController<T> followController(Class<T> expected) throws Exception {
        return Robolectric.buildActivity(expected, nextScreenOf(expected)).setup();
    }

    /** Waits for the next screen the app starts and checks it is of this class; its intent. */
    public static Intent nextScreenOf(Class<? extends Activity> expected) throws Exception {
        Intent next = awaitNextScreen();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits for the next screen the app starts; its intent. */
    public static Intent awaitNextScreen() throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextScreen()) != null);
        return next[0];
    }

    /** The next screen the app started (the permission request, which names no screen, is passed over), or null. */
    public static Intent nextScreen() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /**
     * Runs the main looper until the condition holds (requests answer on the main thread), for at most 20 s. The
     * looper's clock moves on 50 ms a step, so that delayed posts, layout passes and animations happen as time passes.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Lets the main looper and its clock run for this long (a screen's requests answer meanwhile). */
    public static void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() >= end);
    }

    /** Types a keyword into the screen's search box and presses the keyboard's search key. */
    public static void search(Activity activity, String keyword) {
        EditText box = activity.findViewById(R.id.et_content);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /**
     * Asks the list for its next page as a pull at its end does, and returns that request's parameters, which the
     * screen's callback (the field of this name) holds.
     */
    public static Map<String, String> nextPageRequest(Activity list, DefaultAdapter rows, String callbackField) {
        ReflectionHelpers.<OnPullLoadListener>getField(rows, "onPullLoadListener").onPull();
        return ReflectionHelpers.getField(ReflectionHelpers.getField(list, callbackField), "params");
    }

    /** Runs what the main looper has due now (ButterKnife's debounce lets the next tap through after it). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text the TextView with this id shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The first TextView under root (depth first) showing exactly this text, shown or not, or null. */
    public static TextView find(View root, String text) {
        return find(root, text, false);
    }

    /** The first shown TextView under root (depth first) showing exactly this text (hidden tabs may hold it too), or null. */
    public static TextView findShown(View root, String text) {
        return find(root, text, true);
    }

    private static TextView find(View root, String text, boolean shownOnly) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && (!shownOnly || root.isShown())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text, shownOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view or its nearest ancestor that reacts to a tap. */
    public static View clickable(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the view, or the nearest ancestor that listens for taps (a list row), and lets the main looper run. */
    public static void tap(View view) {
        clickable(view).performClick();
        idle();
    }

    /**
     * Taps the screen's add-photo tile (storage and camera allowed) and answers the photo picker it opens with this
     * photo, handing the picker's result back to the screen.
     */
    public static void pickPhoto(Activity screen, View addTile, File photo) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(addTile);
        Intent pick = nextScreenOf(BGAPhotoPickerActivity.class);
        BGAPhotoPickerActivity.setNextSelection(new ArrayList<>(Collections.singletonList(photo.getAbsolutePath())));
        BGAPhotoPickerActivity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, pick).setup().get();
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** A small PNG photo with this name in the app's cache folder. */
    public static File photoFile(String name) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
        return photo;
    }

    /** The app's latest popup window, once it is showing. */
    public static PopupWindow awaitPopup() throws Exception {
        final PopupWindow[] popup = new PopupWindow[1];
        waitUntil(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && popup[0].isShowing());
        return popup[0];
    }
}
