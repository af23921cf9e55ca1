/*
 * Hotel search start screen that shows a zone, check-in and check-out dates and a night count, and
 * opens the hotel list. The dates travel through the SharedPreferences file "date". onCreate
 * empties it, onActivityResult stores a range picked in ScrollDateActivity, and onResume parses
 * that range into the year/month/day int fields and labels, or falls back to today and tomorrow
 * through setDate. The search button builds its date strings from those int fields, so it relies
 * on onResume having filled them. The zone name and id are read from Constants static fields on
 * every onResume.
 */
package com.peltavik.www.zhcommon.hotel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import jalvavex.my.com.ytdateselect.activity.ScrollDateActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.DateUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Path under which ARouter can open this screen.
 */
@Route(path = "/Hotel/HomePage")
public class HotelHomeActivity extends AppCompatActivity {

    @InjectView(R.id.iv_share)
    ImageView ivShare;
    @InjectView(R.id.iv_collect_click)
    RelativeLayout ivCollectClick;
    @InjectView(R.id.iv)
    ImageView iv;
    @InjectView(R.id.tv_zone)
    TextView tv_zone;
    @InjectView(R.id.tv_date_in)
    TextView tv_date_in;
    @InjectView(R.id.tv_date_out)
    TextView tv_date_out;
    @InjectView(R.id.tv_days)
    TextView tv_days;
    @InjectView(R.id.btn)
    Button btn;
    private AppCompatActivity activity;

    private StatusBarUtil barUtil;

    /**
     * The first triple holds today's date and is set only in setDate. The _in and _out triples are
     * what calcDays and the btn click read.
     */
    int year, month, day;
    int year_in, month_in, day_in;
    int year_out, month_out, day_out;


    public static void show(Context context) {
        context.startActivity(new Intent(context, HotelHomeActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_home);
        // Must come after setContentView, because injection looks the views up in the inflated
        // layout.
        ButterKnife.inject(this);
        activity = this;
        ivShare.setVisibility(View.GONE);
        ivCollectClick.setVisibility(View.GONE);

        tv_zone.setText(Constants.appAddressName);
        // Clearing both keys means a freshly created screen always starts at today and tomorrow
        // instead of a range stored earlier. commit writes before returning, so the onResume that
        // follows sees empty strings.
        resetDate();
        barUtil = new StatusBarUtil();
        barUtil.setStatusbar(R.id.title, null, activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences date = getSharedPreferences("date", Context.MODE_PRIVATE);
        String dateIn = date.getString("dateIn", "");
        String dateOut = date.getString("dateOut", "");
        // Stored strings must be year-month-day joined by "-". A non-numeric part makes
        // Integer.valueOf throw NumberFormatException, and "03" parses to 3.
        if (!TextUtils.isEmpty(dateIn) && !TextUtils.isEmpty(dateOut)) {
            tv_date_in.setText(DateUtil.dateFormatMMDD(dateIn));
            tv_date_out.setText(DateUtil.dateFormatMMDD(dateOut));
            String[] in_parts = dateIn.split("-");
            year_in = Integer.valueOf(in_parts[0]);
            month_in = Integer.valueOf(in_parts[1]);
            day_in = Integer.valueOf(in_parts[2]);
            String[] out_parts = dateOut.split("-");
            year_out = Integer.valueOf(out_parts[0]);
            month_out = Integer.valueOf(out_parts[1]);
            day_out = Integer.valueOf(out_parts[2]);
            // This branch counts nights with DateUtil.getDay, while the default branch uses
            // calcDays.
            Integer day = DateUtil.getDay(dateIn, dateOut);
            tv_days.setText("共" + day + "晚");
        } else {
            setDate();
        }
        String appAddressName = Constants.appAddressName;
        String appAddressId = Constants.appAddressId;
        tv_zone.setText(appAddressName);
        // The zone id rides on the view as its tag, next to the displayed name.
        tv_zone.setTag(appAddressId);
    }

    private void resetDate() {
        SharedPreferences date = getSharedPreferences("date", Context.MODE_PRIVATE);
        date.edit().putString("dateIn", "").putString("dateOut", "").commit();
    }


    @OnClick({R.id.iv_detail_fnish, R.id.tv_location, R.id.ll_date_in, R.id.ll_date_out, R.id.tv_zone, R.id.btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_detail_fnish:
                finish();
                break;
            case R.id.tv_location:
                break;
            case R.id.ll_date_in:
            // Both date rows open the same picker. Its result comes back to onActivityResult under
            // request code 203.
            case R.id.ll_date_out:
                Intent intent = new Intent(activity, ScrollDateActivity.class);
                activity.startActivityForResult(intent, 203);
                break;

            case R.id.tv_zone:
                ZoneActivity.show(this);
                break;
            case R.id.btn:
                if (compareInAndOut(year_out, month_out, day_out)) {
                    // These strings are unpadded, so month 3 gives "3" rather than the "03" that
                    // setDate stores.
                    String format_dateIn = year_in + "-" + month_in + "-" + day_in;
                    String format__date_out = year_out + "-" + month_out + "-" + day_out;
                    Log.d("wisely", "----------------------dateIn: "+format_dateIn+"--dateOut:"+format__date_out );
                    HotelListActivity.show(this, format_dateIn, format__date_out,tv_zone.getText().toString().trim(),Constants.appAddressId);
                }
                break;
        }
    }


    /*
    * 设置默认当前时间
    * */
    private void setDate() {
        String dateIn = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Tomorrow is now plus 24*60*60*1000 = 86,400,000 ms, formatted in the device's default
        // time zone.
        String dateOut = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000));
        String  year_month_day[] = dateIn.split("-");
        year_in=year = Integer.valueOf(year_month_day[0]);
        month_in=month = Integer.valueOf(year_month_day[1]);
        day_in=day = Integer.valueOf(year_month_day[2]);

        String year_month_day1[] = dateOut.split("-");
        year_out = Integer.valueOf(year_month_day1[0]);
        month_out = Integer.valueOf(year_month_day1[1]);
        day_out = Integer.valueOf(year_month_day1[2]);

        SharedPreferences date = getSharedPreferences("date", Context.MODE_PRIVATE);
        // %02d pads to two digits, so 3 becomes "03". That keeps the stored strings in the
        // yyyy-MM-dd form that onResume splits and DateUtil formats.
        String format_month_in = String.format("%02d",month_in);
        String format_month_out = String.format("%02d" ,month_out);
        String format_day_out = String.format("%02d" ,day_out);
        String format_day_in = String.format("%02d" ,day_in);

        String format_dateIn = year_in + "-" + format_month_in + "-" + format_day_in;
        String format__date_out = year_out + "-" + format_month_out + "-" + format_day_out;
        date.edit().putString("dateIn", format_dateIn).putString("dateOut", format__date_out).commit();
        tv_date_in.setText(DateUtil.dateFormatMMDD(format_dateIn));
        tv_date_out.setText(DateUtil.dateFormatMMDD(format__date_out));
        String s = calcDays();
        // calcDays returns an empty string when parsing fails, so a fallback label is shown
        // instead of a blank.
        if (TextUtils.isEmpty(s)){
            s= "计算失败";
        }
        tv_days.setText(s);

    }


