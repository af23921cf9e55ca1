/*
 * Controls the status bar: its colour, whether its icons are drawn dark, and whether content is
 * laid out beneath it. Static helpers set a colour through the window on Lollipop and later, or
 * through a coloured view added to the decor view on KitKat. The instance methods make the window
 * draw under the status bar and push a chosen top view down by the bar's height. They keep found
 * top views in cache, so setStatusColorByTop can fade that view and the bar from transparent to
 * white as the page scrolls. Most instance methods return at once below Lollipop.
 */
package com.peltavik.www.zhcommon.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.peltavik.www.zhcommon.R;

import java.util.HashMap;
import java.util.Map;

public class StatusBarUtil {

    /**
     * Tag on the fake KitKat status-bar view, so a later call can find and replace it.
     */
    private static final String TAG_FAKE_STATUS_BAR_VIEW = "statusBarView";
    /**
     * Tag on the content's first child recording that the status-bar margin was added, so the
     * margin is added or removed only once.
     */
    private static final String TAG_MARGIN_ADDED = "marginAdded";


    /**
     * Reads the platform dimen status_bar_height in pixels and returns -1 when that resource id is
     * not found; callers add the result to margins as it is.
     */
    public static int getStatusBarHeight(Context context) {
        int result = -1;
        int resourceId =
                context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 恢复状态栏颜色为黑色
     */
    public static void reset(Activity activity) {
        setStatusBarColor(activity, Color.BLACK);
    }


    public static void setStatusBarColor(Activity activity, int statusColor) {
        // Does nothing below KitKat; on KitKat the colour goes through the fake view, because
        // Window.setStatusBarColor needs Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().setStatusBarColor(statusColor);
            } else {
                setKitKatStatusBarColor(activity, statusColor);

            }
        }
    }

    /**
     * 添加顶部距离，高度为状态栏的高度
     */
    private static void addMarginTop(Activity activity) {
        // The first child of the content frame must use FrameLayout params, or the cast below
        // fails.
        ViewGroup contentView =
                (ViewGroup) activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = contentView.getChildAt(0);
        if (!TAG_MARGIN_ADDED.equals(mChildView.getTag())) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mChildView.getLayoutParams();
            lp.topMargin += getStatusBarHeight(activity);
            mChildView.setLayoutParams(lp);
            mChildView.setTag(TAG_MARGIN_ADDED);
        }
    }

    /**
     * 移除顶部距离，即之前添加到顶部的高度
     */
    private static void removeMarginTop(Activity activity) {
        ViewGroup contentView =
                (ViewGroup) activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = contentView.getChildAt(0);
        // Only a margin that addMarginTop recorded with its tag is undone; the tag is then cleared
        // so the margin can be added again.
        if (TAG_MARGIN_ADDED.equals(mChildView.getTag())) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mChildView.getLayoutParams();
            lp.topMargin -= getStatusBarHeight(activity);
            mChildView.setLayoutParams(lp);
            mChildView.setTag(null);
        }
    }

    /**
     * 4.4上用一个假的状态栏View设置状态栏颜色
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setKitKatStatusBarColor(Activity activity, int statusColor) {

        //增加View
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // A fake bar from an earlier call is removed first, so repeated calls replace the colour
        // instead of stacking views.
        View mStatusBarView = decorView.findViewWithTag(TAG_FAKE_STATUS_BAR_VIEW);
        if (mStatusBarView != null) {
            decorView.removeView(mStatusBarView);
        }
        // The new view is as tall as the status bar and pinned to the top of the decor view, so it
        // lies under the system status bar.
        mStatusBarView = new View(activity);
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        getStatusBarHeight(activity));
        lp.gravity = Gravity.TOP;
        mStatusBarView.setLayoutParams(lp);
        mStatusBarView.setBackgroundColor(statusColor);
        mStatusBarView.setTag(TAG_FAKE_STATUS_BAR_VIEW);
        decorView.addView(mStatusBarView);
    }

    /**
     * Top views keyed by view id, so later calls, above all setStatusColorByTop on every scroll,
     * can skip findViewById.
     */
    private Map<Integer, View> cache = new HashMap<>();

    /**
     * 内容延伸到状态栏下，并给顶部视图加上状态栏高度的上边距
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setStatusbar(int topViewId, View mRoot, Activity mActivity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // Clearing the translucent flag and requesting a fullscreen layout lets content draw under
        // a status bar whose colour the window then sets directly.
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(mActivity.getResources().getColor(R.color.color_ffffff));
        //添加间距
        int statusBarHeight = getStatusBarHeight(mActivity);
        ViewGroup.MarginLayoutParams layoutParams;
        View topView;
        // With no root given and the id already cached, the cached view is reused; otherwise the
        // view is looked up under mRoot or in the activity, and the result is cached.
        if (mRoot == null && cache.containsKey(topViewId)) {
            topView = cache.get(topViewId);
        } else {
            if (mRoot != null) {
                topView = mRoot.findViewById(topViewId);
            } else {
                topView = mActivity.findViewById(topViewId);
            }
            cache.put(topViewId, topView);
        }
        Log.d("wisely", "----------------------setStatusbar: " + statusBarHeight + "-----" + topView);
        if (topView != null) {
            layoutParams = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
            // The margin grows on every call, so calling twice for the same view shifts it down by
            // two status-bar heights.
            layoutParams.topMargin += statusBarHeight;
            topView.setLayoutParams(layoutParams);
        }
        // With scrollY 0 this leaves the top view and bar transparent and resets the system-UI
        // flags to the fullscreen layout alone.
        setStatusColorByTop(0, topViewId, mActivity);
    }


    /**
     * Same layout steps as setStatusbar, but the top view and bar are opaque white and the icons
     * are switched to dark, with no scroll fading.
     */
    public void setStatusbarForTopNotImage(int topViewId, View mRoot, Activity mActivity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(mActivity.getResources().getColor(R.color.color_ffffff));
        //添加间距
        int statusBarHeight = getStatusBarHeight(mActivity);
        ViewGroup.MarginLayoutParams layoutParams;
        View topView;
        if (mRoot == null && cache.containsKey(topViewId)) {
            topView = cache.get(topViewId);
        } else {
            if (mRoot != null) {
                topView = mRoot.findViewById(topViewId);
            } else {
                topView = mActivity.findViewById(topViewId);
            }
            cache.put(topViewId, topView);
        }
        Log.d("wisely", "----------------------setStatusbar: " + statusBarHeight + "-----" + topView);
        if (topView != null) {
            layoutParams = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
            layoutParams.topMargin += statusBarHeight;
            topView.setLayoutParams(layoutParams);
            topView.setBackgroundColor(mActivity.getResources().getColor(R.color.color_ffffff));
        }
        setStatusBarDark(true,mActivity);
    }


    /**
     * Like setStatusbarForTopNotImage, but the bar is made fully transparent (alpha 0) and the top
     * view keeps its own background; the icons are still set dark.
     */
    public void setStatusbarForTopNotImageForMap(int topViewId, View mRoot, Activity mActivity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(mActivity.getResources().getColor(R.color.color_ffffff));
        //添加间距
        int statusBarHeight = getStatusBarHeight(mActivity);
        ViewGroup.MarginLayoutParams layoutParams;
        View topView;
        if (mRoot == null && cache.containsKey(topViewId)) {
            topView = cache.get(topViewId);
        } else {
            if (mRoot != null) {
                topView = mRoot.findViewById(topViewId);
            } else {
                topView = mActivity.findViewById(topViewId);
            }
            cache.put(topViewId, topView);
        }
        Log.d("wisely", "----------------------setStatusbar: " + statusBarHeight + "-----" + topView);
        if (topView != null) {
            layoutParams = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
            layoutParams.topMargin += statusBarHeight;
            topView.setLayoutParams(layoutParams);
        }
        mActivity.getWindow().setStatusBarColor(Color.argb(0,255,255,255));
        setStatusBarDark(true,mActivity);
    }

    /**
     * Scroll distance in pixels used by the fade in setStatusColorByTop; the fade begins above
     * 200.
     */
    int limit = 500;

    /**
     * 根据滚动距离渐变顶部视图和状态栏的背景色
     */
    public void setStatusColorByTop(int scrollY, int topMbId, Activity mActivity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        // Only views that were found are cached here, so a missing view is looked up again on the
        // next scroll.
        View mTopView = cache.get(topMbId);
        if (mTopView == null) {
            View topView = mActivity.findViewById(topMbId);
            if (topView != null) {
                cache.put(topMbId, topView);
            }
            mTopView = topView;

        }

        // At 200 or less, the top view and bar are transparent; above 200, both turn white with
        // the alpha computed below.
        if (scrollY > 200) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            float alpha;
            // alpha = 255 - (500 - scrollY) / 300 * 255 + 80, clamped to 80..255. For example,
            // scrollY 201 gives about 80.9, 300 gives 165, 350 gives 207.5, and from about 406
            // upward the result is 255.
            if(limit -scrollY>0) {
                   alpha = Math.max(80, Math.min(255, 255 - (float) (limit - scrollY) / (limit - 200) * 255 + 80));
               }else{
                   alpha=255;
               }

            int mColorStart = Color.parseColor("#ffffff");
            int color = Color.argb((int) alpha, Color.red(mColorStart), Color.green(mColorStart), Color.blue(mColorStart));
            if (mTopView != null) {
                mTopView.setBackgroundColor(color);
            }
            mActivity.getWindow().setStatusBarColor(color);
        } else {
            if (mTopView != null) {
                mTopView.setBackgroundColor(Color.TRANSPARENT);
            }

            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            mActivity.getWindow().setStatusBarColor(Color.argb(0,255,255,255));
        }
        // Both branches above reset the visibility to the fullscreen flag alone, so isDark is
        // false at this point. Above 300, the icons are set dark again on every call; at 300 or
        // below, they stay light.
        if (scrollY > 300 && !isDark(mActivity)) {
            setStatusBarDark(true,mActivity);
        } else if (scrollY < 300 && isDark(mActivity)) {
            setStatusBarDark(false,mActivity);
        }
    }

    /**
     * Replaces the whole system-UI visibility with either light-status-bar (dark icons) or
     * layout-stable, each combined with fullscreen layout, so any other visibility flags set
     * earlier are dropped.
     */
    public void setStatusBarDark(boolean dark,Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        if (dark) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * True when the light-status-bar flag is set, which means the icons are drawn dark.
     */
    protected boolean isDark(Activity activity) {
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        if ((flags & (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)) != 0) {
            return true;
        }else{
            return false;
        }
    }
/**
 * Makes the bar opaque white with dark icons; does nothing below Lollipop.
 */
public void setStatusBarDarkAndColorWhite(Activity activity){
   if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
       return;
   }
   activity.getWindow().setStatusBarColor(Color.argb(255,255,255,255));
   setStatusBarDark(true,activity);
}


}
