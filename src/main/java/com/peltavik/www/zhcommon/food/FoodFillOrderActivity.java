/*
 * Runs the order form for one food item, from loading the item to payment. onCreate requests the
 * item page using the intent id. initView then fills the form, sets the quantity bounds and calls
 * getUseCoupons, which counts the member's usable coupons. Changing the quantity or picking a
 * coupon updates num, couponsPrice and couponsId, which updatePrice and getRequestBody read. Book
 * checks the name and phone, then posts the prepared SubmitFoodCallback, whose body comes from
 * getRequestBody. bookSuccess opens the payment dialog, and getPayParams runs the pay operation,
 * which leads to the success page or the orders list.
 */
package com.peltavik.www.zhcommon.food;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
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
import com.peltavik.www.zhcommon.bean.BookFoodBean;
import com.peltavik.www.zhcommon.bean.FoodFillOrderBean;
import com.peltavik.www.zhcommon.bean.GetPayParams;
import com.peltavik.www.zhcommon.bean.UserCouponsBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.OrderCallback;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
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
import com.peltavik.www.zhcommon.utils.DateUtils;
import com.peltavik.www.zhcommon.utils.DoubleFormatTool;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.StringUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.NumberControllerView;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 *  美食填写订单页面
 */
public class FoodFillOrderActivity extends BaseActivity implements NumberControllerView.OnNumberChangeListener {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_img)
    ImageView ivImg;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_price)
    TextView tvPrice;
    @InjectView(R.id.ll_p)
    LinearLayout llP;
    @InjectView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @InjectView(R.id.nc_change_num)
    NumberControllerView ncChangeNum;
    @InjectView(R.id.tv_fill_food_time)
    TextView tvFillFoodTime;
    @InjectView(R.id.et_user_name)
    EditText etUserName;
    @InjectView(R.id.et_user_phone)
    EditText etUserPhone;
    @InjectView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @InjectView(R.id.tv_commit)
    TextView tvCommit;
    @InjectView(R.id.rl_root)
    RelativeLayout rlRoot;
    @InjectView(R.id.tv_fill_order_coupons)
    TextView tvFillOrderCoupons;
    @InjectView(R.id.rl_order_coupons)
    RelativeLayout rlOrderCoupons;
    /**
     * Food item id from the intent, or -1 when absent. It is sent in the page request and used as
     * the payment product id.
     */
    private int id;
    private Activity context;
    /**
     * Most units allowed per order, taken from the item data; it is the upper bound of the
     * quantity control.
     */
    private int bigNum;
    private StatusBarUtil barUtil;
    /**
     * Goods id taken from the item data, not the intent id; it is sent as goodsid.
     */
    private int productId;
    private double price;
    private String photo;
    private String name;
    /**
     * Quantity the order is submitted with. initView sets it to 1, and onNumberChange sets it to
     * each value it reports.
     */
    private int num;
    private int shopId;
    private String shopName;
    /**
     * orderId and oid come from the booking response and are passed to the pay operation and the
     * success page.
     */
    private String orderId;
    private int oid;
    private double couponsPrice;//优惠券价格
    private int couponsId;//优惠券id
    /**
     * Stays null until the first coupon response arrives. The coupon row opens its popup only
     * after this is set.
     */
    private List<UserCouponsBean.DataBean> couponsData;
    private int availblaCouponsNum;//可用优惠券个数

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_food_fill_order);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        id = intent.getIntExtra("id", -1);
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, context);
        // getUseCoupons reads isShowCoupons and mid, and it runs from initView after the page
        // response arrives, so both are set before the request goes out.
        isShowCoupons = Constants.isShowCoupons;
        mid = Constants.getMid();
        new GoodsCallback.FoodOrderPageCallback(this, String.valueOf(id), new ISuccessCallback<FoodFillOrderBean>() {
            @Override
            public void onSuccess(FoodFillOrderBean response) {
                initView(response);
            }
        }).post();
        // Built once here and posted on each valid commit. The override hands body building to
        // this activity's getRequestBody, so every post reads the form as it stands at that
        // moment.
        callback = new OrderCallback.SubmitFoodCallback(this, new ISuccessCallback<BookFoodBean>() {
            @Override
            public void onSuccess(BookFoodBean response) {
                bookSuccess(response);
            }
        }) {
            @Override
            public void getRequestBody(JSONObject jsonObject) {
                FoodFillOrderActivity.this.getRequestBody(jsonObject);
            }
        };
    }

    /**
     * Resets the count, the chosen coupon id and its amount to 0 on every call, so any earlier
     * coupon is dropped whenever this runs. Coupons are requested only when isShowCoupons is "1"
     * and mid is greater than -1; otherwise the coupon row is hidden.
     */
    private void getUseCoupons() {
        availblaCouponsNum = 0;
        couponsPrice = 0;
        couponsId = 0;
        if (isShowCoupons.equals("1") && mid > -1) {
            new ResourceCallback.UserCouponsCallback(context, new ISuccessCallback<UserCouponsBean>() {
                @Override
                public void onSuccess(UserCouponsBean response) {
                    couponsData = response.getData();
                    // Counts only entries whose isAvailable is true; for example, three coupons of
                    // which two are available give a count of 2.
                    availblaCouponsNum = 0;
                    if (couponsData != null && couponsData.size() > 0) {
                        for(int i=0;i<couponsData.size();i++){
                            if(couponsData.get(i).isAvailable()){
                                availblaCouponsNum++;
                            }
                        }
                        tvFillOrderCoupons.setText(availblaCouponsNum+"张可用");
                    }else {
                        tvFillOrderCoupons.setText("0张可用");
                    }
                }
            }, "food") {
                @Override
                public void getRequestBody(JSONObject jsonObject) {
                    try {
                        jsonObject.put("member", mid + "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The goods list holds a single entry for this item. Its quantity is read from
                    // the control when the request body is built.
                    JSONArray array = new JSONArray();
                    JSONObject object = new JSONObject();
                    try {
                        object.put("quantity", ncChangeNum.getNumber());
                        object.put("price", price);
                        object.put("goodsid", productId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    array.put(object);
                    try {
                        jsonObject.put("goods", array);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }.post().setBusiness(false);
            // The row becomes visible as soon as the request is sent, before the count arrives.
            rlOrderCoupons.setVisibility(View.VISIBLE);
        } else {
            rlOrderCoupons.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the order ids from the response, then opens the pay-method dialog over rlRoot with the
     * amount shown as text.
     */
    private void bookSuccess(BookFoodBean response) {
        orderId = response.getData().getId();
        double amount = response.getData().getAmount();
        oid = response.getData().getOid();
        String orderName = response.getData().getOrderName();
        PayMethodDialog dialog = new PayMethodDialog(context);
        dialog.showWindow(rlRoot, amount + "");
        dialog.setNext(new PayMethodDialog.iNext() {
            @Override
            public void onNext(View view) {
                // Publishes the pay parameters on the forGetPayParams channel before the pay
                // operation starts. product_id is the intent id, and subject and body both carry
                // the order name.
                dialog.dismiss();
                GetPayParams params = new GetPayParams();
                params.setProduct_id(id + "");
                params.setSubject(orderName);
                params.setBody(orderName);
                LiveEventBus.get().with("forGetPayParams", GetPayParams.class).setValue(params);
                getPayParams(orderId, amount, oid + "");
            }

            @Override
            public void Select(View view) {
                PaySelectWayDialog dialog2 = new PaySelectWayDialog(context);
                dialog2.showWindow(rlRoot);
                //选择支付方式
                TextView tv_pay_method = (TextView) view.findViewById(R.id.tv_pay_method);
                // Only changes the label in the dialog view: position 2 sets "微信", and every other
                // position sets "支付宝".
                dialog2.setSelect(new PaySelectWayDialog.isSelect() {
                    @Override
                    public void select(int position) {
                        if (position == 2) {
                            tv_pay_method.setText("微信");
                        } else if (position == 1) {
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
     * Assigned in onCreate, before any click can reach Book.
     */
    OrderCallback.SubmitFoodCallback callback;

    private void initView(FoodFillOrderBean bean) {
        // Code 0 means the page loaded; any other code shows a toast and closes the screen.
        if (bean.getCode() == 0) {
            FoodFillOrderBean.DataBean dataBean = bean.getData();
            bigNum = dataBean.getMostbuy();
            shopId = dataBean.getShopinfoid();
            productId = dataBean.getId();
            price = dataBean.getPrice();
            photo = dataBean.getImage();
            name = dataBean.getName();
            shopName = dataBean.getShopname();
            // Starts at one unit, matching the control minimum set below.
            num = 1;
            LogUtil.d("美食填写订单页啦 shopName=" + shopName);
            tvTitle.setText(shopName);
            tvName.setText(name);
            UIUtils.showImage(context, photo, ivImg);
            tvPrice.setText(price + "");
            ncChangeNum.setMax(bigNum);
            ncChangeNum.setMin(1);
            ncChangeNum.setText(num);
            ncChangeNum.setOnNumberChangeListener(this);
            tvBuyNum.setText("最多购买" + bigNum + "份");
            // Defaults the date to today; selectDate can replace it.
            tvFillFoodTime.setText(DateUtils.dateFormat(DateUtils.getToadyTime()));
            tvTotalPrice.setText(getTotalPrice());
            // Runs after price and productId are set, because the coupon request sends both.
            getUseCoupons();//获取优惠券列表
        } else {
            ToastUtils.showToast(context, "获取订单信息失败！");
            context.finish();
        }
    }
    private String isShowCoupons;
    private int mid;
    @OnClick({R.id.iv_left, R.id.rl_order_coupons,R.id.rl_select_time, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_time:
                selectDate();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_commit:
                Book();
                break;
            // The popup opens only after a coupon response has set couponsData. Picking a coupon
            // stores its id and amount and then recomputes the total.
            case R.id.rl_order_coupons:
                /**
                 * 优惠券弹出框
                 */
                    if(couponsData!=null){
                        GoodsOrderCouponsPopup coupons = new GoodsOrderCouponsPopup(context,couponsData);
                        new XPopup.Builder(context).autoOpenSoftInput(true).asCustom(coupons).show();
                        coupons.setitemCallack(new GoodsOrderCouponsPopup.itemCallack() {
                            @Override
                            public void itemClickCallBack(int id,double money) {
                                couponsPrice = money;
                                couponsId = id;
                                tvFillOrderCoupons.setText("优惠¥"+couponsPrice+"元");
                                updatePrice();
                            }
                        });
                    }
                break;
        }
    }

    /**
     * Date.getYear counts from 1900 and getMonth from 0, so 1900 is added to the year while the
     * month stays 0-based as the dialog expects. Past days are blocked by setting the minimum date
     * to now.
     */
    private void selectDate() {
        Date now = new Date();
        int year = now.getYear() + 1900;
        int month = now.getMonth();
        int day = now.getDate();

        DatePickerDialog dialog = new DatePickerDialog(this, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                // selectedMonth is 0-based, so a month index of 0 is written as 1. This text
                // becomes the startdate sent with the order.
                tvFillFoodTime.setText(selectedYear + "-" + (selectedMonth + 1) + "-" + selectedDay);
            }
        }, year, month, day);
        dialog.getDatePicker().setMinDate(new Date().getTime());
        dialog.show();
    }

    /**
     * Uses the control's current number and ignores any coupon; only initView calls it.
     */
    private String getTotalPrice() {
        return DoubleFormatTool.valueFormat(price * ncChangeNum.getNumber());
    }

    /**
     * Stops at the first failed check with a toast. The checks run in order: empty name, empty
     * phone, then a phone that StringUtil.isPhoneNumber rejects. The order is posted only when all
     * three pass.
     */
    private void Book() {
        String name = etUserName.getText().toString().trim();
        String phone = etUserPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(context, "请填写购买人名称");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(context, "请填写手机号");
            return;
        }
        if (!StringUtil.isPhoneNumber(phone)) {
            ToastUtils.showToast(context, "请填写正确的手机号码");
            return;
        }
        callback.post();
    }

    public void getRequestBody(JSONObject jsonObject) {
        String name = etUserName.getText().toString().trim();
        String phone = etUserPhone.getText().toString().trim();
        // mId is the uid stored in shared preferences, or -1 if none is stored.
        int uid = (int) SharedPreferencesUtils.getParam(context, "uid", -1);
        String date = tvFillFoodTime.getText().toString().trim();
        try {
            jsonObject.put("mId", uid);
            jsonObject.put("price", price);
            jsonObject.put("shopname", shopName);
            jsonObject.put("goodsid", productId);
            // couponids is left out while no coupon is chosen, which getUseCoupons marks with id
            // 0.
            if (couponsId != 0) {
                jsonObject.put("couponids", couponsId);
            }
            jsonObject.put("mostbuy", bigNum);
            jsonObject.put("quantity", num);
            jsonObject.put("shopId", shopId);
            jsonObject.put("phone", phone);
            jsonObject.put("startdate", date);
            jsonObject.put("touristName", name);
            jsonObject.put("platform", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void openMe(Context context, int food_id) {
        Intent intent = new Intent(context, FoodFillOrderActivity.class);
        intent.putExtra("id", food_id);
        context.startActivity(intent);
    }

    /**
     * Runs the pay operation for the trade number and amount. On success it opens the success page
     * with the food order type and the oid string. On failure it shows the message and opens the
     * orders list.
     */
    private void getPayParams(String tradeNo, double price, final String orderid) {
        OrderOpGuide.getInstance(this).op(Ops.PAY, tradeNo, price, new IResultOfOp() {
            @Override
            public void onSuccess() {
                PaySuccessActivity.show(context, tradeNo, OrderType.foods.getCode(), orderid);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showToast(context, msg);
                OrdersActivity.show(context);
            }
        });
    }
    @Override
    public void onNumberChange(View view, int number, boolean isAddDirection) {
        num = number;
        getUseCoupons();
        updatePrice();
    }
    /**
     * Total is price times num minus the coupon amount. For example, price 12.5, num 3 and a 5.0
     * coupon give 37.5 - 5.0 = 32.5 before formatting.
     */
    private void updatePrice(){
        double totalPrice = price * num;
        tvTotalPrice.setText(DoubleFormatTool.valueFormat(totalPrice-couponsPrice));
    }
}
