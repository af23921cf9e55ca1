/*
 * Shows one food shop, identified by an int intent extra. onCreate binds views, sets up the goods
 * list and title-bar recolouring, then requests the shop detail; setDetailData fills the screen
 * when the response arrives. One click handler, branching on view id, covers sharing, navigation,
 * calling, opening the recommendation, review and image screens, and toggling the collection
 * state. isCollection and collectionId track that toggle: the detail response sets them first,
 * then the add and delete requests update them, so the icon and the next request match the server.
 */
package com.peltavik.www.zjcommon.food;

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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.BaseDetailActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.AddCollectionResponse;
import com.peltavik.www.zjcommon.bean.FoodShopDetailBean;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.bean.ReviewItemsBean;
import com.peltavik.www.zjcommon.bean.SendCollectionType;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.FoodDetailHolder;
import com.peltavik.www.zjcommon.hotel.EvaluateListActivity;
import com.peltavik.www.zjcommon.hotel.ImageListActivity;
import com.peltavik.www.zjcommon.map.GuideUtils;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.SystemUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.CustomScrollView;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;
import com.peltavik.www.zjcommon.widget.RatingBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 美食详情
 */

public class FoodDetailActivity extends BaseDetailActivity {
    /**
     * Bound fields are package-private because the injector in this package assigns them directly.
     * They are null until ButterKnife.inject runs in onCreate.
     */
    @InjectView(R.id.iv_ima)
    ImageView ivIma;
    @InjectView(R.id.tv_photos)
    TextView tvPhotos;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.rb)
    RatingBarView rb;
    @InjectView(R.id.tv_bar_desc)
    TextView tvBarDesc;
    @InjectView(R.id.tv_reason)
    TextView tvReason;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    @InjectView(R.id.rv_food_content)
    RecyclerView rvFoodContent;
    @InjectView(R.id.tv_open_time)
    TextView tvOpenTime;
    @InjectView(R.id.evaluateList)
    LinearLayout evaluateList;
    @InjectView(R.id.linAllService)
    LinearLayout linAllService;
    @InjectView(R.id.tv_service)
    TextView tv_service;
    @InjectView(R.id.sv)
    CustomScrollView sv;
    @InjectView(R.id.iv_collect)
    ImageView ivCollect;
    /**
     * Adapter for the goods list. Its holders read foodShopDetailBean, so they rely on
     * setDetailData having stored it first.
     */
    private DefaultAdapter food;
    private FoodDetailHolder foodDetailHolder;
    /**
     * Shop id from the intent, 0 when the extra is absent. It is sent in the detail, collection,
     * recommendation and review requests.
     */
    private int id;
    private Activity mActivity;
    FoodShopDetailBean foodShopDetailBean;
    /**
     * Starts empty so the image list screen can open without images. It is replaced by the
     * response list only when that list has entries.
     */
    List<String> imageList = new ArrayList<>();
    private String name, longitude, latitude,address,image;
    /**
     * isCollection decides between add and delete on the next click, and collectionId is the value
     * that delete sends.
     */
    private boolean isCollection = false;
    private String collectionId = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail);
        ButterKnife.inject(this);
        mActivity = this;
        TextView title = (TextView) findViewById(R.id.tv_go_detail);
        title.setText("美食详情");
        findViewById(R.id.iv_detail_fnish).setOnClickListener(mFinishOnClickListener);
        // init must run before the detail request below, because it sets the id that request
        // sends.
        init();

        setStatusbar(R.id.title, null);

        //监听标题颜色变化
        sv.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                // t is the current vertical scroll offset, passed with the title view id to the
                // inherited setStatusColorByTop.
                setStatusColorByTop(t, R.id.title);
            }
        });

        new GoodsCallback.FoodDetailCallback(this,String.valueOf(id), new ISuccessCallback<FoodShopDetailBean>() {
            @Override
            public void onSuccess(FoodShopDetailBean foodShopDetailBean) {
                setDetailData(foodShopDetailBean);
            }
        }).post();

    }

    private void init() {
        id = getIntent().getIntExtra("id", 0);

        // getHolder reads the shop name from foodShopDetailBean, which is null until setDetailData
        // runs. That method stores the bean before it gives the adapter any items.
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
        //recycleview item 分割线
        rvFoodContent.addItemDecoration(new DividerItemDecoration(
                mActivity,LinearLayoutManager.VERTICAL,1, R.color.color_e5e5e5));
        // Nested scrolling is off so the list scrolls along with the outer CustomScrollView
        // instead of on its own.
        rvFoodContent.setNestedScrollingEnabled(false);
    }
    private void setDetailData(FoodShopDetailBean foodShopDetailBean) {
        // Stored first, because holders created once the adapter has data read the shop name from
        // this field.
        this.foodShopDetailBean = foodShopDetailBean;
        FoodShopDetailBean.DataBean data = foodShopDetailBean.getData();
        tvName.setText(data.getName());
        rb.setNum(Float.valueOf(data.getReviewedScore()));
        tvBarDesc.setText(data.getReviewedText());
        tvReason.setText(data.getAWord());
        tvAddress.setText(data.getAddress());
        tvPhone.setText(data.getMobile());
        food.setData((List) data.getGoodItems());
        address = data.getAddress();
        latitude = data.getLatitude();
        longitude = data.getLongitude();
        name = data.getName();


        // 按条目数放大列表高度
        measureChild(data.getGoodItems() == null?0:data.getGoodItems().size());

        // Only a non-empty image list replaces imageList and sets the cover. For example, five
        // images show "5张", and the first one becomes both the header image and the share image.
        // With no images, image stays null and the photo count keeps its layout text.
        if(data.getImages() !=null && data.getImages().size()>0){
            imageList = data.getImages();
            tvPhotos.setText(imageList.size()+"张");
            UIUtils.showImage(mActivity,imageList.get(0),ivIma);
            image = imageList.get(0);
        }

        FoodShopDetailBean.DataBean.Collection collection = foodShopDetailBean.getData().getCollection();
        // A missing collection object counts as not collected. collectionId is only taken when the
        // shop is collected, for a later delete.
        if(collection!=null  && collection.isCollection()){
            ivCollect.setImageResource(R.mipmap.shoucanghong);
            collectionId = collection.getCollectionId();
            isCollection = true;
        }else{
            ivCollect.setImageResource(R.mipmap.shoucangbai);
            isCollection = false;
        }
        tvOpenTime.setText(data.getOpenTime());
        tv_service.setText(data.getServer());
        List<ReviewItemsBean> reviewItems = data.getReviewItems();
        setEvaluateList(reviewItems);
    }
    /**
     * Treats the list's current layout height as one row and multiplies it by the item count:
     * 120px with 3 items gives 360px. The change is posted, so it runs later on the UI thread. An
     * empty list returns early and keeps the original height.
     */
    private void measureChild(final int size){
        if( size == 0 ){
            return;
        }
        final RecyclerView recyclerView = rvFoodContent;
        recyclerView.post(new Runnable() {
            @Override
            public  void  run(){
                // 获取RecyclerView的布局参数
                ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
                lp.height = lp.height * size;
                recyclerView.setLayoutParams(lp);
            }
        });
    }
    /**
     * The int id put here is what init reads back with getIntExtra.
     */
    public static void openMe(Context context, int id) {
        Intent open = new Intent(context, FoodDetailActivity.class);
        open.putExtra("id", id);
        context.startActivity(open);
    }

    @OnClick({R.id.iv_share, R.id.tv_address, R.id.tv_phone, R.id.rl_recommed_reason,
            R.id.tv_more,R.id.lin_photo_click,R.id.tv_photos,R.id.iv_collect_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                Share(name,image,address);
                break;
            case R.id.tv_address:
                LogUtil.d("美食导航跳转longitude="+longitude+"----latitude="+latitude);
                // Navigation starts only when both coordinates are non-empty strings. They are
                // parsed to doubles and passed longitude first.
                if (!TextUtils.isEmpty(longitude)&& !TextUtils.isEmpty(latitude)) {
                    GuideUtils.startBaiduNavi(this,Double.valueOf(longitude),Double.valueOf(latitude));
                }

                break;
            case R.id.tv_phone:
                // The number is read back from the displayed text, which setDetailData filled from
                // getMobile.
                String phone = tvPhone.getText().toString().trim();
                SystemUtil.phoneTo(this,phone);
                break;
            case R.id.rl_recommed_reason:
                // The id goes as a String because the recommendation screen reads it with
                // getStringExtra.
                FoodDetailRecommedActivity.openMe(mActivity, String.valueOf(id));
                break;
            case R.id.tv_more:
                EvaluateListActivity.show(this, id+"", "food");
                break;
            case R.id.tv_photos:
                ImageListActivity.show(this, (ArrayList<String>) imageList);
                break;
            case R.id.iv_collect_click:
                if(isCollection){
                    deleteCollection();
                }else {
                    addCollection();
                }
                break;
            default:
                break;
        }
    }
    private void addCollection() {
        // Guests get a toast and no request is sent.
        if (!Constants.isLogin()) {
            ToastUtils.showToast(this, "请先登录再收藏");
            return;
        }
        int mid = Constants.getMid();
        new UserCallback.AddCollectionCallback(mActivity, new ISuccessCallback<AddCollectionResponse>() {
            @Override
            public void onSuccess(AddCollectionResponse addCollectionResponse) {
                int code = addCollectionResponse.getCode();
                // Code 0 means success: the icon and flag flip, and the new collection id is kept
                // so the next click can delete it. Any other code only shows the server message.
                if (code == 0) {
                    ivCollect.setImageResource(R.mipmap.shoucanghong);
                    isCollection = true;
                    collectionId = addCollectionResponse.getData().getId();
                } else {
                    ToastUtils.showToast(mActivity,addCollectionResponse.getMsg());
                }
            }
        }, mid + "", id + "", SendCollectionType.shop.getTypeIndex() + "").post();
    }
    private void deleteCollection() {
        // Sends the id stored by setDetailData or addCollection. On code 0 the icon and flag
        // return to not collected; otherwise the server message is shown.
        new UserCallback.DeleteCollectionCallback(this, collectionId, new ISuccessCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                if(response.getCode() == 0){
                    ivCollect.setImageResource(R.mipmap.shoucangbai);
                    isCollection = false;
                }else {
                    ToastUtils.showToast(FoodDetailActivity.this,response.getMsg());
                }
            }
        }).post();
    }
}
