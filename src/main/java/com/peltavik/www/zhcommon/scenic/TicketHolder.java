/*
 * Draws one ticket in the list and opens its spot page on click. The constructor gives the row
 * layout to BaseHolder, and initView keeps the row view and binds the fields. setData fills the
 * fields from a DataBean and stores the id that onItemClick later uses.
 */
package com.peltavik.www.zhcommon.scenic;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.TicketListNewResponse;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zhcommon.utils.DoubleFormatTool;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class TicketHolder extends BaseHolder<TicketListNewResponse.DataBean> implements OnItemClickListener {
    @InjectView(R.id.iv)
    ImageView iv;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.tv_score)
    TextView tv_score;
    @InjectView(R.id.tv_tag)
    TextView tv_tag;
    @InjectView(R.id.tv_distance)
    TextView tv_distance;
    /**
     * Overwritten on each bind, so a reused holder opens whichever item it last showed.
     */
    private int id;
    @InjectView(R.id.rb_star)
    RatingBarView rb_star;

    private boolean stock;
    private View parent;

    public TicketHolder(Context context) {
        super(context, R.layout.item_scenic);
    }

    @Override
    public void initView(View itemView) {
        // Kept so setData can recolour the whole row, which means setData must run after initView.
        this.parent = itemView;
        ButterKnife.inject(this, itemView);

    }

    @Override
    public void setData(TicketListNewResponse.DataBean item) {
        String level = item.getLevel();
        tv_name.setText(item.getName());
        // The price is formatted by DoubleFormatTool, with a currency sign in front and a suffix
        // after it.
        tv_price.setText("¥" + DoubleFormatTool.valueFormat(item.getPrice()) + "起");
        UIUtils.showImage(getContext(), item.getCover(), iv);
        // An empty or null level hides the tag. The text is set only when there is a level, so a
        // hidden tag keeps its old text.
        tv_tag.setVisibility(TextUtils.isEmpty(level) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(level)) {
            tv_tag.setText(level);
        }
        float reviewedscore = item.getReviewedscore();
        rb_star.setNum(reviewedscore);
        String reviewCount = item.getReviewCount();
        tv_score.setText(reviewCount);

        id = item.getId();
        String distance = item.getDistance();
        tv_distance.setText(distance);
        stock = item.isIsStock();
        // Rows without stock get a grey background and the rest get white. Both branches set a
        // colour because the view may be reused from another item.
        if (stock) {
            parent.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            parent.setBackgroundColor(Color.parseColor("#cccccc"));
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object item) {
        ScenicSpotActivity.openMe(getContext(), id + "");


    }
}
