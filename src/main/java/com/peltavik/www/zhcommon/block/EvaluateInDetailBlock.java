/*
 * Fills a list container in the hosting Activity with rows for at most five reviews. It swaps
 * between the list and an empty-state image depending on whether there is any data. All the work
 * happens in setData. Each call inflates a fresh row per review and fills in the name, date, text,
 * rating and avatar. It also fills a picture grid built from the review's comma-separated image
 * string.
 */
package com.peltavik.www.zhcommon.block;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.ReviewItemsBean;
import com.peltavik.www.zhcommon.holder.ComplaintImageHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.CircleImageView;
import com.peltavik.www.zhcommon.widget.RatingBarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EvaluateInDetailBlock extends Block {

    LinearLayout llEvaluate;

    public EvaluateInDetailBlock(Context context) {
        super(context);
    }

    public void setData(List<ReviewItemsBean> data) {
        llEvaluate = findViewById(R.id.ll_evaluate);
        // True when there are no reviews. In that case the list and the "more" view are hidden and
        // the empty-state image is shown.
        boolean isVisiblePic = data == null || data.size() == 0;
        llEvaluate.setVisibility(isVisiblePic ? View.GONE : View.VISIBLE);
        findViewById(R.id.iv_no_recommend).setVisibility(isVisiblePic ? View.VISIBLE :
                View.GONE);
        findViewById(R.id.tv_more).setVisibility(isVisiblePic ? View.GONE :
                View.VISIBLE);
        if (isVisiblePic)
            return;
        List<ReviewItemsBean> shownReviews = new ArrayList<>();
        // show at most the first five reviews
        List<ReviewItemsBean> list = (data != null && data.size() > 5) ? data.subList(0, 5) : data;
        for (int i = 0; i < list.size(); i++) {
            shownReviews.add(list.get(i));
        }
        // Cleared first so that repeated setData calls replace the rows rather than stacking them.
        llEvaluate.removeAllViews();
        for (int i = 0; i < shownReviews.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_evaluate,
                    llEvaluate, false);
            TextView tvPhone = view.findViewById(R.id.tv_phone);
            RatingBarView ratingBarView = view.findViewById(R.id.rb);
            TextView tvDate = view.findViewById(R.id.tv_date);
            TextView tvContent = view.findViewById(R.id.tv_content);
            RecyclerView rvPic = view.findViewById(R.id.rv_pic);
            View evaView = view.findViewById(R.id.eva_view);
            CircleImageView ivHead = view.findViewById(R.id.iv_head);
            // Hides the separator on the last row only, so a separator appears between each pair
            // of rows.
            if (i == (shownReviews.size() - 1)) {
                evaView.setVisibility(View.GONE);
            } else {
                evaView.setVisibility(View.VISIBLE);
            }
            // Each row gets its own adapter instance, which keeps the picture grids of different
            // reviews apart.
            DefaultAdapter<String> adapter = new DefaultAdapter<String>() {
                @Override
                public BaseHolder getHolder() {
                    return new ComplaintImageHolder(EvaluateInDetailBlock.this.getContext());
                }
            };
            rvPic.setAdapter(adapter);
            ReviewItemsBean reviewItemsBean = shownReviews.get(i);
            String username = reviewItemsBean.getUsername();
            double score = reviewItemsBean.getScore();
            String createdate = reviewItemsBean.getCreatedate();
            String content = reviewItemsBean.getContent();
            String imgpath = reviewItemsBean.getImgpath();
            // The avatar is hidden when there is no path. Because every row is freshly inflated,
            // no hidden state carries over from earlier calls.
            if (!TextUtils.isEmpty(imgpath))
                UIUtils.showImage(getContext(), imgpath, ivHead);
            else ivHead.setVisibility(View.GONE);
            String productimages = reviewItemsBean.getProductimages();
            // Falls back to the phone number when the username is null or empty.
            if (TextUtils.isEmpty(username)) tvPhone.setText(reviewItemsBean.getPhone());
            else tvPhone.setText(username);
            tvDate.setText(createdate);
            tvContent.setText(content);
            ratingBarView.setNum((float) score);
            List<String> picList = new ArrayList<>();
            if (!TextUtils.isEmpty(productimages)) {
                // Splits on commas, so "a.jpg,b.jpg" yields two entries. String.split drops
                // trailing empty pieces, but an empty middle piece such as in "a,,b" stays as an
                // empty string.
                List<String> pics = Arrays.asList(productimages.split(","));
                for (int j = 0; j < pics.size(); j++) {
                    picList.add(pics.get(j));
                }
            }
            // picList is empty when productimages is empty, so that row's grid gets no pictures.
            adapter.setData((List) picList);
            llEvaluate.addView(view);
        }
    }

    /**
     * Nothing is looked up at construction, and setData finds ll_evaluate and the other views
     * again on every call.
     */
    @Override
    protected void initView() {

    }
}
