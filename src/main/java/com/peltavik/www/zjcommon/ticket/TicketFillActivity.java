/*
 * Ticket order screen: it loads a ticket's stock dates, lets the user choose a quantity and a play
 * date, checks the contact fields, submits the order and then leads into payment. `onCreate` reads
 * the intent extras in `initView`, builds the submit callback and requests the ticket detail,
 * whose reply goes through `updateView` to set the name, starting price, purchase limit and
 * default date. The fields `num`, `price`, `dateIn`, `productName` and `productId` are shared by
 * the price label, the JSON body built when the submit callback posts, and the pay dialog. A date
 * chosen on the date screen comes back as a broadcast that `onStart` registers.
 */
package com.peltavik.www.zjcommon.ticket;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.TicketDetailResponseBean;
import com.peltavik.www.zjcommon.bean.TicketOrderBean;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.OrderCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.mine.LoginActivity;
import com.peltavik.www.zjcommon.order.OrderOpGuide;
import com.peltavik.www.zjcommon.order.OrderType;
import com.peltavik.www.zjcommon.order.OrdersActivity;
import com.peltavik.www.zjcommon.order.op.IResultOfOp;
import com.peltavik.www.zjcommon.order.op.Ops;
import com.peltavik.www.zjcommon.pay.PayMethodDialog;
import com.peltavik.www.zjcommon.pay.PaySelectWayDialog;
import com.peltavik.www.zjcommon.pay.PaySuccessActivity;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.SnackbarUtil;
import com.peltavik.www.zjcommon.utils.StringUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.widget.KeyboardLayout;
import com.peltavik.www.zjcommon.widget.NumberControllerView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TicketFillActivity extends BaseActivity implements NumberControllerView.OnNumberChangeListener, KeyboardLayout.onKeyboaddsChangeListener {

    @InjectView(R.id.iv_left)
    ImageView ivLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_ticket_name)
    TextView tvTicketName;
    @InjectView(R.id.tv_show_time)
    TextView tvShowTime;
    @InjectView(R.id.ncv)
    NumberControllerView ncv;
    @InjectView(R.id.et_phone)
    EditText etPhone;
    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.et_id_card)
    EditText etIdCard;
    @InjectView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @InjectView(R.id.tv_submit)
    TextView tvSubmit;
    @InjectView(R.id.rl_root)
    KeyboardLayout rlRoot;
    @InjectView(R.id.tv_max_num)
    TextView tv_max_num;
    private Activity mActivity;
    private SharedPreferences sp;
    /**
     * Starts at 1, which matches the minimum set on `ncv`, and changes only through
     * `onNumberChange`.
     */
    private int num = 1;
    private double price;
    private BroadcastReceiver broadcastReceiver;
    private String dateIn;
    /**
     * This stays null until the stock request answers. `mClick` and the date receiver both check
     * it before using it.
     */
    private ArrayList<TicketDetailResponseBean.DataBean.StockDatesBean> stockDatesBeanArrayList;
    String shopId;
    @InjectView(R.id.sv_scroll)
    ScrollView svScroll;
    /**
     * Set by `bookSuccess` from the server's reply and read later by `getPayParams`.
     */
    private int orderId;
    private String productName;
    private int productId;
    private int ticketId;
    OrderCallback.SubmitTicketCallback callback;
    @InjectView(R.id.allRoot)
    CoordinatorLayout allRoot;

    /**
     * The extra keys must match the ones `initView` reads; a missing `ticketId` arrives there as
     * -1.
     */
    public static void show(Context context, String shopId, int ticketId) {
        Intent intent = new Intent(context, TicketFillActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("ticketId", ticketId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_ticket_fill);
        ButterKnife.inject(this);
        mActivity = this;
        initView();
        // The overridden `getRequestBody` fills the JSON from whatever the form holds at the
        // moment `post()` runs, not when the callback is built.
        callback = new OrderCallback.SubmitTicketCallback(this, new ISuccessCallback<TicketOrderBean>() {
            @Override
            public void onSuccess(TicketOrderBean bean) {
                bookSuccess(bean);
            }
        }) {
            @Override
            public void getRequestBody(JSONObject json) {
                TicketFillActivity.this.getRequestBody(json);
            }
        };
        // This must come after `initView`, because `ticketId` is read from the intent there.
        new GoodsCallback.TicketStockCallback(this, String.valueOf(ticketId), new ISuccessCallback<TicketDetailResponseBean>() {
            @Override
            public void onSuccess(TicketDetailResponseBean ticketDetailResponseBean) {
                TicketDetailResponseBean.DataBean dataBean = ticketDetailResponseBean.getData();
                stockDatesBeanArrayList = (ArrayList<TicketDetailResponseBean.DataBean.StockDatesBean>) dataBean.getStockDates();
                updateView(dataBean);
            }
        }).post();
    }

    private void initView() {
        tvTitle.setText("订单填写");
        shopId = getIntent().getStringExtra("shopId");
        // On -1 only a snackbar is shown, and the stock request still goes out with "-1".
        ticketId = getIntent().getIntExtra("ticketId", -1);
        if (ticketId == -1) {
            SnackbarUtil.show(rlRoot, "门票信息获取失败");
        }
        rlRoot.setmListener(this);
        // Each date received replaces dateIn, which is sent as the item's playDate, and, once the
        // stock dates are loaded, takes the price of the stock date equal to it.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dateIn = intent.getStringExtra("dateIn");
                tvShowTime.setText(dateIn);
                if (stockDatesBeanArrayList != null) {
                    // The loop checks every stock date and reprices on each one whose date equals
                    // `dateIn`.
                    for (TicketDetailResponseBean.DataBean.StockDatesBean stockDate : stockDatesBeanArrayList) {
                        if (TextUtils.equals(stockDate.getDate(), dateIn)) {
                            price = stockDate.getPrice();
                            updatePrice();
                        }
                    }
                }
            }
        };
    }

    private void updateView(TicketDetailResponseBean.DataBean dataBean) {
        productName = dataBean.getName();
        productId = dataBean.getId();
        // The price starts from the first stock date; a date picked later takes its own stock
        // date's price. If that list is empty or null, the exception is swallowed and price keeps
        // its old value, which is 0 on first load, so the total shows 0.00.
        try {
            price = dataBean.getStockDates().get(0).getPrice();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvTicketName.setText(productName);
        // If the value does not parse as an integer, `mostBuy` stays 0 and becomes the quantity
        // limit.
        int mostBuy = 0;
        try {
            mostBuy = Integer.valueOf(dataBean.getMostBuy());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        LogUtil.d("devuser----------mostBuy:" + mostBuy);
        tv_max_num.setText("最多购买" + mostBuy + "张");
        ncv.setMax(mostBuy);
        ncv.setMin(1);
        // `num` is not reset here, so a reload shows the quantity already chosen.
        ncv.setText(num);
        ncv.setOnNumberChangeListener(this);
        updatePrice();
        // The default date is shown and sent until a broadcast from the date screen replaces it.
        dateIn = dataBean.getDefaultStockDate();
        tvShowTime.setText(dateIn);
    }

    @OnClick({R.id.iv_left, R.id.rl_select_time, R.id.tv_submit})
    public void mClick(View view) {
        switch (view.getId()) {
            //点击左边返回键
            case R.id.iv_left:
                finish();
                break;
            //选择游玩时间
            case R.id.rl_select_time:
                // The stock list goes to the date screen only when it has loaded and holds at
                // least one date.
                if (stockDatesBeanArrayList != null && stockDatesBeanArrayList.size() != 0) {
                    SelectDateForTicketActivity.Open(this, stockDatesBeanArrayList, "");
                } else {
                    SelectDateForTicketActivity.Open(this);
                }
                break;
            //提交订单
            case R.id.tv_submit:
                // The login flag is read from preferences with a default of false, so a missing
                // flag opens the login screen instead of booking.
                boolean login = (boolean) SharedPreferencesUtils.getParam(mActivity, "LoginStatus", false);
                if (!login) {
                    LoginActivity.openMe(mActivity);
                } else {
                    Book();
                }
                break;
        }
    }

    /**
     * The checks run in order, and only the first failure shows a message: any empty field, then
     * the phone format, then the ID card format. Only when all pass does `callback.post()` send
     * the order, which builds its body through `getRequestBody`.
     */
    private void Book() {
        String phone = etPhone.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
            SnackbarUtil.show(tvSubmit, "选项不能为空");
        } else if (!StringUtil.isPhoneNumber(phone)) {
            SnackbarUtil.show(tvSubmit, "手机号格式不对");
        } else if (!StringUtil.isCard(idCard)) {
            SnackbarUtil.show(tvSubmit, "身份证格式不对");
        } else {
            callback.post();
        }
    }

    /**
     * `orderId` is stored for `getPayParams`. The dialog shows the local `num * price`, while the
     * server's `amount`, `sn` and `explain` are passed on to payment.
     */
    public void bookSuccess(TicketOrderBean bean) {
        TicketOrderBean.DataBean data = bean.getData();
        orderId = data.getId();
        double amount = data.getAmount();
        final String explain = data.getExplain();
        final String sn = data.getSn();
        PayMethodDialog dialog = new PayMethodDialog(mActivity);
        dialog.showWindow(rlRoot, DoubleFormatTool.valueFormatWithTwo().format(num * price));
        dialog.setNext(new PayMethodDialog.iNext() {
            @Override
            public void onNext(View view) {
                dialog.dismiss();
                getPayParams(amount, sn, explain);
            }

            @Override
            public void Select(View v) {
                PaySelectWayDialog dialog = new PaySelectWayDialog(mActivity);
                dialog.showWindow(rlRoot);
                final TextView tv_pay_method = (TextView) v.findViewById(R.id.tv_pay_method);
                dialog.setSelect(new PaySelectWayDialog.isSelect() {
                    @Override
                    public void select(int index) {
                        // Only the label text changes here: index 1 and any index other than 2 or
                        // 3 get the same label. The request body always sends `payMethod` 1.
                        if (index == 2) {
                            tv_pay_method.setText("微信");
                        } else if (index == 1) {
                            tv_pay_method.setText("支付宝");
                        } else if (index == 3) {
                            tv_pay_method.setText("云闪付");
                        } else {
                            tv_pay_method.setText("支付宝");
                        }
                    }
                });
            }
        });
    }

    /**
     * The amount is sent as a formatted string, while the single item carries the raw double
     * `price` together with `num` and `dateIn`. `uid` falls back to -1 when it is not in
     * preferences. If a put throws, the keys added before it stay in `params` and a toast is
     * shown.
     */
    public void getRequestBody(JSONObject params) {
        try {
            final int uid = (int) SharedPreferencesUtils.getParam(mActivity, "uid", -1);
            final String phone = etPhone.getText().toString().trim();
            String name = etName.getText().toString().trim();
            String idCard = etIdCard.getText().toString().trim();
            params.put("type", 2);
            params.put("payMethod", 1);
            params.put("mId", uid);
            params.put("phone", phone);
            params.put("idCard", idCard);
            params.put("playerName", name);
            params.put("shopId", shopId);
            params.put("amount", DoubleFormatTool.valueFormatWithTwo().format(num * price));
            params.put("platform", 2);
            JSONArray items = new JSONArray();
            JSONObject item = new JSONObject();
            item.put("quantity", num);
            item.put("price", price);
            item.put("productName", productName);
            item.put("productId", productId);
            item.put("playDate", dateIn);
            items.put(item);
            params.put("items", items);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.e("参数json异常");
            ToastUtils.showToast(mActivity, "json参数异常");
        }
    }

    /**
     * On success the payment success screen opens and this activity finishes. On failure the order
     * list opens and this screen stays on the back stack.
     */
    private void getPayParams(double amount, String sn, String explain) {
        OrderOpGuide.getInstance(this).op(Ops.PAY, "" + orderId, amount, sn, explain, new IResultOfOp() {
            @Override
            public void onSuccess() {
                PaySuccessActivity.show(mActivity, "" + orderId, OrderType.ticket.getCode());
                mActivity.finish();
            }

            @Override
            public void onFail(String msg) {
                OrdersActivity.show(mActivity);
            }
        });
    }

    @Override
    public void onNumberChange(View view, int number, boolean increase) {
        num = number;
        updatePrice();
    }

    /**
     * Example: with `price` 45.5 and `num` 3, the total is 136.5, which the "0.00" pattern shows
     * as "136.50".
     */
    private void updatePrice() {
        double total = price * num;
        DecimalFormat format = new DecimalFormat("0.00");
        tvTotalPrice.setText(format.format(total));
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerBroadcast();
    }

    private void registerBroadcast() {
        // The receiver only gets intents sent with exactly this action string.
        IntentFilter filter = new IntentFilter("com.zhongjinghetian.www.action.SelectDataAction");
        // `broadcastReceiver` is created in `initView` during `onCreate`, so it already exists
        // when `onStart` registers it.
        registerReceiver(broadcastReceiver, filter);
    }

    private void unregisterBro() {
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterBro();
    }

    @Override
    public void onKeyBoardStateChange(int state) {
        switch (state) {
            case -3:
                svScroll.fullScroll(ScrollView.FOCUS_DOWN);
                break;
            case -2:
                svScroll.fullScroll(ScrollView.FOCUS_UP);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its `requestCode` and even when `data` is null, is posted as an
        // Intent on this LiveEventBus channel for other listeners to pick up.
        LiveEventBus.get()
                .with("VALUE_PAY_YinLian", Intent.class)
                .setValue(data);
    }
}
