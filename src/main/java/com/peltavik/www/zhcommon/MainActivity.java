/*
 * Hosts the bottom-navigation screen, where four text buttons switch among home, destination, mall
 * and mine fragments that share the R.id.replace container. onCreate binds the views and reuses
 * any fragments the FragmentManager already holds under their class-name tags, creating the rest.
 * It then highlights tab 0, shows the home fragment with the others hidden, and fires four
 * requests whose results land in static Constants fields. Each click handler calls switchTab to
 * restyle the buttons and record pos, then commits the transaction switchFragment builds. A
 * location service is started in onStart and stopped in onDestroy.
 */
package com.peltavik.www.zhcommon;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.bean.HotelDeviceGroupInfoBean;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.fragment.DestinationFragment;
import com.peltavik.www.zhcommon.fragment.HomeFragment;
import com.peltavik.www.zhcommon.fragment.InteractionFragment;
import com.peltavik.www.zhcommon.fragment.MallFragment;
import com.peltavik.www.zhcommon.fragment.MapFragment;
import com.peltavik.www.zhcommon.fragment.MineFragment;
import com.peltavik.www.zhcommon.map.BaiduMapLevel;
import com.peltavik.www.zhcommon.map.BaiduNavigationUtil;
import com.peltavik.www.zhcommon.map.MapMainActivity;
import com.peltavik.www.zhcommon.services.LocationServer;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class MainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    String mTabList[] = new String[]{"推荐", "目的地", "商城", "我的"};
    @InjectView(R.id.tab_bottom)
    TabLayout tabBottom;
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;
    private FragmentManager fragmentManager;
    private HomeFragment homeFragment;
    private InteractionFragment interractionFragment;
    private DestinationFragment destinationFragment;
    private MineFragment minefragment;
    private MallFragment mallFragment;
    private CoreApp application;

    @InjectView(R.id.home_button)
    TextView homeButton;
    @InjectView(R.id.home_route)
    TextView homeRoute;
    @InjectView(R.id.home_server)
    TextView homeServer;
    @InjectView(R.id.my_button)
    TextView myButton;
    @InjectView(R.id.replace)
    FrameLayout replace;
    /**
     * Index i holds the unselected icon for tab i, and mTabImgs2[i] the selected one, in the order
     * of homeButton, homeRoute, homeServer and myButton. switchTab and setIcons pick from them by
     * position, so both arrays must keep the same length and order.
     */
    private int[] mTabImgs = new int[]{R.mipmap.foot_gray1, R.mipmap.nav_mudidi1, R.mipmap.icon_mall, R.mipmap.foot_gray4};
    private int[] mTabImgs2 = new int[]{R.mipmap.foot_blue1, R.mipmap.nav_mudidi2, R.mipmap.icon_mall_select, R.mipmap.foot_blue4};
    private List<Fragment> mFragments = new ArrayList<>();
    private Activity activity;
    /**
     * Starts as an unattached placeholder rather than null; switchFragment replaces it with each
     * fragment it shows, so it tracks the one last made visible.
     */
    private Fragment currentFragment = new Fragment();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.inject(this);
        activity = this;
        BaiduNavigationUtil.getInstance(this).initBaiduNavi(this);
        // Each fragment is looked up first by its class-name tag, the same tag switchFragment uses
        // when adding. After a recreation the restored instances are then reused instead of a
        // second copy being added to the container.
        FragmentManager fm = getSupportFragmentManager();
        homeFragment = (HomeFragment) fm.findFragmentByTag(HomeFragment.class.getName());
        if (homeFragment == null) homeFragment = (HomeFragment) HomeFragment.newInstance();
        minefragment = (MineFragment) fm.findFragmentByTag(MineFragment.class.getName());
        if (minefragment == null) minefragment = (MineFragment) MineFragment.newInstance();
        destinationFragment = (DestinationFragment) fm.findFragmentByTag(DestinationFragment.class.getName());
        if (destinationFragment == null) destinationFragment = DestinationFragment.newInstance();
        mallFragment = (MallFragment) fm.findFragmentByTag(MallFragment.class.getName());
        if (mallFragment == null) mallFragment = (MallFragment) MallFragment.newInstance();
        switchTab(0);
        // switchFragment hides only currentFragment, so fragments the manager restored but that
        // are not current are hidden explicitly in the same transaction before the single commit;
        // otherwise they could stay visible over home.
        FragmentTransaction transaction = switchFragment(homeFragment);
        if (minefragment.isAdded()) transaction.hide(minefragment);
        if (destinationFragment.isAdded()) transaction.hide(destinationFragment);
        if (mallFragment.isAdded()) transaction.hide(mallFragment);
        transaction.commit();//默認顯示首頁fragment
        LogUtil.e("target="+BaiduMapLevel.binarySearch(10000));
        application = CoreApp.getInstance();


        // The home fragment's button moves to tab 1 with destinationFragment, as interactClick
        // does, but without checking pos first.
        homeFragment.setOnBtnClick(new HomeFragment.OnBtnClick() {
            @Override
            public void onClick(View v) {
                switchTab(1);
                switchFragment(destinationFragment).commit();
            }
        });
        requestAllMustInfo();

    }

    private static  float sNoncompatDensity;
    private static  float sNoncompatScaleDensity;

 private static  void setCustomDensityDensity(@NonNull Activity activity, final Application application) {
     DisplayMetrics appdisplayMetrics =  application.getResources().getDisplayMetrics();

     if (sNoncompatDensity == 0){
         sNoncompatDensity = appdisplayMetrics.density;
         sNoncompatScaleDensity = appdisplayMetrics.scaledDensity;
         //重新監控下 字體變化邏輯
         application.registerComponentCallbacks(new ComponentCallbacks() {
             @Override
             public void onConfigurationChanged(Configuration configuration) {
                 if(configuration != null && configuration.fontScale >0){
                     //保存適配后的密度
                     sNoncompatScaleDensity= application.getResources().getDisplayMetrics().scaledDensity;
                 }
             }

             @Override
             public void onLowMemory() {

             }
         });
     }


     float targetDensity = appdisplayMetrics.widthPixels/360;
     float targetScaleDensity =0.0f;
     targetScaleDensity =sNoncompatScaleDensity/sNoncompatDensity * targetDensity;
     int density =(int) (targetDensity * 160);

     appdisplayMetrics.density =targetDensity;
     appdisplayMetrics.scaledDensity = targetScaleDensity;
     appdisplayMetrics.densityDpi= density;


     DisplayMetrics activitydisplayMetrice = activity.getResources().getDisplayMetrics();
     activitydisplayMetrice.density = targetDensity;
     activitydisplayMetrice.scaledDensity = targetScaleDensity;
     activitydisplayMetrice.densityDpi = density;

 }

    /**
     * Restyles all four buttons for the chosen index. The button whose index equals position gets
     * its mTabImgs2 icon and the title_1894cc color; the rest get their mTabImgs icon and
     * color999999. Example: position 2 gives homeServer mTabImgs2[2] in title_1894cc, and the
     * other three their grey icons. setCompoundDrawables needs explicit bounds, hence the
     * setBounds calls to the intrinsic size before each icon is placed above its text. Only the
     * buttons and pos change; the caller must still switch the fragment.
     */
    private void switchTab(int position){
        Drawable drawable_home = getResources().getDrawable((position == 0?mTabImgs2[0]:mTabImgs[0]));
        Drawable drawable_route = getResources().getDrawable((position == 1?mTabImgs2[1]:mTabImgs[1]));
        Drawable drawable_server = getResources().getDrawable((position == 2?mTabImgs2[2]:mTabImgs[2]));
        Drawable drawable_my = getResources().getDrawable((position == 3?mTabImgs2[3]:mTabImgs[3]));
        drawable_home.setBounds(0,0,drawable_home.getIntrinsicWidth(),drawable_home.getIntrinsicHeight());
        drawable_route.setBounds(0,0,drawable_route.getIntrinsicWidth(),drawable_route.getIntrinsicHeight());
        drawable_server.setBounds(0,0,drawable_server.getIntrinsicWidth(),drawable_server.getIntrinsicHeight());
        drawable_my.setBounds(0,0,drawable_my.getIntrinsicWidth(),drawable_my.getIntrinsicHeight());



        homeButton.setCompoundDrawables(null,drawable_home,null,null);
        homeRoute.setCompoundDrawables(null,drawable_route,null,null);
        homeServer.setCompoundDrawables(null,drawable_server,null,null);
        myButton.setCompoundDrawables(null,drawable_my,null,null);



        homeButton.setTextColor(getResources().getColor((position == 0?R.color.title_1894cc:R.color.color999999)));
        homeRoute.setTextColor(getResources().getColor((position == 1?R.color.title_1894cc:R.color.color999999)));
        homeServer.setTextColor(getResources().getColor((position == 2?R.color.title_1894cc:R.color.color999999)));
        myButton.setTextColor(getResources().getColor((position == 3?R.color.title_1894cc:R.color.color999999)));
        pos = position;
    }

    /*商城點擊*/
    public void mapClick(View view){
        // Selects tab 2 with mallFragment; returns early when tab 2 is already active, so no
        // redundant transaction is committed.
        if (pos == 2) return;
        switchTab(2);
        switchFragment(mallFragment).commit();
    }

    /*首頁點擊*/
    public void mainClick(View view){
        // Same pattern for tab 0 and homeFragment.
        if (pos == 0) return;
        switchTab(0);
        switchFragment(homeFragment).commit();
    }
    /*我的點擊*/
    public void MineClick(View view){
        // Same pattern for tab 3 and minefragment.
        if (pos == 3) return;
        switchTab(3);
        switchFragment(minefragment).commit();
    }
    /*目的地點擊*/
    public void interactClick(View view){
        // Same pattern for tab 1 and destinationFragment.
        if (pos == 1) return;
        switchTab(1);
        switchFragment(destinationFragment).commit();
    }

    public void initFragmentList() {
        // Clearing first means repeated calls rebuild the list with fresh instances in tab order
        // instead of growing it.
        mFragments.clear();
        mFragments.add(HomeFragment.newInstance());
        mFragments.add(InteractionFragment.newInstance());
        mFragments.add(MapFragment.newInstance());
        mFragments.add(MineFragment.newInstance());
    }

    private void initView() {
        TabFragmentAdapter mAdapter = new TabFragmentAdapter(getSupportFragmentManager(), mTabList, activity, mFragments, mTabImgs);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.setOffscreenPageLimit(2);

        for (int i = 0; i < 4; ++i) {
            tabBottom.addTab(tabBottom.newTab().setText(mTabList[i]));
        }
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.replace, mFragments.get(0)).commit();

        tabBottom.addOnTabSelectedListener(this);
        setIcons(0);
    }

    /**
     * getCount uses the title array's length while getItem indexes the fragment list, so both must
     * have the same size or getItem goes out of range.
     */
    private class TabFragmentAdapter extends FragmentPagerAdapter {
        private Context mContext;
        private String mTabList[];
        private List<Fragment> mFragments;
        private int mTabImgs[];

        public TabFragmentAdapter(FragmentManager fm, String[] TabList,
                                  Context context, List<Fragment> fragments, int[] imgs) {
            super(fm);
            mTabList = TabList;
            mContext = context;
            this.mFragments = fragments;
            this.mTabImgs = imgs;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }


        @Override
        public int getCount() {
            return mTabList.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return mTabList[position];
        }
    }

    /**
     * Index of the highlighted tab, written only by switchTab; the click handlers compare against
     * it to skip re-selecting the current tab.
     */
    int pos = 0;
    private void setIcons(int position) {
        for (int i = 0; i < mTabImgs.length; i++) {
            // getTabAt returns null past the last tab, so the TabLayout must already hold at least
            // mTabImgs.length tabs.
            tabBottom.getTabAt(i).setIcon(position == i ? mTabImgs2[i] : mTabImgs[i]);
        }
    }
