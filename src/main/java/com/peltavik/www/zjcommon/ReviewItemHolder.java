/*
 * Builds one review row. onCreate inflates the row layout and binds its views, then init fills the
 * text, the rating and a nested image list from one ReviewItemsBean. init relies on onCreate
 * having run first, because it writes to the bound views and hands the stored activity to each
 * image holder. ReviewItemsHolder creates one of these for each review it shows.
 */
package com.peltavik.www.zjcommon;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.bean.ReviewItemsBean;
import com.peltavik.www.zjcommon.holder.ComplaintImageHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.widget.RatingBarView;

import java.util.ArrayList;
import java.util.List;

public class ReviewItemHolder {

    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    @InjectView(R.id.rb)
    RatingBarView rb;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.tv_content)
    TextView tvContent;
    @InjectView(R.id.rv_pic)
    RecyclerView rvPic;
    Activity activity;

    public View onCreate(Activity activity) {
        // Inflated with no parent, so the root's layout params are not applied until the caller
        // adds the view to a container.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_evaluate, null);
        this.activity = activity;
        ButterKnife.inject(ReviewItemHolder.this, view);

        return view;
    }

    public void init(ReviewItemsBean reviewItemsBean) {
        tvPhone.setText(reviewItemsBean.getUsername());
        rb.setNum((float) reviewItemsBean.getScore());
        tvDate.setText(reviewItemsBean.getCreateDate());
        tvContent.setText(reviewItemsBean.getContent());
        // Each init call makes a fresh adapter whose rows are ComplaintImageHolder instances built
        // from the activity saved in onCreate.
        DefaultAdapter adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new ComplaintImageHolder(activity);
            }
        };
        rvPic.setAdapter(adapter);
        //设置图片
        List<ReviewItemsBean.ProductImagesBeanX> productImages = reviewItemsBean.getProductImages();
        List<String> images = new ArrayList<>();
        for (int j = 0; j < productImages.size(); j++) {
            ReviewItemsBean.ProductImagesBeanX productImagesBean = productImages.get(j);
            String source = productImagesBean.getSource();
            images.add(source);
        }
        adapter.setData(images);
    }
}
