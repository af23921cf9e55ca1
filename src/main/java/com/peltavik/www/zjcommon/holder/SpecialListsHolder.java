/*
 * Shows one entry of a specialty shop list and opens the product's detail screen when the row is
 * tapped. initView binds the views and fixes the score and "into" visibility once. setData builds
 * the sales and review text, the starting price and the credit grade label, and caches the id for
 * onItemClick.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.SpecialShopListBean;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.speciality.SpecialDetailActivity;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.SupreImageView;

public class SpecialListsHolder extends BaseHolder<SpecialShopListBean.DataBean.ListBean> implements OnItemClickListener {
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
    @InjectView(R.id.tv_grade)
    TextView tv_grade;

    public SpecialListsHolder(Context context) {
        super(context, R.layout.item_special_list_holder);
    }

    @Override
    public void initView(View contentView) {
        ButterKnife.inject(this, contentView);
        // The score block stays hidden and tvInto visible, because setData never changes them.
        llScore.setVisibility(View.GONE);
        tvInto.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(SpecialShopListBean.DataBean.ListBean o) {
        UIUtils.showImage(getContext(), o.getImage(), ivPhoto);
        tvName.setText(o.getName());
        int sales = o.getSales();
        o.getPraiseRate();
        int reviewCount = o.getReviewCount();
        // With no reviews the text ends with the "no reviews yet" phrase. Otherwise the count is
        // shown: for example, 8 sales and 3 reviews gives "8人购买  3条评论".
        if (reviewCount==0){
            tvDescribe.setText(sales + "人购买" + "  暂无评论");
        }else {
            tvDescribe.setText(sales + "人购买" + "  " + reviewCount + "条评论");
        }
        // The price is followed by "起", marking it as a starting price.
        tvPrice.setText(DoubleFormatTool.valueFormat(o.getPrice()) + "起");
        this.id = o.getId();
        String credit = o.getCredit();
        // The grade is hidden when credit is empty or the literal text "null". It is still set
        // every time, so a credit of "3" shows "诚信3级".
        tv_grade.setVisibility(TextUtils.isEmpty(credit) || TextUtils.equals("null", credit) ? View.GONE : View.VISIBLE);
        tv_grade.setText("诚信"+credit+"级");
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        SpecialDetailActivity.openMe(getContext(), id);
    }
}
