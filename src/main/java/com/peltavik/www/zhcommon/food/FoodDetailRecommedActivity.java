/*
 * Shows the details of one food item. onCreate reads the item id from the intent and sends it,
 * with the current member id, in a detail request. On success, setDetailData fills in the opening
 * time, two tag views and an HTML web view. The tag views get their labels from code-to-value
 * maps, which are rebuilt on each call from the shared Constants.fooddevice and
 * Constants.foodserver lists. openMe starts the screen and puts the id under the same "id" key
 * that onCreate reads.
 */
package com.peltavik.www.zhcommon.food;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.FoodShopDetailBean;
import com.peltavik.www.zhcommon.bean.HotelDeviceGroupInfoBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.widget.HotelBasicInfoImageKeyView;

import java.util.HashMap;
import java.util.List;

/**
 *  美食详情页  美食id:id
 */
public class FoodDetailRecommedActivity extends BaseActivity {
    @InjectView(R.id.tv_open_close_time)
    TextView tv_open_close_time;
    @InjectView(R.id.tv_device)
    HotelBasicInfoImageKeyView tv_device;
    @InjectView(R.id.tv_service)
    HotelBasicInfoImageKeyView tv_service;
    @InjectView(R.id.wv)
    WebView wv;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail_recommed);
        setTitle("美食详情");
        // Fills the @InjectView fields, so it has to come after setContentView and before wv is
        // used on the next line.
        ButterKnife.inject(this);
        wv.setVerticalScrollBarEnabled(false);
        String id = getIntent().getStringExtra("id");
        int mid = Constants.getMid();
        new GoodsCallback.FoodDetailCallback(this,id,mid+"", new ISuccessCallback<FoodShopDetailBean>() {
            @Override
            public void onSuccess(FoodShopDetailBean response) {
                setDetailData(response);
            }
        }).post();
    }

    private void setDetailData(FoodShopDetailBean response) {
        FoodShopDetailBean.DataBean dataInfo = response.getData();
        String starttime = dataInfo.getStarttime();
        List<String> fooddevice = dataInfo.getFooddevice();
        List<String> foodserver = dataInfo.getFoodserver();
        String content = dataInfo.getContent();

        tv_open_close_time.setText(starttime);
        // Maps each code to its display value. If a code appears twice in Constants.fooddevice,
        // the value of its last entry wins, because put overwrites the earlier one.
        HashMap<String, String> dataMap = new HashMap<>();
        int size = Constants.fooddevice.size();
        for (int i = 0; i < size; i++) {
            HotelDeviceGroupInfoBean.DataBean dataBean = Constants.fooddevice.get(i);
            String code = dataBean.getCode();
            String value = dataBean.getValue();
            dataMap.put(code, value);
        }
        // Passes every known code, the code-to-value map and this shop's own device list; matching
        // the shop's entries to labels is left to the view.
        tv_device.setListData(dataMap.keySet(),dataMap,fooddevice);

        HashMap<String, String> serviceMap = new HashMap<>();
        int serviceCount = Constants.foodserver.size();
        for (int i = 0; i < serviceCount; i++) {
            HotelDeviceGroupInfoBean.DataBean dataBean = Constants.foodserver.get(i);
            String code = dataBean.getCode();
            String value = dataBean.getValue();
            serviceMap.put(code, value);
        }
        tv_service.setListData(serviceMap.keySet(),serviceMap,foodserver);
        // Renders the server's content string as HTML text, with both the base URL and the history
        // URL null.
        wv.loadDataWithBaseURL(null,content,"text/html", "UTF-8", null);
    }

    public static void openMe(Activity context,String food_id){
        Intent intent = new Intent(context, FoodDetailRecommedActivity.class);
        intent.putExtra("id",food_id);
        context.startActivity(intent);
    }
}
