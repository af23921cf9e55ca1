/*
 * Shows a hotel's details. show starts the activity with the hotel id. onCreate binds the views,
 * then posts a hotel detail request carrying the id and the stay dates read from the date
 * preferences. On success, setData fills eight text views from the response and loads the
 * introduction HTML into the WebView, inside a fixed header that scales the content to the screen.
 */
package com.peltavik.www.zjcommon.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class HotelDescribleActivity extends BaseActivity{

    Activity activity;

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
    TextView tv_devices;
    @InjectView(R.id.tv_service)
    TextView tv_service;
    @InjectView(R.id.wv)
    WebView wv;

    String id;

    public static void show(Context context, String id){
        Intent intent = new Intent(context, HotelDescribleActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_describe);
        activity = this;
        ButterKnife.inject(this);
        setTitle("酒店详情");
        id = getIntent().getStringExtra("id");
        // Only the vertical scroll bar is hidden; scrolling itself still works.
        wv.setVerticalScrollBarEnabled(false);
        // The callback is not kept; the id goes to its constructor, while getParams supplies only
        // the dates.
        new GoodsCallback.HotelDetailCallback(this, id, new ISuccessCallback<HotelDetailResponse>() {
            @Override
            public void onSuccess(HotelDetailResponse data) {
                setData(data.getData());
            }
        }).post(getParams());
    }

    private Map<String, String> getParams(){
        Map<String, String> json = new HashMap<>();
        // Mode 0 is Context.MODE_PRIVATE; a missing dateIn or dateOut is sent as an empty string.
        SharedPreferences sp = getSharedPreferences("date",0);
        String dateIn = sp.getString("dateIn","");
        String dateOut = sp.getString("dateOut","");
        json.put("startDate", dateIn);
        json.put("endDate", dateOut);
        return json;
    }

    private void setData(HotelDetailResponse.DataBean data) {
        String aword = data.getAWord();
        String openTime = data.getOpenTime();
        String closeTime = data.getCloseTime();
        String hotelnote = data.getHotelnote();
        String childbed = data.getChildbed();
        String shanshi = data.getShanshi();
        String pet = data.getPet();
        String devices = data.getDevice();
        String service = data.getServer();
        String introduction = data.getIntroduction();

        // The viewport sets the page width to the device width, with zoom between 0.5x and 2x. The
        // styles cap images and body at 100% width with automatic image height, so wide images
        // shrink to fit instead of scrolling sideways.
        String sHead = "<html><head>"+
                "<meta name=\"viewport\" content=\"width=device-width, "+
                "initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, "+
                "user-scalable=yes\" />" + 
                "<style>img{max-width:100% !important;height:auto !important;}</style>" +
                "<style>body{max-width:100% !important;}</style>" +
                "</head><body>";
        tv_aword.setText(aword);
        // Both times share one line with fixed spacing; a null time is appended as the text null.
        tv_open_close_time.setText("入住时间  " + openTime + "             " + "离店时间  " + closeTime);
        tv_notify.setText(hotelnote);
        tv_childbed.setText(childbed);
        tv_shanshi.setText(shanshi);
        tv_pet.setText(pet);
        tv_devices.setText(devices);
        tv_service.setText(service);
        // introduction is placed as is between the header and the closing tags; with a null base
        // URL, relative links and images in it have no host to resolve against.
        wv.loadDataWithBaseURL(null, sHead + introduction + "</body></html>", "text/html", "UTF-8", null);
    }
}
