/*
 * Sets up a food seller's detail screen. onCreate sets the layout, binds the views, keeps the
 * activity in mActivity and installs an adapter on the goods RecyclerView whose rows are
 * FoodSellGoodsHolder instances. openMe starts the screen with a bare intent.
 */
package com.peltavik.www.zjcommon.food;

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

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.holder.FoodSellGoodsHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.widget.RatingBarView;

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
     * The goods list adapter, created in initView and attached to recyclerview.
     */
    private DefaultAdapter goodsAdapter;

    /**
     * Set in onCreate before initView, because the holder factory passes it to each
     * FoodSellGoodsHolder.
     */
    private Activity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_sell_detail);
        // Binding must come after setContentView and before initView, which uses the injected
        // recyclerview.
        ButterKnife.inject(this);
        mActivity = this;
        initView();
    }

    private void initView() {
        // The adapter gets its holders from getHolder, and each one is built with mActivity as its
        // context.
        goodsAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new FoodSellGoodsHolder(mActivity);
            }
        };
        recyclerview.setAdapter(goodsAdapter);
    }

    /**
     * Receives clicks from both iv_detail_fnish and lin_photo_click, which it tells apart by view
     * id.
     */
    @OnClick({R.id.iv_detail_fnish, R.id.lin_photo_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_detail_fnish:
                break;
            case R.id.lin_photo_click:
                break;
        }
    }

    /**
     * Builds an intent with no extras, so the started screen receives no identifying data from its
     * caller.
     */
    public static void openMe(Context context) {
        Intent open = new Intent(context, FoodSellDetailActivity.class);
        context.startActivity(open);

    }
}
