/*
 * Shows one hotel: its images, basic details, rating, bookable rooms and reviews, and handles the
 * actions on that page. onCreate reads the hotel id, binds the views, links scrolling to the
 * status bar colour and builds the detail request callback. Each onResume reads the stored
 * check-in and check-out dates from the "date" preferences, shows them and posts the request only
 * when both are set. The response reaches setData, which fills the header and then builds the room
 * rows and reviews. A room's reserve tap uses the login flag that onResume last read.
 */
package com.peltavik.www.zjcommon.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.StatusBarWrapperActivity;
import com.peltavik.www.zjcommon.bean.AddCollectionResponse;
import com.peltavik.www.zjcommon.bean.ReviewItemsBean;
import com.peltavik.www.zjcommon.bean.SendCollectionType;
import com.peltavik.www.zjcommon.block.EvaluateInDetailBlock;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.map.GuideUtils;
import com.peltavik.www.zjcommon.mine.LoginActivity;
import com.peltavik.www.zjcommon.mine.ShareActivity;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.DateUtil;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.SystemUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.widget.CustomScrollView;
import com.peltavik.www.zjcommon.widget.FlyBanner;
import com.peltavik.www.zjcommon.widget.RatingBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelDetailActivity extends StatusBarWrapperActivity {


    @InjectView(R.id.tv_name)
    TextView tv_name;
    /**
     * Set to this in onCreate and used as the Context for toasts, preferences and screen launches
     * inside listeners.
     */
    Activity activity;
    @InjectView(R.id.banner)
    FlyBanner banner;
    @InjectView(R.id.tv_tuji)
    TextView tvTuji;

    @InjectView(R.id.rbv)
    RatingBarView rbv;
    @InjectView(R.id.tv_score)
    TextView tvScore;
    @InjectView(R.id.tv_reason)
    TextView tvReason;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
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
    /**
     * Holds the same value as id and is the hotel id sent with orders and collection requests.
     */
    int shopId;

    /**
     * The id goes in the "id" extra, which onCreate reads back with -1 as the default.
     */
    public static void show(Context context, int id) {
        Intent intent = new Intent(context, HotelDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);

    }

    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail);
        // Both fields get the same extra. With no extra, -1 is used and later sent to the request
        // as "-1".
        shopId = this.id = getIntent().getIntExtra("id", -1);
        // The close button uses the inherited mFinishOnClickListener. It is looked up directly,
        // outside the injected fields.
        findViewById(R.id.iv_detail_fnish).setOnClickListener(mFinishOnClickListener);
        activity = this;
        // Must run before sv, or any other bound field, is used. Until then those fields are null.
        ButterKnife.inject(this);
        setStatusbar(R.id.title, null);
        sv.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                // t is the new vertical scroll offset, and it drives the status bar colour of the
                // title area.
                setStatusColorByTop(t, R.id.title);
            }
        });
        // Only built here. Android calls onResume after onCreate, so callback is already set when
        // onResume posts. The id goes as text, so 12 becomes "12".
        callback = new GoodsCallback.HotelDetailCallback(this, String.valueOf(id), new ISuccessCallback<HotelDetailResponse>() {
            @Override
            public void onSuccess(HotelDetailResponse hotelDetailResponse) {
                setData(hotelDetailResponse.getData());

            }
        });

    }

    GoodsCallback.HotelDetailCallback callback;

    /**
     * Builds the request body from the stored dates, with an empty string for a date that is
     * missing. It is only called once both dates are non-empty.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> json = new HashMap<>();
        SharedPreferences sharedPreferences = getSharedPreferences("date", MODE_PRIVATE);
        String in = sharedPreferences.getString("dateIn", "");
        String out = sharedPreferences.getString("dateOut", "");
        json.put("startDate", in);
        json.put("endDate", out);
        return json;
    }

    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences sharedPreferences = getSharedPreferences("date", MODE_PRIVATE);
        String in = sharedPreferences.getString("dateIn", "");
        String out = sharedPreferences.getString("dateOut", "");
        // An empty stored date shows a prompt to pick the date instead.
        tvDateIn.setText(TextUtils.isEmpty(in) ? "选择入住时间" : in);
        tvDateOut.setText(TextUtils.isEmpty(out) ? "选择离店时间" : out);


        // With either date missing, no request is posted, so the page stays empty until dates are
        // chosen. Picking dates through ll_day and coming back runs onResume again.
        if (TextUtils.isEmpty(in) || TextUtils.isEmpty(out)) {
            tvDays.setText("未选择时间");
            ToastUtils.showToast(activity, "请选择入住时间!");
        } else {
            Integer day = DateUtil.getDay(in, out);
            // Shows the night count DateUtil returns, so a result of 3 reads "共3晚".
            tvDays.setText("共" + day + "晚");
            // Posted on every resume that has both dates, so the room list follows any new dates.
            callback.post(getParams_2());
        }
        // Read again on each resume so a return from LoginActivity takes effect. The reserve
        // listeners read this field at tap time.
        login = (boolean) SharedPreferencesUtils.getParam(activity, "LoginStatus", false);

    }


    /**
     * Kept for the share action. They stay null until the first response arrives.
     */
    private String address, image, name;

    private void setData(HotelDetailResponse.DataBean data) {

        // A null payload leaves whatever was shown before.
        if (data == null) return;
        address = data.getAddress();
        List<String> productImages = data.getProductImages();
        // The first product image, or null when there are none. It is used as the share image.
        image = productImages != null && productImages.size() > 0 ? productImages.get(0) : null;
        name = data.getName();
        List<HotelDetailResponse.DataBean.GoodItemsBean> goodItems = data.getGoodItems();
        List<ReviewItemsBean> reviewItems = data.getReviewItems();

        // These locals shadow the name and address fields, but they hold the same values.
        String name = data.getName();
        String aWord = data.getAWord();
        String address = data.getAddress();
        // Kept as strings and parsed only when the address is tapped.
        longitude = data.getLongitude();
        latitude = data.getLatitude();
        String phone = data.getMobile();
        float num = (float) data.getReviewedScore();
        List<String> images = data.getProductImages();

        /*初始化homeimas*/
        list.clear();
        if (images != null && images.size() > 0) {
            list.addAll(images);
            List<String> strings = new ArrayList<>();
            strings.add(images.get(0));
            banner.setImagesUrl(strings);
        }
        if (list.size() > 0) {
            banner.setImagesUrl(list);
        }


        // Shows the image count, so 5 images read "5张".
        tvTuji.setText(list.size() + "张");

        /*基本信息*/
        tvReason.setText(aWord);
        tvAddress.setText(address);
        tvPhone.setText(phone);
        tv_name.setText(name);
        rbv.setNum(num);
        setHomes(goodItems);
        setEvaluate(reviewItems);
    }

    /**
     * Hides the room container when the list is null or empty. Otherwise it rebuilds one row per
     * room.
     */
    private void setHomes(final List<HotelDetailResponse.DataBean.GoodItemsBean> list) {

        if (list == null || list.size() == 0) {
            llHomes.setVisibility(View.GONE);
            return;
        } else {
            llHomes.setVisibility(View.VISIBLE);

        }
        // setHomes runs on every response, so the old rows are removed first to avoid duplicates.
        llHomes.removeAllViews();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            final HotelDetailResponse.DataBean.GoodItemsBean bean = list.get(i);
            String breakfast;
            ArrayList<String> homeImages = new ArrayList<>();
            List<HotelDetailResponse.DataBean.GoodItemsBean.ProductImagesBeanX> productImages = bean.getProductImages();
            // Stays empty when the room has no images, and the row then shows the default picture.
            String image = "";
            if (productImages != null) {
                for (int j = 0; j < productImages.size(); j++) {
                    String source = productImages.get(j).getSource();
                    homeImages.add(source);
                }

                if (homeImages.size() > 0) {
                    image = homeImages.get(0);
                }

            }


            final String name = bean.getName();
            // Despite its name, this holds getNumBreakFast. Any count above 0 shows "有早餐", and 0
            // shows "无早餐".
            int price = bean.getNumBreakFast();
            final String hotelArea = bean.getHotelArea();
            final String bed = bean.getBed();
            final String floor = bean.getFloor();
            final double price1 = bean.getPrice();
            if (price > 0) {
                breakfast = "有早餐";
            } else {
                breakfast = "无早餐";
            }
            // This is the room's product id, which shadows the activity's id. The order screen
            // gets it together with shopId, the hotel.
            final int id = bean.getProductId();
            final boolean isStock = bean.isIsStock();
            // Inflated with llHomes as parent and false, so it takes the container's layout params
            // without being attached until addView.
            View view = LayoutInflater.from(this).inflate(R.layout.item_room, llHomes, false);
            ImageView mIvHome = (ImageView) view.findViewById(R.id.iv);
            TextView mTvPrice = (TextView) view.findViewById(R.id.tv_price);
            ImageView mIvNoStack = (ImageView) view.findViewById(R.id.iv_no_stack);
            TextView mTvReserve = (TextView) view.findViewById(R.id.tv_reserve);
            // An effectively final copy of breakfast, so the listener can capture it.
            final String breakfastText = breakfast;
            mTvReserve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on out-of-stock rows do nothing. The order description skips missing
                    // parts, like the room list, e.g. "有早餐  30平方米  大床床  5层".
                    if (isStock) {
                        String shopName = tv_name.getText().toString().trim();
                        String productName = name;
                        StringBuilder describeBuilder = new StringBuilder(breakfastText);
                        if (!TextUtils.isEmpty(hotelArea)) {
                            describeBuilder.append("  ").append(hotelArea).append("平方米");
                        }
                        if (!TextUtils.isEmpty(bed)) {
                            describeBuilder.append("  ").append(bed);
                        }
                        if (!TextUtils.isEmpty(floor)) {
                            describeBuilder.append("  ").append(floor).append("层");
                        }
                        String describe = describeBuilder.toString();
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("date", MODE_PRIVATE);
                        String dateIn = sharedPreferences.getString("dateIn", "");
                        String dateOut = sharedPreferences.getString("dateOut", "");

                        if (login) {
                            HotelOrderActivity.show(activity, shopId, id, shopName, productName, describe, price1, dateIn, dateOut);
                        } else {
                            LoginActivity.openMe(activity);
                        }

                    }

                }
            });
            TextView mTvName = (TextView) view.findViewById(R.id.tv_name);
            TextView mTvFloor = (TextView) view.findViewById(R.id.tv_floor);
            TextView mTvService = (TextView) view.findViewById(R.id.tv_service);
            if (!TextUtils.isEmpty(image)) {
                Glide.with(this).load(image).placeholder(R.mipmap.ima_default2).into(mIvHome);
            } else {
                mIvHome.setImageResource(R.mipmap.ima_default2);
            }
            mTvName.setText(name);
            // The row text leaves out floor, which has its own view. It reads, for example, "有早餐
            // 30平方米  大床".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(breakfast);
            if (!TextUtils.isEmpty(hotelArea)) {
                stringBuilder.append("  ").append(hotelArea).append("平方米");
            }
            if (!TextUtils.isEmpty(bed)) {
                stringBuilder.append("  ").append(bed);
            }
            mTvService.setText(stringBuilder.toString());
            if (!TextUtils.isEmpty(floor)) {
                mTvFloor.setText(floor + "层");
                mTvFloor.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the floor's space, so rows with and without a
                // floor line up.
                mTvFloor.setVisibility(View.INVISIBLE);
            }
            // An out-of-stock room shows the no-stock mark and greys its price and reserve button.
            mIvNoStack.setVisibility(isStock ? View.GONE : View.VISIBLE);
            // price1 is a double, so 288 shows as "￥288.0".
            mTvPrice.setText("￥" + price1);
            mTvPrice.setTextColor(isStock ? Color.parseColor("#ff4000") : Color.parseColor("#cccccc"));
            mTvReserve.setBackgroundColor(isStock ? Color.parseColor("#ff4000") : Color.parseColor("#cccccc"));

            llHomes.addView(view);
        }


    }

    /**
     * All hotel images from the last response. It feeds the banner, the image count and the
     * gallery screen.
     */
    ArrayList<String> list = new ArrayList<>();

    private void setEvaluate(List<ReviewItemsBean> list) {

        // A new block is made on each response and given this activity to render the reviews into.
        new EvaluateInDetailBlock(this).setData(list);

    }

    /**
     * Null until data arrives, so the address click checks both before navigating.
     */
    String longitude, latitude;


    private void addCollection() {


        // The member id, hotel id and shop collection type are all sent as strings.
        int mid = Constants.getMid();
        new UserCallback.AddCollectionCallback(activity, new ISuccessCallback<AddCollectionResponse>() {
            @Override
            public void onSuccess(AddCollectionResponse addCollectionResponse) {
                int code = addCollectionResponse.getCode();
                // Code 0 switches to the collected icon. Any other code shows the server's
                // message.
                if (code == 0) {
                    ivCollect.setImageResource(R.mipmap.shoucanghong);
                } else {
                    ToastUtils.showToast(activity, addCollectionResponse.getMsg());
                }
            }
        }, "" + mid, "" + shopId, "" + SendCollectionType.shop.getTypeIndex()).post();


    }

    private boolean login;

    /**
     * The listed ids match the click listeners the injector attaches.
     */
    @OnClick({R.id.iv_collect_click, R.id.ll_day, R.id.iv_share, R.id.tv_more, R.id.rl_reason, R.id.tv_address, R.id.tv_phone, R.id.tv_tuji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // image, name and address come from the last response and may be null before it
                // arrives.
                ShareActivity.toMe(activity, "", image, name, address);
                break;
            case R.id.ll_day:
                // The chosen dates are read on return, when onResume posts a new request.
                SelectDateForHotelActivity.Open(this, "入住", "离店");
                break;
            case R.id.tv_more:
                // The hotel id goes as text with the type "hotel", so 12 becomes "12".
                EvaluateListActivity.show(this, id + "", "hotel");
                break;
            case R.id.rl_reason:
                HotelDescribleActivity.show(this, String.valueOf(id));
                break;
            case R.id.tv_address:
                if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                    // Passes longitude first, then latitude, both parsed from the stored strings.
                    GuideUtils.startBaiduNavi(this, Double.valueOf(longitude), Double.valueOf(latitude));
                }
                break;
            case R.id.tv_phone:
                // Dials the number shown on screen, which setData set from the response.
                String phone = tvPhone.getText().toString().trim();
                SystemUtil.phoneTo(this, phone);
                break;
            case R.id.iv_collect_click:
                addCollection();
                break;
            case R.id.tv_tuji:
                // Opens the gallery only when there is at least one image.
                if (list.size() > 0) {
                    ImageListActivity.show(this, list);
                }
                break;
        }
    }
}
