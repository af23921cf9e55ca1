/*
 * Fills one home-page food row from a food list bean and opens the food detail screen when the row
 * is clicked. The base holder inflates item_home_food2, initView binds the annotated fields with
 * ButterKnife, and setData shows the cover, name, star score, review count, price and distance.
 * onItemClick reads the id from the bean saved by setData, so setData has to run before a click is
 * handled.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.IndexDataBean;
import com.peltavik.www.zhcommon.food.FoodDetailActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.DoubleFormatTool;
import com.peltavik.www.zhcommon.utils.UIUtils;

/**
 * 首页美食
 */
public class HomeFoodHolder extends BaseHolder<IndexDataBean.DataBean.FoodListBean.ListBeanXXXXX> implements OnItemClickListener {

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
    /**
     * Bean from the last setData, read by onItemClick.
     */
    IndexDataBean.DataBean.FoodListBean.ListBeanXXXXX foodBean;

    public HomeFoodHolder(Context context) {
        super(context, R.layout.item_home_food2);
    }

    @Override
    public void initView(View convertView) {
        ButterKnife.inject(this, convertView);
    }

    /**
     * Keeps the bean for the click handler. Any exception while formatting or setting text is only
     * logged. The text fields are cleared first, so the fields after the failing one stay blank
     * instead of showing the previous item's text.
     */
    @Override
    public void setData(IndexDataBean.DataBean.FoodListBean.ListBeanXXXXX data) {
        foodBean = data;
        // The image load sits outside the try block, so an exception from it is not caught here.
        UIUtils.showImage(getContext(), data.getCover(), ivPhoto);
        tvName.setText("");
        tvScore.setText("");
        tvScoreDescript.setText("");
        tvPrice.setText("");
        tvDistance.setText("");
        try {
           tvName.setText(data.getName());
            // The score is formatted by DoubleFormatTool and followed by 星, the star character.
            tvScore.setText(DoubleFormatTool.valueFormat(data.getReviewedscore()) + "星");
            tvScoreDescript.setText(data.getReviewCount());
            // Price uses the same formatter with no suffix.
            tvPrice.setText(DoubleFormatTool.valueFormat(data.getPrice()));
            String distanceS = data.getDistance();
            tvDistance.setText(distanceS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object t) {
        FoodDetailActivity.openMe(getContext(), foodBean.getId());
    }
}
