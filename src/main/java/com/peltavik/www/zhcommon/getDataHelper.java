/*
 * Builds paged requests for hotel, food and specialty lists and hands out a new list adapter for
 * each call. A public call posts the request through one of three callbacks made once in the
 * constructor, then replaces both the current adapter and the adapter of that kind. When a
 * response arrives, its handler passes the list to setData only if the current adapter is still
 * the one of its kind, so after switching kinds, late responses for the old kind are dropped.
 */
package com.peltavik.www.zhcommon;

import android.app.Activity;
import android.content.SharedPreferences;

import com.peltavik.www.zhcommon.bean.FoodShopListBean;
import com.peltavik.www.zhcommon.bean.SpecialShopListBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.FoodListHolder;
import com.peltavik.www.zhcommon.holder.SpecialListsHolder;
import com.peltavik.www.zhcommon.hotel.HotelHolder;
import com.peltavik.www.zhcommon.hotel.HotelListResponse;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LocationUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取列表相关数据帮助类
 */

public class getDataHelper {
    /**
     * adapter always holds the adapter created most recently. A list response is delivered to it
     * only when it is of the response's own kind.
     */
    private Activity activity;
    /**
     * Read by setData and compared in each success handler; null until the first public call.
     */
    private DefaultAdapter adapter;
    /**
     * Each kind field holds the newest adapter of that kind; older ones of the same kind are no
     * longer referenced here.
     */
    private DefaultAdapter hotelAdapter;
    private DefaultAdapter foodAdapter;
    private DefaultAdapter goodsAdapter;
    /**
     * Callbacks are built once and reused for every page, so all responses of one kind go through
     * the same handler.
     */
    private GoodsCallback.HotelListCallback hotelCallback;
    private GoodsCallback.FoodListCallback foodCallback;
    private GoodsCallback.GoodsListCallback goodsCallback;

    public getDataHelper(Activity activity) {
        this.activity = activity;
        initCallBack();
    }

    private void initCallBack() {
        // All three success handlers share setData. A response lands in the current adapter only
        // when that adapter is of its own kind.
        hotelCallback = new GoodsCallback.HotelListCallback(activity, new ISuccessCallback<HotelListResponse>() {
            @Override
            public void onSuccess(HotelListResponse obj) {
                // The comparison is by field, not by request, so a response to an earlier hotel
                // request also lands in the newest hotel adapter when it is current.
                if (adapter == hotelAdapter)
                    setData(obj.getData());
            }
        });
        foodCallback = new GoodsCallback.FoodListCallback(activity, new ISuccessCallback<FoodShopListBean>() {
            @Override
            public void onSuccess(FoodShopListBean obj) {
                if (adapter == foodAdapter)
                    setData(obj.getData());
            }
        });
        goodsCallback = new GoodsCallback.GoodsListCallback(activity, new ISuccessCallback<SpecialShopListBean>() {
            @Override
            public void onSuccess(SpecialShopListBean obj) {
                if (adapter == goodsAdapter)
                    setData(obj.getData());
            }
        });
    }

    /**
     * @param page
     * @param distance
     * @return 获取根据距离远近排序的酒店列表数据
     */
    public DefaultAdapter getHotelDistanceNearestData(int page, int distance) {

        // The request is posted before the new adapter is created and stored, and the handler
        // compares against whichever adapter is current when it runs. Callers attach the returned
        // adapter and let the response fill it.
        hotelCallback.post(getHotelParams(page, distance));
        return getHotelAdapter();
    }

    /**
     * @param page
     * @return 获取默认排序（即距离近远）的酒店列表数据
     */
    public DefaultAdapter getHotelDistanceNearestData(int page) {
        return getHotelDistanceNearestData(page, -1);
    }


    /**
     * @param page
     * @return 获取默认排序（即距离近远）的美食列表数据
     */
    public DefaultAdapter getFoodDistanceNearestData(int page) {
        return getFoodDistanceNearestData(page, -1);
    }

