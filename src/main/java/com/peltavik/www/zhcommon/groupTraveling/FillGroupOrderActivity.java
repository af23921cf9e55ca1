/*
 * Lets the user fill in an order for a group trip. onCreate reads the product id, name and
 * preselected index from the intent, binds views, adds a single-select calendar and posts a
 * request. Its response lists specifications, and each becomes a radio button whose id equals its
 * list index. Choosing a specification loads its stock calendar. Choosing a day with stock shows
 * the adult/child counters, sets the adult price, date and adult maximum, recomputes totals and
 * enables submit. A day with no data or no stock hides the counters and disables submit. Submit
 * sends the counts, the two-decimal total and the selected identifiers to SubmitGroupActivity.
 */
package com.peltavik.www.zhcommon.groupTraveling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.widget.MyCalendarForSingleSlect;
import com.peltavik.www.zhcommon.widget.NumberControllerView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FillGroupOrderActivity extends BaseActivity implements NumberControllerView.OnNumberChangeListener, RadioGroup.OnCheckedChangeListener, MyCalendarForSingleSlect.OnDaySelectListener {

    Activity activity;
    private StatusBarUtil barUtil;

    /**
     * Sent with the reserve-info request in onCreate.
     */
    String id;
    /**
     * Holds the "groupName" extra. The groupName field is filled separately from the chosen
     * specification's name.
     */
    String lineName;
    String groupName;

    @InjectView(R.id.rg)
    RadioGroup rg;
    @InjectView(R.id.ncv_adult)
    NumberControllerView ncv_adult;
    @InjectView(R.id.ncv_child)
    NumberControllerView ncv_child;
    @InjectView(R.id.tv_adault_price)
    TextView tv_adault_price;
    @InjectView(R.id.tv_child_price)
    TextView tv_child_price;
    @InjectView(R.id.tv_total_price)
    TextView tv_total_price;
    @InjectView(R.id.ll_caleParent)
    LinearLayout ll_caleParent;

    @InjectView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Index of the specification button to pre-check. It is 0 when the extra is absent.
     */
    private int position;
    /**
     * Stays null until the response arrives and is passed to submit as it stands.
     */
    String productId = null;
    /**
     * Starts as today's date in yyyy-MM-dd form and is replaced by the day the user picks.
     */
    String mDate;
    /**
     * Set from the selected calendar day. It is 0 until a day with stock is chosen.
     */
    double adultPrice;
    double childPrice;
    private int shopinfoid;
    private String specificationid;

    /**
     * Leaves out "position", so the first specification is pre-checked.
     */
    public static void show(Context context, String id, String groupName) {
        Intent intent = new Intent(context, FillGroupOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("groupName", groupName);
        context.startActivity(intent);
    }

    public static void show(Context context, String id, String groupName, int position) {
        Intent intent = new Intent(context, FillGroupOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("groupName", groupName);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    private MyCalendarForSingleSlect myCalendarForSingleSlect;

    /**
     * Builds the calendar in code and appends it to ll_caleParent at full width, so it must run
     * after the views are injected.
     */
    private void initView() {
        myCalendarForSingleSlect = new MyCalendarForSingleSlect(this);
        myCalendarForSingleSlect.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        myCalendarForSingleSlect.init();
        myCalendarForSingleSlect.setOnDaySelectListener(this);
        ll_caleParent.addView(myCalendarForSingleSlect);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_group_order);
        setTitle("订单填写");
        id = getIntent().getStringExtra("id");
        lineName = getIntent().getStringExtra("groupName");
        position = getIntent().getIntExtra("position", 0);
        activity = this;
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);
        // Comes after setContentView because the views are looked up in the content view, and
        // before the listeners below are set on them.
        ButterKnife.inject(this);
        mDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        ncv_adult.setOnNumberChangeListener(this);
        ncv_child.setOnNumberChangeListener(this);
        // The child counter may reach 0 and starts there. The adult counter keeps its own
        // defaults.
        ncv_child.setMin(0);
        ncv_child.setText(0);
        rg.setOnCheckedChangeListener(this);
        initView();
        // The reply arrives later. Until setData runs, mList is null and updatePrice does nothing.
        new GoodsCallback.ReserveGroupInfoCallback(this, id, new ISuccessCallback<ReserveGroupOrderResponse>() {
            @Override
            public void onSuccess(ReserveGroupOrderResponse response) {
                setData(response.getData());
            }
        }).post();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Total is adults × adultPrice plus children × childPrice, rounded to two
                // decimals: 2 adults at 99.5 and no children give "199.00".
                int adultCount = ncv_adult.getNumber();
                int childCount = ncv_child.getNumber();
                double sumPrice = adultCount * adultPrice + childCount * childPrice;
                DecimalFormat format = new DecimalFormat("0.00");
                String formatPrice = format.format(sumPrice);
                SubmitGroupActivity.show(this, groupName, lineName, mDate, productId, ncv_adult.getNumber(), ncv_child.getNumber(), formatPrice, shopinfoid, adultPrice, specificationid);
                break;
        }
    }

    private void setData(ReserveGroupOrderResponse.DataBeanX data) {
        if (data == null) return;
         shopinfoid = data.getShopinfoid();
        // The numeric id is turned into a string by concatenation.
        productId = data.getId() + "";

        addLines(data.getSpecification());
    }

    private boolean showChild(ReserveGroupOrderResponse.DataBeanX data) {
        return false;
    }

    List<ReserveGroupOrderResponse.DataBeanX.SpecificationBean> mList;

    private void addLines(List<ReserveGroupOrderResponse.DataBeanX.SpecificationBean> specification) {
        // A null or empty list adds no buttons and leaves mList null.
        if (specification == null || specification.size() == 0) return;
        mList = specification;
        for (int i = 0; i < specification.size(); i++) {
            RadioButton button = (RadioButton) LayoutInflater.from(this).inflate(R.layout.rb_group_line, rg, false);
            button.setText(specification.get(i).getName());
            // The id equals the index, so the id that RadioGroup reports in onCheckedChanged can
            // index mList directly.
            button.setId(i);
            ViewGroup.LayoutParams lp = button.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            button.setLayoutParams(lp);
            rg.addView(button);
            // Only the button at position is checked. If position is past the end, none is.
            boolean isCheck = i == position;
            button.setChecked(isCheck);
        }
        // Hides the counters and disables submit until a day with stock is picked, then shows the
        // calendar of the current checkedId.
        setDefault();
        updatePrice(checkedId);
    }


    @Override
    public void onNumberChange(View view, int count, boolean isUp) {
        DecimalFormat format;
        double sumPrice;
        String formatPrice;
        switch (view.getId()) {
            case R.id.ncv_adult:
                format = new DecimalFormat("0.00");
                sumPrice = adultPrice * count;
                formatPrice = format.format(sumPrice);
                tv_adault_price.setText("￥" + formatPrice);
                break;
            case R.id.ncv_child:
                format = new DecimalFormat("0.00");
                sumPrice = childPrice * count;
                formatPrice = format.format(sumPrice);
                tv_child_price.setText("￥" + formatPrice);
                break;
        }
        int adultNumber = ncv_adult.getNumber();
        int childNumber = ncv_child.getNumber();
        double total = adultNumber * adultPrice + childNumber * childPrice;
        DecimalFormat totalFormat = new DecimalFormat("0.00");
        String totalText = totalFormat.format(total);
        tv_total_price.setText(totalText);
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int index) {
        Log.d("wisely", "----------------------onCheckedChanged: " + index);
        // A new specification cancels any day picked before, so the form returns to its disabled
        // state.
        groupName = mList.get(index).getName();
        setDefault();
        updatePrice(index);
    }

    /**
     * Index of the specification whose calendar is showing. onDaySelectListener reads it to fill
     * specificationid.
     */
    int checkedId = 0;


    private void updatePrice(int index) {
        // Does nothing before the response arrives, because mList is still null.
        if (mList == null) return;
        checkedId = index;
        List<ReserveGroupOrderResponse.DataBeanX.SpecificationBean.StockCalendarBean> stockCalendar = mList.get(index).getStockCalendar();
        myCalendarForSingleSlect.setPriceGroup(stockCalendar);
    }

    @Override
    public void onDaySelectListener(View view, String date, ReserveGroupOrderResponse.DataBeanX.SpecificationBean.StockCalendarBean.DataBean bean) {
        // A day with no data, or with stock below 1, cannot be ordered.
        if (bean == null) {
            setDefault();
            return;
        }
        int stock = bean.getStock();
        if (stock < 1) {
            setDefault();
            return;
        }
        // Both counters sit in one parent, so showing that parent reveals both.
        View parent = (View) ncv_adult.getParent();
        parent.setVisibility(View.VISIBLE);
        tvSubmit.setBackgroundColor(getResources().getColor(R.color.color_f75246));
        tvSubmit.setEnabled(true);
        adultPrice = bean.getPrice();
        mDate = date;
        /*更新总价*/
        int adultNumber = ncv_adult.getNumber();
        int childNumber = ncv_child.getNumber();
        // The adult count is capped at the stock of the chosen day.
        ncv_adult.setMax(stock);
        String formatAP = new DecimalFormat("0.00").format(adultPrice * adultNumber);
        tv_adault_price.setText("￥" + formatAP);
        String format = new DecimalFormat("0.00").format(childPrice  * childNumber);
        tv_child_price.setText("￥" + format);
        double totalPrice =adultPrice* adultNumber+ childPrice* childNumber;
        DecimalFormat totalFormat = new DecimalFormat("0.00");
        String totalText = totalFormat.format(totalPrice);
        tv_total_price.setText(totalText);
        // Taken from the specification whose calendar is on screen, not from the day bean.
        specificationid = mList.get(checkedId).getId()+"";
    }

    /**
     * Hides the counters' shared parent, greys the submit button and disables it, so onClick
     * cannot fire until a valid day is picked.
     */
    private void setDefault() {
        View parent = (View) ncv_adult.getParent();
        parent.setVisibility(View.GONE);
        tvSubmit.setBackgroundColor(getResources().getColor(R.color.color999999));
        tvSubmit.setEnabled(false);
    }
}
