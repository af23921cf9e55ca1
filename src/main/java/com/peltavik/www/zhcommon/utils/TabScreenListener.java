package com.peltavik.www.zhcommon.utils;

import android.app.Activity;
import android.support.design.widget.TabLayout;

import com.peltavik.www.zhcommon.bean.ScreenContentListBean;
import com.peltavik.www.zhcommon.bean.SelectCommonBean;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The filter tabs of the list screens: a MultiStateListener whose options come from the server.
 * Each tab's tag is its dictionary group code. The first time a tab is selected its options are
 * fetched (ResourceCallback.getScreenCodeContent) and then the tab is handled as
 * MultiStateListener handles it: icon, text colour and the option popup. An option shows the
 * entry's value and reports its code, so mItemClick gets (tab position, code, value).
 */
public class TabScreenListener extends MultiStateListener {

    private Activity activity;
    private Set<Integer> loaded = new HashSet<>();

    public TabScreenListener(Activity activity, int[][] drawableIds) {
        super(activity, drawableIds);
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (loaded.contains(tab.getPosition())) {
            super.onTabSelected(tab);
        } else {
            load(tab, false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        if (loaded.contains(tab.getPosition())) {
            super.onTabReselected(tab);
        } else {
            load(tab, true);
        }
    }

    private void load(final TabLayout.Tab tab, final boolean reselected) {
        final int position = tab.getPosition();
        String code = tab.getTag() == null ? "" : tab.getTag().toString();
        new ResourceCallback.getScreenCodeContent(activity, new ISuccessCallback<ScreenContentListBean>() {
            @Override
            public void onSuccess(ScreenContentListBean bean) {
                List<SelectCommonBean> options = new ArrayList<>();
                if (bean.getData() != null) {
                    for (ScreenContentListBean.DataBean item : bean.getData()) {
                        SelectCommonBean option = new SelectCommonBean();
                        option.setSelectKey(String.valueOf(item.getValue()));
                        option.setSelectValue(String.valueOf(item.getCode()));
                        options.add(option);
                    }
                }
                setOptions(position, options);
                loaded.add(position);
                if (reselected) {
                    TabScreenListener.super.onTabReselected(tab);
                } else {
                    TabScreenListener.super.onTabSelected(tab);
                }
            }
        }, code).post();
    }

    /**
     * Puts the options at the tab's index, growing the array with empty lists as needed.
     */
    @SuppressWarnings("unchecked")
    private void setOptions(int position, List<SelectCommonBean> options) {
        List<SelectCommonBean>[] old = getKeys();
        int size = Math.max(position + 1, old == null ? 0 : old.length);
        List<SelectCommonBean>[] keys = new List[size];
        for (int i = 0; i < size; i++) {
            keys[i] = old != null && i < old.length && old[i] != null ? old[i] : new ArrayList<SelectCommonBean>();
        }
        keys[position] = options;
        setKeys(keys);
    }
}
