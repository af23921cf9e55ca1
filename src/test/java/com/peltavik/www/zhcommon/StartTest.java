/*
 * Robolectric tests that drive the app from its splash screen the way a user would. The first test
 * checks that one launch in a run goes to the guide, a second goes to Main, and Main's tab buttons
 * swap the visible fragment. The second walks a 360 x 740 dp phone with dispatched touches.
 * walkTab touches each Main tab and each control on it, and hands any screen, dialog or popup a
 * touch opens to checkControls. checkControls gathers controls with collectControls and tests each
 * with reachedByTouch, which relies on hit. Faults go into one shared list that is asserted empty
 * at the end, so one run reports every unreachable control, not just the first.
 */
package com.peltavik.www.zhcommon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peltavik.www.zhcommon.fragment.HomeFragment;
import com.peltavik.www.zhcommon.fragment.MineFragment;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends Harness {

    @Test
    public void firstLaunchOpensGuideAndLaterLaunchOpensMainWithItsTabs() throws Exception {
        // The first Splash of the run hands over to the guide, and by then
        // Constants.RecommondResourceType has been filled.
        Robolectric.buildActivity(SplashActivity.class).setup();
        nextScreenOf(GuideActivity.class);
        assertFalse(Constants.RecommondResourceType.isEmpty());

        // With the guide already reached once in this run, a second Splash is expected to hand
        // over to Main; its intent is kept so Main starts exactly as Splash asked.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextScreenOf(MainActivity.class);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The four server and device constants are filled after Main starts, so the tab checks
        // begin only when none of them is null.
        waitUntil(() -> Constants.hotelserver != null && Constants.hoteldevice != null
                && Constants.fooddevice != null && Constants.foodserver != null);
        // Home is the fragment shown at start; each tab switch is waited for rather than asserted
        // at once, since the swap need not happen on the click itself.
        assertTrue(shown(main) instanceof HomeFragment);
        main.findViewById(R.id.my_button).performClick();
        waitUntil(() -> shown(main) instanceof MineFragment);
        main.findViewById(R.id.home_button).performClick();
        waitUntil(() -> shown(main) instanceof HomeFragment);
    }

    /**
     * The walk from the start on a phone of 360 x 740 dp, every step a touch: the guide's start button, each tab of
     * Main and each control on it, then the same signed in (sign-in typed and touched on the screen a Mine row
     * opens). Every screen, dialog and popup these touches open is checked as the tabs are: each control on it (a
     * view that listens for taps; in a list its first rows) has a size, and a touch at its centre, once a scrolling
     * parent has brought it on screen, lands inside the screen on it.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void everyControlWithinThreeTouchesOfTheStartHasASizeAndATouchReachesIt() throws Exception {
        // faults holds every failure with where it happened, so one run reports all of them. seen
        // holds class names of screens already checked, so a screen reached from several controls
        // or tabs is built and checked only once.
        List<String> faults = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        Robolectric.buildActivity(SplashActivity.class).setup();
        GuideActivity guide = follow(GuideActivity.class);
        ViewPager pages = guide.findViewById(R.id.view_pager);
        // Jumps without animation to the guide's last page, the one holding the start button, and
        // settles before anything is measured.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        settle(500);
        checkControls(guide.getWindow().getDecorView(), "GuideActivity", faults);
        // The pager's last child is taken as the last page; the start button is reached by a real
        // dispatched touch, so a button a touch cannot land on is recorded as a fault and is not
        // touched.
        touch(pages.getChildAt(pages.getChildCount() - 1).findViewById(R.id.iv_start), "GuideActivity", faults);
        MainActivity main = follow(MainActivity.class);
        // The walk waits for Constants.foodserver before the first tab is touched.
        waitUntil(() -> Constants.foodserver != null);
        // Each tab is walked signed out here; Mine is walked once more below with a member signed
        // in.
        for (int tab : TABS) {
            walkTab(main, tab, seen, faults);
        }
        // Signed out, this Mine row leads to Login, which is followed rather than checked through
        // walkTab.
        touch(main.findViewById(R.id.rl_mine_order), "Mine", faults);
        LoginActivity login = follow(LoginActivity.class);
        ((EditText) login.findViewById(R.id.ed_user_name)).setText(DEMO_PHONE);
        // The number and code are typed directly, but the send-code and login buttons are touched,
        // so they too are checked for size and reach.
        touch(login.findViewById(R.id.bt_send_code), "LoginActivity", faults);
        ((EditText) login.findViewById(R.id.ed_pass_word)).setText(smsCode(DEMO_PHONE, login));
        touch(login.findViewById(R.id.btn_login), "LoginActivity", faults);
        // Sign-in completes later; a new Main is then built so the Mine walk sees the signed-in
        // state from a fresh start.
        waitUntil(Constants::isLogin);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        walkTab(main, R.id.my_button, seen, faults);
        // The faults are joined one per line into the failure message.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Main's tab buttons. */
    private static final List<Integer> TABS = Arrays.asList(R.id.home_button, R.id.home_route, R.id.home_server, R.id.my_button);

    /**
     * Touches the tab, checks it, and touches each of its controls (found again before each touch: the tab's lists
     * rebind their rows as answers come), checking what each opens the first time.
     */
    private static void walkTab(MainActivity main, int tab, Set<String> seen, List<String> faults) throws Exception {
        touch(main.findViewById(tab), "Main", faults);
        settle(2000);
        String where = "Main tab " + main.getResources().getResourceEntryName(tab);
        // Only the count is kept, because rows are rebound as answers arrive and earlier View
        // objects may no longer be on screen. Each pass therefore collects afresh and takes index
        // i. Example: 12 controls at first and 10 after a list rebinds means the loop stops at i =
        // 10.
        int count = checkControls(main.getWindow().getDecorView(), where, faults).size();
        for (int i = 0; i < count; i++) {
            List<View> controls = new ArrayList<>();
            collectControls(main.getWindow().getDecorView(), controls);
            if (i >= controls.size()) {
                break;
            }
            View control = controls.get(i);
            // Tab buttons are skipped: touching one would switch tabs, and the later indexes would
            // point into another tab's controls.
            if (TABS.contains(control.getId())) {
                continue;
            }
            // The dialog record is reset and the started-activity queue cleared before the touch,
            // so what is found afterwards came from this touch. The popup record is not cleared,
            // so the latest one is noted and compared instead.
            ShadowDialog.reset();
            PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            touch(control, where, faults);
            settle(1000);
            Intent next = nextScreen();
            Dialog dialog = ShadowDialog.getLatestDialog();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // A newly started screen wins over a dialog or popup. A screen already in seen is not
            // rebuilt, and a dialog or popup from the same touch is then still checked.
            if (next != null && seen.add(next.getComponent().getClassName())) {
                // The screen is built from the started intent itself, so its extras reach it, and
                // it is finished after the check.
                Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                settle(2500);
                checkControls(screen.getWindow().getDecorView(), screen.getClass().getSimpleName(), faults);
                screen.finish();
            } else if (dialog != null && dialog.isShowing()) {
                checkControls(dialog.getWindow().getDecorView(), where + " dialog", faults);
                dialog.dismiss();
            } else if (popup != null && popup != before && popup.isShowing()) {
                // A popup's controls are gathered from the root of its content view, the popup
                // window's own tree.
                checkControls(popup.getContentView().getRootView(), where + " popup", faults);
                popup.dismiss();
            }
            idle();
        }
    }

    /**
     * Checks each shown control under root (in a list its first two rows, in a pager its page shown, not in a bottom
     * sheet the code keeps down); the controls.
     */
    private static List<View> checkControls(View root, String where, List<String> faults) {
        List<View> controls = new ArrayList<>();
        collectControls(root, controls);
        for (View control : controls) {
            // A control with zero width or height is recorded and not touch-tested, since it has
            // no area to land a touch in.
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                faults.add(where + ": " + name(control) + " is " + control.getWidth() + " x " + control.getHeight() + " px");
            } else {
                reachedByTouch(control, where, faults);
            }
        }
        // Returned so walkTab can count the tab's controls.
        return controls;
    }

    /**
     * Depth-first in child order, adds each visible view that has a click listener. A hidden view
     * cuts off its whole subtree, as does a CoordinatorLayout child with a BottomSheetBehavior
     * that is not expanded. RecyclerView and AbsListView are limited to their first two children.
     * A ViewPager is entered only through the child whose left edge equals its scrollX. Example: a
     * pager scrolled to 720 px with pages at 0, 720 and 1440 is entered only through the second
     * page.
     */
    private static void collectControls(View view, List<View> controls) {
        if (view.getVisibility() != View.VISIBLE || view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                && ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior() instanceof BottomSheetBehavior
                && BottomSheetBehavior.from(view).getState() != BottomSheetBehavior.STATE_EXPANDED) {
            return;
        }
        if (view.hasOnClickListeners()) {
            controls.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group instanceof RecyclerView || group instanceof AbsListView ? Math.min(2, group.getChildCount()) : group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                if (!(group instanceof ViewPager) || child.getLeft() == group.getScrollX()) {
                    collectControls(child, controls);
                }
            }
        }
    }

    /** Brings the control on screen as its scrolling parents would, and checks a touch at its centre lands on it. */
    private static float[] reachedByTouch(View control, String where, List<String> faults) {
        // Asks the scrolling parents to bring the whole control into view at once (immediate is
        // true). The root is then measured and laid out again at its current size, so the
        // positions read below reflect the scroll.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        View root = control.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // x and y are window coordinates, used for hit testing and for the touch events. Example:
        // a 100 x 40 px control at window (20, 600) is touched at (70, 620).
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        int[] onScreen = new int[2];
        control.getLocationOnScreen(onScreen);
        float screenX = onScreen[0] + control.getWidth() / 2f;
        float screenY = onScreen[1] + control.getHeight() / 2f;
        // The centre counts as off screen when it is negative, or at or beyond the display's pixel
        // width or height.
        if (screenX < 0 || screenY < 0 || screenX >= control.getResources().getDisplayMetrics().widthPixels
                || screenY >= control.getResources().getDisplayMetrics().heightPixels) {
            faults.add(where + ": " + name(control) + " lies off the screen at " + (int) screenX + "," + (int) screenY);
            return null;
        }
        View hit = hit(root, x, y);
        View v = hit;
        // Climbs from the hit view through its parents. A hit on the control or on any view inside
        // it counts as reaching the control; the walk ends at null when no ancestor is the
        // control.
        while (v != null && v != control) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            faults.add(where + ": a touch on " + name(control) + " lands on " + (hit == null ? "nothing" : name(hit)));
            return null;
        }
        // The window point, which touch uses for its down and up events.
        return new float[] {x, y};
    }

    /** The view a touch at (x, y) in the window goes to: the top child under it that takes touches, as ViewGroup dispatches. */
    private static View hit(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A view that is not visible, or whose window bounds exclude the point, takes nothing, and
        // its children are not tried.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            // List.sort is stable, so children with equal Z keep their child order. Trying them
            // from the end gives the highest Z first and, among equals, the last drawn.
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View hit = hit(children.get(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // When no child takes the touch, the view takes it only if it is clickable or
        // long-clickable; null lets the parent test itself.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** A touch (down, up) at the control's centre, dispatched to its window as the screen would. */
    private static void touch(View control, String where, List<String> faults) {
        // An unreachable control has already been recorded as a fault by reachedByTouch and gets
        // no events.
        float[] at = reachedByTouch(control, where, faults);
        if (at == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Down and up at the same window point, 50 ms apart, are sent to the root so every parent
        // sees the touch; both events are recycled after dispatch.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0);
        control.getRootView().dispatchTouchEvent(down);
        control.getRootView().dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle();
    }

    /**
     * Labels views in fault messages: the id's resource entry name when the id is positive, else
     * the class name, plus the quoted text for a TextView.
     */
    private static String name(View view) {
        return (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName())
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }

    /**
     * Returns the first fragment in Main's support fragment manager that is visible, or null when
     * none is.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
