/*
 * Shows one restaurant's detail screen. The shop id arrives as a string extra; onCreate binds
 * views, builds the dish list adapter and posts a detail request whose response fills the views
 * through setDetailData. onResume shows or hides the coupon strip from a global flag. A single
 * click handler switches on view id to toggle the favorite state, navigate, dial, share, or open
 * other screens. isCollection and collectionId are shared by that handler and the two collection
 * callbacks, which keep them in step with the server.
 */
package com.peltavik.www.zhcommon.food;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.peltavik.www.zhcommon.BaseDetailActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.AddCollectionResponse;
import com.peltavik.www.zhcommon.bean.FoodShopDetailBean;
import com.peltavik.www.zhcommon.bean.HotelDeviceGroupInfoBean;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.ReviewItemsBean;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.block.EvaluateInDetailBlock;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.FoodDetailHolder;
import com.peltavik.www.zhcommon.hotel.EvaluateListActivity;
import com.peltavik.www.zhcommon.hotel.ImageListActivity;
import com.peltavik.www.zhcommon.map.GuideUtils;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.GoodsDetailUseCouponsUtils;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.FlyBanner;
import com.peltavik.www.zhcommon.widget.HotelBasicInfoImageKeyView;
import com.peltavik.www.zhcommon.widget.RatingBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ARouter routes "/Food/ShopMain" here, and both its Autowired injector and init set id from the
 * "id" string extra.
 */
