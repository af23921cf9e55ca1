/*
 * Shows a vertical run of month calendars and turns day taps into a date selection that is
 * broadcast back to the caller. Open builds the intent with optional labels, price data and a day
 * limit. onCreate reads these, and init chooses how many of getDateList's months addTimeView turns
 * into MyCalendar views inside ll. Each calendar reports taps to onDaySelectListener. That method
 * checks the tapped date against today, keeps inday and outday in step on every calendar in
 * calendarList, and sends a SelectDataAction broadcast with dateIn and dateOut before finishing.
 */
package com.peltavik.www.zhcommon.ticket;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.TicketDetailResponseBean;
import com.peltavik.www.zhcommon.widget.MyCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelectDateForTicketActivity extends BaseActivity implements MyCalendar.OnDaySelectListener {

    /**
     * First chosen date as "yyyy-MM-dd". Null or empty means nothing is chosen yet, and
     * onDaySelectListener tests this to decide whether a tap starts a range or ends it.
     */
    private String inday;
    /**
     * End of the range, assigned only when a later day is tapped while inday is set.
     */
    private String outday;
    private Activity activity;
    SimpleDateFormat simpleDateFormat;
    SimpleDateFormat yearFormat;
    SimpleDateFormat dayFormat;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private String sp_inday;
    private String sp_outday;
    private LinearLayout.LayoutParams params;
    private List<String> listDate;

    /**
     * Milliseconds in a day (86,400,000), used to turn a date difference into whole days for the
     * 90-day check.
     */
    long oneDayMillis = 24 * 3600 * 1000;
    /**
     * Today as "yyyy-MM-dd". Parsing it back gives today's midnight, so date comparisons ignore
     * the time of day.
     */
    String nowday;
    Date date;

    @InjectView(R.id.ll)
    LinearLayout ll;

    private String returnText;
    private String startText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_date_hotel);
        ButterKnife.inject(this);
        activity = this;
        setTitle("选择日期");
        ((TextView) findViewById(R.id.tv_title_middle_text)).setTextColor(Color.parseColor("#333333"));
        ((ImageView) findViewById(R.id.iv_title_left)).setImageResource(R.mipmap.icon_left_arrow);
        findViewById(R.id.rl_title).setBackgroundColor(Color.WHITE);

        // Each extra is optional: an Open overload that omits one leaves startText, returnText or
        // priceGroup null, and maxDays falls back to 30.
        startText = getIntent().getStringExtra("startText");
        returnText = getIntent().getStringExtra("returnText");
        priceGroup = getIntent().getParcelableArrayListExtra("priceGroup");
        maxDays = getIntent().getIntExtra("maxDays", 30);

        preferences = getSharedPreferences("date", MODE_PRIVATE);
        editor = preferences.edit();

        // The formats must exist before init runs, because getDateList and addTimeView both use
        // them.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        nowday = simpleDateFormat.format(new Date());
        yearFormat = new SimpleDateFormat("yyyy");
        dayFormat = new SimpleDateFormat("dd");


        ll = (LinearLayout) findViewById(R.id.ll);
        init();

    }


    /**
     * Maps maxDays to a number of month calendars: exactly 30 shows only the current month, 31 to
     * 60 shows two, and any other value, such as 20 or 90, shows all three or four months that
     * getDateList built.
     */
    private void init() {
        listDate = getDateList();
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (maxDays == 30) {
            addTimeView(listDate.subList(0, 1), params);
        } else if (maxDays > 30 && maxDays < 61) {
            addTimeView(listDate.subList(0, 2), params);
        } else {
            addTimeView(listDate, params);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    MyCalendar currentCalendar;

    /**
     * Adds one MyCalendar to ll for each date string, in list order, and records each in
     * calendarList so later selections reach every month.
     */
    private void addTimeView(List<String> listDate, LinearLayout.LayoutParams params) {
        for (int i = 0; i < listDate.size(); i++) {
            currentCalendar = new MyCalendar(this);
            currentCalendar.setStartText(startText);
            currentCalendar.setReturnText(returnText);
            currentCalendar.setLayoutParams(params);
            Date date = null;
            try {
                date = simpleDateFormat.parse(listDate.get(i));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (!"".equals(sp_inday)) {
                currentCalendar.setInDay(sp_inday);
            }
            if (!"".equals(sp_outday)) {
                currentCalendar.setOutDay(sp_outday);
            }

            // price data is optional (not passed by every Open overload)
            if (priceGroup != null && i < priceGroup.size()) {
                // The price entry at index i is attached only when its month number matches this
                // calendar's month; "7" and "07" both parse to 7 and match a July calendar.
                String priceMonth = priceGroup.get(i).getMonth();
                int calendarMonth = Integer.valueOf(simpleDateFormat.format(date).split("-")[1]);
                if (calendarMonth == Integer.valueOf(priceMonth)) {
                    currentCalendar.setPriceGroup(priceGroup.get(i));
                }
            }

            currentCalendar.setTheDay(date);
            currentCalendar.setOnDaySelectListener(this);

            ll.addView(currentCalendar);
            calendarList.add(currentCalendar);
        }
    }

    /**
     * Every calendar built by addTimeView. Selection changes loop over this list so all months
     * show the same inday and outday.
     */
    private List<MyCalendar> calendarList = new ArrayList<>();

    /**
     * The first valid tap sets inday, a second tap on the same day clears it, and a tap on a later
     * day sets outday and closes the activity.
     */
    @Override
    public void onDaySelectListener(View view, String outday, TicketDetailResponseBean.DataBean.StockCalendarBean.StockCalendarData data) {
        // A parse failure is only logged, so the check is skipped and the tap goes on to the next
        // step.
        try {
            if (simpleDateFormat.parse(outday).getTime() < simpleDateFormat.parse(nowday).getTime())//当前时间以前的日期无效
                return;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            // Integer division counts whole days, so a date exactly 90 days ahead still passes and
            // a date 91 days ahead is rejected.
            if ((simpleDateFormat.parse(outday).getTime() - simpleDateFormat.parse(nowday).getTime()) / oneDayMillis > 90)
                //超过 90 天范围的日期无效
                return;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int day = Integer.parseInt(outday.split("-")[2]);
        String dayText = "";
        if (day < 10) {
            dayText = outday.split("-")[2].replace("0", "");
        }

        // This branch calls SignSelect, which broadcasts and finishes right after the first valid
        // tap. The event bus post below still runs, because finish does not stop this method.
        if (inday == null || inday.equals("")) {
            inday = outday;
            for (MyCalendar calendar : calendarList) {
                calendar.setInDay(inday);
            }
            SignSelect();

            // Hands the tapped day's stock data to observers of this key on LiveEventBus.
            LiveEventBus.get().with("发送消息主体是 购买门票日期，告知主题类当前日期的门票价格").setValue(data);



        } else if (inday.equals(outday)) {
            // Tapping the current start day again clears the selection on every calendar and sets
            // the tapped view's background to white.
            view.setBackgroundColor(Color.WHITE);
            inday = "";
            for (MyCalendar calendar : calendarList) {
                calendar.setInDay(inday);
            }
        } else {
            try {
                // An end day earlier than inday is refused with a toast, whose wording depends on
                // whether startText is empty, and inday is kept.
                if (simpleDateFormat.parse(outday).getTime() < simpleDateFormat.parse(inday).getTime()) {
                    if (TextUtils.isEmpty(startText))
                        Toast.makeText(activity, "离开日期不能小于入住日期", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(activity, "出发日期不能小于返回日期", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Stores the end day, shows it on every calendar, then reports both dates and closes.
            this.outday = outday;
            for (MyCalendar calendar : calendarList) {
                calendar.setOutDay(this.outday);
            }
            Intent intent = new Intent();
            intent.setAction("com.zhongjinghetian.www.action.SelectDataAction");
            intent.putExtra("dateIn", inday);
            intent.putExtra("dateOut", this.outday);
            sendBroadcast(intent);
            finish();
        }
    }

    /**
     * Builds one "yyyy-MM-dd" string per month, starting with today's month and keeping today's
     * day number, capped at 28 after the first month so every date exists. A fourth month is added
     * only when today is not the 1st. For example, month 5 and
     * day "17" give months 05, 06, 07 and 08. Months 9 to 12 have their own branches so the year
     * rolls over into January to March.
     */
    @SuppressLint("SimpleDateFormat")
    public List<String> getDateList() {
        List<String> dateList = new ArrayList<>();
        Date date = new Date();
        // Date.getMonth is zero-based, so adding 1 gives 1 to 12.
        int mon = date.getMonth() + 1;
        String year = yearFormat.format(date);
        String day = dayFormat.format(date);
        if (mon == 9) {
            dateList.add(simpleDateFormat.format(date));
            dateList.add(year + "-" + 10 + "-" + day);
            dateList.add(year + "-" + 11 + "-" + day);
            if (!day.equals("01")) {
                dateList.add(year + "-" + 12 + "-" + day);
            }
        } else if (mon == 10) {
            dateList.add(year + "-" + 10 + "-" + day);
            dateList.add(year + "-" + 11 + "-" + day);
            dateList.add(year + "-" + 12 + "-" + day);
            if (!day.equals("01")) {
                dateList.add((Integer.parseInt(year) + 1) + "-" + "01" + "-" + day);
            }
        } else if (mon == 11) {
            dateList.add(year + "-" + 11 + "-" + day);
            dateList.add(year + "-" + 12 + "-" + day);
            dateList.add((Integer.parseInt(year) + 1) + "-" + "01" + "-" + day);
            if (!day.equals("01")) {
                dateList.add((Integer.parseInt(year) + 1) + "-" + "02" + "-" + day);
            }
        } else if (mon == 12) {
            dateList.add(year + "-" + 12 + "-" + day);
            dateList.add((Integer.parseInt(year) + 1) + "-" + "01" + "-" + day);
            dateList.add((Integer.parseInt(year) + 1) + "-" + "02" + "-" + day);
            if (!day.equals("01")) {
                dateList.add((Integer.parseInt(year) + 1) + "-" + "03" + "-" + day);
            }
        } else {
            // Months 1 to 8 reach at most mon + 3 = 11, so this branch never needs to change the
            // year.
            dateList.add(year + "-" + getMon(mon) + "-" + day);
            dateList.add(year + "-" + getMon(mon + 1) + "-" + day);
            dateList.add(year + "-" + getMon(mon + 2) + "-" + day);
            if (!day.equals("01")) {
                dateList.add(year + "-" + getMon(mon + 3) + "-" + day);
            }
        }
        // substring(0, 8) keeps "yyyy-MM-", so on the 30th an entry "yyyy-06-30" becomes
        // "yyyy-06-28". Index 0 keeps today's real day because the loop starts at 1.
        if (Integer.parseInt(day) > 28) {
            for (int i = 1; i < dateList.size(); i++) {
                dateList.set(i, dateList.get(i).substring(0, 8) + "28");
            }
        }

        return dateList;
    }

    /**
     * Zero-pads a month number to two digits: 7 gives "07", 11 gives "11".
     */
    public String getMon(int mon) {
        String monthText;
        if (mon < 10) {
            monthText = "0" + mon;
        } else {
            monthText = "" + mon;
        }
        return monthText;
    }

    /**
     * Sends no extras, so both labels and the price data are null and maxDays is 30.
     */
    public static void Open(Context context) {
        Intent intent = new Intent(context, SelectDateForTicketActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes only the two label texts. No price data is attached and maxDays is 30.
     */
    public static void Open(Context context, String startText, String returnText) {
        Intent intent = new Intent(context, SelectDateForTicketActivity.class);
        intent.putExtra("startText", startText);
        intent.putExtra("returnText", returnText);
        context.startActivity(intent);
    }

    /**
     * Passes price data, the day limit and the start label. returnText stays null.
     */
    public static void Open(Context context, ArrayList<TicketDetailResponseBean.DataBean.StockCalendarBean> priceGroup, String startText, int maxDays) {
        Intent intent = new Intent(context, SelectDateForTicketActivity.class);
        intent.putParcelableArrayListExtra("priceGroup", priceGroup);
        intent.putExtra("maxDays", maxDays);
        intent.putExtra("startText", startText);
        context.startActivity(intent);
    }

    /**
     * Broadcasts inday together with the current outday field, which only the range-end path
     * assigns, then closes the activity.
     */
    private void SignSelect() {
        Intent intent = new Intent();
        intent.setAction("com.zhongjinghetian.www.action.SelectDataAction");
        intent.putExtra("dateIn", inday);
        intent.putExtra("dateOut", outday);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onDaySelectListener(View view, String day) {
    }

    /**
     * Per-month stock and price entries from the caller, matched to calendars by index and month.
     * Null when the caller sent none.
     */
    private ArrayList<TicketDetailResponseBean.DataBean.StockCalendarBean> priceGroup;
    /**
     * Day limit from the intent (default 30), which init turns into a count of month calendars.
     */
    private int maxDays;

}
