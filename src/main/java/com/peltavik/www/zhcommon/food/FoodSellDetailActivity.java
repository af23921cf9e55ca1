/*
 * Sets up a shop detail screen. onCreate sets the layout, binds the views, keeps the activity as
 * mActivity and gives the goods list an adapter whose rows are FoodSellGoodsHolder items. The
 * class itself requests no data, and openMe starts it without extras.
 */
package com.peltavik.www.zhcommon.food;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.holder.FoodSellGoodsHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class FoodSellDetailActivity extends BaseActivity {
    @InjectView(R.id.iv_ima)
    ImageView ivIma;
    @InjectView(R.id.tv_photos)
    TextView tvPhotos;
    @InjectView(R.id.lin_photo_click)
    LinearLayout linPhotoClick;
    @InjectView(R.id.iv_detail_fnish)
    ImageView ivDetailFnish;
    @InjectView(R.id.ratingBar)
    RatingBarView ratingBar;
    @InjectView(R.id.tv_score)
    TextView tvScore;
    @InjectView(R.id.tv_recommend)
    TextView tvRecommend;
    @InjectView(R.id.lin_recommend_click)
    LinearLayout linRecommendClick;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.tv_office_hours)
    TextView tvOfficeHours;
    @InjectView(R.id.evaluateList)
    RecyclerView evaluateList;
    /**
     * Adapter for the goods RecyclerView; initView creates it, so it is null before onCreate.
     */
    private DefaultAdapter goodsAdapter;
    /**
     * This activity, kept so that the adapter's getHolder, which runs later, can build holders
     * with it.
     */
    private Activity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_sell_detail);
        ButterKnife.inject(this);
        mActivity = this;
        initView();
    }

    /**
     * Must run after ButterKnife.inject because it uses the bound recyclerview; getHolder builds a
     * new FoodSellGoodsHolder for each row on demand.
     */
    private void initView() {
        goodsAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new FoodSellGoodsHolder(mActivity);
            }
        };
        recyclerview.setAdapter(goodsAdapter);
    }

    @OnClick({R.id.lin_photo_click, R.id.iv_detail_fnish})
    public void onViewClicked(View view) {
        view.getId();
    }

    /**
     * Opens the screen from any Context with an intent that carries no extras.
     */
    public static void openMe(Context context) {
        Intent intent = new Intent(context, FoodSellDetailActivity.class);
        context.startActivity(intent);
    }
}
