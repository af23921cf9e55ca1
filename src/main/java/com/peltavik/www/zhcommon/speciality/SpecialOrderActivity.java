/*
 * Shows an order form in one of two modes and carries it through submission and payment. A nonzero
 * "member" extra selects cart mode: cart rows are fetched, one holder is built per shop that has a
 * selected item, and the holders report per-shop totals. Otherwise the screen is in single-item
 * mode: the product bean, spec id and quantity come from the intent, the matching spec is
 * rendered, and delivery options are fetched with the first one pre-chosen. The address is
 * reloaded on every resume, and coupon counts are reloaded whenever quantity or delivery changes,
 * which also drops any chosen coupon. The go button validates the address and delivery, submits
 * the order, and then opens the payment dialogs that lead to the payment request.
 */
package com.peltavik.www.zhcommon.speciality;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.AddressListBean;
import com.peltavik.www.zhcommon.bean.CalculateAmountCartBean;
import com.peltavik.www.zhcommon.bean.CarSubmitResponse;
import com.peltavik.www.zhcommon.bean.CartListBean;
import com.peltavik.www.zhcommon.bean.GetPayParams;
import com.peltavik.www.zhcommon.bean.SpecialShopDetailBean;
import com.peltavik.www.zhcommon.bean.UserCouponsBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.OrderCallback;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.mine.cart.CartOpManager;
import com.peltavik.www.zhcommon.mine.cart.IAsyncCallback;
import com.peltavik.www.zhcommon.order.OrderOpGuide;
import com.peltavik.www.zhcommon.order.OrderType;
import com.peltavik.www.zhcommon.order.OrdersActivity;
import com.peltavik.www.zhcommon.order.op.IResultOfOp;
import com.peltavik.www.zhcommon.order.op.Ops;
import com.peltavik.www.zhcommon.pay.PayMethodDialog;
import com.peltavik.www.zhcommon.pay.PaySelectWayDialog;
import com.peltavik.www.zhcommon.pay.PaySuccessActivity;
import com.peltavik.www.zhcommon.popupwindow.GoodsOrderCouponsPopup;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.DoubleFormatTool;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.utils.assist.DialogHelper;
import com.peltavik.www.zhcommon.widget.CircleImageView;
import com.peltavik.www.zhcommon.widget.NumberControllerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpecialOrderActivity extends BaseActivity implements NumberControllerView.OnNumberChangeListener {
    @InjectView(R.id.tv_price)
    TextView tvPrice;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    @InjectView(R.id.tv_people)
    TextView tvPeople;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.tv_freght)
    TextView tvFreght;
    @InjectView(R.id.ll_goods)
    LinearLayout ll_goods;
    @InjectView(R.id.et_more)
    EditText etMore;
    @InjectView(R.id.ll_address)
    LinearLayout llAddress;
    @InjectView(R.id.tv_address_hint)
    TextView tvAddressHint;
    @InjectView(R.id.ll_more_block)
    LinearLayout llMoreBlock;
    @InjectView(R.id.iv_right)
    ImageView ivRight;
    @InjectView(R.id.rl_to_address)
    RelativeLayout rlToAddress;
    @InjectView(R.id.rl_express)
    RelativeLayout rlExpress;
    @InjectView(R.id.tv_fill_order_coupons)
    TextView tvFillOrderCoupons;
    @InjectView(R.id.rl_order_coupons)
    RelativeLayout rlOrderCoupons;
    /**
     * Product passed in by the single-item launcher. It is null in cart mode, and every
     * single-item path reads it.
     */
    private SpecialShopDetailBean.DataBean specialBean;
    Activity activity;

    private StatusBarUtil barUtil;
    /**
     * Starts as the intent's value (default -1), then setGoods overwrites it with the goods id of
     * the matched spec.
     */
    private int goodsid;

    private int specId;
    /**
     * Id of the spec that matched specId in setGoods. It is sent as "specificationid" and stays 0
     * if nothing matched.
     */
    private int productsId;
    /**
     * Quantity in single-item mode. It comes from the intent and is then updated by the number
     * control.
     */
    private int num;
    /**
     * Unit price of the matched spec. The single-item total is always price * num + freight -
     * couponsPrice.
     */
    private double price;
    DialogHelper dialogHelper;
    /**
     * Price of the chosen delivery option, added to the single-item total and sent as the shop's
     * freight.
     */
    private double freight = 0;
    private String logistics = "";
    private List<CalculateAmountCartBean.DataBean.LogisticalDataBean> expressList;
    /**
     * Index of the delivery row shown as ticked in the express dialog. -1 means none, and the
     * automatic first choice in setExpressList does not change it.
     */
    private int lastSelect = -1;
    private int consigneeAreaId;//收货地址id
    public boolean isNoCheck = true;
    private String consigneeDetailAddress;//收货人详细地址
    private String consigneeName;//收货人姓名
    private String orderId;
    private String orderNo;
    private double amount;
    private String consigneePhone;//收货人电话
    private int shopId;
    /**
     * Spec label passed in by the launcher, shown as the row's type text.
     */
    private String value;
    /**
     * Sum of all per-shop amounts in cart mode. It is only recomputed once every shop holder has
     * reported.
     */
    private double carttotalprice;
    private boolean isCart = false;
    /**
     * Latest amount per shop id. A repeat report for the same shop replaces the old value rather
     * than adding to it.
     */
    private HashMap<Integer, Double> totalShopAmount;
    private List<CartListBean.DataBean.ShopBean> carItems;
    /**
     * Cart-mode switch read from the intent. 0 means single-item mode.
     */
    private int member;
    private int mid;
    /**
     * Coupon feature switch taken from Constants. Only the value "1" shows and loads the coupon
     * row.
     */
    private String isShowCoupons;
    /**
     * Last coupon list returned for this order. The coupon popup opens only once this is non-null.
     */
    private List<UserCouponsBean.DataBean> couponsData;
    private int availblaCouponsNum = 0;

    /**
     * Opens single-item mode. member is not set here, so onCreate reads it as 0.
     */
    public static void show(Context activity, SpecialShopDetailBean.DataBean bean, int specId, int num, String value, int goodsid, int shopId) {
        Intent intent = new Intent(activity, SpecialOrderActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("specId", specId);
        intent.putExtra("num", num);
        intent.putExtra("value", value);
        intent.putExtra("goodsid", goodsid);
        intent.putExtra("shopId", shopId);
        activity.startActivity(intent);
    }

    /**
     * Opens cart mode. A member value of 0 would be taken as single-item mode, with no product
     * bean to read.
     */
    public static void show(Context activity, int member) {
        Intent intent = new Intent(activity, SpecialOrderActivity.class);
        intent.putExtra("member", member);
        activity.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_order);
        ButterKnife.inject(this);
        setTitle("订单填写");
        activity = this;
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);
        //订单优惠券是否显示开关
        isShowCoupons = Constants.isShowCoupons;
        // The mode is decided once here. isCart mirrors it for the submit branch, while several
        // other methods test member directly.
        member = getIntent().getIntExtra("member", 0);
        if (member != 0) {
            isCart = true;
            loadCartData();
            // The extra-info block is hidden in cart mode, where notes come from each shop holder.
            llMoreBlock.setVisibility(View.GONE);

        } else {
            isCart = false;
            llMoreBlock.setVisibility(View.VISIBLE);
            // Starts empty so the express dialog has a list before the fetch returns.
            expressList = new ArrayList<>();
            specialBean = (SpecialShopDetailBean.DataBean) getIntent().getSerializableExtra("bean");
            goodsid = getIntent().getIntExtra("goodsid", -1);//特产ID
            specId = getIntent().getIntExtra("specId", 0);//规格ID
            num = getIntent().getIntExtra("num", 0);//件数
            shopId = getIntent().getIntExtra("shopId", 0);//shopid
            value = getIntent().getStringExtra("value");
            LogUtil.e("数据集bean=" + specialBean.getName() + "====规格id=" + specId + "====购买数量=" + num);
            // setGoods must run before loadData, because it fills productsId and goodsid, which
            // the delivery request sends.
            setGoods();
            loadData();
        }

    }

    private void loadData() {
        // Asks for delivery options for the current spec, quantity, goods and shop. The response
        // goes to setExpressList, which picks the first option.
        new GoodsCallback.ExpressListCallback(this, String.valueOf(productsId), String.valueOf(num), goodsid, specialBean.getShopinfoid(), new ISuccessCallback<CalculateAmountCartBean>() {
            @Override
            public void onSuccess(CalculateAmountCartBean response) {
                setExpressList(response);

            }
        }).post();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so that an address edited or deleted on another screen is
        // caught when the user returns.
        loadAddress();
    }
    int expressIndex = 0;
    /**
     * Clears any chosen coupon (id and amount set to 0), then asks the server for the user's
     * coupons for the current goods and shows how many are available. Callers recompute the price
     * right after calling, so the shown total drops the old discount straight away.
     */
    private void ShowCoupons() {
        mid = Constants.getMid();
        availblaCouponsNum =0;
        couponsPrice = 0;
        couponsId = 0;
        // mid > -1 is the logged-in test used here. When it fails, or the switch is not "1", the
        // coupon row is hidden and no request is sent.
        if (isShowCoupons.equals("1")&&mid >-1) {
            //获取用户优惠券 展示优惠券数据
            new ResourceCallback.UserCouponsCallback(activity, new ISuccessCallback<UserCouponsBean>() {
                @Override
                public void onSuccess(final UserCouponsBean bean) {
                    //当前登录用户有优惠券 ---可用优惠券张数
                    availblaCouponsNum = 0;
                    // Only entries with isAvailable() are counted. For example, 3 coupons of which
                    // 2 are available give a count of 2, and an empty or null list shows zero.
                    couponsData = bean.getData();
                    if (couponsData != null && couponsData.size() > 0) {
                        for (int i = 0; i < couponsData.size(); i++) {
                            if (couponsData.get(i).isAvailable()) {
                                availblaCouponsNum ++;
                            }
                        }
                        tvFillOrderCoupons.setText(availblaCouponsNum + "张可用");

                    } else {
                        tvFillOrderCoupons.setText("0张可用");
                    }


                }
            }, "special") {
                @Override
                public void getRequestBody(JSONObject jsonObject) {

                    try {
                        jsonObject.put("member", "" +mid);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Cart mode sends every selected item across all shop holders. Unselected
                    // items are left out, as in the cart submit.
                    if (member != 0) {
                        JSONArray goodsArray = new JSONArray();
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < list.get(i).getItems().size(); j++) {
                                if (list.get(i).getItems().get(j).getIsSelect()) {
                                    JSONObject itemData = new JSONObject();
                                    try {
                                        itemData.put("specificationid", list.get(i).getItems().get(j).getGoods().getSpecificationValues().getId());
                                        itemData.put("goodsid", list.get(i).getItems().get(j).getGoods().getId());
                                        itemData.put("quantity", list.get(i).getItems().get(j).getQuantity());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        LogUtil.e("购物车订单填写页面 请求参数为空 error="+e.toString());
                                    }
                                    goodsArray.put(itemData);
                                }
                            }
                        }
                        try {
                            jsonObject.put("goods", goodsArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        // Single-item mode sends one goods entry built from num, productsId and
                        // goodsid.
                        JSONArray goodsArray = new JSONArray();
                        JSONObject itemData = new JSONObject();
                        try {
                            itemData.put("quantity", num);
                            itemData.put("specificationid", productsId);
                            itemData.put("goodsid", goodsid);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        goodsArray.put(itemData);
                        try {
                            jsonObject.put("goods", goodsArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                }
            }.post().setBusiness(false);
            // The row is shown as soon as the request is posted, before any count arrives.
            rlOrderCoupons.setVisibility(View.VISIBLE);

        } else {
            rlOrderCoupons.setVisibility(View.GONE);
        }
    }

    private void loadAddress() {
        // The stored uid defaults to -1 when none is saved, and is sent as a string.
        int uid = (int) SharedPreferencesUtils.getParam(activity, "uid", -1);
        new UserCallback.AddressListCallback(this, String.valueOf(uid), new ISuccessCallback<AddressListBean>() {
            @Override
            public void onSuccess(AddressListBean response) {
                List<AddressListBean.DataBean> data = response.getData();
                if (data == null || data.size() == 0) {
                    clearAddress();
                } else {
                    boolean has = false;
                    AddressListBean.DataBean selectAddressBean = null;
                    // One pass records the last default-flagged address and whether the previously
                    // chosen id is still present.
                    for (AddressListBean.DataBean bean : data) {
                        if (bean.isIsdefault()) {
                            selectAddressBean = bean;
                        }
                        // On the first load, consigneeAreaId still holds its field default of 0,
                        // so an earlier choice only survives when an address with that id is in
                        // the list.
                        if (bean.getId() == consigneeAreaId) {
                            has = true;
                        }
                    }

                    if (has) {//之前选择的地址还有效
                        // The kept address is redrawn from the stored fields and not from the
                        // fresh list entry, so edits made to that same address elsewhere are not
                        // picked up here.
                        setAddress(consigneeName, consigneePhone, consigneeAreaId, consigneeDetailAddress);
                    } else {//之前选择的地址无效了，则选择默认选中的那个地址
                        if (selectAddressBean != null) {//有默认选中的地址,设置成选中的地址
                            consigneeName = selectAddressBean.getConsignee();
                            consigneePhone = selectAddressBean.getPhone();
                            consigneeAreaId = selectAddressBean.getId();
                            // The detail address shown and sent is the address text joined
                            // directly with the street text, with no separator.
                            consigneeDetailAddress = selectAddressBean.getAddress() + selectAddressBean.getStreet();
                            setAddress(consigneeName, consigneePhone, consigneeAreaId, consigneeDetailAddress);
                        } else {//未设置默认选中的地址
                            clearAddress();
                        }

                    }
                }
            }
        })
                .post();
    }


    /**
     * No address is chosen: the form forgets the consignee it held and shows the hint.
     */
    private void clearAddress() {
        // Empty strings, not null, so the TextUtils.isEmpty checks on submit treat the address as
        // missing.
        consigneeName = consigneePhone = consigneeDetailAddress = "";
        consigneeAreaId = -1;
        setAddress("", "", -1, "");
    }

    /**
     * If any one of the name, phone or address is empty, the hint replaces the whole address
     * block. The area id is not shown.
     */
    private void setAddress(String defaultName, String defaultPhone, int defaultConsigneeAreaId, String address) {
        if (TextUtils.isEmpty(defaultName) || TextUtils.isEmpty(defaultPhone) || TextUtils.isEmpty(address)) {
            tvAddressHint.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        } else {
            tvAddressHint.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            tvPeople.setText(defaultName);
            tvPhone.setText(defaultPhone);
            tvAddress.setText(address);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10 carries the address picked on the address list screen. Any other result
        // leaves the current address unchanged.
        if (resultCode == 10) {
            consigneePhone = data.getStringExtra("consigneePhone");
            consigneeAreaId = data.getIntExtra("consigneeAreaId", -1);
            consigneeDetailAddress = data.getStringExtra("consigneeDetailAddress");
            consigneeName = data.getStringExtra("consigneeName");
            LogUtil.d("yxmconsigneePhone=" + consigneePhone + "--" + consigneeAreaId + "---" + consigneeDetailAddress + "--" + consigneeName);
            setAddress(consigneeName, consigneePhone, consigneeAreaId, consigneeDetailAddress);
        }

    }

    /**
     * Also reached through the listeners set up in the view injector, so each id here gets one
     * call per tap.
     */
    @OnClick({R.id.rl_to_address, R.id.rl_express, R.id.rl_order_coupons, R.id.tv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_to_address:
                AddressListActivity.toMe(activity);
                break;
            case R.id.tv_go:
                // Cart mode checks the address first and then every shop's delivery text.
                // Single-item mode checks delivery first and then the address, so the two modes
                // show their error toasts in a different order.
                if(isCart){//购物车订单填写
                    //请求收货地址是否为空
                    if (TextUtils.isEmpty(consigneeName) ||
                            TextUtils.isEmpty(consigneePhone)
                            || TextUtils.isEmpty(consigneeDetailAddress)) {
                        ToastUtils.showToast(activity, "请选择地址");
                        return;
                    }
                    // An empty delivery text on any one shop holder blocks the whole cart submit.
                    for (int i = 0; i < list.size(); i++) {
                        //请求邮寄方式是否为空
                        if (TextUtils.isEmpty(list.get(i).getTvFreght().getText().toString().trim())) {
                            ToastUtils.showToast(activity, "请选择邮寄方式");
                            return;
                        }
                    }
                    PayForCartGoods();
                }else {
                    LogUtil.d("feright="+freight);
                    if(TextUtils.isEmpty(tvFreght.getText().toString())){
                        ToastUtils.showToast(activity, "请选择邮寄方式");
                        return;
                    }
                    //请求收货地址是否为空
                    if (TextUtils.isEmpty(consigneeName) ||
                                TextUtils.isEmpty(consigneePhone)
                                || TextUtils.isEmpty(consigneeDetailAddress)) {
                            ToastUtils.showToast(activity, "请选择地址");
                            return;
                        }
                        goBook();
                }
                break;
            case R.id.rl_express:
                // The dialog wrapper is created once and reused. Its rows are rebuilt from
                // expressList on each open by the bind callback.
                if (dialogHelper == null) {
                    dialogHelper = DialogHelper.wrap(this, R.layout.dialog_express);
                }
                dialogHelper.slideInForBindEveryTime(new DialogHelper.IBindView() {
                    @Override
                    public void bind(View dialogView) {
                        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogHelper.slideOut();
                            }
                        });
                        LinearLayout ll_express = dialogView.findViewById(R.id.ll_express);
                        // Clears the rows from the previous opening, so that rows are not added
                        // twice.
                        ll_express.removeAllViews();
                        if (expressList != null && expressList.size() != 0) {
                            for (int i = 0; i < expressList.size(); i++) {
                                View inflate = LayoutInflater.from(activity).inflate(R.layout.item_express, ll_express, false);
                                TextView tv_express = inflate.findViewById(R.id.tv_express);
                                TextView tv_express_price = inflate.findViewById(R.id.tv_express_price);
                                ImageView iv_select = inflate.findViewById(R.id.iv_select);
                                // Only the row at lastSelect shows its tick when the dialog opens.
                                if (i == lastSelect) {
                                    iv_select.setVisibility(View.VISIBLE);
                                } else {
                                    iv_select.setVisibility(View.GONE);
                                }
                                // The tag carries the row index, so the click reads lastSelect
                                // from the view that was tapped.
                                inflate.setTag(i);
                                tv_express.setText(expressList.get(i).getName());
                                tv_express_price.setText(DoubleFormatTool.valueFormat(expressList.get(i).getPrice()) + "元");
                                int index = i;
                                inflate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Choosing a row stores it as the delivery method and
                                        // closes the dialog.
                                        lastSelect = (int) view.getTag();
                                        iv_select.setVisibility(View.VISIBLE);

                                        String name = expressList.get(index).getName();
                                        double price = expressList.get(index).getPrice();
                                        StringBuilder sb = new StringBuilder();
                                        sb.append(name);
                                        // A price of 0 or less shows only the name here, while
                                        // setExpressList also shows a price of 0.
                                        if(price >0){
                                            sb.append("  ").append(DoubleFormatTool.valueFormat(price)).append("元");
                                        }

                                        tvFreght.setText(sb.toString());
                                        freight = price;
                                        logistics = name;
                                        dialogHelper.slideOut();
                                        expressIndex = index;

                                        // Runs before the total is recomputed so that the coupon
                                        // is already cleared. For example, a unit price of 25.5,
                                        // num 2 and a chosen freight of 8 show 59.
                                        ShowCoupons();
                                        // Written as SpecialOrderActivity.this.price because the
                                        // local price above holds the delivery price and hides the
                                        // field.
                                        tvPrice.setText("¥" + DoubleFormatTool.valueFormat(SpecialOrderActivity.this.price * num+freight-couponsPrice));

                                    }
                                });
                                ll_express.addView(inflate);
                            }
                        }else {
                            ToastUtils.showToast(activity,"获取快递方式失败，稍后再试");
                        }
                    }
                });
                break;
            case R.id.rl_order_coupons:
                // If the coupon fetch has not finished, or never ran, the tap does nothing.
                if (couponsData!=null) {
                    GoodsOrderCouponsPopup popup = new GoodsOrderCouponsPopup(activity, couponsData);
                    new XPopup.Builder(activity)
                            .autoOpenSoftInput(true)
                            .asCustom(popup)
                            .show();
                    //选中优惠券后更新优惠金额和总价
                    popup.setitemCallack(new GoodsOrderCouponsPopup.itemCallack() {
                        @Override
                        public void itemClickCallBack(int couponid, double money) {
                            // The chosen coupon stays in place until the next ShowCoupons call
                            // clears it. For example, a unit price of 25.5, num 2, freight 8 and a
                            // coupon of 10 show 49 in single-item mode.
                            couponsPrice = money;
                            couponsId = couponid;
                            tvFillOrderCoupons.setText("优惠¥" + money + "元");
                            if (member != 0) {
                                // Cart mode subtracts the coupon from the summed shop totals, and
                                // so relies on carttotalprice already holding the total.
                                tvPrice.setText("¥" + DoubleFormatTool.valueFormat(carttotalprice - couponsPrice));

                            } else {
                                tvPrice.setText("¥" + DoubleFormatTool.valueFormat(price * num + freight - couponsPrice));
                            }
                        }
                    });
                }
                break;
        }
    }


    /**
     * 0 means no coupon. The submit requests then leave out "couponids".
     */
    private int couponsId;
    /**
     * Discount subtracted from the displayed total. It is reset to 0 by ShowCoupons.
     */
    private double couponsPrice = 0;
    /**
     * Submits a single-item order with flag "1" and then starts payment. The request sends only
     * the client-side unit price and freight, and the amount charged is taken from the response.
     */
    private void goBook() {
        new OrderCallback.SaveGoodsOrderCallback(this, new ISuccessCallback<SpecialOrderResponse>() {
            @Override
            public void onSuccess(SpecialOrderResponse response) {
                // cartOids may hold several ids joined by commas, and only the first is kept. For
                // example, "101,102" gives orderId "101", while orderNo comes from the response's
                // id.
                String cartOids = response.getData().getCartOids();
                //取第一个即可, 此处不区分是购物车购买还是立即购买
                String oid = cartOids.contains(",")?cartOids.split(",")[0]:cartOids;

                orderId = oid;
                orderNo = response.getData().getId();
                String orderName = response.getData().getOrderName();
                Log.d("wisely", "----------------------onSuccess: orderId:"+orderId);
                amount = response.getData().getAmount();
                GetPayParams getPayParams = new GetPayParams();
                getPayParams.setProduct_id(""+goodsid);
                getPayParams.setSubject(orderName);
                getPayParams.setBody(orderName);
                // Published on the "forGetPayParams" channel before the pay dialog opens, so that
                // listeners have the goods id and order name ready.
                LiveEventBus.get().with("forGetPayParams", GetPayParams.class).setValue(getPayParams);
                gotoPay(amount);
            }
        }) {
            @Override
            public void getRequestBody(JSONObject jsonObject) {
                int uid = (int) SharedPreferencesUtils.getParam(activity, "uid", 0);
                // shopId from the intent is replaced here by the bean's shop info id.
                shopId = specialBean.getShopInfo().getId();
                //读取用户输入的信息
                String memo = etMore.getText().toString().trim();

                try {
                    jsonObject.put("mId", uid);
                    if (couponsId != 0) {
                        jsonObject.put("couponids", couponsId);//优惠券id
                    }
                    jsonObject.put("receivername", consigneeName);//收货人姓名
                    jsonObject.put("receiverphone", consigneePhone);//收货人电话
                    jsonObject.put("receiveraddress", consigneeDetailAddress);//收货人地址
                    jsonObject.put("platform", "1");//平台 1Android
                    jsonObject.put("flag", "1");//1立即购买 2购物车

                    // The order is sent as one shop entry holding one goods entry, the same shape
                    // the cart submit builds per shop.
                    JSONArray shops = new JSONArray();
                    JSONObject shopData = new JSONObject();
                    shopData.put("shopId", shopId);//店铺相关属性
                    shopData.put("freight", freight);//邮寄费用
                    shopData.put("memo", memo);//订单备注
                    JSONArray goods = new JSONArray();
                    JSONObject goodsData = new JSONObject();
                    goodsData.put("quantity", num);//商品数量
                    goodsData.put("specificationid", productsId);//规格ID
                    goodsData.put("goodsId", goodsid);
                    goodsData.put("price", price);//产品价格

                    goods.put(goodsData);
                    shopData.put("goods", goods);
                    shops.put(shopData);
                    jsonObject.put("items", shops);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.post();

    }

    /**
     * Submits a cart order with flag "2": one "items" entry per shop holder, each with its
     * freight, memo and only its selected goods. On success it follows the same steps as goBook,
     * and on error it logs the message and shows it.
     */
    private void PayForCartGoods() {
        CartOpManager.op("submit_cart_order", new CartOpManager.IParametersFetcher() {
            @Override
            public void setRequestParameters(JSONObject param) throws Exception {

                param.put("mId", Constants.getMid());
                param.put("receivername", consigneeName);//收货人姓名
                param.put("receiverphone", consigneePhone);//收货人电话
                param.put("receiveraddress", consigneeDetailAddress);//收货人地址
                param.put("platform", "1");//平台 1Android
                param.put("flag", "2");//立即购买1购物车2
                if (couponsId != 0) {
                    param.put("couponids", couponsId);//优惠券id
                }
                // The list holds only shops that had a selected item when the page was built, so a
                // shop with nothing selected is not sent.
                JSONArray shops = new JSONArray();
                for (int i = 0; i < list.size(); i++) {
                    JSONObject item = new JSONObject();
                    item.put("shopId", list.get(i).getShopId());//店铺相关属性
                    item.put("freight", list.get(i).getFreight());//邮寄费用
                    JSONArray jsonArray = new JSONArray();
                    for (int j = 0; j < list.get(i).getItems().size(); j++) {
                        if (list.get(i).getItems().get(j).getIsSelect()) {
                            JSONObject goods = new JSONObject();
                            try {
                                goods.put("specificationid", list.get(i).getItems().get(j).getGoods().getSpecificationValues().getId());//规格ID
                                goods.put("goodsId", list.get(i).getItems().get(j).getGoods().getId());//商品ID
                                goods.put("quantity", list.get(i).getItems().get(j).getQuantity());//商品数量
                                goods.put("price", list.get(i).getItems().get(j).getGoods().getSpecificationValues().getPrice());//产品价格
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LogUtil.e("购物车订单填写页面 请求参数为空 error="+e.toString());
                            }
                            jsonArray.put(goods);
                        }
                    }
                    item.put("goods", jsonArray);
                    item.put("memo", list.get(i).getMemo());//订单备注
                    shops.put(item);
                }

                param.put("items", shops);
            }
        }, new IAsyncCallback<CarSubmitResponse>() {
            @Override
            public void onError(String msg) {
                LogUtil.e("特产 购物车 订单填写流程 error="+msg);
                UIUtils.showToast(activity, msg);
            }

            @Override
            public void onSuccess(CarSubmitResponse response) {
                String cartOids = response.getData().getCartOids();
                //取第一个即可, 此处不区分是购物车购买还是立即购买
                String oid = cartOids.contains(",")?cartOids.split(",")[0]:cartOids;

                orderId = oid;
                orderNo = response.getData().getId();
                String orderName = response.getData().getOrderName();
                Log.d("wisely", "----------------------onSuccess: orderId:"+orderId);
                amount = response.getData().getAmount();
                GetPayParams getPayParams = new GetPayParams();
                getPayParams.setProduct_id("" + goodsid);
                getPayParams.setSubject(orderName);
                getPayParams.setBody(orderName);
                LiveEventBus.get().with("forGetPayParams", GetPayParams.class).setValue(getPayParams);
                gotoPay(amount);
                LogUtil.d("response=" + response.toString());

            }
        });
    }

    /**
     * Shows the amount with two decimals in a pay-method popup anchored at the go button.
     * Continuing in that popup starts the payment, while choosing another method only changes the
     * label in it.
     */
    private void gotoPay(final double amount) {
        final PayMethodDialog dialog = new PayMethodDialog(activity);
        dialog.showWindow(findViewById(R.id.tv_go), DoubleFormatTool.valueFormatWithTwo().format(amount));
        dialog.setNext(new PayMethodDialog.iNext() {
            @Override
            public void onNext(View view) {
                dialog.dismiss();
                startPay();
            }

            @Override
            public void Select(View view) {
                final PaySelectWayDialog selectWayDialog = new PaySelectWayDialog(activity);
                selectWayDialog.showWindow(findViewById(R.id.tv_go));
                //选中第几种支付方式
                final TextView tv_pay_method = view.findViewById(R.id.tv_pay_method);
                selectWayDialog.setSelect(new PaySelectWayDialog.isSelect() {
                    @Override
                    public void select(int id) {
                        // Id 2 sets one method label. Id 1 and every other id set the other label.
                        if (id == 2) {
                            tv_pay_method.setText("微信");
                        } else if (id == 1) {
                            tv_pay_method.setText("支付宝");
                        } else {
                            tv_pay_method.setText("支付宝");
                        }
                    }
                });
            }
        });
    }



    /**
     * Sends the payment operation for orderNo and amount. On success it opens the pay-success
     * screen and finishes this one; on failure it opens the orders list and leaves this screen
     * open.
     */
    private void startPay() {
        //发起支付
        OrderOpGuide.getInstance(this)
                .op(Ops.PAY,
                        orderNo + "",
                        amount,
                        new IResultOfOp() {
                            @Override
                            public void onSuccess() {
                                //支付成功后跳转到支付成功页面
                                PaySuccessActivity.show(activity, orderNo + "", OrderType.goods.getCode(),orderId);
                                finish();
                            }

                            @Override
                            public void onFail(String msg) {
                                //跳转到全部订单页面
                                OrdersActivity.show(activity);

                            }
                        });


    }
    /**
     * Renders the single-item row. The spec whose id equals specId supplies the image, price,
     * stock limit, goods id and spec id.
     */
    private void setGoods(){
        // A one-by-one array, so the loops below inflate exactly one row, with i and j both 0.
        String[][] arr = new String[][]{
                new String[]{""}};
        if (specialBean == null) {
            return;
        }
        for (int i = 0; i < arr.length; i++) {
            String[] v1 = arr[i];
            for (int j = 0; j < v1.length; j++) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_special_goods, ll_goods, false);
                TextView tv_shop_name = inflate.findViewById(R.id.tv_shop_name);
                //店铺店头图片
                CircleImageView shopImage = inflate.findViewById(R.id.shopImage);
                if (j == 0) {
                    tv_shop_name.setText(specialBean.getShopInfo().getName());
                    UIUtils.showImage(activity, specialBean.getShopInfo().getImage(), shopImage);
                }
                // With j at 0 the shop header is always shown, and because i is also 0 the
                // top-margin branch below is skipped.
                inflate.findViewById(R.id.ll_shop_name).setVisibility(j == 0 ? View.VISIBLE : View.GONE);
                if (i !=0 &&  j == 0){
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inflate.getLayoutParams();
                    layoutParams.topMargin = 20;
                    inflate.setLayoutParams(layoutParams);
                }
                ImageView iv_goods = inflate.findViewById(R.id.iv_goods);
                TextView tv_price_single = inflate.findViewById(R.id.tv_price_single);
                TextView tv_goods_name = inflate.findViewById(R.id.tv_goods_name);
                TextView tv_type = inflate.findViewById(R.id.tv_type);
                NumberControllerView ncv = inflate.findViewById(R.id.ncv);
                List<SpecialShopDetailBean.DataBean.SpecificationBean> specification = specialBean.getSpecification();
                if (specification != null && specification.size() != 0) {

                    for (int k = 0; k < specification.size(); k++) {
                        // If no spec matches specId, the row keeps empty fields and price and
                        // productsId stay 0.
                        if (specification.get(k).getId() == specId) {
                            SpecialShopDetailBean.DataBean.SpecificationBean bean = specification.get(k);
                            UIUtils.showImage(activity, bean.getImage(), iv_goods);
                            price = bean.getPrice();
                            tv_price_single.setText("¥" + DoubleFormatTool.valueFormat(price));
                            tv_goods_name.setText(specialBean.getName());
                            ncv.setText(num);
                            int max =0;
                            try {
                                // Stock arrives as text. A value that cannot be parsed leaves the
                                // upper limit at 0, while the lower limit is still 1.
                                max = Integer.valueOf(bean.getStock());

                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            ncv.setMax(max);
                            ncv.setMin(1);
                            ncv.setOnNumberChangeListener(this);
                            // Freight and coupon are 0 at this point, so this shows price * num.
                            // For example, 12.5 * 2 shows 25.
                            tvPrice.setText("¥" + DoubleFormatTool.valueFormat(price * num+freight-couponsPrice));
                            tv_type.setText(value);
                            goodsid=bean.getGoodsId();
                            productsId = bean.getId();
                        }
                    }
                }
                ll_goods.addView(inflate);
            }
        }
    }
    /**
     * One holder per shop that has at least one selected item, in cart order. It is also read when
     * submitting and when building the coupon request.
     */
    private List<SpecialFillOrderActivityListHolder> list = new ArrayList<>();

    /**
     * 设置商品
     */
    private void setGoods(CartListBean cartListBean) {
        // Rebuilt on each cart load, so totals from an earlier load are not mixed in.
        totalShopAmount = new HashMap<>();
        carItems = cartListBean.getData().getShop();
        for (int i = 0; i < carItems.size(); i++) {
            CartListBean.DataBean.ShopBean shopBean = carItems.get(i);
            List<CartListBean.DataBean.ShopBean.ItemsBean> items = shopBean.getItems();
            boolean hasSelect = false;
            for (CartListBean.DataBean.ShopBean.ItemsBean bean:items) {
                if(bean.getIsSelect()==true){
                    hasSelect = true;
                    break;
                }
            }
            // Shops with no selected item get no row and no holder.
            if(!hasSelect){
                continue;
            }
            SpecialFillOrderActivityListHolder holder = new SpecialFillOrderActivityListHolder();
            // The top-margin flag uses the index in the full cart, so a shop shown first after
            // skipped shops still gets the margin.
            holder.onCreate(activity, ll_goods, i != 0);
            holder.updateView(items, shopBean.getId(),shopBean.getName(),shopBean.getImage());
            holder.addPriceChangeListener(new SpecialFillOrderActivityListHolder.IPriceChange() {
                @Override
                public void onPriceChange(double price, int shopId) {
                    // Stores the shop's new amount under its id, replacing any older amount for
                    // that shop.
                    totalShopAmount.put(shopId,price);
                    // The sum is shown only once every holder has reported. For example, two shops
                    // reporting 30 and 12.5 show 42.5.
                    if(totalShopAmount.size() == list.size()){
                        carttotalprice = 0;
                        for (Integer key : totalShopAmount.keySet()) {
                            carttotalprice += totalShopAmount.get(key);
                        }

                        tvPrice.setText("¥" + DoubleFormatTool.valueFormat(carttotalprice));
                    }
                }
            });
            if (list != null) {
                list.add(holder);
            }

        }
        // Sticky observation bound to this activity's lifecycle: a value posted before this point
        // is delivered as soon as the activity is active.
        LiveEventBus.get().with("updatePrice")
                .observeSticky(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object price) {
                        double totalPrice = (double)price;
                    }
                });

    }


    @Override
    public void onNumberChange(View view, int Number, boolean isManual) {
        // Called by the number control with the new quantity, which stays within the 1-to-stock
        // limits set in setGoods.
        num = Number;
        double goodsPrice = price * num;
        ShowCoupons();
        // For example, price 12, quantity 3 and freight 6 show 42. ShowCoupons has just cleared
        // the coupon, so none is subtracted.
        tvPrice.setText("¥" + DoubleFormatTool.valueFormat(goodsPrice + freight-couponsPrice));
    }

    public void setExpressList(CalculateAmountCartBean response) {
        List<CalculateAmountCartBean.DataBean> data = response.getData();
        // A null or empty list is handled here. Otherwise the first data entry is used and any
        // others are ignored.
        if (data == null || data.isEmpty()) {
            UIUtils.showToast(activity, "物流信息获取失败");
            return;
        }
        CalculateAmountCartBean.DataBean dataBean = data.get(0);
        double totalPrice = dataBean.getTotalPrice();
        List<CalculateAmountCartBean.DataBean.LogisticalDataBean> logisticalData = dataBean.getLogisticalData();
        setExpressList(totalPrice, logisticalData);
    }

    /**
     * Adopts the first option as the delivery method and shows the server total plus its price,
     * for example 40 + 8 shown as 48. The coupon is then cleared. lastSelect is not changed.
     */
    public void setExpressList(final double totalPrice, List<CalculateAmountCartBean.DataBean.LogisticalDataBean> cartBean) {
        expressList = cartBean;
        if (expressList == null || expressList.size() == 0) {
            UIUtils.showToast(this, "并未获取到快递信息");
        } else {
            //取第一个快递方式
            CalculateAmountCartBean.DataBean.LogisticalDataBean logisticalDataBean = expressList.get(0);
            String name = logisticalDataBean.getName();
            double expressPrice = logisticalDataBean.getPrice();
            // Uses the server's totalPrice instead of price * num, so this figure can differ from
            // the locally computed totals used elsewhere.
            tvPrice.setText("¥" + DoubleFormatTool.valueFormat(totalPrice+expressPrice));
            ShowCoupons();
            StringBuilder sb = new StringBuilder();
            sb.append(name);
            // Unlike the express dialog, a price of exactly 0 is still shown here with its amount.
            if(expressPrice >= 0){
                sb.append("  ").append(DoubleFormatTool.valueFormat(expressPrice)).append("元");
            }
            tvFreght.setText(sb.toString());
            // freight and logistics are set after the text, so a later quantity change adds this
            // freight to the total.
            freight = expressPrice;
            logistics = name;
        }
    }

    /**
     * Loads the cart behind a progress dialog, which is closed on both the success and the error
     * path.
     */
    private void loadCartData() {
        UIUtils.showProgressDialog(this, "正在加载数据中...");
        CartOpManager.op("fetch_goods", new CartOpManager.IParametersFetcher() {
            @Override
            public void setRequestParameters(JSONObject param) throws Exception {
                // Requests only page 0 with up to 100 rows, so any items beyond the first 100 are
                // not shown or submitted.
                param.put("page",0);
                param.put("rows",100);
                int uid = Constants.getMid();
                param.put("member",uid);
            }
        }, new IAsyncCallback<CartListBean>() {
            @Override
            public void onError(String msg) {
                UIUtils.closeProgressDialog();
                UIUtils.showToast(activity, msg);
            }

            @Override
            public void onSuccess(CartListBean cartListBean) {
                UIUtils.closeProgressDialog();
                // Clears old rows before rebuilding, and coupons are loaded only after the holder
                // list exists, because their request reads it.
                ll_goods.removeAllViews();
                setGoods(cartListBean);
                ShowCoupons();
            }
        });
    }

}
