/*
 * Shows one food set's details and lets the user go on to order it. onCreate sets the layout,
 * binds the views, and reads the id, shopId and shopName extras while setting up the dish list
 * adapter. Then getData posts a request for the set by id, and its success callback hands the
 * result to setData, which fills the views and copies bigNum, productId and price into fields. The
 * buy click later passes those fields and foodBean to FoodFillOrderActivity. Until setData runs,
 * price stays 0 and the buy click only shows a toast.
 */
package com.peltavik.www.zjcommon.food;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.BaseDetailActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.FoodSetDetailBean;
import com.peltavik.www.zjcommon.bean.ReviewItemsBean;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.FoodreserveHolder;
import com.peltavik.www.zjcommon.hotel.EvaluateListActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.ShowCircleText;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;

import java.util.List;

/**
 * 美食套餐-在线预定
 */

public class FoodReserveActivity extends BaseDetailActivity {
    @InjectView(R.id.iv_ima)
    ImageView ivIma;
    @InjectView(R.id.tv_photos)
    TextView tvPhotos;
    @InjectView(R.id.tv_food_reserve_name)
    TextView tvFoodReserveName;
    @InjectView(R.id.ll_reserve)
    LinearLayout llReserve;
    @InjectView(R.id.rl_content)
    RecyclerView rlContent;
    @InjectView(R.id.tv_description)
    TextView tvDescription;
    @InjectView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @InjectView(R.id.tv_buy)
    TextView tvBuy;
    @InjectView(R.id.evaluateList)
    LinearLayout evaluateList;
    /**
     * Set to this in onCreate before any use. It serves the toasts, the progress dialog and each
     * row holder.
     */
    Context context;
    private DefaultAdapter adapter;
    /**
     * bigNum, productId and price are filled by setData and passed on when buying. A price of 0
     * means no detail has been stored yet.
     */
    private int bigNum;
    private int productId;
    private double price;
    private int id;
    private int shopId;
    /**
     * The last loaded detail. Its image and name are sent to the order screen.
     */
    private FoodSetDetailBean foodBean;
    private String shopName;
    @InjectView(R.id.wv_description)
    WebView wv_description;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_reserve);
        setTitle("美食详情");
        context = this;
        // Binding must follow setContentView and come before intView, which calls setAdapter on
        // the injected rlContent.
        ButterKnife.inject(this);
        intView();
        getData();
    }

    private void intView() {
        // id falls back to 0 when the extra is missing. It is the key getData sends.
        id = getIntent().getIntExtra("id", 0);
        // The fallback is the field's current value, which is still 0 at this point.
        shopId = getIntent().getIntExtra("shopId", shopId);
        shopName = getIntent().getStringExtra("shopName");
        // Every row holder is a FoodreserveHolder built with context. The adapter's data arrives
        // later in setData.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new FoodreserveHolder(context);
            }
        };
        rlContent.setAdapter(adapter);
    }

    @OnClick({R.id.tv_buy, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // price is 0 until setData stores the loaded price, so this check stops ordering
                // before the load finishes. A set whose loaded price is 0 is refused the same way.
                if (price == 0) {
                    ToastUtils.showToast(context, "数据获取失败，无法预订");
                } else {
                    LogUtil.d("美食去预定啦 shopName=" + shopName);
                    FoodFillOrderActivity.openMe(context, bigNum, shopId, price, productId, foodBean.getData().getImage(), foodBean.getData().getName(), shopName);
                }
                break;
            case R.id.tv_more:
                // The review list is opened by the shop id turned into a string, with the type
                // "food".
                EvaluateListActivity.show(this, shopId + "", "food");
                break;
        }
    }

    private void getData() {
        UIUtils.showProgressDialog(context, "数据加载中...");
        // The request is keyed by the set id as a string. Only the success path is handled here,
        // and it passes the parsed bean to setData.
        new GoodsCallback.FoodReserveCallback(this, String.valueOf(id), new ISuccessCallback<FoodSetDetailBean>() {
            @Override
            public void onSuccess(FoodSetDetailBean foodSetDetailBean) {
                Log.d("wisely", "----------------------onSuccess: foodresever--");
                setData(foodSetDetailBean);
            }
        }).post();
    }

    public void setData(FoodSetDetailBean foodSetDetailBean) {
        foodBean = foodSetDetailBean;
        FoodSetDetailBean.DataBean data = foodSetDetailBean.getData();
        tvFoodReserveName.setText(data.getName());
        ShowCircleText.showText(context, llReserve, data.getReturnTypeStr());

        //套餐内容
        List<FoodSetDetailBean.DataBean.FoodsDishesBean> foodsDishes = data.getFoodsDishes();
        // An empty FoodsDishesBean is inserted at position 0 of the response's own dish list,
        // shifting every dish down by one. For example, 3 dishes become 4 adapter items.
        FoodSetDetailBean.DataBean.FoodsDishesBean header = new FoodSetDetailBean.DataBean.FoodsDishesBean();
        foodsDishes.add(0, header);
        adapter.setData(foodsDishes);
        //套餐介绍

        String introduction = data.getIntroduction();
        // The introduction is HTML text loaded straight into the WebView, with UTF-8 declared in
        // the MIME type.
        wv_description.loadData(introduction, "text/html;charset=UTF-8", null);

        //总价
        tvTotalPrice.setText(data.getPrice() + "");
        // These values are read later by onViewClicked when the buy button is pressed.
        bigNum = data.getBigNum();
        productId = data.getProductId();
        price = data.getPrice();
        //图片
        UIUtils.showImage(this, data.getImage(), ivIma);

        List<ReviewItemsBean> reviewItems = data.getReviewItems();

        // The review items are handed on to setEvaluateList as the last step of filling the
        // screen.
        setEvaluateList(reviewItems);
    }


    /**
     * Starts this screen with the three extras that intView reads back under the same keys: "id",
     * "shopId" and "shopName".
     */
    public static void openMe(Context mContext, int id, int shopId, String shopName) {
        Intent intent = new Intent(mContext, FoodReserveActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shopName", shopName);
        mContext.startActivity(intent);
    }


}
