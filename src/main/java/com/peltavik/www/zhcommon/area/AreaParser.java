/*
 * Loads the province list, or the child list for a region id, through AppCallback requests. Each
 * result is kept in a reused list, and that list goes to one WaitingData listener with the
 * caller's position and a flag. One instance is shared, and getInstance swaps in the newest
 * Activity for later requests. Set the listener before loading: a reply that arrives while it is
 * null only refreshes the stored list. After a child reply, isNotHaveData tells whether that level
 * came back empty.
 */
package com.peltavik.www.zhcommon.area;

import android.app.Activity;

import com.peltavik.www.zhcommon.bean.AreaItemBean;
import com.peltavik.www.zhcommon.bean.AreaProvinceListBean;
import com.peltavik.www.zhcommon.controller.AppCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取省市区数据
 */
public class AreaParser {

    public static String provinceLevel = "1";
    /**
     * Holds one shared instance; the Activity passed on the latest call is kept and used for every
     * later request.
     */
    private static AreaParser mInstance;

    /**
     * Starts with empty lists and no listener; the Activity is handed to every AppCallback request
     * built later.
     */
    private AreaParser(Activity activity) {
        this.activity = activity;
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        areaList = new ArrayList<>();
    }

    private Activity activity;
    private List<AreaItemBean> provinceList;
    private List<AreaItemBean> cityList;
    private List<AreaItemBean> areaList;
    private WaitingData waitingData;
    private boolean notHaveData = false;

    /**
     * On success the stored provinceList is emptied and refilled, and that same list object is
     * passed on. A listener that keeps it sees it change on the next province reply.
     */
    private void initProvinceList(final int position,final boolean needNewTab) {
        AppCallback.AllProvinceCallback allProvinceCallback = new AppCallback.AllProvinceCallback(activity, new ISuccessCallback<AreaProvinceListBean>() {
            @Override
            public void onSuccess(AreaProvinceListBean bean) {
                List<AreaItemBean> data = bean.getData();
                provinceList.clear();
                provinceList.addAll(data);
                if (waitingData != null)
                    waitingData.waiting(provinceList,position,needNewTab);
            }
        });
        allProvinceCallback.post();
    }

    /**
     * 查询城市列表
     */
    private void getCityList(int tid, final int position, final boolean needNewTab) {
        AppCallback.AllCityCallback allCityCallback = new AppCallback.AllCityCallback(activity, String.valueOf(tid), new ISuccessCallback<AreaProvinceListBean>() {
            @Override
            public void onSuccess(AreaProvinceListBean areaCityBean) {
                //判断是否已经没有下级数据
                if (areaCityBean.getData().size() == 0) {
                    // An empty reply marks that the region has no lower level. The list is still
                    // cleared, so the listener gets an empty list rather than the previous
                    // children.
                    notHaveData = true;
                    cityList.clear();
                    cityList.addAll(areaCityBean.getData());
                    if (waitingData != null)
                        waitingData.waiting(cityList,position,needNewTab);
                } else {
                    // A non-empty reply clears the flag, so after each child reply isNotHaveData
                    // describes that reply until setNotHaveData changes it.
                    notHaveData = false;
                    cityList.clear();
                    cityList.addAll(areaCityBean.getData());
                    if (waitingData != null)
                        waitingData.waiting(cityList,position,needNewTab);
                }
            }
        });
        allCityCallback.post();
    }

    /**
     * 单例模式
     */
    public static synchronized AreaParser getInstance(Activity activity) {
        // The first call creates the instance; later calls keep its lists and listener but replace
        // the Activity.
        if (mInstance == null)
            mInstance = new AreaParser(activity);
        else
            mInstance.activity = activity;
        return mInstance;
    }

    //获取省份列表
    public void getProvinceList(final int position) {
        initProvinceList(position,true);
    }

    //获取下一级的列表
    public void getChildList(int tid, final int position) {
        getCityList(tid,position,true);
    }

    /**
     * Same requests as getProvinceList and getChildList, but the listener receives false as
     * needAdd instead of true.
     */
    public void getProvinceListFalse(int position) {
        initProvinceList(position, false);
    }

    public void getChildListFalse(int tid, int position) {
        getCityList(tid, position, false);
    }

    //判断被选中的数据对应的位置 默认0
    public int getChoosePos(List<AreaItemBean> list) {
        // Returns the index of the first item whose isCheck is true, or 0 when none is checked or
        // the list is empty. For example, flags false,true,true give 1.
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**********************
     * 更新地址的监听接口
     *******************/
    public interface WaitingData {
        /**
         * Receives the refreshed stored list, the position passed to the request, and the flag
         * unchanged.
         */
        void waiting(List<AreaItemBean> areaItemBeanList, int position, boolean needAdd);
    }

    public WaitingData getWaitingData() {
        return waitingData;
    }

    public void setWaitingData(WaitingData waitingData) {
        // Only one listener is held; setting another replaces it, and null stops notifications.
        this.waitingData = waitingData;
    }

    public boolean isNotHaveData() {
        return notHaveData;
    }

    public void setNotHaveData(boolean notHaveData) {
        this.notHaveData = notHaveData;
    }
}