    /**
     * @param page
     * @param distance
     * @return 获取根据距离远近排序的美食列表数据
     */
    public DefaultAdapter getFoodDistanceNearestData(int page, int distance) {
        foodCallback.post(getFoodParams(page, distance));
        return getFoodAdapter();
    }

    /**
     * @param page
     * @return 获取默认排序（即距离近远）的特产列表数据
     */
    public DefaultAdapter getGoodsDistanceNearestData(int page) {
        return getGoodsDistanceNearestData(page, -1);
    }

    /**
     * @param page
     * @param distance
     * @return 获取根据距离远近排序的特产列表数据
     */
    public DefaultAdapter getGoodsDistanceNearestData(int page, int distance) {
        goodsCallback.post(getGoodsParams(page, distance));
        return getGoodsAdapter();
    }

    /**
     * @param page
     * @param distance
     * @return 获取请求酒店列表Params
     */
    private Map<String, String> getHotelParams(int page, int distance) {
        Map<String, String> map = new HashMap<>();
        // Coordinates come from the LocationUtils singleton at call time and are sent as decimal
        // strings, for example 30.5 becomes "30.5".
        double lat = LocationUtils.getInstance().getLat();
        double lon = LocationUtils.getInstance().getLon();
        // Mode 0 is MODE_PRIVATE; missing check-in or check-out dates are sent as empty strings.
        SharedPreferences sp = activity.getSharedPreferences("date", 0);
        String startDate = sp.getString("dateIn", "");
        String endDate = sp.getString("dateOut", "");
        // Page is sent as its decimal string, and size is fixed at 10 per page.
        map.put("page", page + "");
        map.put("size", "10");
        map.put("longitude", lon+"");
        map.put("latitude", lat+"");
        map.put("startDate", startDate);
        map.put("endDate", endDate);


        // Area type and id come from shared Constants, so the list follows the app's currently
        // chosen area.
        map.put("areaType", Constants.appAddressType);
        map.put("areaId", Constants.appAddressId);
        return map;
    }

    /**
     * @param page
     * @param distance
     * @return 获取请求美食列表Params
     */
    private Map<String, String> getFoodParams(int page, int distance) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("size", "10");
        map.put("name", "");
        double lat = LocationUtils.getInstance().getLat();
        double lon = LocationUtils.getInstance().getLon();
        map.put("longitude", lon+"");
        map.put("latitude", lat+"");
        map.put("areaType", Constants.appAddressType);
        map.put("areaId", Constants.appAddressId);

        return map;
    }

    /**
     * @param page
     * @param distance
     * @return 获取请求特产列表Params
     */
    private Map<String, String> getGoodsParams(int page, int distance) {
        // Specialty requests send neither location nor area, only paging and empty tripdays and
        // name filters.
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size","10");
        map.put("tripdays", "");
        map.put("name", "");
        return map;
    }

    /**
     * @return DefaultAdapter
     * 获取酒店列表数据适配器
     */
    private DefaultAdapter getHotelAdapter() {
        // The chained assignment makes this adapter both the current one and the hotel one, which
        // is what lets hotel responses through; each row is a new HotelHolder.
        adapter = hotelAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new HotelHolder(activity);
            }
        };
        return adapter;
    }

    /**
     * @return DefaultAdapter
     * 获取美食列表数据适配器
     */
    private DefaultAdapter getFoodAdapter() {
        // Same pattern for food rows, with FoodListHolder.
        adapter = foodAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new FoodListHolder(activity);
            }
        };
        return adapter;
    }

    /**
     * @return DefaultAdapter
     * 获取特产列表数据适配器
     */
    private DefaultAdapter getGoodsAdapter() {
        // Same pattern for specialty rows, with SpecialListsHolder.
        adapter = goodsAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new SpecialListsHolder(activity);
            }
        };
        return adapter;
    }


    /**
     * @param obj 设置列表数据
     */
    private void setData(List<? extends Object> obj) {
        // The list is cast unchecked to List<Object>, and nothing is delivered before any adapter
        // exists.
        if (adapter != null)
            adapter.setData((List<Object>) obj);
    }
}
