/*
 * Fills an evaluation section of the hosting Activity with review rows built from ReviewItemsBean
 * data, or shows an empty placeholder when there are none. setData does all the work. It binds its
 * views on each call, trims the list to limit entries, and inflates one item_evaluate row per kept
 * review. Each row gets its own image adapter, fed with that review's image sources.
 */
package com.peltavik.www.zjcommon.block;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.ReviewItemsBean;
import com.peltavik.www.zjcommon.holder.ComplaintImageHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.widget.RatingBarView;

import java.util.ArrayList;
import java.util.List;

public class EvaluateInDetailBlock extends Block {
    LinearLayout llEvaluate;
    TextView tvScore;

    public EvaluateInDetailBlock(Context context) {
        super(context);

    }

    @Override
    protected void initView() {

    }

    /**
     * Cap on the number of rows shown. It is a field, so the min taken in setData is stored back.
     * Non-empty input never lowers it below 1, so with this starting value every call shows only
     * the first review.
     */
    int limit = 1;

    public void setData(List<ReviewItemsBean> data) {
        llEvaluate = findViewById(R.id.ll_evaluate);
        tvScore = findViewById(R.id.tv_score);


        // Null and empty lists are treated alike: the list container is hidden and the empty view
        // shown. The return comes before removeAllViews, so rows from an earlier call stay inside
        // the hidden container.
        boolean isEmpty = data == null || data.size() == 0;
        findViewById(R.id.ll_evaluates).setVisibility(isEmpty?View.GONE:View.VISIBLE);
        findViewById(R.id.tv_empty).setVisibility(isEmpty?View.VISIBLE:View.GONE);
        if (isEmpty) {
            return;
        }
        List<ReviewItemsBean> list = new ArrayList<>();
        // Example: five reviews with limit 1 give min(1, 5) = 1, so one row is built.
        limit = Math.min(limit, data.size());
        for (int i = 0; i < limit; i++) {
            list.add(data.get(i));
        }
        // Clears rows from an earlier call, so repeated setData calls replace the rows rather than
        // append to them.
        llEvaluate.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Inflated without attaching so the parent's layout params apply; the row is added
            // only after it has been filled, at the end of the loop.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_evaluate, llEvaluate, false);
            TextView tvPhone = view.findViewById(R.id.tv_phone);
            RatingBarView rb = view.findViewById(R.id.rb);
            TextView tvDate = view.findViewById(R.id.tv_date);
            TextView tvContent = view.findViewById(R.id.tv_content);
            RecyclerView recyclerView = view.findViewById(R.id.rv_pic);
            DefaultAdapter adapter = new DefaultAdapter() {
                @Override
                public BaseHolder getHolder() {
                    return new ComplaintImageHolder(EvaluateInDetailBlock.this.getContext());
                }
            };

            recyclerView.setAdapter(adapter);

            ReviewItemsBean reviewItemsBean = list.get(i);
            String username = reviewItemsBean.getUsername();
            double score = reviewItemsBean.getScore();
            String date = reviewItemsBean.getCreateDate();
            String content = reviewItemsBean.getContent();
            List<ReviewItemsBean.ProductImagesBeanX> pics = reviewItemsBean.getProductImages();

            tvPhone.setText(username);
            tvDate.setText(date);
            tvContent.setText(content);
            rb.setNum((float) score);
            // The score view is optional. When present it ends up showing the score of the last
            // row built; for example, 4.5 becomes "4.5分".
            if (tvScore != null) {
                tvScore.setText(score + "分");
            }

            List<String> strings = new ArrayList<>();
            for (int j = 0; j < pics.size(); j++) {
                String source = pics.get(j).getSource();
                strings.add(source);
            }
            adapter.setData(strings);
            llEvaluate.addView(view);
        }
    }
}
