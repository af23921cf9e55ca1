/*
 * Drives a specification-picker dialog for a specialty product: it shows price, image and stock,
 * lists specifications through a nested SpecificationsHolder, and offers add-to-cart and buy
 * actions. onCreate must be called first to bind views and store the activity, dialog helper and
 * an outside label, then init fills the dialog from product data. Choosing a specification stores
 * its product, specification and shop ids, which the click handlers use to open an order screen or
 * send an add-to-cart request.
 */
package com.peltavik.www.zhcommon.speciality;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.SpecialShopDetailBean;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.mine.cart.CartOpManager;
import com.peltavik.www.zhcommon.mine.cart.IAsyncCallback;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.utils.assist.DialogHelper;
import com.peltavik.www.zhcommon.widget.NumberControllerView;
import com.peltavik.www.zhcommon.widget.SupreImageView;

import java.util.List;

import org.json.JSONObject;

public class SpecialSpecificationsHolder {
    /**
     * Stock of the current specification; set from the first specification in init and replaced on
     * each selection.
     */
    private int stock;
    Activity activity;

    @InjectView(R.id.tv_detail_price)
    TextView tvDetailPrice;
    @InjectView(R.id.tv_save_num)
    TextView tvSaveNum;
    @InjectView(R.id.iv_dialog_goods)
    SupreImageView ivDialogGoods;
    @InjectView(R.id.ncv)
    NumberControllerView ncv;
    @InjectView(R.id.tv_add_in)
    TextView tvAddIn;
    @InjectView(R.id.tv_buy)
    TextView tvBuy;
    @InjectView(R.id.LinAllSpecifications)
    LinearLayout LinAllSpecifications;
    @InjectView(R.id.ll_bottom)
    LinearLayout llBottom;
    @InjectView(R.id.tv_sure)
    TextView tvSure;
    private SpecificationsHolder holder;
    private List<SpecialShopDetailBean.DataBean.SpecificationBean> specificationItems;//规格参数
    private SpecialShopDetailBean.DataBean specialDate;
    private int selectProductId  ;//选择的商品id
    private int selectSpecId ;//选择的规格id
    private String selectSpecValue;//选择的商品规格
    private int shopId;//商店的id

    private DialogHelper dialogHelper;
    /**
     * Label outside the dialog that receives the chosen specification text.
     */
    TextView selectType;

    /**
     * Binds this holder's fields to views inside view and keeps the collaborators; returns the
     * same view it was given.
     */
    public View onCreate( Activity activity, View view, DialogHelper dialogHelper, TextView selectType) {
        ButterKnife.inject(this,view);
        this.activity = activity;
        this.dialogHelper = dialogHelper;
        this.selectType = selectType;
        return view;
    }


