/*
 * Renders one dish of a food shop: image, name, price and a line of its sub-dish names. On click
 * it opens the reservation screen, or the login screen when no stored login flag is set. setData
 * keeps the dish id and shop id in fields that onItemClick passes to FoodReserveActivity together
 * with the shop name. The shop name does not come from the row data: callers must supply it
 * through setShopName before a click, or null is passed.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.FoodShopDetailBean;
import com.peltavik.www.zjcommon.food.FoodReserveActivity;
import com.peltavik.www.zjcommon.mine.LoginActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.SupreImageView;

import java.util.List;

public class FoodDetailHolder extends BaseHolder<FoodShopDetailBean.DataBean.GoodItemsBean> implements OnItemClickListener {

    @InjectView(R.id.iv_food_detail_img)
    SupreImageView ivFoodDetailImg;
    @InjectView(R.id.tv_food_name)
    TextView tvFoodName;
    @InjectView(R.id.tv_food_price)
    TextView tvFoodPrice;
    @InjectView(R.id.tv_food_descript)
    TextView tvFoodDescript;
    private Context mContext;
    private int id;
    private String ShopName;
    private int shopId;

    public FoodDetailHolder(Context context) {
        super(context, R.layout.item_food_detail_holder);
        // Kept for image loading and the reservation screen, while the login path and the flag
        // read go through getContext().
        this.mContext = context;
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ShopName = getShopName();

    }

    @Override
    public void setData(FoodShopDetailBean.DataBean.GoodItemsBean listBean) {
        UIUtils.showImage(mContext, listBean.getImage(), ivFoodDetailImg);
        tvFoodName.setText(listBean.getName());
        List<FoodShopDetailBean.DataBean.GoodItemsBean.FoodsDishesBean> foodsDishesBeanList = listBean.getFoodsDishes();
        // Appending "" turns the price into text, e.g. 28 becomes "28".
        tvFoodPrice.setText(listBean.getPrice() + "");
        id = listBean.getId();
        shopId = listBean.getShopInfoId();
        // With a null dish list the description view is left untouched and keeps whatever text it
        // already had.
        if (foodsDishesBeanList != null) {
            StringBuilder keyWord = new StringBuilder();
            for (int i = 0; i < foodsDishesBeanList.size(); i++) {
                String s = foodsDishesBeanList.get(i).getName();
                // Every name is followed by three spaces, e.g. names Tofu and Rice give "Tofu
                // Rice   ", trailing spaces included.
                keyWord.append(s).append("   ");
            }

            // The description is set only if at least one name is non-blank; otherwise it is
            // cleared.
            if (!TextUtils.isEmpty(keyWord.toString().trim()))
                tvFoodDescript.setText(keyWord.toString());
            else
                tvFoodDescript.setText("");
        }

    }


    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {

        // getParam returns an Object that is cast to Boolean; the default false sends a user with
        // no saved login status to the login screen.
        boolean isLogin = (Boolean) SharedPreferencesUtils.getParam(getContext(), "LoginStatus", false);
        if (isLogin) {
            LogUtil.d("美食详情页1shopName=" + ShopName);
            FoodReserveActivity.openMe(mContext, id, shopId, ShopName);
        } else {
            LoginActivity.openMe(getContext());
        }
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getShopName() {

        return ShopName;
    }
}
