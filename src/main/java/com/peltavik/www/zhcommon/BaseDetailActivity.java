/*
 * Base for package and goods detail screens. It builds a review section through a
 * ReviewItemsHolder and a specification picker through a SpecialSpecificationsHolder, then
 * forwards its data setters to the holder created last. A subclass first creates a holder with
 * getEvaluateView or setSpecialAllSpec, then passes data in.
 */
package com.peltavik.www.zhcommon;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltavik.www.zhcommon.bean.ReviewItemsBean;
import com.peltavik.www.zhcommon.bean.SpecialShopDetailBean;
import com.peltavik.www.zhcommon.block.EvaluateInDetailBlock;
import com.peltavik.www.zhcommon.mine.ShareActivity;
import com.peltavik.www.zhcommon.speciality.SpecialSpecificationsHolder;
import com.peltavik.www.zhcommon.utils.assist.DialogHelper;

import java.util.List;

/**
 * 功能描述:    套餐和商品详情的基类
 */
public class BaseDetailActivity extends BaseActivity {

    private             ReviewItemsHolder      reviewItemsHolder;         //评价的装载器
    private             SpecialSpecificationsHolder         specificationsHolder; // 所有的规格数据
    /**
     * A separate copy of this activity, distinct from BaseActivity's private field. It is set in
     * onCreate and handed to the holders and the share screen.
     */
    private   Activity activity;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
    }



    /**
     * 设置评论的view   由子类提供父view
     * @param parent 父view
     * @return 评论的view
     */
    public View getEvaluateView(ViewGroup parent) {
        // Each call replaces the holder, so later setters reach only the review view created most
        // recently.
        reviewItemsHolder = new ReviewItemsHolder();
        View view = reviewItemsHolder.onCreate(activity, parent);
        return view;
    }


    protected void setEvaluateList(List<ReviewItemsBean> list) {
        // Builds a new block on every call and hands it the list. No reference to the block is
        // kept.
        EvaluateInDetailBlock block = new EvaluateInDetailBlock(this);
        block.setData(list);
    }
    public void setEvaluateData(List<ReviewItemsBean> reviewItemsBeanList) {
        // Call getEvaluateView before this and before the setters below. They do not check for
        // null.
        reviewItemsHolder.init(reviewItemsBeanList);

    }

    public void setGoodsId(String goods_id ) {
        reviewItemsHolder.setGoodsId(goods_id);
    }

    public void setPoiName(String poiName) {
        reviewItemsHolder.setPoiName(poiName);
    }

    public void setPoiRecomend(float reviewScore, String reviewCount) {
        reviewItemsHolder.setRatingbarAndText(reviewScore, reviewCount);
    }
    /**
     * 套餐的
     * @param viewgroup
     * @param specialDialog
     * @param selectStatus
     */
    public void setSpecialAllSpec(View viewgroup , DialogHelper specialDialog, TextView selectStatus ) {
         specificationsHolder = new SpecialSpecificationsHolder();
         specificationsHolder.onCreate(activity,viewgroup,specialDialog,selectStatus);
    }
    /**
     * 套餐的
     */
    public void setSpecialAllSpecData(SpecialShopDetailBean.DataBean data,int isAddCart) {
        // Unlike the review setters, this does nothing when setSpecialAllSpec has not been called
        // yet.
        if(null!=specificationsHolder)
        specificationsHolder.init(data,isAddCart);
    }

    /**
     * Opens the share screen through ShareActivity.toMe with this activity and the given link,
     * title and text.
     */
    public void Share(String url, String title, String text) {
        ShareActivity.toMe(activity, url, "", title, text);
    }
}
