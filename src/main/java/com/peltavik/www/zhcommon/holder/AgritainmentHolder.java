/*
 * Fills one agritainment row from a list bean with its name, summary, price per person, grade
 * badge, straight-line distance and image, using a placeholder when there is no image. initView
 * binds the views once, and setData runs for each entry bound to the row.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.AgritainListBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.utils.DistanceUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SupreImageView;

/**
 * 农家乐
 */

public class AgritainmentHolder extends BaseHolder<AgritainListBean.DataBean.ListBean> {
    @InjectView(R.id.iv)
    SupreImageView iv;
    @InjectView(R.id.tv_grade)
    TextView tvGrade;
    @InjectView(R.id.iv_right)
    ImageView ivRight;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_slogan)
    TextView tvSlogan;
    @InjectView(R.id.tv_distance)
    TextView tvDistance;
    @InjectView(R.id.tv_price)
    TextView tvPrice;
    private int id;
    private String score;
    private int mPosition;


    public AgritainmentHolder(Context context) {
        super(context, R.layout.item_hotel);
    }


    @Override
    public void initView(View contentView) {
        // The row is inflated without a parent: it is given the list's width here.
        contentView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, contentView);
    }

    @Override
    public void setData(final AgritainListBean.DataBean.ListBean bean) {
        id = bean.getId();
        String image = bean.getImage();
        String name = bean.getName();

        int reviewCount = bean.getReviewCount();
        // The score text is the reviewed score plus "分", then either a no-reviews note or the
        // count. A score of 4.5 with 12 reviews gives "4.5分  12条评论".
        if (reviewCount == 0) {
            score = bean.getReviewedScore() + "分" + "  " + "暂无评论";
        } else {
            score = bean.getReviewedScore() + "分" + "  " + reviewCount + "条评论";
        }

        String slogan = bean.getSummary();
        String price = "￥" + bean.getPrice() + "/人";
        String grade = bean.getGrade();
        tvName.setText(name);
        tvSlogan.setText(slogan);
        tvPrice.setText(price);


        // The distance is narrowed to float before DistanceUtil.calcuDistance turns it into the
        // text shown after "直线距离".
        float distance = (float) bean.getDistance();
        String distanceText = DistanceUtil.calcuDistance(distance * 1f);


        tvDistance.setText("直线距离" + distanceText);


        // An empty or null grade hides the badge, but the text is still set, so a later non-empty
        // grade only needs the visibility change.
        tvGrade.setVisibility(TextUtils.isEmpty(grade) ? View.GONE : View.VISIBLE);
        tvGrade.setText("诚信" + grade + "级" );
        // An empty or null image URL shows the built-in placeholder instead of calling the loader.
        // This also replaces any image left over from an entry previously bound to this row.
        if (!TextUtils.isEmpty(image)) {
            UIUtils.showImage(getContext(), image, iv);

        } else {
            iv.setImageResource(R.mipmap.ima_default2);
        }
    }



}
