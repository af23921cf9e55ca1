/*
 * Runs a hotel room booking form: the caller passes check-in and check-out dates and a room id,
 * and the dates are kept in SharedPreferences, which later steps read back. A page request fills
 * in the room details, caps the room count and then loads the user's coupons. Guest names arrive
 * over LiveEventBus into a map keyed by row, and each room-count change adds or removes a guest
 * row and asks for coupons again. Submitting checks the dates, names and phone number, then posts
 * an order whose body getRequestBody builds. On success a payment dialog opens, leading to the
 * pay-success screen or the orders list.
 */
package com.peltavik.www.zhcommon.hotel;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.lxj.xpopup.XPopup;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.GetPayParams;
import com.peltavik.www.zhcommon.bean.HotelOrderNameBean;
import com.peltavik.www.zhcommon.bean.HotelOrderPageResponse;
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
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.DateUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.StringUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;
import com.peltavik.www.zhcommon.widget.NumberControllerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotelOrderActivity extends BaseActivity implements NumberControllerView.OnNumberChangeListener {

    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.tv_max_num)
    TextView tvMaxNum;
    @InjectView(R.id.tv_fill_order_coupons)
    TextView tvFillOrderCoupons;
    @InjectView(R.id.rl_order_coupons)
    RelativeLayout rlOrderCoupons;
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
    @InjectView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Adapter for the guest-name rows, one row per room, each produced by HotelAddItemHolder.
     */
    private DefaultAdapter defaultAdapter;
    private ArrayList<String> insertList;
    /**
     * Count of guest rows in the adapter; it starts at 1 so that one row exists before any
     * room-count change.
     */
    private int position = 1;
    Activity activity;
    private String isShowCoupons;//是否显示优惠券
    private int mid;
    private List<UserCouponsBean.DataBean> couponsData;//显示优惠券
    private int availblaCouponsNum;//可用优惠券
    private double couponsPrice;//优惠券的金额
    /**
     * Coupon chosen in the popup, set from the popup callback's position argument; 0 means none,
     * and getRequestBody then leaves couponids out.
     */
    private int couponsId;
    /**
     * Guest names keyed by row index, filled by the LiveEventBus observer; submitOrder compares
     * its size with the room count.
     */
    private HashMap<Integer, String> allName = new HashMap<>();
    private double amount;
    String shopName;
    String productName;
    String other;
    double price;
    int id;
    int shopId;
    StringBuilder sb;
    private StatusBarUtil barUtil;
    /**
     * Nights between the stored dates, set in onResume; until then every total computed here is 0.
     */
    int days = 0;
    private GoodsCallback.HotelOrderPageCallback hotelOrderPageCallback;
    OrderCallback.SubmitHotelCallback callback;

    /**
     * For example, show(ctx, inDate, outDate, 12) opens this screen with those three extras;
     * onCreate reads them under the same keys.
     */
    public static void show(Context context, String dateIn, String dateOut, int roomId) {
        Intent intent = new Intent(context, HotelOrderActivity.class);
        intent.putExtra("dateIn", dateIn);
        intent.putExtra("dateOut", dateOut);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_order);
        activity = this;
        ButterKnife.inject(this);
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);
        Intent intent = getIntent();
        String dateIn = intent.getStringExtra("dateIn");
        String dateOut = intent.getStringExtra("dateOut");
        // Starts as the room id, or -1 when the extra is absent; the page response later replaces
        // it with the goods id from the server.
        id = intent.getIntExtra("roomId", -1);
        SharedPreferences sp = getSharedPreferences("date", MODE_PRIVATE);
        // commit writes the dates at once; onResume, submitOrder and getRequestBody read them back
        // from this store, not from the intent.
        sp.edit().putString("dateIn", dateIn)
                .putString("dateOut", dateOut).commit();
        isShowCoupons = Constants.isShowCoupons;
        mid = Constants.getMid();
        ncv.setOnNumberChangeListener(this);
        // Order submission callback: its request body is filled by the activity's own
        // getRequestBody, and a successful reply goes to bookSuccess.
        callback = new OrderCallback.SubmitHotelCallback(this, new ISuccessCallback<HotelOrderResponse>() {
            @Override
            public void onSuccess(HotelOrderResponse bean) {
                bookSuccess(bean);
            }
        }) {
            @Override
            public void getRequestBody(JSONObject jsonObject) {
                HotelOrderActivity.this.getRequestBody(jsonObject);
            }
        };
        hotelOrderPageCallback = new GoodsCallback.HotelOrderPageCallback(this, new ISuccessCallback<HotelOrderPageResponse>() {
            @Override
            public void onSuccess(HotelOrderPageResponse bean) {
                HotelOrderPageResponse.DataBean data = bean.getData();
                //酒店id
                shopId = data.getShopinfoid();
                //商品id
                id = data.getId();
                shopName = data.getShopName();
                productName = data.getName();
                // Breakfast, area, bed, floor and occupancy, joined with two spaces each, make up
                // the service line.
                other = data.getNumbreakfast() + "  " + data.getHotelarea() + "  " + data.getBed() + "  " + data.getFloor() + "  " + data.getNumpeople();
                price = data.getPrice();
                int maxInStockNum = data.getMostbuy();
                int stock = data.getStock();
                // The bookable room count is the lower of the per-order limit and stock, e.g. a
                // limit of 5 with stock 3 gives 3.
                int maxRooms = Math.min(maxInStockNum, stock);
                setTitle(shopName);
                tv_type.setText(productName);
                tv_service.setText(other);
                tv_price.setText("￥" + price);

                // The counter is bounded to 1..maxRooms, so the room count cannot reach 0.
                ncv.setMin(1);
                ncv.setMax(maxRooms);
                tvMaxNum.setText("最多可订" + maxRooms + "间");
                int number = ncv.getNumber();
                // Total before any coupon: 2 rooms at 300 for 3 nights shows 1800.0.
                tv_amount.setText("￥" + number * price * days);
                //设置优惠券
                getUseCoupons();
            }
        }) {
            @Override
            public void getRequestBody(JSONObject requestBody) {
                try {
                    // At this point id still holds the room id from the intent, because onSuccess
                    // overwrites it only after the reply arrives.
                    requestBody.put("id", id);
                    requestBody.put("startdate", dateIn);
                    requestBody.put("enddate", dateOut);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        hotelOrderPageCallback.post();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        // Draws a 1 dp divider between guest rows.
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL_LIST, UIUtils.dip2px(activity, 1), R.color.color_eaeaea));
        insertList = new ArrayList<>();
        // With position 1 the list starts with a single label, 入住人1.
        for (int i = 0; i < position; i++) {
            insertList.add("入住人" + (i + 1));
        }
        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new HotelAddItemHolder(activity);
            }
        };
        defaultAdapter.setData(insertList);
        recyclerview.setAdapter(defaultAdapter);
        // The observer is tied to this activity's lifecycle; a null name removes that row's entry,
        // so the submit check counts only rows that hold a name.
        LiveEventBus
                .get()
                .with("发送消息主体是入住人，告诉外部的类", HotelOrderNameBean.class)
                .observe(this, new Observer<HotelOrderNameBean>() {
                    @Override
                    public void onChanged(@Nullable HotelOrderNameBean bean) {
                        //接收到消息
                        if (bean.getName() == null) {
                            allName.remove(bean.getPosition());
                        } else {
                            allName.put(bean.getPosition(), bean.getName());
                        }
                    }
                });


    }

    //订单提交成功
    private void bookSuccess(HotelOrderResponse bean) {
        // The order id is a string, used for payment and the success screen; oid is a separate int
        // passed only to the success screen.
        HotelOrderResponse.DataBean data = bean.getData();
        String orderId = data.getId();
        amount = data.getAmount();
        int id = data.getOid();

        GetPayParams params = new GetPayParams();
        params.setBody(data.getOrderName());
        params.setSubject(data.getOrderName());
        // this.id is the goods id from the page response, needed because the local id below hides
        // the field.
        params.setProduct_id(this.id + "");
        // Payment parameters are published on the forGetPayParams channel before the dialog opens.
        LiveEventBus.get()
                .with("forGetPayParams", GetPayParams.class)
                .setValue(params);
        PayMethodDialog dialog = new PayMethodDialog(activity);
        dialog.showWindow(rlRoot, amount + "");
        dialog.setNext(new PayMethodDialog.iNext() {
            @Override
            public void onNext(View v) {
                //支付
                dialog.dismiss();
                // Pays the order id for the amount from the response; success opens the
                // pay-success screen with the hotel order type code and oid, and failure opens the
                // orders list.
                OrderOpGuide.getInstance(activity).op(Ops.PAY, orderId + "", amount, new IResultOfOp() {
                    @Override
                    public void onSuccess() {
                        //支付成功,打开支付成功页面
                        PaySuccessActivity.show(activity, orderId + "", OrderType.hotel.getCode(), id + "");

                    }

                    @Override
                    public void onFail(String msg) {
                        //支付失败,订单列表
                        OrdersActivity.show(activity);
                    }
                });
            }

            @Override
            public void Select(View tv_pay_method) {
                // Opens the pay-way picker and updates the label inside the given view; payType 2
                // sets one label, while 1 and every other value set the other.
                PaySelectWayDialog dialog = new PaySelectWayDialog(activity);
                dialog.showWindow(rlRoot);
                TextView tv_pay_method1 = (TextView) tv_pay_method.findViewById(R.id.tv_pay_method);
                dialog.setSelect(new PaySelectWayDialog.isSelect() {
                    @Override
                    public void select(int payType) {
                        if (payType == 2) {
                            tv_pay_method1.setText("微信");
                        } else if (payType == 1) {
                            tv_pay_method1.setText("支付宝");
                        } else {
                            tv_pay_method1.setText("支付宝");
                        }
                    }
                });
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

        // The dates are reread from the store on each resume, so the nights and total follow
        // whatever dates it holds then.
        SharedPreferences sp = getSharedPreferences("date", MODE_PRIVATE);
        String dateIn = sp.getString("dateIn", null);
        String dateOut = sp.getString("dateOut", null);
        if (!TextUtils.isEmpty(dateIn) && !TextUtils.isEmpty(dateOut)) {
            days = DateUtil.getDay(dateIn, dateOut);
            tv_date.setText("入住：" + dateIn + "  " + "离店：" + dateOut + "  " + "共" + days + "晚");
        } else {
            tv_date.setText("请选择入住时间和离店时间");
        }
        int number = ncv.getNumber();
        // Net total, e.g. 2 rooms at 200 for 3 nights less a 50 coupon gives 1150.0.
        tv_amount.setText("￥" + (number * price * days - couponsPrice));


    }

    /**
     * 获取优惠券
     */
    private void getUseCoupons() {
        // These values and the chosen coupon id are zeroed before the request goes out. Any coupon picked earlier therefore
        // stops counting as soon as this runs, including on every quantity change.
        availblaCouponsNum = 0;
        couponsPrice = 0;
        couponsId = 0;

        // Coupons are fetched only when the shared flag is "1" and a member id above -1 exists;
        // otherwise the coupon row is hidden.
        if (isShowCoupons.equals("1") && mid > -1) {
            new ResourceCallback.UserCouponsCallback(activity, new ISuccessCallback<UserCouponsBean>() {
                @Override
                public void onSuccess(UserCouponsBean bean) {
                    couponsData = bean.getData();
                    // The count is reset again inside the reply so it tallies only the coupons in
                    // this reply.
                    availblaCouponsNum = 0;
                    if (couponsData != null && couponsData.size() > 0) {
                        for (int i = 0; i < couponsData.size(); i++) {
                            // Only entries flagged available add to the count shown on the coupon
                            // row.
                            boolean state = couponsData.get(i).isAvailable();
                            if (state) {
                                availblaCouponsNum = availblaCouponsNum + 1;
                            }
                        }
                        tvFillOrderCoupons.setText(availblaCouponsNum + "张可用");
                    } else {
                        tvFillOrderCoupons.setText("0张可用");
                    }
                }
            }, "hotel") {
                @Override
                public void getRequestBody(JSONObject requestBody) {
                    try {
                        //用户id
                        requestBody.put("member", mid + "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The goods array holds a single entry with the current room count, unit price
                    // and goods id, so the coupons returned depend on the quantity chosen.
                    final JSONArray array = new JSONArray();
                    JSONObject object = new JSONObject();
                    try {
                        //商品数量
                        object.put("quantity", ncv.getNumber());
                        object.put("price", price);
                        object.put("goodsid", id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    array.put(object);
                    try {
                        requestBody.put("goods", array);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }.post().setBusiness(false);
            // The coupon row is shown as soon as the request is sent, before its reply arrives.
            rlOrderCoupons.setVisibility(View.VISIBLE);
        } else {
            rlOrderCoupons.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_order_coupons, R.id.tv_submit})
    public void submitOrder(View view) {
        switch (view.getId()) {
            case R.id.rl_order_coupons:
                // The popup opens only after a coupon reply has stored a list; before that, a tap
                // on the row does nothing.
                if (couponsData != null) {
                    GoodsOrderCouponsPopup popup = new GoodsOrderCouponsPopup(activity, couponsData);
                    new XPopup.Builder(activity)
                            .autoOpenSoftInput(true)
                            .asCustom(popup).show();
                    popup.setitemCallack(new GoodsOrderCouponsPopup.itemCallack() {
                        @Override
                        public void itemClickCallBack(int position, double couponPrice) {

                            couponsPrice = couponPrice;
                            couponsId = position;
                            tvFillOrderCoupons.setText("优惠¥" + couponPrice + "元");
                            // Recomputes the net total with the chosen coupon, e.g. 1 room at 300
                            // for 2 nights with a 40 coupon gives 560.0.
                            tv_amount.setText("￥" + (ncv.getNumber() * price * days - couponsPrice));
                        }


                    });
                }
                break;
            case R.id.tv_submit:
                SharedPreferences sp = getSharedPreferences("date", MODE_PRIVATE);
                String dateIn = sp.getString("dateIn", null);
                String dateOut = sp.getString("dateOut", null);
                // The dates are taken from the store, so a missing or empty check-in or check-out
                // value blocks submission.
                if (TextUtils.isEmpty(dateIn) || TextUtils.isEmpty(dateOut)) {
                    ToastUtils.showToast(this, "请选择入住时间和离店时间");
                    return;
                }
                if (allName.isEmpty()) {
                    ToastUtils.showToast(this, "请填写联系人");
                    return;
                }
                // For example, 3 rooms with only 2 names stored stops here with a toast.
                if (ncv.getNumber() > allName.size()) {
                    ToastUtils.showToast(this, "联系人要全部填写哦");
                    return;
                }
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, "请填写手机号");
                    return;
                }
                // Non-empty input is still rejected unless StringUtil.isPhoneNumber accepts it.
                if (!StringUtil.isPhoneNumber(phone)) {
                    ToastUtils.showToast(this, "手机号错误");
                    return;
                }
                // Posting the callback calls getRequestBody to build the order JSON.
                callback.post();
                break;
        }
    }

    /**
     * Builds the order body from the member id, phone, shop and goods ids, room count, price,
     * stored dates, names and nights; the joined guest string from getPeoples is only logged.
     */
    public void getRequestBody(JSONObject object) {
        try {
            String phone = et_phone.getText().toString().trim();
            String peoples = getPeoples();
            int number = ncv.getNumber();
            Log.d("hotelorder", "----------------------getRequestBody: peoples:" + peoples);
            SharedPreferences sp = getSharedPreferences("date", MODE_PRIVATE);
            String dateIn = sp.getString("dateIn", null);
            String dateOut = sp.getString("dateOut", null);

            object.put("mId", mid);
            object.put("phone", phone);
            object.put("shopId", shopId);
            object.put("goodsid", id);
            // Because 0 marks no coupon, couponids is sent only after a coupon has been picked in
            // the popup.
            if (couponsId != 0) {
                object.put("couponids", couponsId);
            }
            object.put("quantity", number);
            object.put("price", price);
            object.put("startdate", dateIn);
            object.put("enddate", dateOut);
            object.put("hotelname", shopName);
            object.put("goodsname", productName);
            object.put("name", productName);
            object.put("days", days);
            object.put("platform", "1");


            final JSONArray array = new JSONArray();
            // Adds one customer for each room, reading names by index 0..number-1; where no name
            // is stored for an index, put with a null value leaves playerName out of that object.
            for (int i = 0; i < number; i++) {
                JSONObject customer = new JSONObject();
                customer.put("playerName", allName.get(i));
                array.put(customer);
            }
            object.put("customers", array);
            Log.d("hotelorder", "----------------------getRequestBody: " + object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 组拼联系人
     */
    private String getPeoples() {
        // Joins the first guest field and then each LinearLayout child's name field with commas,
        // e.g. "A" with rows "B" and "C" gives "A,B,C"; a blank first field returns null, and a
        // blank row shows a toast and returns null.
        sb = new StringBuilder();
        EditText et_0_child = this.ll_peoples.findViewById(R.id.et_0);
        String et_0 = et_0_child.getText().toString().trim();
        if (TextUtils.isEmpty(et_0)) {
            return null;
        } else {
            sb.append(et_0);
            if (ll_peoples.getChildCount() > 1) {
                sb.append(",");
                for (int i = 0; i < ll_peoples.getChildCount(); i++) {

                    View view = ll_peoples.getChildAt(i);
                    if (view instanceof LinearLayout) {
                        EditText et_name_child = view.findViewById(R.id.et_name);
                        String et_name = et_name_child.getText().toString().trim();
                        if (TextUtils.isEmpty(et_name)) {
                            ToastUtils.showToast(this, "请填写联系人");
                            sb = null;
                            return null;
                        }
                        // The last child gets no trailing comma after its name.
                        if (i == ll_peoples.getChildCount() - 1) {
                            sb.append(et_name);
                        } else {
                            sb.append(et_name)
                                    .append(",");
                        }
                    }
                }
            }

        }
        return sb.toString();
    }

    /**
     * 添加一个子view
     */
    private void addChild() {
        // Inflating with attachToRoot false and then calling addView adds the row once, with the
        // layout params of ll_peoples.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_edit_live_in_people, this.ll_peoples, false);

        ll_peoples.addView(inflate);
    }

    /**
     * 删除一个子view
     */
    private void removeChild() {
        // Removes the last child of ll_peoples, the most recently added row.
        int index = this.ll_peoples.getChildCount() - 1;
        ll_peoples.removeViewAt(index);
    }

    @Override
    public void onNumberChange(View v, int number, boolean isAdd) {
        Log.d("hotelorder", "----------------------onNumberChange: " + number);
        if (number > 0) {
            if (isAdd) {//加
                position++;
                defaultAdapter.insertItem(position, "入住人" + position);
            } else {//减
                position--;
                // findViewByPosition returns null when the row is not laid out, so then only the
                // adapter and the name map are updated.
                View removed = recyclerview.getLayoutManager().findViewByPosition(position);
                if (removed != null) {
                    ((EditText) removed.findViewById(R.id.et_edit_name)).setText("");
                }
                defaultAdapter.deleteSelf(position);
                allName.remove(position);
            }

            // Coupons are fetched again because their request carries the new room count.
            getUseCoupons();
            tv_amount.setText("￥" + (number * price * days - couponsPrice));
        }
    }
}
