/*
 * Shows a paged list of speciality goods under a two-tab bar whose first tab slides a strip of
 * radio buttons open and shut. onCreate binds views, builds the adapter and tabs in initView, then
 * posts the first page request. Each successful response goes to setData, which advances page and
 * hands the items to the adapter, and iLoadMore posts again with that advanced page. The tab
 * callbacks share count and isShow to decide whether hsv grows to height or shrinks to zero.
 */
package com.peltavik.www.zjcommon.speciality;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.SpecialityListBean;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.SpecialityDescribeListHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.IHolderDataTransfer;
import com.peltavik.www.zjcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zjcommon.recyclerviewUtil.ILoadMore;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.recyclerviewUtil.PageableAapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.data.IHolderData;
import com.peltavik.www.zjcommon.recyclerviewUtil.data.Img_Na_DesHolderData;
import com.peltavik.www.zjcommon.utils.MultiStateListener;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;
import com.peltavik.www.zjcommon.widget.SearchTitleBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 特产列表页面
 */
public class SpecialityListActivity extends BaseActivity implements TabLayout.OnTabSelectedListener,
        SearchTitleBarLayout.SearchListener, RadioGroup.OnCheckedChangeListener {

    private Activity mActivity;


    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;

    @InjectView(R.id.tl)
    TabLayout tl;
    @InjectView(R.id.stbl)
    SearchTitleBarLayout stbl;
    @InjectView(R.id.hsv)
    HorizontalScrollView hsv;
    @InjectView(R.id.rg)
    RadioGroup rg;

    private DefaultAdapter adapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_list);

        // Must follow setContentView, since binding looks up the layout's views; initView below
        // depends on these fields being set.
        ButterKnife.inject(this);

        mActivity = this;

        setTitle("特产");

        initView();

        // Assigned after initView, but iLoadMore reads this field only when it fires.
        callback = new GoodsCallback.GoodsRecommendListCallback(this, new ISuccessCallback<SpecialityListBean>() {
            @Override
            public void onSuccess(SpecialityListBean data) {
                setData(data.getData());
            }
        });
        callback.post(getParams_2());
    }

    GoodsCallback.GoodsRecommendListCallback callback;

    /**
     * Reads page at call time, so each request asks for the page setData last advanced to, ten
     * rows at a time, with type fixed to 1.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("rows", "10");
        params.put("type", "1");
        return params;
    }

    private int page = 1;

    private void initView() {
        // The getter makes a new SpecialityDescribeListHolder each time the adapter asks for a row
        // holder, and loadMore hooks paging to iLoadMore.
        adapter = new PageableAapter.Builder(this, new IHolderGetter() {

            @Override
            public BaseHolder getHolder() {
                return new SpecialityDescribeListHolder(mActivity);
            }
        })
                .loadMore(iLoadMore)
                .showFooter(false)
                .build();
        adapter.setOnItemClickListener(new OnItemClickListener<Img_Na_DesHolderData>() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Img_Na_DesHolderData data) {
                // id() is the item's id turned into a string in setData, so it is parsed back to
                // an int here; a non-numeric id would throw NumberFormatException.
                SpecialityDetailActivity.openMe(mActivity, Integer.valueOf(data.id()));
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(
                new DividerItemDecoration(
                        mActivity,
                        1, 1, R.color.color_e5e5e5));

        // Tab 0 starts selected, so it gets the highlight colour and the second icon of its row,
        // while the other tab gets grey text and icon 0.
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = tl.newTab().setText(tabs[i]);
            View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            view.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tab.setCustomView(view);
            ((TextView) view.findViewById(android.R.id.text1))
                    .setTextColor(Color.parseColor(i == 0 ? "#1894cc" : "#666666"));
            if (icons[i].length > 0) tab.setIcon(icons[i][i == 0 ? 1 : 0]);
            // Tabs are added, and tab 0 selected, before the listeners below are attached, so
            // onTabSelected does not run for this first selection and count stays 0.
            tl.addTab(tab, i == 0);
        }
        tl.addOnTabSelectedListener(new MultiStateListener(this, icons));
        tl.addOnTabSelectedListener(this);

        stbl.setSearchListener(this);

        ViewGroup.LayoutParams lp = hsv.getLayoutParams();
        lp.height = 0;
        hsv.setLayoutParams(lp);

        // Full strip height: 40dp in pixels, e.g. 120px at density 3.
        height = UIUtils.dip2px(SpecialityListActivity.this, 40);


        rg.setOnCheckedChangeListener(this);

        setTabs();
    }

    /**
     * Icon states per tab: row 0 has two, row 1 has three; the row order must match tabs.
     */
    int[][] icons = new int[][]{new int[]{R.mipmap.icon_down_default,
            R.mipmap.icon_down_checked},
            new int[]{R.mipmap.icon_down_up_default,
                    R.mipmap.icon_down_up_desc,
                    R.mipmap.icon_down_up_asc},};

    private String[] tabs = new String[]{"特产类型", "价格"};

    /**
     * addAll(list) appends the list to itself, giving eight labels, aa to dd twice; each
     * RadioButton is inflated against rg for its layout params but attached only by addView.
     */
    private void setTabs() {
        List<String> list = new ArrayList<>();
        list.add("aa");
        list.add("bb");
        list.add("cc");
        list.add("dd");
        list.addAll(list);
        for (
                int i = 0;
                i < list.size(); i++)

        {
            RadioButton rb_hotel = (RadioButton) LayoutInflater.from(this).inflate(R.layout.rb_hotel, rg, false);
            rb_hotel.setText(list.get(i));
            rg.addView(rb_hotel);
        }
    }

    public static void openMe(Context context) {
        Intent open = new Intent(context, SpecialityListActivity.class);
        context.startActivity(open);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selecting tab 0 sets count to 1 and opens the strip; selecting the other tab resets
        // count to 0, while tab 0's unselect closes the strip.
        int position = tab.getPosition();
        if (position == 0) {
            count = 1;
            animation(true);
        } else {
            count = 0;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position == 0) {
            // Closes only if the strip was last opened, so leaving tab 0 while it is shut runs no
            // animation.
            if (isShow) animation(false);
        }


    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position == 0) {
            // The parity of count decides the state: odd opens, even closes. After selecting tab 0
            // (count 1, open), a reselect gives 2 and closes, and another gives 3 and reopens.
            count++;
            animation(count % 2 != 0);
        }


    }

    int count;

    private void animation(final boolean show) {
        // isShow is set when the animation starts, not when it ends, so it holds the requested
        // state.
        isShow = show;
        // Only the animated fraction is used, not the animated value. With height 120px, a
        // fraction of 0.5 gives 60px whether opening or closing, and closing always starts from
        // full height.
        ValueAnimator animator = ValueAnimator.ofFloat(0, height);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();

                ViewGroup.LayoutParams lp = hsv.getLayoutParams();
                if (show) {

                    lp.height = (int) (height * fraction);
                } else {
                    lp.height = (int) (height * (1 - fraction));
                }

                hsv.setLayoutParams(lp);
            }
        });
        animator.setDuration(400).start();

    }

    @Override
    public void search(String content) {
    }

    boolean isShow;

    int height;


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }


    /**
     * page is advanced before the list is handed over, so after page 1 loads, page is 2 and the
     * next loadMore fetches page 2.
     */
    private void setData(SpecialityListBean.DataBean data) {
        List<SpecialityListBean.DataBean.ListBean> list = data.getList();
        page++;
        // Each item is wrapped in a holder data whose getters read it through getItem: desc from
        // AWord, image from image, name from title, and id from the id as a string.
        adapter.setData((List) list, new IHolderDataTransfer() {
            @Override
            public IHolderData holderData() {
                return new Img_Na_DesHolderData<SpecialityListBean.DataBean.ListBean>() {
                    @Override
                    public String desc() {
                        return getItem().getAWord();
                    }

                    @Override
                    public String image() {
                        return getItem().getImage();
                    }

                    @Override
                    public String name() {
                        return getItem().getTitle();
                    }

                    @Override
                    public String id() {
                        return getItem().getId() + "";
                    }
                };
            }
        });
    }

    /**
     * Posts with the page setData has already advanced.
     */
    private ILoadMore iLoadMore = new ILoadMore() {
        @Override
        public void loadMore() {
            callback.post(getParams_2());
        }
    };


}
