package com.peltavik.www.zhcommon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: boots the app under Robolectric from the manifest's launcher with the backend stand-in
 * answering, lets Splash hand over, and shows the screen it hands over to: its visible texts, and a PNG
 * (target/start.png) where native graphics loads (x86_64). Pass -Dstart.launch=first for a first launch.
 */
public class StartApp {

    public static void main(String[] args) {
        // Only these two os.arch values select native graphics; on any other architecture the
        // legacy runner is used and no PNG is written.
        boolean nativeGraphics = "amd64".equals(System.getProperty("os.arch")) || "x86_64".equals(System.getProperty("os.arch"));
        Result result = JUnitCore.runClasses(nativeGraphics ? NativeRun.class : LegacyRun.class);
        // JUnitCore.runClasses prints nothing by itself, so each failure's stack trace is printed
        // here.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class NativeRun extends Harness {
        @Test
        public void start() throws Exception {
            run(true);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public static class LegacyRun extends Harness {
        @Test
        public void start() throws Exception {
            run(false);
        }
    }

    static void run(boolean png) throws Exception {
        // Stores isFirst=false in shared preferences before Splash is created, unless
        // -Dstart.launch=first is given.
        if (!"first".equals(System.getProperty("start.launch"))) {
            SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "isFirst", false);
        }
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Intents without a component, such as a permission request, are passed over; gives up
        // with an AssertionError after 20 s.
        Intent next = Harness.awaitNextScreen();
        // The class comes from the started intent, so whichever screen Splash picks is the one
        // shown; asSubclass throws if it is not an Activity.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(screen, next).setup().get();
        // Runs only what the looper has due every 100 ms for 8 s of wall time; unlike waitUntil,
        // this does not move the looper clock forward.
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            Harness.idle();
            Thread.sleep(100);
        }
        View root = shown.getWindow().getDecorView();
        System.out.println("== " + splash.getClass().getSimpleName() + " handed over to " + screen.getSimpleName());
        printTexts(root, "");
        if (png) {
            // The decor view has no size until measured and laid out, so it is forced to exactly
            // 1080x1920 px to match the bitmap below.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // -Dstart.png overrides the path; its folder must already exist, or FileOutputStream
            // throws.
            File file = new File(System.getProperty("start.png", "target/start.png"));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screen written to " + file.getAbsolutePath());
        }
    }

    private static void printTexts(View view, String indent) {
        // Skipping an invisible or gone view skips its whole subtree, so texts under hidden tabs
        // are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; each nesting level adds one space of indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent + " ");
            }
        }
    }
}
