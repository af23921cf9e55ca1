package com.peltavik.www.zhcommon.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.TicketDetailResponseBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One month of a range calendar (check-in/check-out, departure/return). setTheDay picks the month
 * shown. The in day and out day ("yyyy-MM-dd", "" for none) are marked and labelled with the start
 * and return texts ("入住"/"离店" when none are given), the days between them are tinted, days
 * before today are greyed, and days with an entry in the price group show their price. A tap on a
 * day reports it as "yyyy-MM-dd" to both listener methods (the second one also gets that day's
 * price entry, or null); whether the tap is accepted is the listener's decision, which then sets
 * the in/out days on every month.
 */
public class MyCalendar extends LinearLayout {
    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private TextView tvMonth;
    private MyGridView gridView;
    private CalendarAdapter adapter;
    /**
     * One entry per grid cell: "" for the blanks before day 1, otherwise "yyyy-MM-dd".
     */
    private final List<String> cells = new ArrayList<>();

    private String inDay = "";
    private String outDay = "";
    private String startText;
    private String returnText;
    private TicketDetailResponseBean.DataBean.StockCalendarBean priceGroup;
    private OnDaySelectListener onDaySelectListener;

    public MyCalendar(Context context) {
        super(context);
        init(context);
    }

    public MyCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_calendar, this, true);
        tvMonth = (TextView) view.findViewById(R.id.tv_month);
        gridView = (MyGridView) view.findViewById(R.id.gv_calendar);
        adapter = new CalendarAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String day = cells.get(position);
                if (TextUtils.isEmpty(day) || onDaySelectListener == null) {
                    return;
                }
                onDaySelectListener.onDaySelectListener(view, day);
                onDaySelectListener.onDaySelectListener(view, day, findPrice(day));
            }
        });
    }

    /**
     * Shows the month of the given date (the current month for null).
     */
    public void setTheDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        tvMonth.setText(year + "年" + month + "月");
        cells.clear();
        // DAY_OF_WEEK runs from Sunday=1, so rows start on Sunday: a month starting on Wednesday
        // gets 3 blanks.
        int blanks = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < blanks; i++) {
            cells.add("");
        }
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            cells.add(String.format("%d-%02d-%02d", year, month, d));
        }
        adapter.notifyDataSetChanged();
    }

    public void setInDay(String inDay) {
        this.inDay = inDay == null ? "" : inDay;
        adapter.notifyDataSetChanged();
    }

    public void setOutDay(String outDay) {
        this.outDay = outDay == null ? "" : outDay;
        adapter.notifyDataSetChanged();
    }

    public void setStartText(String startText) {
        this.startText = startText;
        adapter.notifyDataSetChanged();
    }

    public void setReturnText(String returnText) {
        this.returnText = returnText;
        adapter.notifyDataSetChanged();
    }

    /**
     * Prices and stock of this month's days.
     */
    public void setPriceGroup(TicketDetailResponseBean.DataBean.StockCalendarBean priceGroup) {
        this.priceGroup = priceGroup;
        adapter.notifyDataSetChanged();
    }

    public void setOnDaySelectListener(OnDaySelectListener onDaySelectListener) {
        this.onDaySelectListener = onDaySelectListener;
    }

    private TicketDetailResponseBean.DataBean.StockCalendarBean.StockCalendarData findPrice(String day) {
        if (priceGroup == null || priceGroup.getData() == null) {
            return null;
        }
        for (TicketDetailResponseBean.DataBean.StockCalendarBean.StockCalendarData data : priceGroup.getData()) {
            if (day.equals(data.getStockdate())) {
                return data;
            }
        }
        return null;
    }

    private long parse(String day) {
        try {
            return dateFormat.parse(day).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    private class CalendarAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return cells.size();
        }

        @Override
        public String getItem(int position) {
            return cells.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_calendar_gridview_item, parent, false);
            }
            TextView tvDay = (TextView) convertView.findViewById(R.id.tv_calendar_day);
            TextView tvText = (TextView) convertView.findViewById(R.id.tv_calendar);
            String day = cells.get(position);
            // Every property is set on each bind because convertView may come from another cell.
            convertView.setBackgroundColor(Color.WHITE);
            tvText.setVisibility(INVISIBLE);
            tvText.setTextColor(Color.parseColor("#999999"));
            if (TextUtils.isEmpty(day)) {
                tvDay.setText("");
                return convertView;
            }
            tvDay.setText(String.valueOf(Integer.parseInt(day.substring(8))));
            long time = parse(day);
            long today = parse(dateFormat.format(new Date()));
            tvDay.setTextColor(Color.parseColor(time < today ? "#cccccc" : "#333333"));

            TicketDetailResponseBean.DataBean.StockCalendarBean.StockCalendarData price = findPrice(day);
            if (price != null) {
                tvText.setVisibility(VISIBLE);
                tvText.setText("¥" + price.getPrice());
            }
            long in = TextUtils.isEmpty(inDay) ? -1 : parse(inDay);
            long out = TextUtils.isEmpty(outDay) ? -1 : parse(outDay);
            if (day.equals(inDay)) {
                convertView.setBackgroundColor(Color.parseColor("#f75246"));
                tvDay.setTextColor(Color.WHITE);
                tvText.setVisibility(VISIBLE);
                tvText.setTextColor(Color.WHITE);
                tvText.setText(TextUtils.isEmpty(startText) ? "入住" : startText);
            } else if (day.equals(outDay)) {
                convertView.setBackgroundColor(Color.parseColor("#f75246"));
                tvDay.setTextColor(Color.WHITE);
                tvText.setVisibility(VISIBLE);
                tvText.setTextColor(Color.WHITE);
                tvText.setText(TextUtils.isEmpty(returnText) ? "离店" : returnText);
            } else if (in >= 0 && out >= 0 && time > in && time < out) {
                convertView.setBackgroundColor(Color.parseColor("#29f75246"));
            }
            return convertView;
        }
    }

    /**
     * 当用户点击了某一天
     */
    public interface OnDaySelectListener {
        /**
         * @param date 字符格式为yyyy-MM-dd
         */
        void onDaySelectListener(View view, String date);

        /**
         * @param date 字符格式为yyyy-MM-dd
         * @param data 这一天的价格和库存，没有时为null
         */
        void onDaySelectListener(View view, String date, TicketDetailResponseBean.DataBean.StockCalendarBean.StockCalendarData data);
    }
}
