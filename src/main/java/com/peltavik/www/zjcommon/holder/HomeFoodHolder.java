/*
 * Shows a food listing on the home screen (photo, name, star score, review text, summary,
 * formatted price and distance) and opens its detail screen on tap. setData keeps the bound item
 * in beanXXXXX so onItemClick can read its id later, which means the row must be bound before a
 * tap.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.IndexDataBean;
import com.peltavik.www.zjcommon.food.FoodDetailActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.DistanceUtil;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.UIUtils;

public class HomeFoodHolder extends BaseHolder<IndexDataBean.DataBean.DeliciousFoodListBean.FoodDataBean.ListBean> implements OnItemClickListener {
    @InjectView(R.id.iv_photo)
    ImageView ivPhoto;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_score)
    TextView tvScore;
    @InjectView(R.id.tv_score_descript)
    TextView tvScoreDescript;
    @InjectView(R.id.tv_aword)
    TextView tvAword;
    @InjectView(R.id.tv_price)
    TextView tvPrice;
    @InjectView(R.id.tv_distance)
    TextView tvDistance;
    IndexDataBean.DataBean.DeliciousFoodListBean.FoodDataBean.ListBean beanXXXXX;
    public HomeFoodHolder(Context context) {
        super(context, R.layout.item_home_food2);
    }

    @Override
    public void initView(View v) {
        ButterKnife.inject(this, v);
    }

    @Override
    public void setData(IndexDataBean.DataBean.DeliciousFoodListBean.FoodDataBean.ListBean data) {
        beanXXXXX = data;
        // The image loads before the try block, so a failure while filling the text fields does
        // not stop the photo from showing.
        UIUtils.showImage(getContext(), data.getImage(), ivPhoto);

        // An exception in any step is printed and the steps after it are skipped; views not yet
        // set keep their previous text.
        try {
            tvName.setText(data.getName());
            // The score is formatted by DoubleFormatTool and gets the suffix 星.
            tvScore.setText(DoubleFormatTool.valueFormat(data.getReviewedScore()) + "星");
            tvScoreDescript.setText(data.getReviewedText());
            tvAword.setText(data.getSummary());
            tvPrice.setText(DoubleFormatTool.valueFormat(data.getPrice()));
            // DistanceUtil turns the raw float distance into display text.
            float distance = data.getDistance();//处理距离
            String distanceStr = DistanceUtil.calcuDistance(distance);
            tvDistance.setText(distanceStr);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // Uses the item stored by the last setData.
        FoodDetailActivity.openMe(getContext(), beanXXXXX.getId());
    }
}
