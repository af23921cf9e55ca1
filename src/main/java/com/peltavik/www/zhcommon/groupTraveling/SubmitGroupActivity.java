/*
 * Collects a group tour booking and starts payment for it. The Intent built by show carries the
 * date, counts, product and price; onCreate fills the summary, asks for usable coupons and builds
 * one traveler input row per adult. submitOrder validates the contact and each row into nameList
 * and cardList, then posts the order callback, whose request body getRequestBody builds from those
 * lists and the chosen coupon. A successful order reaches bookSuccess, which publishes payment
 * parameters and opens the payment dialogs. These steps share the activity's fields, so the lists
 * must be filled before the callback posts.
 */
package com.peltavik.www.zhcommon.groupTraveling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.lxj.xpopup.XPopup;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.GetPayParams;
import com.peltavik.www.zhcommon.bean.UserCouponsBean;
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
import com.peltavik.www.zhcommon.utils.DoubleFormatTool;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StringUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitGroupActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_date_num)
    TextView tv_date_num;
    @InjectView(R.id.et_name)
    EditText ed_name;
    @InjectView(R.id.et_phone)
    EditText et_phone;
    @InjectView(R.id.ll_peoples)
    LinearLayout ll_peoples;
    @InjectView(R.id.tv_total_price)
    TextView tv_total_price;
    @InjectView(R.id.rl_root)
    RelativeLayout rlRoot;
    @InjectView(R.id.tv_fill_order_coupons)
    TextView tvFillOrderCoupons;
    @InjectView(R.id.rl_order_coupons)
    RelativeLayout rlOrderCoupons;


    /**
     * Counts come from the Intent. adultNum also sets how many traveler rows addPeoples builds and
     * how many customers getRequestBody reads.
     */
    int adultNum, childNum;
    /**
     * amount is the displayed total as text; it is also parsed as a number when a coupon is
     * applied.
     */
    String playDate, groupName, lineName, amount;
    String productId;
    Activity activity;
    OrderCallback.SubmitGroupCallback callback;
    private double price;
    private String shopinfoId;
    private String specificationid;
    private double couponsPrice;
    private int mid;
    /**
     * Reset to 0 on each getUseCoupons call, then increased once per available coupon in the
     * response.
     */
    private int availblaCouponsNum;
    private List<UserCouponsBean.DataBean> couponsData;
    /**
     * 0 means no coupon was picked, and getRequestBody then leaves couponids out of the order.
     */
    private int couponsId;

    /**
     * Packs the booking arguments as extras under the keys onCreate reads. shopinfoId travels as
     * an int and is turned into a string on arrival.
     */
    public static void show(Context context, String groupName, String lineName, String playDate, String productId,
                            int adult, int children, String amount, int shopinfoId, double price, String
                                    specificationid) {
        Intent intent = new Intent(context, SubmitGroupActivity.class);
        intent.putExtra("groupName", groupName);
        intent.putExtra("lineName", lineName);
        intent.putExtra("playDate", playDate);
        intent.putExtra("productId", productId);
        intent.putExtra("adultNum", adult);
        intent.putExtra("childNum", children);
        intent.putExtra("amount", amount);
        intent.putExtra("shopinfoid", shopinfoId);
        intent.putExtra("price", price);
        intent.putExtra("specificationid", specificationid);

        context.startActivity(intent);
    }

    /**
     * Parallel lists with one entry per traveler row, in row order. submitOrder fills them and
     * getRequestBody reads them by index.
     */
    List<String> nameList = new ArrayList<>();
    List<String> cardList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_group);

        setTitle("预订信息");

        // Assigned before getUseCoupons, which hands activity to its request callback.
        activity = this;

        ButterKnife.inject(this);

        if (getIntent() != null) {
            Intent intent = getIntent();
            groupName = intent.getStringExtra("groupName");
            lineName = intent.getStringExtra("lineName");
            playDate = intent.getStringExtra("playDate");
            productId = intent.getStringExtra("productId");
            adultNum = intent.getIntExtra("adultNum", 0);
            childNum = intent.getIntExtra("childNum", 0);
            amount = intent.getStringExtra("amount");
            // A missing extra yields "0".
            shopinfoId = intent.getIntExtra("shopinfoid", 0) + "";

            price = intent.getDoubleExtra("price", 0.0);
            specificationid = intent.getStringExtra("specificationid");

            // Sends the coupon request; its success handler updates the coupon label whenever it
            // runs.
            getUseCoupons();
            // Summary line: the date, followed by the adult and child counts, e.g. ×2 and ×1.
            String dateNum = playDate + "出发  成人×" + adultNum + ",儿童×" + childNum;
            tv_title.setText(lineName);
            tv_name.setText(groupName);
            tv_date_num.setText(dateNum);
            tv_total_price.setText("" + amount);
            // Only adults get input rows; children are counted but have no name or ID entries.
            addPeoples(adultNum);
        }

        // The callback takes its request body from this activity's getRequestBody and forwards a
        // success response to bookSuccess.
        callback = new OrderCallback.SubmitGroupCallback(this, new ISuccessCallback<SubmitGroupResponse>() {
            @Override
            public void onSuccess(SubmitGroupResponse data) {
                bookSuccess(data.getData());
            }
        }) {

            @Override
            public void getRequestBody(JSONObject jsonObject) {
                SubmitGroupActivity.this.getRequestBody(jsonObject);
            }

        };

    }

    /**
     * 预约成功
     */
    private void bookSuccess(SubmitGroupResponse.DataBean dataBean) {

        // A response without data opens no payment dialog.
        if (dataBean == null) return;

        String id = dataBean.getId();
        double amount = dataBean.getAmount();
        int partnerId = dataBean.getOid(); // 支付成功后用到

        GetPayParams getPayParams = new GetPayParams();
        getPayParams.setProduct_id("" + productId);
        getPayParams.setSubject(dataBean.getOrderName());
        getPayParams.setBody(dataBean.getOrderName());

        // Payment parameters are published on the forGetPayParams channel before the dialog opens.
        LiveEventBus.get().with("forGetPayParams", GetPayParams.class).setValue(getPayParams);

        PayMethodDialog dialog = new PayMethodDialog(activity);
        dialog.showWindow(rlRoot, "" + amount);
        dialog.setNext(new PayMethodDialog.iNext() {
            @Override
            public void onNext(View view) {
                dialog.dismiss();
                // Pays with the order id and amount from the response. Success opens the success
                // screen with the team-travel type code and partnerId; failure opens the order
                // list.
                OrderOpGuide.getInstance(activity).op(Ops.PAY, "" + id, amount, new IResultOfOp() {
                    @Override
                    public void onSuccess() {
                        PaySuccessActivity.show(activity, "" + id, OrderType.teamTravel.getCode(), partnerId + "");
                    }

                    @Override
                    public void onFail(String msg) {
                        OrdersActivity.show(activity);
                    }

                });
            }

            @Override
            public void Select(View view) {
                PaySelectWayDialog selectWayDialog = new PaySelectWayDialog(activity);
                selectWayDialog.showWindow(rlRoot);
                // The label is looked up in the view passed to Select, so the chosen method is
                // shown in the payment dialog.
                TextView tv_pay_method = view.findViewById(R.id.tv_pay_method);
                selectWayDialog.setSelect(new PaySelectWayDialog.isSelect() {
                    @Override
                    public void select(int select) {
                        // 2 sets one label; 1 and every other value set the other label.
                        if (select == 2) {
                            tv_pay_method.setText("微信");
                        } else if (select == 1) {
                            tv_pay_method.setText("支付宝");
                        } else {
                            tv_pay_method.setText("支付宝");
                        }
                    }
                });
            }
        });
    }

    private void addPeoples(int adult) {
        // Adds a divider between rows but not after the last, so the children alternate row and
        // divider. For example, three adults give five children with rows at 0, 2 and 4, which
        // submitOrder's step of 2 relies on.
        for (int i = 0; i < adult; i++) {
            // Inflating with attachToRoot false returns the row itself, so its label can be set
            // before it is added. The divider inflate below attaches directly to the container.
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_traveler, ll_peoples, false);
            TextView tv_traveler = itemView.findViewById(R.id.tv_traveler);
            tv_traveler.setText("出行人" + (i + 1));
            ll_peoples.addView(itemView);
            if (i != adult - 1) {
                LayoutInflater.from(this).inflate(R.layout.item_divider, ll_peoples);
            }
        }
    }

    //获取用户优惠券
    private void getUseCoupons() {
        String isOpen = Constants.isShowCoupons;
        mid = Constants.getMid();
        // Count and discount are reset before the request, so a repeated call does not add to old
        // totals.
        availblaCouponsNum = 0;
        couponsPrice = 0;
        // Coupons are requested only when the flag is "1" and mid is above -1; otherwise the
        // coupon row is hidden.
        if (isOpen.equals("1") && mid > -1) {
            new ResourceCallback.UserCouponsCallback(activity, new ISuccessCallback<UserCouponsBean>() {
                @Override
                public void onSuccess(UserCouponsBean data) {
                    couponsData = data.getData();
                    if (couponsData != null && couponsData.size() > 0) {
                        for (int i = 0; i < couponsData.size(); i++) {
                            if (couponsData.get(i).isAvailable()) {
                                availblaCouponsNum += 1;
                            }
                        }
                        tvFillOrderCoupons.setText(availblaCouponsNum + "张可用");
                    } else {
                        tvFillOrderCoupons.setText("0张可用");
                    }
                }
            }, "group") {
                @Override
                public void getRequestBody(JSONObject jsonObject) {

                    try {
                        jsonObject.put("member", mid + "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The goods array holds one entry for this product, with the adult count as
                    // quantity and the display amount as price.
                    JSONArray jsonArray = new JSONArray();
                    JSONObject object = new JSONObject();
                    try {
                        object.put("quantity", adultNum);
                        object.put("price", amount);
                        object.put("goodsid", productId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(object);
                    try {
                        jsonObject.put("goods", jsonArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }.post().setBusiness(false);
            // The row is shown as soon as the request is sent. Tapping it before coupon data
            // arrives does nothing, because couponsData is still null.
            rlOrderCoupons.setVisibility(View.VISIBLE);
        } else {
            rlOrderCoupons.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_submit, R.id.rl_order_coupons})
    public void submitOrder(View v) {
        // Shared handler for the submit button and the coupon row.
        switch (v.getId()) {
            case R.id.tv_submit: // 提交订单
                // Checks run in order: contact name, then empty phone, then phone format. The
                // first failure shows a toast and stops.
                String phoneNum = et_phone.getText().toString().trim();

                String contactName = ed_name.getText().toString().trim();
                if (TextUtils.isEmpty(contactName)) {
                    ToastUtils.showToast(this, "请输入联系人");
                    return;
                }


                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.showToast(this, "请输入联系人手机号");
                    return;
                }

                if (!StringUtil.isPhoneNumber(phoneNum)) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                    return;
                }

                int childCount = ll_peoples.getChildCount();

                // 清除上次提交收集的出行人信息
                nameList.clear();
                cardList.clear();

                // Steps by 2 so that only traveler rows are read and the dividers between them are
                // skipped.
                for (int i = 0; i < childCount; i = i + 2) {
                    View itemView = ll_peoples.getChildAt(i);
                    EditText et_traveler_name = itemView.findViewById(R.id.et_traveler_name);
                    EditText et_id_card = itemView.findViewById(R.id.et_id_card);
                    String traveler = et_traveler_name.getText().toString().trim();
                    String idCard = et_id_card.getText().toString().trim();

                    // Any invalid row clears both lists and stops, so a partly filled list never
                    // reaches the request.
                    if (TextUtils.isEmpty(traveler)) {
                        nameList.clear();
                        cardList.clear();
                        ToastUtils.showToast(this, "请输入出行人姓名");
                        return;
                    }

                    if (TextUtils.isEmpty(idCard)) {
                        nameList.clear();
                        cardList.clear();
                        ToastUtils.showToast(this, "请输入身份证号");
                        return;
                    }

                    if (!StringUtil.isCard(idCard)) {
                        nameList.clear();
                        cardList.clear();
                        ToastUtils.showToast(this, "请输入正确的身份证号");
                        return;
                    }

                    nameList.add(traveler);
                    cardList.add(idCard);

                }

                // Posted only after every row has passed, so each list holds exactly one entry per
                // row for getRequestBody.
                callback.post();
                break;
            case R.id.rl_order_coupons://订单优惠券
                // Until the coupon response arrives couponsData is null, and the tap is ignored.
                if (couponsData != null) {
                    GoodsOrderCouponsPopup goodsOrderCouponsPopup = new GoodsOrderCouponsPopup(activity, couponsData);
                    new XPopup.Builder(activity).autoOpenSoftInput(true).asCustom(goodsOrderCouponsPopup).show();
                    goodsOrderCouponsPopup.setitemCallack(new GoodsOrderCouponsPopup.itemCallack() {
                        @Override
                        public void itemClickCallBack(int couponsId, double couponsprice) {
                            couponsPrice = couponsprice;
                            SubmitGroupActivity.this.couponsId = couponsId;
                            tvFillOrderCoupons.setText("优惠¥" + String.valueOf(couponsprice) + "元");
                            // The total shown is amount minus the coupon: amount "300" with a 20
                            // coupon shows 280 after formatting. Picking another coupon recomputes
                            // from amount, not from the previous total.
                            tv_total_price.setText(DoubleFormatTool.valueFormat(Double.valueOf(amount) - couponsprice) + "");
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    /**
     * Fills the order request from the Intent values, the contact fields, the chosen coupon and
     * the traveler lists. The callback's override delegates here.
     */
    public void getRequestBody(JSONObject jsonObject) {


        try {
            // The member id comes from the stored uid with a default of 0, not from
            // Constants.getMid, which the coupon request uses.
            int Mid = (Integer) SharedPreferencesUtils.getParam(this, "uid", 0);
            String phoneNum = et_phone.getText().toString().trim();
            String contactName = ed_name.getText().toString().trim();


            jsonObject.put("mId", Mid);
            jsonObject.put("goodsid", productId);
            jsonObject.put("shopId", shopinfoId);//门市id
            if (couponsId != 0)
                jsonObject.put("couponids", couponsId);
            jsonObject.put("specificationid", specificationid);//规格
            jsonObject.put("platform", 1);//用户来源
            jsonObject.put("playDate", playDate);//参团日期
            jsonObject.put("adult", adultNum);// 成人
            jsonObject.put("children", childNum);// 儿童
            jsonObject.put("price", price);// 价格
            jsonObject.put("phone", phoneNum);//预定人电话
            jsonObject.put("linkman", contactName);  //联系人

            // Writing platform again replaces the integer 1 put above, so the body carries the
            // string "1".
            jsonObject.put("platform", "1"); // 预定来源

            JSONArray jsonArray = new JSONArray();

            // Reads nameList and cardList by index up to adultNum, so submitOrder must have filled
            // them first.
            for (int i = 0; i < adultNum; i++) {
                JSONObject object = new JSONObject();
                object.put("playerName", nameList.get(i));
                object.put("idCard", cardList.get(i));
                jsonArray.put(object);
            }

            jsonObject.put("customers", jsonArray);

            Log.d("groupOrder", "----------------------getRequestBody: customers=" + jsonArray.length());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
