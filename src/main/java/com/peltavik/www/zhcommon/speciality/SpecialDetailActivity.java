/*
 * Shows one specialty goods item (images, price, freight, store card, reviews, HTML introduction,
 * collection state and coupon strip) and handles the actions on it. onCreate binds the views,
 * reads the goods id and requests the detail. On success, updateUi fills the screen and
 * specialBean keeps the data for the spec dialog. Every user action enters through onClick.
 * isCollection and collectionId are shared by updateUi and the add and delete callbacks, and they
 * decide which request the collect button sends.
 */
package com.peltavik.www.zhcommon.speciality;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.youth.banner.Banner;
import com.peltavik.www.zhcommon.BaseDetailActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.AddCollectionResponse;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.bean.ShopInfoBean;
import com.peltavik.www.zhcommon.bean.SpecialShopDetailBean;
import com.peltavik.www.zhcommon.block.EvaluateInDetailBlock;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.hotel.EvaluateListActivity;
import com.peltavik.www.zhcommon.mine.ShopCartActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.GlideImageLoader;
import com.peltavik.www.zhcommon.utils.GoodsDetailUseCouponsUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.utils.WebViewUtils;
import com.peltavik.www.zhcommon.utils.assist.DialogHelper;
import com.peltavik.www.zhcommon.widget.CircleImageView;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.RatingBarView;
import com.peltavik.www.zhcommon.widget.SuperTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the ARouter route for this screen; its "id" parameter is the goods id.
 */
@Route(path = "/Specialty/GoodsMain")
public class SpecialDetailActivity extends BaseDetailActivity {

    /**
     * The goods id as a string. ARouter fills it and onCreate fills it again; the detail,
     * collection, review and share requests all use it.
     */
    @Autowired(name = "id")
    public  String id;
    @InjectView(R.id.banner)
    Banner         banner;
    @InjectView(R.id.tv_photos)
    TextView       tvPhotos;
    @InjectView(R.id.tv_special_name)
    TextView       tvSpecialName;
    @InjectView(R.id.tv_product_price)
    TextView       tvPrice;
    @InjectView(R.id.tv_express_price)
    TextView       tvExpressPrice;
    @InjectView(R.id.tv_selcted_type)
    TextView       tvSelctedType;
    @InjectView(R.id.iv_collect)
    ImageView      ivCollect;
    @InjectView(R.id.storeIcon)
    CircleImageView storeIcon;
    @InjectView(R.id.storeName)
    TextView       storeName;
    @InjectView(R.id.rbv)
    RatingBarView   StoreRatingBar;
    @InjectView(R.id.tv_score)
    TextView       StoreRatingBarText;
    @InjectView(R.id.goStore)
    SuperTextView  goStore;
    @InjectView(R.id.iv_ima)
    ImageView      ivIma;
    @InjectView(R.id.tv_detail_use_coupons)   TextView     tvDetailUseCoupons;
    @InjectView(R.id.ll_detail_coupons)       LinearLayout llDetailCoupons;
    @InjectView(R.id.wv_introduction)
    WebView        wv_introduction;
    @InjectView(R.id.sv)
    CustomScrollView sv;

