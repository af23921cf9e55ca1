/*
 * Runs the main screen, where a bottom bar of text buttons decides which of three fragments is
 * visible in one container. onCreate binds the views, adds all three fragments once, and from then
 * on each click handler only shows or hides them. switchTab restyles the bar and records the
 * current index in pos, which the handlers check before committing a transaction. A separate map
 * action opens its own activity. The activity also rescales display density so the screen is 360dp
 * wide, and keeps a location service running between onStart and onDestroy. It also starts an
 * update check whose callback may show a dialog that fetches and downloads a new package.
 */
package com.peltavik.www.zjcommon;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.AutoUpdate.Api.CheckVersionApi;
import com.peltavik.www.zjcommon.AutoUpdate.AutoUpdate;
import com.peltavik.www.zjcommon.AutoUpdate.Bean.VersionResult;
import com.peltavik.www.zjcommon.AutoUpdate.UpdateDialog;
import com.peltavik.www.zjcommon.fragment.DestinationFragment;
import com.peltavik.www.zjcommon.fragment.HomeFragment;
import com.peltavik.www.zjcommon.fragment.InteractionFragment;
import com.peltavik.www.zjcommon.fragment.MapFragment;
import com.peltavik.www.zjcommon.fragment.MineFragment;
import com.peltavik.www.zjcommon.map.BaiduMapLevel;
import com.peltavik.www.zjcommon.map.BaiduNavigationUtil;
import com.peltavik.www.zjcommon.map.MapMainActivity;
import com.peltavik.www.zjcommon.map.MapUniverseActivity;
import com.peltavik.www.zjcommon.net.RxService;
import com.peltavik.www.zjcommon.services.LocationServer;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.NetUtils;
import com.peltavik.www.zjcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    @InjectView(R.id.tab_bottom)
    TabLayout tabBottom;
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;
    @InjectView(R.id.replace)
    FrameLayout replace;
    @InjectView(R.id.home_button)
    TextView homeButton;
    @InjectView(R.id.home_route)
    TextView homeRoute;
    @InjectView(R.id.home_server)
    TextView homeServer;
    @InjectView(R.id.my_button)
    TextView myButton;
    /**
     * Indexes here line up with mTabImgs, mTabImgs2 and the positions passed to switchTab. The
     * first, second and fourth labels are also the fragment tags used in onCreate.
     */
    String[] mTabList = new String[]{"首页", "目的地", "地图", "我的"};
    /**
     * Grey icons per tab index; mTabImgs2 holds the highlighted icon at the same index, so both
     * arrays must stay the length of mTabList.
     */
    private int[] mTabImgs = new int[]{R.mipmap.foot_gray1, R.mipmap.nav_mudidi1, R.mipmap.foot_gray3, R.mipmap.foot_gray4};
    private int[] mTabImgs2 = new int[]{R.mipmap.foot_blue1, R.mipmap.nav_mudidi2, R.mipmap.foot_blue3, R.mipmap.foot_blue4};
    private FragmentManager fragmentManager;
    private List<Fragment> mFragments = new ArrayList<>();
    private HomeFragment homeFragment;
    private MineFragment minefragment;
    private Activity activity;
    /**
     * Index most recently given to switchTab; click handlers compare against it and skip the
     * transaction when that tab is already showing.
     */
    int pos = 0;
    private boolean isNew;
    private String url;
    private UpdateDialog dialog;
    private AutoUpdate autoUpdate;
    private String[] split;
    /**
     * version and id are set by isUpdate from the update result, and update() reads them later to
     * request and name the download.
     */
    private int version;
    private int id;
    /**
     * System density and scaled density, captured once by setCustomDensityDensity; a value of zero
     * means they have not been captured yet.
     */
    private static float sNoncompatDensity;
    private static float sNoncompatScaleDensity;
    private CoreApp application;
    private DestinationFragment destinationFragment;
    private InteractionFragment interractionFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView because it searches the inflated layout, and
        // switchTab(0) below uses the bound buttons.
        ButterKnife.inject(this);
        activity = this;
        BaiduNavigationUtil.getInstance(this).initBaiduNavi(this);
        homeFragment = (HomeFragment) HomeFragment.newInstance();
        minefragment = (MineFragment) MineFragment.newInstance();
        destinationFragment = DestinationFragment.newInstance();

        switchTab(0);
        //显示默认fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After recreation the fragment manager restores fragments that were added earlier under
        // these tags. Removing them first keeps the container from holding two copies of each
        // screen.
        for (String tag : new String[]{"首页", "目的地", "我的"}) {
            Fragment old = getSupportFragmentManager().findFragmentByTag(tag);
            if (old != null) {
                transaction.remove(old);
            }
        }
        // The fragments stay attached for the activity's life and tab changes only show or hide
        // them, so each keeps its view state. These tags must match the removal loop above.
        transaction.add(R.id.replace, homeFragment, "首页");
        transaction.add(R.id.replace, destinationFragment, "目的地");
        transaction.add(R.id.replace, minefragment, "我的");
        transaction.show(homeFragment).hide(destinationFragment).hide(minefragment);
        transaction.commit();

        // The computed level is only logged.
        int target = BaiduMapLevel.binarySearch(10000);
        LogUtil.e("target=" + target);

        application = CoreApp.getInstance();
        setCustomDensityDensity(activity, application);
        // The home fragment's button commits the same switch as interactClick, but without the pos
        // check.
        homeFragment.setOnBtnClick(new HomeFragment.OnBtnClick() {
            @Override
            public void onClick(View v) {
                //跳转至目的地
                switchTab(1);
                getSupportFragmentManager().beginTransaction().hide(homeFragment).
                        show(destinationFragment).hide(minefragment)
                        .commit();

            }
        });
        // Starts the asynchronous update check; its callback may open ShowDialog.
        isUpadte();
    }


    /**
     * 屏幕适配
     */
    private static void setCustomDensityDensity(@NonNull Activity activity, final Application application) {
        // Rescales density so the screen width always equals 360dp. The system values are stored
        // only on the first call, because later calls read metrics this method has already
        // overwritten.
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        if (sNoncompatDensity == 0) {
            sNoncompatDensity = appDisplayMetrics.density;
            sNoncompatScaleDensity = appDisplayMetrics.scaledDensity;
            // 监听字体的变化
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        sNoncompatScaleDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        // Example: widthPixels 1080 gives targetDensity 3.0 and densityDpi 480. With stored
        // density 2.75 and scaled density 3.025 (font scale 1.1), the ratio is 1.1, so
        // targetScaleDensity becomes 3.3 and text keeps the user's font scale.
        float targetDensity = appDisplayMetrics.widthPixels / 360f;
        float targetScaleDensity = targetDensity * (sNoncompatScaleDensity / sNoncompatDensity);
        int targetDensityDpi = (int) (160 * targetDensity);

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaleDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;
        // The activity's metrics are a separate object from the application's, so both are patched
        // for views inflated through either context.
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();

        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaleDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

    /**
     * For index 0–3, the matching button gets its mTabImgs2 icon and the highlight colour, and the
     * rest get grey icons and grey text. Any other index leaves all four grey but still stores it
     * in pos.
     */
    private void switchTab(int position) {
        Drawable drawable1 = getResources().getDrawable(position == 0 ? mTabImgs2[0] : mTabImgs[0]);
        Drawable drawable2 = getResources().getDrawable(position == 1 ? mTabImgs2[1] : mTabImgs[1]);
        Drawable drawable3 = getResources().getDrawable(position == 2 ? mTabImgs2[2] : mTabImgs[2]);
        Drawable drawable4 = getResources().getDrawable(position == 3 ? mTabImgs2[3] : mTabImgs[3]);
        // setCompoundDrawables draws with each drawable's existing bounds, so they are sized to
        // their intrinsic dimensions first or the icons would not show.
        drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
        drawable3.setBounds(0, 0, drawable3.getIntrinsicWidth(), drawable3.getIntrinsicHeight());
        drawable4.setBounds(0, 0, drawable4.getIntrinsicWidth(), drawable4.getIntrinsicHeight());
        homeButton.setCompoundDrawables(null, drawable1, null, null);
        homeRoute.setCompoundDrawables(null, drawable2, null, null);
        homeServer.setCompoundDrawables(null, drawable3, null, null);
        myButton.setCompoundDrawables(null, drawable4, null, null);
        homeButton.setTextColor(getResources().getColor(position == 0 ? R.color.title_1894cc : R.color.color999999));
        homeRoute.setTextColor(getResources().getColor(position == 1 ? R.color.title_1894cc : R.color.color999999));
        homeServer.setTextColor(getResources().getColor(position == 2 ? R.color.title_1894cc : R.color.color999999));
        myButton.setTextColor(getResources().getColor(position == 3 ? R.color.title_1894cc : R.color.color999999));
        pos = position;
    }

    /**
     * Opens the map as its own activity and leaves pos and the button highlight unchanged.
     */
    public void mapClick(View v) {
        MapUniverseActivity.openMe(activity);
    }

    /**
     * Shows home and hides the other two fragments; when pos is already 0, nothing is committed.
     */
    public void mainClick(View v) {
        if (pos != 0) {
            switchTab(0);
            getSupportFragmentManager().beginTransaction().show(homeFragment).
                    hide(destinationFragment).hide(minefragment).commit();
        }


    }

    /**
     * Index 3 maps to minefragment; index 2 belongs to the map and has no fragment in the
     * container.
     */
    public void MineClick(View v) {
        //我的
        if (pos != 3) {
            switchTab(3);
            getSupportFragmentManager().beginTransaction().show(minefragment).
                    hide(destinationFragment).hide(homeFragment).commit();
        }
    }

    /**
     * Index 1 shows destinationFragment, the same transaction the home fragment's button commits.
     */
    public void interactClick(View v) {
        if (pos != 1) {
            switchTab(1);
            getSupportFragmentManager().beginTransaction().hide(homeFragment).
                    show(destinationFragment).hide(minefragment).commit();
        }
    }

    /**
     * Clears first so repeated calls don't grow the list, then adds four pages in tab order, which
     * is the count TabFragmentAdapter reports.
     */
    public void initFragmentList() {
        mFragments.clear();
        mFragments.add(HomeFragment.newInstance());
        mFragments.add(InteractionFragment.newInstance());

        mFragments.add(MapFragment.newInstance());

        mFragments.add(MineFragment.newInstance());
    }

    /**
     * Reads mFragments, so initFragmentList has to run first or getItem and mFragments.get(0)
     * would fail on an empty list. Tabs are added before setIcons because getTabAt returns null
     * for indexes that have no tab.
     */
    private void initView() {
        TabFragmentAdapter mAdapter = new TabFragmentAdapter(getSupportFragmentManager(), mTabList, activity, mFragments, mTabImgs);
        mViewPager.setAdapter(mAdapter);

        mViewPager.setCurrentItem(0);
        // Keeps up to two pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(2);
        for (int i = 0; i < 4; i++) {
            tabBottom.addTab(tabBottom.newTab().setText(mTabList[i]));
        }
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.replace, mFragments.get(0)).commit();
        tabBottom.addOnTabSelectedListener(this);
        setIcons(0);

    }

    /**
     * Serves pages straight from the shared fragment list, but takes the page count from the label
     * array, so the two must stay in step.
     */
    private class TabFragmentAdapter extends FragmentPagerAdapter {
        private String[] mTabList;
        private Context mContext;
        private List<Fragment> mFragments;
        private int[] mTabImgs;

        public TabFragmentAdapter(FragmentManager fm, String[] TabList, Context context, List<Fragment> mFragment, int[] tabImgs) {
            super(fm);
            this.mTabList = TabList;
            this.mContext = context;
            this.mFragments = mFragment;
            this.mTabImgs = tabImgs;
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
     * Expects a tab at every index of mTabImgs and highlights the one at position.
     */
    private void setIcons(int position) {
        for (int i = 0; i < mTabImgs.length; i++) {
            tabBottom.getTabAt(i).setIcon(position == i ? mTabImgs2[i] : mTabImgs[i]);
        }
    }

    /**
     * Index 2 opens the map activity and calls select on the same tab instead of swapping
     * fragments. Other indexes replace the container content with the matching entry of mFragments
     * through fragmentManager, which initView sets.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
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
        // Started on every onStart; if the service is already running, it just receives another
        // start request.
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
        // Stopped only on destroy, so the service keeps running while the activity is stopped.
        Intent intent = new Intent(activity, LocationServer.class);
        activity.stopService(intent);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public static void openMe(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the home fragment whatever its request code, so that fragment
        // must ignore codes it did not issue.
        if (homeFragment != null) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Registers this activity with the AutoUpdate singleton and starts its check. The callback
     * saves the result in MIneApplication, and isUpdate then rebuilds "versionName,flag" from it.
     * For example, "1.2.0,true" splits so split[1] is "true", and the dialog opens unless a
     * download is already running. A string without a comma throws at split[1] and is only logged,
     * and an empty string skips the whole step.
     */
    private void isUpadte() {
        autoUpdate = AutoUpdate.getInstance();
        autoUpdate.setmActivity(this);
        autoUpdate.StartWork(new AutoUpdate.CallBack() {
            @Override
            public void sendResult(VersionResult versionResult) {
                MIneApplication.setVersionresult(versionResult);
                Log.e("zjcommon", "自动更新结果=" + versionResult);
                String update = isUpdate();
                if (!TextUtils.isEmpty(update)) {
                    split = update.split(",");
                    try {
                        if (split[1].equals("true")) {
                            if (autoUpdate != null && autoUpdate.getDownloadStatus() == autoUpdate.Downloading) {
                                ToastUtils.showToast(activity, "正在下载!");
                            } else {
                                ShowDialog();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("zjcommon", "判断是否更新的数组为空");
                    }
                }
            }
        });

    }

    /**
     * Both buttons close the dialog, and the update button calls update first. Exceptions from the
     * dialog calls are printed and swallowed, so a failed show or close does not end the activity.
     */
    private void ShowDialog() {
        dialog = new UpdateDialog("优化部分功能!", MainActivity.this);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialog.CloseDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.setUpdateListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                update();
                try {
                    dialog.CloseDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            dialog.ShowDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Relies on id and version having been set by isUpdate. Without a connection it only shows a
     * toast; otherwise it requests the package address for id on the io scheduler and handles the
     * reply on the main thread.
     */
    private void update() {
        boolean connected = NetUtils.isConnected(MainActivity.this);
        if (!connected) {
            Toast.makeText(this, "未连接网络", Toast.LENGTH_SHORT).show();
        } else {
            //获取url路径,下载更新APK
            Observable<VersionResult> observable = RxService.createApi(CheckVersionApi.class, "http://web.example/admin/").getApkUrl(id).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    unsubscribeOn(Schedulers.io());
            observable.subscribe(new Action1<VersionResult>() {
                @Override
                public void call(VersionResult apkUrl) {
                    // A null address starts no download; otherwise the address and version go to
                    // the update helper, and a failed request shows a toast.
                    String apkUrl1 = apkUrl.getUrl();
                    LogUtil.e("apkUrl = " + apkUrl1);
                    if (apkUrl1 != null) {
                        //下载更新apk
                        AutoUpdate.update.Update(version + "", apkUrl1);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    String message = throwable.getMessage();
                    LogUtil.e("Tag=" + getClass().getSimpleName() + message);
                    Toast.makeText(MainActivity.this, "获取更新地址失败", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Copies the saved result's flag, url, version and id into fields for update(), then returns
     * the installed versionName joined to the flag by a comma. With no saved result the flag is
     * false, so no dialog follows. If the package lookup fails, the returned string is empty.
     */
    private String isUpdate() {
        VersionResult versionresult = MIneApplication.getVersionresult();
        Log.e("zjcommon", "VersionResult=" + versionresult);
        String version = "";
        if (versionresult != null) {
            isNew = versionresult.isVersionUpdate();
            url = versionresult.getUrl();
            this.version = versionresult.getAppVersion();
            this.id = versionresult.getId();
            PackageManager pm = getPackageManager();
            try {
                PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
                version = packageInfo.versionName;
                LogUtil.e("是否更新 = " + version + "," + isNew);
                version = version + "," + isNew;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        } else {
            try {
                PackageManager pm = getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
                version = packageInfo.versionName;
                version = version + "," + false;

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }
        return version;
    }
}
