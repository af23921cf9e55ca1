/*
 * Shows one ClusterItem as a map place row and offers navigation and calling from it. initView has
 * to run first, because ButterKnife.inject fills the annotated view fields that setData and the
 * click handler use. setData fills the views and copies the item's phone, id and position into
 * fields. onViewClicked later reads phone and position from the last item bound to start
 * navigation or dial.
 */
package com.peltavik.www.zhcommon.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.map.ClusterItem;
import com.peltavik.www.zhcommon.map.GuideUtils;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class MapScenesHolder extends BaseHolder<ClusterItem> {


    @InjectView(R.id.iv_spot_img)
    ImageView ivSpotImg;
    @InjectView(R.id.tv_poi_name)
    TextView tvPoiName;
    @InjectView(R.id.tv_poi_address)
    TextView tvPoiAddress;
    @InjectView(R.id.rb_poi_score)
    RatingBarView rbPoiScore;
    @InjectView(R.id.tv_poi_recommend)
    TextView tvPoiRecommend;
    @InjectView(R.id.tv_poi_distance)
    TextView tvPoiDistance;

    public MapScenesHolder(Context context) {
        super(context, R.layout.block_item_common_map);
    }
    /**
     * These are copied from the bound item in setData so the click handler acts on whatever item
     * the row currently shows.
     */
    private String phone;//存储电话号码
    private int id;//存储id
    private LatLng position;//存储位置

    @Override
    public void initView(View itemView) {
        ButterKnife.inject(this, itemView);
    }

    @Override
    public void setData(ClusterItem data) {
        UIUtils.showImage(getContext(),data.getImage(),ivSpotImg);
        tvPoiName.setText(data.getName());
        tvPoiDistance.setText(data.getDistance());
        tvPoiAddress.setText(data.getDescribe());
        float score = data.getScore();
        rbPoiScore.setNum(score);
        tvPoiRecommend.setText(data.reviewCount());
        this.phone = data.getPhone();
        this.id = data.getPoiId();
        this.position = data.getPosition();
    }

    @OnClick({R.id.tv_poi_guide, R.id.tv_poi_phone})
    public void onViewClicked(View view) {
        // Both click targets are routed here, and the clicked view's id picks the action.
        switch (view.getId()) {
            case  R.id.tv_poi_guide:
                // Longitude is passed before latitude, and the cast means the holder must be built
                // with an Activity as its context.
                GuideUtils.startBaiduNavi((Activity)getContext(),position.longitude,position.latitude);
                break;
            case R.id.tv_poi_phone:
                // TextUtils.isEmpty treats null and "" alike, so either one shows a toast instead
                // of starting a call.
                if (!TextUtils.isEmpty(phone)){
                    SystemUtil.phoneTo(getContext(),phone);
                }else {
                    ToastUtils.showToast(getContext(),"号码不合法");
                }
                break;
        }
    }

}
