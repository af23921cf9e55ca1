/*
 * Builds every month's grid once in onCreate and keeps one TextView per real day in dayViews, each
 * tagged with its DayBean. A tap goes from that cell's listener to onDayClick, which asks
 * itemSelect whether to ignore it, make it the new start, or close the range. Each accepted tap
 * ends in refresh, which repaints every cell from startDay and endDay alone. Closing the range
 * hands both days to onSelectSuccess, which sets the result and finishes.
 */
package jalvavex.my.com.ytdateselect.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jalvavex.my.com.ytdateselect.bean.DayBean;
import jalvavex.my.com.ytdateselect.view.IMonthViewItemSelect;

/**
 * Check-in/check-out picker: a scrolling list of months (this month and the next three), one row
 * per week starting on Sunday. The first tap picks the start day, the second a later end day; a
 * tap on a day not after the start moves the start there instead. Days before today cannot be
 * picked. Once both are picked the screen finishes with RESULT_OK and the extra "desc" =
 * "yyyy-MM-dd 至 yyyy-MM-dd" (start first); back finishes with RESULT_CANCELED.
 */
public class ScrollDateActivity extends AppCompatActivity {
    /**
     * Number of month blocks built, starting with the current month.
     */
    private static final int MONTH_COUNT = 4;

    private LinearLayout llMonths;
    private TextView tvTip;
    /**
     * Holds only day cells, never the leading blanks or the padding views, so refresh can cast
     * every tag to DayBean.
     */
    private final List<TextView> dayViews = new ArrayList<>();
    private DayBean startDay;
    private DayBean endDay;
    /**
     * Taken once, when the activity object is created; both the tap check and the grey colouring
     * compare against this value.
     */
    private final DayBean today = DayBean.today();

    private final IMonthViewItemSelect itemSelect = new IMonthViewItemSelect() {
        @Override
        public boolean onInterceptSelect(DayBean dayBean) {
            // Days before today are not selectable.
            return dayBean.compareTo(today) < 0;
        }

        // A rejected end makes onDayClick move the start instead, e.g. start on the 10th and a tap
        // on the 8th or the 10th makes that day the start.
        @Override
        public boolean onInterceptSelect(DayBean strat, DayBean select) {
            // An end day must be after the start day.
            return select.compareTo(strat) <= 0;
        }

        @Override
        public void onSelectSuccess(DayBean startDay, DayBean endDay) {
            Intent data = new Intent();
            // Start first, e.g. "2024-03-05 至 2024-03-08".
            data.putExtra("desc", startDay.getDate() + " 至 " + endDay.getDate());
            setResult(RESULT_OK, data);
            finish();
        }
    };

    /**
     * Opens the picker; the chosen dates come back in onActivityResult under requestCode.
     */
    public static void goResult(AppCompatActivity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ScrollDateActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scroll_date);
        ((TextView) findViewById(R.id.tv_title)).setText("选择日期");
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTip = (TextView) findViewById(R.id.tv_tip);
        llMonths = (LinearLayout) findViewById(R.id.ll_months);
        Calendar month = Calendar.getInstance();
        // addMonth reads DAY_OF_WEEK of this date to place day 1, so each month must be passed as
        // its 1st.
        month.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < MONTH_COUNT; i++) {
            addMonth(month);
            month.add(Calendar.MONTH, 1);
        }
        refresh();
    }

    private void addMonth(Calendar month) {
        int year = month.get(Calendar.YEAR);
        int monthNum = month.get(Calendar.MONTH) + 1;
        TextView title = new TextView(this);
        title.setText(year + "年" + monthNum + "月");
        title.setTextSize(16);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        int pad = dp(10);
        title.setPadding(pad, pad, pad, pad);
        llMonths.addView(title);

        // Calendar.SUNDAY is 1, so a month whose 1st is a Wednesday (4) gets 3 empty cells before
        // day 1.
        int blanks = month.get(Calendar.DAY_OF_WEEK) - 1;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        // E.g. 31 days starting on a Saturday: 6 blanks + 31 = 37 cells, rows start at cells 0, 7,
        // ..., 35, and the sixth row holds 2 cells.
        for (int cell = 0; cell < blanks + days; cell++) {
            // cell starts at 0, so a row exists before the first addView below.
            if (cell % 7 == 0) {
                week = new LinearLayout(this);
                week.setOrientation(LinearLayout.HORIZONTAL);
                llMonths.addView(week);
            }
            TextView dayView = new TextView(this);
            dayView.setGravity(Gravity.CENTER);
            dayView.setMinHeight(dp(48));
            // Blank cells get no tag and no listener and are left out of dayViews.
            if (cell >= blanks) {
                // Day number is the cell index minus the blanks, plus one: with 6 blanks, cell 6
                // is day 1.
                final DayBean day = new DayBean(year, monthNum, cell - blanks + 1);
                dayView.setTag(day);
                dayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(day);
                    }
                });
                dayViews.add(dayView);
            }
            // Zero width with weight 1 makes the cells of a row share its width equally.
            week.addView(dayView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Pads the last week so its cells keep the width of the others.
        while (week != null && week.getChildCount() < 7) {
            week.addView(new View(this), new LinearLayout.LayoutParams(0, 1, 1));
        }
    }

    /**
     * Order matters: past days are dropped first, so neither the start nor the end can be before
     * today.
     */
    private void onDayClick(DayBean day) {
        if (itemSelect.onInterceptSelect(day)) {
            return;
        }
        if (startDay == null || itemSelect.onInterceptSelect(startDay, day)) {
            startDay = day;
            refresh();
            return;
        }
        endDay = day;
        // Repainted before onSelectSuccess finishes the screen, so the closed range is shown.
        refresh();
        itemSelect.onSelectSuccess(startDay, endDay);
    }

    private void refresh() {
        // The tip depends only on whether a start is picked.
        tvTip.setText(startDay == null ? "请选择入住日期" : "请选择离店日期");
        for (TextView dayView : dayViews) {
            DayBean day = (DayBean) dayView.getTag();
            String text = String.valueOf(day.getDay());
            int background = Color.WHITE;
            int color = Color.parseColor(day.compareTo(today) < 0 ? "#cccccc" : "#333333");
            if (startDay != null && day.compareTo(startDay) == 0) {
                text += "\n入住";
                background = Color.parseColor("#f75246");
                color = Color.WHITE;
            } else if (endDay != null && day.compareTo(endDay) == 0) {
                text += "\n离店";
                background = Color.parseColor("#f75246");
                color = Color.WHITE;
            } else if (startDay != null && endDay != null
                    && day.compareTo(startDay) > 0 && day.compareTo(endDay) < 0) {
                // parseColor reads eight digits as alpha followed by RGB, so days strictly between
                // start and end get the same red at low opacity.
                background = Color.parseColor("#29f75246");
            }
            dayView.setText(text);
            dayView.setTextColor(color);
            dayView.setBackgroundColor(background);
        }
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel, e.g. density 2.75: 10dp gives 27.5 + 0.5 = 28 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
