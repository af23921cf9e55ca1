/*
 * Builds and fills the buy section of a destination page: a three-column grid of specialty
 * articles and a divided list of goods, plus a no-data text when neither has items. initView must
 * run before setData, which reads the injected views and the two adapters. The flags are fields,
 * so a null list keeps the flag and visibility set by the previous call. OnClick opens the
 * matching full list.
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
import com.peltavik.www.zhcommon.holder.DestinatFolkHolder;
import com.peltavik.www.zhcommon.holder.SpecialListsHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.speciality.SpecialListActivity;
import com.peltavik.www.zhcommon.spot.BusinessActivity;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.List;

public class WhatBuyFragment {
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @InjectView(R.id.ll_special_text)
    LinearLayout llSpecialText;
    @InjectView(R.id.ll_special_shop)
    LinearLayout llSpecialShop;
    @InjectView(R.id.ll_buy)
    LinearLayout llBuy;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;
    private DefaultAdapter adapter;
    private DefaultAdapter defaultAdapter;
    private Activity activity;
    private boolean articleflag;
    private boolean specialFlag;

    public View initView(Activity activity) {
        View view = LinearLayout.inflate(activity, R.layout.fragment_destina_buy, null);
        ButterKnife.inject(this, view);
        this.activity = activity;
        // Article grid rows use DestinatFolkHolder. WhatBuyFragment.this.activity names the field,
        // because the parameter of the same name shadows it.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new DestinatFolkHolder(WhatBuyFragment.this.activity);
            }
        };
        // Three columns with a spacing of 10, with the edges excluded.
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
        recyclerview.setAdapter(adapter);
        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new SpecialListsHolder(WhatBuyFragment.this.activity);
            }

        };

        // Goods rows are split by a divider of size 2 in the eaeaea color resource.
        recyclerview1.addItemDecoration(new DividerItemDecoration(this.activity, DividerItemDecoration.VERTICAL_LIST, 2, R.color.color_eaeaea));
        recyclerview1.setAdapter(defaultAdapter);
        return view;
    }

    public void setData(DestinatAggregatResponse.DataBean.BuyBean buyBean) {
        List articleList = buyBean.getArticleList();
        if (articleList != null) {
            articleflag = articleList != null && articleList.size() > 0;
            llSpecialText.setVisibility(articleflag ? View.VISIBLE : View.GONE);
            // The whole list goes to the adapter with no size cap.
            if (articleflag) {
                adapter.setData(articleList);
            }
        }
        List goodsList = buyBean.getGoodsList();
        if (goodsList != null) {
            specialFlag = goodsList != null && goodsList.size() > 0;
            llSpecialShop.setVisibility(specialFlag ? View.VISIBLE : View.GONE);
            if (specialFlag) {
                defaultAdapter.setData(goodsList);
            }
        }
        // The block shows when either flag is set. When both lists are empty, only the no-data
        // text shows.
        if(articleflag||specialFlag){
            llBuy.setVisibility(View.VISIBLE);
            ivErrorOrNodata.setVisibility(View.GONE);
        }else {
            llBuy.setVisibility(View.GONE);
            ivErrorOrNodata.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_load_more, R.id.tv_load_more1})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_load_more:
                // Opens the business list for the "localspecialty" type with its heading text.
                BusinessActivity.show(activity, "localspecialty", "特产文章");
                break;
            case R.id.tv_load_more1:
                SpecialListActivity.openMe(activity);
                break;
        }
    }
}
