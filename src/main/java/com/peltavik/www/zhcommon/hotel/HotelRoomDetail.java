/*
 * Shows one bookable room. The launcher passes a parcelable room item in the intent, and onCreate
 * fills the title, banner, name, facts table, price and cancellation text from it. A sticky bus
 * event keyed "hoteldevice" fills the facilities view from a hotel-level record combined with the
 * shared Constants.hoteldevice code list. The buy button proceeds only when the room is in stock.
 * It then opens the order screen with the dates saved in the "date" preferences, or sends the user
 * to login. The back area finishes the activity.
 */
package com.peltavik.www.zhcommon.hotel;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.HotelDeviceGroupInfoBean;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.HotelBasicInfoImageKeyView;
import com.peltavik.www.zhcommon.widget.HotelBasicInfoView;

import java.util.HashMap;
import java.util.List;

public class HotelRoomDetail extends BaseActivity {
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.banner)
    ImageView banner;
    @InjectView(R.id.tv_romm_name)
    TextView tvRommName;
    @InjectView(R.id.hotel_basic_info)
    HotelBasicInfoView hotelBasicInfo;
    @InjectView(R.id.tv_device)
    HotelBasicInfoImageKeyView tvDevice;
    @InjectView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @InjectView(R.id.tv_cancel_text)
    TextView tvCancelText;
    @InjectView(R.id.tv_buy)
    TextView tvBuy;
    @InjectView(R.id.ll_cancel_text)
    LinearLayout ll_cancel_text;
    private Activity activity;
    /**
     * Room item read from the "bean" extra in onCreate. The buy handler reads its stock flag and
     * id again, so the click path depends on it being set here first.
     */
    private HotelDetailResponse.DataBean.GoodItemsBean bean;
    private List<String> hotelDevices;
    private boolean isStock;

    /**
     * Stores the item as a parcelable extra under "bean", the key onCreate reads back.
     */
    public static void showMe(Context context, HotelDetailResponse.DataBean.GoodItemsBean bean) {
        Intent intent = new Intent(context, HotelRoomDetail.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_room_detail);
        ButterKnife.inject(this);
        activity = this;
        bean = getIntent().getParcelableExtra("bean");
        new StatusBarUtil().setStatusbarForTopNotImage(R.id.title_parent, null, activity);
        // Label-to-value facts for the info view. HashMap keeps no insertion order, so the view
        // receives the labels in hash order. The breakfast count gets a unit suffix, so 2 becomes
        // "2位".
        HashMap<String, String> map = new HashMap<>();
        map.put("房间面积", bean.getHotelarea());
        map.put("可住", bean.getNumpeople());
        map.put("楼层", bean.getFloor());
        map.put("床型", bean.getBed());
        map.put("窗户", bean.isIswindow() ? "有窗户" : "没窗户");
        map.put("早餐", bean.getNumbreakfast() + "位");
        isStock = bean.isIsStock();
        // Red when the room is bookable and grey otherwise. The click handler checks the same
        // stock flag again before acting.
        tvBuy.setBackgroundColor(Color.parseColor(isStock ? "#f75246" : "#cccccc"));
        hotelBasicInfo.setListData(map.keySet(), map);
        // observeSticky also delivers the last value already posted under "hoteldevice", even one
        // posted before this screen opened. Delivery is tied to this activity's lifecycle.
        LiveEventBus
                .get()
                .with("hoteldevice", HotelDetailResponse.DataBean.class)
                .observeSticky(this, new Observer<HotelDetailResponse.DataBean>() {
                    @Override
                    public void onChanged(@Nullable HotelDetailResponse.DataBean dataBean) {
                        hotelDevices = dataBean.getHoteldevice();
                        HashMap<String, String> map = new HashMap<>();
                        // Builds a code-to-label map from the shared Constants.hoteldevice list.
                        // The view gets every known code and label plus this record's
                        // getHoteldevice list.
                        int size = Constants.hoteldevice.size();
                        for (int i = 0; i < size; i++) {
                            HotelDeviceGroupInfoBean.DataBean bean = Constants.hoteldevice.get(i);
                            map.put(bean.getCode(), bean.getValue());
                        }
                        tvDevice.setListData(map.keySet(), map, hotelDevices);
                    }
                });
        // Only the first image is shown. An empty URL or an empty list falls back to the default
        // picture.
        String imageUrl = bean.getImage().isEmpty() ? null : bean.getImage().get(0);
        if (!TextUtils.isEmpty(imageUrl)) {
            UIUtils.showImage(activity, imageUrl, banner);
        } else {
            banner.setImageResource(R.mipmap.ima_default2);
        }
        tvTitleMiddleText.setText("房间详情");
        String name = bean.getName();
        tvRommName.setText(name);
        double price = bean.getPrice();
        String refundpolicy = bean.getRefundpolicy();
        // An empty or null refund policy hides the whole cancellation row instead of showing blank
        // text.
        if (TextUtils.isEmpty(refundpolicy)) {
            ll_cancel_text.setVisibility(View.GONE);
        } else {
            tvCancelText.setText(refundpolicy);
        }
        // Concatenating with "" uses the double's default string form, so a price of 200 shows as
        // "200.0".
        tvTotalPrice.setText(price + "");
    }

    @OnClick({R.id.rl_title_left_icon, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_left_icon:
                finish();
                break;
            case R.id.tv_buy:
                // The stock flag is read from the bean again. An out-of-stock room makes the tap
                // do nothing, whatever the login state.
                boolean isStock = bean.isIsStock();
                boolean loginStatus = (boolean) SharedPreferencesUtils.getParam(activity, "LoginStatus", false);
                if (!isStock) {
                    return;
                }
                // These are the dates SelectDateForHotelActivity saves in the same "date"
                // preferences. Either one is the empty string if no range has been saved yet.
                SharedPreferences sp = activity.getSharedPreferences("date", Context.MODE_PRIVATE);
                String dateIn = sp.getString("dateIn", "");
                String dateOut = sp.getString("dateOut", "");
                // LoginStatus defaults to false, so a flag that was never written sends the user
                // to login.
                if (loginStatus) {
                    HotelOrderActivity.show(activity, dateIn, dateOut, bean.getId());
                } else {
                    LoginActivity.openMe(activity);
                }

                break;
        }
    }
}
