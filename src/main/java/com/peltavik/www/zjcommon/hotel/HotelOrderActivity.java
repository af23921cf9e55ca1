/*
 * Collects a hotel room booking, submits it and then leads into payment. show packs the shop,
 * product, price and stay dates into the launch Intent. onCreate reads them, saves the dates in
 * the "date" preferences file and builds a submit callback whose request body and success handler
 * both call back into this activity. onResume, submitOrder and getRequestBody all read the dates
 * from those preferences, and they read the room count and guest names from the views each time. A
 * successful submission opens the pay-method dialog in bookSuccess, and the room controller adds
 * or removes guest-name rows.
 */
package com.peltavik.www.zjcommon.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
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
import com.peltavik.www.zjcommon.utils.DateUtil;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.StringUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.widget.NumberControllerView;

import org.json.JSONException;
import org.json.JSONObject;

public class HotelOrderActivity extends BaseActivity implements NumberControllerView.OnNumberChangeListener {
    /**
     * Values from the launch Intent; shopId, id and price fall back to -1 when the extra is
     * absent.
     */
    int shopId;
    int id;
    String shopName;
    String productName;
    String other;
    double price;
    /**
     * Nights between the saved dates, set only in onResume; it stays 0 until both dates are
     * present, and then every total shown is 0.
     */
    int days = 0;
    /**
     * Rebuilt on every getPeoples call and set to null when an added guest row is empty.
     */
    StringBuilder sb;

    @InjectView(R.id.rl_root)
    RelativeLayout rlRoot;
    @InjectView(R.id.ll_peoples)
    LinearLayout ll_peoples;
    @InjectView(R.id.ncv)
    NumberControllerView ncv;
    @InjectView(R.id.et_phone)
    EditText et_phone;

