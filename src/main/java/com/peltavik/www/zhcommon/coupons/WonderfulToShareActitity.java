/*
 * Shows a screen with a title bar, a three-tab strip and a vertical list whose rows are built by
 * WonderfulShareHolder. onCreate sets the layout, injects the views, configures the title and
 * tabs, then attaches an adapter and feeds it four string items. Selecting a tab only changes
 * label text sizes, and it reaches the tab views through the tab layout's private container by
 * reflection. show is the way other activities open this screen, and onDestroy releases the
 * injected views.
 */
package com.peltavik.www.zhcommon.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.holder.WonderfulShareHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.TextTabEntity;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description精彩分享
 */
public class WonderfulToShareActitity extends BaseActivity {

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tablayout)
    CommonTabLayout tablayout;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.tab)
    LinearLayout tab;
    private DefaultAdapter defaultAdapter;
    private Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_complaint);
        // Injection must come after setContentView because the views are looked up in the content
        // just set. Without it every annotated field stays null.
        ButterKnife.inject(this);
        // The tab container is forced visible for this screen.
        tab.setVisibility(View.VISIBLE);
        activity=this;
        // Writes 0 under this key every time the screen is created, so any code that reads the key
        // afterwards sees the first tab index.
        SharedPreferencesUtils.setParam(activity,"couponstabpositon",0);
        new StatusBarUtil().setStatusbarForTopNotImage(R.id.title,null,activity);
        tvTitleMiddleText.setText("精彩分享");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        inittab();
        // The adapter's getHolder supplies a new WonderfulShareHolder bound to this activity as
        // the row type.
        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new WonderfulShareHolder(activity);
            }
        };

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a gap of 10 converted with UIUtils.dip2px and painted in the white
        // color resource.
        DividerItemDecoration des = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL_LIST, UIUtils.dip2px(activity, 10), R.color.color_ffffff);
        recyclerview.addItemDecoration(des);
        recyclerview.setAdapter(defaultAdapter);
        // The list holds four identical "1" entries, so four rows are shown, and the holder
        // decides what each row displays.
        List<String > list=new ArrayList();
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        defaultAdapter.setData(list);

    }

    /**
     * Tab栏信息
     */
    private void inittab() {
        // Three text tabs are supplied in order, so positions 0, 1 and 2 map to them.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();


        tabEntities.add(new TextTabEntity("全部"));
        tabEntities.add(new TextTabEntity("审核中"));
        tabEntities.add(new TextTabEntity( "审核通过"));
        tablayout.setTabData(tabEntities);

        tablayout. setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only a new selection resizes the labels. Reselecting the current tab does
                // nothing.
                hookTextViewForTextSize(position, 15f, 15f);
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
        // Runs once for tab 0 after setTabData, so the tabs just supplied are sized before the
        // user selects anything.
        hookTextViewForTextSize(0, 15f, 15f);
    }

    /**
     * 按选中状态设置标签文字大小
     *
     * @param position
     * @param selectSize
     * @param unSelectSize
     */
    private void hookTextViewForTextSize(int position, float selectSize, float unSelectSize) {
        try {
            // The tab views live in CommonTabLayout's private mTabsContainer field, so this code
            // reaches them only through reflection. If the field is not found, the
            // NoSuchFieldException is printed and no size changes.
            Field mTabsContainer_Filed = CommonTabLayout.class.getDeclaredField("mTabsContainer");
            mTabsContainer_Filed.setAccessible(true);
            LinearLayout mTabsContainer_ = (LinearLayout) mTabsContainer_Filed.get(tablayout);
            int childCount = mTabsContainer_.getChildCount();
            // Example: position 1 with three tabs gives tab 1 selectSize and tabs 0 and 2
            // unSelectSize. TextView.setTextSize(float) reads the value in sp.
            for (int i = 0; i < childCount; ++i) {
                View tabView = mTabsContainer_.getChildAt(i);
                TextView textView = (TextView) tabView.findViewById(R.id.tv_tab_title);
                if (i == position) {
                    textView.setTextSize(selectSize);
                } else {
                    textView.setTextSize(unSelectSize);
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the injected fields so the views are not held after the activity is destroyed.
        ButterKnife.reset(this);
    }

    /**
     * Starts this activity from the given one without any extras.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, WonderfulToShareActitity.class);
        activity.startActivity(intent);
    }
}
