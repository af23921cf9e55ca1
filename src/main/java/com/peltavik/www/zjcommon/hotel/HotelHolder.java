/*
 * Fills one hotel row of a RecyclerView list from a ListBean and opens that hotel's detail screen
 * when the row is clicked. The BaseHolder constructor takes the item_hotel layout and initView
 * binds its views through ButterKnife. setData writes each bean into those views and keeps the
 * hotel id in a field that onItemClick later reads.
 */
package com.peltavik.www.zjcommon.hotel;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.DistanceUtil;
import com.peltavik.www.zjcommon.widget.SupreImageView;

public class HotelHolder extends BaseHolder<HotelListResponse.DataBean.ListBean> implements OnItemClickListener {
    @InjectView(R.id.iv)
    SupreImageView iv;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_score)
    TextView tv_score;
    @InjectView(R.id.tv_slogan)
    TextView tv_slogan;
    @InjectView(R.id.tv_distance)
    TextView tv_distance;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.iv_right)
    ImageView iv_right;
    @InjectView(R.id.tv_grade)
    TextView tv_grade;
    /**
     * Id of the bean last passed to setData; onItemClick opens the detail screen for this id.
     */
    int id;
    private String score;

    public HotelHolder(Context context) {
        super(context, R.layout.item_hotel);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(HotelListResponse.DataBean.ListBean bean) {
        id = bean.getId();
        String imageUrl = bean.getImage();
        String name = bean.getName();
        int count = bean.getReviewCount();
        // A review count of zero replaces the count with a no-reviews note. For example, score 4.5
        // with count 0 gives "4.5分  暂无评论", and with count 12 it gives "4.5分  12条评论".
        if (count == 0) {
            score = bean.getReviewedScore() + "分  暂无评论";
        } else {
            score = bean.getReviewedScore() + "分  " + count + "条评论";
        }
        String slogan = bean.getSummary();
        String price = "￥" + bean.getPrice();
        String grade = bean.getGrade();
        tv_name.setText(name);
        tv_score.setText(score);
        tv_price.setText(price);
        // In-stock hotels show the price in red and others in grey; iv_right below is shown only
        // for hotels not in stock.
        tv_price.setTextColor(bean.isIsStock() ? Color.parseColor("#ff0000") : Color.parseColor("#cccccc"));
        int distance = bean.getDistance();
        String calcuDistance = DistanceUtil.calcuDistance(distance * 1.0f);
        tv_distance.setText("直线距离" + calcuDistance);
        // An empty grade hides the label, though its text is still set.
        tv_grade.setVisibility(TextUtils.isEmpty(grade) ? View.GONE : View.VISIBLE);
        tv_grade.setText("诚信" + grade + "级");

        // With no URL the placeholder is set directly, so a reused row does not keep the previous
        // hotel's image.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(getContext()).load(imageUrl).placeholder(R.mipmap.ima_default2).into(iv);
        } else {
            iv.setImageResource(R.mipmap.ima_default2);
        }
        iv_right.setVisibility(bean.isIsStock() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, BaseHolder baseHolder, int position, Object data) {
        HotelDetailActivity.show(getContext(), id);
    }
}
