/*
 * A single-date picker that shows one month as a grid, with optional prices per day, and reports
 * the tapped day to a listener. init must run before use: it inflates the layout, fills gvList for
 * the current month and binds the adapter, while the arrow buttons move the shared calendar by a
 * month and rebuild the same list. Each grid entry is "yyyy-MM,day", or " , " for a leading blank.
 * The adapter and the click handler split it, pad the day to two digits and compare the result
 * with today, with selectDate and with the dates in priceBean.
 */
package com.peltavik.www.zjcommon.widget;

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

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.groupTraveling.ReserveGroupOrderResponse;
import com.peltavik.www.zjcommon.utils.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyCalendarForSingleSlect extends LinearLayout {


    /**
     * Set when the class loads and refreshed before each comparison with today.
     */
    private static String nowday = new SimpleDateFormat("yyyy-MM-dd").format(new Date());//今天
    private static SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds this instance's context. Adapter inflation in this instance uses it.
     */
    private Context context;
    static long    nd = 24 * 60 * 60 * 1000;            //一天的毫秒值
    private              Date                      theInDay   = new Date();                                  //当前时间
    private              SimpleDateFormat          dateFormat = new SimpleDateFormat("yyyyMM");
    private TextView                 tv_month;
    private TextView                 tv_year;
    /**
     * Month being shown; after each rebuild it sits on day 1 of that month, and the arrows shift
     * it by whole months.
     */
    private Calendar                 calendar;
    /**
     * The adapter holds this same list object, so the list is cleared and refilled in place rather
     * than replaced.
     */
    private List<String>              gvList;
    private View view;
    private View left;
    private View right;
    private MyGridView                gridView;
    private OnDaySelectListener       callBack;
    private String                    startText;
    private List<ReserveGroupOrderResponse.DataBeanX.ListBean.PriceListBean> priceBean;
    /**
     * The "yyyy-MM-dd" of the last tapped day that had a price entry; null when nothing is
     * selected.
     */
    private String selectDate;


    public MyCalendarForSingleSlect(Context context) {
        super(context);
        this.context = context;
    }

    public MyCalendarForSingleSlect(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Clears the selection, since the old day may not exist in the new prices, then redraws; the
     * adapter is created in init, so init must have run first.
     */
    public void setPriceGroup(List<ReserveGroupOrderResponse.DataBeanX.ListBean.PriceListBean> priceBean) {
        this.priceBean = priceBean;
        selectDate = null;
        gridViewAdapter.notifyDataSetChanged();
    }

    public void init(){
        gvList = new ArrayList<>();
        calendar = Calendar.getInstance();
        calendar.setTime(theInDay);
        // Attaches the calendar layout to this LinearLayout; the views found below live inside it.
        view = LayoutInflater.from(context).inflate(R.layout.item_calendar_modify, MyCalendarForSingleSlect.this,true);
        tv_year = (TextView) view.findViewById(R.id.tv_year);

        tv_month = (TextView) view.findViewById(R.id.tv_month);
        left = view.findViewById(R.id.left_icon);
        right = view.findViewById(R.id.right_icon);
        // Each arrow handler rebuilds gvList for the new month, then notifies the adapter so the
        // grid redraws from the refilled list.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.add(Calendar.MONTH, -1);
                UpdateGrideView();
                gridViewAdapter.notifyDataSetChanged();
            }
        });
        right.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                calendar.add(Calendar.MONTH, 1);
                UpdateGrideView();
                gridViewAdapter.notifyDataSetChanged();
            }
        });

        // The list is filled before the adapter is created, so the grid shows the current month on
        // first layout; the arrow listeners read gridViewAdapter only when clicked, and by then it
        // is set.
        UpdateGrideView();
        gridView = (MyGridView)view.findViewById(R.id.gv_calendar);
        gridViewAdapter = new calendarGridViewAdapter(gvList);
        gridView.setAdapter(gridViewAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            private ReserveGroupOrderResponse.DataBeanX.ListBean.PriceListBean.DataBean stockCalendarData;

            @Override
            public void onItemClick(AdapterView<?> adapterView, View arg1, int position, long arg3) {
                // Blank leading cells hold " , ", so their day is " " and the tap is ignored; for
                // a real cell "yyyy-MM,5" the day becomes "05" and choiceDay becomes "yyyy-MM-05",
                // the form used in the price data and in selectDate.
                String[] date = ((String) adapterView.getAdapter().getItem(position)).split(",");
                String day = date[1];
                if (!" ".equals(day)) {
                    if (Integer.parseInt(day) < 10){
                        day = "0" + date[1];
                    }
                    String choiceDay = date[0] + "-" + day;

                    //检测是否能选，以及刷新日历操作
                    Date selectDay = null;
                    Date tody = null;
                    try {
                        // Both dates are parsed from day-only strings, so today counts as
                        // selectable, while any earlier day returns without calling the listener
                        // or changing the selection.
                        selectDay = dateFormat2.parse(choiceDay  );
                        nowday = dateFormat2.format(new Date());
                        tody = dateFormat2.parse(nowday);
                        if (selectDay.getTime() < tody.getTime()) {
                            //如果当前时间 > 选择时间 ，则不能选择、
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Price groups are matched by month number alone, then days by exact date
                    // string. selectDate changes only when a matching entry exists, so tapping a
                    // day with no price still calls the listener, but with null data, and keeps
                    // the previous highlight.
                    stockCalendarData = null;
                    if (priceBean != null) {
                        for (ReserveGroupOrderResponse.DataBeanX.ListBean.PriceListBean month : priceBean) {
                            int months = Integer.valueOf(month.getMonths());
                            int itemMonths = getMonthInt();
                            if (months ==itemMonths){
                                List<ReserveGroupOrderResponse.DataBeanX.ListBean.PriceListBean.DataBean> dateList = month.getData();
                                for (int i = 0; i < dateList.size(); i++) {
                                    if (dateList.get(i).getDate().equals(date[0] + "-" + day)){
                                        stockCalendarData = dateList.get(i);
                                        selectDate = choiceDay;
                                    }
                                }
                            }
                        }
                    } else {
                        LogUtil.e("priceBean没有，不显示价格和库存");
                    }
                    if (callBack != null){
                        callBack.onDaySelectListener(arg1, choiceDay, stockCalendarData);
                    }
                    gridViewAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    calendarGridViewAdapter gridViewAdapter;

    /**
     * 更新gridview
     */
    @NonNull
    private void UpdateGrideView() {
        // Day 1 is set so that DAY_OF_WEEK below describes the first of the month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int tempSum = countNeedHowMuchEmpety(calendar);  //获取空白天数
        int dayNumInMonth = getDayNumInMonth(calendar);  //获取当月天数
        setGvListData(tempSum, dayNumInMonth, calendar.get(Calendar.YEAR) + "-"+getMonth(calendar.get(Calendar.MONTH) + 1 ));
        // The year label is shown only for months in a later year than the current one.
        if (calendar.get(Calendar.YEAR) > Calendar.getInstance().get(Calendar.YEAR)) {
            tv_year.setVisibility(VISIBLE);
            tv_year.setText(calendar.get(Calendar.YEAR) + "年");
        } else {
            tv_year.setVisibility(GONE);
        }
        tv_month.setText(String.valueOf(getMonthInt()));
    }

    /**
     * 设置GridViewList内容
     *
     * @param tempSum        需要空几个
     * @param dayNumInMonth  当前月总显示天数
     * @param YM             当前时间精确到月
     */
    private void setGvListData(int tempSum, int dayNumInMonth, String YM) {
        // A 30-day month starting on a Tuesday gives 2 blank entries followed by "YM,1" to
        // "YM,30", 32 cells in all.
        gvList.clear();  //先清除，再更新
        for (int i = 0; i < tempSum; i++) {
            gvList.add(" , ");
        }
        for (int j = 1; j <= dayNumInMonth; j++) {
            gvList.add(YM + "," + String.valueOf(j));
        }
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
        public String getItem(int position) {
            return gvList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells keep the previous cell's colours, label and background, so every
            // field is reset to the unselected, unpriced look before this cell's own state is
            // applied.
            GrideViewHolder holder = null;
            if (convertView == null) {
                holder = new GrideViewHolder();
                convertView = View.inflate(context, R.layout.item_calendar_gridview_item, null);
                holder.tv = (TextView) convertView.findViewById(R.id.tv_calendar);
                holder.tv.setVisibility(View.VISIBLE);
                holder.tvDay = (TextView) convertView.findViewById(R.id.tv_calendar_day);
                holder.tv_bg = (LinearLayout) convertView.findViewById(R.id.tv_bg);
                convertView.setTag(holder);
            } else {
                holder = (GrideViewHolder) convertView.getTag();
            }

            String[] date = getItem(position).split(",");
            holder.tvDay.setText(date[1]);
            holder.tvDay.setTextColor(Color.parseColor("#cccccc"));
            holder.tv.setTextColor(Color.parseColor("#999999"));
            holder.tv.setVisibility(View.INVISIBLE);  //为了让它占据空间
            convertView.setBackgroundColor(Color.parseColor("#ffffff"));

            if (!date[1].equals(" ")){
                String day = date[1];
                if (Integer.parseInt(date[1]) < 10) {
                    day = "0" + date[1];
                }
                LogUtil.e("(date[0]+\"-\"+day)=" + (date[0]+"-"+day) +  ",selectDate=" + selectDate);
                // Highlights the selected day; while selectDate is null the equals check is false,
                // so no cell is highlighted.
                if (!"".equals(selectDate) && (date[0] + "-" + day).equals(selectDate)) {
                    convertView.setBackgroundColor(Color.parseColor("#29f75246"));
                    holder.tv.setTextColor(Color.parseColor("#666666"));
                }
                // Days found in the price data show their price and darker day text; the others
                // keep the hidden price label and grey text.
                if (priceBean != null) {
                    for (ReserveGroupOrderResponse.DataBeanX.ListBean.PriceListBean month : priceBean) {
                        int months = Integer.valueOf(month.getMonths());
                        int itemMonths = getMonthInt();
                        if (months ==itemMonths){
                            //如果当前item日期和筛选的数据一致额
                            List<ReserveGroupOrderResponse.DataBeanX.ListBean.PriceListBean.DataBean> dateList = month.getData();
                            for (int i = 0; i < dateList.size(); i++) {
                                if (dateList.get(i).getDate().equals(date[0] + "-" + day)){
                                    holder.tv.setVisibility(View.VISIBLE);
                                    holder.tv.setText("¥" + dateList.get(i).getPrice());
                                    holder.tvDay.setTextColor(Color.parseColor("#333333"));
                                }
                            }
                        }
                    }
                } else {
                    LogUtil.e("priceBean没有，不显示价格和库存");
                }

                // Runs after the price step, so past days are greyed again even when they have a
                // price.
                try {
                    //检测是否能选，以及刷新日历操作
                    Date selectDay = null;
                    Date tody = null;
                    selectDay = dateFormat2.parse(date[0] + "-" + day);
                    nowday = dateFormat2.format(new Date());
                    tody = dateFormat2.parse(nowday);
                    if (selectDay.getTime() < tody.getTime()) {
                        //如果当前时间 > 选择时间 ，则不能选择、
                        holder.tvDay.setTextColor(Color.parseColor("#cccccc"));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            return convertView;
        }
    }



    /**
     * Caches a cell's views in the view tag so that recycled cells need no new lookups.
     */
    static class GrideViewHolder {

        TextView tv;
        TextView tvDay;
        LinearLayout tv_bg;
    }

    /**
     * Pads months to two digits, so 3 becomes "03" and YM matches "yyyy-MM".
     */
    private String getMonth(int month) {
        String mon ;
        if (month < 10) {
            mon = "0" + month ;
        } else {
            mon = month + "";
        }
        return mon;
    }

    /**
     * Calendar.MONTH counts from 0, so 1 is added to give the 1 to 12 number used in the label and
     * in price matching.
     */
    private int getMonthInt() {
        return (calendar.get(Calendar.MONTH)) + 1;
    }

    //获取当月天数
    private int getDayNumInMonth(Calendar cal) {
        return cal.getActualMaximum(Calendar.DATE);
    }

    //计算需要空几个gridview
    private int countNeedHowMuchEmpety(Calendar cal) {
        // DAY_OF_WEEK is 1 for Sunday, so the blank count is 0 for a Sunday start and 6 for a
        // Saturday; the grid's weeks therefore begin on Sunday.
        int firstDayInWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return firstDayInWeek;
    }

    public void setOnDaySelectListener(OnDaySelectListener o) {
        callBack = o;
    }

    public void setStartText(String startText) {
        this.startText = startText;
    }

    /**
     * Receives the tapped "yyyy-MM-dd" day and its price entry, or null when no entry matched or
     * priceBean is unset.
     */
    public interface OnDaySelectListener {
        void onDaySelectListener(View view, String day, ReserveGroupOrderResponse.DataBeanX.ListBean.PriceListBean.DataBean stockCalendar);
    }

}
