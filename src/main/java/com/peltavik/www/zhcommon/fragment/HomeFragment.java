/*
 * Shows the app's home screen: a banner, a paged grid of function icons, a second icon list,
 * weather, the latest news title and server-driven recommendation blocks, plus one click handler
 * for the header and shortcut views. onCreateView binds the views and starts requests that store
 * address and config values in the shared Constants fields. loadData then runs on every
 * LocationServer broadcast, once when a 2-second timer fires, and on every onResume, so it can run
 * several times and each run rebuilds adapters and content. Results arrive through
 * ISuccessCallback, possibly after onDestroyView has nulled the views, so the banner, icon,
 * home-block and weather callbacks check a field for null first. QR scans go through
 * CaptureActivity and are parsed in onActivityResult, with a camera permission request in between
 * when needed.
 */
package com.peltavik.www.zhcommon.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.peltavik.www.zhcommon.MethodFragment;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.WeatherActivity;
import com.peltavik.www.zhcommon.WebViewActivity;
import com.peltavik.www.zhcommon.bean.ArticleListBean;
import com.peltavik.www.zhcommon.bean.BannerBean;
import com.peltavik.www.zhcommon.bean.BannerTypeBean;
import com.peltavik.www.zhcommon.bean.CouponsListBean;
import com.peltavik.www.zhcommon.bean.DefaultAddress;
import com.peltavik.www.zhcommon.bean.DeployBean;
import com.peltavik.www.zhcommon.bean.HotelDeviceGroupInfoBean;
import com.peltavik.www.zhcommon.bean.LookConfigBean;
import com.peltavik.www.zhcommon.bean.MapSearchTypeBean;
import com.peltavik.www.zhcommon.bean.PoiType;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.bean.SpecialHomeDataBean;
import com.peltavik.www.zhcommon.bean.WeatherBean;
import com.peltavik.www.zhcommon.controller.AppCallback;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.MapCallback;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.coupons.SharePoliteListActivity;
import com.peltavik.www.zhcommon.holder.FunctionHolder;
import com.peltavik.www.zhcommon.holder.HomeRecommendHolder;
import com.peltavik.www.zhcommon.map.MapMainActivity;
import com.peltavik.www.zhcommon.map.MapUniverseActivity;
import com.peltavik.www.zhcommon.mine.ComPlaintActivity;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.mine.ShopCartActivity;
import com.peltavik.www.zhcommon.popupwindow.CouponsPopup;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.search.SearchActivity;
import com.peltavik.www.zhcommon.services.LocationServer;
import com.peltavik.www.zhcommon.spot.BusinessActivity;
import com.peltavik.www.zhcommon.spot.NoticeListActivity;
import com.peltavik.www.zhcommon.spot.SpotDetailActicity;
import com.peltavik.www.zhcommon.ticket.TicketActivity;
import com.peltavik.www.zhcommon.travelandstrategy.FunctionFeedbackActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.ImageNavigator;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.RxTimerUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.utils.UserInfoUtils;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.FlyBanner;
import com.peltavik.www.zhcommon.widget.SuperTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {
    /**
     * Root view inflated in onCreateView and handed to ButterKnife.inject. The injected fields
     * below are filled from it and nulled again in onDestroyView.
     */
    private View view;
    @InjectView(R.id.iv_share_red_envelope)
    ImageView ivShareRedEnvelope;
    @InjectView(R.id.banner)
    FlyBanner banner;
    @InjectView(R.id.tv_weather)
    TextView tvWeather;
    @InjectView(R.id.tv_state)
    TextView tvState;
    @InjectView(R.id.iv_rich_scan)
    ImageView ivRichScan;
    @InjectView(R.id.rl_indexsecond_type)
    RecyclerView rlIndexsecondType;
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
    @InjectView(R.id.vp_method)
    ViewPager vpMethod;
    @InjectView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @InjectView(R.id.allViewRoot)
    LinearLayout allViewRoot;
    @InjectView(R.id.ll_method_parent)
    LinearLayout llMethodParent;
    /**
     * Replaced by a new adapter on every loadData run whose indexroot icon request succeeds.
     */
    private FragmentStatePagerAdapter typeAdapter;
    private OnBtnClick onBtnClick;
    private DefaultAdapter indexsecondAdapter;
    /**
     * Captured once in onCreateView and used by callbacks and onDestroyView. It keeps the activity
     * reference even where getActivity() would already return null after detach.
     */
    private Activity mActivity;
    /**
     * Receiver for LocationServer.Action. It is set to null once unregistered, by either the
     * 2-second timer or onDestroyView, so whichever runs second skips unregisterReceiver, which
     * throws for a receiver that is no longer registered.
     */
    private BroadcastReceiver locationStatus;

    /**
     * Created in onCreateView and used by the scroll listener and by onHiddenChanged, so
     * onHiddenChanged relies on onCreateView having run.
     */
    private StatusBarUtil barUtil;

    public static Fragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout params of the root element of fragemnt_home are not
        // resolved against the container.
        view = inflater.inflate(R.layout.fragemnt_home, null);
        // Must run before anything below, because initView, the scroll listener and loadData all
        // use the injected fields.
        ButterKnife.inject(this, view);
        mActivity = getActivity();
        UIUtils.showProgress(mActivity, "");
        // Starts asynchronous requests that fill Constants. A loadData that runs soon after, such
        // as the one from the first onResume, may still read earlier values of appAddressName or
        // function_bg.
        justOne();
        initView();
        // Each location status broadcast triggers a full loadData. The boolean status extra is
        // only logged.
        locationStatus = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.d("定位的status=" + intent.getBooleanExtra("status", false));
                loadData();
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationServer.Action);
        mActivity.registerReceiver(locationStatus, filter);
        barUtil = new StatusBarUtil();

        barUtil.setStatusbar(R.id.rl_title, view, getActivity());
        // The vertical scroll offset t drives the status bar color. onHiddenChanged resets it with
        // t = 0 when the fragment is shown again.
        scrollView.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                barUtil.setStatusColorByTop(t, R.id.rl_title, getActivity());
            }
        });
        // After 2000 ms the location receiver is dropped whether or not a broadcast came, and
        // loadData runs once more. A null rlIndexsecondType means onDestroyView has already reset
        // the views, so nothing is loaded.
        RxTimerUtil.timer(2000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                if (locationStatus != null) {
                    mActivity.unregisterReceiver(locationStatus);
                    locationStatus = null;
                }
                if (rlIndexsecondType == null) {
                    return;
                }
                loadData();
            }
        });
        return view;
    }

    /**
     * Refreshes every data-driven part of the screen: recommendation blocks, both icon lists,
     * weather and the news title. It can run several times per view, and each run creates a new
     * adapter for rlIndexsecondType and a new pager adapter, replacing the previous ones rather
     * than adding to them.
     */
    private void loadData() {
        // The resource types are fetched only while the shared value is null. A successful request
        // fills it, so later runs skip it; a failed one leaves it null, so the next run asks
        // again.
        if (Constants.RecommondResourceType == null) {
            getRecommondResourceType();
        }

        new AppCallback.HomeDataCallback(getActivity(), new ISuccessCallback<SpecialHomeDataBean>() {
            @Override
            public void onSuccess(SpecialHomeDataBean data) {
                setHomeData(data);
            }
        }).post();
        // The adapter itself is passed as the callback for the indexsecond icon request further
        // down, so it must be created and attached before that request is made.
        indexsecondAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new FunctionHolder(mActivity, 20, 20, 11f, 7);
            }
        };
        rlIndexsecondType.setAdapter(indexsecondAdapter);
        // Splits the indexroot icon list into pages, one MethodFragment per page, each receiving
        // its slice under the "list" argument.
        MapCallback.getFunctionIconListForType(getActivity(), Constants.indexroot, new ISuccessCallback<MapSearchTypeBean>() {
            @Override
            public void onSuccess(MapSearchTypeBean bean) {
                if (vpMethod == null) {
                    return;
                }
                List<MapSearchTypeBean.DataBean> data = bean.getData();
                final List<MethodFragment> allFragment = new ArrayList<>();

                // ten function icons per page
                int num = data.size() / 10;
                // Example: 23 icons give num = 2 and yu = 3, so the first two pages hold items 0–9
                // and 10–19, and a third page holds items 20–22. 20 icons give two full pages and
                // no remainder page. An empty list gives no pages at all.
                int yu = data.size() % 10;
                for (int i = 0; i < num; i++) {
                    MethodFragment fragment = new MethodFragment();
                    Bundle bundle = new Bundle();
                    List<MapSearchTypeBean.DataBean> beans = new ArrayList<>();
                    // Copying into a new ArrayList makes the ArrayList cast on the next line
                    // succeed at run time. A subList view is not an ArrayList.
                    beans.addAll(data.subList(i * 10, (i + 1) * 10));
                    bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) beans);
                    fragment.setArguments(bundle);
                    allFragment.add(fragment);
                }
                if (yu != 0) {
                    MethodFragment fragment = new MethodFragment();
                    Bundle bundle = new Bundle();
                    List<MapSearchTypeBean.DataBean> beans = new ArrayList<>();
                    // The end index yu + num * 10 equals data.size(), so this page takes the
                    // remaining one to nine items.
                    beans.addAll(data.subList(num * 10, yu + num * 10));
                    bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) beans);
                    fragment.setArguments(bundle);
                    allFragment.add(fragment);
                }
                // The old adapter's pages are removed, not kept by tag, so a reload shows its own
                // pages; they belong to this fragment's child manager.
                typeAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return allFragment.get(position);
                    }

                    @Override
                    public int getCount() {
                        return allFragment.size();
                    }
                };
                vpMethod.setAdapter(typeAdapter);
                // The page background URL comes from Constants.function_bg, which the look config
                // request in justOne sets.
                UIUtils.downloadImageForDrawable(mActivity, Constants.function_bg, new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        llMethodParent.setBackground(resource);
                    }
                });
                // The page indicator is shown only for two or more pages. With 23 icons there are
                // three pages, so an ImageNavigator with three entries is bound to vpMethod.
                if (allFragment.size() < 2) {
                    magicIndicator.setVisibility(View.GONE);
                } else {
                    magicIndicator.setVisibility(View.VISIBLE);
                    ImageNavigator navigator = new ImageNavigator(mActivity, allFragment.size());
                    magicIndicator.setNavigator(navigator);
                    ViewPagerHelper.bind(magicIndicator, vpMethod);
                }

            }
        });
        MapCallback.getFunctionIconListForType(getActivity(), Constants.indexsecond, indexsecondAdapter);

        // The weather query uses the default address name from justOne with every 市 character
        // removed.
        String cityName = Constants.appAddressName.replace("市", "");
        new AppCallback.WeatcherCallback(getActivity(), cityName, new ISuccessCallback<WeatherBean>() {
            @Override
            public void onSuccess(WeatherBean data) {
                setWeather(data);
            }
        }).post().setBusiness(false);
        // Requests news articles and keeps only the first entry: its id for the noticeAll click
        // and its title for the notice line. An empty or null list throws inside the try and is
        // only printed, so the previous id and text remain.
        ResourceCallback.getArticleListFroAny(mActivity, new ISuccessCallback<ArticleListBean>() {
            @Override
            public void onSuccess(ArticleListBean bean) {
                ArticleListBean.DataBean data = bean.getData();
                if (data != null) {
                    try {
                        articleId = data.getList().get(0).getId();
                        tvNoticeContent.setText(data.getList().get(0).getTitle());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 1, 20, "", "news");
    }

    /**
     * Returns early once the views are reset. If any level of the response, or the forecast list,
     * is missing or empty, it hides the weather block and shows a toast. Otherwise only forecast
     * entry 0 is shown.
     */
    private void setWeather(WeatherBean bean) {
        if (ll_weather == null) {
            Log.d("wisely", "----------------------setWeather: HomeFragment的onDestroyView方法已经运行，Butterknife的reset方法已经执行");
            return;
        }
        WeatherBean.DataBeanX data1 = bean.getData();
        if(data1==null||data1.getData()==null||data1.getData().getForecast()==null||data1.getData().getForecast().size()==0){
            ll_weather.setVisibility(View.GONE);
            UIUtils.showToast(getActivity(),"天气信息获取失败");
            return;
        }
        WeatherBean.DataBeanX.DataBean data = data1.getData();
        List<WeatherBean.DataBeanX.DataBean.ForecastBean> forecast = data.getForecast();
        WeatherBean.DataBeanX.DataBean.ForecastBean forecastBean = forecast.get(0);
        String type = forecastBean.getType();
        String high = forecastBean.getHigh();
        String low = forecastBean.getLow();
        // weathers and icons are parallel arrays of 33 entries, so a type matched at index i shows
        // icon i. A type that matches nothing leaves iv_temp with whatever image it already had.
        for (int i = 0; i < weathers.length; i++) {
            if (TextUtils.equals(type, weathers[i])) {
                iv_temp.setImageResource(icons[i]);
                break;
            }
        }
        // High and low are shown as the server returned them, joined by a full-width tilde.
        tvWeather.setText(high + "～" + low);
        tvState.setText(type);
    }

    /**
     * Clears allViewRoot and adds one HomeRecommendHolder per entry, so repeated loadData runs
     * replace the blocks instead of stacking them. The loop runs to bean.getCount() rather than
     * data.size(), so the server's count must not exceed the list length.
     */
    private void setHomeData(SpecialHomeDataBean bean) {
        if (allViewRoot == null) {
            return;
        }
        List<SpecialHomeDataBean.DataBean> data = bean.getData();
        allViewRoot.removeAllViews();
        int count = bean.getCount();
        for (int i = 0; i < count; i++) {
            SpecialHomeDataBean.DataBean dataBean = data.get(i);
            HomeRecommendHolder holder = new HomeRecommendHolder(getActivity());
            holder.init(allViewRoot);
            holder.setData(dataBean);
        }
    }

    private void initView() {
        getBannerForHome();
    }

    private void getBannerForHome() {
        // The banner view is passed into the request together with the callback. On success the
        // callback only installs the item click handling, and it returns if onDestroyView has
        // already nulled banner.
        GoodsCallback.getBannerListForBanner("indexbanner", banner, getActivity(), new ISuccessCallback<List<BannerBean.DataBean>>() {
            @Override
            public void onSuccess(final List<BannerBean.DataBean> dataBeans) {
                if (banner == null) {
                    return;
                }
                banner.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position indexes into the list this request returned. linktype 1 looks
                        // up an in-app target by inlinkinfo, 2 opens outlinkaddress in
                        // WebViewActivity, and any other value shows a toast.
                        BannerBean.DataBean dataBean = dataBeans.get(position);
                        int linktype = dataBean.getLinktype();
                        String inlinkinfo = dataBean.getInlinkinfo();
                        if (linktype == 1) {
                            getInlinkType(inlinkinfo);
                        } else if (linktype == 2) {
                            String outlinkaddress = dataBean.getOutlinkaddress();
                            WebViewActivity.show(getActivity(), outlinkaddress);
                        } else {
                            ToastUtils.showToast(getContext(),"非法的链接地址");
                        }
                    }
                });
            }
        });
    }

    /**
     * Resolves an in-app banner link. The server returns an article id and type for the given id,
     * and these open in WebViewActivity with the ticketShop collection type index. Nothing opens
     * if the response has no data.
     */
    private void getInlinkType(String id) {
        new AppCallback.bannerTypeCallback(getActivity(), id, new ISuccessCallback<BannerTypeBean>() {
            @Override
            public void onSuccess(BannerTypeBean data) {
                BannerTypeBean.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    String articletype = dataBean.getArticletype();
                    int id = dataBean.getId();
                    WebViewActivity.show(getContext(), id + "", articletype, SendCollectionType.ticketShop.getTypeIndex() + "");
                }
            }
        }).post().setBusiness(false);
    }

    @OnClick({R.id.tv_complaint, R.id.ll_weather, R.id.sv_find_wc, R.id.sv_voice, R.id.noticeAll,
            R.id.go2parking, R.id.beastTakePhoto, R.id.ll_canvass_business_order, R.id.ll_call_phone,
            R.id.iv_special_cart, R.id.et_search_text, R.id.tv_news_load_more, R.id.go2map, R.id.iv_rich_scan,
            R.id.iv_share_red_envelope, R.id.iv_close_hint, R.id.rl_to_hint_detail})
    public void mClick(View view) {
        // The one handler for all 17 ids bound by the injector. Each case either opens a screen or
        // performs a local action, keyed by the clicked view's id.
        switch (view.getId()) {
            case R.id.iv_share_red_envelope://限时拼优惠
                SharePoliteListActivity.show(mActivity);
                break;
            case R.id.tv_complaint://问题反馈
                ComPlaintActivity.show(getActivity());
                break;
            case R.id.ll_weather://天气
                WeatherActivity.show(getActivity());
                break;
            case R.id.iv_rich_scan://扫描二维码
                UIUtils.showToast(getActivity(), "扫描二维码");
                // On API 21 and above, a denied camera permission is requested with code 11 and
                // the scan does not start now; onRequestPermissionsResult starts it once the
                // permission is granted. Below API 21 the scanner opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager
                            .PERMISSION_DENIED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 11);
                        break;
                    }
                }
                // 61680 is the request code that onActivityResult matches when it parses the scan
                // result.
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 61680);
                break;
            case R.id.noticeAll://全部公告
                // articleId stays 0 until the news request has returned its first entry.
                WebViewActivity.show(getActivity(), articleId + "", "news", SendCollectionType.article
                        .getTypeIndex() + "");
                break;
            case R.id.ll_canvass_business_order://招商合作
                BusinessActivity.show(getActivity(), "abstractInvestment", "招商指南");
                break;
            case R.id.ll_call_phone://联系电话
                // ACTION_DIAL only fills in the dialer, and the user still places the call, so no
                // call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:0000-00000000"));
                startActivity(intent);
                break;
            case R.id.iv_special_cart://购物车
                // Without a login, the login screen opens instead of the cart.
                if (!UserInfoUtils.isLogin(mActivity)) {
                    LoginActivity.openMe(mActivity);
                } else {
                    ShopCartActivity.openMe(getActivity());
                }
                break;
            case R.id.et_search_text://搜索
                SearchActivity.show(getActivity(), "");
                break;
            case R.id.tv_news_load_more://公告列表
                NoticeListActivity.show(getActivity());
                break;
            case R.id.go2map:
                MapUniverseActivity.openMe(getActivity());
                break;
            case R.id.iv_close_hint:
                // The hint is looked up through the host activity's view hierarchy rather than
                // this fragment's root view.
                mActivity.findViewById(R.id.ll_hint_parent).setVisibility(View.GONE);
                break;

            case R.id.rl_to_hint_detail:
                FunctionFeedbackActivity.show(mActivity);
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
     * Nulls the injected fields, then unregisters the location receiver if the 2-second timer has
     * not already done so. Callbacks that arrive later see the null fields and return.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        if (locationStatus != null) {
            mActivity.unregisterReceiver(locationStatus);
            locationStatus = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the code 11 used by the scan click. Only a grant of the first permission, the
        // camera, starts CaptureActivity; a denial does nothing.
        if (requestCode == 11) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 61680);
            }
        }
    }

    private void getRecommondResourceType() {
        new ResourceCallback.getHotelDeviceInfoCallback(getActivity(), new ISuccessCallback<HotelDeviceGroupInfoBean>() {
            @Override
            public void onSuccess(HotelDeviceGroupInfoBean data) {
                List<HotelDeviceGroupInfoBean.DataBean> dataBean = data.getData();
                Constants.RecommondResourceType = dataBean;
            }
        }, "recResourceType") {
            @Override
            public void back(String data) {
                super.back(data);
            }
        }.post().setBusiness(false);
    }

    public interface OnBtnClick {
        void onClick(View rb);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Parses the scan text by its shape, checked in this order: text containing a semicolon,
        // text starting with scenic, text starting with ticket, then text containing id. Anything
        // else gets an error toast, and a finished scan with no Intent is ignored.
        if (requestCode == 61680) {
            if (data == null) {
                return;
            }
            String content = data.getStringExtra("SCAN_RESULT");
            LogUtil.d("wisely---------content:" + content);
            // Example: "12;34" gives spot 12 and 34 as the second field for the complaint screen.
            // split drops trailing empty strings, so "12;" yields one element and gets the error
            // toast. Any semicolon takes priority over the later prefixes, so "scenic,1,2;3" also
            // goes this way.
            if (content.contains(";")) {
                String[] split = content.split(";");
                if (split.length < 2) {
                    UIUtils.showToast(getActivity(), "二维码有误");
                    return;
                }
                String spotId = split[0];
                String HotelId = split[1];
                ComPlaintActivity.show(getActivity(), spotId, HotelId);
            } else if (content.startsWith("scenic")) {
                // Example: "scenic,5,9" gives spot 5 and point 9, opened on the map as a spot POI.
                // Fewer than three comma-separated fields is an error.
                String[] spotInfo = content.split(",");
                if (spotInfo.length < 3) {
                    UIUtils.showToast(getActivity(), "二维码有误");
                    return;
                }
                String spotId = spotInfo[1];
                String pointId = spotInfo[2];
                MapMainActivity.openMe(getActivity(), spotId, PoiType.spot.getTypeIndex(), pointId);
            } else if (content.startsWith("ticket")) {
                String[] ticketInfo = content.split(",");
                if (ticketInfo.length < 2) {
                    UIUtils.showToast(getActivity(), "二维码有误");
                    return;
                }
                // Example: "ticket,7" opens ticket 7. A non-numeric id such as "ticket,x" makes
                // Integer.valueOf throw, which is caught and shown as an error.
                String ticketId = ticketInfo[1];
                try {
                    TicketActivity.show(getActivity(), Integer.valueOf(ticketId));
                } catch (NumberFormatException e) {
                    UIUtils.showToast(getActivity(), "二维码有误");
                }
            } else if (content.contains("id")) {
                // Any other text containing id opens the spot detail screen with an empty id.
                SpotDetailActicity.openMe(getActivity(), "");
            } else {
                UIUtils.showToast(getActivity(), "二维码有误");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads all home data each time the fragment resumes, on top of the broadcast and timer
        // loads started in onCreateView.
        loadData();
    }

    /**
     * APP初始化地址获取
     */
    private void justOne() {
        // Three independent requests fill shared Constants fields that other code reads later: the
        // default address, the deploy config and the look config. Apart from the coupon popup,
        // none of them touches this fragment's UI.
        new AppCallback.getDefaultAddCallback(getActivity(), new ISuccessCallback<DefaultAddress>() {
            @Override
            public void onSuccess(DefaultAddress data) {
                DefaultAddress.DataBean bean = data.getData();
                if (bean != null) {
                    // appAddressName feeds the weather query in loadData. The type and id are
                    // stored as strings.
                    Constants.appAddressName = bean.getName();
                    Constants.appAddressType = bean.getType() + "";
                    Constants.appAddressId = bean.getId() + "";
                    LogUtil.d("app默认的地址 appAddressName=" + Constants.appAddressName + "type=" + Constants.appAddressType
                            + "id=" + Constants.appAddressId);
                }
            }
        }).post().setBusiness(false);
        new AppCallback.getDeploy(getActivity(), new ISuccessCallback<DeployBean>() {
            @Override
            public void onSuccess(DeployBean data) {
                DeployBean.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    String helpTel = dataBean.getHelptel();
                    String complaintel = dataBean.getComplaintel();
                    String commonLogo = dataBean.getLoginpagelogo();
                    String copyRight = dataBean.getCopyright();
                    String coupons = dataBean.getCoupons();
                    Constants.SOSTEL = helpTel;
                    Constants.COMPLAINTEL = complaintel;
                    Constants.COMMONLOGO = commonLogo;
                    Constants.COPYRIGHT = copyRight;
                    Constants.isShowCoupons = coupons;
                    // The coupon popup is requested only when the deploy flag equals "1", and it
                    // opens only if the returned list is non-empty.
                    if (Constants.isShowCoupons.equals("1")) {
                        new ResourceCallback.CouponsListCallback(getActivity(), new ISuccessCallback<CouponsListBean>() {
                            @Override
                            public void onSuccess(CouponsListBean data) {
                                CouponsListBean.DataBean dataBean1 = data.getData();
                                if (dataBean1 != null) {
                                    List<CouponsListBean.DataBean.ListBean> list = dataBean1.getList();
                                    if (list != null && list.size() > 0) {
                                        LogUtil.d("new首页优惠券弹窗");
                                        new XPopup.Builder(getActivity()).autoOpenSoftInput(true).asCustom(new CouponsPopup(getActivity(), list)).show();
                                    }
                                }
                            }
                        }, "1", "1").post().setBusiness(false);
                    }

                    dataBean.getRedpacket();
                    // isShowShare is set to "1" whatever the response contains.
                    Constants.isShowShare = "1";
                    Constants.LowestMoney = dataBean.getLowestmoney();
                    Constants.AliPayKey = dataBean.getGuanappalipaykey();
                    Constants.WXPayKey = dataBean.getGuanappwechatpaykey();
                    // The article detail base URL is the returned realm value with "/#/" appended.
                    Constants.articleDetailBaseUrl = dataBean.getWechatpagerealm() + "/#/";
                }
            }
        }).post().setBusiness(false);
        new ResourceCallback.getLookConfig(getActivity(), new ISuccessCallback<LookConfigBean>() {
            @Override
            public void onSuccess(LookConfigBean bean) {
                // data is itself a JSON string. A missing key makes getString throw JSONException,
                // which is only printed, so the keys after it keep their old values.
                String data = bean.getData();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    Constants.recArea_bg = jsonObject.getString("recArea_bg");
                    Constants.recArea_title_bg = jsonObject.getString("recArea_title_bg");
                    Constants.function_bg = jsonObject.getString("function_bg");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).post().setBusiness(false);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the status bar color is reset as if the scroll view
        // were at the top. barUtil must already exist, so this relies on onCreateView having run.
        if (!hidden) {
            barUtil.setStatusColorByTop(0, R.id.rl_title, getActivity());
        }
    }

    /**
     * Id of the first news article fetched by loadData and opened by the noticeAll click. It is 0
     * before any response.
     */
    private int articleId;
    /**
     * Forecast type names, compared exactly with TextUtils.equals in setWeather. Their order must
     * match icons, entry for entry.
     */
    String[] weathers = {"晴", "多云", "阴", "阵雨", "雷阵雨", "雷阵雨伴有冰雹", "雨夹雪", "小雨", "中雨",
            "大雨", "暴雨", "大暴雨", "特大暴雨", "阵雪", "小雪", "中雪", "大雪", "暴雪", "雾", "冻雨", "沙尘暴",
            "小雨转中雨", "中雨转大雨", "大雨转暴雨", "暴雨转大暴雨", "大暴雨转特大暴雨", "小雪转中雪", "中雪转大雪", "大雪转暴雪",
            "浮尘", "扬沙", "强沙尘", "霾"};
    /**
     * Same length as weathers, 33 entries, so icons[i] is the image shown for weathers[i].
     */
    int[] icons = {R.mipmap.icon_tq_1, R.mipmap.icon_tq_2, R.mipmap.icon_tq_3, R.mipmap.icon_tq_4, R
            .mipmap.icon_tq_5, R.mipmap.icon_tq_6, R.mipmap.icon_tq_7, R.mipmap.icon_tq_8, R.mipmap
            .icon_tq_9, R.mipmap.icon_tq_10, R.mipmap.icon_tq_11, R.mipmap.icon_tq_12, R.mipmap
            .icon_tq_13, R.mipmap.icon_tq_14, R.mipmap.icon_tq_15, R.mipmap.icon_tq_16, R.mipmap
            .icon_tq_17, R.mipmap.icon_tq_18, R.mipmap.icon_tq_19, R.mipmap.icon_tq_20, R.mipmap
            .icon_tq_21, R.mipmap.icon_tq_22, R.mipmap.icon_tq_23, R.mipmap.icon_tq_24, R.mipmap
            .icon_tq_25, R.mipmap.icon_tq_26, R.mipmap.icon_tq_27, R.mipmap.icon_tq_28, R.mipmap
            .icon_tq_29, R.mipmap.icon_tq_30, R.mipmap.icon_tq_31, R.mipmap.icon_tq_32, R.mipmap
            .icon_tq_33};
    String[] types = {"text", "goods", "shopInfo", "externalLinks"};
}
