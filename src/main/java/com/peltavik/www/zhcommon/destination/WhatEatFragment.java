/*
 * Builds the eat section. initView inflates the layout, binds the views and attaches two
 * DefaultAdapters: one fills a grid with SpotInsideHolder rows for articles, the other fills a
 * divided list with FoodListHolder rows for shops. setData then feeds each list, capped at five
 * items, and toggles section and empty-state visibility. It depends on the adapters and views that
 * initView creates, so initView must run first. OnClick opens a longer listing for whichever
 * section's load-more view was tapped.
 */
package com.peltavik.www.zhcommon.destination;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.DestinatAggregatResponse;
import com.peltavik.www.zhcommon.food.FoodListActivity;
import com.peltavik.www.zhcommon.holder.FoodListHolder;
import com.peltavik.www.zhcommon.holder.SpotInsideHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.spot.BusinessActivity;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.List;

public class WhatEatFragment {


    /**
     * articleFlag and eatFlag persist between setData calls, and together they decide whether the
     * whole section or the empty-state text is shown.
     */
    private boolean articleFlag;
    private boolean eatFlag;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.ll_list_one)
    LinearLayout ll_list_one;
    @InjectView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @InjectView(R.id.ll_list_two)
    LinearLayout ll_list_two;
    @InjectView(R.id.ll_eat)
    LinearLayout llEat;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;
    private Activity activity;
    private DefaultAdapter oneAdapter;
    private DefaultAdapter eatAdapter;


    public View initView(Activity activity) {

        View inflate = LinearLayout.inflate(activity, R.layout.fragment_destina_what, null);

        ButterKnife.inject(this, inflate);

        this.activity = activity;

        oneAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new SpotInsideHolder(activity);
            }
        };

        recyclerview.setAdapter(oneAdapter);
        // Decorations are added only here, once per initView, so later setData calls do not add
        // more.
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dip2px(activity, 10), true));

        eatAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new FoodListHolder(activity);
            }
        };

        recyclerview1.setAdapter(eatAdapter);
        recyclerview1.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL_LIST, 1, R.color.color_e5e5e5));


        return inflate;

    }


    public void setData(DestinatAggregatResponse.DataBean.EatBean data) {
        List<DestinatAggregatResponse.DataBean.EatBean.ArticleListBean> articleList = data.getArticleList();

        // When getArticleList returns null this block is skipped, so articleFlag and ll_list_one
        // keep their state from the previous call (false and untouched before the first call).
        if (articleList != null){

            articleFlag = articleList != null && articleList.size() > 0;

            ll_list_one.setVisibility(articleFlag? View.VISIBLE: View.GONE);

            if (articleFlag){

                List<DestinatAggregatResponse.DataBean.EatBean.ArticleListBean> articleListBeans = articleList;

                // Only the first five entries reach the adapter: with 8 articles, subList(0, 5)
                // passes indices 0 to 4. subList is a view over the original list, not a copy.
                if (articleList.size() > 5) {

                    articleListBeans = articleListBeans.subList(0, 5);

                }

                oneAdapter.setData(articleListBeans);

            }

        }

        List<DestinatAggregatResponse.DataBean.EatBean.ShopListBean> shopList = data.getShopList();

        // Shop handling mirrors the article block: null skips it, an empty list hides ll_list_two,
        // and more than five entries are cut to five.
        if (shopList != null){

            eatFlag = shopList != null && shopList.size() > 0;

            ll_list_two.setVisibility(eatFlag? View.VISIBLE: View.GONE);

            if (eatFlag) {

                List<DestinatAggregatResponse.DataBean.EatBean.ShopListBean> shopListBeans = shopList;

                if (shopList.size() > 5) {

                    shopListBeans= shopListBeans.subList(0, 5);

                }

                eatAdapter.setData(shopListBeans);

            }

        }
        // The empty-state text appears only when neither flag is true; one non-empty list is
        // enough to show llEat.
        if (!articleFlag && !eatFlag){

            llEat.setVisibility(View.GONE);

            ivErrorOrNodata.setVisibility(View.VISIBLE);

        }else {

            llEat.setVisibility(View.VISIBLE);

            ivErrorOrNodata.setVisibility(View.GONE);

        }
    }

    @OnClick({R.id.tv_load_more, R.id.tv_load_more2})
    public void OnClick(View view){
        // tv_load_more opens BusinessActivity with the "recfood" key and a fixed title,
        // tv_load_more2 opens FoodListActivity, and any other id does nothing.
        switch (view.getId()){
            case R.id.tv_load_more:
                BusinessActivity.show(activity, "recfood","美食文章");
                break;
            case R.id.tv_load_more2:
                FoodListActivity.openMe(activity);
                break;

        }
    }
}
