/*
 * Shows the detail page for one scenic spot, identified by the "id" string extra. onCreate binds
 * views, reads the id, starts the scenic-info request and builds the three list adapters; when the
 * response arrives, updateUi fills the header, banner, description, ticket rows and the spot, play
 * and article lists, then closes the progress dialog. omClick dispatches every tap to another
 * screen, a phone call, navigation, sharing or the collection toggle, using values updateUi stored
 * in fields, so those taps depend on the data having loaded. isCollection and collectionId are
 * shared by updateUi, addCollection and deleteCollection and must stay in step.
 */
package com.peltavik.www.zhcommon.spot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.StatusBarWrapperActivity;
import com.peltavik.www.zhcommon.WebViewActivity;
import com.peltavik.www.zhcommon.bean.AddCollectionResponse;
import com.peltavik.www.zhcommon.bean.AreaInfoBean;
import com.peltavik.www.zhcommon.bean.PoiType;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.ReviewItemsBean;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.block.EvaluateInDetailBlock;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.DestinatPlayHolder;
import com.peltavik.www.zhcommon.holder.SpecialityDescribeListHolder;
import com.peltavik.www.zhcommon.holder.TicketTypeGoodsHolder;
import com.peltavik.www.zhcommon.hotel.EvaluateListActivity;
import com.peltavik.www.zhcommon.hotel.ImageListActivity;
import com.peltavik.www.zhcommon.map.GuideUtils;
import com.peltavik.www.zhcommon.map.MapListActivity;
import com.peltavik.www.zhcommon.map.MapManager;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.IHolderDataTransfer;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.IHolderData;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.Img_Na_DesHolderData;
import com.peltavik.www.zhcommon.ticket.TicketActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zhcommon.utils.IntentUtils;
import com.peltavik.www.zhcommon.utils.PermissionUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.StringUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;
import com.peltavik.www.zhcommon.widget.FlyBanner;
import com.peltavik.www.zhcommon.widget.RatingBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 景点详情
 */
@Route(path = "/ScenicArea/MainPage")
public class ScenicSpotActivity extends StatusBarWrapperActivity {

