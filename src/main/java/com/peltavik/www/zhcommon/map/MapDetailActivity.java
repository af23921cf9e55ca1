/*
 * Shows the points of a line on a Baidu map, with a matching list in a bottom sheet. The line is
 * fetched by the id in the launching intent. onCreate reads the extras, binds the views and adds
 * the title, then initView builds the map tools, the adapter and the sheet, and posts the request.
 * On success, one flattened point list feeds both the adapter and the map overlays, so one
 * position indexes both. Taps on markers and taps on rows both go through poiOnSelect, and
 * lastSelectIndex carries the previous selection between calls.
 */
package com.peltavik.www.zhcommon.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.StatusBarWrapperActivity;
import com.peltavik.www.zhcommon.bean.LineDetailInMapResponse;
import com.peltavik.www.zhcommon.controller.MapCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.LineDetailHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.SnackbarUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MapDetailActivity extends StatusBarWrapperActivity implements MapUITools.PoiOnClickCallBack , OnItemClickListener{
    @InjectView(R.id.map)
    MapView map;
    @InjectView(R.id.ry_bottom)
    RecyclerView ryBottom;
    @InjectView(R.id.rl)
    RelativeLayout rl;
    int scale;
    double latitude , longitude;
    private DefaultAdapter adapter;
    private BaiduMap mBaiduMap;
    private Activity mActivity;
    private MapUITools mapUITools;
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Packs the extras that onCreate and initView read back. The id picks the line to load, and
     * scale, latitude and longitude move the map only when all three are nonzero.
     */
    public static void  openMe(Context context , int id , int scale , double latitude , double longitude){
        Intent intent = new Intent(context , MapDetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("scale",scale);
        intent.putExtra("latitude",latitude);
        intent.putExtra("longitude",longitude);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(R.layout.activity_map_detail);
        // Injection must follow setContentView because the views are found in the inflated layout.
        // map, ryBottom and rl stay null before this call.
        ButterKnife.inject(this);

        // A missing extra falls back to 0, which the success callback treats as having no starting
        // map position.
        scale = getIntent().getIntExtra("scale",0);
        latitude = getIntent().getDoubleExtra("latitude",0);
        longitude = getIntent().getDoubleExtra("longitude",0);

        MapTitleManager manager = new MapTitleManager(this,rl);
        rl.addView(manager.getTitleView());
        manager.setTitleText("路线");
        initView();
    }

    private void initView() {
        mBaiduMap = map.getMap();
        mapUITools = new MapUITools(mBaiduMap);
        mapUITools.MarkerClickConvert2DataPoition();
        mapUITools.setPoiOnClickCallBack(this);

        // Each row uses a LineDetailHolder built with this activity as its context.
        adapter= new DefaultAdapter(){
            @Override
            public BaseHolder getHolder() {
                return new LineDetailHolder(mActivity);
            }
        };
        ryBottom.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // poiOnSelect changes the sheet's state, so the behavior must exist before any row or
        // marker can be selected.
        handlerBottomSheetBehavior();

        postLineDetailContent(getIntent().getIntExtra("id" ,0));
    }

    private void handlerBottomSheetBehavior() {
        // BottomSheetBehavior.from needs ryBottom's layout params to carry a BottomSheetBehavior.
        // Being hideable lets the sheet be swiped fully away.
        bottomSheetBehavior = BottomSheetBehavior.from(ryBottom);
        bottomSheetBehavior.setHideable(true);
    }

    private void postLineDetailContent(int id){
        new MapCallback.LineDetailCallback(this, String.valueOf(id), new ISuccessCallback<LineDetailInMapResponse>() {
            @Override
            public void onSuccess(LineDetailInMapResponse data) {
                List<LineDetailInMapResponse.DataBean.ListBeanX> list = data.getData().getList();
                // A missing or empty group list ends the callback with no rows, no markers and the
                // map status unchanged.
                if (list == null || list.size() ==0){
                    return;
                }

                //将所有的兴趣点分类数据取出来

                List<LineDetailInMapResponse.DataBean.ListBeanX.ListBean> points = new ArrayList<>();
                // Groups are flattened in order and empty ones are skipped. For example, groups of
                // 2, 0 and 3 points give 5 points at positions 0 to 4.
                for(LineDetailInMapResponse.DataBean.ListBeanX group : list){
                    List<LineDetailInMapResponse.DataBean.ListBeanX.ListBean> listBeen = group.getList();
                    if(listBeen == null || listBeen.size() <=0){
                        continue;
                    }
                    points.addAll(listBeen);
                }

                adapter.setData(points);
                mapUITools.addPoiForLineDetail(points);
                mapUITools.addLineForLineDetail(points);
                // For example, scale 15 with nonzero coordinates centers the map there at zoom 15.
                // A zero in any of the three values leaves the map status as it is.
                if(scale != 0 && latitude != 0 && longitude != 0){
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude),scale));
                }
            }
        }).post();
    }

    @Override
    public void poiOnClick(int position, List<Overlay> list) {
        // The previous overlay is fetched before lastSelectIndex is overwritten, so poiOnSelect
        // can still restore its icon.
        poiOnSelect(position , mapUITools.getOverlay(position) , mapUITools.getOverlay(lastSelectIndex));
        lastSelectIndex = position;
    }

    private void poiOnSelect(int position,Overlay currentOverlay,Overlay lastOverlay){
        if( adapter.getData().get(position) instanceof LineDetailClusterItem){
            LineDetailClusterItem item = (LineDetailClusterItem) adapter.getData().get(position);
            if(currentOverlay == null){
                SnackbarUtil.show(ryBottom,"地图上没有该兴趣点");
                LogUtil.e("地图上没有该兴趣点");
                return;
            }
            Marker marker=(Marker) currentOverlay;
            // The icon number is one-based, so the point at position 2 gets a selected icon built
            // with number 3.
            marker.setIcon(item.getBitmapDescriptor(true,position+1));
            // Collapsing brings the sheet back to its peek height even if the user had hidden it.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            // On the first selection there is no previous marker to reset; re-tapping the selected
            // marker must not reset the icon it just got.
            if(lastOverlay == null || lastOverlay == currentOverlay){
                LogUtil.e("地图上没有上一个兴趣点");
                return;
            }
            ((Marker)lastOverlay).setIcon(((LineDetailClusterItem) adapter.getData().get(lastSelectIndex)).getBitmapDescriptor(false,lastSelectIndex+1));
        }else{
            // Data of any other type only shows a toast and leaves every marker unchanged.
            ToastUtils.showToast(mActivity, "未知类型错误");
            return;
        }

    }

    /**
     * Index of the previously selected point. It holds -1 until the first selection.
     */
    private int lastSelectIndex = -1;


    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // This follows the same steps as poiOnClick, so a row tap and a marker tap select the same
        // way.
        poiOnSelect(position , mapUITools.getOverlay(position) , mapUITools.getOverlay(lastSelectIndex));
        lastSelectIndex = position;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that comes before initView or injection has set these
        // fields.
        if(mapUITools != null){
            mapUITools.onDestry();
        }
        if(map != null){
            map.onDestroy();
        }
    }
}