    /**
     * buttonType 1 shows only add-to-cart, 2 shows only buy, any other value shows both.
     */
    public void init ( SpecialShopDetailBean.DataBean specialDate, int buttonType) {
        if (buttonType ==1){
            tvAddIn.setVisibility(View.VISIBLE);
            tvBuy.setVisibility(View.GONE);
        }else if (buttonType==2){
            tvBuy.setVisibility(View.VISIBLE);
            tvAddIn.setVisibility(View.GONE);
        }else {
            tvBuy.setVisibility(View.VISIBLE);
            tvAddIn.setVisibility(View.VISIBLE);
        }
        this.specialDate = specialDate;
        tvDetailPrice.setText("¥"+specialDate.getPriceRange());
        // If the image list is missing or empty the exception is caught and showImage receives
        // null.
        String image = null;
        try {
            image = specialDate.getImage().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UIUtils.showImage(activity,image,ivDialogGoods);

        specificationItems = specialDate.getSpecification();

        // Without specifications the method stops early: no picker is built, stock stays unset and
        // nothing can be selected.
        if ( specificationItems==null){
            ToastUtils.showToast(activity,"该特产没有规格参数！");
            return;
        }

        // Stock shown at first comes from the first specification, but selectSpecId stays 0 until
        // the user picks one, so buy and add-to-cart stay blocked; a non-numeric stock string
        // makes parseInt throw.
        if (specificationItems.size()>0){
            stock=Integer.parseInt( specificationItems.get(0).getStock());
            tvSaveNum.setText("库存"+stock+"件");
            holder = new SpecificationsHolder();
            holder.onCreate(activity,LinAllSpecifications);
            holder.init(specificationItems);
            holder.setClick(new SpecificationsHolder.Click() {
                @Override
                public void click(int specId,String specValue) {
                    // A specId of 0 means no selection and is only logged.
                    if (specId==0){
                        LogUtil.d("specId="+specId);
                        LogUtil.d("规格id为空");
                    }else {
                        List<SpecialShopDetailBean.DataBean.SpecificationBean> products = SpecialSpecificationsHolder.this.specialDate.getSpecification();
                        LogUtil.d("specId="+specId);
                        LogUtil.d("products="+products);
                        if (products==null){
                            ToastUtils.showToast(activity,"商品数据有误，没有该规格的商品");
                            return;
                        }
                        // Scans every specification for the chosen id without stopping at the
                        // first match, so if ids repeat the last match decides the stored values.
                        for (SpecialShopDetailBean.DataBean.SpecificationBean product:products){
                            if (product.getId()==specId){
                                tvSaveNum.setText("库存"+product.getStock()+"件");
                                stock = Integer.parseInt( product.getStock());
                                // Caps the quantity control at this specification's stock.
                                ncv.setMax(stock);
                                UIUtils.showImage(activity,product.getImage(),ivDialogGoods);
                                int goodsId = product.getGoodsId();
                                selectProductId = goodsId;
                                selectSpecId=specId; //规格id
                                selectSpecValue= specValue; //规格属性
                                shopId = SpecialSpecificationsHolder.this.specialDate.getShopinfoid();// 商店的id
                                selectType.setText(selectSpecValue);
                            }
                        }
                    }
                }
            });
        }
    }
    /**
     * The ncv view is wired to this handler but has no case below, so its clicks only read the
     * login flag.
     */
    @OnClick({R.id.tv_add_in, R.id.tv_buy, R.id.tv_sure, R.id.iv_close, R.id.ncv})
    public void onViewClicked(View view) {
        // Login state is read from shared preferences on every click, defaulting to false when
        // never stored.
        boolean isLogin = (boolean) SharedPreferencesUtils.getParam(activity, "LoginStatus", false);
        switch (view.getId()) {
            case R.id.tv_add_in:{
                if (selectSpecId == 0) {
                    ToastUtils.showToast(activity, "请选择商品规格");
                    return;
                }
                // Adding to cart is two steps: a logged-in user first swaps the bottom bar for the
                // confirm button, and tv_sure sends the request.
                if ( isLogin){
                    llBottom.setVisibility(View.GONE);
                    tvSure.setVisibility(View.VISIBLE);
                }else {
                    LoginActivity.openMe(activity);
                }
                break;
            }
            case R.id.tv_buy: {
                if (selectSpecId == 0 ) {
                    ToastUtils.showToast(activity, "请选择商品规格");
                    return;
                }
                if ( isLogin){
                    // Quantity comes from the number control, which init caps at the chosen stock.
                    if (stock > 0) {
                        SpecialOrderActivity.show(activity, specialDate, selectSpecId, ncv.getNumber(), selectSpecValue, selectProductId, shopId);
                    } else {
                        ToastUtils.showToast(activity, "商品库存不足！请选购其他物品。");
                        LogUtil.d("商品库存不足！请选购其他物品。");
                    }
                }else {
                    LoginActivity.openMe(activity);
                }
                // The dialog closes whenever a specification is chosen, whether the order opened,
                // stock was empty or login was required.
                dialogHelper.slideOut();
                break;
            }
            case R.id.tv_sure: { //加入购物车
                // The request is asynchronous, so the bottom bar is restored and the dialog closed
                // before its result toast appears.
                addInCart();
                llBottom.setVisibility(View.VISIBLE);
                tvSure.setVisibility(View.GONE);
                dialogHelper.slideOut();
                break;
            }
            case R.id.iv_close: {
                dialogHelper.slideOut();
                break;
            }
        }
    }

    /**
     * Sends the cart operation with the chosen specification, quantity, goods id and user id;
     * errors show the server message and success shows a confirmation toast.
     */
    private void addInCart() {

        CartOpManager.op("add_goods_into_cart", new CartOpManager.IParametersFetcher() {
            @Override
            public void setRequestParameters(JSONObject parameters) throws Exception {
                // Falls back to -1 when no uid has been stored.
                int uId = (int) SharedPreferencesUtils.getParam(activity, "uid", -1);
                parameters.put("specificationid", selectSpecId);
                parameters.put("quantity", ncv.getNumber());
                parameters.put("goodsid", selectProductId);
                parameters.put("member", uId);
            }
        }, new IAsyncCallback<Response>() {

            @Override
            public void onError(String msg) {
                UIUtils.showToast(activity, msg);
            }

            @Override
            public void onSuccess(Response response) {
                UIUtils.showToast(activity,"加入购物车成功");

            }

        });

    }
    /**
     * Returns the last chosen specification text, or null before any selection.
     */
    public String getSelectSpecValue() {
        return selectSpecValue;
    }

    public void setSelectSpecValue(String selectSpecValue) {
        this.selectSpecValue = selectSpecValue;
    }
}