    @InjectView(R.id.tv_desc)
    TextView tvDesc;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.rb)
    RatingBarView rb;
    @InjectView(R.id.tv_bar_descs)
    TextView tvBarDescs;
    @InjectView(R.id.tv_spot_address)
    TextView tvSpotAddress;
    @InjectView(R.id.tv_open_time)
    TextView tvOpenTime;
    @InjectView(R.id.tv_best_season)
    TextView tvBestSeason;
    @InjectView(R.id.vv)
    VideoView videoView;
    @InjectView(R.id.iv_play)
    ImageView iv_play;
    @InjectView(R.id.sv)
    CustomScrollView sv;
    @InjectView(R.id.tv_keliu)
    TextView tvKeliu;
    @InjectView(R.id.tv_spot_level)
    TextView tvSpotLevel;
    @InjectView(R.id.tv_jiaotong)
    TextView tvJiaotong;
    @InjectView(R.id.rl_spot_ticket)
    LinearLayout rlSpotTicket;
    @InjectView(R.id.map_spot_line)
    MapView mapSpotLine;
    @InjectView(R.id.rl_spot_inside)
    RecyclerView rlSpotInside;
    @InjectView(R.id.rl_spot_play)
    RecyclerView rlSpotPlay;
    @InjectView(R.id.rl_spot_video)
    RecyclerView rlSpotVideo;
    @InjectView(R.id.rl_spot_stragey)
    RecyclerView rlSpotStragey;
    @InjectView(R.id.pb)
    ProgressBar pb;
    @InjectView(R.id.tv_more_spot_ticket)
    LinearLayout tvMoreSpotTicket;
    @InjectView(R.id.tv_more_spot_inside)
    LinearLayout tvMoreSpotInside;
    @InjectView(R.id.tv_more_spot_play)
    LinearLayout tvMoreSpotPlay;
    @InjectView(R.id.tv_more_spot_stragey)
    LinearLayout tvMoreSpotStragey;
    @InjectView(R.id.ll_ticket)
    LinearLayout llTicket;
    @InjectView(R.id.ll_spot)
    LinearLayout llSpot;
    @InjectView(R.id.ll_scenic)
    LinearLayout llScenic;
    @InjectView(R.id.ll_gongnue)
    LinearLayout llGongnue;
    @InjectView(R.id.banner)
    FlyBanner banner;
    @InjectView(R.id.tv_tour_evaluate)
    TextView tvTourEvaluate;
    @InjectView(R.id.view_divider)
    View viewDivider;
    @InjectView(R.id.iv_collect)
    ImageView ivCollect;
    @InjectView(R.id.tv_tuji)
    TextView tvTuji;

    /**
     * Adapters are created in onCreate and filled in updateUi; updateUi dereferences them, so the
     * response must arrive after onCreate has assigned all three.
     */
    private DefaultAdapter playAdapter;
    private DefaultAdapter spotAdapter;
    private DefaultAdapter strageyadapter;
    /**
     * Spot id from the intent extra "id", set both by the ARouter injector and again in initView;
     * it is sent with the info request and the collection request, and put into the share link.
     */
    @Autowired(name = "id")
    public String id;
    /**
     * Same object as this, kept so anonymous listeners can pass the activity as a Context.
     */
    Activity mActivity;
    private MapManager mapManager;

    /**
     * Starts as the scenic info's shopid but is replaced by the first ticket's shopinfoid whenever
     * tickets exist; the review list, the ticket screen and the ticket rows all use the final
     * value.
     */
    private int shopid;
    /**
     * Parsed from strings in updateUi; both stay 0 until then, so a navigation tap before loading
     * uses 0,0.
     */
    private double latitude;
    private double longitude;
    private String scenicInfoName;
    private String phone;
    private String address;
    /**
     * Numeric scenic id used for the spot list and the three map list screens.
     */
    private int scId;
    /**
     * Panorama URL; the VR button does nothing while it is empty or null.
     */
    private String url720;


    /**
     * Full description built from the HTML content, kept so the description click can pass it to
     * WebViewActivity.
     */
    private Spanned spanned;


    private StatusBarUtil barUtil;
    private String cover;
    /**
     * Whether the current user has collected this spot: set from the response and flipped by a
     * successful add or delete; omClick uses it to choose which request to send.
     */
    private boolean isCollection;
    /**
     * Id the delete request targets, taken from the response and replaced by the id returned from
     * a successful add.
     */
    private String collectionId;
    /**
     * Banner image URLs, filled from the comma-separated image string and reused by the image list
     * screen.
     */
    private ArrayList<String> imgList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_spot);

        // ButterKnife.inject must run before initView, which uses sv, and initView must run before
        // the request below because it is where id is read from the intent.
        ButterKnife.inject(this);
        mActivity = this;
        imgList = new ArrayList<>();
        initView();

        // The callback hands only the data part of AreaInfoBean to updateUi; showProgress opens a
        // dialog that updateUi closes at its end.
        new ResourceCallback.ScenicInfoCallback(this, id, new ISuccessCallback<AreaInfoBean>() {
            @Override
            public void onSuccess(AreaInfoBean response) {
                updateUi(response.getData());
            }
        }).post().showProgress();


        spotAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new DestinatPlayHolder(mActivity);
            }
        };
        // A tap on an inside spot opens SpotDetailActicity with the item id produced by the
        // Img_Na_DesHolderData mapping set in updateUi.
        spotAdapter.setOnItemClickListener(new OnItemClickListener<Img_Na_DesHolderData>() {
            @Override
            public void onItemClick(RecyclerView view, BaseHolder holder, int position, Img_Na_DesHolderData data) {
                SpotDetailActicity.openMe(mActivity, data.id());
            }
        });
        // Two-column grid with 15 dp spacing converted to pixels for this screen's density; the
        // play grid below uses the same values.
        rlSpotInside.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dip2px(mActivity, 15), true));
        rlSpotInside.setAdapter(spotAdapter);

        // Uses the same holder as the inside-spot grid but gets no item click listener, so taps on
        // play items do nothing.
        playAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new DestinatPlayHolder(mActivity);
            }
        };
        rlSpotPlay.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dip2px(mActivity, 15), true));
        rlSpotPlay.setAdapter(playAdapter);

        strageyadapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new SpecialityDescribeListHolder(mActivity);
            }
        };
        // Strategy items open WebViewActivity with the article id, the label strategy and the
        // strategy type index as a string.
        strageyadapter.setOnItemClickListener(new OnItemClickListener<Img_Na_DesHolderData>() {
            @Override
            public void onItemClick(RecyclerView view, BaseHolder holder, int position, Img_Na_DesHolderData data) {
                String id = data.id();
                WebViewActivity.show(mActivity, id, "strategy", SendCollectionType.strategy.getTypeIndex() + "");
            }
        });
        rlSpotStragey.setAdapter(strageyadapter);
        // Rows are separated by a vertical-list divider of size 1 in color_e5e5e5.
        rlSpotStragey.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL_LIST, 1, R.color.color_e5e5e5));
    }

    private void initView() {

        // iv_detail_fnish is not a bound field, so it is looked up directly;
        // mFinishOnClickListener is inherited from the base activity.
        findViewById(R.id.iv_detail_fnish).setOnClickListener(mFinishOnClickListener);

        barUtil = new StatusBarUtil();
        barUtil.setStatusbar(R.id.title, null, mActivity);

        // On every scroll the new vertical offset t and the title view id go to
        // barUtil.setStatusColorByTop; the horizontal values are ignored.
        sv.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                barUtil.setStatusColorByTop(t, com.peltavik.www.zhcommon.R.id.title, mActivity);


            }
        });
        // Reads id straight from the intent, the same source the ARouter injector uses, so id is
        // set for the request in onCreate whether or not the injector ran.
        id = this.getIntent().getStringExtra("id");
    }

    /**
     * Assumes scenicInfo and collection are non-null; latitude and longitude must be numeric
     * strings, since Double.parseDouble throws NumberFormatException on text such as "" and
     * NullPointerException on null.
     */
    private void updateUi(AreaInfoBean.DataBean data) {

        shopid = data.getScenicInfo().getShopid();

        List<ReviewItemsBean> reviewList = data.getReviewList();
        // Review rendering is handed to EvaluateInDetailBlock, built on this activity.
        EvaluateInDetailBlock block = new EvaluateInDetailBlock(this);
        block.setData(reviewList);

        AreaInfoBean.DataBean.ScenicInfoBean scenicInfo = data.getScenicInfo();

        scId = data.getScenicInfo().getId();
        url720 = scenicInfo.getUrl720();
        phone = scenicInfo.getPhone();
        latitude = Double.parseDouble(scenicInfo.getLatitude());
        longitude = Double.parseDouble(scenicInfo.getLongitude());

        AreaInfoBean.DataBean.CollectionBean collection = data.getCollection();

        // Stored as a string because the delete request takes the id in that form.
        collectionId = collection.getCollectionId() + "";

        isCollection = collection.isIsCollection();
        // Picks the collected or not-collected icon; addCollection and deleteCollection swap the
        // same two images on success.
        if (isCollection) {
            ivCollect.setImageResource(R.mipmap.shoucanghong);
        } else {
            ivCollect.setImageResource(R.mipmap.shoucangbai);
        }

        mapManager = new MapManager(mapSpotLine);
        // Centers the map at zoom 12 on the parsed coordinates.
        mapManager.setMapCenter(12.0F, latitude, longitude);

        scenicInfoName = scenicInfo.getName();
        cover = scenicInfo.getCover();
        address = scenicInfo.getAddress();


        tvSpotAddress.setText(address);//地址
        tvName.setText(scenicInfoName);
        rb.setNum(scenicInfo.getAvgScore());//星级
        tvOpenTime.setText(scenicInfo.getOpentime());//开放时间
        tvBestSeason.setText(scenicInfo.getBestmonth());//最佳季节
        tvSpotLevel.setText(scenicInfo.getLevel());//级别
        tvBarDescs.setText(scenicInfo.getReviewCount() + "");//点评次数


        //轮播图
        String image = scenicInfo.getImage();
        // image holds comma-separated URLs; for "a.jpg,b.jpg" split gives two entries, the badge
        // reads "2张" and the banner gets both. imgList is never cleared, so a second updateUi call
        // would append duplicates.
        if (!TextUtils.isEmpty(image)) {

            String[] split = image.split(",");
            for (int i = 0; i < split.length; i++) {
                imgList.add(split[i]);
            }
            tvTuji.setVisibility(View.VISIBLE);
            tvTuji.setText(imgList.size() + "张");
            banner.setImagesUrl(imgList);
        }

        spanned = Html.fromHtml(scenicInfo.getContent());

        // The plain text of the HTML goes into tvDesc through StringUtil.getLastIndexForLimit with
        // a limit of 2, and the listener it receives opens the full Spanned content.
        StringUtil.getLastIndexForLimit(tvDesc, 2, spanned.toString(), this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WebViewActivity.showContent(mActivity, spanned);
            }
        });


        //门票
        List<AreaInfoBean.DataBean.TicketListBean> ticketList = data.getTicketList();
        // At most two tickets are listed inline; with three or more, the more button appears so
        // the full ticket screen can be opened.
        if (ticketList != null && ticketList.size() > 0) {
            llTicket.setVisibility(View.VISIBLE);
            // Tickets override shopid with the first ticket's shop, which later drives the review
            // list and the ticket screen.
            shopid = ticketList.get(0).getShopinfoid();
            List<AreaInfoBean.DataBean.TicketListBean> tickets;
            if (ticketList.size() > 2) {
                tvMoreSpotTicket.setVisibility(View.VISIBLE);
                tickets = ticketList.subList(0, 2);
            } else {
                tickets = ticketList;
                tvMoreSpotTicket.setVisibility(View.GONE);
            }
            // Clears old rows before adding, so rows never pile up across calls.
            rlSpotTicket.removeAllViews();
            for (int i = 0; i < tickets.size(); i++) {
                TicketTypeGoodsHolder holder = new TicketTypeGoodsHolder();
                View view = holder.intView(mActivity);
                rlSpotTicket.addView(view);
                // Every row shows a bottom line except the last: with two tickets, row 0 shows it
                // and row 1 shows it and then hides it; with one ticket it is hidden at once.
                if (tickets.size() > 1) {
                    holder.showBottomLine();
                } else {
                    holder.hideBottomLine();
                }
                if (i == tickets.size() - 1) {
                    holder.hideBottomLine();
                }
                holder.setData(tickets.get(i));
                holder.setShopId(shopid + "");
            }
        } else {
            llTicket.setVisibility(View.GONE);
        }

        //景点内部
        List<AreaInfoBean.DataBean.SpotListBean> spotList = data.getSpotList();
        // Inside spots are capped at four grid cells; subList gives a view of the original list.
        if (spotList != null && spotList.size() > 0) {
            llSpot.setVisibility(View.VISIBLE);
            if (spotList.size() > 4) {
                spotList = spotList.subList(0, 4);
            }
            spotAdapter.setData(spotList);
        } else {
            llSpot.setVisibility(View.GONE);
        }

        // This second setData attaches the mapping from SpotListBean to image, name, description
        // and id; it runs whatever the list state, including a null spotList when the section is
        // hidden.
        spotAdapter.setData(spotList, new IHolderDataTransfer() {
            @Override
            public IHolderData holderData() {
                return new Img_Na_DesHolderData<AreaInfoBean.DataBean.SpotListBean>() {
                    @Override
                    public String desc() {
                        return getItem().getContent();
                    }

                    @Override
                    public String image() {
                        return getItem().getCover();
                    }

                    @Override
                    public String name() {
                        return getItem().getName();
                    }

                    @Override
                    public String id() {
                        return getItem().getId() + "";
                    }
                };
            }
        });


        //景点游玩
        List<AreaInfoBean.DataBean.SpotListBean> playSpotList = data.getSpotList();
        // Unlike the other sections, a null or empty list here does not hide any container.
        if (playSpotList != null) {
            if (playSpotList.size() > 4) {
                playSpotList = playSpotList.subList(0, 4);
            }
            playAdapter.setData(playSpotList);

        }

        playAdapter.setData(playSpotList, new IHolderDataTransfer() {
            @Override
            public IHolderData holderData() {
                return new Img_Na_DesHolderData<AreaInfoBean.DataBean.SpotListBean>() {
                    @Override
                    public String desc() {
                        return getItem().getContent();
                    }

                    @Override
                    public String image() {
                        return getItem().getCover();
                    }

                    @Override
                    public String name() {
                        return getItem().getName();
                    }

                    @Override
                    public String id() {
                        return getItem().getId() + "";
                    }
                };
            }
        });


        //旅游攻略
        List<AreaInfoBean.ArticleListBean> articleList = data.getArticleList();
        // Articles are capped at three, and each article's title is shown as the item name.
        if (articleList != null && articleList.size() > 0) {
            llGongnue.setVisibility(View.VISIBLE);
            List<AreaInfoBean.ArticleListBean> articles;
            if (articleList.size() > 3) {
                articles = articleList.subList(0, 3);
            } else {
                articles = articleList;
            }
            strageyadapter.setData(articles, new IHolderDataTransfer() {
                @Override
                public IHolderData holderData() {
                    return new Img_Na_DesHolderData<AreaInfoBean.ArticleListBean>() {
                        @Override
                        public String id() {
                            return getItem().getId() + "";
                        }

                        @Override
                        public String image() {
                            return getItem().getCover();
                        }

                        @Override
                        public String name() {
                            return getItem().getTitle();
                        }

                        @Override
                        public String desc() {
                            return getItem().getContent();
                        }
                    };
                }
            });
        } else {
            llGongnue.setVisibility(View.GONE);
        }

        // Closes the progress dialog opened by showProgress on the info request; it is reached
        // only if every step above finished without throwing.
        UIUtils.closeProgressDialog();

    }

    @OnClick({R.id.tv_more_spot_ticket, R.id.tv_more_spot_inside, R.id.tv_more_spot_play, R.id.tv_more_spot_stragey,
            R.id.tv_spot_map_line, R.id.tv_spot_map_guide, R.id.tv_spot_map_wc,
            R.id.tv_guide, R.id.tv_spot_phone, R.id.iv_share, R.id.iv_collect_click,
            R.id.iv_vr, R.id.tv_more, R.id.tv_tuji, R.id.iv_play})
    public void omClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tuji:
                // Opens the image list with the banner URLs, which is empty if the spot had no
                // images.
                ImageListActivity.show(this, imgList);
                break;
            case R.id.tv_more://评价更多
                // Reviews are requested by shopid, with an empty second argument.
                EvaluateListActivity.show(this, shopid + "", "");
                break;
            case R.id.tv_spot_phone:
                // A call is placed only when a phone number exists and PermissionUtil's call
                // permission check succeeds; otherwise a toast either asks for permission or says
                // there is no number.
                if (!TextUtils.isEmpty(phone)) {

                    PermissionUtil.verifyCallPhonePermissions(mActivity, new PermissionUtil.Callback() {
                        @Override
                        public void True() {

                            IntentUtils.call(mActivity, phone);
                        }

                        @Override
                        public void False() {
                            ToastUtils.showToast(mActivity, "请授权拨打电话");
                        }
                    });
                } else {
                    ToastUtils.showToast(mActivity, "没有可拨打电话");
                }
                break;
            case R.id.tv_guide:
                // The argument order is longitude first, then latitude.
                GuideUtils.startBaiduNavi(mActivity, longitude, latitude);

                break;

            case R.id.tv_more_spot_ticket:
                TicketActivity.show(mActivity, shopid);
                break;
            case R.id.tv_more_spot_inside:
                SpotListActivity.openMe(mActivity, scId + "");
                break;
            case R.id.tv_more_spot_stragey:

                // Opens the business list with the strategy type name and the title 攻略.
                BusinessActivity.show(mActivity, SendCollectionType.strategy.name(), "攻略");
                break;
            // The three map buttons open the same list screen with this spot's id and name,
            // differing only in the PoiType name: route, spot or toilet.
            case R.id.tv_spot_map_line:
                //线路
                MapListActivity.openMe(this, scId + "", PoiType.route.name(), scenicInfoName);
                break;
            case R.id.tv_spot_map_guide:
                //导览
                MapListActivity.openMe(this, scId + "", PoiType.spot.name(), scenicInfoName);
                break;
            case R.id.tv_spot_map_wc:
                //卫生间
                MapListActivity.openMe(this, scId + "", PoiType.toilet.name(), scenicInfoName);
                break;
            case R.id.iv_vr:
                if (!TextUtils.isEmpty(url720)) {
                    FullViewDetailActivity.show(this, url720);
                }
                break;
            case R.id.iv_collect_click:

                // Sends add when not yet collected and delete otherwise; the flag changes only on
                // a success response.
                if (!isCollection) {
                    addCollection();
                } else deleteCollection();
                break;
            case R.id.iv_share:
                // The share link is the article base URL plus ScenicDetail?id= and the spot id,
                // passed with the spot name and address.
                Share(Constants.articleDetailBaseUrl + "ScenicDetail?id=" + id,
                        scenicInfoName,
                        address);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the member id from Constants, the spot id and the scenic type index; on code 0 it sets
     * the collected icon, sets isCollection and stores the new collection id for a later delete,
     * and on any other code it shows the server message.
     */
    private void addCollection() {
        int mid = Constants.getMid();
        new UserCallback.AddCollectionCallback(mActivity, new ISuccessCallback<AddCollectionResponse>() {
            @Override
            public void onSuccess(AddCollectionResponse response) {
                if (response.getCode() == 0) {
                    ToastUtils.showToast(mActivity, "收藏成功");
                    ivCollect.setImageResource(R.mipmap.shoucanghong);
                    isCollection = true;
                    collectionId = response.getData().getId() + "";
                } else {
                    ToastUtils.showToast(mActivity, response.getMsg());
                }

            }
        }, mid + "", id + "", SendCollectionType.scenic.getTypeIndex() + "").post().showProgress();
    }

    private void deleteCollection() {


        // Deletes by the stored collectionId; on code 0 it restores the not-collected icon and
        // clears isCollection, leaving collectionId unchanged.
        new UserCallback.DeleteCollectionCallback(this, collectionId, new ISuccessCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (response.getCode() == 0) {
                    ToastUtils.showToast(mActivity, "取消收藏");
                    ivCollect.setImageResource(R.mipmap.shoucangbai);
                    isCollection = false;
                } else {
                    ToastUtils.showToast(mActivity, response.getMsg());
                }
            }
        }).post().showProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView has to receive the activity's lifecycle calls: it is resumed after
        // super.onResume, and paused and destroyed before the matching super calls.
        mapSpotLine.onResume();
    }

    @Override
    protected void onPause() {
        mapSpotLine.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapSpotLine.onDestroy();
        super.onDestroy();
    }

    /**
     * Starts the activity with the spot id in the "id" extra that initView and the injector read.
     */
    public static void openMe(Context context, String id) {
        Intent intent = new Intent(context, ScenicSpotActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


}
