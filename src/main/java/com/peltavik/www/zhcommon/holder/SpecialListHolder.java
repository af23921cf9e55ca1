/*
 * Shows one specialty product in a list and opens its detail screen when the item is clicked.
 * initView binds the views through ButterKnife and switches the layout to its product form by
 * hiding the score row and showing tvInto. setData fills the image, name, sales text and price,
 * and it remembers the product id, which onItemClick passes to SpecialDetailActivity.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.SpecialListItemBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.speciality.SpecialDetailActivity;
import com.peltavik.www.zhcommon.utils.DoubleFormatTool;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SupreImageView;

/**
 * 特产列表
 */
public class SpecialListHolder extends BaseHolder<SpecialListItemBean> implements OnItemClickListener {
    @InjectView(R.id.iv_photo)
    SupreImageView ivPhoto;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_describe)
    TextView tvDescribe;
    @InjectView(R.id.tv_score)
    TextView tvScore;
    @InjectView(R.id.tv_score_descript)
    TextView tvScoreDescript;
    @InjectView(R.id.ll_score)
    LinearLayout llScore;
    @InjectView(R.id.tv_into)
    TextView tvInto;
    @InjectView(R.id.tv_price)
    TextView tvPrice;

    private int id;

    public SpecialListHolder(Context context) {
        super(context, R.layout.item_group_traveling_holder);
    }

    @Override
    public void initView(View contentView) {
        // Full width, with the height taken from the content. The params must be set before
        // inject, which only reads views.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, contentView);
        // The score row is hidden and tvInto is shown once, at view creation, not on each bind.
        llScore.setVisibility(View.GONE);
        tvInto.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(SpecialListItemBean dataBean) {
        UIUtils.showImage(this.getContext(), dataBean.getImage(), ivPhoto);
        tvName.setText(dataBean.getName());//商品名字
        // Sales count and good rate are joined with fixed Chinese labels; for example, sales 35
        // and a rate of 98 give "35人购买 好评率98".
        tvDescribe.setText(dataBean.getSales() +"人购买"+" 好评率"+dataBean.getGoodRate());
        // Price text comes from DoubleFormatTool.valueFormat, and no currency sign is added here.
        tvPrice.setText( DoubleFormatTool.valueFormat(dataBean.getPrice()));
        // Kept for onItemClick. It holds the id from the most recent setData.
        id = dataBean.getId();
    }

    /**
     * The click arguments are ignored, and the detail screen opens for the id stored by setData.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, BaseHolder holder, int position, Object value) {
        SpecialDetailActivity.openMe(getContext(), id);
    }
}
