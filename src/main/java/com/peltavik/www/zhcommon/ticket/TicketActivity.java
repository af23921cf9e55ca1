/*
 * Shows a ticket shop's detail screen. It reads the shop id from the launching Intent, requests
 * the detail with the device location and member id, and fills the banner, name, rating, address,
 * review line, collection icon and a ticket list grouped into adult and discount sections.
 * onCreate must bind the views and run intView before the request, because the request uses id and
 * the reply writes into views and the adapter that intView prepares. updateUi stores phone,
 * coordinates, name, address, scenic id and collection state in fields. mClick later reads them to
 * call, navigate, share, open the scenic spot and toggle the collection. addCollection and
 * deleteCollection change isCollection, and the icon, only when the server returns code 0.
 */
package com.peltavik.www.zhcommon.ticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseDetailActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.AddCollectionResponse;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.bean.TicketBean2;
import com.peltavik.www.zhcommon.bean.TicketPackBean;
import com.peltavik.www.zhcommon.block.BannerBlock;
import com.peltavik.www.zhcommon.block.EvaluateInDetailBlock;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.TicketTypeListHolder;
import com.peltavik.www.zhcommon.hotel.EvaluateListActivity;
import com.peltavik.www.zhcommon.map.GuideUtils;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.spot.BusinessActivity;
import com.peltavik.www.zhcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.GoodsDetailUseCouponsUtils;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.FlyBanner;
import com.peltavik.www.zhcommon.widget.RatingBarView;
import com.peltavik.www.zhcommon.widget.RectItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 门票详情
 */
public class TicketActivity extends BaseDetailActivity {

    @InjectView(R.id.rl_ticket)
    RecyclerView rlTicket;
    /**
     * Shop id read from the Intent extra "id", or 0 when the extra is absent. It is reused for the
     * detail request, the list holders, the review list, the collection calls and the share URL.
     */
    private int id;
    private DefaultAdapter adapter;
    /**
     * Groups built by convertBean: at most two entries, adult first and then discount.
     */
    private List<TicketPackBean> list;
    @InjectView(R.id.tv_book_describe)
    TextView tvBookDescribe;

