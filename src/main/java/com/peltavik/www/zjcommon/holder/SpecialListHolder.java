/*
 * Shows one specialty product in a recycler row and opens its detail screen when the row is
 * tapped. initView fixes the row's layout and which views are visible once. setData fills the
 * image, name, sales text and price, and keeps the product id that onItemClick later uses.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.SpecialListItemBean;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.speciality.SpecialDetailActivity;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.SupreImageView;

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
        // Width MATCH_PARENT and height WRAP_CONTENT are set before injection, so the row fills
        // the list's width whatever parent the layout was inflated against.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, contentView);
        // The score block stays hidden and tvInto shown for this holder's lifetime, because
        // setData never changes either.
        llScore.setVisibility(View.GONE);
        tvInto.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(SpecialListItemBean o) {
        UIUtils.showImage(getContext(), o.getImage(), ivPhoto);
        tvName.setText(o.getName());
        // Combines the sales count and good-rate value. For example, 12 sales shows as "12人购买 好评率"
        // followed by the rate.
        tvDescribe.setText(o.getSales()+"人购买" + " 好评率"+o.getGoodRate());
        tvPrice.setText(DoubleFormatTool.valueFormat(o.getPrice()));
        // Kept so a row tap opens the last product bound to this holder.
        this.id = o.getId();
    }


    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        SpecialDetailActivity.openMe(getContext(), id);
    }
}
