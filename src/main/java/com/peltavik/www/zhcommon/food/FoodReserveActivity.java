/*
 * Shows the detail of one food set. onCreate reads the id, shop id and shop name from the intent
 * and attaches the dish adapter. It then shows a progress dialog and requests the detail with
 * FoodReserveCallback. On success, setData fills in the name, refund policy, dish list, HTML
 * introduction, price, banner images and reviews. The price field stays 0 until that response
 * arrives, and the buy click checks it before opening the order screen with the same id.
 */
package com.peltavik.www.zhcommon.food;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseDetailActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.FoodSetDetailBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.FoodreserveHolder;
import com.peltavik.www.zhcommon.hotel.EvaluateListActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.ShowCircleText;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.FlyBanner;

import java.util.List;

/**
 * 美食详情
 */
public class FoodReserveActivity extends BaseDetailActivity {

    @InjectView(R.id.iv_ima)
    FlyBanner ivIma;
    @InjectView(R.id.tv_photos)
    TextView tvPhotos;
    @InjectView(R.id.tv_food_reserve_name)
    TextView tvFoodReserveName;
    @InjectView(R.id.ll_reserve)
    LinearLayout llReserve;
    @InjectView(R.id.rl_content)
    RecyclerView rlContent;
    @InjectView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @InjectView(R.id.tv_buy)
    TextView tvBuy;
    @InjectView(R.id.evaluateList)
    LinearLayout evaluateList;
    @InjectView(R.id.wv_description)
    WebView wv_description;

    private int id;
    private int shopId;
    private int productId;
    private DefaultAdapter adapter;
    /**
     * Zero until setData runs; onViewClicked treats zero as missing data and refuses to book.
     */
    private double price;
    private FoodSetDetailBean foodBean;
    private int bigNum;
    Context context;
    private String shopName;
    @InjectView(R.id.tv_description)
    TextView tvDescription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_reserve);
        setTitle("美食详情");
        context = this;
        ButterKnife.inject(this);
        intView();
        getData();
    }

    private void intView() {

        id = getIntent().getIntExtra("id", 0);
        // The default passed here is the field's own current value, which is 0 at this point.
        shopId = getIntent().getIntExtra("shopId", shopId);
        shopName = getIntent().getStringExtra("shopName");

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
                // A price of exactly 0, whether the request has not returned yet or the item costs
                // nothing, shows a toast and does not open the order screen.
                if (price == 0) {
                    ToastUtils.showToast(context, "数据获取失败，无法预订");
                    return;
                }
                LogUtil.d("美食去预定啦 shopName=" + shopName);

                // The order screen gets the detail id from the intent, not the productId read from
                // the response.
                FoodFillOrderActivity.openMe(context, id);
                break;
            case R.id.tv_more:
                // Reviews are listed by the same id, as a string, with the type "foodGoods".
                EvaluateListActivity.show(this, id + "", "foodGoods");
                break;
        }
    }

    private void getData() {
        UIUtils.showProgressDialog(context, "数据加载中...");
        new GoodsCallback.FoodReserveCallback(this, String.valueOf(id), new ISuccessCallback<FoodSetDetailBean>() {
            @Override
            public void onSuccess(FoodSetDetailBean object) {
                setData(object);
            }
        }).post();
    }

    public void setData(FoodSetDetailBean object) {
        foodBean = object;

        FoodSetDetailBean.DataBean data = object.getData();
        tvFoodReserveName.setText(data.getName());

        ShowCircleText.showText(context,llReserve,data.getRefundspolicy());

        List<FoodSetDetailBean.DataBean.FoodsDishesBean> foodsDishes = data.getFoodsDishes();
        // A blank dish is inserted at index 0 of the response's own list, so n dishes give n + 1
        // adapter rows; calling setData twice with the same object would insert a second blank.
        foodsDishes.add(0, new FoodSetDetailBean.DataBean.FoodsDishesBean());
        adapter.setData(foodsDishes);

        String introduction = data.getIntroduction();
        // The introduction is loaded as HTML, with the charset given in the MIME type and no
        // separate encoding argument.
        wv_description.loadData(introduction,"text/html;charset=UTF-8",null);
        tvTotalPrice.setText(data.getPrice() + "");
        productId = data.getId();
        price = data.getPrice();
        List<String> image = data.getImage();
        ivIma.setImagesUrl(image);
        setEvaluateList(data.getReviewList());
    }

    /**
     * Starts this screen with the three extras that intView reads; shopName is only logged on buy.
     */
    public static void openMe(Context context, int id, int shopId, String shopName) {
        Intent intent = new Intent(context, FoodReserveActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shopName", shopName);
        context.startActivity(intent);
    }
}
