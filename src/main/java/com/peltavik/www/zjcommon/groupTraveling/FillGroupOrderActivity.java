/*
 * Order form for a group tour: the user picks a route line, a day on a calendar that carries
 * per-day prices, and adult and child counts, then the form opens SubmitGroupActivity with the
 * total. show starts it with id and groupName extras; onCreate injects views, wires listeners,
 * adds the calendar and posts ReserveGroupInfoCallback, whose success builds one radio button per
 * line. Choosing a line resets the form and hands that line's price list to the calendar; choosing
 * a day that has price data sets adultPrice, shows the counters, enables submit and recomputes the
 * prices. The fields list, checkedId, adultPrice and date carry state between these callbacks.
 */
package com.peltavik.www.zjcommon.groupTraveling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.widget.MyCalendarForSingleSlect;
import com.peltavik.www.zjcommon.widget.NumberControllerView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FillGroupOrderActivity extends BaseActivity implements NumberControllerView.OnNumberChangeListener,
        RadioGroup.OnCheckedChangeListener, CalendarView.OnDateChangeListener, MyCalendarForSingleSlect.OnDaySelectListener {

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
     * Kept as the context passed to SubmitGroupActivity.show.
     */
    Activity activity;
    private MyCalendarForSingleSlect myCalendarForSingleSlect;

    String id;
    String groupName;
    /**
     * Starts as today's date and is later replaced by the string the calendar hands to
     * onDaySelectListener; it is what the order submits.
     */
    String date;
    /**
     * Stays null until setData runs; a data id of 7 becomes "7".
     */
    String productId = null;

    /**
     * Both start at 0.0, so every subtotal and total shows 0.00 until a day with price data sets
     * adultPrice.
     */
    double adultPrice, childPrice;
    /**
     * Null until addLines receives a non-empty list; radio button ids are indices into it.
     */
    List<ReserveGroupOrderResponse.DataBeanX.ListBean> list;
    /**
     * Index of the current line; updatePrice stores it, so later day selections and the submit
     * keep using that line.
     */
    int checkedId = 0;
    private String specificationid;

    /**
     * The extras keys "id" and "groupName" are the ones onCreate reads back.
     */
    public static void show(Context context, String id, String groupName) {
        Intent intent = new Intent(context, FillGroupOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("groupName", groupName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fill_group_order);

        setTitle("订单填写");

        id = getIntent().getStringExtra("id");
        groupName = getIntent().getStringExtra("groupName");
        activity = this;

        // Must follow setContentView and come before any injected field is used, because those
        // fields are null until here.
        ButterKnife.inject(this);

        //设置当前日期
        date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        ncv_adult.setOnNumberChangeListener(this);
        ncv_child.setOnNumberChangeListener(this);

        // Only the child counter gets an explicit range and start value; the adult counter keeps
        // NumberControllerView's own defaults.
        ncv_child.setMin(0);//设置儿童数目范围
        ncv_child.setText(0);

        rg.setOnCheckedChangeListener(this);

        // The calendar has to exist before any response arrives, since updatePrice calls
        // setPriceGroup on it.
        initView();

        // Only onSuccess is handled here; if it never runs, no line buttons are built and list
        // stays null.
        new GoodsCallback.ReserveGroupInfoCallback(this, id, new ISuccessCallback<ReserveGroupOrderResponse>() {
            @Override
            public void onSuccess(ReserveGroupOrderResponse reserveGroupOrderResponse) {
                setData(reserveGroupOrderResponse.getData());
            }
        }).post();

    }

    /**
     * Builds the calendar in code at full width, calls init before attaching the day listener, and
     * appends it to ll_caleParent.
     */
    private void initView() {
        myCalendarForSingleSlect = new MyCalendarForSingleSlect(this);
        myCalendarForSingleSlect.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        myCalendarForSingleSlect.init();
        myCalendarForSingleSlect.setOnDaySelectListener(this);
        ll_caleParent.addView(myCalendarForSingleSlect);
    }

    @OnClick(R.id.tv_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                //下单

                int adultNum = ncv_adult.getNumber();
                int childNum = ncv_child.getNumber();

                double totalPrice = adultPrice * adultNum + childPrice * childNum;

                DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                String p = decimalFormat.format(totalPrice);//format 返回的是字符串
                // lineName is set only in onCheckedChanged, and date is whatever the last priced
                // day selection stored.
                SubmitGroupActivity.show(activity, groupName, lineName, date, productId, ncv_adult.getNumber(), ncv_child.getNumber(), p);

                break;
        }
    }

    /**
     * A null data leaves productId and the line buttons unchanged.
     */
    private void setData(ReserveGroupOrderResponse.DataBeanX data) {
        if (data != null) {
            productId = data.getId() + "";

            List<ReserveGroupOrderResponse.DataBeanX.ListBean> list = data.getList();

            addLines(list);
        }
    }

    /**
     * A null or empty list returns before touching this.list, so no buttons are added and the form
     * stays as it was.
     */
    private void addLines(List<ReserveGroupOrderResponse.DataBeanX.ListBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        this.list = list;

        for (int i = 0; i < list.size(); i++) {

            // Passing rg as parent without attaching lets the inflater create RadioGroup layout
            // params, so getLayoutParams below is not null; the button is then added by hand.
            RadioButton rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.rb_group_line, rg, false);

            ReserveGroupOrderResponse.DataBeanX.ListBean listBean = list.get(i);

            String line_name = listBean.getName();
            rb.setText(line_name);
            rb.setId(i);//必须指定id
            ViewGroup.LayoutParams lp = rb.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rb.setLayoutParams(lp);

            rg.addView(rb);

            // Only index 0 starts checked, which matches the checkedId field's starting value of 0
            // used just below.
            rb.setChecked(i == 0 ? true : false);
        }

        //设置初始状态
        setDefault();
        // Uses the field checkedId, which is 0 on first load, so the first line's price list goes
        // to the calendar.
        updatePrice(checkedId);
    }

    @Override
    public void onNumberChange(View view, int currentNum, boolean upOrDown) {
        switch (view.getId()) {
            case R.id.ncv_adult:
                DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                String p = decimalFormat.format(adultPrice * currentNum);//format 返回的是字符串
                tv_adault_price.setText("￥" + p);
                break;
            case R.id.ncv_child:
                DecimalFormat decimalFormat1 = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                String p1 = decimalFormat1.format(childPrice * currentNum);//format 返回的是字符串
                tv_child_price.setText("￥" + p1);
                break;
        }

        int adultNum = ncv_adult.getNumber();
        int childNum = ncv_child.getNumber();

        double totalPrice = adultPrice * adultNum + childPrice * childNum;

        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        String p = decimalFormat.format(totalPrice);//format 返回的是字符串
        // The total is shown without the currency sign that the two subtotals carry.
        tv_total_price.setText(p);
    }

    /**
     * Written only by onCheckedChanged and passed to SubmitGroupActivity on submit.
     */
    String lineName;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Log.d("wisely", "----------------------onCheckedChanged: " + checkedId);

        // checkedId is a list index (see addLines), so lineName becomes that line's name.
        lineName = list.get(checkedId).getName();

        // Resets the form because any day already picked was priced for the old line; the user
        // must pick a day again.
        setDefault();

        updatePrice(checkedId);

    }

    /**
     * Does nothing while list is null, before the response has built any lines.
     */
    private void updatePrice(int checkedId) {
        if (list != null) {

            this.checkedId = checkedId;

            ReserveGroupOrderResponse.DataBeanX.ListBean listBean = list.get(checkedId);
            List<ReserveGroupOrderResponse.DataBeanX.ListBean.PriceListBean> priceGroup = listBean.getPriceList();
            myCalendarForSingleSlect.setPriceGroup(priceGroup);

        }
    }

    //是否显示儿童
    private boolean showChild(ReserveGroupOrderResponse.DataBeanX.ListBean listBean) {
        return false;
    }

    @Override
    public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {

        // month arrives 0-based, so it is raised by one, and no part is zero-padded: month 2 and
        // day 5 end the string in "-3-5". The log below prints the raw month.
        date = year + "-" + (month + 1) + "-" + dayOfMonth;

        Log.d("wisely", "----------------------onSelectedDayChange: " + year + "-" + month + "-" + dayOfMonth);

        updatePrice(checkedId);
    }

    @Override
    public void onDaySelectListener(View v, String date, ReserveGroupOrderResponse.DataBeanX.ListBean.PriceListBean.DataBean data) {
        if (data == null) {
            //无报价信息
            setDefault();
            return;
        }

        this.date = date;

        ((View) ncv_adult.getParent()).setVisibility(View.VISIBLE);

        tvSubmit.setBackgroundColor(getResources().getColor(R.color.color_f75246));
        tvSubmit.setEnabled(true);

        // Of the prices, only adultPrice comes from the chosen day. childPrice is not assigned in this class, so
        // the child subtotal stays 0.00.
        adultPrice = data.getPrice();

        int adultNum = ncv_adult.getNumber();
        int childNum = ncv_child.getNumber();

        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        String p = decimalFormat.format(adultPrice * adultNum);//format 返回的是字符串
        tv_adault_price.setText("￥" + p);
        DecimalFormat decimalFormat1 = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        String p1 = decimalFormat1.format(childPrice * childNum);//format 返回的是字符串
        tv_child_price.setText("￥" + p1);

        double totalPrice = adultPrice * adultNum + childPrice * childNum;

        DecimalFormat decimalFormat2 = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        String p2 = decimalFormat2.format(totalPrice);//format 返回的是字符串
        tv_total_price.setText(p2);

        // Records the current line's id as a string, read from the line at checkedId.
        specificationid = list.get(checkedId).getId()+"";

    }

    /**
     * Hides the adult counter's parent and greys out and disables submit; called on first load, on
     * each line change and on days without price data.
     */
    private void setDefault() {

        ((View) ncv_adult.getParent()).setVisibility(View.GONE);

        tvSubmit.setBackgroundColor(getResources().getColor(R.color.color999999));
        tvSubmit.setEnabled(false);

    }

}
