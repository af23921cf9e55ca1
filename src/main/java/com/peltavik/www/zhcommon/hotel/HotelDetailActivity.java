/*
 * Shows one hotel, with a banner, rating, address, stay dates, room list, reviews, collection
 * state and coupons, and reloads it from the server. onCreate reads the hotel id, binds the views
 * and builds the detail callback. onResume posts the request with the dates saved in the "date"
 * preferences, and setData then fills the screen from the reply. Choosing new dates goes through
 * the picker, then onActivityResult, which writes the preferences and posts again. onViewClicked
 * routes every bound click by view id. addCollection and deleteCollection switch the favourite
 * icon and keep isCollection and collectionId in step.
 */
package com.peltavik.www.zhcommon.hotel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import jalvavex.my.com.ytdateselect.activity.ScrollDateActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.AddCollectionResponse;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.ReviewItemsBean;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.block.EvaluateInDetailBlock;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.map.GuideUtils;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.mine.ShareActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.DateUtil;
import com.peltavik.www.zhcommon.utils.GoodsDetailUseCouponsUtils;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.FlyBanner;
import com.peltavik.www.zhcommon.widget.RatingBarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/Hotel/ShopMain")
public class HotelDetailActivity extends AppCompatActivity {

    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.banner)
    FlyBanner banner;
    @InjectView(R.id.tv_tuji)
    TextView tvTuji;
    @InjectView(R.id.rb)
    RatingBarView rbv;
    @InjectView(R.id.tv_bar_desc)
    TextView tvBarDesc;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.tv_date_in)
    TextView tvDateIn;
    @InjectView(R.id.tv_date_out)
    TextView tvDateOut;
    @InjectView(R.id.tv_days)
    TextView tvDays;
    @InjectView(R.id.ll_homes)
    LinearLayout llHomes;
    @InjectView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @InjectView(R.id.sv)
    CustomScrollView sv;
    @InjectView(R.id.iv_share)
    ImageView ivShare;
    @InjectView(R.id.iv_collect)
    ImageView ivCollect;
    @InjectView(R.id.tv_go_detail)
    TextView tv_go_detail;
    @InjectView(R.id.title)
    LinearLayout title;
    @InjectView(R.id.tv_detail_use_coupons)
    TextView tvDetailUseCoupons;
    @InjectView(R.id.ll_detail_coupons)
    LinearLayout llDetailCoupons;
    private StatusBarUtil barUtil;

    AppCompatActivity activity;

    /**
     * The int id is sent as a string extra under "id", because onCreate reads it back with
     * getStringExtra. For example, shopId 42 travels as "42".
     */
    public static void show(Context context, int shopId) {
        Intent intent = new Intent(context, HotelDetailActivity.class);
        intent.putExtra("id", shopId + "");
        context.startActivity(intent);
    }

    String longitude;
    String latitude;
    private String phone;

    private String collectionId;
    /**
     * setContentView must come before ButterKnife.inject so the bound views exist. tv_go_detail
     * can only be used after inject. The request itself is not sent here: onCreate only builds
     * callback, and onResume posts it, so the data is fetched again on every resume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail);
        id = getIntent().getStringExtra("id");
        // shopId is the same string as id. It is what addCollection sends as the collected item's
        // id.
        shopId = id;
        findViewById(R.id.iv_detail_fnish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activity = this;

        ButterKnife.inject(this);

        tv_go_detail.setText("酒店详情");


        barUtil = new StatusBarUtil();
        barUtil.setStatusbar(R.id.title, null, activity);
        // On each scroll the vertical offset t is passed to StatusBarUtil, which recolours the
        // status bar and title area by scroll position.
        sv.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                barUtil.setStatusColorByTop(t, R.id.title, activity);
            }
        });
        UIUtils.showProgress(activity, "加载中");
        callback = new GoodsCallback.HotelDetailCallback(HotelDetailActivity.this, new ISuccessCallback<HotelDetailResponse>() {
            @Override
            public void onSuccess(HotelDetailResponse hotelDetailResponse) {
                UIUtils.closeProgress();
                setData(hotelDetailResponse.getData());
            }
        });
        ivCollect.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the detail request. The dates come from the "date" preferences and are sent as empty
     * strings when nothing has been chosen. The coordinates come from LocationUtils and are turned
     * into decimal strings, so 30.5 becomes "30.5". mId is added from Constants.getMid().
     */
    private Map<String, String> getRequestParams() {
        String mid = Constants.getMid() + "";
        Map<String, String> map = new HashMap<>();
        SharedPreferences sharedPreferences = getSharedPreferences("date", Context.MODE_PRIVATE);
        String dateIn = sharedPreferences.getString("dateIn", "");
        String dateOut = sharedPreferences.getString("dateOut", "");
        double lat = LocationUtils.getInstance().getLat();
        double lon = LocationUtils.getInstance().getLon();
        if (!TextUtils.isEmpty(mid)) {
            map.put("mId", mid);
        }
        map.put("startDate", dateIn);
        map.put("endDate", dateOut);
        map.put("longitude", lon + "");
        map.put("latitude", lat + "");
        map.put("id", id + "");
        return map;
    }

    @Override
    protected void onResume() {
        // onResume runs on first start and after each return to this screen, so coupons, the date
        // labels, the request and the login flag are all refreshed each time.
        super.onResume();
        //优惠券
        if (Constants.isShowCoupons.equals("1")){
            llDetailCoupons.setVisibility(View.VISIBLE);
            GoodsDetailUseCouponsUtils couponsutils = new GoodsDetailUseCouponsUtils();
            couponsutils.useCoupons(activity,"1","3",llDetailCoupons,tvDetailUseCoupons);
        }else {
            llDetailCoupons.setVisibility(View.GONE);
        }

        SharedPreferences sharedPreferences = getSharedPreferences("date", Context.MODE_PRIVATE);
        String dateIn = sharedPreferences.getString("dateIn", "");
        String dateOut = sharedPreferences.getString("dateOut", "");
        tvDateIn.setText(TextUtils.isEmpty(dateIn) ? "选择入住时间" : DateUtil.dateFormatMMDD(dateIn));
        tvDateOut.setText(TextUtils.isEmpty(dateOut) ? "选择离店时间" : DateUtil.dateFormatMMDD(dateOut));
        // If either stored date is missing, the labels show today and tomorrow. Tomorrow is now
        // plus 86,400,000 ms, which is 24 hours. Only the labels change here, not the preferences,
        // so getRequestParams still sends empty dates and tvDays keeps its previous text.
        if (TextUtils.isEmpty(dateIn) || TextUtils.isEmpty(dateOut)) {//默认今天和明天
            String todayStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            long tomorrowTime = System.currentTimeMillis() + 1000 * 60 * 60 * 24;
            String tomorrowStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date(tomorrowTime));
            tvDateIn.setText(DateUtil.dateFormatMMDD(todayStr));
            tvDateOut.setText(DateUtil.dateFormatMMDD(tomorrowStr));
            callback.post(getRequestParams()).showProgress().setBusiness(true);
        } else {
            // With both dates stored, the night count from DateUtil.getDay is shown in the form
            // "共N晚".
            Integer day = DateUtil.getDay(dateIn, dateOut);
            tvDays.setText("共" + day + "晚");
            callback.post(getRequestParams()).showProgress().setBusiness(true);
        }

        // Cached as login for the room reserve buttons. It is read again on each resume, so
        // logging in on another screen takes effect when the user comes back.
        login = (boolean) SharedPreferencesUtils.getParam(activity, "LoginStatus", false);
    }

    private boolean login;

    GoodsCallback.HotelDetailCallback callback;
    private boolean isCollection;

    /**
     * Fills the screen from the loaded data and does nothing when the data is null. It sets the
     * collection state, the share fields, the banner, the rating and the text, publishes the data
     * to other listeners, then builds the room rows and reviews.
     */
    private void setData(HotelDetailResponse.DataBean detail) {
        if (detail == null) {
            return;
        }
        
        isCollection = detail.getCollection().isIsCollection();
        // collectionId is kept as a string for deleteCollection.
        collectionId = detail.getCollection().getCollectionId()+"";
        if (isCollection) {
            ivCollect.setImageResource(R.mipmap.shoucanghong);
        } else {
            ivCollect.setImageResource(R.mipmap.shoucangbai);
        }
        // The fields name, address and shareimg are what the share action uses later. Until this
        // runs they are null.
        address = detail.getAddress();
        List<String> shareimages = detail.getImage();
        if (shareimages!=null&&shareimages.size()>0){
            shareimg = shareimages.get(0);
        }
        name = detail.getName();
        List<HotelDetailResponse.DataBean.GoodItemsBean> homes = detail.getGoodItems();
        String name = detail.getName();
        String address = detail.getAddress();

        longitude = detail.getLongitude();
        latitude = detail.getLatitude();
        phone = detail.getLinkphone();

        String reviewCount = detail.getReviewCount();
        String distance = detail.getDistance();
        float reviewedscore = (float) detail.getReviewedscore();
        List<String> banners = detail.getImage();
        // list is cleared first, so reloading on resume does not pile up images. It is the list
        // that tv_tuji opens in ImageListActivity, and its size is the count on tvTuji. With three
        // images the text is "3张"; with none it is "0张" and the banner keeps its old images.
        list.clear();
        if (banners!=null&&banners.size()>0) {
            list.addAll(banners);
            banner.setImagesUrl(list);
        }

        tvTuji.setText(list.size()+"张");

        tvAddress.setText(address);
        tv_name.setText(name);
        rbv.setNum(reviewedscore);
        tvBarDesc.setText(reviewCount + "   " + distance);

        // The whole detail object is posted on the LiveEventBus channel "hoteldevice" as a
        // HotelDetailResponse.DataBean, so any observer of that key and type receives the latest
        // data.
        LiveEventBus.get()
                .with("hoteldevice", HotelDetailResponse.DataBean.class)
                .setValue(detail);

        setHomes(homes);
        setEvaluate(detail.getReviewList());
    }

    /**
     * Rebuilds the room list from scratch. An empty or null list hides the container. Otherwise
     * the old rows are removed so reloads do not duplicate them, and one item_room row is inflated
     * per item.
     */
    private void setHomes(List<HotelDetailResponse.DataBean.GoodItemsBean> items) {
        if (items == null || items.size() == 0) {
            llHomes.setVisibility(View.GONE);
            return;
        }
        llHomes.setVisibility(View.VISIBLE);
        llHomes.removeAllViews();

        for (int i = 0; i < items.size(); i++) {
            HotelDetailResponse.DataBean.GoodItemsBean item = items.get(i);
            List<String> photo = item.getImage();
            String name = item.getName();
            String numbreakfast = item.getNumbreakfast();
            String hotelarea = item.getHotelarea();
            String bed = item.getBed();

            String numpeople = item.getNumpeople();
            String floor = item.getFloor();
            double price = item.getPrice();
            item.getId();
            boolean isStock = item.isIsStock();
            // The row is inflated with llHomes as parent but not attached, so its layout params
            // fit llHomes. It is added explicitly at the end of the loop.
            View view = LayoutInflater.from(HotelDetailActivity.this).inflate(R.layout.item_room, llHomes, false);

            ImageView photoView = view.findViewById(R.id.iv);
            TextView priceView = view.findViewById(R.id.tv_price);
            ImageView stackView = view.findViewById(R.id.iv_no_stack);
            TextView reserve = view.findViewById(R.id.tv_reserve);
            View divider = view.findViewById(R.id.view);

            priceView.setVisibility(View.GONE);//隐藏房间价格
            reserve.setVisibility(View.GONE);//隐藏预定按钮
            // The reserve button is hidden, but its handler still applies the rules: nothing
            // happens when the room is out of stock, a logged-in user goes to HotelOrderActivity
            // with the stored dates, and anyone else is sent to login.
            reserve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isStock) {
                        return;
                    }
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("date", Context.MODE_PRIVATE);
                    String dateIn = sharedPreferences.getString("dateIn", "");
                    String dateOut = sharedPreferences.getString("dateOut", "");
                    if (login) {
                        HotelOrderActivity.show(activity, dateIn, dateOut, item.getId());
                    } else {
                        LoginActivity.openMe(activity);
                    }
                }
            });
            TextView nameView = view.findViewById(R.id.tv_name);
            TextView floorView = view.findViewById(R.id.tv_floor);
            TextView serviceView = view.findViewById(R.id.tv_service);
            if (photo != null && photo.size() > 0) {
                UIUtils.showImage(HotelDetailActivity.this, photo.get(0),photoView);
            } else {
                photoView.setImageResource(R.mipmap.ima_default2);
            }

            nameView.setText(name);
            // The service line always starts with numbreakfast. Area, bed and people are each
            // added after two spaces only if they are non-empty. For example, "A", "B", an empty
            // bed and "C" give "A  B  C".
            StringBuilder sb = new StringBuilder();
            sb.append(numbreakfast);
            if (!TextUtils.isEmpty(hotelarea)) {
                sb.append("  ");
                sb.append(hotelarea);
            }
            if (!TextUtils.isEmpty(bed)) {
                sb.append("  ");
                sb.append(bed);
                sb.append("");
            }
            if (!TextUtils.isEmpty(numpeople)) {
                sb.append("  ");
                sb.append(numpeople);
            }
            serviceView.setText(sb.toString());
            if (!TextUtils.isEmpty(floor)) {
                floorView.setText(floor);
                floorView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the floor's space, so rows with and without a
                // floor line up the same way.
                floorView.setVisibility(View.INVISIBLE);
            }

            stackView.setVisibility(View.GONE); //隐藏无库存
            priceView.setText("￥" + price);
            // The hidden price and reserve views are still coloured by stock: "#ff4000" when in
            // stock and "#cccccc" when not.
            priceView.setTextColor(Color.parseColor(isStock ? "#ff4000" : "#cccccc"));
            reserve.setBackgroundColor(Color.parseColor(isStock ? "#ff4000" : "#cccccc"));

            item.getId();
            // Only the last row hides its divider. With three rooms, that is the row where i is 2.
            if (i == items.size() - 1) {
                divider.setVisibility(View.GONE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HotelRoomDetail.showMe(activity, item);
                }
            });
            llHomes.addView(view);
        }
    }

    private void setEvaluate(List<ReviewItemsBean> item) {
        // A new EvaluateInDetailBlock is created on each load and given the review list, including
        // when the list is null.
        new EvaluateInDetailBlock(HotelDetailActivity.this).setData(item);
    }


    @OnClick({R.id.tv_tuji, R.id.ll_day, R.id.tv_more, R.id.tv_phone, R.id.tv_guide, R.id.iv_collect_click, R.id.iv_share, R.id.tv_go_detail})
    public void onViewClicked(View view) {
        // The ids handled here must match both the @OnClick list and the listeners that the view
        // injector sets.
        switch (view.getId()) {
            case R.id.tv_tuji:
                if (list.size() > 0) {
                    ImageListActivity.show(HotelDetailActivity.this, list);
                }
                break;
            case R.id.ll_day:
                // Request code 201 is what onActivityResult checks for before reading the picked
                // dates.
                ScrollDateActivity.goResult(activity, 201);
                break;
            case R.id.tv_more:
                EvaluateListActivity.show(HotelDetailActivity.this, id + "", "hotel");
                break;
            case R.id.tv_phone:
                SystemUtil.phoneTo(HotelDetailActivity.this, phone);
                break;
            case R.id.tv_guide:
                // Navigation starts only when both coordinates from setData are present. They are
                // parsed with Double.valueOf, which throws if the text is not a number.
                if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
                    return;
                }
                GuideUtils.startBaiduNavi(this, Double.valueOf(longitude), Double.valueOf(latitude));
                break;
            case R.id.iv_collect_click:
                // isCollection picks the action, so the same button adds the hotel to the
                // favourites or removes it, depending on the last known state.
                if (!isCollection) {
                    addCollection();
                } else {
                    deleteCollection();
                }
                break;

            case R.id.iv_share:
                // The share link is the article base URL plus "HotelDetail?id=" and the hotel id.
                // name and address are only set after setData has run.
                String url = Constants.articleDetailBaseUrl+"HotelDetail?id="+id;
                ShareActivity.toMe(activity,url,"",name,address);
                break;
            case R.id.tv_go_detail:
                HotelDescribleActivity.show(this, String.valueOf(id));
                break;
        }
    }

    String shopId;

    /**
     * The request sends the member id, shopId and the HotelShop type index as strings. On code 0
     * it turns the icon red and stores the new collectionId, so a later delete targets this entry.
     * Any other code only shows the server's message.
     */
    private void addCollection() {

        int mid = Constants.getMid();
        new UserCallback.AddCollectionCallback(activity, new ISuccessCallback<AddCollectionResponse>() {
            @Override
            public void onSuccess(AddCollectionResponse response) {
                if (response.getCode() == 0) {
                    ToastUtils.showToast(activity,"收藏成功");
                    ivCollect.setImageResource(R.mipmap.shoucanghong);
                    collectionId = response.getData().getId()+"";
                    isCollection = true;
                } else {
                    ToastUtils.showToast(activity,response.getMsg());
                }
            }
        }, mid + "", shopId + "", SendCollectionType.HotelShop.getTypeIndex()+"").post().showProgress();
    }

    /**
     * Uses the collectionId from setData or from the last successful add. On code 0 the icon goes
     * back to white and isCollection is cleared.
     */
    private void deleteCollection() {
        new UserCallback.DeleteCollectionCallback(this, collectionId, new ISuccessCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (response.getCode() == 0) {
                    ToastUtils.showToast(activity,"取消收藏");
                    ivCollect.setImageResource(R.mipmap.shoucangbai);
                    isCollection = false;
                } else {
                    ToastUtils.showToast(activity,response.getMsg());
                }
            }
        }).post().showProgress();
    }

    public String id;
    private String name, address;
    private String shareimg;
    ArrayList<String> list = new ArrayList<>();


    /**
     * limit is not read by any of the code here.
     */
    int limit = 500;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the date picker started with request code 201 is handled.
        // Any other result is ignored.
        if (resultCode != RESULT_OK || requestCode!=201) {
            return;
        }
        String desc = data.getStringExtra("desc");
        if (TextUtils.isEmpty(desc)){
            ToastUtils.showToast(activity,"选择的时间未获取到");
            return;
        }
        // The picker returns both dates in one string joined by " 至 "; the part before it is the
        // check-in date and the part after is the check-out date.
        String[] split = desc.split(" 至 ");
        // split[1] exists only when desc contains the " 至 " separator. Without it, the array has a
        // single element.
        String finalDateIn = split[0];
        String finaldateOut = split[1];
        SharedPreferences preferences = getSharedPreferences("date", Context.MODE_PRIVATE);
        // Both dates are stored with commit() so that getRequestParams() below, and later visits to
        // this screen, read the newly chosen dates.
        preferences.edit().putString("dateIn",finalDateIn).commit();
        preferences.edit().putString("dateOut",finaldateOut).commit();
        // The labels are set from the new dates here. Because onResume runs after this method on
        // return, it sets the labels and posts the request again.
        tvDateIn.setText(DateUtil.dateFormatMMDD(finalDateIn));
        tvDateOut.setText(DateUtil.dateFormatMMDD(finaldateOut));
        UIUtils.showProgress(activity,"加载中");
        callback.post(getRequestParams());

    }

}
