/*
 * Shows one goods item. onCreate reads the item id from the starting Intent, binds the views, ties
 * the title bar colour to scroll position and requests the item's detail. The reply fills the
 * screen through updateUi and is kept in specialBean. Every click passes through onClick, which
 * shares, finishes, opens other screens, toggles the collected state over the network, or opens a
 * spec dialog in one of three modes. The fields name, image, id1 and collectionId are filled by
 * updateUi or the collect reply and read later by those handlers.
 */
package com.peltavik.www.zjcommon.speciality;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.youth.banner.Banner;
import com.peltavik.www.zjcommon.BaseDetailActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.AddCollectionResponse;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.bean.SendCollectionType;
import com.peltavik.www.zjcommon.bean.SpecialShopDetailBean;
import com.peltavik.www.zjcommon.block.EvaluateInDetailBlock;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.hotel.EvaluateListActivity;
import com.peltavik.www.zjcommon.mine.ShopCartActivity;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.GlideImageLoader;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.assist.DialogHelper;
import com.peltavik.www.zjcommon.widget.CustomScrollView;
import com.peltavik.www.zjcommon.widget.RatingBarView;

import java.util.ArrayList;
import java.util.List;

public class SpecialDetailActivity extends BaseDetailActivity {
    @InjectView(R.id.parent)
    FrameLayout parent;
    @InjectView(R.id.iv_ima)
    ImageView ivIma;
    @InjectView(R.id.banner)
    Banner banner;
    @InjectView(R.id.tv_photos)
    TextView tvPhotos;
    @InjectView(R.id.tv_special_name)
    TextView tvSpecialName;
    @InjectView(R.id.tv_product_price)
    TextView tvPrice;
    @InjectView(R.id.tv_express_price)
    TextView tvExpressPrice;
    @InjectView(R.id.tv_selcted_type)
    TextView tvSelctedType;

    @InjectView(R.id.wv_introduction)
    WebView wv_introduction;
    @InjectView(R.id.sv)
    CustomScrollView sv;
    @InjectView(R.id.iv_collect)
    ImageView ivCollect;

