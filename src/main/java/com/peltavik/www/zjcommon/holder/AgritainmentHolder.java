/*
 * Renders one listing from AgritainListBean in the item_hotel layout. setData builds the display
 * strings for name, review score, summary, price per person, straight-line distance and integrity
 * grade, then loads the image with Glide. The view fields are bound by ButterKnife in initView,
 * which has to run before setData.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.AgritainListBean;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.utils.DistanceUtil;
import com.peltavik.www.zjcommon.widget.SupreImageView;

public class AgritainmentHolder extends BaseHolder<AgritainListBean.DataBean.ListBean> {

    @InjectView(R.id.iv)
    SupreImageView iv;
    @InjectView(R.id.tv_grade)
    TextView tvGrade;
    @InjectView(R.id.rl)
    RelativeLayout rl;
    @InjectView(R.id.rl_right)
    RelativeLayout rlRight;
    @InjectView(R.id.iv_right)
    ImageView ivRight;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_score)
    TextView tvScore;
    @InjectView(R.id.tv_slogan)
    TextView tvSlogan;
    @InjectView(R.id.tv_distance)
    TextView tvDistance;
    @InjectView(R.id.tv_price)
    TextView tvPrice;
    private int id;
    /**
     * Last score text built by setData, kept after the views are filled.
     */
    private String score;
    private int mPosition;

    public AgritainmentHolder(Context context) {
        super(context, R.layout.item_hotel);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(AgritainListBean.DataBean.ListBean bean) {
        id = bean.getId();
        String imageUrl = bean.getImage();
        String name = bean.getName();
        int reviewCount = bean.getReviewCount();
        // With score 4.5 and no reviews the text is "4.5分  暂无评论" (no reviews yet); with 12 reviews
        // it becomes "4.5分  12条评论".
        if (reviewCount == 0)
            score = bean.getReviewedScore() + "分  暂无评论";
        else
            score = bean.getReviewedScore() + "分  " + reviewCount + "条评论";
        String slogan = bean.getSummary();
        // The price is shown as yuan per person, for example "￥88/人".
        String price = "￥" + bean.getPrice()+"/人";
        String grade = bean.getGrade();
        tvName.setText(name);
        tvScore.setText(score);
        tvSlogan.setText(slogan);
        tvPrice.setText(price);

        double distance = bean.getDistance();
        // The distance is cast to float and formatted by DistanceUtil, then prefixed with the
        // label for straight-line distance.
        String distanceStr = DistanceUtil.calcuDistance((float)distance*1);
        tvDistance.setText("直线距离"+distanceStr);
        // An empty or null grade hides the label, but the text is still set, so a null grade would
        // read "诚信null级" if the label became visible again.
        tvGrade.setVisibility(TextUtils.isEmpty(grade) ? View.GONE : View.VISIBLE);
        tvGrade.setText("诚信"+grade+"级");

        // An empty URL shows the default image directly, and the same image is Glide's placeholder
        // while a real URL loads.
        if (!TextUtils.isEmpty(imageUrl))
            Glide.with(getContext()).load(imageUrl).placeholder(R.mipmap.ima_default2).into(iv);
        else
            iv.setImageResource(R.mipmap.ima_default2);

    }


}
