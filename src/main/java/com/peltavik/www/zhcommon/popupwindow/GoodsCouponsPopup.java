/*
 * A bottom sheet that lists a product's coupons. onCreate fills the RecyclerView from the list
 * given to the constructor, using one CouponsHolder row per entry, and separates the rows with
 * 10dp dividers. No click handling is added, so the sheet only displays the coupons.
 */
package com.peltavik.www.zhcommon.popupwindow;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.CouponsListBean;
import com.peltavik.www.zhcommon.holder.CouponsHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.List;

public class GoodsCouponsPopup extends BottomPopupView {

    private Activity context;
    List<CouponsListBean.DataBean.ListBean> list;

    public GoodsCouponsPopup(Activity context, List<CouponsListBean.DataBean.ListBean> list) {
        super(context);
        this.context = context;
        this.list = list;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        DefaultAdapter defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new CouponsHolder(context);
            }
        };
        // The divider height is 10dp converted to pixels for the screen density, drawn with the
        // color_ffffff resource.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL_LIST,UIUtils.dip2px(context,10),R.color.color_ffffff));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(defaultAdapter);
        // The data is handed over after the layout manager and adapter are attached, so the rows
        // are laid out from the start.
        defaultAdapter.setData(list);

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        // Uses the same layout as GoodsOrderCouponsPopup, which changes that layout's title.
        return R.layout.layout_goods_detail_coupons;
    }

}
