/*
 * Ticket ordering screen. It reads shopId and ticketId from the launching intent, then fetches the
 * ticket's stock calendar to fill in the name, first date, unit price and purchase limit. It keeps
 * a list of traveller rows whose length follows the number picker. Traveller names and ID numbers,
 * the chosen date and the price arrive through LiveEventBus channels and a broadcast receiver, and
 * are held in fields that getRequestBody reads later. Submitting checks login and the inputs,
 * posts the order, then opens a payment-method dialog and runs payment, ending on a success screen
 * or the orders list.
 */
package com.peltavik.www.zhcommon.ticket;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.AddViewParamsBean;
import com.peltavik.www.zhcommon.bean.GetPayParams;
import com.peltavik.www.zhcommon.bean.TicketDetailResponseBean;
import com.peltavik.www.zhcommon.bean.TicketOrderBean;
import com.peltavik.www.zhcommon.bean.TicketSendNameOrCardIdBean;
import com.peltavik.www.zhcommon.bean.UserCouponsBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.OrderCallback;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.TicketAddItemHolder;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.order.OrderOpGuide;
import com.peltavik.www.zhcommon.order.OrderType;
import com.peltavik.www.zhcommon.order.OrdersActivity;
import com.peltavik.www.zhcommon.order.op.IResultOfOp;
import com.peltavik.www.zhcommon.order.op.Ops;
import com.peltavik.www.zhcommon.pay.PayMethodDialog;
import com.peltavik.www.zhcommon.pay.PaySelectWayDialog;
import com.peltavik.www.zhcommon.pay.PaySuccessActivity;
import com.peltavik.www.zhcommon.popupwindow.GoodsOrderCouponsPopup;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.SnackbarUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.StringUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.KeyboardLayout;
import com.peltavik.www.zhcommon.widget.NumberControllerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the number picker's listener, so quantity changes drive the traveller list and the
 * price. Also implements the root layout's keyboard listener, which scrolls the form.
 */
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
    @InjectView(R.id.sv_scroll)
    CustomScrollView svScroll;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.tv_fill_order_coupons)
    TextView tvFillOrderCoupons;
    @InjectView(R.id.rl_order_coupons)
    RelativeLayout rlOrderCoupons;

    private StatusBarUtil barUtil;
    private Activity mActivity;
    /**
     * Is -1 when the intent lacks the extra. initView sets it before onCreate starts the stock
     * request that sends it.
     */
    private int ticketId;
    String shopId;

    private String productName;
    private int productId;
    /**
     * Unit price for the chosen date. It stays 0 until the stock calendar or a date message sets
     * it, so until then the total reads 0.00.
     */
    private double price;
    private String orderNo;
    private String orderId;
    /**
     * Order amount returned by the server. It is shown in the payment dialog and passed to the pay
     * operation.
     */
    private double amount;

    /**
     * Sent as playDate. It is first set from the first calendar entry and then replaced by each
     * date-selection broadcast.
     */
    private String dateIn;
    /**
     * Ticket quantity mirrored from the picker. It sets both the quantity in the order and how
     * many customer entries are sent.
     */
    private int num = 1;

    /**
     * Traveller names and ID cards, keyed by row position and filled from LiveEventBus messages
     * sent by the row holders. Entries are added or overwritten, and removed when a holder posts no
     * value for its row.
     */
    private HashMap<Integer, String> nameMaps = new HashMap<>();
    private HashMap<Integer, String> cardMaps = new HashMap<>();

    private DefaultAdapter defaultAdapter;

    /**
     * Read from the ticket data and handed to the date picker together with the calendar.
     */
    private int maxdays;

    /**
     * The extras written here are the ones initView reads, so callers must pass the ticket id for
     * the stock request to target a ticket.
     */
    public static void show(Context context, String shopId, int ticketId) {
        Intent intent = new Intent(context, TicketFillActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("ticketId", ticketId);
        context.startActivity(intent);
    }

    /**
     * Initial row data for the adapter, holding one traveller row to match the starting quantity
     * of 1.
     */
    private ArrayList<AddViewParamsBean> paramsBeans;

    /**
     * Null until the stock request succeeds. mClick checks it to decide which form of the date
     * picker to open.
     */
    private ArrayList<TicketDetailResponseBean.DataBean.StockCalendarBean> stockDatesBeanArrayList;

    /**
     * Order-submit request built once in onCreate and posted by Book. Its body comes from
     * getRequestBody and its success goes to bookSuccess.
     */
    OrderCallback.SubmitTicketCallback callback;

    /**
     * The value "1" turns on the coupon row and lookup; any other value hides the row.
     */
    private String isShowCoupons;

    private SharedPreferences sharedPreferences;
    /**
     * Member id for the coupon request; a negative value turns coupons off.
     */
    private int mid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_fill);
        // Injection must come before initView, which writes to tvTitle, rlRoot and tv fields.
        ButterKnife.inject(this);
        mActivity = this;
        initView();
        // Only defines how to build and handle the order request; nothing is sent until Book calls
        // post.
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
        // ticketId is already set by initView at this point. On success the calendar is kept for
        // the date picker, and updateView fills in the form.
        new GoodsCallback.TicketStockCallback(this, String.valueOf(ticketId), new ISuccessCallback<TicketDetailResponseBean>() {
            @Override
            public void onSuccess(TicketDetailResponseBean bean) {
                TicketDetailResponseBean.DataBean data = bean.getData();

                stockDatesBeanArrayList = (ArrayList<TicketDetailResponseBean.DataBean.StockCalendarBean>) data.getStockCalendar();

                updateView(data);

            }
        }).post().showProgress();

        // Starts with one traveller row to match num = 1; onNumberChange adds and removes rows
        // after that.
        paramsBeans = new ArrayList<>();
        AddViewParamsBean addViewParamsBean1 = new AddViewParamsBean();
        addViewParamsBean1.setTravellingpeople("出行人" + 1);
        addViewParamsBean1.setNamehint("请填写出行人" + 1 + "姓名");
        addViewParamsBean1.setIdhint("请填写出行人" + 1 + "身份证号");

        paramsBeans.add(addViewParamsBean1);
        LinearLayoutManager layoutManage = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManage);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new TicketAddItemHolder(mActivity);
            }
        };
        defaultAdapter.setData(paramsBeans);
        recyclerview.setAdapter(defaultAdapter);

        // The observers are bound to this activity's lifecycle, so they stop receiving once it is
        // destroyed.
        LiveEventBus
                .get()
                .with("发送消息主体是门票的出行人名字", TicketSendNameOrCardIdBean.class)
                .observe(this, new Observer<TicketSendNameOrCardIdBean>() {
                    @Override
                    public void onChanged(@Nullable TicketSendNameOrCardIdBean ticketSendNameOrCardIdBean) {
                        // A null value means the row's name was cleared. Removing the key keeps
                        // nameMaps.size() equal to the number of filled names, which Book compares
                        // to the quantity.
                        if (ticketSendNameOrCardIdBean.getNameOrCardId() == null) {
                            nameMaps.remove(ticketSendNameOrCardIdBean.getPosition());
                        } else {
                            nameMaps.put(ticketSendNameOrCardIdBean.getPosition(), ticketSendNameOrCardIdBean.getNameOrCardId());
                        }
                    }
                });
        LiveEventBus
                .get()
                .with("发送消息主体是门票的出行人身份证号", TicketSendNameOrCardIdBean.class)
                .observe(this, new Observer<TicketSendNameOrCardIdBean>() {
                    @Override
                    public void onChanged(@Nullable TicketSendNameOrCardIdBean ticketSendNameOrCardIdBean) {
                        // The same rule applies to ID numbers: cardMaps.size() counts the filled
                        // rows for Book's check.
                        if (ticketSendNameOrCardIdBean.getNameOrCardId() == null) {
                            cardMaps.remove(ticketSendNameOrCardIdBean.getPosition());
                        } else {
                            cardMaps.put(ticketSendNameOrCardIdBean.getPosition(), ticketSendNameOrCardIdBean.getNameOrCardId());
                        }
                    }
                });

        // Handles a newly chosen date: its price replaces the unit price and its stock becomes the
        // new purchase limit.
        LiveEventBus
                .get()
                .with("发送消息主体是 购买门票日期，告知主题类当前日期的门票价格", TicketDetailResponseBean.DataBean.StockCalendarBean.StockCalendarData.class)
                .observe(this, new Observer<TicketDetailResponseBean.DataBean.StockCalendarBean.StockCalendarData>() {
                    @Override
                    public void onChanged(@Nullable TicketDetailResponseBean.DataBean.StockCalendarBean.StockCalendarData bean) {
                        price = bean.getPrice();
                        // The coupon lookup runs again because it sends the current price. It also
                        // drops any chosen coupon, so the total is recomputed without a discount.
                        getUseCoupons();
                        updatePrice();

                        int stock = bean.getStock();
                        tv_max_num.setText("最多购买" + stock + "张");
                        // For example, a stock of 5 caps the picker at 5 and the label shows the
                        // same number.
                        ncv.setMax(stock);
                    }
                });
    }

    private void initView() {
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, mActivity);
        isShowCoupons = Constants.isShowCoupons;
        mid = Constants.getMid();


        tvTitle.setText("订单填写");
        shopId = getIntent().getStringExtra("shopId");
        ticketId = getIntent().getIntExtra("ticketId", -1);
        // The screen still opens; this message is the only reaction to a missing ticket id.
        if (ticketId == -1) {
            SnackbarUtil.show(rlRoot, "门票信息获取失败");
        }
        // Subscribes this activity to keyboard state codes, which onKeyBoardStateChange handles.
        rlRoot.setmListener(this);
        // The receiver is created here but registered in onStart. Each date broadcast updates only
        // dateIn and the shown date; price and stock arrive through LiveEventBus instead.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dateIn = intent.getStringExtra("dateIn");
                tvShowTime.setText(dateIn);
            }
        };
    }

    /**
     * Defaults to the first day of the first calendar entry. A missing price, stock or date (an
     * empty calendar, e.g. sold out) is only logged, leaving price and date unchanged and the
     * maximum at 0.
     */
    private void updateView(TicketDetailResponseBean.DataBean data) {
        productName = data.getTicketName();
        productId = data.getId();
        try {
            //  价格
            price = data.getStockCalendar().get(0).getData().get(0).getPrice();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after price is set so that the coupon query sends the ticket's price.
        getUseCoupons();

        tvTicketName.setText(productName);

        //  最多购量
        maxdays = data.getMaxdays();
        int mostBuy = 0;
        try {
            mostBuy = data.getStockCalendar().get(0).getData().get(0).getStock();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d("devlog----------mostBuy:" + mostBuy);
        tv_max_num.setText("最多购买" + mostBuy + "张");

        // A minimum of 1 matches the single starting traveller row.
        ncv.setMin(1);
        ncv.setText(num);
        // Attached after the initial value is set, so later changes reach onNumberChange.
        ncv.setOnNumberChangeListener(this);
        updatePrice();

        try {
            dateIn = data.getStockCalendar().get(0).getData().get(0).getStockdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvShowTime.setText(dateIn);
        ncv.setMax(mostBuy);
    }

    /**
     * Number of coupons that report themselves available, recounted on each coupon response.
     */
    private int availblaCouponsNum;
    private int couponsId;
    /**
     * Latest coupon list; the coupon row opens the picker only when this is non-null.
     */
    private List<UserCouponsBean.DataBean> couponsData;

    /**
     * Clears any chosen coupon and discount. When coupons are on, it then posts a coupon query
     * with the current quantity, price and ticket and shows the coupon row; otherwise it hides the
     * row. The count label changes only when the response arrives.
     */
    private void getUseCoupons() {
        availblaCouponsNum = 0;
        couponsPrice = 0;
        couponsId = 0;
        // isShowCoupons must be non-null here, since equals is called on it.
        if (isShowCoupons.equals("1") && mid > -1) {
            ResourceCallback.UserCouponsCallback couponsCallback;
            couponsCallback = new ResourceCallback.UserCouponsCallback(mActivity,
                    new ISuccessCallback<UserCouponsBean>() {
                        @Override
                        public void onSuccess(UserCouponsBean bean) {
                            couponsData = bean.getData();
                            availblaCouponsNum = 0;
                            // A missing or empty list shows zero available and keeps couponsData
                            // as received.
                            if (couponsData == null || couponsData.size() <= 0) {
                                tvFillOrderCoupons.setText("0张可用");
                                return;
                            }
                            // 获取可用优惠券数量
                            for (int s = 0; s < couponsData.size(); s++) {

                                if (couponsData.get(s).isAvailable()) {
                                    availblaCouponsNum++;
                                }
                            }
                            tvFillOrderCoupons.setText(availblaCouponsNum + "张可用");

                        }

                    },
                    "ticket") {
                @Override
                public void getRequestBody(JSONObject jsonObject) {
                    try {
                        // The member id is sent as a string.
                        jsonObject.put("member", mid + "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JSONArray goodJsonArray = new JSONArray();
                    JSONObject goodJson = new JSONObject();
                    try {
                        // The quantity is read from the picker when the body is built, not when
                        // getUseCoupons was called.
                        goodJson.put("quantity", ncv.getNumber());
                        goodJson.put("price", price);
                        goodJson.put("goodsid", ticketId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    goodJsonArray.put(goodJson);
                    try {
                        jsonObject.put("goods", goodJsonArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            };
            // setBusiness(false) is applied to the result of post. The row becomes visible before
            // any response arrives.
            couponsCallback.post().setBusiness(false);
            rlOrderCoupons.setVisibility(View.VISIBLE);
        } else {
            rlOrderCoupons.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the back arrow, the date row, the submit button and the coupon row, told apart by
     * view id.
     */
    @OnClick({R.id.iv_left, R.id.tv_submit, R.id.rl_select_time, R.id.rl_order_coupons})
    public void mClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_select_time:
                // Without a loaded calendar the picker opens with no dates. Otherwise it receives
                // the calendar, an empty string and maxdays.
                if (stockDatesBeanArrayList == null || stockDatesBeanArrayList.size() == 0) {
                    SelectDateForTicketActivity.Open(this);
                } else {
                    SelectDateForTicketActivity.Open(this, stockDatesBeanArrayList, "", maxdays);
                }
                break;
            case R.id.tv_submit:
                // LoginStatus defaults to false, so a missing flag sends the user to login and
                // nothing is submitted.
                if (!(Boolean) SharedPreferencesUtils.getParam(mActivity, "LoginStatus", false)) {
                    LoginActivity.openMe(mActivity);
                    return;
                }

                Book();
                break;
            case R.id.rl_order_coupons:
                // Before the first coupon response couponsData is null, so a tap does nothing.
                if (couponsData != null) {
                    GoodsOrderCouponsPopup couponsPopup = new GoodsOrderCouponsPopup(mActivity, couponsData);
                    new XPopup.Builder(mActivity).autoOpenSoftInput(true).asCustom(couponsPopup).show();
                    couponsPopup.setitemCallack(new GoodsOrderCouponsPopup.itemCallack() {
                        @Override
                        public void itemClickCallBack(int couponId, double price) {
                            // The popup's price is the discount, which updatePrice subtracts once
                            // from the total.
                            couponsPrice = price;
                            // couponId is what getRequestBody sends as couponids; 0 there means
                            // no coupon is sent.
                            couponsId = couponId;
                            tvFillOrderCoupons.setText("优惠¥" + price + "元");
                            updatePrice();
                        }
                    });
                }

                break;
        }
    }

    /**
     * Checks the phone, then the names, then the ID numbers, stopping with a toast at the first
     * failure, and then posts the order. Counts of filled entries are compared, not positions:
     * with 2 tickets and names in any two rows, the name check passes.
     */
    private void Book() {
        String phone = etPhone.getText().toString().trim();
        if (!StringUtil.isPhoneNumber(phone)) {
            ToastUtils.showToast(mActivity, "请输入正确的电话号码");
            return;
        }
        int travellingpoeple = ncv.getNumber();
        if (travellingpoeple > nameMaps.size()) {
            ToastUtils.showToast(mActivity, "请填写出行人姓名");
            return;
        }

        if (travellingpoeple > cardMaps.size()) {
            ToastUtils.showToast(mActivity, "请填写正确的身份证号");
            return;
        }

        callback.post();
    }

    /**
     * Stores the server's order ids and amount for startPay, publishes the payment subject on the
     * forGetPayParams channel, and shows the payment-method dialog with the amount.
     */
    public void bookSuccess(TicketOrderBean bean) {
        orderId = "" + bean.getData().getOid();
        amount = bean.getData().getAmount();
        orderNo = bean.getData().getId();
        String name = bean.getData().getOrderName();
        GetPayParams params = new GetPayParams();
        params.setProduct_id(ticketId + "");
        params.setSubject(name);
        params.setBody(name);
        // Published before the dialog opens, so the payment parameters are set ahead of the pay
        // step.
        LiveEventBus
                .get()
                .with("forGetPayParams", GetPayParams.class)
                .setValue(params);

        PayMethodDialog dialog = new PayMethodDialog(mActivity);
        dialog.showWindow(rlRoot, amount + "");
        dialog.setNext(new PayMethodDialog.iNext() {
            @Override
            public void onNext(View view) {
                // Continuing closes the dialog and starts payment with the stored orderNo and
                // amount.
                dialog.dismiss();
                startPay();
            }

            @Override
            public void Select(View view) {
                //选择支付方式
                PaySelectWayDialog dialog = new PaySelectWayDialog(mActivity);
                dialog.showWindow(rlRoot);
                TextView tv_pay_method = view.findViewById(R.id.tv_pay_method);
                dialog.setSelect(new PaySelectWayDialog.isSelect() {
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
     * Fills the order body from the form and stored state. It adds the uid from preferences (-1
     * when absent), the phone, shop and goods ids, the play date, the quantity and the unit price.
     * It also adds the fixed platform "1", the coupon id only when one is chosen, and one customer
     * object per ticket.
     */
    public void getRequestBody(JSONObject json) {

        try {
            int uid = (int) SharedPreferencesUtils.getParam(mActivity, "uid", -1);

            String phone = etPhone.getText().toString().trim();
            String name = etName.getText().toString().trim();
            String idCard = etIdCard.getText().toString().trim();
            json.put("mId", uid);
            json.put("phone", phone);
            json.put("shopId", shopId);
            json.put("goodsid", productId);
            json.put("playDate", dateIn);
            json.put("quantity", num);
            if (couponsId != 0) {
                json.put("couponids", "" + couponsId);
            }
            json.put("price", price);
            json.put("platform", "1");
            JSONArray array = new JSONArray();
            // Customers are looked up by index 0 to num-1. A missing map entry gives a null value,
            // and JSONObject.put with null removes the key, so that customer is sent without the
            // field.
            for (int i = 0; i < num; i++) {
                JSONObject customerJson = new JSONObject();
                customerJson.put("idCard", cardMaps.get(i));
                customerJson.put("playerName", nameMaps.get(i));

                array.put(customerJson);
            }
            json.put("customers", array);

        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.e("参数json异常");
            ToastUtils.showToast(mActivity, "json参数异常");
        }
    }


    /**
     * Runs the PAY operation for the stored order. Success opens the success screen with the
     * ticket order type and closes this screen. Failure opens the orders list and leaves this
     * screen open.
     */
    private void startPay() {

        OrderOpGuide.getInstance(this).op(Ops.PAY, orderNo, amount, new IResultOfOp() {
            @Override
            public void onSuccess() {
                PaySuccessActivity.show(mActivity, orderNo, OrderType.ticket.getCode(), orderId);
                mActivity.finish();
            }

            @Override
            public void onFail(String msg) {
                OrdersActivity.show(mActivity);
            }
        });
    }

    /**
     * Number of traveller rows shown, starting at 1 for the first row; onNumberChange moves it up
     * and down with the picker.
     */
    private int listPosition = 1;//第一个出行人

    @Override
    public void onNumberChange(View view, int number, boolean isIncrease) {

        Log.d("devlog", "----------------------onNumberChange: " + number);
        num = number;
        if (isIncrease) {
            listPosition++;
            AddViewParamsBean addViewParamsBean2 = new AddViewParamsBean();
            addViewParamsBean2.setTravellingpeople("出行人" + (listPosition));
            addViewParamsBean2.setNamehint("请填写出行人" + (listPosition) + "姓名");
            addViewParamsBean2.setIdhint("请填写出行人" + (listPosition) + "身份证号");
            defaultAdapter.insertItem(listPosition, addViewParamsBean2);
        } else {
            listPosition--;
            defaultAdapter.deleteSelf(listPosition);
        }
        // Querying again also clears the chosen coupon, since the quantity sent with the query has
        // changed.
        getUseCoupons();
        updatePrice();
    }

    /**
     * Discount of the chosen coupon; reset to zero whenever getUseCoupons runs.
     */
    private double couponsPrice = 0;

    /**
     * Total is unit price times quantity minus the discount, shown with two decimals. For example,
     * price 45.5, num 2 and a discount of 10 give 81.00.
     */
    private void updatePrice() {
        double totalPrice = price * num - couponsPrice;
        DecimalFormat df = new DecimalFormat("0.00");
        tvTotalPrice.setText(df.format(totalPrice));
    }

    //用于接收广播
    private BroadcastReceiver broadcastReceiver;

    @Override
    protected void onStart() {
        super.onStart();
        registerBroadcast();
    }

    /**
     * Only broadcasts with this action reach the receiver, which reads the date from the dateIn
     * extra.
     */
    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter("com.zhongjinghetian.www.action.SelectDataAction");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    private void unregisterBro() {

        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Unregisters the date receiver that onStart registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterBro();
    }

    // state codes as reported by KeyboardLayout
    @Override
    public void onKeyBoardStateChange(int state) {
        // Only a shown and a hidden keyboard move the scroll view, to the bottom and to the top;
        // every other code leaves it in place.
        switch (state) {
            case KeyboardLayout.KEYBOARD_STATE_SHOW:
                svScroll.fullScroll(View.FOCUS_DOWN);
                break;
            case KeyboardLayout.KEYBOARD_STATE_HIDE:
                svScroll.fullScroll(View.FOCUS_UP);
                break;
            default:
                break;
        }
    }

}
