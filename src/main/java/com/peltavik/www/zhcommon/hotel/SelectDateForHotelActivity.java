/*
 * Lets the user pick a check-in day and a check-out day on a stack of month calendars, starting
 * with the current month. onCreate reads labels and an optional goods id from the intent, plus any
 * range already saved in the "date" preferences. init then builds one MyCalendar per date from
 * getDateList and registers this activity as each calendar's listener. The first valid tap sets
 * the in-day on every calendar, and tapping it again clears it. A later tap sets the out-day,
 * saves both dates and either finishes or, when a goods id was given, asks for room stock first.
 */
package com.peltavik.www.zhcommon.hotel;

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
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.TicketDetailResponseBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.widget.MyCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectDateForHotelActivity extends BaseActivity implements MyCalendar.OnDaySelectListener {
    @InjectView(R.id.ll)
    LinearLayout ll;
    private Activity activity;
    MyCalendar currentCalendar;
    SimpleDateFormat yearFormat, dayFormat, simpleDateFormat;
    /**
     * Milliseconds in a day, 86,400,000, which still fits in an int. It turns a millisecond gap
     * between two dates into whole days.
     */
    long oneDayMillis = 24 * 3600 * 1000;
    private String inday, outday;  // 选中的入住和离店日期
    String nowday;  // 当前日期
    private List<MyCalendar> calendarList = new ArrayList<>();
    SharedPreferences.Editor editor;
    /**
     * Range saved on an earlier visit, used only to pre-mark the calendars. The inday field starts
     * null, so the first valid tap on this screen always starts a new check-in.
     */
    private String sp_inday, sp_outday;
    private String startText, returnText;
    Date date;
    SharedPreferences sp;
    GoodsCallback.RoomStockCallback callback;
    String goodId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_date_hotel);
        ButterKnife.inject(this);
        activity = this;
        setTitle("选择时间");
        // A true data flag closes the screen; the dates were already saved before the request. A
        // false flag keeps the screen open with a no-rooms toast, and the saved range stays as
        // chosen.
        callback = new GoodsCallback.RoomStockCallback(this, new ISuccessCallback<HotelStockResponse>() {
            @Override
            public void onSuccess(HotelStockResponse data) {
                boolean flag = data.isData();
                if (flag) {
                    finish();
                } else {
                    ToastUtils.showToast(activity, "没有房间");
                }
            }
        });
        startText = getIntent().getStringExtra("startText");
        returnText = getIntent().getStringExtra("returnText");
        goodId = getIntent().getStringExtra("goodId");
        sp = getSharedPreferences("date", MODE_PRIVATE);
        sp_inday = sp.getString("dateIn", "");
        sp_outday = sp.getString("dateOut", "");
        editor = sp.edit();
        //入住和离店日期的格式
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //系统的当前时间
        nowday = simpleDateFormat.format(new Date());
        yearFormat = new SimpleDateFormat("yyyy");
        dayFormat = new SimpleDateFormat("dd");
        //日历父容器，
        ll = (LinearLayout) findViewById(R.id.ll);
        // init uses the three date formats and sp_inday/sp_outday, so it has to run after they are
        // set above.
        init();
    }

    /**
     * 代码中设置布局属性
     */
    private void init() {
        // One calendar is built per entry, and calendars are added to ll in list order, so the
        // current month comes first.
        List<String> dateList = getDateList();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < dateList.size(); i++) {
            currentCalendar = new MyCalendar(this);
            currentCalendar.setStartText(startText);
            currentCalendar.setReturnText(returnText);
            currentCalendar.setLayoutParams(lp);
            Date dateNow = null;
            try {
                // A string that fails to parse is only logged, and dateNow stays null when passed
                // to setTheDay.
                dateNow = simpleDateFormat.parse(dateList.get(i));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The empty default from the preferences means nothing was saved, so only real saved
            // dates are pushed into each calendar.
            if (!"".equals(sp_inday)) {
                currentCalendar.setInDay(sp_inday);
            }
            if (!"".equals(sp_outday)) {
                currentCalendar.setOutDay(sp_outday);
            }
            currentCalendar.setTheDay(dateNow);
            currentCalendar.setOnDaySelectListener(this);
            ll.addView(currentCalendar);
            calendarList.add(currentCalendar);
        }
    }

    @Override
    public void onDaySelectListener(View view, String date) {
        try {
            // Both strings have day precision, so they parse to midnight of their day. A tap on
            // today passes, and only earlier days are ignored.
            if (simpleDateFormat.parse(date).getTime() < simpleDateFormat.parse(nowday).getTime()) {
                return; //点击项日期小于系统当前日期
            } else if ((simpleDateFormat.parse(date).getTime() - simpleDateFormat.parse(nowday).getTime()) / oneDayMillis > 90) {
                return; //点击项日期超过系统当前时间90天后
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int cday = Integer.parseInt(date.split("-")[2]);
        if (cday < 10) {
            String c = date.split("-")[2].replace("0", "");
        }
        // With no check-in yet, this tap becomes the check-in and is pushed to every calendar so
        // each month marks it.
        if (inday == null || inday.equals("")) {
            inday = date;
            for (MyCalendar calendar : calendarList) {
                calendar.setInDay(inday);
            }
        } else if (inday.equals(date)) {
            //再次点击入住日期则取消选择
            view.setBackgroundColor(Color.WHITE);
            // The field is cleared to the empty string rather than null, and the first branch
            // treats both the same on the next tap.
            inday = ""; //取消day状态
            for (MyCalendar calendar : calendarList) {
                calendar.setInDay(inday);
            }
        } else {
            try {
                // A tap earlier than the check-in is rejected with a toast. Hotel mode, where no
                // startText was passed, and trip mode get different wording.
                if (simpleDateFormat.parse(date).getTime() < simpleDateFormat.parse(inday).getTime()) {  //点击项日期早于入住日期
                    if (TextUtils.isEmpty(startText)) {//酒店
                        Toast.makeText(activity, "离开日期不能小于入住日期", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "出发日期不能小于返回日期", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Any tap after the check-in becomes the check-out. A further tap replaces it, because
            // inday is kept and the flow lands in this branch again.
            outday = date;
            for (MyCalendar calendar : calendarList) {
                calendar.setOutDay(outday);
            }
            // The range is saved before the stock request because getParams_2 reads it back from
            // the preferences. apply updates the in-memory values at once, so that read sees the
            // new dates.
            editor.putString("dateIn", inday);
            editor.putString("dateOut", outday);
            editor.apply();
            // Without a goods id there is no stock to check, so the screen closes as soon as the
            // range is saved.
            if (TextUtils.isEmpty(goodId)) {
                finish();
            } else {
                callback.post(getParams_2());
            }
        }
    }

    /**
     * 获取从本月起连续几个月中与今天同日的日期
     */
    @SuppressLint("SimpleDateFormat")
    public List<String> getDateList() {
        // Returns three dates, or four when today is not the 1st, each as yyyy-MM-dd in
        // consecutive months. In month 5 on day 31, the June entry becomes day 30 through fitDay.
        List<String> datelist = new ArrayList<>();
        Date date = new Date();//获取当前的日期
        int month = date.getMonth() + 1;//getMonth()得到的月份是0~11之间的，
        String year = yearFormat.format(date);
        String day = dayFormat.format(date);
        // Months 9 to 12 are spelled out because the generic branch adds up to 3 to the month
        // number. From October on, later entries roll into the next year.
        if (month == 9) {
            datelist.add(simpleDateFormat.format(date));
            datelist.add(year + "-" + "10" + "-" + day);
            datelist.add(year + "-" + "11" + "-" + day);
            if (!day.equals("01")) {
                datelist.add(year + "-" + "12" + "-" + day);
            }
        } else if (month == 10) {
            datelist.add(year + "-" + "10" + "-" + day);
            datelist.add(year + "-" + "11" + "-" + fitDay(Integer.parseInt(year), 11, day));
            datelist.add(year + "-" + "12" + "-" + day);
            if (!day.equals("01")) {
                // Evaluation runs left to right, so the year is incremented as a number before any
                // string is joined: a year y becomes y+1.
                datelist.add(Integer.parseInt(year) + 1 + "-" + "01" + "-" + day);
            }
        } else if (month == 11) {
            datelist.add(year + "-" + "11" + "-" + day);
            datelist.add(year + "-" + "12" + "-" + day);
            datelist.add((Integer.parseInt(year) + 1) + "-" + "01" + "-" + day);
            if (!day.equals("01")) {
                datelist.add((Integer.parseInt(year) + 1) + "-" + "02" + "-" + fitDay(Integer.parseInt(year) + 1, 2, day));
            }
        } else if (month == 12) {
            datelist.add(year + "-" + "12" + "-" + day);
            datelist.add((Integer.parseInt(year) + 1) + "-" + "01" + "-" + day);
            datelist.add((Integer.parseInt(year) + 1) + "-" + "02" + "-" + fitDay(Integer.parseInt(year) + 1, 2, day));
            if (!day.equals("01")) {
                datelist.add((Integer.parseInt(year) + 1) + "-" + "03" + "-" + day);
            }

        } else {
            // This branch only sees months 1 to 8, so month + 3 is at most 11. getMon pads single
            // digits, so 7 becomes "07".
            datelist.add(year + "-" + getMon(month) + "-" + day);
            datelist.add(year + "-" + getMon(month + 1) + "-" + fitDay(Integer.parseInt(year), month + 1, day));
            datelist.add(year + "-" + getMon(month + 2) + "-" + fitDay(Integer.parseInt(year), month + 2, day));
            if (!day.equals("01")) {
                datelist.add(year + "-" + getMon(month + 3) + "-" + fitDay(Integer.parseInt(year), month + 3, day));
            }
        }
        return datelist;
    }


    @Override
    public void onDaySelectListener(View v, String stockDate, TicketDetailResponseBean.DataBean.StockCalendarBean.StockCalendarData data) {

    }

    /**
     * Zero-pads a month to two digits: 3 gives "03" and 11 gives "11".
     */
    public String getMon(int i) {
        return i < 10 ? "0" + i : "" + i;
    }

    /**
     * Limits a two-digit day to the last day of the given month (1 to 12).
     */
    private String fitDay(int year, int month, String day) {
        // clear() drops the current time fields, so only the year and the 0-based month (hence
        // month - 1) decide the maximum. In February of a leap year the maximum is 29, so "31"
        // becomes "29".
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // A day within range is returned unchanged and keeps its leading zero.
        return Integer.parseInt(day) > max ? String.valueOf(max) : day;
    }


    /**
     * With no labels and no goods id, choosing a check-out just saves the range and closes the
     * screen.
     */
    public static void Open(Context context) {
        context.startActivity(new Intent(context, SelectDateForHotelActivity.class));
    }

    public static void Open(Context context, String startTile, String returnTile) {
        Intent intent = new Intent(context, SelectDateForHotelActivity.class);
        intent.putExtra("startText", startTile);
        intent.putExtra("returnText", returnTile);
        context.startActivity(intent);
    }

    /**
     * With a goods id, choosing a check-out also sends the room stock request, and the screen
     * closes only on a positive reply.
     */
    public static void Open(Context context, String goodsID, String startTile, String returnTile) {
        Intent intent = new Intent(context, SelectDateForHotelActivity.class);
        intent.putExtra("goodId", goodsID);
        intent.putExtra("startText", startTile);
        intent.putExtra("returnText", returnTile);
        context.startActivity(intent);
    }

    /**
     * Reads the dates back from the preferences rather than from inday/outday. It runs only after
     * they were saved, so both match the current choice.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        String dateIn = sp.getString("dateIn", "");
        String dateOut = sp.getString("dateOut", "");
        params.put("goodId", goodId);
        params.put("startDate", dateIn);
        params.put("endDate", dateOut);
        return params;
    }
}
