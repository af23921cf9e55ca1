/*
 * Books a group tour. The activity reads the tour details packed by show, displays them, and adds
 * one traveler row per adult. It then checks the contact and traveler inputs, posts the order and
 * opens the payment dialogs. submitOrder fills nameList and cardList from the rows before calling
 * callback.post. The callback's getRequestBody override hands over to this class's getRequestBody,
 * which builds the body from those lists and the stored counts. A successful response reaches
 * bookSuccess, which opens PayMethodDialog and from there the PAY operation. onActivityResult
 * forwards any result intent on the "VALUE_PAY_YinLian" LiveEventBus channel.
 */
package com.peltavik.www.zjcommon.groupTraveling;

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
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.StringUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitGroupActivity extends BaseActivity {

    /**
     * Holds this activity so the anonymous listeners in bookSuccess can use it as their context.
     */
    Activity activity;

    String groupName, lineName, playDate, productId;

    @InjectView(R.id.et_name)
    EditText ed_name;

    @InjectView(R.id.et_phone)
    EditText et_phone;

    /**
     * Built in onCreate and posted by submitOrder. It must exist before the submit button is
     * clicked.
     */
    OrderCallback.SubmitGroupCallback callback;

    @InjectView(R.id.ll_peoples)
    LinearLayout ll_peoples;

    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_date_num)
    TextView tv_date_num;

    @InjectView(R.id.tv_total_price)
    TextView tv_total_price;

    /**
     * Both default to 0 when the extras are missing. adultNum sets how many traveler rows are
     * added and how many tourists are sent. childNum is only shown and sent as a count.
     */
    int adultNum, childNum;
    /**
     * The total as text, shown in tv_total_price and passed to PayMethodDialog. The local double
     * named amount in bookSuccess hides this field inside that method.
     */
    String amount;

    @InjectView(R.id.rl_root)
    RelativeLayout rlRoot;

    /**
     * The extra keys written here must match the ones onCreate reads. Otherwise the fields stay
     * null, or 0 for the counts.
     */
    public static void show(Context context, String groupName, String lineName, String playDate, String productId, int adultNum, int childNum, String amount) {
        Intent intent = new Intent(context, SubmitGroupActivity.class);

        intent.putExtra("groupName", groupName);
        intent.putExtra("lineName", lineName);
        intent.putExtra("playDate", playDate);
        intent.putExtra("productId", productId);
        intent.putExtra("adultNum", adultNum);
        intent.putExtra("childNum", childNum);
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_group);
        setTitle("预订信息");
        activity = this;
        ButterKnife.inject(this);

        // Only when an intent is present are the details read and the traveler rows added. Without
        // one the rows stay empty.
        if (getIntent() != null) {
            Intent i = getIntent();
            groupName = i.getStringExtra("groupName");
            lineName = i.getStringExtra("lineName");
            playDate = i.getStringExtra("playDate");
            productId = i.getStringExtra("productId");
            adultNum = i.getIntExtra("adultNum", 0);
            childNum = i.getIntExtra("childNum", 0);
            amount = i.getStringExtra("amount");
            // For example, with adultNum 2 and childNum 1 the line reads playDate followed by "出发
            // 成人×2,儿童×1".
            String days_num = playDate + "出发" + "  成人×" + adultNum + ",儿童×" + childNum;

            tv_title.setText(groupName);
            tv_name.setText(lineName);
            tv_date_num.setText(days_num);

            tv_total_price.setText(amount + "");

            // Only adults get traveler rows. Children are counted in the request but get no name
            // or ID entry.
            addPeoples(adultNum);
        }

        // The anonymous subclass routes getRequestBody to this activity. The request is built from
        // the activity's current inputs and lists, and the success data goes on to bookSuccess.
        callback = new OrderCallback.SubmitGroupCallback(this, new ISuccessCallback<SubmitGroupResponse>() {
            @Override
            public void onSuccess(SubmitGroupResponse submitGroupResponse) {
                bookSuccess(submitGroupResponse.getData());
            }
        }) {
            @Override
            public void getRequestBody(JSONObject jsonObject) {
                SubmitGroupActivity.this.getRequestBody(jsonObject);
            }

        };

    }

    /**
     * A null data object does nothing. The dialog shows the amount string from the intent, while
     * the PAY operation uses the server's id, sn, explain and double amount.
     */
    private void bookSuccess(SubmitGroupResponse.DataBean data) {

        if (data != null) {
            int id = data.getId();
            String sn = data.getSn();
            String explain = data.getExplain();
            double amount = data.getAmount();

            PayMethodDialog dialog = new PayMethodDialog(activity);
            dialog.showWindow(rlRoot, SubmitGroupActivity.this.amount);

            // onNext closes the dialog and runs Ops.PAY with the order id as a string. On success
            // it opens PaySuccessActivity for the teamTravel order type; on failure it opens the
            // order list.
            dialog.setNext(new PayMethodDialog.iNext() {
                @Override
                public void onNext(View v) {
                    dialog.dismiss();
                    OrderOpGuide.getInstance(activity).op(Ops.PAY, id + "", amount, sn, explain, new IResultOfOp() {
                        @Override
                        public void onSuccess() {
                            PaySuccessActivity.show(activity, id + "", OrderType.teamTravel.getCode());
                        }

                        @Override
                        public void onFail(String msg) {
                            OrdersActivity.show(activity);
                        }
                    });

                }

                // Opens the pay-way chooser and updates tv_pay_method, which is looked up inside
                // the view passed to Select. Codes 2 and 3 each set their own label. Code 1 and
                // any other code set the same label.
                @Override
                public void Select(View v) {
                    PaySelectWayDialog dialog = new PaySelectWayDialog(activity);
                    dialog.showWindow(rlRoot);
                    TextView tv_pay_method = (TextView) v.findViewById(R.id.tv_pay_method);
                    dialog.setSelect(new PaySelectWayDialog.isSelect() {
                        @Override
                        public void select(int select) {
                            if (select == 2) {
                                tv_pay_method.setText("微信");
                            } else if (select == 1) {
                                tv_pay_method.setText("支付宝");
                            } else if (select == 3) {
                                tv_pay_method.setText("云闪付");
                            } else {
                                tv_pay_method.setText("支付宝");
                            }
                        }
                    });

                }

            });
        }
    }

    /**
     * Inflates num traveler rows labelled from 1 and puts a divider between neighbouring rows but
     * not after the last. For num 3 the children are row, divider, row, divider, row, five views,
     * so every row sits at an even index. num 0 adds nothing.
     */
    private void addPeoples(int num) {
        for (int i = 0; i < num; i++) {
            View item = LayoutInflater.from(this).inflate(R.layout.item_traveler, ll_peoples, false);
            TextView tv_traveler = (TextView) item.findViewById(R.id.tv_traveler);
            tv_traveler.setText("出行人" + (i + 1));

            ll_peoples.addView(item);
            // Inflating with a parent and no attach flag adds the divider to ll_peoples directly,
            // so it needs no addView.
            if (i != num - 1)
                LayoutInflater.from(this).inflate(R.layout.item_divider, ll_peoples);
        }
    }

    /**
     * The checks run in order: contact name, phone present, phone format, then each traveler's
     * name, ID present and ID format. The first failure shows a toast and returns without posting.
     */
    @OnClick(R.id.tv_submit)
    public void submitOrder(View view) {
        String phone = et_phone.getText().toString().trim();
        String name = ed_name.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, "请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "请输入联系人手机号");
            return;
        }
        if (StringUtil.isPhoneNumber(phone)) {

            // drop travelers collected by an earlier submit
            nameList.clear();
            cardList.clear();
            // traveler rows alternate with dividers
            int childCount = ll_peoples.getChildCount();
            // Stepping by 2 visits only the rows. With 3 adults, childCount is 5 and i takes 0, 2
            // and 4.
            for (int i = 0; i < childCount; i = i + 2) {

                View view1 = ll_peoples.getChildAt(i);
                EditText et_traveler_name = (EditText) view1.findViewById(R.id.et_traveler_name);
                EditText et_id_card = (EditText) view1.findViewById(R.id.et_id_card);
                String travelerName = et_traveler_name.getText().toString().trim();
                String travelerIdCard = et_id_card.getText().toString().trim();

                // Each failure clears both lists, so they never keep a partial set of travelers
                // once the method returns.
                if (TextUtils.isEmpty(travelerName)) {
                    nameList.clear();
                    cardList.clear();
                    ToastUtils.showToast(this, "请输入出行人姓名");
                    return;
                }
                if (TextUtils.isEmpty(travelerIdCard)) {
                    nameList.clear();
                    cardList.clear();
                    ToastUtils.showToast(this, "请输入身份证号");
                    return;
                }
                if (!StringUtil.isCard(travelerIdCard)) {
                    nameList.clear();
                    cardList.clear();
                    ToastUtils.showToast(this, "请输入正确的身份证号");
                    return;
                }
                // Adding in row order keeps index i of both lists matched to traveler i+1, which
                // getRequestBody relies on.
                nameList.add(travelerName);
                cardList.add(travelerIdCard);
            }
            // Reached only when every row passes, so both lists then hold exactly one entry per
            // row.
            callback.post();
        } else {
            ToastUtils.showToast(this, "请输入正确的手机号");
        }

    }

    /**
     * Filled by submitOrder and read by index in getRequestBody. After a full pass their sizes
     * equal adultNum.
     */
    List<String> nameList = new ArrayList<>();
    List<String> cardList = new ArrayList<>();

    /**
     * Fills the request body. The user id comes from shared preferences with a default of 0. items
     * and tourists are stored as JSON text, not as nested objects. A JSONException is only
     * printed, which leaves the body filled up to the failing put.
     */
    public void getRequestBody(JSONObject jsonObject) {
        try {
            int uid = (int) SharedPreferencesUtils.getParam(this, "uid", 0);
            String phone = et_phone.getText().toString().trim();
            String name = ed_name.getText().toString().trim();


            jsonObject.put("mId", uid);
            jsonObject.put("phone", phone);
            jsonObject.put("platform", "2");
            jsonObject.put("playerName", name);

            JSONObject item = new JSONObject();

            item.put("adult", adultNum);
            item.put("children", childNum);
            item.put("playDate", playDate);
            item.put("productId", productId);
            // items is one object holding the counts, date and product, passed as its string form.
            jsonObject.put("items", item.toString());


            JSONArray tourists = new JSONArray();

            // The loop runs to adultNum and reads both lists by index. It depends on submitOrder
            // having collected one entry per adult first. For example, adultNum 2 gives an array
            // of two name and ID objects.
            for (int i = 0; i < adultNum; i++) {
                JSONObject travel = new JSONObject();
                travel.put("name", nameList.get(i));
                travel.put("idCard", cardList.get(i));
                tourists.put(travel);
            }

            jsonObject.put("tourists", tourists.toString());
            Log.d("wisely", "----------------------getRequestBody");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any result, whatever its request code and even a null intent, is posted to the event channel
     * for listeners elsewhere.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LiveEventBus.get().with("VALUE_PAY_YinLian", Intent.class).setValue(data);
    }
}
