/*
 * Binds one of three kinds of shop or resource record into a single food list row, and opens a
 * detail page when the row is tapped. initView sizes the row and injects its views. setData finds
 * the record kind with instanceof, then fills the image, name, score text, star rating, distance
 * and price, and stores the id; for the third kind it also stores resourceType and articleType.
 * onItemClick reads only those stored fields, and they keep their values across rebinds until a
 * branch overwrites them.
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
import com.peltavik.www.zhcommon.bean.DestinatAggregatResponse;
import com.peltavik.www.zhcommon.bean.FoodShopListBean;
import com.peltavik.www.zhcommon.bean.SpecialHomeDataBean;
import com.peltavik.www.zhcommon.food.FoodDetailActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.route.ARouteJumo;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class FoodListHolder<T> extends BaseHolder<T> implements OnItemClickListener {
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
    @InjectView(R.id.rb_star)
    RatingBarView rb_star;

    /**
     * Set by every branch of setData and passed to the router or the detail page on click.
     */
    private int id;
    /**
     * Written only by the ResourceListBean branch; when non-empty it makes onItemClick use the
     * router instead of FoodDetailActivity.
     */
    private String resourceType;
    private String articleType;

    public FoodListHolder(Context context) {
        super(context,R.layout.item_food_list_holder);
    }

    @Override
    public void initView(View view) {
        // Gives the row full width and content height before its views are injected.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this,view);
    }

    @Override
    public void setData(T t) {
        // T is erased at run time, so the record kind is tested here; an object of none of the
        // three types leaves every view and field as the previous bind left them.
        if(t instanceof FoodShopListBean.DataBean){
            FoodShopListBean.DataBean bean= (FoodShopListBean.DataBean) t;
            UIUtils.showImage(getContext(),bean.getCover(),ivPhoto);
            tvName.setText(bean.getName());
            String reviewCount = bean.getReviewCount();
            tvScore.setText(reviewCount);
            // The score is narrowed to float for the star bar, while tvScore shows the review
            // count string.
            float score= (float) bean.getReviewedscore();
            rb_star.setNum(score);

            String distance = bean.getDistance();
            tvDistance.setText(distance);
            // The price gets a trailing "/": a price of 50 shows "50/", and a null price shows
            // "null/" through string concatenation.
            tvPrice.setText(bean.getPrice()+"/");
            id=bean.getId();
            // TextUtils.isEmpty treats both null and "" as empty; a grade of 3 shows 诚信3级, and
            // GONE removes the badge's space entirely.
            if(!TextUtils.isEmpty(bean.getGrade())){
                tv_grade.setVisibility(View.VISIBLE);
                tv_grade.setText("诚信"+bean.getGrade()+"级");
            }else{
                tv_grade.setVisibility(View.GONE);
            }
        }else if(t instanceof DestinatAggregatResponse.DataBean.EatBean.ShopListBean){
            DestinatAggregatResponse.DataBean.EatBean.ShopListBean bean= (DestinatAggregatResponse.DataBean.EatBean.ShopListBean) t;
            UIUtils.showImage(getContext(),bean.getShopcover(),ivPhoto);
            tvName.setText(bean.getName());
            String grade = bean.getGrade();
            // In this branch tvScore shows the grade rather than a review count, and the stars use
            // the official score.
            tvScore.setText(grade);
            float score= (float) bean.getOfficialscore();
            rb_star.setNum(score);

            String distance = bean.getDistance();
            tvDistance.setText(distance);
            if(!TextUtils.isEmpty(bean.getGrade())){
                tv_grade.setVisibility(View.VISIBLE);
                tv_grade.setText("诚信"+bean.getGrade()+"级");
            }else{
                tv_grade.setVisibility(View.GONE);
            }
            tvPrice.setText(bean.getAvgprice()+"/");
            id=bean.getId();
        }else if(t instanceof SpecialHomeDataBean.DataBean.ResourceListBean){
            SpecialHomeDataBean.DataBean.ResourceListBean bean= (SpecialHomeDataBean.DataBean.ResourceListBean) t;
            UIUtils.showImage(getContext(),bean.getCover(),ivPhoto);
            tvName.setText(bean.getTitle());
            String reviewCount = bean.getReviewCount();
            tvScore.setText(reviewCount);
            // score starts at 0, so when the value cannot be cast or unboxed to Float the
            // exception is logged and the stars show zero.
            float score=0;
            try {
                score= (Float) bean.getScore();
            } catch (Exception e) {
                e.printStackTrace();
            }
            rb_star.setNum(score);
            String distance = bean.getDistance();
            tvDistance.setText(distance);
            tvPrice.setText(bean.getPrice()+"/");
            id=bean.getId();
            // Kept only for onItemClick's choice of route.
            resourceType=bean.getResourceType();
            articleType=bean.getArticleType();
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object object) {
        // When resourceType is non-empty, the tap goes through ARouteJumo with the id as a string
        // (id 42 becomes "42"); otherwise FoodDetailActivity opens with the int id.
        if(!TextUtils.isEmpty(resourceType)){
            new ARouteJumo().getRoutePathAndShow(resourceType,articleType,id+"");
        }else{
            FoodDetailActivity.openMe(getContext(),id);
        }
    }
}
