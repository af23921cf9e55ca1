/*
 * Opens the detail screen that fits a point of interest, choosing the activity by comparing
 * poiType with PoiType constant names.
 */
package com.peltavik.www.zhcommon.map;

import android.app.Activity;

import com.peltavik.www.zhcommon.bean.PoiType;
import com.peltavik.www.zhcommon.food.FoodDetailActivity;
import com.peltavik.www.zhcommon.hotel.HotelDetailActivity;
import com.peltavik.www.zhcommon.spot.SpotDetailActicity;

public class HandlerPoiTypeToDetail {
    /**
     * poiType must be non-null because equals is called on it. For stay and food, an id of 0 falls
     * back to PoiDetailActivity keyed by poiId, as does any type not matched here.
     */
    public static void ToDetail(Activity activity, int poiId, String poiType, String poiName, int id) {
        if (poiType.equals(PoiType.scenic.name())) {
            MapListActivity.openMe(activity, poiId + "", poiName);
        } else if (poiType.equals(PoiType.spot.name())) {
            SpotDetailActicity.openMe(activity, poiId + "");
        } else if (poiType.equals(PoiType.stay.name())) {
            if (id == 0){
                PoiDetailActivity.show(activity, poiId + "");
            }else {
                HotelDetailActivity.show(activity, id);
            }
        } else if (poiType.equals(PoiType.food.name())) {
            if (id == 0){
                PoiDetailActivity.show(activity, poiId + "");
            }else {
                FoodDetailActivity.openMe(activity, id);
            }
        } else {
            PoiDetailActivity.show(activity, poiId + "");
        }
    }
}
