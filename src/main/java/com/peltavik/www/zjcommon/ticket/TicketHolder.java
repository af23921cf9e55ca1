/*
 * Holds one row of a ticket list. `initView` keeps the row view and binds its children, and
 * `setData` fills the name, summary, price, image, level tag, review score and distance from a
 * list bean. `setData` also records the bean's id and stock flag, and `onItemClick` uses them to
 * open the ticket page or to show a toast that there is no stock.
 */
package com.peltavik.www.zjcommon.ticket;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.spot.SpotLevel;
import com.peltavik.www.zjcommon.utils.DistanceUtil;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;

public class TicketHolder extends BaseHolder<TicketListResponse.DataBean.ListBean> implements OnItemClickListener {

    @InjectView(R.id.iv)
    ImageView iv;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_slogan)
    TextView tv_slogan;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.tv_score)
    TextView tv_score;
    @InjectView(R.id.tv_score_desc)
    TextView tv_score_desc;
    @InjectView(R.id.tv_tag)
    TextView tv_tag;
    @InjectView(R.id.tv_distance)
    TextView tv_distance;
    private View parent;
    /**
     * Both `id` and `stock` come from the last `setData` call, so a reused holder acts on the bean
     * most recently bound to it.
     */
    private int id;
    private boolean stock;

    public TicketHolder(Context context) {
        super(context, R.layout.item_ticket);
    }

    @Override
    public void initView(View itemView) {
        // The row view is kept so that `setData` can color its background by stock.
        this.parent = itemView;
        ButterKnife.inject(this, itemView);
    }

    @Override
    public void setData(TicketListResponse.DataBean.ListBean bean) {
        String level = bean.getLevel();
        tv_name.setText(bean.getName());
        tv_slogan.setText(bean.getSummary());
        tv_price.setText("¥" + DoubleFormatTool.valueFormat(bean.getPrice()) + "起");
        UIUtils.showImage(getContext(), bean.getImage(), iv);
        // The tag is hidden when the level is empty. Otherwise the level value is turned into a
        // display name by `SpotLevel` and shown with a suffix.
        tv_tag.setVisibility(TextUtils.isEmpty(level) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(level)) {
            level = SpotLevel.getNameByValue(level);
            tv_tag.setText(level + "景区");
        }
        int reviewCount = bean.getReviewCount();
        // With no reviews, the score is shown with a no-comments note instead of a count.
        if (reviewCount == 0) {
            tv_score.setText(bean.getReviewedScore() + "分  暂无评论");
        } else {
            tv_score.setText(bean.getReviewedScore() + "分  " + reviewCount + "条评论");
        }
        id = bean.getId();
        float distance = bean.getDistance();
        // Multiplying by 1 leaves the float unchanged, and `DistanceUtil` formats it for display.
        String distanceStr = DistanceUtil.calcuDistance((float) (distance * 1));
        tv_distance.setText("直线距离" + distanceStr);
        this.stock = bean.isStock();
        // Rows in stock get a white background, and rows without stock get gray.
        if (stock) {
            parent.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            parent.setBackgroundColor(Color.parseColor("#bbbbbb"));
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object item) {
        // Rows without stock open nothing and only show a toast.
        if (stock) {
            TicketActivity.show(getContext(), id);
        } else {
            ToastUtils.showToast(getContext(), "暂无库存");
        }
    }
}