//tab切换
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        final int position = tab.getPosition();
        // Position 2 opens MapMainActivity instead of swapping content and selects the tab again.
        // Any other position updates the icons and replaces the container with mFragments at that
        // index, so mFragments must already be filled in tab order.
        if (position == 2) {
            MapMainActivity.openMe(activity, null, -2, "");
            tab.select();
        } else {
            setIcons(position);
            fragmentManager.beginTransaction().replace(R.id.replace, mFragments.get(position)).commit();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requested on every onStart; startService on a running service does not create a second
        // instance. It is stopped only in onDestroy, so it keeps running while the activity is
        // stopped.
        Intent intent = new Intent(activity, LocationServer.class);
        activity.startService(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Intent intent = new Intent(activity, LocationServer.class);
        activity.stopService(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public static void openMe(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed on to homeFragment; no other fragment
        // receives it from here.
        if (homeFragment != null) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Builds, but does not commit, a transaction that makes target the visible fragment in
     * R.id.replace. A target not yet added is added under its class-name tag, the tag onCreate
     * searches for, after the current fragment is hidden. An added target is shown and the current
     * one hidden. Example: going from home to mall the first time yields hide(home) plus
     * add(mall). currentFragment changes before the caller commits, so callers must commit the
     * returned transaction or it will not match the screen.
     */
    private FragmentTransaction switchFragment(Fragment target) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!target.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.replace, target, target.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(target);
        }
        currentFragment = target;
        return transaction;
    }

    /**
     * Fires four independent posts that differ only in their key string. Each success handler
     * overwrites one static Constants field with the response data, so each field keeps its
     * earlier value until its own response arrives, and the order of arrival is not fixed.
     */
    private void requestAllMustInfo(){
        getHotelServer();
        getHotelDevice();
        getFoodDevice();
        getFoodServer();
    }

    private void getHotelServer(){
        new ResourceCallback.getHotelDeviceInfoCallback(this, new ISuccessCallback<HotelDeviceGroupInfoBean>() {
            @Override
            public void onSuccess(HotelDeviceGroupInfoBean obj) {
                Constants.hotelserver = obj.getData();
            }
        },"hotelserver").post();
    }

    private void getHotelDevice(){
        new ResourceCallback.getHotelDeviceInfoCallback(this, new ISuccessCallback<HotelDeviceGroupInfoBean>() {
            @Override
            public void onSuccess(HotelDeviceGroupInfoBean obj) {
                Constants.hoteldevice = obj.getData();
            }
        },"hoteldevice").post();
    }

    private void getFoodDevice(){
        new ResourceCallback.getHotelDeviceInfoCallback(this, new ISuccessCallback<HotelDeviceGroupInfoBean>() {
            @Override
            public void onSuccess(HotelDeviceGroupInfoBean obj) {
                Constants.fooddevice = obj.getData();
            }
        },"fooddevice").post();
    }

    private void getFoodServer(){
        new ResourceCallback.getHotelDeviceInfoCallback(this, new ISuccessCallback<HotelDeviceGroupInfoBean>() {
            @Override
            public void onSuccess(HotelDeviceGroupInfoBean obj) {
                Constants.foodserver = obj.getData();
            }
        },"foodserver").post();
    }

}
