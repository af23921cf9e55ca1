/*
 * Shows one review as a list row. initView binds the views and attaches an inner adapter of
 * ComplaintImageHolder items to the row's picture list. setData then fills the text views and the
 * rating, and hands the review's image URLs to that adapter. setData uses the adapter and views
 * set in initView, so initView must run first.
 */
package com.peltavik.www.zjcommon.hotel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.ProductImagesBean;
import com.peltavik.www.zjcommon.holder.ComplaintImageHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.widget.RatingBarView;

import java.util.ArrayList;
import java.util.List;

public class EvaluateHolder extends BaseHolder<EvaluateListResponse.DataBean.ListBean> {

    @InjectView(R.id.tv_phone)
    TextView tv_phone;

    @InjectView(R.id.rb)
    RatingBarView rb;

    @InjectView(R.id.tv_date)
    TextView tv_date;

    @InjectView(R.id.tv_content)
    TextView tv_content;

    @InjectView(R.id.rv_pic)
    RecyclerView recyclerView;

    DefaultAdapter adapter;

    /**
     * Passes the item_evaluate layout to BaseHolder; the views are bound later, in initView.
     */
    public EvaluateHolder(Context context) {
        super(context, R.layout.item_evaluate);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new ComplaintImageHolder(EvaluateHolder.this.getContext());
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setData(EvaluateListResponse.DataBean.ListBean data) {
        String nickname = data.getNickname();
        float score = data.getScore();
        String over_time = data.getOver_time();
        String content = data.getContent();
        List<ProductImagesBean> productImagesBeans = data.getProductImages();
        // Collects each image's source string; a null image list leaves urlStrs empty, and that
        // empty list is still passed to the adapter.
        List<String> urlStrs = new ArrayList<>();
        if(productImagesBeans != null) {
            for (ProductImagesBean productImage : productImagesBeans) {
                urlStrs.add(productImage.getSource());
            }
        }
        // The raw List cast lets a List<String> go to the adapter's untyped setData.
        adapter.setData((List) urlStrs);
        tv_phone.setText(nickname);
        tv_date.setText(over_time);
        tv_content.setText(content);
        rb.setNum(score);
    }
}
