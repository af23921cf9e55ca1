/*
 * Shows the detail of one tour route, identified by an "id" string read from the launching intent.
 * onCreate binds the views, then starts a line-detail request whose success callback fills the
 * header, the counters and one inflated block per day. A coupon list request runs only when
 * Constants.isShowCoupons is "1". Praise and collection clicks send add or cancel requests and, on
 * success, adjust local counters and icons, so the isPraise, likePraiseId, isCollection,
 * collectionId and count fields here track the server state between reloads. The day-title views
 * gathered in anchors let the directory drawer scroll the page to a chosen day.
 */
package com.peltavik.www.zhcommon.line;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.MapView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.StatusBarWrapperActivity;
import com.peltavik.www.zhcommon.bean.AddCollectionResponse;
import com.peltavik.www.zhcommon.bean.CouponsListBean;
import com.peltavik.www.zhcommon.bean.LineDetailResponse;
import com.peltavik.www.zhcommon.bean.LinePraiseResponse;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.block.BannerBlock;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.CouponsHolder;
import com.peltavik.www.zhcommon.map.MapUITools;
import com.peltavik.www.zhcommon.popupwindow.DirectoryContentDrawerPopupView;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.SlideUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.utils.WebViewUtils;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;
import com.peltavik.www.zhcommon.widget.FlyBanner;
import com.peltavik.www.zhcommon.widget.VertiDashView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this ARouter path, so callers can open it by path as well as through show().
 */
