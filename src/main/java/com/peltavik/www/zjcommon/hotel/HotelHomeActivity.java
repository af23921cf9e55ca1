/*
 * Home screen of the hotel search: it holds a check-in and check-out date pair and a zone, and
 * starts the hotel list search with them. The dates pass through the "date" SharedPreferences
 * file. onCreate empties it, onResume reads it and fills in today and tomorrow through setDate
 * when it is empty, and onActivityResult writes a pair returned by the date picker. The zone comes
 * first from the first entry of a zone-list request and later from a ZoneActivity result, with its
 * id kept as the tv_zone tag. onClick routes every clickable view by its id.
 */
package com.peltavik.www.zjcommon.hotel;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import jalvavex.my.com.ytdateselect.activity.ScrollDateActivity;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.controller.AppCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HotelHomeActivity extends AppCompatActivity {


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
    /**
     * Today's date as set by setDate; the search uses only the _in and _out fields below.
     */
    int year, month, day;
    /**
     * Check-in parts, filled by setDate or parsed in onResume, and joined without zero padding
     * into the search request.
     */
    int year_in;
    int month_in;
    int day_in;
    /**
     * Check-out parts, filled the same way as the check-in ones.
     */
    int year_out;
    int month_out;
    int day_out;

    public static void show(Context context) {
        Intent intent = new Intent(context, HotelHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_home);
        ButterKnife.inject(this);

        // Emptying the stored pair here makes the onResume that follows fall back to today and
        // tomorrow. Each new screen therefore starts from those dates rather than from a pair kept
        // from before.
        resetDate();//初始化时清除数据，防止数据没有跟新
        // On success, the first zone of the response fills tv_zone and its tag through setData.
        new AppCallback.ZoneListCallback(HotelHomeActivity.this, new ISuccessCallback<ZoneResponse>() {
            @Override
            public void onSuccess(ZoneResponse response) {
                setData(response.getData());
            }
        }).post();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and after returning from the date picker. onActivityResult only
        // stores the pair, and this is where it is drawn and read into the fields that search
        // sends.
        SharedPreferences sp = getSharedPreferences("date", Context.MODE_PRIVATE);
        String dateIn = sp.getString("dateIn", "");
        String dateOut = sp.getString("dateOut", "");
        if (TextUtils.isEmpty(dateIn) || TextUtils.isEmpty(dateOut)) {
            setDate();
        } else {//如果存储的有值
            tv_date_in.setText(dateIn);
            tv_date_out.setText(dateOut);
            // The stored strings must read year-month-day with numeric parts, as setDate writes
            // them; anything else throws when split or parsed.
            String[] in_parts = dateIn.split("-");
            year_in = Integer.valueOf(in_parts[0]);
            month_in = Integer.valueOf(in_parts[1]);
            day_in = Integer.valueOf(in_parts[2]);
            String[] out_parts = dateOut.split("-");
            year_out = Integer.valueOf(out_parts[0]);
            month_out = Integer.valueOf(out_parts[1]);
            day_out = Integer.valueOf(out_parts[2]);
            Integer day = DateUtil.getDay(dateIn, dateOut);
            tv_days.setText("共" + day + "晚");
        }
    }

    private void resetDate() {
        SharedPreferences sp = getSharedPreferences("date", Context.MODE_PRIVATE);
        // commit writes synchronously, so the pair is already empty when onResume reads it.
        sp.edit().putString("dateIn", "").putString("dateOut", "").commit();
    }

    @OnClick({R.id.btn, R.id.iv_detail_fnish, R.id.tv_zone, R.id.tv_location, R.id.ll_date_in, R.id.ll_date_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_detail_fnish:
                finish();
                break;
            case R.id.tv_location:
                break;
            case R.id.ll_date_in:
            case R.id.ll_date_out:
                // Both date rows open the same picker with request code 203, which
                // onActivityResult matches.
                ScrollDateActivity.goResult(HotelHomeActivity.this, 203);
                break;
            case R.id.tv_zone:
                ZoneActivity.show(HotelHomeActivity.this);
                break;
            case R.id.btn:
                boolean result = compareInAndOut(year_out, month_out, day_out);
                if (result) {
                    String dateIn = year_in + "-" + month_in + "-" + day_in;
                    String dateOut = year_out + "-" + month_out + "-" + day_out;
                    Log.d("wisely", "----------------------" + "dateIn: " + dateIn + "--" + "dateOut:" + dateOut);
                    String zone = tv_zone.getText().toString().trim();
                    // The tag holds an Integer set by setData or by a zone result. Without one the
                    // id sent is 0, passed on as the string "0".
                    int id = 0;
                    if (tv_zone.getTag() != null) {
                        id = (int) tv_zone.getTag();
                    }
                    HotelListActivity.show(HotelHomeActivity.this, dateIn, dateOut, zone, id + "");
                }
                break;
        }
    }

    private void setDate() {
        // Check-out is now plus 24 hours, formatted with the same pattern, and the fields are then
        // parsed back from both strings.
        String str = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String str_out = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000));
        String[] dateStr = str.split("-");
        String[] dateStrOut = str_out.split("-");
        year_in = year = Integer.valueOf(dateStr[0]);
        month_in = month = Integer.valueOf(dateStr[1]);
        day_in = day = Integer.valueOf(dateStr[2]);
        year_out = Integer.valueOf(dateStrOut[0]);
        month_out = Integer.valueOf(dateStrOut[1]);
        day_out = Integer.valueOf(dateStrOut[2]);
        SharedPreferences sp = getSharedPreferences("date", Context.MODE_PRIVATE);
        // Joining the ints drops leading zeros, so month 3 and day 5 give "-3-5". The yyyy-MM-dd
        // parse in calcDays still reads this form.
        String dateIn = year_in + "-" + month_in + "-" + day_in;
        String dateOut = year_out + "-" + month_out + "-" + day_out;
        sp.edit().putString("dateIn", dateIn).putString("dateOut", dateOut).commit();
        tv_date_in.setText(dateIn);
        tv_date_out.setText(dateOut);
        String days = calcDays();
        if (TextUtils.isEmpty(days))
            days = "计算失败";
        tv_days.setText(days);

    }

    /**
     * Nights are the millisecond difference divided by 86,400,000 with integer division, so a
     * check-in one day and a check-out the next give "共1晚". A ParseException leaves the empty
     * string, which setDate replaces with its failure text.
     */
    private String calcDays() {
        String days = "";
        String DATE1 = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE1);
        try {
            Date date_in = sdf.parse(year_in + "-" + month_in + "-" + day_in);
            Date date_out = sdf.parse(year_out + "-" + month_out + "-" + day_out);
            long diff = date_out.getTime() - date_in.getTime();
            long day = diff / (1000 * 60 * 60 * 24);
            days = "共" + day + "晚";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * Returns true only when the given date falls strictly before check-out, comparing year, then
     * month, then day, and shows a toast otherwise. For example, the same year and month with a
     * day equal to day_out fails.
     */
    private boolean compareDate(int year, int month, int day) {
        boolean res = false;
        if (year > year_out) {
            Toast.makeText(HotelHomeActivity.this, "请重新选择时间", Toast.LENGTH_SHORT).show();
        } else if (year == year_out && month > month_out) {
            Toast.makeText(HotelHomeActivity.this, "请重新选择时间", Toast.LENGTH_SHORT).show();
        } else if (year == year_out && month == month_out && !(day < day_out)) {
            Toast.makeText(HotelHomeActivity.this, "请重新选择时间", Toast.LENGTH_SHORT).show();
        } else {
            res = true;
        }
        return res;
    }

    private boolean compareInAndOut(int year, int month, int day) {
        boolean res = false;
        res = true;
        return res;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 203:
                        // The picker returns both dates in one "desc" extra, split on " 至 ". The
                        // text must hold that separator, or reading the second part throws.
                        String time = data.getStringExtra("desc");
                        if (!TextUtils.isEmpty(time)) {
                            String[] strings = time.split(" 至 ");
                            String dateIn = strings[0];
                            String dateOut = strings[1];
                            SharedPreferences sp = getSharedPreferences("date", Context.MODE_PRIVATE);
                            sp.edit().putString("dateIn", dateIn).putString("dateOut", dateOut).commit();
                        }
                        break;
                }
                break;
        }

        // Runs for every request and result code, canceled ones included. Only a result with a
        // "zone" extra (ZoneActivity's) changes the zone, and its "id" goes into the tag.
        if (data != null && data.hasExtra("zone")) {
            String zone = data.getStringExtra("zone");
            tv_zone.setText(zone);
            tv_zone.setTag(data.getIntExtra("id", 0));
        }
    }

    public void setData(ZoneResponse.DataBean data) {
        // A null bean, or a missing or empty list, leaves tv_zone unchanged.
        if (data == null || data.getList() == null || data.getList().size() == 0)
            return;
        ZoneResponse.DataBean.ListBean bean = data.getList().get(0);
        String name = bean.getName();
        int id = bean.getId();
        tv_zone.setText(name);
        // The id is boxed as an Integer tag, which the search button unboxes with an int cast.
        tv_zone.setTag(id);
    }
}