    @InjectView(R.id.tv_type)
    TextView tv_type;
    @InjectView(R.id.tv_service)
    TextView tv_service;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.tv_date)
    TextView tv_date;
    @InjectView(R.id.tv_amount)
    TextView tv_amount;

    Activity activity;
    /**
     * Created once in onCreate; submitOrder calls its post only after every input check passes.
     */
    OrderCallback.SubmitHotelCallback callback;

    public static void show(Context context, int shopId, int id, String shopName, String productName, String other, double price, String dateIn, String dateOut) {
        Intent intent = new Intent(context, HotelOrderActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("id", id);
        intent.putExtra("shopName", shopName);
        intent.putExtra("productName", productName);
        intent.putExtra("other", other);
        intent.putExtra("price", price);
        intent.putExtra("dateIn", dateIn);
        intent.putExtra("dateOut", dateOut);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_order);
        activity = this;
        ButterKnife.inject(this);

        Intent intent = getIntent();
        shopId = intent.getIntExtra("shopId", -1);
        id = intent.getIntExtra("id", -1);
        shopName = intent.getStringExtra("shopName");
        productName = intent.getStringExtra("productName");
        other = intent.getStringExtra("other");
        price = intent.getDoubleExtra("price", -1);

        String dateIn = intent.getStringExtra("dateIn");
        String dateOut = intent.getStringExtra("dateOut");

        // commit finishes writing before it returns, so onResume, which runs after onCreate, sees
        // these dates; from here on the class reads dates only from these preferences, not from
        // the Intent.
        SharedPreferences sp = getSharedPreferences("date", MODE_PRIVATE);
        sp.edit().putString("dateIn", dateIn).putString("dateOut", dateOut).commit();

        setTitle(shopName);
        tv_type.setText(productName);
        tv_service.setText(other);
        tv_price.setText("￥" + price);

        // The room count is bounded to 1..8, and each change arrives in onNumberChange.
        ncv.setOnNumberChangeListener(this);
        ncv.setMin(1);
        ncv.setMax(8);

        // getRequestBody is overridden on the callback so the outgoing JSON is filled from this
        // activity's current views and saved dates, and the success listener passes the parsed
        // response to bookSuccess.
        callback = new OrderCallback.SubmitHotelCallback(this, new ISuccessCallback<HotelOrderResponse>() {

            @Override
            public void onSuccess(HotelOrderResponse hotelOrderResponse) {
                bookSuccess(hotelOrderResponse);
            }
        }) {
            @Override
            public void getRequestBody(JSONObject json) {
                HotelOrderActivity.this.getRequestBody(json);
            }
        };
    }

    private void bookSuccess(HotelOrderResponse hotelOrderResponse) {
        HotelOrderResponse.DataBean data = hotelOrderResponse.getData();
        // This local id is the new order's id from the response, not the product id field sent in
        // the request.
        final int id = data.getId();
        final String sn = data.getSn();
        final String explain = data.getExplain();

        final PayMethodDialog dialog = new PayMethodDialog(activity);
        // The amount is the room price times the current room count, formatted by
        // DoubleFormatTool's two-place format; the night count is not part of this figure.
        dialog.showWindow(rlRoot, DoubleFormatTool.valueFormatWithTwo().format(price * ncv.getNumber()));
        dialog.setNext(new PayMethodDialog.iNext() {
            @Override
            public void onNext(View view) {
                // Closes the chooser, then runs the pay operation for this order's id and serial
                // number; success opens the payment-success screen tagged with the hotel order
                // type code, and failure opens the order list instead.
                dialog.dismiss();
                OrderOpGuide.getInstance(activity).op(Ops.PAY, id + "", 0.01, sn, explain, new IResultOfOp() {
                    @Override
                    public void onSuccess() {
                        PaySuccessActivity.show(activity, id + "", OrderType.hotel.getCode());
                    }

                    @Override
                    public void onFail(String msg) {
                        OrdersActivity.show(activity);
                    }
                });
            }

            @Override
            public void Select(View view) {
                // The way picker is a separate dialog; its choice only changes the label in the
                // pay-method view passed to Select, and position 1 shares its label with every
                // position other than 2 and 3.
                PaySelectWayDialog dialog = new PaySelectWayDialog(activity);
                dialog.showWindow(rlRoot);

                final TextView tv_pay_method = (TextView) view.findViewById(R.id.tv_pay_method);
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

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences sp = getSharedPreferences("date", MODE_PRIVATE);
        String dateIn = sp.getString("dateIn", null);
        String dateOut = sp.getString("dateOut", null);

        // TextUtils.isEmpty treats null as empty, so a missing date leads to the prompt and days
        // keeps its earlier value.
        if (!TextUtils.isEmpty(dateIn) && !TextUtils.isEmpty(dateOut)) {
            // Example: price 199.0, 2 rooms and getDay returning 3 give the total below as
            // ￥1194.0; the text is plain double concatenation, so no rounding is applied.
            days = DateUtil.getDay(dateIn, dateOut);
            tv_date.setText("入住：" + dateIn + "  离店：" + dateOut + "  共" + days + "晚");
        } else {
            tv_date.setText("请选择入住时间和离店时间");
        }

        // This total includes the room count, as onNumberChange does.
        tv_amount.setText("￥" + price * ncv.getNumber() * days);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: both saved dates,
     * the guest names, a non-empty phone, then the phone format; callback.post runs only when all
     * of them pass.
     */
    @OnClick(R.id.tv_submit)
    public void submitOrder(View view) {
        SharedPreferences sp = getSharedPreferences("date", MODE_PRIVATE);
        String dateIn = sp.getString("dateIn", null);
        String dateOut = sp.getString("dateOut", null);

        if (TextUtils.isEmpty(dateIn) || TextUtils.isEmpty(dateOut)) {
            ToastUtils.showToast(this, "请选择入住时间和离店时间");
        } else {
            String peoples = getPeoples();
            if (peoples == null) {
                ToastUtils.showToast(this, "请填写联系人");
            } else {
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, "请填写手机号");
                } else {
                    if (!StringUtil.isPhoneNumber(phone)) {
                        ToastUtils.showToast(this, "手机号错误");
                    } else {
                        callback.post();
                    }
                }
            }
        }
    }

    /**
     * Fills the request JSON from current state. The top level gets the member id from the "uid"
     * preference (0 if unset), the phone, a fixed platform value and shopId. One stay item gets
     * the saved dates, the product id, the room count, the nights and the comma-joined guest
     * names.
     */
    public void getRequestBody(JSONObject json) {
        try {
            String phone = et_phone.getText().toString().trim();
            String peoples = getPeoples();
            int number = ncv.getNumber();

            Log.d("wisely", "----------------------getRequestBody: peoples:" + peoples);
            SharedPreferences sp = getSharedPreferences("date", MODE_PRIVATE);
            String dateIn = sp.getString("dateIn", null);
            String dateOut = sp.getString("dateOut", null);

            int mid = (int) SharedPreferencesUtils.getParam(activity, "uid", 0);
            json.put("mId", mid);
            json.put("phone", phone);
            json.put("platform", "2");
            json.put("shopId", shopId);
            JSONObject item = new JSONObject();
            item.put("startDate", dateIn);
            item.put("endDate", dateOut);
            item.put("productId", id);
            item.put("quantity", number);
            item.put("days", days);
            item.put("customer", peoples);

            // The item is stored as its JSON text, not as a nested object, so the items value is a
            // string.
            json.put("items", item.toString());

            Log.d("wisely", "----------------------getRequestBody: " + json.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins guest names with commas: et_0 comes first, then the et_name field of each LinearLayout
     * child of ll_peoples, in order. It returns null if et_0 is empty, and also if any such row is
     * empty, which also shows a toast. Example: et_0 "A" with rows "B" and "C" gives "A,B,C".
     */
    private String getPeoples() {
        sb = new StringBuilder();
        EditText et_0 = (EditText) ll_peoples.findViewById(R.id.et_0);
        String s0 = et_0.getText().toString().trim();

        if (TextUtils.isEmpty(s0)) {
            return null;
        }
        sb.append(s0);

        int childCount = ll_peoples.getChildCount();
        if (childCount > 1) {
            sb.append(",");
            for (int i = 0; i < ll_peoples.getChildCount(); i++) {
                View child = ll_peoples.getChildAt(i);
                if (child instanceof LinearLayout) {
                    EditText et_name = (EditText) child.findViewById(R.id.et_name);
                    String s = et_name.getText().toString().trim();
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.showToast(this, "请填写联系人");
                        sb = null;
                        return null;
                    } else {
                        // The last child's name gets no trailing comma, and every earlier name is
                        // followed by one.
                        if (i == ll_peoples.getChildCount() - 1) {
                            sb.append(s);
                        } else {
                            sb.append(s).append(",");
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    private void addChild() {
        // Inflated with ll_peoples as parent but not attached, so the row takes its layout params
        // from ll_peoples before addView appends it at the end.
        View view = LayoutInflater.from(this).inflate(R.layout.item_edit_live_in_people, ll_peoples, false);
        ll_peoples.addView(view);
    }

    private void removeChild() {
        int childCount = ll_peoples.getChildCount();
        // Removes the last row, which is the one addChild appended most recently.
        ll_peoples.removeViewAt(childCount - 1);
    }

    @Override
    public void onNumberChange(View view, int number, boolean increase) {
        Log.d("wisely", "----------------------onNumberChange: " + number);
        // Only a positive count touches the rows: increase adds a row and otherwise the last row
        // is removed. The total is then recomputed with the current days, e.g. price 150.0, 3
        // rooms and 2 nights give ￥900.0.
        if (number > 0) {
            if (increase) {
                addChild();
            } else {
                removeChild();
            }
            tv_amount.setText("￥" + price * number * days);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever Intent the finished screen returned, null included, is published on the
        // VALUE_PAY_YinLian channel without checking the request or result code, so every observer
        // of that key receives it.
        LiveEventBus.get().with("VALUE_PAY_YinLian", Intent.class).setValue(data);
    }
}
