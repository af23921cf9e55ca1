/*
 * Feeds the guide pager one Fragment per list entry, looked up by position. A null list gives a
 * count of zero, so the pager has no pages to ask getItem for.
 */
package com.peltavik.www.zhcommon;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 引导页的ViewPager适配器：每页一个Fragment，顺序与列表相同
 */
public class LodingAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    public LodingAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