@Route(path = "/Food/ShopMain")
public class FoodDetailActivity extends BaseDetailActivity {
    /**
     * The dish list adapter is created in init, and setDetailData hands it the shop's goodItems.
     */
    private DefaultAdapter food;
    private Activity mActivity;
    @InjectView(R.id.iv_ima)
    FlyBanner ivIma;
    @InjectView(R.id.tv_photos)
    TextView tvPhotos;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.rb)
    RatingBarView rb;
    @InjectView(R.id.tv_bar_desc)
    TextView tvBarDesc;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.tv_phone)
    ImageView tvPhone;
    @InjectView(R.id.rv_food_content)
    RecyclerView rvFoodContent;
    @InjectView(R.id.tv_open_time)
    TextView tvOpenTime;
    @InjectView(R.id.linAllService)
    LinearLayout linAllService;
    @InjectView(R.id.tv_device)
    HotelBasicInfoImageKeyView tv_device;
    @InjectView(R.id.tv_service)
    HotelBasicInfoImageKeyView tv_service;
    @InjectView(R.id.sv)
    CustomScrollView sv;
    @InjectView(R.id.iv_collect)
    ImageView ivCollect;
    @InjectView(R.id.iv_collect_click)
    RelativeLayout iv_collect_click;
    FoodShopDetailBean foodShopDetailBean;
    @InjectView(R.id.iv_no_recommend)
    ImageView ivNoRecommend;
    @InjectView(R.id.ll_evaluates)
    LinearLayout llEvaluates;
    @InjectView(R.id.tv_detail_use_coupons)
    TextView tvDetailUseCoupons;
    @InjectView(R.id.ll_detail_coupons)
    LinearLayout llDetailCoupons;

    /**
     * These hold the current favorite state and the server id of the favorite record. They are set
     * from the detail response, updated by addCollection and deleteCollection, and read by the
     * collect click.
     */
    private boolean isCollection;
    private String collectionId;
    private StatusBarUtil barUtil;
    private String longitude;
    private String latitude;
    private String address;
    private String phone;
    private String name;
    private String image;
    private FoodDetailHolder foodDetailHolder;
    /**
     * The list grows with every image list passed to setDetailData and is handed to the image
     * viewer; it is built as an ArrayList, so the cast in onViewClicked holds.
     */
    List<String> imageList = new ArrayList<>();

    /**
     * init must run before the request is posted, so that the adapter exists and id is read before
     * the response reaches setDetailData.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail);
        ButterKnife.inject(this);
        mActivity = this;
        // The tv_go_detail view doubles as the header title, and a click on it still opens the
        // recommendation screen through onViewClicked.
        TextView tvTitle = (TextView) findViewById(R.id.tv_go_detail);
        tvTitle.setText("饭店详情");
        findViewById(R.id.iv_detail_fnish).setOnClickListener(mFinishOnClickListener);
        iv_collect_click.setVisibility(View.VISIBLE);
        init();
        barUtil = new StatusBarUtil();
        barUtil.setStatusbar(R.id.title, null, mActivity);
        sv.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                barUtil.setStatusColorByTop(t, R.id.title, mActivity);
            }
        });
        // The request sends the shop id and the value of Constants.getMid as strings; a null id
        // becomes the text "null" through String.valueOf.
        int mid = Constants.getMid();
        new GoodsCallback.FoodDetailCallback(this, String.valueOf(id), mid + "", new ISuccessCallback<FoodShopDetailBean>() {
            @Override
            public void onSuccess(FoodShopDetailBean foodShopDetailBean) {
                setDetailData(foodShopDetailBean);
            }
        }).post().showProgress();


    }

    /**
     * This runs on every return to the screen, so the coupon strip is checked against
     * Constants.isShowCoupons each time. Only the exact text "1" shows the strip and asks
     * GoodsDetailUseCouponsUtils to fill it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Constants.isShowCoupons.equals("1")) {
            llDetailCoupons.setVisibility(View.VISIBLE);
            new GoodsDetailUseCouponsUtils().useCoupons(mActivity, "1", "3", llDetailCoupons,
                    tvDetailUseCoupons);
        } else {
            llDetailCoupons.setVisibility(View.GONE);
        }
    }

    @Autowired(name = "id")
    public String id;
    /**
     * Reads id from the same extra again, overwriting any injected value.
     */
    private void init() {
        id = getIntent().getStringExtra("id");
        // getHolder dereferences foodShopDetailBean, which is non-null only after setDetailData
        // runs, so rows can be built only once data has been set.
        food = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                foodDetailHolder = new FoodDetailHolder(mActivity);
                foodDetailHolder.setShopName(foodShopDetailBean.getData().getName());
                return foodDetailHolder;
            }
        };
        rvFoodContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvFoodContent.setAdapter(food);
        rvFoodContent.setNestedScrollingEnabled(false);
    }

    private void setDetailData(FoodShopDetailBean bean) {
        // The bean is assigned before food.setData, so it is in place whenever the adapter builds
        // holders through getHolder.
        this.foodShopDetailBean = bean;
        FoodShopDetailBean.DataBean data = bean.getData();
        tvName.setText(data.getName());
        rb.setNum(Float.valueOf(data.getReviewedscore()));
        // The favorite flag picks the filled or the empty collect icon, and collectionId keeps the
        // string form of the record id for a later delete.
        isCollection = data.getCollection().isIsCollection();
        collectionId = data.getCollection().getCollectionId() + "";
        if (isCollection) {
            ivCollect.setImageResource(R.mipmap.shoucanghong);
        } else {
            ivCollect.setImageResource(R.mipmap.shoucangbai);
        }
        tvAddress.setText(data.getAddress());
        phone = data.getLinkphone();
        List<FoodShopDetailBean.DataBean.GoodItemsBean> foodlist = data.getGoodItems();
        food.setData(foodlist);

        String reviewCount = data.getReviewCount();
        String distance = data.getDistance();
        // Joins the two strings with two spaces; for example, "128" and "2.3km" give "128  2.3km".
        tvBarDesc.setText(reviewCount + "  " + distance);
        address = data.getAddress();
        latitude = String.valueOf(data.getLatitude());
        longitude = String.valueOf(data.getLongitude());
        name = data.getName();

        List<FoodShopDetailBean.DataBean.GoodItemsBean> goodItems = data.getGoodItems();
        // A missing list counts as zero items, which measureChild treats as nothing to resize.
        if (goodItems == null) {
            measureChild(0);
        } else {
            measureChild(data.getGoodItems().size());
        }
        List<String> list = data.getImage();
        ivIma.setImagesUrl(list);
        // The images are appended, not replaced, so the viewer list grows if this method runs
        // again.
        imageList.addAll(list);
        tvOpenTime.setText(data.getStarttime());
        List<String> fooddevice = data.getFooddevice();
        List<String> foodserver = data.getFoodserver();

        // Turns the global device table into a code-to-value map, where a duplicate code keeps its
        // last value. The key set, the map and this shop's own codes go to tv_device. When the
        // table is null, the view is left untouched, and the service table below is handled the
        // same way.
        HashMap<String, String> stringListMap = new HashMap<>();
        if (Constants.fooddevice != null) {
            int size = Constants.fooddevice.size();
            for (int i = 0; i < size; i++) {
                HotelDeviceGroupInfoBean.DataBean dataBean = Constants.fooddevice.get(i);
                stringListMap.put(dataBean.getCode(), dataBean.getValue());
            }
            tv_device.setListData(stringListMap.keySet(), stringListMap, fooddevice);
        }
        HashMap<String, String> serviceListMap = new HashMap<>();
        if (Constants.foodserver != null) {
            int size = Constants.foodserver.size();
            for (int i = 0; i < size; i++) {
                HotelDeviceGroupInfoBean.DataBean dataBean = Constants.foodserver.get(i);
                serviceListMap.put(dataBean.getCode(), dataBean.getValue());
            }
            tv_service.setListData(serviceListMap.keySet(), serviceListMap, foodserver);
        }
        List<ReviewItemsBean> reviewItems = data.getReviewList();

        new EvaluateInDetailBlock(this).setData(reviewItems);
    }

    /**
     * Grows the list to fit all rows. The change is posted so it runs on the UI thread after the
     * current pass. It multiplies whatever height the layout params hold by size; for example, 180
     * with 4 items gives 720. Zero items return early and keep the original height.
     */
    private void measureChild(final int size) {
        if (size == 0){
            return;
        }
        final RecyclerView recyclerView = rvFoodContent;
        rvFoodContent.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.height = layoutParams.height * size;
                recyclerView.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * One handler serves all eight click-bound views, chosen by view id; lin_photo_click has no
     * case and falls to default.
     */
    @OnClick({R.id.lin_photo_click, R.id.iv_collect_click, R.id.tv_guide, R.id.tv_more, R.id.iv_share, R.id.tv_go_detail, R.id.tv_phone, R.id.tv_photos})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_collect_click:
                // Deletes only when the shop is marked as a favorite and a record id is known;
                // otherwise it adds. Both success callbacks update isCollection, so the next tap
                // does the opposite.
                if (isCollection && !TextUtils.isEmpty(collectionId)) {
                    deleteCollection();
                } else {
                    addCollection();
                }
                break;
            case R.id.tv_guide:

                LogUtil.d("美食导航跳转longitude=" + longitude + "----latitude=" + latitude);
                // Navigation starts only when both coordinates are non-empty; text that is not a
                // number makes Double.valueOf throw NumberFormatException.
                if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                    GuideUtils.startBaiduNavi(this,Double.valueOf(longitude), Double.valueOf(latitude));
                }
                break;
            case R.id.tv_more:
                EvaluateListActivity.show(this, id + "","food");
                break;
            case R.id.iv_share:
                // The link is the base URL, then "FoodDetail?id=", then the id; for example, id
                // "42" ends the link with FoodDetail?id=42. The name and address are passed along
                // with it.
                Share(Constants.articleDetailBaseUrl + "FoodDetail?id=" + id, name, address);
                break;
            case R.id.tv_go_detail:
                FoodDetailRecommedActivity.openMe(mActivity, String.valueOf(id));
                break;
            case R.id.tv_phone:
                if (!TextUtils.isEmpty(phone)){
                    SystemUtil.phoneTo(this, phone);
                }
                break;
            case R.id.tv_photos:
                //图片查看
                ImageListActivity.show(this, (ArrayList<String>) imageList);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the value of Constants.getMid, the shop id and the food-shop collection type. A code
     * of 0 fills the icon and stores the new record id so a later tap can delete it; any other
     * code shows the server message and leaves the state unchanged.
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
        }, mid + "", id + "", SendCollectionType.foodShop.getTypeIndex() + "").post().showProgress();
    }

    /**
     * On code 0 the icon empties and isCollection turns false. collectionId keeps its old value,
     * but the toggle check also needs isCollection, so the next tap adds again.
     */
    private void deleteCollection() {
        new UserCallback.DeleteCollectionCallback(this, collectionId, new ISuccessCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (response.getCode() == 0) {
                    ToastUtils.showToast(mActivity, "取消收藏");
                    ivCollect.setImageResource(R.mipmap.shoucangbai);
                    isCollection = false;
                } else {
                    ToastUtils.showToast(FoodDetailActivity.this, response.getMsg());
                }
            }
        }).post().showProgress();
    }

    /**
     * Puts the int id as a String extra because both readers use getStringExtra, which would
     * return null for an int extra; for example, 42 is sent as "42".
     */
    public static void openMe(Context context, int id) {
        Intent intent = new Intent(context, FoodDetailActivity.class);
        intent.putExtra("id", id + "");
        context.startActivity(intent);
    }

}
