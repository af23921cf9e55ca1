/*
 * Shows toasts through one shared static Toast that the first call creates and later calls reuse,
 * updating its text and duration before showing it again. Every overload shares that toast, so
 * whichever call ran last decides what is displayed. The three-argument overloads center the toast
 * only when reusing it, while the four-argument overload applies the caller's gravity on both
 * paths.
 */
package com.peltavik.www.zhcommon.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Null until the first showToast call of any overload, then shared by all of them.
     */
    private static Toast mToast;

    /**
     * 显示吐丝，可以连续显示
     */
    public static void showToast(Context mContext, CharSequence text, int duration) {
        // On the first call the toast keeps the platform's default position, and only reused
        // toasts are moved to the center.
        if (mToast == null) {
            mToast = Toast.makeText(mContext, text, duration);
        } else {
            mToast.setText(text);
            mToast.setDuration(duration);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
        mToast.show();
    }

    /**
     * 显示短时间吐丝
     */
    public static void showToast(Context mContext, CharSequence text) {
        showToast(mContext, text, Toast.LENGTH_SHORT);
    }

    /**
     * 显示短时间吐丝
     */
    public static void showToast(Context mContext, int text) {
        showToast(mContext, text, Toast.LENGTH_SHORT);
    }

    /**
     * 显示吐丝，可以连续显示
     */
    public static void showToast(Context mContext, int text, int duration) {
        if (mToast == null) {
            // The resource id is resolved to its string here, while the reuse path passes the id
            // to Toast.setText(int) instead.
            mToast = Toast.makeText(mContext, mContext.getResources().getString(text), duration);
        } else {
            mToast.setText(text);
            mToast.setDuration(duration);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
        mToast.show();
    }

    /**
     * 专用于自定义Tosat位置的方法
     * @param mContext 上下文
     * @param text 展示的吐丝的内容
     * @param duration 保持的时间
     * @param ShowGravity 吐丝显示的位置 这里建议使用常量Gravity.xxx
     */
    public static void showToast(Context mContext, CharSequence text, int duration,int ShowGravity) {
        if (mToast == null) {/*第一次调用才需要创建出来Toat否则直接复用*/
            mToast = Toast.makeText(mContext, text, duration);
            mToast.setGravity(ShowGravity, 0, 0);
        } else {/*存在的话 就复用*/
            mToast.setText(text);
            mToast.setDuration(duration);
            mToast.setGravity(ShowGravity, 0, 0);
        }
        mToast.show();
    }
}
