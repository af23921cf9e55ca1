/*
 * Shows a hot-recommendation or ranking shop in the food list row layout, adds a TOP tag for the
 * first positions, and opens the shop's detail page on tap. initView injects the views, shows the
 * tag, and hides the description while keeping its space. setData fills the row from either record
 * type, stores the id and sets the tag from getAdapterPosition. onItemClick passes the stored id
 * to FoodDetailActivity. index is only stored and returned by its accessors here.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.FoodHotRecommendBean;
import com.peltavik.www.zhcommon.bean.ShopRankBean;
import com.peltavik.www.zhcommon.food.FoodDetailActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.RatingBarView;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class FoodOtherHolder<T> extends BaseHolder<T> implements OnItemClickListener {
    @InjectView(R.id.iv_photo)
    SupreImageView ivPhoto;
    @InjectView(R.id.tv_grade)
    TextView tvGrade;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_tag)
    TextView tvTag;
    @InjectView(R.id.rb_star)
    RatingBarView rbStar;
    @InjectView(R.id.tv_score)
    TextView tvScore;
    @InjectView(R.id.tv_score_descript)
    TextView tvScoreDescript;
    @InjectView(R.id.tv_describe)
    TextView tvDescribe;
    @InjectView(R.id.tv_distance)
    TextView tvDistance;
    @InjectView(R.id.tv_price)
    TextView tvPrice;
    @InjectView(R.id.ll_price)
    LinearLayout llPrice;

    /**
     * Saved by setData and read by onItemClick, so a tap before any bind opens id 0.
     */
    private int id;
    private int index;

    public FoodOtherHolder(Context context) {
        super(context, R.layout.item_food_list_holder);
    }

    @Override
    public void initView(View view) {
        // Injection comes first because tvTag and tvDescribe are used right after it.
        ButterKnife.inject(this,view);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tvTag.setVisibility(View.VISIBLE);
        // INVISIBLE hides the description but, unlike GONE, keeps its space in the layout.
        tvDescribe.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setData(Object o) {
        if(o instanceof FoodHotRecommendBean.DataBean.ListBean){ //热门推荐
            // The price block is shown for recommendations and hidden in the ranking branch, which
            // sets no price.
            llPrice.setVisibility(View.VISIBLE);
            FoodHotRecommendBean.DataBean.ListBean bean= (FoodHotRecommendBean.DataBean.ListBean) o;
            tvName.setText(bean.getName());
            // Limits the name's width to about ten ems.
            tvName.setMaxEms(10);
            rbStar.setNum(bean.getReviewScore());
            tvScoreDescript.setText(bean.getReviewCount());
            id=bean.getId();
            tvDistance.setText(bean.getDistance());
            // The average price is followed by "/", so 60 shows "60/".
            tvPrice.setText(bean.getAvgprice()+"/");
            String grade=bean.getGrade();
            if(!TextUtils.isEmpty(grade)) {
                tvGrade.setVisibility(View.VISIBLE);
                tvGrade.setText("诚信" + grade + "级");
            }else{
                tvGrade.setVisibility(View.GONE);
            }
            String cover=bean.getShopcover();
            UIUtils.showImage(context,cover,ivPhoto);
        }else  if(o instanceof ShopRankBean.DataBean.ListBean){ //排行榜
            llPrice.setVisibility(View.GONE);
            ShopRankBean.DataBean.ListBean bean= (ShopRankBean.DataBean.ListBean) o;
            id=bean.getId();
            tvName.setMaxEms(10);
            tvName.setText(bean.getName());
            rbStar.setNum(bean.getReviewScore());
            tvScoreDescript.setText(bean.getReviewCount());
            tvDistance.setText(bean.getDistance());
            String grade=bean.getGrade();
            if(!TextUtils.isEmpty(grade)) {
                tvGrade.setVisibility(View.VISIBLE);
                tvGrade.setText("诚信" + grade + "级");
            }else{
                tvGrade.setVisibility(View.GONE);
            }
            String cover=bean.getShopcover();
            UIUtils.showImage(context,cover,ivPhoto);
        }
        // The tag uses the adapter position as is, so position 0 shows "TOP0" and position 4 shows
        // "TOP4". Positions above 4 hide the tag, which leaves it on at most five rows.
        tvTag.setText("TOP"+getAdapterPosition());
        if(getAdapterPosition()>4){
            tvTag.setVisibility(View.GONE);
        }else{
            tvTag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object object) {
        FoodDetailActivity.openMe(getContext(),id);
    }

    /**
     * Stored for callers through this getter and setter; nothing in this class reads it.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
