/*
 * Shows one specification of a group travel offer, with its picture, name, price and description,
 * and on a row click opens either the order form or the login screen. The offer id and name do not
 * come from setData; the caller sets them through setId and setName. onItemClick passes them,
 * together with the clicked position, to the order form.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.groupTraveling.FillGroupOrderActivity;
import com.peltavik.www.zhcommon.groupTraveling.GroupDetailResponse;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class GroupTravelingDetailHolder extends BaseHolder<GroupDetailResponse.DataBean.SpecificationBean> implements OnItemClickListener {

    @InjectView(R.id.iv_food_detail_img)
    SupreImageView ivFoodDetailImg;          //实例食品图
    @InjectView(R.id.tv_food_name)
    TextView tvFoodName;                     //食品名称
    @InjectView(R.id.tv_food_price)
    TextView tvFoodPrice;                    //食品价格
    @InjectView(R.id.tv_ticket_reserve_now)
    TextView tvTicketReserveNow;
    @InjectView(R.id.tv_food_descript)
    TextView tvFoodDescript;                 //食品描述信息


    /**
     * Context from the constructor, used for image loading, the login check and both screens
     * opened on click.
     */
    private Context mContext;
    String id;
    String name;

    public GroupTravelingDetailHolder(Context mContext) {
        super(mContext, R.layout.item_food_detail_holder);
        this.mContext = mContext;
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setData(GroupDetailResponse.DataBean.SpecificationBean data) {
        String image = data.getImage();
        double price = data.getPrice();
        String name = data.getName();
        String description = data.getDescription();
        UIUtils.showImage(mContext,image,ivFoodDetailImg);
        tvFoodName.setText(name);
        tvFoodDescript.setText(description);
        // The double is concatenated as is, so a price of 12 shows as 12.0.
        tvFoodPrice.setText(price+"");
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder baseHolder, int position, Object data) {
        // Login state is read from shared preferences under LoginStatus with a default of false,
        // so a missing value sends the user to the login screen.
        boolean loginStatus = (Boolean) SharedPreferencesUtils.getParam(mContext, "LoginStatus", false);
        String name = getName();
        String id = getId();
        if (loginStatus){
            // id and name are null here unless setId and setName were called first.
            FillGroupOrderActivity.show(mContext,id,name,position);
        }else {
            LoginActivity.openMe(mContext);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