    /**
     * Starts from the detail response, then the add and delete callbacks flip it.
     */
    private boolean                  isCollection;
    private String                   collectionId;
    /**
     * Kept for the spec dialog; it stays null until the detail request succeeds.
     */
    private SpecialShopDetailBean.DataBean specialBean;
    DialogHelper                     dialogHelper;  // 商品规格 选择框
    /**
     * Used as share text. address is always empty, and image holds the first banner URL.
     */
    private String                   name,address,image;
    private Activity                 activity;
    private int                      shopId;
    private StatusBarUtil            barUtil;
    /**
     * Comes from the shop info; when it is null or empty, the call button shows a toast instead of
     * dialing.
     */
    private String                   phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_detail);
        ButterKnife.inject(this);
        // This overwrites the ARouter value with the intent extra. If the extra is absent, id is
        // null and id+"" later turns it into the text "null".
        id = getIntent().getStringExtra("id");
        activity= this;
        barUtil= new StatusBarUtil();
        // The status bar is set against the title view; the listener below recolors it from the
        // vertical offset t on each scroll.
        barUtil.setStatusbar(R.id.title,null,activity);
        sv.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                barUtil.setStatusColorByTop(t,R.id.title,activity);
            }
        });
        // The member id from Constants goes with the goods id to the detail request. setDetailData
        // runs only on success, and a progress indicator shows while the request loads.
        int mid = Constants.getMid();
        // 特产详情
        new GoodsCallback.GoodsDetailCallback(this, id+"", mid+"", new ISuccessCallback<SpecialShopDetailBean>() {
            @Override
            public void onSuccess(SpecialShopDetailBean data) {
                setDetailData(data);
            }
        }).post().showProgress();

        ivCollect.setVisibility(View.VISIBLE);



    }

    /**
     * updateUi runs before specialBean is assigned, so a spec dialog opened earlier binds without
     * spec data.
     */
    private void setDetailData(SpecialShopDetailBean data) {
        SpecialShopDetailBean.DataBean detail = data.getData();
        updateUi(detail);
        specialBean = detail;

    }

    /**
     * Fills the whole screen from one detail object and resets the share fields. detail and
     * detail.getCollection() are used without null checks.
     */
    private void updateUi(SpecialShopDetailBean.DataBean detail) {

        name = detail.getName();
        address ="";
        image="";
        isCollection = detail.getCollection().isIsCollection();
        // Converted to text for the delete request; onClick checks isCollection alongside it.
        collectionId = detail.getCollection().getCollectionId()+"";
        if (isCollection) {
            ivCollect.setImageResource(R.mipmap.shoucanghong);
        } else {
            ivCollect.setImageResource(R.mipmap.shoucangbai);
        }


        tvSpecialName.setText(detail.getName());
        tvPrice.setText(detail.getPriceRange());
        String freight = detail.getFreight();
        // A null or empty freight is shown as free shipping; any other value is shown as received.
        if (TextUtils.isEmpty(freight)){
            tvExpressPrice.setText("快递费：免邮");
        }else {
            tvExpressPrice.setText(freight);
        }

        ShopInfoBean shopInfo = detail.getShopInfo();
        // Without shop info, phone stays null and shopId stays 0.
        if (shopInfo !=null){
            phone = shopInfo.getMobile();
            shopId = shopInfo.getId();
            setShopData(shopInfo);
        }
        // banner
        if (detail.getImage() != null && detail.getImage().size() > 0) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < detail.getImage().size(); i++) {
                list.add(detail.getImage().get(i));
            }
            image = list.get(0);
            tvPhotos.setText(list.size() + "张");
            //设置banner样式
            banner.setImageLoader(new GlideImageLoader());
            //设置图片集合
            banner.setImages(list);
            //banner设置方法全部调用完毕时最后调用
            banner.isAutoPlay(false);
            banner.start();
        }
        // 评价
        new EvaluateInDetailBlock(SpecialDetailActivity.this).setData(detail.getReviewList());
        // 详情
        String introduction = detail.getIntroduction();
        // The review block and the HTML introduction are set on every call, whatever the image
        // count.
        WebViewUtils.setWebViewDataForImageFormat(wv_introduction,introduction);


    }

    /**
     * For example, name "A" with credit "5" shows "A--诚信5级", while an empty credit leaves the bare
     * name. The score drives both the rating bar and its text.
     */
    private void setShopData(ShopInfoBean shopInfoBean) {
        UIUtils.showImage(activity,shopInfoBean.getCover(),storeIcon);
        String shopName = shopInfoBean.getName();
        if (!TextUtils.isEmpty(shopInfoBean.getCredit())){
            shopName+="--诚信"+shopInfoBean.getCredit()+"级";
        }
        storeName.setText(shopName);
        StoreRatingBar.setNum(shopInfoBean.getReviewedScore());
        StoreRatingBarText.setText(shopInfoBean.getReviewedScore()+"");
        // Opens the store by the id from shopInfoBean, the same id copied into shopId.
        goStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopDetailActivity.show(activity,shopInfoBean.getId()+"",ShopDetailActivity.Special);
            }
        });
    }


    /**
     * Runs on every return to this screen, so the strip follows the current value of
     * Constants.isShowCoupons. "1" shows it and lets GoodsDetailUseCouponsUtils fill it; anything
     * else hides it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Constants.isShowCoupons.equals("1")){
            llDetailCoupons.setVisibility(View.VISIBLE);
            GoodsDetailUseCouponsUtils couponsUtils = new GoodsDetailUseCouponsUtils();
            couponsUtils.useCoupons(activity,"1","3",llDetailCoupons,tvDetailUseCoupons);
        }else {
            llDetailCoupons.setVisibility(View.GONE);
        }
    }

    /**
     * A single handler serves all eleven views bound by ButterKnife; ids without a case do
     * nothing.
     */
    @OnClick({R.id.lin_photo_click, R.id.iv_collect_click, R.id.iv_detail_fnish,R.id.iv_share, R.id.rl_select_special_type, R.id.tv_special_store, R.id.tv_into_cart, R.id.tv_add_cart, R.id.tv_buy,R.id.tv_more,R.id.tv_special_tell})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_collect_click:
                // A delete is sent only when the item is collected and a record id is known;
                // otherwise an add is sent.
                if (isCollection && !TextUtils.isEmpty(collectionId)) {
                    deleteCollection();
                } else {
                    addCollection();
                }
                break;
            case R.id.rl_select_special_type:
                // Selecting a spec and adding to cart open the same dialog with status 0, and
                // buying opens it with status 2. The status is passed on to setSpecialAllSpecData.
                showSelectWindow(0);
                break;
            case R.id.tv_special_store:
                // Before the detail arrives, or when there is no shop info, this sends the store
                // id "0".
                ShopDetailActivity.show(activity,shopId+"",ShopDetailActivity.Special);
                break;
            case R.id.tv_into_cart:
                ShopCartActivity.openMe(activity);
                break;
            case R.id.tv_add_cart:
                showSelectWindow(0);;
                break;
            case R.id.tv_buy:
                showSelectWindow(2);
                break;
            case R.id.iv_detail_fnish:
                finish();
                break;
            case R.id.tv_more:
                EvaluateListActivity.show(this, id+"","goods");
                break;

            case R.id.tv_special_tell:
                if (!TextUtils.isEmpty(phone)){
                    SystemUtil.phoneTo(this, phone);
                }else {
                    ToastUtils.showToast(activity,"商家未提供号码");
                }
                break;
            case R.id.iv_share:
                // For example, id "12" gives the base URL followed by "SpecialtyDetail?id=12".
                // name and the empty address go along as text.
                String  loadUrl= Constants.articleDetailBaseUrl+"SpecialtyDetail?id="+id;
                Share(loadUrl,name,address);
                break;
        }
    }

    /**  收藏 */
    private void addCollection() {
        // Sends the member id, goods id and the specialty goods collection type. On code 0, the
        // icon changes, the new record id replaces collectionId and isCollection becomes true. Any
        // other code shows the server message and leaves the state unchanged.
        int mid = Constants.getMid();
        new UserCallback.AddCollectionCallback(activity, new ISuccessCallback<AddCollectionResponse>() {
            @Override
            public void onSuccess(AddCollectionResponse data) {
                if (data.getCode() == 0) {
                    ToastUtils.showToast(activity, "收藏成功");
                    ivCollect.setImageResource(R.mipmap.shoucanghong);
                    collectionId = data.getData().getId()+"";
                    isCollection = true;
                } else {
                    ToastUtils.showToast(activity, data.getMsg());
                }
            }
        }, mid+"", id+"", SendCollectionType.specialtyGoods.getTypeIndex()+"").post().showProgress();
    }
    /** 删除收藏 */
    private void deleteCollection() {
        // On code 0, the icon and isCollection are reset but collectionId keeps the old id.
        // Because isCollection is now false, onClick chooses add next time.
        new UserCallback.DeleteCollectionCallback(SpecialDetailActivity.this, collectionId, new ISuccessCallback<Response>() {
            @Override
            public void onSuccess(Response data) {
                if (data.getCode() == 0) {
                    ToastUtils.showToast(activity, "取消收藏");
                    ivCollect.setImageResource(R.mipmap.shoucangbai);
                    isCollection = false;
                } else {
                    ToastUtils.showToast(activity, data.getMsg());
                }
            }
        }).post().showProgress();
    }




    /** 规格选择对话框 */
    private void showSelectWindow(int showClickButtonStatus) {
        // The wrapper is created once and reused. The bind callback runs on every slide-in, so the
        // view is rebound each time with the latest specialBean.
        if (dialogHelper == null) dialogHelper = DialogHelper.wrap(this, R.layout.dialog_goods_info);
        dialogHelper.slideInForBindEveryTime(new DialogHelper.IBindView() {
            @Override
            public void bind(View view) {
                // Both setters come from BaseDetailActivity, and tvSelctedType is handed over with
                // the dialog view. Spec data is bound only once the detail has loaded.
                setSpecialAllSpec(view,dialogHelper,tvSelctedType);
                if (specialBean != null) {
                    setSpecialAllSpecData(specialBean, showClickButtonStatus);
                }
            }
        });
    }

    /**
     * The int is sent as the string extra "id", which onCreate reads back as the goods id.
     */
    public static void openMe(Context context, int collectionId) {
        Intent intent = new Intent(context, SpecialDetailActivity.class);
        intent.putExtra("id",collectionId+"");
        context.startActivity(intent);
    }

}
