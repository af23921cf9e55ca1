/*
 * Cluster item that also exposes a dot list, a POI list and an untyped spot list.
 */
package com.peltavik.www.zhcommon.map;

import com.peltavik.www.zhcommon.bean.PoiListBean;

import java.util.List;

public interface LineClusterItem extends ClusterItem {
    List<PoiListBean.DataBean.dotListBean> getDotList();

    List<?> getSpotList();

    List<PoiListBean.DataBean.poiListBean> getPoiList();
}
