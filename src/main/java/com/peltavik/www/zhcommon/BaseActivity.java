/*
 * Lets content draw under a transparent status bar, pushes a title view down by the status bar
 * height, and tints that view and the status bar from transparent to opaque as the offset passed
 * to setStatusColorByTop grows. Both methods resolve the title view through the same id-to-view
 * map. The class also gives the layout's title a back button that closes the activity, and resets
 * resources to the default configuration so text ignores the system font size.
 */
package com.peltavik.www.zhcommon;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.peltavik.www.zhcommon.order.OrdersActivity;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 所有活动的基类
 */
public class BaseActivity extends FragmentActivity {

    private Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }
    /**
     * 设置透明状态栏，并把标题栏下移状态栏的高度
     */
    public void setStatusbar( int viewId, View parent) {
        // Devices below LOLLIPOP keep the default status bar and get no margin shift.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.argb(0, 255, 255, 255));

            int statuBarHeight = StatusBarUtil.getStatusBarHeight(this);
            View view;
            // A cached view is reused only when no parent is given. With a parent, the lookup
            // always runs again inside that parent and overwrites the cache entry, even with null
            // when the id is not found.
            if(parent==null&&cache.containsKey(viewId)) {
                view = cache.get(viewId);
            }else{
                if(parent!=null){
                    view = parent.findViewById(viewId);
                }else {
                    view = findViewById(viewId);
                }
                cache.put(viewId,view);
            }
            Log.d("wisely", "----------------------setStatusbar: "+statuBarHeight+"-----"+view);
            if (view!=null) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // The margin is added to, not set, so each call moves the view down by one more
                // status bar height. The cast requires the view's layout params to be
                // MarginLayoutParams.
                lp.topMargin+= statuBarHeight;
                view.setLayoutParams(lp);
            }
            // An offset of 0 takes the at-most-200 branch, so the view starts with a clear
            // background and the status bar is transparent.
            setStatusColorByTop(0, viewId);
        }

    }
    protected View.OnClickListener mFinishOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SystemUtil.hideInputMethod(activity,v);
            finish();
        }
    }; protected View.OnClickListener mFinishOnClickListenerForOrderListActivity = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            OrdersActivity.show(activity);
            finish();
        }
    };
    /**
     * Writes the title into the layout's own title text instead of the window title, and makes the
     * left icon finish the activity. Neither lookup is checked, so the current layout must contain
     * both ids.
     */
    @Override
    public void setTitle(CharSequence title) {
        View ivTitleLeft = findViewById(R.id.rl_title_left_icon);
        ivTitleLeft.setOnClickListener(mFinishOnClickListener);
        TextView tv = findViewById(R.id.tv_title_middle_text);
        tv.setText(title);
    }
    public void setTitleForOrderDetail(CharSequence title) {
        View ivTitleLeft = findViewById(R.id.rl_title_left_icon);
        ivTitleLeft.setOnClickListener(mFinishOnClickListenerForOrderListActivity);
        TextView tv = findViewById(R.id.tv_title_middle_text);
        tv.setText(title);
    }

    private Map<Integer, View> cache = new HashMap<>();

    /**
     * At an offset of 200 or less, the view and the status bar are fully transparent. Above 200,
     * both get the same tint, and its alpha rises with top.
     */
    public void setStatusColorByTop(int top, int viewId) {
        View view = cache.get(viewId);
        if(view==null) {
            view = findViewById(viewId);
            if (view!=null) cache.put(viewId, view);
        }
        if (top > 200) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            float alp = 255;
            if(limit-top>0){
                // Worked example with limit 500: top 350 gives fen = 150/300 = 0.5 and alp = 255 -
                // 127.5 + 80 = 207.5, cast to 207. Top 201 gives about 80.85, so 80. Top 450 gives
                // 292.5, which is capped to 255.
                float fen = (float) (limit-top) /(limit-200);
                alp =Math.min(255, 255 - fen*255+80);
                alp = Math.max(80, alp);
            }
            int colo = Color.parseColor("#1894cc");
            int red = Color.red(colo);
            int blu = Color.blue(colo);
            int green = Color.green(colo);
            int color = Color.argb((int) alp, red, green, blu);
            if( null != view)   view.setBackgroundColor(color );
            // 设置状态栏颜色
            getWindow().setStatusBarColor(color);
        }else {
            if( null != view) {
                view.setBackgroundColor(0);
            }
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.argb(0, 255, 255, 255)); // 第一个参数是透明度
        }

       // Both branches call setStatusBarDark(false), which drops the light-status-bar flag. At
       // exactly 300, neither branch runs.
       if( top > 300&&!isDark()){
            setStatusBarDark(false);
        }else if( top < 300&&isDark()){
            setStatusBarDark(false);
        }
    }
    /**
     * From this offset up, alp is not computed and stays 255. Because of the +80, the cap is
     * already reached near 406. It must stay above 200, since limit - 200 is the divisor.
     */
    int limit = 500;
    /**
     * Runs on every call, and setToDefaults sets the font scale back to 1. It also applies to
     * every caller that reads resources through this activity.
     */
    @Override
    public Resources getResources(){  // 使用默认配置，不跟随系统字体大小
        Resources res = super.getResources();
        Configuration config=new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }

    protected boolean isDark () {
        return (getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    /**
     * 设置状态栏黑色字体图标，
     *
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     */
    public void setStatusBarDark(boolean dark) {
        // Each branch replaces all of the decor view's system UI flags rather than adding one, so
        // any other flag set earlier is dropped.
        View decorView = getWindow().getDecorView();
        if (dark) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
