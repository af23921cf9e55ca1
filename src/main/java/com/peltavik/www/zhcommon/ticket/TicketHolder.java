/*
 * Fills one row of a ticket-shop list from a response entry: name, starting price, cover image,
 * level tag, rating, review count and distance. The row gets a grey background when isIsStock is
 * false. setData stores the entry's id so that a tap on the row opens TicketActivity for that
 * shop. initView must run before setData because it keeps the root view and fills the view fields
 * that setData writes to.
 */
package com.peltavik.www.zhcommon.ticket;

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
import com.peltavik.www.zhcommon.utils.DoubleFormatTool;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.RatingBarView;

/**
 * 门票列表holder
 */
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
    @InjectView(R.id.rb_star)
    RatingBarView rb_star;
    /**
     * Overwritten by each setData call, so a click opens the entry bound most recently.
     */
    private int id;
    private View parent;
    private boolean stock;

    public TicketHolder(Context context) {
        super(context, R.layout.item_ticket);
    }

    @Override
    public void initView(View view) {
        parent = view;
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(TicketListNewResponse.DataBean data) {

        String level = data.getLevel();
        tv_name.setText(data.getName());
        // The price is formatted by DoubleFormatTool, then prefixed and suffixed, for example "88"
        // becomes "¥88起".
        tv_price.setText("¥" + DoubleFormatTool.valueFormat(data.getPrice()) + "起");
        UIUtils.showImage(getContext(), data.getCover(), iv);
        // The tag is hidden when the level is null or empty. Its text is set only when shown, so a
        // hidden tag keeps its previous text.
        tv_tag.setVisibility(TextUtils.isEmpty(level) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(level))
            tv_tag.setText(level);
        float num = data.getReviewedscore();
        rb_star.setNum(num);
        String reviewCount = data.getReviewCount();
        tv_score.setText(reviewCount);
        id = data.getId();
        String distance = data.getDistance();
        tv_distance.setText(distance);
        stock = data.isIsStock();
        // White when the entry is in stock, grey otherwise. Both branches set a colour, so a
        // reused row never keeps the wrong one.
        if (stock) {
            parent.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            parent.setBackgroundColor(Color.parseColor("#cccccc"));
        }

    }

    @Override
    public void onItemClick(RecyclerView recyclerView, BaseHolder baseHolder, int position, Object object) {
        // Uses the id stored by the last setData. The position and object arguments are not read.
        TicketActivity.show(getContext(), id);
    }
}
