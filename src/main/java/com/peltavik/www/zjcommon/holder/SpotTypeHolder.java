/*
 * Shows one entry of the home function grid and, on tap, opens the screen that matches its numeric
 * id. setData stores the id and shows the name and an optional icon. onItemClick then runs an
 * if-else chain on that id to open a list, map, web page or other activity. The complaint and
 * "leave a mark" entries first check login and send the user to LoginActivity when not logged in.
 * Ids that match no branch, and -1, do nothing on tap.
 */
package com.peltavik.www.zjcommon.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.WebViewActivity;
import com.peltavik.www.zjcommon.area.AreaInfoActivity;
import com.peltavik.www.zjcommon.bean.FunctionBean;
import com.peltavik.www.zjcommon.bean.PoiType;
import com.peltavik.www.zjcommon.food.AgritainmentActivity;
import com.peltavik.www.zjcommon.food.FoodListActivity;
import com.peltavik.www.zjcommon.groupTraveling.groupTravelingList;
import com.peltavik.www.zjcommon.hotel.HotelHomeActivity;
import com.peltavik.www.zjcommon.line.LineListActivity;
import com.peltavik.www.zjcommon.map.MapListActivity;
import com.peltavik.www.zjcommon.map.PassengerFlow;
import com.peltavik.www.zjcommon.map.RoadConditionActivity;
import com.peltavik.www.zjcommon.mine.ComPlaintActivity;
import com.peltavik.www.zjcommon.mine.GraffitiWallActivity;
import com.peltavik.www.zjcommon.mine.LoginActivity;
import com.peltavik.www.zjcommon.mine.SubmitGraffitiActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.speciality.SpecialListActivity;
import com.peltavik.www.zjcommon.spot.FullViewNavigationActivity;
import com.peltavik.www.zjcommon.ticket.TicketListActivity;
import com.peltavik.www.zjcommon.travelandstrategy.StrategyListActivity;
import com.peltavik.www.zjcommon.travelandstrategy.TravelListActivity;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.utils.UserInfoUtils;

public class SpotTypeHolder extends BaseHolder<FunctionBean.DataBean.ListBean> implements OnItemClickListener {

    @InjectView(R.id.iv_type_img)
    ImageView iv_type_img;
    @InjectView(R.id.tv_type_name)
    TextView tv_type_name;

    /**
     * Chooses the destination in onItemClick; it starts at 0, which matches no branch, until
     * setData assigns it.
     */
    private int id;

    public SpotTypeHolder(Context context) {
        super(context, R.layout.item_home_spot_type);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(FunctionBean.DataBean.ListBean
                                data) {
        // All binding steps share one try block, so an exception is only printed. If it is thrown
        // before the id assignment, the id keeps its earlier value.
        try {
            tv_type_name.setText(data.getName());
            id = data.getId();
            // With no icon address, the drawable is set to null so that no image from an earlier
            // bind stays on the view.
            if (!TextUtils.isEmpty(data.getPng())) {
                UIUtils.showImageNotErrorAndPlaceholder(this.getContext(), data.getPng(), iv_type_img);
            } else {
                iv_type_img.setImageDrawable(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // A -1 id exits at once; other ids not listed below also fall through with no action.
        if (id == -1) return;
        if (id == 9) {//票务
            TicketListActivity.show(getContext());
        } else if (id == 10) {//区域介绍
            AreaInfoActivity.openMe(getContext());
        } else if (id == 11) {//线路
            LineListActivity.openMe(getContext());
        } else if (id == 12) {//景点
            // Spot, toilet and parking entries open the same map list and differ only in the
            // PoiType index they pass.
            MapListActivity.openMe(getContext(),null, PoiType.spot.getTypeIndex());
        } else if (id == 13) {//厕所
            MapListActivity.openMe(getContext(),null, PoiType.toilet.getTypeIndex());
        } else if (id == 14) {//停车位
            MapListActivity.openMe(getContext(),null, PoiType.parking.getTypeIndex());
        } else if (id == 15) {//美食
            // The id, which is 15 here, is passed on to FoodListActivity as its second argument.
            FoodListActivity.openMe(getContext(),id);
        } else if (id == 16) {//旅店
            HotelHomeActivity.show(getContext());
        } else if (id == 17) {//特产
            SpecialListActivity.openMe(getContext());
        } else if (id == 18) {//投诉
            // Complaint needs a logged-in user; otherwise the login screen opens instead, and the
            // complaint screen is not opened afterwards by this code.
            boolean share = UserInfoUtils.isLogin(getContext());
            if (share)
                ComPlaintActivity.show(getContext());
            else
                LoginActivity.openMe(getContext());
        } else if (id == 44) {//旅行点评

            TravelListActivity.openMe(getContext());
        } else if (id == 45) {//全景导航
            FullViewNavigationActivity.show(getContext());
        } else if (id == 46) {//攻略
            StrategyListActivity.openMe(getContext());
        } else if (id == 47) {//农家乐
            // Entries 47 and 48 open the same activity and differ only in the flag they pass (1
            // and 0).
            AgritainmentActivity.openMe(getContext(),1);
        } else if (id == 48) {//景点周边
            AgritainmentActivity.openMe(getContext(),0);
        } else if (id == 49) {//团队出行
            groupTravelingList.openMe(getContext());
        } else if (id == 53) {//留下印
            boolean share = UserInfoUtils.isLogin(getContext());
            if (share)
                SubmitGraffitiActivity.show(getContext());
            else
                LoginActivity.openMe(getContext());
        } else if (id == 54) {//看看印
            // The context is cast to Activity, so the holder must have been built with an Activity
            // for this entry to open.
            GraffitiWallActivity.openMe((Activity) getContext(), 0, false);
        } else if (id == 55) {//客流分布
            PassengerFlow.show(getContext());
        } else if (id == 56) {//实时路况
            RoadConditionActivity.show(getContext(),12f);
        } else if (id == 57) {//达坂城风况
            String url = "http://timetable.example/zhuanghe/";
            // Entries 57 to 59 each open a fixed web page in WebViewActivity with the same second
            // argument of 1.
            WebViewActivity.show(getContext(), url, 1);
        } else if (id == 58) {// 公交日程
            String url = "http://bus.example/help/car_time.html";
            WebViewActivity.show(getContext(), url, 1);
        } else if (id == 59) {//飞行日程
            String url = "http://flights.ctrip.com/schedule/dlc-inmap.html";
            WebViewActivity.show(getContext(), url, 1);
        }
    }
}