@Route(path = "/TourRoute/Detail")
public class RouteDetailActivity extends StatusBarWrapperActivity {
    /**
     * Also assigned straight from the intent in onCreate; it is sent with the detail, praise and
     * collection requests and built into the share URL.
     */
    @Autowired(name = "id")
    public String id;
    @InjectView(R.id.iv_share)
    ImageView ivShare;
    @InjectView(R.id.iv_collect)
    ImageView ivCollect;
    @InjectView(R.id.iv_collect_click)
    RelativeLayout iv_collect_click;
    @InjectView(R.id.banner)
    FlyBanner banner;
    @InjectView(R.id.tv_collection)
    TextView tvCollection;
    @InjectView(R.id.tv_liulan)
    TextView tvLiulan;
    @InjectView(R.id.tv_zan_num)
    TextView tvZanNum;
    @InjectView(R.id.tv_shoucang_num)
    TextView tvShoucangNum;
    @InjectView(R.id.tv_title)
    TextView titleView;
    @InjectView(R.id.map)
    MapView mapView;
    @InjectView(R.id.sv)
    CustomScrollView scrollView;
    @InjectView(R.id.iv_img)
    ImageView iv_img;
    @InjectView(R.id.iv_zan_img)
    ImageView ivZanImg;
    @InjectView(R.id.ll_conpous)
    RecyclerView llConpous;
    @InjectView(R.id.title)
    LinearLayout ll_title;
    /**
     * Value views of the four included label/value rows; they are found in initInfo, not by
     * ButterKnife, and stay null until it runs.
     */
    TextView monthView;
    TextView priceView;
    TextView timeView;
    TextView summaryView;
    /**
     * Server id of the current praise; cancelPraise sends it, so it is set by setData or by a
     * successful addPriase.
     */
    private String likePraiseId;
    private DirectoryContentDrawerPopupView directoryContentDrawerPopupView;
    /**
     * Day-title TextViews in the order setLine appends them, handed to the directory drawer as
     * scroll targets.
     */
    private ArrayList<View> anchors;
    private StatusBarUtil barUtil;
    BannerBlock bannerBlock;
    private String title;
    private MapUITools mapUITools;
    private String month;
    private String cover;
    /**
     * isCollection and collectionId come from setData and are rewritten by the add and delete
     * callbacks; deleteCollection sends collectionId.
     */
    private boolean isCollection = false;
    private String collectionId = "";
    /**
     * Displayed praise count; each successful praise or cancel changes it by one locally instead
     * of refetching.
     */
    private int likepraise;
    private boolean isPraise = false;
    private int collectionCount;
    /**
     * Day list from the detail response; null until setData runs, and the directory drawer is
     * built from it.
     */
    private List<LineDetailResponse.DataBean.DayListBean> list;
    /**
     * Parent of the inflated day blocks, found in setData.
     */
    private LinearLayout container;
    Activity activity;
    private DefaultAdapter defaultAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_detail);
        // Must follow setContentView so the required views exist for the injector's lookups.
        ButterKnife.inject(this);
        // Read directly from the intent; a missing extra leaves id null, which later string
        // concatenation turns into the text "null" in requests.
        id = getIntent().getStringExtra("id");
        findViewById(R.id.tv_tuji).setVisibility(View.GONE);
        iv_collect_click.setVisibility(View.GONE);
        activity = this;
        bannerBlock = new BannerBlock(this);
        // Wraps the bound mapView's map, so injection has to be done first; onDestroy releases it.
        mapUITools = new MapUITools(mapView.getMap());
        // The dialog is closed only in the detail success callback, right after setData.
        UIUtils.showProgressDialog(activity, "");
        // setData writes to monthView and the other value views, which initInfo only finds further
        // down, so this relies on the callback running after onCreate has finished.
        new ResourceCallback.LineDetailCallback(this, id, new ISuccessCallback<LineDetailResponse>() {
            @Override
            public void onSuccess(LineDetailResponse response) {
                setData(response.getData());
                UIUtils.closeProgressDialog();
            }

        }).post();


        // Each coupon row is a CouponsHolder for this activity; the adapter's data is set only by
        // the coupon callback below.
        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new CouponsHolder<>(activity);
            }
        };
        llConpous.setLayoutManager(new LinearLayoutManager(this));
        // Vertical list with a 5dp gap drawn in color_ffffff between rows.
        llConpous.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL_LIST, UIUtils.dip2px(activity, 5), R.color.color_ffffff));
        llConpous.setAdapter(defaultAdapter);
        // Compared as a string; any value other than "1" hides the coupon list and skips the
        // request.
        if (Constants.isShowCoupons.equals("1")) {
            new ResourceCallback.CouponsListCallback(this, new ISuccessCallback<CouponsListBean>() {
                @Override
                public void onSuccess(CouponsListBean couponsListBean) {
                    CouponsListBean.DataBean data = couponsListBean.getData();
                    // A missing data object, a null list or an empty list leaves the adapter
                    // empty.
                    if (data != null) {
                        List couponsList = data.getList();
                        if (couponsList != null && couponsList.size() > 0)
                            defaultAdapter.setData(couponsList);
                    }
                }
            }, "1", "4").post().setBusiness(false);
        } else {
            llConpous.setVisibility(View.GONE);
        }

        initInfo();
        barUtil = new StatusBarUtil();

        // Initializes the status bar against the title bar; the listener below recolors it as the
        // scroll offset y changes.
        barUtil.setStatusbar(R.id.title, null, activity);
        scrollView.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int x, int y, int oldx, int oldy) {
                barUtil.setStatusColorByTop(y, R.id.title, activity);
            }
        });
    }

    /**
     * The four included rows share the tv_name and tv_value ids, so each lookup is scoped to its
     * include's root view; labels are set here and values later in setData.
     */
    private void initInfo() {

        View view_month = findViewById(R.id.include_month);
        TextView tv_name1 = (TextView) view_month.findViewById(R.id.tv_name);
        monthView = (TextView) view_month.findViewById(R.id.tv_value);
        tv_name1.setText("月份：");

        View view_price = findViewById(R.id.include_resume);
        TextView tv_name2 = (TextView) view_price.findViewById(R.id.tv_name);
        priceView = (TextView) view_price.findViewById(R.id.tv_value);
        tv_name2.setText("消费：");

        View view_time = findViewById(R.id.include_time);
        TextView tv_name3 = (TextView) view_time.findViewById(R.id.tv_name);
        timeView = (TextView) view_time.findViewById(R.id.tv_value);
        tv_name3.setText("用时：");

        View view_summary = findViewById(R.id.include_summary);
        TextView tv_name4 = (TextView) view_summary.findViewById(R.id.tv_name);
        summaryView = (TextView) view_summary.findViewById(R.id.tv_value);
        tv_name4.setText("概述：");

    }

    /**
     * One handler for every clickable view bound by the injector, dispatching on the view id.
     */
    @OnClick({R.id.shoucang, R.id.iv_detail_fnish, R.id.ll_praise, R.id.tv_mulu, R.id.iv_share, R.id.tv_go_map, R.id.iv_collect_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_detail_fnish:
                finish();
                break;
            case R.id.tv_go_map:
                break;
            case R.id.shoucang://收藏
            // Both collection views share one toggle: isCollection picks delete or add, and the
            // flag flips only inside those requests' success callbacks.
            case R.id.iv_collect_click:
                if (isCollection) {
                    deleteCollection();//取消收藏
                } else {//收藏
                    addCollection();
                }
                break;
            case R.id.iv_share:
                // With id "12" the link is Constants.articleDetailBaseUrl followed by
                // "RouteDetail?id=12"; title and month come from setData and are null before it
                // runs.
                String url = Constants.articleDetailBaseUrl + "RouteDetail?id=" + id;
                Share(url, title, month);
                break;
            case R.id.ll_praise://点赞
                // Same pattern as collection: isPraise chooses cancel or add and changes only in
                // their callbacks.
                if (isPraise) {
                    cancelPraise();
                    //取消点赞
                } else {
                    //点赞
                    addPriase();
                }
                break;
            case R.id.tv_mulu:
                // A new drawer is built on each click from the day list and its anchors, both null
                // until detail data has arrived.
                directoryContentDrawerPopupView = new DirectoryContentDrawerPopupView(activity, list, anchors);
                directoryContentDrawerPopupView.setAnchorsScrollTo(new SlideUtil.AnchorsScrollTo() {
                    @Override
                    public void scrollTo(final int scrollY) {
                        // Posted so the positions are read after any pending layout pass.
                        scrollView.post(new Runnable() {
                            @Override
                            public void run() {

                                float sy = scrollView.getScrollY();
                                int top = container.getTop();
                                int parentTop = ((ViewGroup) container.getParent()).getTop();
                                int height = ll_title.getHeight();
                                // Target y is the container's top plus its parent's top, plus the
                                // anchor offset the drawer passes, minus 10px and the title bar
                                // height so the day title lands below the bar; e.g. top 800,
                                // parentTop 200, scrollY 300 and height 150 give
                                // 800+200+300-10-150 = 1140.
                                int i = top + parentTop + scrollY - 10 - height;
                                scrollView.scrollTo(0, i);
                                Log.d("wisely", "----------------------scrollTo: " + i + ".scrollY=" + sy);
                            }
                        });
                    }
                });

                // Opens the drawer from the right edge with a status-bar shadow.
                new XPopup.Builder(activity)
                        .popupPosition(PopupPosition.Right)//右边
                        .hasStatusBarShadow(true) //启用状态栏阴影
                        .asCustom(directoryContentDrawerPopupView)
                        .show();
                break;
        }
    }


    /**
     * 添加点赞
     */
    private void addPriase() {
        // The request carries the member id, the type "route" and this route's id, all as strings.
        int mid = Constants.getMid();
        new ResourceCallback.LinePraiseCallback(activity, new ISuccessCallback<LinePraiseResponse>() {
            @Override
            public void onSuccess(LinePraiseResponse response) {
                ToastUtils.showToast(activity, "点赞成功");
                // Keeps the new praise id so a later cancelPraise can reference it, then raises
                // the shown count by one.
                likePraiseId = "" +response.getData().getId();
                likepraise = likepraise + 1;
                ivZanImg.setImageResource(R.mipmap.icon_praise);
                tvZanNum.setText("" + likepraise);
                isPraise = true;
            }
        }, "" + mid, "route",  "" + id).post();

    }


    /**
     * 取消点赞
     */
    private void cancelPraise() {
        int mid = Constants.getMid();
        // Sends the stored likePraiseId; on success the count drops by one and the icon reverts to
        // icon_zan.
        new ResourceCallback.LineCancelPraiseCallback(activity, new ISuccessCallback<LinePraiseResponse>() {
            @Override
            public void onSuccess(LinePraiseResponse response) {
                ToastUtils.showToast(activity, "取消点赞成功");
                likepraise = likepraise - 1;
                ivZanImg.setImageResource(R.mipmap.icon_zan);
                tvZanNum.setText("" + likepraise);
                isPraise = false;
            }
        }, "" + mid, "" + likePraiseId ).post();

    }

    private void setData(LineDetailResponse.DataBean data) {

        // A null payload only shows a toast and leaves the page unfilled; the caller still closes
        // the progress dialog.
        if (data == null) {
            UIUtils.showToast(activity, "数据出错了");
            return;
        }

        title = data.getName();


        month = data.getBestmonth();
        String time = data.getDays() + "";
        cover = data.getCover();
        // getCollection() and later getLikePrise() are used without null checks, so the response
        // must carry both objects.
        isCollection = data.getCollection().isIsCollection();
        collectionId = data.getCollection().getCollectionId();
        if (isCollection) {
            // Only the collected state changes the icon here; otherwise the layout's default image
            // stays.
            iv_img.setImageResource(R.mipmap.icon_article_collection);
        }

        titleView.setText(title);
        monthView.setText(month);
        // Price and summary values are set to empty text whatever the response holds.
        priceView.setText("");
        timeView.setText(time);
        summaryView.setText("");

        bannerBlock.setData(cover);
        tvLiulan.setText("" + data.getViewCount());
        LineDetailResponse.DataBean.likePriseBean likePrise = data.getLikePrise();
        likePraiseId = likePrise.getLikePraiseId();
        isPraise = likePrise.isLikePraise();
        if (isPraise) {
            ivZanImg.setImageResource(R.mipmap.icon_praise);
        }
        likepraise = likePrise.getNum();
        collectionCount = data.getCollectionCount();
        tvZanNum.setText("" + likepraise);
        tvCollection.setText("" + collectionCount);
        // The collection count appears in two views, and every update writes both.
        tvShoucangNum.setText("" + collectionCount);

        container = (LinearLayout) findViewById(R.id.ll_morning);
        // getDayList() must be non-null for the loop below; anchors is recreated just before it so
        // its order matches the appended day blocks.
        list = data.getDayList();
        anchors = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LineDetailResponse.DataBean.DayListBean dayBean = list.get(i);
            String dayContent = dayBean.getContent();
            // The day label is built from i + 1, so the first entry (i = 0) is numbered 1 and the
            // third (i = 2) is numbered 3.
            setLine(container, dayBean, "第" + (i + 1) + "天", dayContent);
        }
    }


    private void setLine(ViewGroup container, LineDetailResponse.DataBean.DayListBean dayBean, String dayTitle, String dayContent) {
        // A null day adds nothing, neither a block nor an anchor, so anchors can end up shorter
        // than the day list.
        if (dayBean == null)
            return;
        List<LineDetailResponse.DataBean.DayListBean.ListBean> listBeans = dayBean.getList();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent, so the layout root's own layout attributes are dropped when
        // it is added to the container.
        ViewGroup dayLayout = (ViewGroup) inflater.inflate(R.layout.block_line_day, null);
        ViewGroup spots = (ViewGroup) dayLayout.findViewById(R.id.ll_spots);

        WebView webView = (WebView) dayLayout.findViewById(R.id.ll_describe);
        TextView day = (TextView) dayLayout.findViewById(R.id.tv_order_by);
        day.setText(dayTitle);
        // Day content is rendered in a WebView through WebViewUtils rather than shown as plain
        // text.
        WebViewUtils.setWebViewDataForImageFormat(webView,dayContent);
        day.setTag("hasParent");
        anchors.add(day);
        // getList() must be non-null; an empty list yields a day block with a title and content
        // but no spots.
        for (int i = 0; i < listBeans.size(); i++) {
            ViewGroup spotLayout = (ViewGroup) inflater.inflate(R.layout.block_line_spot, null);
            TextView tv_name = (TextView) spotLayout.findViewById(R.id.tv_name);
            ImageView iv_pic = (ImageView) spotLayout.findViewById(R.id.iv_pic);
            TextView tv_desc = (TextView) spotLayout.findViewById(R.id.tv_desc);
            VertiDashView view = (VertiDashView) spotLayout.findViewById(R.id.view_line);
            spotLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            LineDetailResponse.DataBean.DayListBean.ListBean listBean = listBeans.get(i);
            String name = listBean.getName();
            String aword = listBean.getAword();
            tv_name.setText(name);
            tv_desc.setText(aword);
            String cover = listBean.getCover();
            UIUtils.showImage(activity, cover, iv_pic);
            // The dashed connector is hidden under the last spot, and with a single spot the whole
            // line area is hidden; with three spots, only the first two show a connector.
            if (i == listBeans.size() - 1) {
                view.setVisibility(View.GONE);
            }
            if (listBeans.size() == 1) {
                View ll_line = spotLayout.findViewById(R.id.ll_line);
                ll_line.setVisibility(View.GONE);
            }
            spots.addView(spotLayout);
        }

        // Added after all its spots, in call order, so the blocks follow the day list order.
        container.addView(dayLayout);
    }

    /**
     * 添加收藏
     */
    private void addCollection() {
        int mid = Constants.getMid();
        new UserCallback.AddCollectionCallback(activity, new ISuccessCallback<AddCollectionResponse>() {
            @Override
            public void onSuccess(AddCollectionResponse response) {
                // Unlike the praise callbacks, this checks for code 0; any other code shows the
                // server message and leaves state unchanged.
                if (response.getCode() == 0) {
                    ToastUtils.showToast(activity, "收藏成功");
                    iv_img.setImageResource(R.mipmap.icon_article_collection);
                    collectionCount = collectionCount + 1;
                    tvCollection.setText("" + collectionCount);
                    tvShoucangNum.setText("" + collectionCount);
                    isCollection = true;
                    // Keeps the new entry's id so deleteCollection can remove it.
                    collectionId = response.getData().getId() + "";

                } else {
                    ToastUtils.showToast(activity, response.getMsg());
                }
            }
        }, "" + mid, "" + id, "" + SendCollectionType.tourroute.getTypeIndex()).post();
    }

    /**
     * 取消收藏的
     */
    private void deleteCollection() {
        // Deletes by the collectionId from setData or a successful addCollection.
        new UserCallback.DeleteCollectionCallback(this, collectionId, new ISuccessCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                // A non-zero code shows the server message and leaves the icon, count and flag as
                // they were.
                if (response.getCode() == 0) {
                    ToastUtils.showToast(activity, "取消收藏");
                    iv_img.setImageResource(R.mipmap.icon_shoucang);
                    collectionCount = collectionCount - 1;
                    tvCollection.setText("" + collectionCount);
                    tvShoucangNum.setText("" + collectionCount);
                    isCollection = false;
                } else {
                    ToastUtils.showToast(RouteDetailActivity.this, response.getMsg());
                }
            }
        }).post();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapUITools != null) {
            // The map helper is released before the MapView itself is destroyed.
            mapUITools.onDestry();
        }
        mapView.onDestroy();
    }

    /**
     * Starts this activity with the route id under the same "id" key that onCreate reads.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, RouteDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