    /*
    * 判断两个时间差
    *
    * */
    private String calcDays() {
        String day_str ="";

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The inputs are unpadded, such as "-3-5", and numeric pattern fields still accept
            // single digits when parsing.
            Date in = format.parse(year_in + "-" + month_in + "-" + day_in);
            Date out = format.parse(year_out + "-" + month_out + "-" + day_out);
            long diffMillis = out.getTime() - in.getTime();
            // Integer division truncates toward zero. For two dates one day apart, each parsed at
            // local midnight, 86,400,000 ms becomes 1.
            long day = diffMillis / 1000 / 60 / 60 / 24;
            day_str = "共" + day + "晚";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day_str;
    }

    private boolean compareInAndOut(int year_out,int month_out,int day_out) {

        return true;
    }



    /*
    * 进行大小比较
    * */
    private boolean compareDate(int year, int month, int day) {
        if (year > year_out) {
            Toast.makeText(this, "请重新选择时间", Toast.LENGTH_SHORT).show();
            return false;
        } else if (year == year_out) {
            if (month > month_out) {
                Toast.makeText(this, "请重新选择时间", Toast.LENGTH_SHORT).show();
                return false;
            } else if (month == month_out) {
                if (day < day_out) {
                    return true;
                } else {
                    Toast.makeText(this, "请重新选择时间", Toast.LENGTH_SHORT).show();
                    return false;
                }
            } else {
                return true;
            }
        }

        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 203 is handled. Any other code, or a cancelled picker,
        // leaves the stored dates as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 203:
                    String desc = data.getStringExtra("desc");
                    if (!TextUtils.isEmpty(desc)) {
                        // The "desc" extra is expected to hold check-in and check-out joined by "
                        // 至 ". Without that separator split has one element, and split[1] throws
                        // ArrayIndexOutOfBoundsException.
                        String[] split = desc.split(" 至 ");
                        String dateIn = split[0];
                        String dateOut = split[1];
                        SharedPreferences date = getSharedPreferences("date", Context.MODE_PRIVATE);
                        // Nothing on screen changes here. onResume runs after this callback and
                        // reads the new strings into the labels and int fields.
                        date.edit().putString("dateIn", dateIn).putString("dateOut", dateOut).commit();
                    }
                    break;
            }
        }
    }

}
