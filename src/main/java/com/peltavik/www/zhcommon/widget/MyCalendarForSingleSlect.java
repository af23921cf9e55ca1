/*
 * Month calendar for picking a single day. init() builds the header and grid, and
 * UpdateGrideView() refills the shared gvList with "yyyy-MM,day" cells for the month held in
 * calendar. The adapter draws each cell, looking up that day's price in priceBean. The arrow
 * listeners move calendar by one month and rebuild the list. A click on a non-blank, non-past day
 * searches priceBean, records selectDate on a match and passes the day and its entry, or null, to
 * the OnDaySelectListener; init() must run before setPriceGroup() or paging, because it creates
 * calendar and the adapter.
 */
package com.peltavik.www.zhcommon.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.groupTraveling.ReserveGroupOrderResponse;
import com.peltavik.www.zhcommon.utils.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyCalendarForSingleSlect extends LinearLayout{
    private Context context;
    private View view;
    private TextView tv_year, tv_month;
    private View left, right;
    private MyGridView gridView;
    private List<String> gvList;
    static long oneDayMillis = 86400000;

    /**
     * The month first displayed is taken from this value when init() runs.
     */
    private Date theInDay = new Date();
    private Calendar calendar;
    /**
     * Null until init() runs, so setPriceGroup() called earlier would fail on
     * notifyDataSetChanged().
     */
    calendarGridViewAdapter gridViewAdapter;
    /**
     * Refreshed before each past-day check and shared by all instances. All past-day checks
     * compare against this value.
     */
    private static String nowday = new SimpleDateFormat("yyyy-MM-dd").format(new Date());


    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat dateFormat2 = new SimpleDateFormat(
            "yyyy-MM-dd");


    /**
     * When null, cells show only day numbers and clicks report a null entry.
     */
    private List<ReserveGroupOrderResponse.DataBeanX.SpecificationBean.StockCalendarBean> priceBean;//存放日历上所对应天的价格和库存数据


    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM");

    public MyCalendarForSingleSlect(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyCalendarForSingleSlect(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Clears the selection so a highlight from the old data does not carry over, then redraws the
     * grid with the new prices.
     */
    public void setPriceGroup(List<ReserveGroupOrderResponse.DataBeanX.SpecificationBean.StockCalendarBean> stockCalendar) {
        priceBean = stockCalendar;
        selectDate=null;
        gridViewAdapter.notifyDataSetChanged();
    }

    public void init() {
        gvList = new ArrayList<>();
        calendar = Calendar.getInstance();
        calendar.setTime(theInDay);
        // With attachToRoot true the returned view is this layout itself, so the lookups below
        // search the inflated children.
        view = LayoutInflater.from(context).inflate(R.layout.item_calendar_modify, this, true);
        tv_year = (TextView) view.findViewById(R.id.tv_year);
        tv_month = (TextView) view.findViewById(R.id.tv_month);
        left = view.findViewById(R.id.left_icon);
        right = view.findViewById(R.id.right_icon);
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the month changes here; UpdateGrideView() rebuilds gvList in place and
                // notifyDataSetChanged() makes the grid redraw from it.
                calendar.add(Calendar.MONTH, -1);
                UpdateGrideView();
                gridViewAdapter.notifyDataSetChanged();
            }
        });
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar.add(Calendar.MONTH, 1);
                UpdateGrideView();
                gridViewAdapter.notifyDataSetChanged();
            }
        });

        // Runs before the adapter exists so gvList is already filled; the adapter keeps the same
        // list object, which later in-place rebuilds update.
        UpdateGrideView();
        gridView = (MyGridView) view.findViewById(R.id.gv_calendar);
        gridViewAdapter = new calendarGridViewAdapter(gvList);
        gridView.setAdapter(gridViewAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private ReserveGroupOrderResponse.DataBeanX.SpecificationBean.StockCalendarBean.DataBean stockCalendarData;

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String str = adapterView.getAdapter().getItem(position).toString();
                // Blank cells " , " give a day of " ", while day cells such as "yyyy-MM,7" give
                // the month prefix and the day number.
                String[] date = str.split(",");
                String day = date[1];
                if (" ".equals(day)) {
                    return;
                }
                // Day 7 becomes "07", so the key reads "yyyy-MM-07" and matches the dateFormat2
                // pattern and the stock dates compared below.
                day = Integer.parseInt(day) < 10 ? "0" + date[1] : date[1];
                String currentDay=date[0]+"-"+day;
                try {
                    Date currentDate=dateFormat2.parse(currentDay);
                    nowday = dateFormat2.format(new Date());
                    Date nowDate=dateFormat2.parse(nowday);
                    // Both dates parse to midnight, so today passes and only earlier days are
                    // ignored.
                    if(currentDate.getTime()<nowDate.getTime()){//选择的日期小于当前日期时
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reset on each click so a day without an entry reports null instead of the last
                // clicked day's entry.
                stockCalendarData=null;

                if (priceBean != null) {
                    for (ReserveGroupOrderResponse.DataBeanX.SpecificationBean.StockCalendarBean stockCalendarBean : priceBean) {
                        // The month is compared as the unpadded number of the displayed month, for
                        // example "5" and not "05", and the day as the full text key.
                        if (stockCalendarBean.getMonth().equals(getMonthInt() + "")) {
                            List<ReserveGroupOrderResponse.DataBeanX.SpecificationBean.StockCalendarBean.DataBean> data = stockCalendarBean.getData();
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getStockdate().equals(date[0] + "-" + day)) {
                                    stockCalendarData=data.get(i);

                                    // The selection moves only to days that have an entry; other
                                    // days still fire the callback but keep the old highlight.
                                    selectDate=currentDay;
                                }
                            }
                        }
                    }
                } else {
                    LogUtil.e("priceBean没有，不显示价格和库存");
                }
                if (callBack != null) {//回调
                    callBack.onDaySelectListener(view, currentDay,stockCalendarData);
                }
                // Redraws so the highlight follows selectDate.
                gridViewAdapter.notifyDataSetChanged();
            }
        });
    }

    @NonNull
    private void UpdateGrideView() {
        // Setting the first of the month makes DAY_OF_WEEK give the weekday the month starts on,
        // which sets the count of leading blanks.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        setGvListData(countNeedHowMuchEmpety(calendar), getDayNumInMonth(calendar), (calendar.get(Calendar.YEAR) + "" + "-" + getMonth(calendar.get(Calendar.MONTH) + 1)));
        // The year label appears only for years after the current one; the month label always
        // shows the bare month number.
        if (calendar.get(Calendar.YEAR) > Calendar.getInstance().get(Calendar.YEAR)) {
            tv_year.setVisibility(VISIBLE);
            tv_year.setText(calendar.get(Calendar.YEAR) + "年");
        } else {
            tv_year.setVisibility(GONE);
        }
        tv_month.setText(getMonthInt() + "");
    }

    /**
     * first is the number of leading blanks, last the number of days in the month and date the
     * "yyyy-MM" prefix; clearing rather than replacing keeps the list the adapter holds.
     */
    private void setGvListData(int first, int last, String date) {
        gvList.clear();
        for (int i = 0; i < first; i++) {//填入月初之前的空白格
            gvList.add(" , ");
        }
        for (int i = 1; i <= last; i++) {//添加这个月的天数
            gvList.add(date + "," + String.valueOf(i));
        }
    }


    /**
     * Pads to two digits: 3 gives "03" and 11 stays "11".
     */
    private String getMonth(int month) {
        if (month < 10) return "0" + month;
        return month + "";
    }

    private int getMonthInt() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    private int getDayNumInMonth(Calendar calendar) {
        return calendar.getActualMaximum(Calendar.DATE);
    }

    /**
     * DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so the grid starts on Sunday; a month
     * starting on Wednesday (4) gets 3 blanks.
     */
    private int countNeedHowMuchEmpety(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    class calendarGridViewAdapter extends BaseAdapter {
        List<String> gvList;

        public calendarGridViewAdapter(List<String> gvList) {
            this.gvList = gvList;
        }

        @Override
        public int getCount() {
            return gvList.size();
        }

        @Override
        public String getItem(int i) {
            return gvList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Colors, price visibility and background are reset on every call before this cell's state
         * is applied, since a recycled convertView may still show another day's state.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            GrideViewHolder holder;
            if (null == convertView) {
                holder = new GrideViewHolder();
                convertView = View.inflate(context, R.layout.item_calendar_gridview_item, null);
                holder.tv = (TextView) convertView.findViewById(R.id.tv_calendar);
                holder.tv.setVisibility(VISIBLE);
                holder.tvDay = (TextView) convertView.findViewById(R.id.tv_calendar_day);
                holder.tv_bg = (LinearLayout) convertView.findViewById(R.id.tv_bg);
                convertView.setTag(holder);
            } else {
                holder = (GrideViewHolder) convertView.getTag();
            }
            String str = getItem(position).toString();
            String[] date = str.split(",");

            holder.tvDay.setText(date[1]);
            holder.tvDay.setTextColor(Color.parseColor("#cccccc"));
            holder.tv.setTextColor(Color.parseColor("#999999"));
            holder.tv.setVisibility(INVISIBLE);

            convertView.setBackgroundColor(Color.WHITE);

            if (!date[1].equals(" ")) {
                String day = Integer.parseInt(date[1]) < 10 ? "0" + date[1] : date[1];

                LogUtil.e("(date[0]+\"-\"+day)="+(date[0] + "-" + day)+",selectDate="+selectDate);
                // After setPriceGroup() selectDate is null, the equals test fails and no cell is
                // highlighted.
                if(!"".equals(selectDate)&&(date[0] + "-" + day).equals(selectDate)) {
                    convertView.setBackgroundColor(Color.parseColor("#29f75246"));
                    holder.tv.setTextColor(Color.parseColor("#666666"));
                }

                // Only days with a matching entry show a price and get the darker day color.
                if (priceBean != null) {
                    for (ReserveGroupOrderResponse.DataBeanX.SpecificationBean.StockCalendarBean stockCalendarBean : priceBean) {
                        if (stockCalendarBean.getMonth().equals(getMonthInt() + "")) {
                            List<ReserveGroupOrderResponse.DataBeanX.SpecificationBean.StockCalendarBean.DataBean> data = stockCalendarBean.getData();
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getStockdate().equals(date[0] + "-" + day)) {
                                    holder.tv.setVisibility(VISIBLE);
                                    holder.tv.setText("¥" + data.get(i).getPrice() + "");
                                    holder.tvDay.setTextColor(Color.parseColor("#333333"));
                                }
                            }
                        }
                    }
                } else {
                    LogUtil.e("priceBean没有，不显示价格和库存");
                }
                // Runs after the price step, so a past day is greyed even when it has a price,
                // while its price stays visible.
                try {
                    Date currentDay=dateFormat2.parse(date[0] + "-" + day);
                    nowday = dateFormat2.format(new Date());
                    Date nowDate=dateFormat2.parse(nowday);
                    if(currentDay.getTime()<nowDate.getTime()){//选择的日期小于当前日期时
                        holder.tvDay.setTextColor(Color.parseColor("#cccccc"));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            return convertView;
        }
    }


    static class GrideViewHolder {
        TextView tv;
        TextView tvDay;
        LinearLayout tv_bg;
    }

    private OnDaySelectListener callBack;
    /**
     * Holds the "yyyy-MM-dd" key of the highlighted day; only a click on a day with an entry sets
     * it, and setPriceGroup() clears it.
     */
    private String selectDate;
    private String startText;

    /**
     * 当用户点击了某一天
     */
    public interface OnDaySelectListener {
        /**
         * @param resultDate 字符格式为yyyy-MM-dd
         */
        void onDaySelectListener(View view, String resultDate, ReserveGroupOrderResponse.DataBeanX.SpecificationBean.StockCalendarBean.DataBean dataBean);
    }

    /**
     * Optional: with no listener, clicks still move the highlight but nothing is notified.
     */
    public void setOnDaySelectListener(OnDaySelectListener callBack) {
        this.callBack = callBack;
    }

    public void setStartText(String startText) {
        this.startText=startText;
    }
}