    @InjectView(R.id.banner)
    FlyBanner banner;
    @InjectView(R.id.tv_tuji)
    TextView tvTuji;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.rb)
    RatingBarView rb;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Set to this in onCreate. It serves as the Context inside the anonymous callbacks.
     */
    Activity activity;
    BannerBlock bannerBlock;
    private StatusBarUtil barUtil;
    @InjectView(R.id.scrollView)
    CustomScrollView scrollView;
    @InjectView(R.id.iv_collect)
    ImageView ivCollect;
    @InjectView(R.id.iv_collect_click)
    RelativeLayout iv_collect_click;
    @InjectView(R.id.iv_share)
    ImageView iv_share;
    @InjectView(R.id.tv_bar_desc)
    TextView tvBarDesc;
    @InjectView(R.id.tv_detail_use_coupons)
    TextView tvDetailUseCoupons;
    @InjectView(R.id.ll_detail_coupons)
    LinearLayout llDetailCoupons;
    /**
     * Whether the shop is in the user's collection. It is set from the detail reply, then flipped
     * only by successful add or delete replies, and it decides which of the two calls the collect
     * button makes.
     */
    private boolean isCollection;
    /**
     * Scenic id as text. It stays null until the detail arrives, so a tap on the name before then
     * passes null to ScenicSpotActivity.openMe.
     */
    String scenic_id;

    /**
     * Server id of the collection record, needed by deleteCollection. It comes from the detail
     * reply or from the last successful add.
     */
    private String collectionId;
    private String name;
    private String address;
    private String phone;
    private String image;
    /**
     * The coordinates are kept as text and parsed only when navigation is tapped. Text that does
     * not parse ends in the toast under tv_guide.
     */
    private String longitude;
    private String latitude;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ticket);
        // Binding must happen before any view field is used. The scroll listener and intView below
        // rely on it.
        ButterKnife.inject(this);
        ((TextView) findViewById(R.id.tv_go_detail)).setText("详情攻略");
        findViewById(R.id.iv_detail_fnish).setOnClickListener(mFinishOnClickListener);
        activity = this;
        barUtil = new StatusBarUtil();
        barUtil.setStatusbar(R.id.title, null, activity);
        // The title bar colour is recomputed from the vertical offset t on every scroll change.
        scrollView.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                barUtil.setStatusColorByTop(t, R.id.title, activity);
            }
        });
        bannerBlock = new BannerBlock(this);
        // intView reads id, so it has to run before the request below sends it.
        intView();

        LocationUtils locationUtils = LocationUtils.getInstance();
        double lat = locationUtils.getLat();
        double lon = locationUtils.getLon();
        // The member id and the current location from LocationUtils are sent as text, for example
        // lat 30.5 becomes "30.5".
        int mid = Constants.getMid();
        UIUtils.showProgress(activity, "");
        // Only the success path reaches updateUi, which receives the whole reply bean.
        new GoodsCallback.TicketDeetailCallback(this, String.valueOf(id), String.valueOf(lat), String.valueOf(lon), mid + "", new ISuccessCallback<TicketBean2>() {
            @Override
            public void onSuccess(TicketBean2 bean) {
                Log.d("wisely", "----------------------onSuccess: TicketDetail");
                updateUi(bean);
            }
        }).post();
    }

    /**
     * 页面初始化
     */
    private void intView() {

        id = getIntent().getIntExtra("id", 0);
        iv_collect_click.setVisibility(View.VISIBLE);
        rlTicket.setLayoutManager(new LinearLayoutManager(activity));
        // Each holder is given this shop's id as text, so every ticket row knows which shop it
        // belongs to.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                TicketTypeListHolder holder = new TicketTypeListHolder<>(activity);
                holder.setShopId(String.valueOf(id));
                return holder;
            }
        };
        rlTicket.addItemDecoration(new RectItemDecoration());
        // With nested scrolling off, the list moves with the outer CustomScrollView, whose offset
        // drives the title colour.
        rlTicket.setNestedScrollingEnabled(false);
        rlTicket.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The coupon strip is shown only when the shared flag equals "1". It is checked on every
        // resume, so a change made on another screen shows up when the user returns here.
        if (Constants.isShowCoupons.equals("1")) {
            llDetailCoupons.setVisibility(View.VISIBLE);

            new GoodsDetailUseCouponsUtils().useCoupons(activity, "1", "3", llDetailCoupons, tvDetailUseCoupons);

        } else {
            llDetailCoupons.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves all seven ids bound by the injector. Each case chooses its action by the
     * clicked view's id.
     */
    @OnClick({R.id.tv_more, R.id.tv_phone, R.id.tv_go_detail, R.id.tv_guide, R.id.iv_collect_click, R.id.tv_name, R.id.iv_share})
    public void mClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more:
                // Opens the review list with the shop id as text and the kind "ticket".
                EvaluateListActivity.show(this, id + "", "ticket");
                break;
            case R.id.tv_phone:
                // phone stays null until the detail loads, and an empty number does nothing.
                if (!TextUtils.isEmpty(phone)) {
                    SystemUtil.phoneTo(this, phone);
                }
                break;
            case R.id.tv_go_detail:
                BusinessActivity.show(this, "strategy", "攻略");
                break;
            case R.id.tv_guide:
                try {
                    // Argument order is longitude, then latitude. Missing text or text that is not
                    // a number is reported with a toast instead of starting navigation.
                    GuideUtils.startBaiduNavi(activity, Double.valueOf(longitude), Double.valueOf(latitude));
                } catch (NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(activity, "导航地址不正确!");
                }
                break;
            case R.id.iv_collect_click:
                // The flag changes only inside the server reply, so two quick taps before the
                // reply both send the same call.
                if (!isCollection) {
                    addCollection();
                } else {
                    deleteCollection();
                }
                break;
            case R.id.tv_name:
                ScenicSpotActivity.openMe(this, scenic_id);
                break;

            case R.id.iv_share://分享

                // For example, id 42 gives the base URL followed by "TicketInfo?id=42". name and
                // address are still null if the detail has not loaded yet.
                String shareUrl = Constants.articleDetailBaseUrl + "TicketInfo?id=" + id;
                Share(shareUrl, name, address);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the member id, the shop id and the ticketShop collection type index, each as text.
     */
    private void addCollection() {
        int mid = Constants.getMid();
        new UserCallback.AddCollectionCallback(activity, new ISuccessCallback<AddCollectionResponse>() {
            @Override
            public void onSuccess(AddCollectionResponse response) {
                // Code 0 means success. Any other code shows the server's message and leaves the
                // flag, the icon and collectionId unchanged.
                if (response.getCode() == 0) {
                    ToastUtils.showToast(activity, "收藏成功");
                    ivCollect.setImageResource(R.mipmap.shoucanghong);
                    isCollection = true;
                    // Keeping the new record id lets the next tap delete exactly this record.
                    collectionId = response.getData().getId() + "";

                } else {
                    ToastUtils.showToast(activity, response.getMsg());
                }
            }
        }, mid + "", id + "", SendCollectionType.ticketShop.getTypeIndex() + ""
        ).post();
    }

    private void deleteCollection() {
        // Deletes by the stored collectionId. On success it restores the not-collected icon that
        // updateUi uses when isCollection is false.
        new UserCallback.DeleteCollectionCallback(this, collectionId, new ISuccessCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (response.getCode() == 0) {
                    ToastUtils.showToast(activity, "取消收藏");
                    ivCollect.setImageResource(R.mipmap.shoucangbai);
                    isCollection = false;
                } else {
                    ToastUtils.showToast(activity, response.getMsg());

                }
            }
        }).post();
    }

    private void updateUi(TicketBean2 bean) {
        TicketBean2.DataBean data = bean.getData();
        // A reply without data shows a toast and returns, leaving the views and the stored fields
        // as they were.
        if (data == null) {
            ToastUtils.showToast(TicketActivity.this, "没有相关数据");
            return;
        }
        TicketBean2.DataBean.ShopDataBean shopData = data.getShopData();
        List<String> url = shopData.getImage();

        // The banner is updated only for a non-empty image list. The count label reads, for
        // example, "3张" for three images and "0张" for a null or empty list.
        if (url != null && url.size() > 0) {
            banner.setImagesUrl(url);
        }
        if (url != null && url.size() > 0) {
            tvTuji.setText(url.size() + "张");
        } else {
            tvTuji.setText("0张");
        }


        TicketBean2.DataBean.ShopDataBean.CollectionBean collection = shopData.getCollection();

        // Both the flag and the record id come from the detail, so the first tap on the collect
        // button already knows whether to add or delete.
        isCollection = collection.isIsCollection();
        collectionId = collection.getCollectionId() + "";
        if (isCollection) {
            ivCollect.setImageResource(R.mipmap.shoucanghong);
        } else {
            ivCollect.setImageResource(R.mipmap.shoucangbai);
        }

        // The adapter receives the grouped list, and one holder is made per entry.
        list = convertBean(bean);

        adapter.setData(list);
        tvName.setText(shopData.getName());
        scenic_id = shopData.getScenicid() + "";
        rb.setNum(shopData.getReviewedscore());
        tvAddress.setText(shopData.getAddress());
        phone = shopData.getPhone();
        address = shopData.getAddress();
        name = shopData.getName();
        latitude = shopData.getLatitude();
        longitude = shopData.getLongitude();
        // The review count and distance are joined by two spaces. For example, "12" and "1.5km"
        // give "12  1.5km".
        String reviewCount = shopData.getReviewCount();//评论数量
        String distance = shopData.getDistance();
        tvBarDesc.setText(reviewCount + "  " + distance);

        // The review block is built on this activity, and setData fills it with the shop's
        // reviews.
        EvaluateInDetailBlock block = new EvaluateInDetailBlock(this);
        block.setData(shopData.getReviewList());
    }

    /**
     * 门票转换实体
     */
    private List<TicketPackBean> convertBean(TicketBean2 bean) {
        // Adds an adult group and then a discount group, each only when its source list is
        // non-empty, so the result has 0, 1 or 2 groups.
        List<TicketPackBean> list = new ArrayList<>();
        List<TicketBean2.DataBean.AdultTicketsBean> adultTickets = bean.getData().getAdultTickets();//成人票列表
        if (adultTickets != null && adultTickets.size() > 0) {
            int size = adultTickets.size();
            TicketPackBean excellentBean = new TicketPackBean();
            excellentBean.setTicketTypeName("成人票");
            List<TicketPackBean.Ticket> ticketList2 = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                TicketBean2.DataBean.AdultTicketsBean o = bean.getData().getAdultTickets().get(i);
                TicketPackBean.Ticket dataBean = new TicketPackBean.Ticket();
                dataBean.setBookingNotes(o.getBookingnotes());
                dataBean.setPrice(o.getPrice());
                dataBean.setTicketName(o.getTicketName());
                // The ticket id, the id and the goods id all receive the same source id.
                dataBean.setTicketId(o.getId());
                dataBean.setId(o.getId());
                dataBean.setGoodsId(o.getId());
                dataBean.setDescription(o.getOtherdescription());
                dataBean.setRefundPolicyName(o.getRefundsdescription());
                dataBean.setRefundPolicy(o.getRefundpolicy());
                dataBean.setTermdays(o.getTermdays());
                dataBean.setMaxDays(o.getMaxdays());
                dataBean.setTicketaddress(o.getTicketaddress());
                dataBean.setParkmethod(o.getParkmethod());
                dataBean.setTickettime(o.getTickettime());
                dataBean.setCostincludes(o.getCostincludes());
                // Tags are copied only when present, so an empty or null list leaves the Ticket's
                // own default.
                if (o.getBiaoqian() != null && o.getBiaoqian().size() != 0) {
                    dataBean.setBiaoqian(o.getBiaoqian());
                }
                ticketList2.add(dataBean);
            }
            excellentBean.setTicketList(ticketList2);
            list.add(excellentBean);
        }
        List<TicketBean2.DataBean.DiscountTicketsBean> disCountTickets = bean.getData().getDiscountTickets();//优惠票列表
        if (disCountTickets != null && disCountTickets.size() > 0) {
            int size = disCountTickets.size();
            TicketPackBean excellentBean = new TicketPackBean();
            excellentBean.setTicketTypeName("优惠票");
            List<TicketPackBean.Ticket> ticketList2 = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                TicketBean2.DataBean.DiscountTicketsBean o = bean.getData().getDiscountTickets().get(i);
                TicketPackBean.Ticket beanData = new TicketPackBean.Ticket();
                beanData.setBookingNotes(o.getBookingnotes());
                beanData.setPrice(o.getPrice());
                beanData.setTicketName(o.getTicketName());
                beanData.setId(o.getId());
                beanData.setGoodsId(o.getId());
                beanData.setTicketId(o.getId());
                beanData.setDescription(o.getOtherdescription());
                beanData.setRefundPolicyName(o.getRefundpolicy());
                beanData.setRefundPolicy(o.getRefundpolicy());

                beanData.setRefundPolicyName(o.getRefundsdescription());
                beanData.setRefundPolicy(o.getRefundpolicy());
                beanData.setTermdays(o.getTermdays());
                beanData.setMaxDays(o.getMaxdays());
                beanData.setTicketaddress(o.getTicketaddress());
                beanData.setParkmethod(o.getParkmethod());
                beanData.setTickettime(o.getTickettime());
                beanData.setCostincludes(o.getCostincludes());
                // The discount tickets are mapped the same way as the adult ones, including the
                // tag check.
                if (o.getBiaoqian() != null && o.getBiaoqian().size() != 0)
                    beanData.setBiaoqian(o.getBiaoqian());
                ticketList2.add(beanData);
            }
            excellentBean.setTicketList(ticketList2);
            list.add(excellentBean);
        }
        return list;
    }

    /**
     * Starts the screen with the extra "id" that intView reads back, defaulting to 0.
     */
    public static void show(Context context, int id) {
        Intent starter = new Intent(context, TicketActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }
}
