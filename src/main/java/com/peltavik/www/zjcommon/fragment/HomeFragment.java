/*
 * Drives a home screen. It inflates the layout, binds views, and builds the function tabs and list
 * adapters, then waits for a location broadcast or a two-second timer before fetching home data,
 * the function list and the weather. Each network result comes back through a callback that first
 * checks ll_weather, which ButterKnife.reset nulls in onDestroyView, so replies that arrive late
 * are dropped. The function list is cached as JSON in a private file and reread when its request
 * fails. Clicks on eighteen views go to mClick, which starts other screens or the QR scanner; the
 * scanner's result is parsed in onActivityResult.
 */
package com.peltavik.www.zjcommon.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.acker.simplezxing.activity.CaptureActivity;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.MethodFragment;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.WeatherActivity;
import com.peltavik.www.zjcommon.WebViewActivity;
import com.peltavik.www.zjcommon.bean.FunctionBean;
import com.peltavik.www.zjcommon.bean.IndexDataBean;
import com.peltavik.www.zjcommon.bean.PoiType;
import com.peltavik.www.zjcommon.bean.SpecialListItemBean;
import com.peltavik.www.zjcommon.bean.WeatherBean;
import com.peltavik.www.zjcommon.controller.AppCallback;
import com.peltavik.www.zjcommon.controller.base.IFailCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.food.FoodListActivity;
import com.peltavik.www.zjcommon.holder.HomeFoodHolder;
import com.peltavik.www.zjcommon.holder.LineLayoutHolder;
import com.peltavik.www.zjcommon.holder.SpecialListHolder;
import com.peltavik.www.zjcommon.holder.SpotLayoutHolder;
import com.peltavik.www.zjcommon.line.LineListActivity;
import com.peltavik.www.zjcommon.map.MapListActivity;
import com.peltavik.www.zjcommon.map.MapMainActivity;
import com.peltavik.www.zjcommon.map.MapUniverseActivity;
import com.peltavik.www.zjcommon.mine.ComPlaintActivity;
import com.peltavik.www.zjcommon.mine.LoginActivity;
import com.peltavik.www.zjcommon.mine.ShopCartActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.search.SearchActivity;
import com.peltavik.www.zjcommon.services.LocationServer;
import com.peltavik.www.zjcommon.speciality.SpecialListActivity;
import com.peltavik.www.zjcommon.speciality.SpecialityDetailActivity;
import com.peltavik.www.zjcommon.spot.ArticleInfoActivity;
import com.peltavik.www.zjcommon.spot.BusinessActivity;
import com.peltavik.www.zjcommon.spot.NoticeListActivity;
import com.peltavik.www.zjcommon.spot.SpotDetailActicity;
import com.peltavik.www.zjcommon.ticket.TicketActivity;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.RxTimerUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.utils.UserInfoUtils;
import com.peltavik.www.zjcommon.widget.CustomScrollView;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;
import com.peltavik.www.zjcommon.widget.FlyBanner;
import com.peltavik.www.zjcommon.widget.SuperTextView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements CustomScrollView.ScrollListener {


    /**
     * banner's height is also the scroll distance over which scrollOritention fades the title bar
     * in.
     */
    @InjectView(R.id.banner)
    FlyBanner banner;
    @InjectView(R.id.noticeAll)
    TextView noticeAll;
    @InjectView(R.id.tv_temp)
    TextView tvTemp;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.tv_weather)
    TextView tvWeather;
    @InjectView(R.id.tv_state)
    TextView tvState;
    @InjectView(R.id.tv_windspd)
    TextView tvWindspd;
    @InjectView(R.id.iv_rich_scan)
    ImageView ivRichScan;
    @InjectView(R.id.rl_scenic_type)
    RecyclerView rlScenicType;
    @InjectView(R.id.iv_load_more)
    ImageView ivLoadMore;
    @InjectView(R.id.ll_load_more)
    LinearLayout llLoadMore;
    @InjectView(R.id.rl_lines)
    RecyclerView rlLines;
    @InjectView(R.id.rl_plays)
    RecyclerView rlPlays;
    @InjectView(R.id.rl_foods)
    RecyclerView rlFoods;
    @InjectView(R.id.rl_stay)
    RecyclerView rlStay;
    @InjectView(R.id.tv_call)
    TextView tvCall;
    @InjectView(R.id.scrollView)
    CustomScrollView scrollView;
    @InjectView(R.id.rl_title)
    RelativeLayout titleGroup;
    @InjectView(R.id.title_background)
    View title_background;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @InjectView(R.id.go2map)
    SuperTextView go2map;
    @InjectView(R.id.iv_temp)
    ImageView iv_temp;
    @InjectView(R.id.ll_weather)
    LinearLayout ll_weather;
    @InjectView(R.id.tl_scenic_methods)
    TabLayout tlScenicMethods;
    @InjectView(R.id.vp_method)
    ViewPager vpMethod;


    /**
     * Captured once in onCreateView and used by save, load, the receiver code and the adapters. It
     * is never cleared, so the timer and onDestroyView can still unregister the receiver through
     * it after the view is gone.
     */
    private Activity mActivity;
    /**
     * One label per page. initMethodGroup creates a tab for each entry, and setMethodGroup builds
     * seven pages in the same order, so a tab index and a pager index refer to the same group.
     */
    String[] tabs = new String[]{"游", "吃", "住", "行", "购", "娱", "其他"};
    /**
     * Built once by setMethodGroup and reused on later calls, so the pages keep the lists from the
     * first successful or cached load.
     */
    private List<Fragment> fragments;
    /**
     * Created together with the pager listener on the first setMethodGroup call; once it is
     * non-null, later calls only post a refresh event.
     */
    private FragmentPagerAdapter adapter;
    private DefaultAdapter LineAdapter;
    private DefaultAdapter typeAdapter;

    /**
     * Returns a plain instance with no arguments; nothing in the fragment reads an arguments
     * Bundle.
     */
    public static Fragment newInstance() {

        HomeFragment homeFragment = new HomeFragment();


        return homeFragment;
    }

    /**
     * Sets up the view and listeners synchronously and schedules the data load, then returns
     * before any data is shown.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means layout attributes on the root element are not applied
        // against a container here.
        View view = inflater.inflate(R.layout.fragemnt_home, null);
        // Must run before initView and before anything touches a view field, because it fills
        // every @InjectView field; a missing id fails at this call.
        ButterKnife.inject(this,view);
        mActivity = getActivity();
        initView();
        // The receiver only starts loading once the location service reports. The status extra
        // defaults to false and is only logged, so loading happens on both success and failure.
        locationStatus = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean isSuccess = intent.getBooleanExtra("status", false);
                LogUtil.d("定位的status=" + isSuccess);
                loadData();
                UIUtils.closeProgress();
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationServer.Action);
        // The receiver is registered on the activity, not the fragment, so it must be unregistered
        // through mActivity. The timer callback and onDestroyView both do that and null the field,
        // so it happens at most once.
        mActivity.registerReceiver(locationStatus,filter);

        // The cast requires the host activity to extend BaseActivity; any other host throws
        // ClassCastException here.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.setStatusbar(R.id.rl_title,view);
        // Starts at the top, so scrollOritention begins with a transparent title bar.
        scrollView.smoothScrollTo(0, 0);
        scrollView.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                baseActivity.setStatusColorByTop(t,R.id.rl_title);
            }
        });
        // The progress dialog is closed by whichever of the receiver and the timer runs, since
        // both call closeProgress.
        UIUtils.showProgress(mActivity,"");
        // Load the data after 2 s even if no location broadcast has arrived
        RxTimerUtil.timer(2000L,new RxTimerUtil.IRxNext(){
            @Override
            public void doNext(long number) {
                // If the broadcast already arrived, the receiver is still registered, so it is
                // removed here and loadData runs a second time. Example: a broadcast at 0.5 s
                // loads once; the timer at 2 s unregisters and loads again, and that second
                // setMethodGroup call takes the refresh-event branch.
                if (locationStatus!=null){
                    mActivity.unregisterReceiver(locationStatus);
                    locationStatus=null;
                }
                loadData();
                UIUtils.closeProgress();
            }
        });


        return view;
    }

    /**
     * Fires three independent requests: home content, the function list and the weather. Replies
     * can arrive in any order, and each handler updates only its own part of the screen.
     */
    private void loadData() {
        AppCallback.HomeDataCallback2 homeDataCallback = new AppCallback.HomeDataCallback2(getActivity(), new ISuccessCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean response) {
                setHomeData(response);
            }
        });
        // post sends the request; a success reaches setHomeData, and no error handler is set for
        // this call.
        homeDataCallback.post();

        AppCallback.AppFunctionCallback appFunctionCallback = new AppCallback.AppFunctionCallback(getActivity(), new ISuccessCallback<FunctionBean>() {
            @Override
            public void onSuccess(FunctionBean functionBean) {
                LogUtil.d("功能列表="+functionBean.toString());
                List<FunctionBean.DataBean.ListBean> list = functionBean.getData().getList();
                Gson gson = new Gson();
                // The whole response is turned back into JSON and written to the cache file so the
                // fail handler can rebuild the same list offline.
                String s = gson.toJson((Object) functionBean);
                save(s);
                setMethodGroup(list);
            }
        });
        appFunctionCallback.setErrorback(new IFailCallback<String>(){
            @Override
            public void fail(String s) {
                // Fall back to the cached function list
                String load = load();
                // load returns an empty string when the cache file does not exist yet, because it
                // catches the open failure itself. A failed request before any successful one
                // therefore leaves the pages unbuilt.
                if (!TextUtils.isEmpty(load)){
                    Gson gson = new Gson();
                    FunctionBean functionBean = gson.fromJson(load, FunctionBean.class);
                    List<FunctionBean.DataBean.ListBean> list = functionBean.getData().getList();
                    setMethodGroup(list);
                }
            }
        });
        appFunctionCallback.post();

        // The city string is fixed, so weather is always requested for this one place whatever the
        // device location.
        String city = "庄河市";
        AppCallback.WeatcherCallback weatcherCallback = new AppCallback.WeatcherCallback(getActivity(), city, new ISuccessCallback<WeatherBean>() {
            @Override
            public void onSuccess(WeatherBean weatherBean) {
                setWeather(weatherBean);
            }
        });
        weatcherCallback.post();
    }

    /**
     * Sorts the function list into seven groups by bean id and installs them as pager pages the
     * first time it runs.
     */
    private void setMethodGroup(List<FunctionBean.DataBean.ListBean> list) {
        // ButterKnife.reset nulls ll_weather in onDestroyView, so a null value means the reply
        // arrived after the view was torn down and vpMethod must not be touched.
        if (ll_weather == null) {
            Log.d("homedev", "----------------------setMethodGroup: HomeFragment的onDestroyView已经运行");
            return;
        }
        ArrayList<FunctionBean.DataBean.ListBean> 游 = new ArrayList<>();
        ArrayList<FunctionBean.DataBean.ListBean> 吃 = new ArrayList<>();
        ArrayList<FunctionBean.DataBean.ListBean> 住 = new ArrayList<>();
        ArrayList<FunctionBean.DataBean.ListBean> 行 = new ArrayList<>();
        ArrayList<FunctionBean.DataBean.ListBean> 购 = new ArrayList<>();
        ArrayList<FunctionBean.DataBean.ListBean> 娱 = new ArrayList<>();
        ArrayList<FunctionBean.DataBean.ListBean> 其他 = new ArrayList<>();
        List<Integer>  游int = new ArrayList<>();
        List<Integer>  吃int = new ArrayList<>();
        List<Integer>  住int = new ArrayList<>();
        List<Integer>  行int = new ArrayList<>();
        List<Integer>  购int = new ArrayList<>();
        List<Integer>  娱int = new ArrayList<>();
        List<Integer>  其他int = new ArrayList<>();
        // Group membership comes from these hard-coded id lists. 娱int receives no ids, so the 娱
        // group is always empty.
        游int.add(10);
        游int.add(45);
        游int.add(11);
        游int.add(46);
        游int.add(44);
        游int.add(9);
        游int.add(49);
        游int.add(53);
        吃int.add(47);
        吃int.add(48);
        吃int.add(15);
        住int.add(16);
        行int.add(57);
        行int.add(58);
        行int.add(59);
        购int.add(17);
        其他int.add(54);
        其他int.add(55);
        其他int.add(56);
        // Each bean goes to the first group whose id list contains it, and an id found in none of
        // them lands in 其他. Example: id 47 is in 吃int and goes to 吃; id 12 is in no list and goes
        // to 其他 beside ids 54 to 56.
        for (FunctionBean.DataBean.ListBean bean: list) {
            if (游int.contains(bean.getId())){
                游.add(bean);
            }else if (吃int.contains(bean.getId())){
                吃.add(bean);
            }else if (住int.contains(bean.getId())){
                住.add(bean);
            }else if (行int.contains(bean.getId())){
                行.add(bean);
            }else if (购int.contains(bean.getId())){
                购.add(bean);
            }else if (娱int.contains(bean.getId())){
                娱.add(bean);
            }else {
                其他.add(bean);
            }
        }

        // Pages are built only on the first call. On later calls the freshly sorted lists are
        // dropped and the existing pages keep their original arguments.
        if (fragments == null) {
            fragments = new ArrayList<Fragment>();
            fragments.add(getNewFragment(游));
            fragments.add(getNewFragment(吃));
            fragments.add(getNewFragment(住));
            fragments.add(getNewFragment(行));
            fragments.add(getNewFragment(购));
            fragments.add(getNewFragment(娱));
            fragments.add(getNewFragment(其他));

        }
        if (adapter == null) {
            // The child fragment manager makes the pages belong to this fragment, so they are torn
            // down with it.
            adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }
            };
            vpMethod.setAdapter(adapter);
            vpMethod.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the tab strip in step with swipes. getTabAt returns a tab for every
                    // page because tabs and fragments both have seven entries.
                    tlScenicMethods.getTabAt(position).select();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }else {
            // Later calls do not rebuild the pager; they post "go" on the RefreshHome channel of
            // LiveEventBus for listeners elsewhere to react to.
            LiveEventBus.get().with("RefreshHome").setValue("go");
        }
    }

    /**
     * Fills the weather strip from the first forecast entry and from the current temperature and
     * air-quality fields.
     */
    private void setWeather(WeatherBean weatherBean) {
        if (ll_weather==null){
            Log.d("homedev", "----------------------setWeather: HomeFragment的onDestroyView方法已经运行，Butterknife的reset方法已经执行");
        }else {
        WeatherBean.DataBeanX data = weatherBean.getData();
        // A missing level, or an empty forecast list, hides the strip and shows a toast before
        // get(0) is reached.
        if (data==null||data.getData()==null||data.getData().getForecast()==null||data.getData().getForecast().size()==0) {
            ll_weather.setVisibility(View.GONE);
            UIUtils.showToast(getActivity(),"天气信息获取失败");
            return;
        }
        ll_weather.setVisibility(View.VISIBLE);
        WeatherBean.DataBeanX.DataBean dataBean = data.getData();
        WeatherBean.DataBeanX.DataBean.ForecastBean bean = data.getData().getForecast().get(0);
        String temp = dataBean.getWendu()+"℃";
        String city = "庄河";
        String weatcher = bean.getType();
        String level = dataBean.getQuality();
        String wind = bean.getFx();
        // Linear search by exact text match. weathers and icons are parallel arrays of 33 entries,
        // so index i picks icon i; for example, a type equal to weathers[1] sets icon_tq_2. If
        // nothing matches, iv_temp keeps the image it already had.
        for (int i=0;i<weathers.length;i++){
            String icon = weathers[i];
            if (TextUtils.equals(weatcher,icon)){
                iv_temp.setImageResource(icons[i]);
                break;
            }
        }
        tvTemp.setText(temp);
        tvAddress.setText(city);
        tvWeather.setText(weatcher);
        tvState.setText(level);
        tvWindspd.setText(wind);

        }
    }

    /**
     * Stores the response in indexDataBean and hands each section to the view that shows it:
     * banner, notice, food, scenic areas, specialties and routes.
     */
    private void setHomeData(IndexDataBean response) {
        if (ll_weather == null) {
            Log.d("homedev", "----------------------setHomeData: HomeFragment的onDestroyView方法已经运行");
        } else {
            indexDataBean = response;
            IndexDataBean.DataBean.BannerListBean bannerList = response.getData().getBannerList();
            initBanner(bannerList);
            IndexDataBean.DataBean.StayListBean stay = response.getData().getStayList();
            stay.getList();

            IndexDataBean.DataBean.PublishListBean publishList = response.getData().getPublishList();

            initAnnunciate(publishList);
            IndexDataBean.DataBean.DeliciousFoodListBean deliciousFoodListBean = response.getData().getDeliciousFoodList();
            // foodAdapter and stayAdapter already exist from initView, so only their data changes
            // here. rlStay is given the specialty list, which SpecialListHolder renders.
            foodAdapter.setData(deliciousFoodListBean.getData().getList());
            // Unlike the food and stay lists, scenic areas and routes get a new adapter on every
            // call.
            initPlay(response.getData().getScenicAreaList().getList());
            List<SpecialListItemBean> specialList = response.getData().getSpecialtyList().getList();
            stayAdapter.setData(specialList);
            initLine(response.getData().getRouteList());
        }

    }

    /**
     * Runs right after injection, and each step needs the injected views. The pager's pages wait
     * for setMethodGroup, because only the tabs are created here.
     */
    private void initView() {
        setScrollListener();
        initMethodGroup();
        initStay();
        initFood();

    }

    /**
     * The fragment registers itself, so scrollOritention receives the scroll positions that drive
     * the title fade.
     */
    private void setScrollListener() {
        scrollView.setScrollListener(this);
    }

    private DefaultAdapter foodAdapter;

    /**
     * The adapter starts with no data; setHomeData fills it when the home reply arrives.
     */
    private void initFood() {
         foodAdapter = new DefaultAdapter<String>() {

            @Override
            public BaseHolder getHolder() {
                return new HomeFoodHolder(getContext());
            }
        };
        rlFoods.addItemDecoration(new DividerItemDecoration(mActivity,1));
        rlFoods.setAdapter(foodAdapter);
    }

    private DefaultAdapter stayAdapter;

    private void initStay() {


        stayAdapter = new DefaultAdapter<String>() {
            @Override
            public BaseHolder getHolder() {
                return new SpecialListHolder(getContext());
            }
        };
        rlStay.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        rlStay.setAdapter(stayAdapter);

    }


    /**
     * Adds one custom-view tab per label, then links tab selection to the pager; without the
     * listener, tapping a tab would not change the page.
     */
    private void initMethodGroup() {
        int sum = tabs.length;
        for (int i = 0; i < sum; i++) {
            tlScenicMethods.addTab(getNewTag(tabs[i]));
        }

        tlScenicMethods.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab's text grows to 16 and the tab losing selection drops back to
                // 14. A reselect also sets 14, so tapping the current tab shrinks its text.
                tabViewChangeSize(tab, 16);

                vpMethod.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabViewChangeSize(tab, 14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tabViewChangeSize(tab, 14);
            }
        });
    }

    /**
     * Passes the group to a new MethodFragment as a parcelable list under the key "list". The
     * parameter name is only a label, and every group is passed through it.
     */
    private Fragment getNewFragment(ArrayList<FunctionBean.DataBean.ListBean> 游) {
        MethodFragment methodFragment= new MethodFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list",游);
        methodFragment.setArguments(bundle);
        return methodFragment;
    }

    /**
     * Works whether the custom view is the TextView itself or a parent of it, because
     * View.findViewById also matches the view it is called on, and getNewTag installs the TextView
     * directly.
     */
    private void tabViewChangeSize(TabLayout.Tab tab, float textSize) {

        View customView = tab.getCustomView();
        if (customView != null) {
            TextView tvTab = (TextView) customView.findViewById(R.id.name);
            tvTab.setTextSize(textSize);
        } else {
            LogUtil.d("customView == null");
        }
    }

    private TabLayout.Tab getNewTag(String tabName) {

        View view = View.inflate(getActivity(), R.layout.text_tablayout, null);
        TextView textView = (TextView) view.findViewById(R.id.name);
        textView.setText(tabName);
        TabLayout.Tab tab = tlScenicMethods.newTab();
        // The inner TextView itself becomes the tab's custom view, and tabViewChangeSize relies on
        // it carrying the id name.
        tab.setCustomView(textView);
        return tab;
    }

    /**
     * Optional host callback, used only by the tv_more_hot_address click; while it is null, that
     * click does nothing.
     */
    private OnBtnClick onBtnClick;
    private ArrayList<String> banners;
    private IndexDataBean indexDataBean;

    /**
     * The click listener captures publishList, so a tap opens the article id from the latest
     * reply.
     */
    private void initAnnunciate(final IndexDataBean.DataBean.PublishListBean publishList) {
        tvNoticeContent.setText(publishList.getTitle());
        tvNoticeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArticleInfoActivity.show(getActivity(), String.valueOf(publishList.getId()));
            }
        });

    }

    /**
     * Collects each banner entry's path in list order, so a click position indexes straight back
     * into list.
     */
    private void initBanner(IndexDataBean.DataBean.BannerListBean bannerList) {
        banners = new ArrayList<>();
        final List<IndexDataBean.DataBean.BannerListBean.ListBean> list = bannerList.getList();
        for (int i = 0; i < list.size(); i++) {
            String url = list.get(i).getPath();
            banners.add(url);
        }
        banner.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                IndexDataBean.DataBean.BannerListBean.ListBean bean = list.get(position);
                String linkId = bean.getLinkId();
                String url = bean.getUrl();
                String linkType = bean.getLinkType();
//                text	文本
//                goods	特产
//                shopInfo	商户信息
//                externalLinks	外部链接
                if (TextUtils.equals(linkType, "text")) {
                    // 文本类型不跳转
                } else if (TextUtils.equals(linkType, "goods")) {
                    // linkId must parse as an int here; Integer.valueOf throws
                    // NumberFormatException otherwise.
                    SpecialityDetailActivity.openMe(getActivity(), Integer.valueOf(linkId));
                } else if (TextUtils.equals(linkType, "shopInfo")) {
                    // 商户信息不跳转
                } else if (TextUtils.equals(linkType, "externalLinks")) {
                    WebViewActivity.show(getActivity(), url);
                }
            }
        });
        banner.setImagesUrl(banners);
        // Replaces the listener set above
        banner.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                IndexDataBean.DataBean.BannerListBean.ListBean listBean = list.get(position);
                String url = listBean.getUrl();
                // Entries with an empty url are ignored on click, and the link type and id are not
                // consulted by this listener.
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.show(mActivity, url);
                }

            }
        });

    }

    /**
     * Builds a new route adapter on each call and adds a divider decoration 1 dp high in
     * color_eaeaea.
     */
    private void initLine(IndexDataBean.DataBean.RouteListBean spotListBean) {
        LineAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                LogUtil.d("返回新的路线holder");
                return new LineLayoutHolder(mActivity);
            }
        };
        LineAdapter.setData(spotListBean.getList());
        rlLines.addItemDecoration(new DividerItemDecoration(mActivity, 1, UIUtils.dip2px(mActivity, 1),R.color.color_eaeaea));
        rlLines.setAdapter(LineAdapter);
    }

    /**
     * Called from setHomeData with the scenic-area list; the adapter is a local, so rlPlays holds
     * the only reference to it.
     */
    private void initPlay(List<IndexDataBean.ScenicAreaListBean.ListBean> spotListBean) {
        DefaultAdapter spotAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new SpotLayoutHolder(mActivity);
            }
        };
        spotAdapter.setData(spotListBean, 6);
        rlPlays.setAdapter(spotAdapter);
    }

    String[] types = new String[]{"text", "goods", "shopInfo", "externalLinks"};


    /**
     * Every id listed must exist in the layout, because the injector looks each one up as required
     * before attaching the listener.
     */
    @OnClick({R.id.sv_voice,
            R.id.tv_load_more_line,
            R.id.ll_load_more,
            R.id.tv_load_more_food,
            R.id.tv_load_more_special,
            R.id.noticeAll,
            R.id.tv_complaint,
            R.id.sv_find_wc,
            R.id.go2parking,
            R.id.beastTakePhoto,
            R.id.tv_more_hot_address,
            R.id.ll_weather,
            R.id.go2map,
            R.id.ll_canvass_business_order,
            R.id.ll_call_phone,
            R.id.iv_rich_scan,
            R.id.iv_special_cart,
            R.id.et_search_text})
    public void mClick(View v) {
        // Branches on the clicked view's id; an id with no case falls through and does nothing.
        switch (v.getId()) {
            case R.id.sv_voice://景点解说
                // The first argument is null, and the PoiType index picks which point list the map
                // screen shows. The voice, photo, parking and toilet clicks differ only in that
                // index.
                MapListActivity.openMe(getActivity(),null,PoiType.scenes.getTypeIndex());
                break;
            case R.id.beastTakePhoto://大美拍
                MapListActivity.openMe(getActivity(),null,PoiType.bestPlase.getTypeIndex());
                break;
            case R.id.go2parking://跳转到停车场
                MapListActivity.openMe(getActivity(),null,PoiType.parking.getTypeIndex());
                break;
            case R.id.tv_load_more_line:
                LineListActivity.openMe(getContext());
                break;
            case R.id.ll_load_more://加载更多游的list的方法
                loadMoreType();
                break;
            case R.id.tv_load_more_food:
                FoodListActivity.openMe(getContext(),-1);
                break;
            case R.id.tv_load_more_special:
                SpecialListActivity.openMe(getContext());
                break;
            case R.id.tv_complaint:
                ComPlaintActivity.show(getActivity());
                break;
            case R.id.noticeAll://查看更多通知
                NoticeListActivity.show(getActivity());
                break;
            case R.id.sv_find_wc:
                MapListActivity.openMe(getActivity(),null,PoiType.toilet.getTypeIndex());
                break;
            case R.id.tv_more_hot_address:
                // Delegates to the host only when one was set through setOnBtnClick.
                if (onBtnClick != null)
                    onBtnClick.onClick(v);
                break;
            case R.id.et_search_text:
                SearchActivity.show(getActivity(), "");
                break;
            case R.id.ll_weather:
                //显示天气界面
                WeatherActivity.show(getActivity());
                break;
            case R.id.go2map:
                //直接跳转到地图界面
                MapUniverseActivity.openMe(getActivity());
                break;
            case R.id.ll_canvass_business_order:
            //招商加盟
                BusinessActivity.show(getActivity());
                break;
            case R.id.ll_call_phone:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "555-0100");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.iv_special_cart:
                // A tap on the cart goes to the login screen instead when the user is not logged
                // in.
                boolean login = UserInfoUtils.isLogin(mActivity);
                if (login){
                    ShopCartActivity.openMe(getActivity());
                }else {
                    LoginActivity.openMe(mActivity);
                }

                break;

            case R.id.iv_rich_scan:
                UIUtils.showToast(getActivity(), "扫描二维码");
                // On API 21 and above, a denied camera permission is requested with code 11, and
                // the scan waits for onRequestPermissionsResult. Below 21 the scanner starts
                // directly.
                if (Build.VERSION.SDK_INT >= 21) {
                    int perm = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                    if (perm == PackageManager.PERMISSION_DENIED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 11);
                        break;
                    }
                }
                // 61680 is the request code that onActivityResult matches to recognise the
                // scanner's reply.
                startActivityForResult(new Intent(getActivity(),
                        CaptureActivity.class), 61680);

                break;


        }
    }


    public OnBtnClick getOnBtnClick() {
        return onBtnClick;
    }

    public void setOnBtnClick(OnBtnClick onBtnClick) {
        this.onBtnClick = onBtnClick;
    }

    /**
     * Parallel to weathers: entry i here is the icon for entry i there, so both arrays must keep
     * the same order and length.
     */
    int[] icons = {R.mipmap.icon_tq_1,
            R.mipmap.icon_tq_2,
            R.mipmap.icon_tq_3,
            R.mipmap.icon_tq_4,
            R.mipmap.icon_tq_5,
            R.mipmap.icon_tq_6,
            R.mipmap.icon_tq_7,
            R.mipmap.icon_tq_8,
            R.mipmap.icon_tq_9,
            R.mipmap.icon_tq_10,
            R.mipmap.icon_tq_11,
            R.mipmap.icon_tq_12,
            R.mipmap.icon_tq_13,
            R.mipmap.icon_tq_14,
            R.mipmap.icon_tq_15,
            R.mipmap.icon_tq_16,
            R.mipmap.icon_tq_17,
            R.mipmap.icon_tq_18,
            R.mipmap.icon_tq_19,
            R.mipmap.icon_tq_20,
            R.mipmap.icon_tq_21,
            R.mipmap.icon_tq_22,
            R.mipmap.icon_tq_23,
            R.mipmap.icon_tq_24,
            R.mipmap.icon_tq_25,
            R.mipmap.icon_tq_26,
            R.mipmap.icon_tq_27,
            R.mipmap.icon_tq_28,
            R.mipmap.icon_tq_29,
            R.mipmap.icon_tq_30,
            R.mipmap.icon_tq_31,
            R.mipmap.icon_tq_32,
            R.mipmap.icon_tq_33,

    };

    /**
     * Lookup keys for setWeather, compared by exact string equality against the forecast type.
     */
    String[] weathers = {"晴",
            "多云",
            "阴",
            "阵雨",
            "雷阵雨",
            "雷阵雨伴有冰雹",
            "雨夹雪",
            "小雨",
            "中雨",
            "大雨",
            "暴雨",
            "大暴雨",
            "特大暴雨",
            "阵雪",
            "小雪",
            "中雪",
            "大雪",
            "暴雪",
            "雾",
            "冻雨",
            "沙尘暴",
            "小雨转中雨",
            "中雨转大雨",
            "大雨转暴雨",
            "暴雨转大暴雨",
            "大暴雨转特大暴雨",
            "小雪转中雪",
            "中雪转大雪",
            "大雪转暴雪",
            "浮尘",
            "扬沙",
            "强沙尘",
            "霾"

    };

    /**
     * Public entry that only logs. It prints llLoadMore and reports when the view is already
     * destroyed, but changes nothing.
     */
    public void setAppFunction(List<FunctionBean.DataBean.ListBean> list) {
        Log.d("homedev", "----------------------setAppFunction: " + llLoadMore);
        if (ll_weather == null) {

            Log.d("homedev", "----------------------setAppFunction: HomeFragment的onDestroyView已经运行");
        }
    }

    /**
     * Toggles the scenic-type list between full height and 168 dp, using the arrow's rotation as
     * the state. Example: on the first tap the rotation is 0, so the else branch expands the list
     * and sets 180. The next tap sees 180, shrinks the list to 168 dp and sets 360, and the tap
     * after that sees 360 and expands it again.
     */
    private void loadMoreType() {
        try {
            if (ivLoadMore.getRotation() == 360.f) {
                // -1 is LayoutParams.MATCH_PARENT for both width and height.
                rlScenicType.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                ivLoadMore.setRotation(180.f);
            } else if (ivLoadMore.getRotation() == 180.f) {

                rlScenicType.setLayoutParams(new LinearLayout.LayoutParams(-1, UIUtils.dip2px(getContext(), 168)));
                ivLoadMore.setRotation(360.f);
            } else {
                rlScenicType.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                ivLoadMore.setRotation(180.f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * ButterKnife.reset nulls the view fields, which later callbacks detect through ll_weather.
     * The receiver is removed here if the timer has not already done it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        if (locationStatus!=null) {
            mActivity.unregisterReceiver(locationStatus);
            locationStatus=null;
        }
    }

    /**
     * Fades the title bar in over the banner's height. Example: with a 300 px banner and t = 150,
     * scale is 0.5, alpha is (int) 127.5 = 127 and the title text alpha is 0.5. t at or below 0
     * gives full transparency, and t past 300 gives full opacity. A banner height of 0 skips the
     * middle branch, so no division by zero occurs.
     */
    @Override
    public void scrollOritention(int l, int t, int oldl, int oldt) {//0~255
        int alpha = 255;
        if (t <= 0) {
            alpha = 0;
            int color = Color.argb(alpha, 24, 148, 204);
            title_background.setBackgroundColor(color);
            tv_title.setAlpha(0.0f);
        } else if (t > 0 && t <= banner.getHeight()) {
            float scale = (float) t / banner.getHeight();
            float alphaF = 255 * scale;
            int alphaInt = (int) alphaF;
            int color = Color.argb(alphaInt, 24, 148, 204);
            title_background.setBackgroundColor(color);
            tv_title.setAlpha(scale);
        } else {
            int color = Color.argb(alpha, 24, 148, 204);
            title_background.setBackgroundColor(color);
            tv_title.setAlpha(1.0f);

        }
    }

    /**
     * Non-null only while the receiver is registered; both unregister paths set it back to null.
     */
    private BroadcastReceiver locationStatus;

    /**
     * Only code 11, the camera request from mClick, is handled. A grant launches the scanner, and
     * a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(getActivity(),
                        CaptureActivity.class), 61680);
            }
        }
    }

    /**
     * Parses the text read by CaptureActivity. The formats are tested in order: a ';' anywhere
     * comes first, then the scenic, ticket and explain prefixes, then any text containing id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 61680) {
            if (data != null) {
                final String content = data.getStringExtra("SCAN_RESULT");
                LogUtil.d("homedev" + "---------content:" + content);
                // Because this test comes first, a scenic code that also contains ';' is treated
                // as a shop code. Example: "12;Shop" gives shopId 12 and shopName Shop for the
                // complaint screen, and any fields after the second are ignored.
                if (content.contains(";")) {
                    String[] strings = content.split(";");
                    if (strings.length < 2) {
                        UIUtils.showToast(getActivity(), "二维码有误");
                        return;
                    }
                    String shopId = strings[0];
                    String shopName = strings[1];
                    ComPlaintActivity.show(getActivity(), shopId, shopName);
                } else if (content.startsWith("scenic")) {
                    // Expected form is scenic,<a>,<b>. Fields 1 and 2 go to the map screen with
                    // the spot type index, and any extra fields are ignored.
                    String[] strings = content.split(",");
                    if (strings.length < 3) {
                        UIUtils.showToast(getActivity(), "二维码有误");
                        return;
                    }
                    MapMainActivity.openMe(getActivity(),strings[1],PoiType.spot.getTypeIndex(),strings[2]);
                } else if (content.startsWith("ticket")) {
                    String[] strings = content.split(",");
                    if (strings.length < 2) {
                        UIUtils.showToast(getActivity(), "二维码有误");
                        return;
                    }
                    // Example: "ticket,12" opens ticket 12, while "ticket,abc" throws
                    // NumberFormatException and shows the error toast instead.
                    try {
                        TicketActivity.show(getActivity(), Integer.valueOf(strings[1]));
                    } catch (NumberFormatException e) {
                        UIUtils.showToast(getActivity(), "二维码有误");
                    }
                } else if (content.startsWith("explain")) {
                    String[] strings = content.split(",");
                    if (strings.length < 2) {
                        UIUtils.showToast(getActivity(), "二维码有误");
                        return;
                    }
                    SpotDetailActicity.openMe(getActivity(),strings[1]);
                } else if (content.contains("id")) {
                    SpotDetailActicity.openMe(getActivity(),"");
                } else {
                    UIUtils.showToast(getActivity(), "二维码有误");
                }
            }
        }
    }

    /**
     * Callback the host installs through setOnBtnClick to handle the tv_more_hot_address click.
     */
    public interface OnBtnClick {
        void onClick(View v);
    }

    /**
     * Replaces the private cache file's content with data on each call, because MODE_PRIVATE
     * writes from the start. Errors are printed and swallowed.
     */
    public void save(String data) {
        FileOutputStream out = null;
        BufferedWriter writer = null;
        try {
            out = mActivity.openFileOutput("HomeMethodGroup",
                    Context.MODE_PRIVATE);
            writer = new BufferedWriter(new OutputStreamWriter(out));
            writer.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null) {
                    // Closing the writer flushes its buffer and closes the underlying stream;
                    // without it, buffered text would not reach the file.
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the cached text, or an empty string when the file is missing or unreadable, since
     * the IOException is caught here.
     */
    public String load() {
        FileInputStream in = null;
        BufferedReader reader = null;
        StringBuilder content = new StringBuilder();
        try {
            in = mActivity.openFileInput("HomeMethodGroup");
            reader = new BufferedReader(new InputStreamReader(in));
            String line = new String();
            // Lines are joined without separators. Nothing is lost for Gson's default compact
            // output, which is written as a single line.
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return content.toString();
    }

    /**
     * Adds no behaviour beyond the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
