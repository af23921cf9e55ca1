/*
 * Shows the detail page of one ticket shop, whose int "id" arrives through show(). onCreate sets
 * up the banner, the review area, the ticket list and a title bar whose colour follows the scroll
 * position. It then posts a ticket-detail request whose success runs updateUi. updateUi fills the
 * header views and stores name, image, address, coordinates and scenic_id for later clicks. It
 * also groups the adult and discount tickets into TicketPackBeans for the list adapter. mClick
 * switches on the clicked view's id to start navigation, dial the phone, open the review list or
 * the scenic pages, share, or add the shop to the user's collection.
 */
package com.peltavik.www.zjcommon.ticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.BaseDetailActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.area.AreaInfoActivity;
import com.peltavik.www.zjcommon.bean.AddCollectionResponse;
import com.peltavik.www.zjcommon.bean.SendCollectionType;
import com.peltavik.www.zjcommon.bean.TicketBean;
import com.peltavik.www.zjcommon.bean.TicketPackBean;
import com.peltavik.www.zjcommon.block.BannerBlock;
import com.peltavik.www.zjcommon.block.EvaluateInDetailBlock;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.TicketTypeListHolder;
import com.peltavik.www.zjcommon.hotel.EvaluateListActivity;
import com.peltavik.www.zjcommon.map.GuideUtils;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.SystemUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.widget.CustomScrollView;
import com.peltavik.www.zjcommon.widget.FlyBanner;
import com.peltavik.www.zjcommon.widget.RatingBarView;
import com.peltavik.www.zjcommon.widget.RectItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TicketActivity extends BaseDetailActivity {
    @InjectView(R.id.rl_ticket)
    RecyclerView rlTicket;
    Activity activity;
    @InjectView(R.id.tv_imgs)
    TextView tvImgs;
    @InjectView(R.id.iv_ima)
    ImageView ivIma;
    @InjectView(R.id.banner)
    FlyBanner banner;
    @InjectView(R.id.tv_tuji)
    TextView tvTuji;
    @InjectView(R.id.tv_book_describe)
    TextView tvBookDescribe;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.rb)
    RatingBarView rb;
    @InjectView(R.id.tv_bar_desc)
    TextView tvBarDesc;
    @InjectView(R.id.tv_reason)
    TextView tvReason;
    @InjectView(R.id.rl_recommed_reason)
    RelativeLayout rlRecommedReason;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    @InjectView(R.id.fl_add_eva)
    FrameLayout flAddEva;
    @InjectView(R.id.scrollView)
    CustomScrollView scrollView;
    BannerBlock bannerBlock;
    @InjectView(R.id.iv_collect)
    ImageView ivCollect;

    private String address;
    private String name;
    private String image;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);
        ButterKnife.inject(this);
        ((TextView) findViewById(R.id.tv_go_detail)).setText("景区详情");
        // The back view is found here rather than through the injector, and it uses the listener
        // inherited from the base class.
        findViewById(R.id.iv_detail_fnish).setOnClickListener(mFinishOnClickListener);

        activity = this;
        bannerBlock = new BannerBlock(this);

        getEvaluateView(flAddEva);
        // intView sets id and creates adapter, so it must run before the request below sends id
        // and before updateUi calls adapter.setData.
        intView();

        setStatusbar(R.id.title, null);
        // Each scroll passes the new vertical offset t, together with the title view id, to
        // setStatusColorByTop.
        scrollView.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                setStatusColorByTop(t, R.id.title);
            }
        });
        // Sends the id as a string; a missing extra gives "0". The UI is filled only when
        // onSuccess runs.
        new GoodsCallback.TicketDeetailCallback(this, String.valueOf(id),
                new ISuccessCallback<TicketBean>() {
                    @Override
                    public void onSuccess(TicketBean ticketBean) {
                        Log.d("wisely", "----------------------onSuccess: TicketDetail");
                        updateUi(ticketBean);
                    }
                }).post();
    }
    private int id;
    private List<TicketPackBean> list;
    private void intView() {
        id = getIntent().getIntExtra("id", 0);
        rlTicket.setLayoutManager(new LinearLayoutManager(activity));
        // Each holder the adapter creates gets the shop id as a string, for use when a ticket row
        // is acted on.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                TicketTypeListHolder holder = new TicketTypeListHolder(activity);
                holder.setShopId(String.valueOf(id));
                return holder;
            }
        };
        rlTicket.addItemDecoration(new RectItemDecoration());
        // With nested scrolling off, the list moves with the enclosing CustomScrollView instead of
        // scrolling on its own.
        rlTicket.setNestedScrollingEnabled(false);
        rlTicket.setAdapter(adapter);
    }


    private DefaultAdapter adapter;


    @OnClick({R.id.tv_address, R.id.tv_phone, R.id.tv_more, R.id.tv_go_detail,
            R.id.iv_share, R.id.iv_collect_click, R.id.tv_name})
    public void mClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // longitude and latitude stay null until updateUi runs and may hold non-numeric
                // text. Double.valueOf then throws NullPointerException or NumberFormatException,
                // and both are caught and turned into a toast. The longitude is passed first, then
                // the latitude.
                try {
                    GuideUtils.startBaiduNavi(activity, Double.valueOf(longitude)
                            , Double.valueOf(latitude));
                } catch (NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(activity, "导航地址不正确!");
                }
                break;
            case R.id.tv_phone:
                // An empty, trimmed phone text means nothing was loaded, so no dial is attempted.
                String trim = tvPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    SystemUtil.phoneTo(this, trim);
                }
                break;
            case R.id.tv_more:
                EvaluateListActivity.show(TicketActivity.this, id + "","ticket");
                break;
            case R.id.tv_go_detail:
                // scenic_id is set only in updateUi, so a click before the data arrives passes
                // null.
                AreaInfoActivity.openMe(TicketActivity.this,scenic_id);
                break;
            case R.id.tv_name:
                ScenicSpotActivity.openMe(TicketActivity.this,scenic_id);
                break;

            case R.id.iv_share:
                // All three values are null until updateUi has run.
                Share(name, image, address);
                break;
            case R.id.iv_collect_click:
                addCollection();//收藏
                break;
        }
    }

    /**
     * Sends the user id, the shop id and the shop collection type index, all as strings. A
     * response code of 0 switches ivCollect to the collected icon. Any other code shows the
     * server's message, and nothing here reverts the icon.
     */
    private void addCollection() {
        int mid = Constants.getMid();//用户id

        new UserCallback.AddCollectionCallback(activity, new ISuccessCallback<AddCollectionResponse>() {
            @Override
            public void onSuccess(AddCollectionResponse addCollectionResponse) {

                int code = addCollectionResponse.getCode();

                if (code == 0) {
                    ivCollect.setImageResource(R.mipmap.shoucanghong);
                } else {
                    ToastUtils.showToast(activity, addCollectionResponse.getMsg());
                }

            }
        }, mid + "", id + "", SendCollectionType.shop.getTypeIndex() + "").post();

    }

    /**
     * A null data object ends the update with a toast, leaving the views as they were.
     */
    private void updateUi(TicketBean ticketBean) {
        TicketBean.DataBean data = ticketBean.getData();
        if (data == null) {
            ToastUtils.showToast(this, "没有相关数据");
            return;
        }
        // The try keeps a banner failure from stopping the rest of the update. image is assigned
        // after setData, so if setData throws, image keeps its old value.
        try {
            bannerBlock.setData(data.getShopData().getImage());
            image = data.getShopData().getImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Replaces the adapter's whole list on each successful response.
        list = convertBean(ticketBean);
        adapter.setData(list);
        TicketBean.DataBean.ShopDataBean shopDataBean = data.getShopData();
        tvName.setText(shopDataBean.getName());
        scenic_id = shopDataBean.getScenic_id();
        // The introduction is rendered as HTML. An empty or null introduction leaves the layout's
        // text in place.
        if (!TextUtils.isEmpty(shopDataBean.getIntroduction()))
            tvBookDescribe.setText(Html.fromHtml(shopDataBean.getIntroduction()));
        rb.setNum(shopDataBean.getReviewedScore());
        tvAddress.setText(shopDataBean.getAddress());
        tvPhone.setText(shopDataBean.getMobile());
        tvReason.setText(shopDataBean.getaWord());
        tvBarDesc.setText(shopDataBean.getReviewedText());
        address = shopDataBean.getAddress();
        name = shopDataBean.getName();
        // The coordinates are kept as strings and parsed only when the address is clicked.
        latitude =shopDataBean.getLatitude();
        longitude = shopDataBean.getLongitude();
        // Each call builds a new EvaluateInDetailBlock for the review items.
        new EvaluateInDetailBlock(this).setData(shopDataBean.getReviewItems());
    }

    String scenic_id;
    private String latitude;
    private String longitude;

    /**
     * Expects t.getData() to be non-null, which updateUi checks first. It adds at most two groups,
     * adult first and then discount, and skips any list that is null or empty. For example, two
     * adult tickets and no discount tickets give one group holding two Ticket objects, and both
     * lists empty give an empty list. In each Ticket, bookingNotes is filled from refundPolicyName
     * and description from refundPolicy.
     */
    private List<TicketPackBean> convertBean(TicketBean t) {
        List<TicketPackBean> list = new ArrayList<>();
        List<TicketBean.DataBean.AdultTicketsBean> adultTickets = t.getData().getAdultTickets();
        if (adultTickets != null && adultTickets.size() > 0) {
            int ontSize = adultTickets.size();
            TicketPackBean one = new TicketPackBean();
            one.setTicketTypeName("成人票");
            List<TicketPackBean.Ticket> list1 = new ArrayList<>();
            for (int i = 0; i < ontSize; i++) {
                // This reads the same list as adultTickets above, through the getters again, once
                // per index.
                TicketBean.DataBean.AdultTicketsBean bean = t.getData().getAdultTickets().get(i);
                TicketPackBean.Ticket ticket = new TicketPackBean.Ticket();
                ticket.setBookingNotes(bean.getRefundPolicyName());
                ticket.setPrice(bean.getPrice());
                ticket.setTicketName(bean.getName());
                ticket.setTicketId(bean.getTicketId());
                ticket.setId(bean.getId());
                ticket.setGoodsId(bean.getGoodsId());
                ticket.setDescription(bean.getRefundPolicy());
                ticket.setMaxDays(bean.getMaxDays());
                ticket.setMostBuy(bean.getMostBuy());
                ticket.setMaxDaysName(bean.getMaxDaysName());
                ticket.setRefundPolicyName(bean.getRefundPolicyName());
                ticket.setRefundPolicy(bean.getRefundPolicy());
                list1.add(ticket);
            }
            one.setTicketList(list1);
            list.add(one);
        }
        // Discount tickets are copied field for field the same way as adult tickets, so a field
        // added to one loop usually belongs in the other.
        List<TicketBean.DataBean.DiscountTicketsBean> discountTickets = t.getData().getDiscountTickets();
        if (discountTickets != null && discountTickets.size() > 0) {
            int twoSize = discountTickets.size();
            TicketPackBean two = new TicketPackBean();
            two.setTicketTypeName("优惠票");
            List<TicketPackBean.Ticket> list2 = new ArrayList<>();
            for (int i = 0; i < twoSize; i++) {
                TicketBean.DataBean.DiscountTicketsBean bean = t.getData().getDiscountTickets().get(i);
                TicketPackBean.Ticket ticket = new TicketPackBean.Ticket();
                ticket.setBookingNotes(bean.getRefundPolicyName());
                ticket.setPrice(bean.getPrice());
                ticket.setTicketName(bean.getName());
                ticket.setId(bean.getId());
                ticket.setGoodsId(bean.getGoodsId());
                ticket.setTicketId(bean.getTicketId());
                ticket.setDescription(bean.getRefundPolicy());
                ticket.setMaxDays(bean.getMaxDays());
                ticket.setMostBuy(bean.getMostBuy());
                ticket.setMaxDaysName(bean.getMaxDaysName());
                ticket.setRefundPolicyName(bean.getRefundPolicyName());
                ticket.setRefundPolicy(bean.getRefundPolicy());
                list2.add(ticket);
            }
            two.setTicketList(list2);
            list.add(two);
        }
        return list;
    }

    /**
     * The "id" key and its int type must match the getIntExtra call in intView.
     */
    public static void show(Context context,int id){
        Intent intent = new Intent(context,TicketActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

}
