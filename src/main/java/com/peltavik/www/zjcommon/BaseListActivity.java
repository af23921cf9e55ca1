/*
 * Generic list screen on one fixed layout: onCreate inflates it, binds the view fields, wires the
 * title back button and then calls the init hook. setDataWithDefaultStyle installs an adapter that
 * builds holders of a given class by reflection, after which setData replaces or appends rows.
 * addTables builds the tab strip, while setLabel stores the per-tab icon styles the selection
 * callbacks read, so the two need matching arrays. Selecting, unselecting and reselecting a tab
 * switch its icon state and text colour. Both tab setups hide the filter area, and setViewShow
 * shows it.
 */
package com.peltavik.www.zjcommon;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.yan.pullrefreshlayout.PullRefreshLayout;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.utils.DefaultFootView;
import com.peltavik.www.zjcommon.widget.CustomScrollView;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * 描述: 循环列表的基类
 * 带搜索框、标签切换和筛选布局
 */
public class BaseListActivity<T> extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @InjectView(R.id.rl_title_left_icon)       RelativeLayout ivTitleLeft;
    @InjectView(R.id.rl_title_left_icon)       RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.title_parent)            FrameLayout titleParent;
    @InjectView(R.id.title_custom_parent)      FrameLayout titleCustomParent;
    @InjectView(R.id.title_custom_parent0)     FrameLayout titleCustomParent0;
    // 标题切换
    @InjectView(R.id.fl_title)                 FrameLayout fl_title;
    @InjectView(R.id.tl)                       TabLayout tl;

    // 筛选布局
    @InjectView(R.id.filter_parent)           FrameLayout filterParent;


    @InjectView(R.id.recyclerview)            RecyclerView recyclerview;
    @InjectView(R.id.refreshLayout)           PullRefreshLayout refreshLayout;
    @InjectView(R.id.scrollView)              CustomScrollView scrollView;
    @InjectView(R.id.et_content)              public    EditText etContent;



    /**
     * Public, and separate from BaseActivity's private field of the same name. It is the context
     * for holders and drawables.
     */
    public Activity activity;
    /**
     * Null until setDataWithDefaultStyle runs. setData dereferences it without a check.
     */
    private DefaultAdapter defaultAdapter;

    private DefaultFootView defaultFootView;

    /**
     * Style code for each tab position, stored by setLabel. It stays null until setLabel gets a
     * non-empty tag array, and the tab callbacks index it without a check.
     */
    private int[] tabIconStyle;

    @Override protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_list);
        // Must come after setContentView so the annotated views can be found, and before init so
        // subclasses see the fields filled.
        ButterKnife.inject(this);
        activity = this;



        // 初始化标题
        View ivTitleLeft = findViewById(R.id.rl_title_left_icon);
        ivTitleLeft.setOnClickListener(mFinishOnClickListener);


        init();
    }

    public void init() { }

    public void setDataWithDefaultStyle(List<T> data, int layId, Class<? extends BaseHolder> cls) {
        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                BaseHolder      baseHolder = null;
                try {
                    // 通过 (Context, int) 构造方法创建holder
                    Constructor con    = cls.getConstructor(Context.class, int.class);
                    try {
                    baseHolder = (BaseHolder) con.newInstance(activity, layId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
                // If the constructor is missing or throws, the error is only printed and the
                // adapter receives null.
                return baseHolder;
            }
        };
        // Each call adds one more divider decoration to the same RecyclerView while replacing its
        // adapter.
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, 1, 2, R.color.color_eaeaea));
        recyclerview.setAdapter(defaultAdapter);
        defaultAdapter.setData(data);
    }

    public void setData(List<T> data) {
        setData(data,true);
    }

    public void setData(List<T> data, boolean isClear) {
        // The flag is inverted on the way down: isClear true passes false, so the one-argument
        // overload always passes false.
        defaultAdapter.setData(data,!isClear);
    }

    /**
     * 显示标题切换
     * @param tabsTag 标签文字
     * @param defaultIconInt 标签图标的样式
     * @param listener 点击事件
     */
    public void setLabel(String[] tabsTag, int[] defaultIconInt, TabLayout.OnTabSelectedListener listener) {
        filterParent.setVisibility(View.GONE);
        // Null or empty tags return early and leave tabIconStyle as it was.
        boolean isAdd = tabsTag == null || tabsTag.length == 0;
        if(isAdd) return;
        tabIconStyle = defaultIconInt;
    }

    /**
     * 显示筛选项 带图标
     * @param tabsTag    筛选项 文字
     * @param defaultIconInt   筛选项 图标的样式  与文字一一对应  0 不显示图标
     * @param listener   点击事件
     */
    public void addTables(String[] tabsTag, int[] defaultIconInt, TabLayout.OnTabSelectedListener listener) {
        filterParent.setVisibility(View.GONE);
        // defaultIconInt needs at least as many entries as tabsTag, because both are read at the
        // same index.
        for (int i = 0; i < tabsTag.length; i++) {
            TabLayout.Tab tab = tl.newTab().setText(tabsTag[i]);
            View layout = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
            layout.setLayoutParams(layoutParams);
            tab.setCustomView(layout);
            TextView      text = (TextView) layout.findViewById(android.R.id.text1);
            // Only the first tab starts in the highlight colour, and the rest start grey.
            text.setTextColor(Color.parseColor(i==0?"#1894cc":"#666666"));

            ImageView ivImage = (ImageView) layout.findViewById(android.R.id.icon);
            int       upDown  = defaultIconInt[i];
            if (upDown == 0) {  //                     不显示图标

            } else if (upDown == 1) {  // 默认、选中、未选中三种图标
                // 选择状态
                StateListDrawable drawable = new StateListDrawable();
                Drawable          Default  = getDrawable(upDown, 0);
                Drawable          Selected = getDrawable(upDown, 1);
                Drawable          UnSelected = getDrawable(upDown, 2);

                // A StateListDrawable uses the first entry whose states match. While the image is
                // disabled, the default icon wins whatever the selection; once the image is
                // enabled, the selected or unselected entry applies.
                drawable.addState(new int[]{-android.R.attr.state_enabled}, Default);  // 不可用
                drawable.addState(new int[]{android.R.attr.state_selected}, Selected);  // 选中
                drawable.addState(new int[]{-android.R.attr.state_selected}, UnSelected);  // 未选中
                ivImage.setEnabled(false);  // 默认置灰
                ivImage.setImageDrawable(drawable);
                tab.setIcon(drawable);
            } else if (upDown == 2) {  // 选中、未选中两种图标
                // 选择状态
                StateListDrawable drawable = new StateListDrawable();
                Drawable          UnSelected = getDrawable(upDown, 0);
                Drawable          Selected = getDrawable(upDown, 1);

                drawable.addState(new int[]{android.R.attr.state_selected}, Selected);  //   选中
                drawable.addState(new int[]{-android.R.attr.state_selected}, UnSelected);  //  未选中
                ivImage.setImageDrawable(drawable);
                tab.setIcon(drawable);
            } else if (upDown == 3) {
                // 选择状态
                StateListDrawable drawable = new StateListDrawable();
                Drawable          UnSelected = getDrawable(upDown, 0);
                Drawable          Selected = getDrawable(upDown, 1);

                drawable.addState(new int[]{android.R.attr.state_selected}, Selected);  //   选中
                drawable.addState(new int[]{-android.R.attr.state_selected}, UnSelected);  //  未选中
                ivImage.setImageDrawable(drawable);
                tab.setIcon(drawable);
            }
            // Listeners are added only after this loop, so a selection made while tabs are being
            // added reaches neither this activity nor the caller's listener.
            tl.addTab(tab,i); // 添加指定位置
        }
        // Each call registers this activity and the caller's listener again, so repeated calls
        // deliver every tab event more than once.
        tl.addOnTabSelectedListener(this);
        tl.addOnTabSelectedListener(listener);
    }

    /**
     * The row index is the icon style code and the column is the state, as getDrawable reads them.
     * Row 0 is empty because style 0 shows no icon.
     */
    int[][] icons = { {},
            {R.mipmap.icon_down_up_default, R.mipmap.icon_down_up_desc, R.mipmap.icon_down_up_asc},
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked}, };
    /**
     * Goes through activity.getResources(), so BaseActivity's default-configuration override
     * applies here too.
     */
    private Drawable getDrawable(int int1, int int2) {
        Drawable drawable = activity.getResources().getDrawable(icons[int1][int2]);
        //必须设置图片大小，否则不显示
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }




    // 只是控制显示和点击的时候重选
    // 点击逻辑需要完全自己控制
    @Override
    public void onTabSelected( TabLayout.Tab tab) {
        // 选中的  更换图标
        int type = tabIconStyle[tab.getPosition()];
        // setLabel must have stored an entry for this tab's position. A style 1 icon needs both
        // calls below: enabling it lets it leave the disabled default entry, and selecting it
        // picks the selected icon.
        if (type == 0) {  //                     不显示图标
            // 不处理
        } else if (type == 1) {
            // 选中状态
            ImageView ivImage = tab.getCustomView().findViewById(android.R.id.icon);
            ivImage.setEnabled(true);
            ivImage.setSelected(true);
        } else if (type == 2) {
            // 选中状态
            ImageView ivImage = tab.getCustomView().findViewById(android.R.id.icon);
            ivImage.setSelected(true);
        }
        TextView text = tab.getCustomView().findViewById(android.R.id.text1);
        text.setTextColor(getResources().getColor(R.color.title_1894cc));
    }

    /**
     * A style 1 icon is only disabled here, so it falls back to the default icon even though its
     * selected flag stays set. A style 2 icon is deselected instead.
     */
    @Override
    public void onTabUnselected( TabLayout.Tab tab) {
        int type = tabIconStyle[tab.getPosition()];
        if (type == 0) {  //                     不显示图标
            // 不处理
        } else if (type == 1) {
            // 恢复默认置灰
            ImageView ivImage = tab.getCustomView().findViewById(android.R.id.icon);
            ivImage.setEnabled(false);
        } else if (type == 2) {
            // 未选中状态
            ImageView ivImage = tab.getCustomView().findViewById(android.R.id.icon);
            ivImage.setSelected(false);
        }
        TextView text = tab.getCustomView().findViewById(android.R.id.text1);
        text.setTextColor(getResources().getColor(R.color.color666666));
    }

    /**
     * Reselecting toggles the selected flag of style 1 and style 2 icons and sets the text colour
     * to match. Once onTabSelected has enabled a style 1 image, repeated taps alternate between
     * icons[1][1] and icons[1][2]. Style 0 tabs change nothing, not even the text colour.
     */
    @Override
    public void onTabReselected( TabLayout.Tab tab) {
        int type = tabIconStyle[tab.getPosition()];
        // 重选  切换图标状态并变色
        TextView text = tab.getCustomView().findViewById(android.R.id.text1);
        if (type == 0) {  //                     不显示图标
            // 不处理

        } else if (type == 1) {

            ImageView ivImage = tab.getCustomView().findViewById(android.R.id.icon);
            boolean   isUp    = ivImage.isSelected();

            ivImage.setSelected(isUp?false:true);

            // isUp holds the state from before the toggle, so true means the icon has just been
            // deselected and the text turns grey.
            if (isUp) {
                // 取消高亮
                text.setTextColor(getResources().getColor(R.color.color666666));
            } else {
                text.setTextColor(getResources().getColor(R.color.title_1894cc));
            }
        } else if (type == 2) {
            ImageView ivImage = tab.getCustomView().findViewById(android.R.id.icon);
            boolean   isUp    = ivImage.isSelected();

            ivImage.setSelected(isUp?false:true);

            if (isUp) {
                // 取消高亮
                text.setTextColor(getResources().getColor(R.color.color666666));
            } else {
                // 正选中
                text.setTextColor(getResources().getColor(R.color.title_1894cc));
            }
        }
    }

    /**
     * 显示筛选view
     */
    public void setViewShow( ) {
        // The only place that shows the filter area. setLabel and addTables both hide it, so call
        // this after them.
        filterParent.setVisibility(View.VISIBLE);
    }

}
