/*
 * Fills a food-shop list row with photo, name, summary, review score and count, formatted
 * distance, integrity grade and per-person price, and opens that shop's detail screen on click.
 * initView makes the row full width with wrapped height before binding the views through
 * ButterKnife. setData then writes every view and stores the shop id that onItemClick passes on.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.FoodShopListBean;
import com.peltavik.www.zjcommon.food.FoodDetailActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.DistanceUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;

public class FoodListHolder extends BaseHolder<FoodShopListBean.DataBean.ListBean> implements OnItemClickListener {

    @InjectView(R.id.iv_photo)
    ImageView ivPhoto;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_describe)
    TextView tvDescribe;
    @InjectView(R.id.tv_distance)
    TextView tvDistance;
    @InjectView(R.id.tv_price)
    TextView tvPrice;
    @InjectView(R.id.tv_score)
    TextView tvScore;
    @InjectView(R.id.tv_score_descript)
    TextView tvScoreDescript;
    @InjectView(R.id.tv_grade)
    TextView tv_grade;

    private int id;

    public FoodListHolder(Context context) {
        super(context, R.layout.item_food_list_holder);
    }

    @Override
    public void initView(View view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(FoodShopListBean.DataBean.ListBean listBean) {
        UIUtils.showImage(getContext(), listBean.getImage(), ivPhoto);
        tvName.setText(listBean.getName());
        tvDescribe.setText(listBean.getSummary());
        int reviewNum = listBean.getReviewCount();
        // With zero reviews the score line shows the score followed by 暂无评论 (no reviews yet);
        // otherwise it shows the count, e.g. score 4.5 with 12 reviews gives "4.5分  12条评论".
        if (reviewNum == 0) {
            tvScore.setText(listBean.getReviewedScore() + "分  " + "暂无评论");

        } else {
            tvScore.setText(listBean.getReviewedScore() + "分  " + reviewNum + "条评论");
        }
        float distance = listBean.getDistance();
        // The raw distance is formatted by DistanceUtil.calcuDistance, which decides its units and
        // rounding.
        String distanceStr = DistanceUtil.calcuDistance(distance);
        tvDistance.setText(distanceStr);

        String  grade =  listBean. getGrade();
         //认证等级
        tv_grade.setVisibility(TextUtils.isEmpty(grade)?View.GONE:View.VISIBLE);
        // The text is set even when the grade is empty and the view hidden; grade 3 gives "诚信3级",
        // read as integrity level 3.
        tv_grade.setText("诚信"+grade+"级");

        // The price is followed by /人, meaning per person, e.g. 60 gives "60/人".
        tvPrice.setText(listBean.getPrice() + "/人");
        id = listBean.getId();
    }


    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        FoodDetailActivity.openMe(getContext(), id);
    }
}
