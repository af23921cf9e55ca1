/*
 * Shows a refund order's detail. presenter posts a RefundPresenter request carrying the order
 * number, and the reply reaches setData. setData fills the summary rows, the status texts, the
 * bottom action bar and one row per refunded good. Fields orderId, orderno, amount and type are
 * written in setData and read back through getOrderId and getGoodsName, so they hold values only
 * after a reply has been shown.
 */
package com.peltavik.www.zhcommon.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.RefundResponse;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.utils.Presenter;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.MappableView;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailForRefundGoodsActivity extends BaseOrderDetailActivity {


    @InjectView(R.id.mv_apply_date)
    MappableView mvApplyDate;
    @InjectView(R.id.mv_amount)
    MappableView mvAmount;
    @InjectView(R.id.mv_refund_code)
    MappableView mvRefundCode;
    @InjectView(R.id.mv_type)
    MappableView mv_type;
    @InjectView(R.id.mv_address)
    MappableView mvAddress;
    @InjectView(R.id.ll_goods)
    LinearLayout ll_goods;

    /**
     * Starts the screen with the order id under extra key oId and the refundDetail flag set to
     * true.
     */
    public static void show(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailForRefundGoodsActivity.class);
        intent.putExtra("oId", orderId);
        intent.putExtra("refundDetail", true);
        context.startActivity(intent);
    }

    @Override
    protected void initView(View view) {
        ButterKnife.inject(this,view);
    }

    @Override
    protected void presenter(Presenter.Callback2 callback) {
        // The anonymous subclass adds orderno, taken from the inherited oId, to the JSON before
        // the base builds the body. If put throws, the stack trace is printed and the body is
        // built without orderno.
        new RefundPresenter(callback) {
            @Override
            protected RequestBody getRequestBody(JSONObject jo) {
                try {
                    jo.put("orderno", oId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return super.getRequestBody(jo);
            }
        }.post();
    }

    @Override
    public String getGoodsName(){
        return type;
    }

    /**
     * A null reply returns early and leaves the views as they were. Otherwise the cast to
     * RefundResponse relies on the reply being of the type getResponseClass names.
     */
    @Override
    protected void setData(Response data) {
        if (data == null){
            return;
        }
        setData(((RefundResponse) data).getData());

    }

    @Override
    protected Class getResponseClass() {
        return RefundResponse.class;
    }

    /**
     * type ends up as the goods name of the last item in the goods loop; for goods A then B it
     * holds B, and getGoodsName returns it. It keeps its previous value, null at first, when the
     * list is null or empty.
     */
    String type;
    String orderId;
    private void setData(RefundResponse.DataBean data){
        if (data == null){
            return;
        }
        // orderId is the string form of the order number, returned by getOrderId. orderno and
        // amount go to the inherited fields.
        orderId = ""+data.getOrderno();
        orderno = data.getOrderno();
        String creategenredate = data.getCreatedate();
        // The displayed amount is the yuan sign followed by the raw amount's text.
        String amount = "￥"+data.getAmount();
        this.amount = data.getAmount();
        String refundId = data.getSn();

        String address = "";
        String typeName = data.getTypeName();
        String provinceName = "";
        String cityName = "";
        String districtName = "";
        String addr = provinceName+cityName+districtName+address;



        mvApplyDate.setValueText(creategenredate);
        mvAmount.setValueText(amount);
        mvRefundCode.setValueText(refundId);
        mv_type.setValueText(typeName);
        mvAddress.setValueText(addr);

        // type and status choose the texts set in setDesc; status alone picks the operations the
        // bottom bar offers through RefundSpecialStatus.
        int type1 = data.getType();
        int status = data.getStatus();
        setDesc(type1,status);

        CheckIsHaveAction(RefundSpecialStatus.getInOrderStatusOperationForDetail(status));

        // Clearing first keeps a repeated setData from stacking duplicate rows. A null list then
        // leaves the section empty.
        ll_goods.removeAllViews();
        List<RefundResponse.DataBean.GoodListBean> goods = data.getGoodList();
        if(goods == null)
            return;
        for (int i = 0; i < goods.size(); i++) {
            // attachToRoot false returns the row itself, so its children can be looked up and
            // filled before addView attaches it.
            View layout = LayoutInflater.from(this).inflate(R.layout.item_goods, ll_goods, false);
            ImageView iv = (ImageView) layout.findViewById(R.id.iv);
            TextView tv_name = (TextView) layout.findViewById(R.id.tv_name);
            TextView tv_price = (TextView) layout.findViewById(R.id.tv_price);
            TextView tv_quantity = (TextView) layout.findViewById(R.id.tv_quantity);
            TextView tv_type = (TextView) layout.findViewById(R.id.tv_type);
            RefundResponse.DataBean.GoodListBean info = goods.get(i);
            String url = info.getImage();
            String name = info.getGoodsName();
            String price = "￥" + info.getPrice();
            String quantity = "×" + info.getNum();
            type = info.getGoodsName();

            UIUtils.showImage(this, url, iv);
            tv_name.setText(name);
            tv_price.setText(price);
            tv_quantity.setText(quantity);
            tv_type.setText(type);
            ll_goods.addView(layout);
            // Dividers go only between rows, so n goods give n-1 dividers; three goods get two.
            // This inflate call attaches the divider straight to ll_goods.
            if (i != goods.size() - 1) {
                LayoutInflater.from(this).inflate(R.layout.item_divider, ll_goods);
            }
        }
    }


    /**
     * Types 1 and 2 both look up the state label and the description for status in
     * RefundSpecialStatus. Any other type sets both text views to empty strings.
     */
    private void setDesc(int type1, int status) {
        String state = "";
        String desc = "";
        if (type1 == 1){
            state = RefundSpecialStatus.findAppVal(status);
            desc = RefundSpecialStatus.findDesc(status);
        }else if (type1 == 2){
            state = RefundSpecialStatus.findAppVal(status);
            desc = RefundSpecialStatus.findDesc(status);
        }
        tv_order_state.setText(state);
        tv_state_description.setText(desc);
    }

    /**
     * Binds the injected fields against the activity once the base onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }


    @Override
    protected String getOrderId() {
        return orderId;
    }


    /**
     * A null or empty action array hides the bottom bar and adds nothing. Otherwise the bar is
     * shown and OrderOperationTool fills it from the actions, routing each click to this
     * activity's onClick.
     */
    private void CheckIsHaveAction(String[] actions){
        boolean isHaveAction;
        if (actions == null || actions.length == 0)
            isHaveAction = false;
        else
            isHaveAction = true;
        ll_order_detail_bottom.setVisibility(isHaveAction?View.VISIBLE:View.GONE);
        if (isHaveAction){
            new OrderOperationTool(activity,ll_order_detail_bottom, new OrderOperationTool.ClickHandler() {
                @Override
                public void mClick(View view) {
                    onClick(view);
                }
            }).makeChild(actions, false, null);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail_for_goods_refund;
    }

    @Override
    protected String getTag() {
        return "refund";
    }
}
