/*
 * Shows a single hotel's details and is opened through openMe with the hotel's id as an intent
 * extra. onCreate sets the layout, binds the annotated views, reads the id and then prepares a
 * request whose JSON body carries that id. Clicks on the photo area and the close icon both arrive
 * at onViewClicked.
 */
package com.peltavik.www.zhcommon.hotel;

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

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.net.RxService;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SuperTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class HotelDetailActivity2 extends BaseActivity {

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
    private Activity mActivity;
    private int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks up each annotated view in
        // it.
        setContentView(R.layout.activity_hotel_detail2);
        ButterKnife.inject(this);
        mActivity = this;
        // init runs before getData because the request body uses the id that init reads.
        init();
        getData();
    }

    private void init() {
        // A missing extra gives 0, so an activity started without openMe asks for id 0.
        id = getIntent().getIntExtra("id", 0);
    }

    private void getData() {
        UIUtils.showProgressDialog(mActivity, "数据加载中...");
        Api service = RxService.createApi(Api.class, "http://service.example/zyjiekou/");
        JSONObject json = new JSONObject();
        try {
            // With a fixed key and an int value this put does not throw in practice; any exception
            // is only printed and the request goes on.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.lin_photo_click, R.id.iv_detail_fnish})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id picks the branch.
        switch (view.getId()) {
            case R.id.lin_photo_click:
                break;
            case R.id.iv_detail_fnish:
                break;
        }
    }

    public static void openMe(Context context, int id) {
        Intent intent = new Intent(context, HotelDetailActivity2.class);
        // Stores the id under the same "id" key that init reads back.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
