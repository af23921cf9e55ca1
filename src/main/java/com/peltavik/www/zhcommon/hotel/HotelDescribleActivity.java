/*
 * Shows one hotel's details. show starts the screen with the hotel id as an extra, and onCreate
 * binds the views and posts a detail request. The success callback hands the response data to
 * setData, which fills the text fields, the two icon-key widgets and the web view. The request
 * parameters combine the id with the stay dates stored in the "date" preferences and the current
 * location.
 */
package com.peltavik.www.zhcommon.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.HotelDeviceGroupInfoBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.WebViewUtils;
import com.peltavik.www.zhcommon.widget.HotelBasicInfoImageKeyView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 酒店详情
 */

public class HotelDescribleActivity extends BaseActivity {

    @InjectView(R.id.tv_aword)
    TextView tv_aword;
    @InjectView(R.id.tv_open_close_time)
    TextView tv_open_close_time;
    @InjectView(R.id.tv_notify)
    TextView tv_notify;
    @InjectView(R.id.tv_childbed)
    TextView tv_childbed;
    @InjectView(R.id.tv_shanshi)
    TextView tv_shanshi;
    @InjectView(R.id.tv_pet)
    TextView tv_pet;
    @InjectView(R.id.tv_devices)
    HotelBasicInfoImageKeyView tv_devices;
    @InjectView(R.id.tv_service)
    HotelBasicInfoImageKeyView tv_service;
    @InjectView(R.id.wv)
    WebView wv;
    @InjectView(R.id.ll_deatail)
    LinearLayout ll_deatail;

    Activity activity;
    /**
     * Hotel id read from the launching intent and sent with the detail request.
     */
    String id;

    /**
     * The extra key "id" must match the key that onCreate reads.
     */
    public static void show(Context context, String hotelId) {
        Intent intent = new Intent(context, HotelDescribleActivity.class);
        intent.putExtra("id", hotelId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_describe);
        activity = this;
        // Injection runs after setContentView so the ids are found in this layout, and setData
        // depends on these fields being bound.
        ButterKnife.inject(this);
        setTitle("酒店详情");
        // If the extra is absent, this is null, and getParams_2 then sends the text "null" as the
        // id.
        id = getIntent().getStringExtra("id");
        wv.setVerticalScrollBarEnabled(false);
        StatusBarUtil statusBarUtil = new StatusBarUtil();
        statusBarUtil.setStatusbarForTopNotImage(R.id.rl_title, null, activity);
        // The response arrives through onSuccess, which passes only its data part to setData.
        new GoodsCallback.HotelDetailCallback(this, new ISuccessCallback<HotelDetailResponse>() {
            @Override
            public void onSuccess(HotelDetailResponse rsp) {
                setData(rsp.getData());
            }
        }).post(getParams_2());
    }

    /**
     * Builds the request map. Stored dates missing from preferences become empty strings, and
     * coordinates become their decimal text, so a latitude of 31.5 is sent as "31.5".
     */
    private Map<String, String> getParams_2() {
        Map<String, String> shopparams = new HashMap<>();
        SharedPreferences date = getSharedPreferences("date", MODE_PRIVATE);
        String dateIn = date.getString("dateIn", "");
        String dateOut = date.getString("dateOut", "");
        double lat = LocationUtils.getInstance().getLat();
        double lon = LocationUtils.getInstance().getLon();
        shopparams.put("startDate", dateIn);
        shopparams.put("endDate", dateOut);
        shopparams.put("longitude", "" + lon);
        shopparams.put("latitude", "" + lat);
        shopparams.put("id", id + "");
        return shopparams;
    }


    private void setData(final HotelDetailResponse.DataBean data) {
        String checkintime = data.getCheckintime();//入住时间
        String checkouttime = data.getCheckouttime();//出店时间
        String hotelnote = data.getHotelnote();//入住说明
        String childbed = data.getChildbed();
        String shanshi = data.getShanshi();
        String pet = data.getPet();
        List<String> hoteldevice = data.getHoteldevice();
        List<String> hotelserver = data.getHotelserver();
        String content = data.getContent();

        // With check-in 14:00 and check-out 12:00, both times appear on one line, separated by
        // fixed runs of spaces.
        tv_open_close_time.setText("入住时间  " + checkintime + "             离店时间  " + checkouttime);
        tv_notify.setText(hotelnote);
        tv_childbed.setText(childbed);
        tv_shanshi.setText(shanshi);
        tv_pet.setText(pet);
        //酒店设备
        HashMap<String, String> hotelDevicesMap = new HashMap<>();
        // Maps each known facility code to its value, and a repeated code keeps the value of its
        // last entry.
        for (int i = 0; i < Constants.hoteldevice.size(); i++) {//遍历所有的酒店设备
            HotelDeviceGroupInfoBean.DataBean hotelDeviceGroupInfoBean = Constants.hoteldevice.get(i);
            hotelDevicesMap.put(hotelDeviceGroupInfoBean.getCode(), hotelDeviceGroupInfoBean.getValue());
        }
        // The widget gets every known code with its value, plus this hotel's own list of codes.
        tv_devices.setListData(hotelDevicesMap.keySet(), hotelDevicesMap, hoteldevice);


        //服务设施
        HashMap<String, String> fuwushebeiMap = new HashMap<>();
        for (int i = 0; i < Constants.hotelserver.size(); i++) {//遍历所有的服务设施
            HotelDeviceGroupInfoBean.DataBean hotelDeviceGroupInfoBean = Constants.hotelserver.get(i);
            fuwushebeiMap.put(hotelDeviceGroupInfoBean.getCode(), hotelDeviceGroupInfoBean.getValue());
        }
        tv_service.setListData(fuwushebeiMap.keySet(), fuwushebeiMap, hotelserver);


        // TextUtils.isEmpty is true for null as well as for empty text, and in either case the
        // detail container is hidden instead of loading the web view.
        if (!TextUtils.isEmpty(content)) {
            WebViewUtils.setWebViewDataForImageFormat(wv, content);
        } else {
            ll_deatail.setVisibility(View.GONE);
        }

    }
}
