/*
 * Order-filling screen for a single food item: it reads the item's details from the launching
 * intent, lets the user pick a quantity and a date, and submits a booking. openMe builds the
 * intent whose extras initView reads. The quantity lives in num, which the number control's
 * listener updates and which feeds both the total price and the request body. Submitting goes
 * through the SubmitFoodCallback built in onCreate, whose getRequestBody override fills the JSON
 * fields. On success, bookSuccess opens the payment dialog, and getPayParams sends the outcome to
 * a success page or the orders list.
 */
package com.peltavik.www.zjcommon.food;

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
import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.BookFoodBean;
import com.peltavik.www.zjcommon.controller.OrderCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.order.OrderOpGuide;
import com.peltavik.www.zjcommon.order.OrderType;
import com.peltavik.www.zjcommon.order.OrdersActivity;
import com.peltavik.www.zjcommon.order.op.IResultOfOp;
import com.peltavik.www.zjcommon.order.op.Ops;
import com.peltavik.www.zjcommon.pay.PayMethodDialog;
import com.peltavik.www.zjcommon.pay.PaySelectWayDialog;
import com.peltavik.www.zjcommon.pay.PaySuccessActivity;
import com.peltavik.www.zjcommon.utils.DateUtils;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.NumberControllerView;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

//填写订单
public class FoodFillOrderActivity extends BaseActivity implements NumberControllerView.OnNumberChangeListener {
    private Activity context;
    private int bigNum;//购买上限 库存
    private int shopId;
    private double price;
    private int productId;
    private String photo;
    private String name;
    private String shopName;
    /**
     * Chosen quantity; it starts at 1 in initView, is replaced on every onNumberChange, and
     * getRequestBody sends it as the item quantity.
     */
    private int num;
    OrderCallback.SubmitFoodCallback callback;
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
    /**
     * Order id taken from the booking response in bookSuccess and used when requesting payment
     * parameters.
     */
    private int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The layout must be set before ButterKnife.inject and initView, since both read views
        // from it; the callback is built last and is only used after a click.
        setContentView(R.layout.activity_food_fill_order);
        ButterKnife.inject(this);
        initView();
        callback = new OrderCallback.SubmitFoodCallback(this, new ISuccessCallback<BookFoodBean>() {
            @Override
            public void onSuccess(BookFoodBean data) {
                bookSuccess(data);
            }
        }) {
            // The anonymous subclass hands request-body construction back to the activity, so the
            // form values are read when the request is built rather than when the callback is
            // created.
            @Override
            public void getRequestBody(JSONObject j) {
                FoodFillOrderActivity.this.getRequestBody(j);
            }
        };
    }

    private void bookSuccess(BookFoodBean data) {//预定成功
        // Only id goes into a field; sn, amount and explain are captured by the listener below and
        // passed on when the user presses next.
        BookFoodBean.DataBean dat = data.getData();
        id = dat.getId();
        String sn = dat.getSn();
        String explain = dat.getExplain();
        double amount = dat.getAmount();
        //选择支付
        PayMethodDialog payMethodDialog = new PayMethodDialog(context);
        // Anchored at the root layout and shown with the total recomputed from the number control,
        // e.g. price 12.5 and quantity 3 give the formatted value of 37.5.
        payMethodDialog.showWindow(rlRoot, getTotalPrice());
        payMethodDialog.setNext(new PayMethodDialog.iNext() {
            @Override
            public void onNext(View v) {
                payMethodDialog.dismiss();
                getPayParams(id, sn, amount, explain);
            }

            @Override
            public void Select(View v) {
                // Opens the way-picker and rewrites the label inside the view the dialog passed
                // in; positions 1, 2 and 3 each pick their own label, and any other position falls
                // back to the label of position 1.
                PaySelectWayDialog dialog = new PaySelectWayDialog(context);
                dialog.showWindow(rlRoot);
                TextView tv_pay_method = (TextView) v.findViewById(R.id.tv_pay_method);
                dialog.setSelect(new PaySelectWayDialog.isSelect() {
                    @Override
                    public void select(int position) {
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

    private void initView() {
        Intent intent = getIntent();
        // Extras missing from the intent default to 0 or null; the keys must match those written
        // by openMe.
        bigNum = intent.getIntExtra("bigNum", 0);
        shopId = intent.getIntExtra("shopId", 0);
        productId = intent.getIntExtra("productId", 0);
        price = intent.getDoubleExtra("price", 0);
        photo = intent.getStringExtra("photo");
        name = intent.getStringExtra("name");
        shopName = intent.getStringExtra("shopName");
        LogUtil.d("美食填写订单页啦 shopName=" + shopName);
        tvTitle.setText(shopName);
        tvName.setText(name);
        UIUtils.showImage(context, photo, ivImg);
        tvPrice.setText(price + "");
        ncChangeNum.setMax(bigNum);
        ncChangeNum.setMin(1);
        num = 1;
        ncChangeNum.setText(num);
        ncChangeNum.setOnNumberChangeListener(this);
        tvBuyNum.setText("最多购买" + bigNum + "份");
        // The initial date label is today via DateUtils; selectDate may later overwrite it, and
        // getRequestBody sends whatever text is shown.
        tvFillFoodTime.setText(DateUtils.dateFormat(DateUtils.getToadyTime()));
        tvTotalPrice.setText(getTotalPrice());
    }

    @OnClick({R.id.iv_left, R.id.rl_select_time, R.id.tv_commit})
    public void onViewClicked(View view) {
        // One handler serves the three ids bound with listeners; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.rl_select_time://选择日期
                selectDate();
                break;
            case R.id.tv_commit://提交
                Book();
                break;
        }
    }

    private void selectDate() {
        Date date = new Date();
        // Date.getYear counts from 1900 and getMonth is zero-based, which is the month form
        // DatePickerDialog expects, so the picker opens on today.
        int year = date.getYear() + 1900;
        int month = date.getMonth();
        int day = date.getDate();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Writes an unpadded year-month-day string after converting the zero-based month,
                // e.g. month 2 and day 5 end in "-3-5".
                tvFillFoodTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    private String getTotalPrice() {//合计
        // Reads the quantity from the control rather than num; updatePrice computes the same
        // product from num.
        double pp = (double) price * ncChangeNum.getNumber();
        return DoubleFormatTool.valueFormat(pp);
    }

    private void Book() {
        //获取联系人信息
        String name = etUserName.getText().toString().trim();
        String phone = etUserPhone.getText().toString().trim();
        // Both contact fields must be non-blank after trimming; otherwise a toast is shown and
        // nothing is posted.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(context, "请检查购买人和联系方式");
            return;
        }
        //提交
        callback.post();
    }

    public void getRequestBody(JSONObject j) {
        String name = etUserName.getText().toString().trim();
        String phone = etUserPhone.getText().toString().trim();
        // The user id comes from preferences with -1 as the default; the cast to int needs the
        // stored value to be an Integer.
        int uid = (int) SharedPreferencesUtils.getParam(context, "uid", -1);
        String date = tvFillFoodTime.getText().toString().trim();
        try {
            j.put("mId", uid);
            j.put("phone", phone);
            j.put("platform", 2);
            j.put("touristName", name);
            j.put("shopId", shopId);
            // items is sent as a single object holding this one product, not as an array; playDate
            // is the date label's text as shown.
            JSONObject js = new JSONObject();
            js.put("quantity", num);
            js.put("productId", productId);
            js.put("playDate", date);
            j.put("items", js);

        } catch (JSONException e) {
            // On a JSON error the trace is printed, and the fields put so far stay in j.
            e.printStackTrace();
        }
    }

    private void getPayParams(int id, String sn, double amount, String orderInfo) {
        // The order id is passed as a string; on success the payment-success page opens for the
        // foods order type, and on failure the message is toasted and the orders list opens.
        OrderOpGuide.getInstance(FoodFillOrderActivity.this)
                .op(Ops.PAY, id + "", amount, sn, orderInfo, new IResultOfOp() {
                    @Override
                    public void onSuccess() {
                        PaySuccessActivity.show(context, id + "", OrderType.foods.getCode());
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtils.showToast(context, msg);
                        OrdersActivity.show(context);
                    }
                });
    }

    /**
     * Launches the screen with the extras that initView reads; the caller passes the purchase cap
     * as bigNum.
     */
    public static void openMe(Context ctx, int bigNum, int shopId, double price, int productId, String photo, String name, String shopName) {
        Intent intent = new Intent(ctx, FoodFillOrderActivity.class);
        intent.putExtra("bigNum", bigNum);
        intent.putExtra("shopId", shopId);
        intent.putExtra("price", price);
        intent.putExtra("productId", productId);
        intent.putExtra("photo", photo);
        intent.putExtra("name", name);
        intent.putExtra("shopName", shopName);
        ctx.startActivity(intent);
    }

    @Override
    public void onNumberChange(View view, int num, boolean increase) {
        // Keeps num in step with the control so the next request uses the chosen quantity.
        this.num = num;
        updatePrice();
    }

    private void updatePrice() {
        double pp = (double) price * num;
        tvTotalPrice.setText(DoubleFormatTool.valueFormat(pp));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request or result code and even with a null data intent, is
        // posted to the VALUE_PAY_YinLian channel for its listeners.
        super.onActivityResult(requestCode, resultCode, data);
        LiveEventBus.get()
                .with("VALUE_PAY_YinLian", Intent.class)
                .setValue(data);
    }
}
