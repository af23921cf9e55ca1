package com.peltavik.www.zhcommon;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.peltavik.www.zhcommon.fragment.HomeFragment;
import com.peltavik.www.zhcommon.fragment.MineFragment;
import com.peltavik.www.zhcommon.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends Harness {

    @Test
    public void firstLaunchOpensGuideAndLaterLaunchOpensMainWithItsTabs() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        nextScreenOf(GuideActivity.class);
        assertFalse(Constants.RecommondResourceType.isEmpty());

        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextScreenOf(MainActivity.class);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitUntil(() -> Constants.hotelserver != null && Constants.hoteldevice != null
                && Constants.fooddevice != null && Constants.foodserver != null);
        assertTrue(shown(main) instanceof HomeFragment);
        main.findViewById(R.id.my_button).performClick();
        waitUntil(() -> shown(main) instanceof MineFragment);
        main.findViewById(R.id.home_button).performClick();
        waitUntil(() -> shown(main) instanceof HomeFragment);
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
