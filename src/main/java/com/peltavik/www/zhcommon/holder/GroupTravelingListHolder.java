/*
 * Shows one group travel offer in a list, with its first photo, name, review count, star rating,
 * shop name, price and a grade badge, and opens the offer's detail screen on a row click. setData
 * accepts any object but fills the row only for GroupListResponse.DataBean. The id it stores as a
 * string is what onItemClick passes on.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.groupTraveling.GroupListResponse;
import com.peltavik.www.zhcommon.groupTraveling.GroupTravelingDetailActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.RatingBarView;

import java.util.List;

public class GroupTravelingListHolder extends BaseHolder<Object> implements OnItemClickListener {

    @InjectView(R.id.iv_photo)
    ImageView ivPhoto;                      //图片
    @InjectView(R.id.tv_name)
    TextView tvName;                        //名称
    @InjectView(R.id.tv_describe)
    TextView tvDescribe;                    //描述信息
    @InjectView(R.id.tv_price)
    TextView tvPrice;                       //价格 元/起
    @InjectView(R.id.tv_review_score)
    RatingBarView tvReviewScore;            //评分
    @InjectView(R.id.tv_shop_name)
    TextView tvShopName;
    @InjectView(R.id.tv_grade)
    ImageView tvGrade;                      //等级


    private String score;
    /**
     * Offer id as a string from the last matching setData; it stays unchanged when other data is
     * bound.
     */
    String id;

    public GroupTravelingListHolder(Context context) {
        super(context, R.layout.item_group_traveling_holder);
    }

    @Override
    public void initView(View view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(Object data) {
        if (data instanceof GroupListResponse.DataBean) {
            GroupListResponse.DataBean bean = (GroupListResponse.DataBean) data;
            id = bean.getId() + "";
            List<String> image = bean.getImage();
            String name = bean.getName();
            // The describe line shows the review count.
            String describe = bean.getReviewCount();
            float reviewScore = bean.getReviewedscore();
            String shopName = bean.getShopName();
            String price = bean.getPrice()+"";
            // Only the first image is shown. A null or empty list skips loading, so a recycled row
            // keeps its earlier photo.
            if (image != null && image.size()>0) {
                UIUtils.showImage(getContext(), image.get(0), ivPhoto);
            }
            // The badge is an icon, and only its visibility reflects the grade: any non-empty
            // grade string shows it, and an empty or null one hides it.
            if (!TextUtils.isEmpty(bean.getGrade())) {
                tvGrade.setVisibility(View.VISIBLE);
            } else {
                tvGrade.setVisibility(View.GONE);
            }
            tvName.setText(name);
            tvReviewScore.setNum(reviewScore);
            tvDescribe.setText(describe);
            tvShopName.setVisibility(View.VISIBLE);
            tvShopName.setText(shopName);
            tvPrice.setText(price);

        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder baseHolder, int position, Object data) {
        // The detail screen gets the id saved by setData, which is null if no matching data was
        // bound.
        GroupTravelingDetailActivity.openMe(getContext(),id);
    }
}