    /**
     * Goods id from the Intent extra "id", 0 when absent.
     */
    private int id;
    /**
     * Owning shop's id, set in updateUi and used by the store button.
     */
    private int id1;
    private Activity activity;
    private SpecialShopDetailBean.DataBean specialBean;
    /**
     * Starts false for each new screen and flips only after a reply with code 0, so it decides
     * whether the next tap adds or deletes.
     */
    private boolean isCollection;
    /**
     * Server id of the collection entry, set by a successful add and sent with the delete request.
     */
    private String collectionId;
    private String name;
    private String address;
    private String image;
    private RatingBarView storeRatingBar;
    private TextView storeName;
    private ImageView storeIcon;
    private TextView storeRatingBarText;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_detail);
        // Must follow setContentView, since binding looks the views up in the layout just set.
        ButterKnife.inject(this);
        id = getIntent().getIntExtra("id", 0);
        activity = this;
        getEvaluateView(parent);
        setStatusbar(R.id.title, null);

        sv.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                setStatusColorByTop(t, R.id.title);
            }
        });
        // The request is asynchronous, so the views keep their layout contents and specialBean
        // stays null until onSuccess runs.
        new GoodsCallback.GoodsDetailCallback(SpecialDetailActivity.this, "" + id, new ISuccessCallback<SpecialShopDetailBean>() {
            @Override
            public void onSuccess(SpecialShopDetailBean specialShopDetailBean) {
                setDetailData(specialShopDetailBean);
            }
        }).post();
    }


    /**
     * 详情
     */
    private void setDetailData(SpecialShopDetailBean specialShopDetailBean) {
        SpecialShopDetailBean.DataBean data = specialShopDetailBean.getData();
        updateUi(data);
        // Stored only after updateUi, so until the detail arrives the spec dialog opens without
        // item data.
        specialBean = data;
    }

    private void updateUi(SpecialShopDetailBean.DataBean data) {
        name = data.getName();
        address = "";
        // The image is replaced below by the first picture URL when the item has any pictures.
        image = "";
        id1 = data.getShopInfo().getId();
        tvSpecialName.setText(data.getName());
        double minPrice = data.getMinPrice();
        double maxPrice = data.getMaxPrice();
        // Joins the formatted min and max price with "~"; equal prices still print both ends.
        tvPrice.setText(DoubleFormatTool.valueFormat(minPrice) + "~" + DoubleFormatTool.valueFormat(maxPrice));
        String freight = data.getFreight();
        // Empty or null freight is shown as free delivery; otherwise the server's text is shown as
        // is.
        if (TextUtils.isEmpty(freight)) {
            tvExpressPrice.setText("快递费：免邮");

        } else {
            tvExpressPrice.setText(freight);
        }
        // Runs only with at least one picture, which also guarantees urls.get(0) exists. With
        // none, the banner and photo count keep their layout state.
        if (data.getProductImages() != null && data.getProductImages().size() > 0) {
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < data.getProductImages().size(); i++) {
                SpecialShopDetailBean.DataBean.ProductImagesBean productImagesBean = data.getProductImages().get(i);
                String source = productImagesBean.getSource();
                urls.add(source);
            }
            image = urls.get(0);
            // Three pictures show as "3张".
            tvPhotos.setText(urls.size() + "张");
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(urls);
            // Autoplay is off before start, so the banner does not rotate on its own.
            banner.isAutoPlay(false);
            banner.start();
        }
        setStoteInfoData(data.getShopInfo());
        // New block objects are built on every call, each filling views inside this activity's
        // layout.
        new EvaluateInDetailBlock(this).setData(data.getGoodReviews());
        setGoodsId("" + id);
        new ShopInfoBlock(this, R.id.rl_shop_info).setShopInfo(data.getShopInfo());
        // The introduction is HTML text loaded with a null base URL, which WebView treats as
        // about:blank when resolving relative links.
        wv_introduction.loadDataWithBaseURL(null, data.getIntroduction(), "text/html", "UTF-8", null);
    }

    @OnClick({R.id.lin_photo_click, R.id.iv_collect_click, R.id.rl_select_special_type,R.id.tv_special_store,
            R.id.tv_into_cart, R.id.tv_add_cart, R.id.tv_buy, R.id.iv_detail_fnish,R.id.tv_more,
            R.id.iv_share})
    public void onClick(View view) {
        // Each case matches one id listed in @OnClick; ids without a case are ignored.
        switch (view.getId()) {
            case R.id.iv_share:
                Share(name,image,address);
                break;
            case R.id.iv_detail_fnish: //关闭当前页面
                finish();
                break;
            case R.id.rl_select_special_type: //选择商品的规格
                // The argument is the dialog mode: 0 picks a spec only, 1 adds to cart, 2 buys at
                // once, matching the labels on these cases.
                showSelectWindow(0);
                break;
            case R.id.tv_buy://立即购买
                showSelectWindow(2);
                break;
            case R.id.tv_add_cart://添加到购物车
                showSelectWindow(1);
                break;
            case R.id.tv_into_cart://进入我的购物车
                ShopCartActivity.openMe(activity);
                break;
            case R.id.iv_collect_click://收藏
                // The current isCollection decides the request; the flag changes only when that
                // request succeeds.
                if (isCollection) deleteCollection();
                else addCollection();
                break;
            case R.id.tv_special_store://进入商店
                ShopDetailActivity.show(activity, id1 + "");
                break;
            case R.id.tv_more://评论详情
                EvaluateListActivity.show(this, String.valueOf(id), "goods");
                break;
        }
    }

    private void addCollection() {
        // The current user's mid, the goods id and the goods collection type index form the
        // request arguments.
        int mid = Constants.getMid();
        new UserCallback.AddCollectionCallback(activity, new ISuccessCallback<AddCollectionResponse>() {
            @Override
            public void onSuccess(AddCollectionResponse addCollectionResponse) {
                int code = addCollectionResponse.getCode();
                // Only code 0 counts as success: the icon turns to the red version and the new
                // entry id is kept for a later delete. Any other code just shows the server
                // message and leaves the state unchanged.
                if (code == 0) {
                    ivCollect.setImageResource(R.mipmap.shoucanghong);
                    collectionId = addCollectionResponse.getData().getId();
                    isCollection=true;
                } else {
                    ToastUtils.showToast(activity, addCollectionResponse.getMsg());
                }

            }
        }, "" + mid, "" + id, "" + SendCollectionType.goods.getTypeIndex()).post();
    }

    private void deleteCollection() {
        new UserCallback.DeleteCollectionCallback(this, collectionId, new ISuccessCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                // On code 0 the icon returns to the white version and the next tap adds again.
                // collectionId keeps its old value until a new add replaces it.
                if (response.getCode() == 0) {
                    ivCollect.setImageResource(R.mipmap.shoucangbai);
                    isCollection=false;
                } else {
                    ToastUtils.showToast(activity, response.getMsg());
                }
            }
        }).post();
    }

    DialogHelper dialogHelper;

    private void showSelectWindow(final int showClickButtonStatus) {
        // Created once per activity and reused for each later tap.
        if (dialogHelper == null) {
            dialogHelper = DialogHelper.wrap(this, R.layout.dialog_goods_info);
        }
        // The bind callback fills the dialog with the spec views and the tvSelctedType target. If
        // the detail has not arrived yet, only the spec setup runs.
        dialogHelper.slideInForBindEveryTime(new DialogHelper.IBindView() {
            @Override
            public void bind(View root) {
                setSpecialAllSpec(root,dialogHelper,tvSelctedType);
                if (specialBean != null)
                    setSpecialAllSpecData(specialBean,showClickButtonStatus);
            }
        });
    }


    /**
     * Starts the screen for one goods id; the extra key must match the "id" read in onCreate.
     */
    public static void openMe(Context mContext, int id) {
        Intent intent = new Intent(mContext, SpecialDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }
}
