/*
 * Shows another hotel detail screen, started through openMe with a hotel id. onCreate inflates the
 * layout, binds the views, reads the id and then runs getData. getData shows a loading dialog,
 * creates the Api client and puts the id into a JSON body. Clicks on the close button and the
 * photo area reach onViewClicked.
 */
package com.peltavik.www.zjcommon.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.net.RxService;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.SuperTextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>描述：酒店详情界面</p>
 */
public class HotelDetailActivity2 extends BaseActivity {

    /**
     * Set to this in onCreate and used as the Context for the loading dialog.
     */
    private Activity mActivity;
    @InjectView(R.id.lin_describe)
    LinearLayout linDescribe;
    @InjectView(R.id.iv_ima)
    ImageView ivIma;
    @InjectView(R.id.tv_photos)
    TextView tvPhotos;
    @InjectView(R.id.lin_photo_click)
    LinearLayout linPhotoClick;
    @InjectView(R.id.tv_name)
    SuperTextView tvName;
    @InjectView(R.id.tv_price)
    TextView tvPrice;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @InjectView(R.id.tv_describe)
    SuperTextView tvDescribe;
    @InjectView(R.id.iv_detail_fnish)
    ImageView ivDetailFnish;
    private int id;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail2);
        // Binding comes before init and getData, so the views are set before any data work.
        ButterKnife.inject(this);
        mActivity = this;
        init();
        getData();
    }

    private void init() {
        // Defaults to 0 when the extra is missing.
        id = getIntent().getIntExtra("id",0);
    }

    private void getData() {
        // The dialog is shown before the client and body are built.
        UIUtils.showProgressDialog(mActivity,"数据加载中...");
        Api api = RxService.createApi(Api.class, "http://hotel.example:82/");
        JSONObject jsonObject = new JSONObject();
        try {
            // Puts the hotel id under "id". A JSONException is caught and its stack trace printed.
            jsonObject.put("id",id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles the two ids the injector wires, switching on the clicked view's id.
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
     * Puts the id in the "id" extra that init reads back.
     */
    public static void openMe(Context context, int id){
        Intent open = new Intent(context, HotelDetailActivity2.class);
        open.putExtra("id",id);
        context.startActivity(open);
    }
}
