/*
 * Shows one goods item of a food shop (image, name, introduction, price) and routes taps according
 * to the stored LoginStatus flag. A tap on the reserve-now text opens FoodFillOrderActivity with
 * the item id. A tap on the whole row opens FoodReserveActivity with the item id, shop id and shop
 * name. In both cases a logged-out user is sent to LoginActivity instead. id and shopId come from
 * the last setData call, and the shop name comes from setShopName.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.FoodShopDetailBean;
import com.peltavik.www.zhcommon.food.FoodFillOrderActivity;
import com.peltavik.www.zhcommon.food.FoodReserveActivity;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class FoodDetailHolder extends BaseHolder<FoodShopDetailBean.DataBean.GoodItemsBean> implements OnItemClickListener {

    @InjectView(R.id.iv_food_detail_img)
    SupreImageView ivFoodDetailImg;
    @InjectView(R.id.tv_food_name)
    TextView tvFoodName;
    @InjectView(R.id.tv_food_price)
    TextView tvFoodPrice;
    @InjectView(R.id.tv_food_descript)
    TextView tvFoodDescript;
    @InjectView(R.id.tv_ticket_reserve_now)
    TextView tv_ticket_reserve_now;

    private Context mContext;

    public FoodDetailHolder(Context context) {

        super(context, R.layout.item_food_detail_holder);
        // Kept for image loading and for opening FoodReserveActivity; the reserve-now click uses
        // the inherited context field instead.
        mContext = context;
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
        // Sizes the row to the full parent width, with its height wrapping its content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        ShopName = getShopName();
    }

    private int id;
    private int shopId;

    private String ShopName;

    @Override
    public void setData(FoodShopDetailBean.DataBean.GoodItemsBean mGoodItemsBean) {
        UIUtils.showImage(mContext, mGoodItemsBean.getImage(), ivFoodDetailImg);

        tvFoodName.setText(mGoodItemsBean.getName());

        tvFoodDescript.setText(mGoodItemsBean.getIntroduction());
        // Concatenation turns the price into text, so setText receives a CharSequence.
        tvFoodPrice.setText(mGoodItemsBean.getPrice() + "");
        id = mGoodItemsBean.getId();
        shopId = mGoodItemsBean.getShopinfoid();
        // A new listener replaces the previous one on every bind; it reads id when clicked, so it
        // acts on the item bound last.
        tv_ticket_reserve_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flag, false by default here, decides between ordering and logging in.
                boolean loginStatus =
                        (boolean) SharedPreferencesUtils.getParam(getContext(), "LoginStatus", false);
                if (loginStatus) {
                    LogUtil.d("美食详情页1shopName=" + ShopName);
                    FoodFillOrderActivity.openMe(context, id);

                } else {
                    LoginActivity.openMe(getContext());
                }
            }
        });

    }

    @Override
    public void onItemClick(RecyclerView recyclerView, BaseHolder baseHolder, int position, Object data) {

        // The same login check as the reserve-now button, applied to taps on the whole row.
        boolean loginStatus = (boolean) SharedPreferencesUtils.getParam(getContext(),
                "LoginStatus", false);
        if (loginStatus) {
            LogUtil.d("美食详情页1shopName=" + ShopName);

            // ShopName holds whatever setShopName last set, or null if setShopName was never
            // called.
            FoodReserveActivity.openMe(mContext, id, shopId, ShopName);

        } else {
            LoginActivity.openMe(getContext());
        }
    }

    /**
     * Call this before a row can be tapped, so the shop's name reaches FoodReserveActivity.
     */
    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getShopName() {
        return ShopName;
    }
}
