package com.peltavik.www.zjcommon.map;

import com.baidu.mapapi.map.BitmapDescriptor;

/**
 * 聚合元素（聚合策略元素，按照 data model 区别制定）
 */
public interface LineDetailClusterItem extends ClusterItem {

    /**
     * 根据 选中状态，自定义不同图标列表
     * 自定义注意要定义 选中 //未选中 两种图标
     *
     * @param selected true 为选中状态，false 为未选中状态
     * @return 不同状态下的 图标
     */
    BitmapDescriptor getBitmapDescriptor(boolean selected, int postion);

}
