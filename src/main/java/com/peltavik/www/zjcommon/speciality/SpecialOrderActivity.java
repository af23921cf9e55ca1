/*
 * Drives a checkout form for goods bought either straight from a product page or from the shopping
 * cart. onCreate picks the mode from the "member" extra. Cart mode fetches the cart and builds one
 * holder per shop that has a selected item. Single mode fills one goods row and fetches shipping
 * options. onResume reloads the address list each time. The pay button checks the address and
 * shipping, posts the order, then passes the returned amount, id and serial through the pay-method
 * dialog into the pay operation.
 */
package com.peltavik.www.zjcommon.speciality;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.address.AddressListActivity;
import com.peltavik.www.zjcommon.bean.AddressListBean;
import com.peltavik.www.zjcommon.bean.CalculateAmountBean;
import com.peltavik.www.zjcommon.bean.CarSubmitResponse;
import com.peltavik.www.zjcommon.bean.CartListBean;
import com.peltavik.www.zjcommon.bean.SpecialShopDetailBean;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.OrderCallback;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.mine.cart.CartOpManager;
import com.peltavik.www.zjcommon.mine.cart.IAsyncCallback;
import com.peltavik.www.zjcommon.order.OrderOpGuide;
import com.peltavik.www.zjcommon.order.OrderType;
import com.peltavik.www.zjcommon.order.OrdersActivity;
import com.peltavik.www.zjcommon.order.op.IResultOfOp;
import com.peltavik.www.zjcommon.order.op.Ops;
import com.peltavik.www.zjcommon.pay.PayMethodDialog;
import com.peltavik.www.zjcommon.pay.PaySelectWayDialog;
import com.peltavik.www.zjcommon.pay.PaySuccessActivity;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.utils.assist.DialogHelper;
import com.peltavik.www.zjcommon.widget.CircleImageView;
import com.peltavik.www.zjcommon.widget.NumberControllerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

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
    @InjectView(R.id.tv_address_hint )
    TextView tvAddressHint ;
    @InjectView(R.id.ll_more_block)
    LinearLayout llMoreBlock;

    /**
     * Set from the order-creation response. getPayParams reads this field again, rather than its
     * id argument, when it starts payment and opens the result screens.
     */
    private int orderId;
    private int shopId;
    /**
     * Filled by setGoods when a product's spec id matches specId. loadData and goBook send it, so
     * setGoods must run before them.
     */
    private int productsId;
    private SpecialShopDetailBean.DataBean specialBean;
    private String specId;
    /**
     * Starts as the quantity from the intent and is then kept in step with the number control
     * through onNumberChange.
     */
    private int num;
    Activity activity;
    private String value;
    /**
     * Shipping cost of the chosen express option. It is added once, not per unit, when the total
     * is shown as price * num + freight.
     */
    private double freight = 0.00;
    private String logistics="";
    private String consigneePhone;//电话
    /**
     * Holds the id of the chosen address record and is sent as receiverId. It is -1 when no
     * address is chosen; loadAddress also compares it with list ids to find the held address.
     */
    private int consigneeAreaId;//地区ID
    private String consigneeDetailAddress;//详细地址
    private String consigneeName;//姓名
    private double price;
    /**
     * Index of the express row tapped last. While it is -1, the dialog opens with no check mark
     * shown.
     */
    private int lastSelect = -1;
    public boolean isNoCheck = true;//是否不填写数据
    private boolean isCart = false   ;//判断传的是单种还是购物车列表
    /**
     * One holder per shop block in cart mode. Its size is the number of shop totals that must
     * arrive before the grand total is written.
     */
    private ArrayList<SpecialFillOrderActivityListHolder> list = new ArrayList<>();
    private List<CalculateAmountBean.DataBean.TypeBean> expressList;//获取快递方式
     DialogHelper dialogHelper; // dialog 帮助类
    /**
     * Latest total per shop id, as reported by each holder. A later report for the same shop
     * replaces the earlier one, so repeated reports do not inflate the sum.
     */
    private  HashMap<Integer, Double> totalShopAmount;
    private List<CartListBean.DataBean.CarItemsBean> carItems;

    /**
     * @param context     上下文
     * @param specialBean
     * @param specId
     * @param num
     */
    public static void show(Context context, SpecialShopDetailBean.DataBean specialBean, String specId, int num, String value) {
        // Starts single-product mode. No "member" extra is put, so onCreate reads it as 0.
        Intent intent = new Intent(context, SpecialOrderActivity.class);
        intent.putExtra("bean", specialBean);
        intent.putExtra("specId", specId);
        intent.putExtra("num", num);
        intent.putExtra("value", value);
        context.startActivity(intent);
    }

    public static void show(Context context, int member) {
        // Starts cart mode. member must be non-zero, because onCreate treats 0 as single-product
        // mode.
        Intent intent = new Intent(context, SpecialOrderActivity.class);
        intent.putExtra("member", member);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_order);
        ButterKnife.inject(this);
        this.setTitle("订单填写");
        activity = this;

        int member = getIntent().getIntExtra("member", 0);
        // Any non-zero value selects cart mode. The remark block is hidden there, since each shop
        // holder carries its own memo.
        if (member != 0){ //表示特产购物车进来的
            isCart = true;
            loadCartData();//加载购物车数据
            llMoreBlock.setVisibility(View.GONE);
        }else { //表示非购物车进来
            isCart = false;
            llMoreBlock.setVisibility(View.VISIBLE);
            expressList = new ArrayList<>();
            // Single mode expects the "bean" extra: its name is logged below without a null check.
            specialBean = (SpecialShopDetailBean.DataBean) getIntent().getSerializableExtra("bean");
            specId = getIntent().getStringExtra("specId");
            num = getIntent().getIntExtra("num", 0);
            value = getIntent().getStringExtra("value");

            LogUtil.e("数据集bean=" + specialBean.getName() + "====规格id=" + specId + "====购买数量=" + num);
            // setGoods sets price and productsId, and loadData then sends productsId, so these two
            // calls must stay in this order.
            setGoods();

            loadData();
        }
    }

    private void loadData() {
        // Requests shipping options for the current product and quantity. The response goes to
        // setExpressList, which preselects the first option. This runs only from onCreate, so
        // later quantity changes reuse the same options.
        new GoodsCallback.ExpressListCallback(this,String.valueOf(productsId), String.valueOf(num), new ISuccessCallback<CalculateAmountBean>() {
            @Override
            public void onSuccess(CalculateAmountBean calculateAmountBean) {
                setExpressList(calculateAmountBean);
            }
        }).post();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means the form also refreshes after returning from the address list or
        // any other screen.
        loadAddress();
    }

    private void loadAddress() {
        //加载数据
        int uid = (int) SharedPreferencesUtils.getParam(activity, "uid", -1);
        new UserCallback.AddressListCallback(this, String.valueOf(uid), new ISuccessCallback<AddressListBean>() {
            @Override
            public void onSuccess(AddressListBean addressListBean) {
                List<AddressListBean.DataBean.ListBean> list = addressListBean.getData().getList();
                if (list == null || list.size() == 0) { //表示地址为空,需要手动填写
                    clearAddress();

                } else {  //表示有地址
                    // One pass finds the default address and checks whether the held consignee,
                    // matched by record id, is still listed. Example: held id 7 with listed ids 3
                    // (default) and 7 keeps 7; if 7 is gone, the form switches to 3; with no
                    // default either, it clears.
                    AddressListBean.DataBean.ListBean defaultbean = null;
                    boolean isDeleted = true;
                    for (AddressListBean.DataBean.ListBean bean : list) {
                        if (bean.isIs_default()) {
                            defaultbean = bean;
                        }
                        if (bean.getId() == consigneeAreaId) {
                            isDeleted = false;
                        }
                    }
                    if (!isDeleted) {//表示没有被删除了,用之前的  适用于其他页面跳转回来之后重新加载页面
                        setAddress(consigneeName, consigneePhone, consigneeAreaId, consigneeDetailAddress);
                    } else {
                        if (defaultbean != null) {
                            consigneeName = defaultbean.getConsignee();
                            consigneePhone = defaultbean.getPhone();
                            consigneeAreaId = defaultbean.getId();
                            // The shown and submitted address joins the region text and the street
                            // with no separator.
                            consigneeDetailAddress = defaultbean.getAddress() + defaultbean.getStreet();
                            setAddress(consigneeName, consigneePhone, consigneeAreaId, consigneeDetailAddress);
                        } else {
                            clearAddress();
                        }
                    }
                }
            }
        }).post();
    }


    /**
     * No address is chosen: the form forgets the consignee it held and shows the hint.
     */
    private void clearAddress() {
        consigneeName = "";
        consigneePhone = "";
        consigneeAreaId = -1;
        consigneeDetailAddress = "";
        setAddress("", "", -1, "");
    }

    //布局是否需要显示
    private void setAddress(String name, String phone, int id, String address) {
        // If any of name, phone or address is empty, only the hint shows. The id argument is not
        // used for display.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address)) {
            tvAddressHint.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        } else {
            tvAddressHint.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            tvPeople.setText(name);
            tvPhone.setText(phone);
            tvAddress.setText(address);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including address results, is forwarded on this LiveEventBus channel
        // before the result code is checked.
        LiveEventBus.get().with("VALUE_PAY_YinLian", Intent.class).setValue(data);
        // Result code 10 carries the four consignee extras. Other codes leave the held address
        // unchanged.
        if (resultCode == 10) {//表示地址数据
            consigneePhone = data.getStringExtra("consigneePhone");//电话
            consigneeAreaId = data.getIntExtra("consigneeAreaId", -1);//地区ID
            consigneeDetailAddress = data.getStringExtra("consigneeDetailAddress");//详细地址
            consigneeName = data.getStringExtra("consigneeName");//姓名
            LogUtil.d("yxmconsigneePhone=" + consigneePhone + "--" + consigneeAreaId + "---" + consigneeDetailAddress + "--" + consigneeName);

            setAddress(consigneeName, consigneePhone, consigneeAreaId, consigneeDetailAddress);
        }
    }

    /**
     * 点击事件处理
     *
     * @param view
     */
    @OnClick({R.id.rl_express, R.id.tv_go, R.id.rl_to_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_express://快递方式 弹出窗
                // The dialog wrapper is created once and reused, but its rows are rebuilt on every
                // bind, so they reflect the current expressList and lastSelect.
                if (dialogHelper == null) {
                    dialogHelper = DialogHelper.wrap(this, R.layout.dialog_express);
                }
                dialogHelper.slideInForBindEveryTime(new DialogHelper.IBindView() {
                    @Override
                    public void bind(View root) {
                        root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogHelper.slideOut();
                            }
                        });
                        LinearLayout ll_express = root.findViewById(R.id.ll_express);
                        // Clearing first keeps reopened dialogs from stacking duplicate rows.
                        ll_express.removeAllViews();
                        // With no options, the sheet still slides in but stays empty, and a toast
                        // explains why.
                        if (expressList == null || expressList.size() == 0) {
                            ToastUtils.showToast(activity, "获取快递方式失败，稍后再试");
                            return;
                        }
                        for (int i = 0; i < expressList.size(); i++) {
                            View child = LayoutInflater.from(activity).inflate(R.layout.item_express, ll_express, false);
                            TextView tv_express = child.findViewById(R.id.tv_express);
                            TextView tv_express_price = child.findViewById(R.id.tv_express_price);
                            ImageView iv_select = child.findViewById(R.id.iv_select);
                            if (i == lastSelect) {
                                iv_select.setVisibility(View.VISIBLE);
                            } else {
                                iv_select.setVisibility(View.GONE);
                            }
                            // The tag holds the row index, which the click handler reads back into
                            // lastSelect.
                            child.setTag(i);
                            tv_express.setText(expressList.get(i).getName());
                            tv_express_price.setText(DoubleFormatTool.valueFormat(expressList.get(i).getPrice()) + "元");
                            // finalI captures the loop index, so each row's listener reads its own
                            // option.
                            int finalI = i;
                            child.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    lastSelect = (int) v.getTag();
                                    // Only this row's mark is set. The sheet closes right after,
                                    // and the next bind redraws all marks from lastSelect.
                                    iv_select.setVisibility(View.VISIBLE);
                                    String name = expressList.get(finalI).getName();
                                    double price = expressList.get(finalI).getPrice();
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(name);
                                    // A free option, with price 0, shows its name only.
                                    if (price > 0) {
                                        sb.append("  ").append(DoubleFormatTool.valueFormat(price)).append("元");
                                    }
                                    tvFreght.setText(sb);
                                    freight = price;
                                    logistics=name;
                                    SpecialOrderActivity.this.dialogHelper.slideOut();
                                    expressIndex = finalI;
                                    // Example: unit price 12.5, num 2, freight 8 gives 12.5 * 2 +
                                    // 8 = 33, formatted by DoubleFormatTool.
                                    tvPrice.setText("¥" + DoubleFormatTool.valueFormat(SpecialOrderActivity.this.price * num + freight));
                                }
                            });
                            ll_express.addView(child);
                        }
                    }
                });
                break;
            case R.id.rl_to_address:
                // The chosen address comes back through onActivityResult or the onResume reload.
                AddressListActivity.toMe(activity);
                break;
            case R.id.tv_go://去支付
                if (isCart) {
                    // Cart mode checks the address first, then requires every shop holder's
                    // shipping text to be non-blank. It stops at the first shop without one.
                    if (!TextUtils.isEmpty(consigneeName) && !TextUtils.isEmpty(consigneePhone) && !TextUtils.isEmpty(consigneeDetailAddress)) {
                        for(int i =0;i<list.size();i++){
                            SpecialFillOrderActivityListHolder specialFillOrderActivityListHolder = list.get(i);
                            TextView tvFreght = specialFillOrderActivityListHolder.getTvFreght();
                            String trim = tvFreght.getText().toString().trim();
                            if (TextUtils.isEmpty(trim)){
                                ToastUtils.showToast(activity,"请选择邮寄方式");
                                return;
                            }
                        }
                        PayForCartGoods();
                    } else {
                        ToastUtils.showToast(activity, "请选择地址");
                    }
                } else {
                    LogUtil.d("feright=" + freight);
                    // Single mode checks shipping first. The shipping text is filled by
                    // setExpressList or by a dialog tap, so it is empty only when no option was
                    // ever set.
                    String text = tvFreght.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showToast(activity, "请选择邮寄方式");
                        return;
                    }
                    if (!TextUtils.isEmpty(consigneeName) && !TextUtils.isEmpty(consigneePhone) && !TextUtils.isEmpty(consigneeDetailAddress)) {
                        goBook();
                    } else {
                        ToastUtils.showToast(activity, "请选择地址");
                    }
                }
                break;
        }
    }

    private void goBook() {
        // Posts the single-product order. On success it takes the server's id, amount, serial and
        // explanation straight into gotoPay.
        new OrderCallback.SaveGoodsOrderCallback(this,  new ISuccessCallback<SpecialOrderResponse>() {
            @Override
            public void onSuccess(SpecialOrderResponse specialOrderResponse) {
                SpecialOrderResponse.DataBean data = specialOrderResponse.getData();
                orderId = data.getId();
                Log.d("wisely", "----------------------onSuccess: orderId:" + orderId);
                double amount = data.getAmount();
                String explain = data.getExplain();
                String sn = data.getSn();
                gotoPay(amount, orderId + "", sn, explain);
            }
        }) {
            @Override
            public void getRequestBody(JSONObject object) {
                // A missing uid is sent as 0 here.
                int uid = (int) SharedPreferencesUtils.getParam(activity, "uid", 0);
                shopId = specialBean.getShopInfo().getId();
                String memo = etMore.getText().toString().trim();
                try {
                    object.put("mId", uid);
                    // platform goes as the number 2 here, while the cart request sends the string
                    // "2".
                    object.put("platform", 2);
                    object.put("receiverId", consigneeAreaId);

                    JSONObject item = new JSONObject();

                    item.put("shopId", shopId);
                    item.put("productId", productsId);
                    item.put("quantity", num);
                    item.put("freight", freight);
                    item.put("logistics", logistics);
                    item.put("memo", memo);

                    // items is a single JSON object here, whereas the cart request sends a
                    // serialized array.
                    object.put("items", item);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.post();
    }

    private void PayForCartGoods() {
        // Submits the cart order. The request holds one items entry per shop holder, each listing
        // that shop's products with their quantities, freight, logistics and memo.
        CartOpManager.op("submit_cart_order", new CartOpManager.IParametersFetcher() {
            @Override
            public void setRequestParameters(JSONObject jsonObject) throws Exception {
                jsonObject.put("mId", Constants.getMid());
                jsonObject.put("platform", "2");
                jsonObject.put("receiverId", consigneeAreaId);

                JSONArray items = new JSONArray();
                for (int i = 0; i < list.size(); i++) {
                    JSONObject obj = new JSONObject();
                    obj.put("shopId", list.get(i).getShopId());
                    JSONArray products = new JSONArray();

                    for (int j = 0; j < list.get(i).getItems().size(); j++) {
                        JSONObject product = new JSONObject();
                        // If a put fails, the partly filled product object is still appended after
                        // the error is logged.
                        try {
                            product.put("productId",list.get(i).getItems().get(j).getProduct().getId());
                            product.put("quantity",list.get(i).getItems().get(j).getQuantity());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.e("购物车订单填写页面 请求参数为空 error="+e.toString());
                        }
                        products.put(product);
                    }
                    // The nested product array and, further down, the whole items array are sent
                    // as JSON strings, not as nested arrays.
                    obj.put("productItems", products.toString());
                    obj.put("freight", list.get(i).getFreight());
                    obj.put("logistics", list.get(i).getLogistics());
                    obj.put("memo", list.get(i).getMemo());
                    //附注信息

                    items.put(obj);
                }

                jsonObject.put("items", items.toString());
            }
        }, new IAsyncCallback<CarSubmitResponse>() {
            @Override
            public void onSuccess(CarSubmitResponse response) {
                CarSubmitResponse.DataBean data = response.getData();
                orderId = data.getId();
                String sn = data.getSn();
                double amount = data.getAmount();
                String explain = data.getExplain();
                Log.d("wisely", "----------------------onSuccess: orderId:" + orderId);
                gotoPay( amount,orderId + "", sn, explain);
                LogUtil.d("response="+response.toString());

            }

            @Override
            public void onError(String errorText) {
                LogUtil.e("特产 购物车 订单填写流程 error="+errorText);
            }
        });
    }

    private void gotoPay(double amount, String id, String sn, String explain) {
        // The amount is shown formatted to two decimals, anchored at the pay button.
        PayMethodDialog dialog = new PayMethodDialog(activity);
        dialog.showWindow(findViewById(R.id.tv_go), DoubleFormatTool.valueFormatWithTwo().format(amount));
        dialog.setNext(new PayMethodDialog.iNext() {
            @Override
            public void onNext(View view) {
                // Continuing closes the dialog and starts payment with the amount, id, serial and
                // explanation returned for the order.
                dialog.dismiss();
                getPayParams(amount, id, sn, explain);
            }

            @Override
            public void Select(View view) {
                // Choosing a way only changes the label text on the first dialog's view. Nothing
                // read here passes the choice on to getPayParams.
                PaySelectWayDialog dialog = new PaySelectWayDialog(activity);
                dialog.showWindow(findViewById(R.id.tv_go));
                TextView tv_pay_method = view.findViewById(R.id.tv_pay_method);
                dialog.setSelect(new PaySelectWayDialog.isSelect() {
                    @Override
                    public void select(int position) {
                        // Positions 1 to 3 map to three labels, and any other position gets the
                        // same label as 1.
                        if (position == 2) {
                            tv_pay_method.setText("微信");
                        } else if (position == 1) {
                            tv_pay_method.setText("支付宝");
                        } else if (position == 3) {
                            tv_pay_method.setText("云闪付");
                        } else {
                            tv_pay_method.setText("支付宝");
                        }
                    }
                });
            }
        });
    }

    private void getPayParams(double amount, String id, String sn, String explain) {
        // Success opens the success screen for a goods order. Failure opens the orders list, where
        // the created order can be found.
        OrderOpGuide.getInstance(this).op(Ops.PAY, orderId + "", amount, sn, explain, new IResultOfOp() {
            @Override
            public void onSuccess() {
                PaySuccessActivity.show(activity, orderId + "", OrderType.goods.getCode());
            }

            @Override
            public void onFail(String msg) {
                OrdersActivity.show(activity);
            }
        });
    }

    private void setGoods() {
        // The 1×1 array makes the loops run exactly once, with i = 0 and j = 0. So the shop header
        // is always shown and the top margin is never applied.
        String str[][] = new String[1][1];
        if (specialBean != null) {
            for (int i = 0; i < str.length; i++) {
                for (int j = 0; j < str[i].length; j++) {
                    View child = LayoutInflater.from(this).inflate(R.layout.item_special_goods, ll_goods, false);
                    TextView nameView = (TextView) child.findViewById(R.id.tv_shop_name);
                    CircleImageView shopImage = (CircleImageView) child.findViewById(R.id.shopImage);

                    if (j == 0) {
                        String name = specialBean.getShopInfo().getName();
                        nameView.setText(name);
                        UIUtils.showImage(activity, specialBean.getShopInfo().getImage(), shopImage);
                    }
                    child.findViewById(R.id.ll_shop_name).setVisibility(j == 0 ? View.VISIBLE : View.GONE);
                    if (i != 0 && j == 0) {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
                        lp.topMargin = 20;
                        child.setLayoutParams(lp);
                    }
                    ImageView iv_goods = child.findViewById(R.id.iv_goods);
                    TextView tv_price_single = child.findViewById(R.id.tv_price_single);
                    TextView tv_goods_name = child.findViewById(R.id.tv_goods_name);
                    TextView tv_type = child.findViewById(R.id.tv_type);
                    NumberControllerView ncv = child.findViewById(R.id.ncv);
                    List<SpecialShopDetailBean.DataBean.ProductsBean> products = specialBean.getProducts();
                    if (products != null && products.size() != 0) {
                        for (int m = 0; m < products.size(); m++) {
                            String specId1 = products.get(m).getSpecId();
                            // Every product whose spec id matches fills the row, and the last
                            // match wins. If none match, price and productsId keep their earlier
                            // values, 0 on first entry. A null spec id on a product would throw
                            // here.
                            if (specId1.equals(specId)
                            ) {
                                //设置数据
                                SpecialShopDetailBean.DataBean.ProductsBean productsBean = products.get(m);
                                UIUtils.showImage(activity, productsBean.getThumbnail(), iv_goods);
                                price = productsBean.getPrice() ;
                                tv_price_single.setText("¥" + DoubleFormatTool.valueFormat(price));
                                tv_goods_name.setText(specialBean.getName());
                                ncv.setText(num);
                                // The quantity control is bounded from 1 to the bean's stock. Its
                                // changes arrive in onNumberChange.
                                ncv.setMax(specialBean.getStock());
                                ncv.setMin(1);
                                ncv.setOnNumberChangeListener(this);
                                // freight is still 0 here, since setExpressList runs later.
                                tvPrice.setText("¥" + DoubleFormatTool.valueFormat(price * num + freight));
                                tv_type.setText(value);
                                productsId = productsBean.getId();
                            }
                        }
                    }

                    ll_goods.addView(child);
                }
            }
        }
    }

    private void setGoods(CartListBean cartListBean) {
         totalShopAmount = new HashMap<>();
        carItems = cartListBean.getData().getCarItems();
        // Walks every cart shop and builds a block only for shops with at least one selected item.
        for (int i = 0; i < carItems.size(); i++) {
            CartListBean.DataBean.CarItemsBean.ShopBean shop = carItems.get(i).getShop();
            List<CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean> items = shop.getItems();
            boolean isHaveSelect = false;
            for(CartListBean.DataBean.CarItemsBean.ShopBean.ItemsBean temp : items ){
                boolean isSelect = temp.isIsSelect();//商品是被选中情况
                if (isSelect){//被选中
                    isHaveSelect = true;//有被选中的商品
                    break;
                }
            }
            if(!isHaveSelect){//商品一个都木有被选中
                continue;
            }

            //2.设置数据
            SpecialFillOrderActivityListHolder holder = new SpecialFillOrderActivityListHolder();
            boolean isMargin;
            // The margin follows the cart index, so a shop at index 0 gets no top margin.
            if (i == 0) {
                isMargin = false;
            } else {
                isMargin = true;
            }
            holder.onCreate(activity, ll_goods, isMargin);
            // Each holder reports its own shop total through the listener below.
            holder.updateView(items, shop.getShopId(), shop.getShopName(), null);
            holder.addPriceChangeListener(new SpecialFillOrderActivityListHolder.IPriceChange() {

                @Override
                public void onPriceChange(double ShopTotalAmount, int shopId) {
                    totalShopAmount.put(shopId,ShopTotalAmount);
                    // The total is written only once the map holds as many shops as there are
                    // shop blocks.
                    if (totalShopAmount.size() == list.size()){//各个店铺价格数据已经请求完毕 需要设置总价
                        // Example: shops 4 and 9 report 30 and 45.5, and once both are in, the
                        // total is 75.5. A later report for shop 4 of 35 replaces 30, giving 80.5.
                        double total = 0;
                        Set<Integer> shopIds = totalShopAmount.keySet();
                        for (int id : shopIds){
                            total = total + totalShopAmount.get(id);
                        }
                        tvPrice.setText("¥" + DoubleFormatTool.valueFormat(total)+"  (包含运费)");
                    }
                }
            });
            // The list is created at construction and is never reassigned in this class, so this
            // check always passes.
            if(list != null){
                list.add(holder);
            }
        }
    }

    @Override
    public void onNumberChange(View view, int number, boolean increase) {
        // Recomputes from the held unit price and freight. Shipping options are not fetched again
        // for the new quantity.
        num = number;
        double total = price * num ;
        tvPrice.setText("¥" + DoubleFormatTool.valueFormat(freight + total));
    }

    /**
     * Index of the express row last tapped, assigned in the dialog's row handler.
     */
    int expressIndex=0;

    public void setExpressList(CalculateAmountBean response) {
        CalculateAmountBean.DataBean data = response.getData();
        // Null data leaves expressList and freight unchanged and only shows a toast.
        if (data==null){
            UIUtils.showToast(activity,"物流信息获取失败");
        }else{
            double total = data.getTotal();
            List<CalculateAmountBean.DataBean.TypeBean> type = data.getType();
            setExpressList(total,type);
        }
    }
    /**
     * Preselects the first option. The shown total is the server's total plus that option's price:
     * total 50 with a first option of 10 shows 60. An empty list leaves freight and the shipping
     * text as they were.
     */
    public void setExpressList(double total,List<CalculateAmountBean.DataBean.TypeBean> type) {
        expressList = type;
        if ( expressList == null || expressList.size() == 0) {
            UIUtils.showToast(this, "并未获取到快递信息");
        } else {
            CalculateAmountBean.DataBean.TypeBean bean = expressList.get(0);
            String name = bean.getName();
            double price = bean.getPrice();
            tvPrice.setText("¥" + DoubleFormatTool.valueFormat(total + price ));
            StringBuilder sb = new StringBuilder();
            sb.append(name);
            if (price > 0) {
                sb.append("  ").append(DoubleFormatTool.valueFormat(price)).append("元");
            }
            tvFreght.setText(sb);
            freight = price;
            logistics=name;
        }
    }

    private void loadCartData() {
        // The progress dialog is closed on both the success and error paths.
        UIUtils.showProgressDialog(this, "正在加载数据中...");
        CartOpManager.op("fetch_goods", new CartOpManager.IParametersFetcher() {
            @Override
            public void setRequestParameters(JSONObject jsonObject) throws Exception {
                // Asks for page 0 with 100 rows for the current member.
                jsonObject.put("page", 0);
                jsonObject.put("rows", 100);
                jsonObject.put("member", Constants.getMid());
            }
        }, new IAsyncCallback<CartListBean>() {
            @Override
            public void onSuccess(CartListBean cartListBean) {
                UIUtils.closeProgressDialog();
                // Clearing before building keeps a repeated load from adding rows twice.
                ll_goods.removeAllViews();
                setGoods(cartListBean);

            }

            @Override
            public void onError(String errorText) {
                UIUtils.closeProgressDialog();

                UIUtils.showToast(activity, errorText);
            }
        });
    }

}
