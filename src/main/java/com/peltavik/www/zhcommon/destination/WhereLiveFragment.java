/*
 * Shows a hotel list and links to a fuller hotel search. Views are bound either through the
 * Fragment path (onCreateView, then onDestroyView) or by calling initView directly with an
 * activity. Either way, setData needs the bound views and the activity. setData builds a fresh
 * HotelHolder adapter and sets list and empty-state visibility. onClick passes today as check-in,
 * tomorrow as check-out and the configured city to HotelListActivity.
 */
package com.peltavik.www.zhcommon.destination;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.DestinatAggregatResponse;
import com.peltavik.www.zhcommon.hotel.HotelHolder;
import com.peltavik.www.zhcommon.hotel.HotelListActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WhereLiveFragment extends Fragment {

    @InjectView(R.id.rv)
    RecyclerView rv;
    @InjectView(R.id.tv_load_more)
    LinearLayout tvLoadMore;
    @InjectView(R.id.ll_live)
    LinearLayout llLive;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;
    /**
     * After onClick runs, year, month and day hold the same check-in values as year_in, month_in
     * and day_in.
     */
    int year;
    int month;
    int day;

    private DefaultAdapter adapter;
    private Activity activity;
    int year_in;
    int month_in;
    int day_in;


    int year_out;
    int month_out;
    int day_out;


    public View initView(Activity activity) {
        View view = LinearLayout.inflate(activity, R.layout.fragment_destina_live, null);

        ButterKnife.inject(this, view);

        this.activity = activity;


        return view;
    }

    /**
     * Each call creates a new adapter and sets it on rv, replacing any earlier one.
     */
    public void setData(DestinatAggregatResponse.DataBean.HotelBean data) {

        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new HotelHolder(activity);
            }
        };

        rv.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL_LIST));

        rv.setAdapter(adapter);

        List<DestinatAggregatResponse.DataBean.HotelBean.HotelListBean> hotelList = data.getHotelList();

        // A null list hides llLive and shows the empty-state text. An empty list does the same
        // through flag, while still passing the empty list to the adapter.
        if (hotelList != null){

            boolean flag = hotelList != null && hotelList.size() > 0;

            llLive.setVisibility(flag ? View.VISIBLE : View.GONE);

            ivErrorOrNodata.setVisibility(flag ? View.GONE : View.VISIBLE);

            adapter.setData(hotelList);
        }else {

            llLive.setVisibility(View.GONE);

            ivErrorOrNodata.setVisibility(View.VISIBLE);

        }
    }

    @OnClick(R.id.tv_load_more)
    public void onClick() {

        //跳转酒店列表页，传入当前选择的城市名称和ID

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        SimpleDateFormat sdf_out = new SimpleDateFormat("yyyy-MM-dd");

        String date_in = sdf.format(new Date());

        // 24 * 60 * 60 * 1000 is 86,400,000, which is computed as an int without overflow and
        // added to the current millis. Check-out therefore formats the instant 24 hours after now,
        // in the default time zone.
        String date_out = sdf_out.format(new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000));

        String[] s = date_in.split("-");

        // Parsing "07" gives 7, and the %02d formatting below pads it back to "07", so date_in1
        // and date_out1 keep the yyyy-MM-dd shape.
        year = year_in = Integer.valueOf(s[0]);

        month = month_in = Integer.valueOf(s[1]);

        day = day_in = Integer.valueOf(s[2]);

        String[] out = date_out.split("-");

        year_out = Integer.valueOf(out[0]);

        month_out = Integer.valueOf(out[1]);

        day_out = Integer.valueOf(out[2]);

        activity.getSharedPreferences("date", Context.MODE_PRIVATE);

        String monthOfIn = String.format("%02d", month_in);

        String monthOfOut = String.format("%02d", month_out);

        String _dayOut = String.format("%02d", day_out);

        String _dayIn = String.format("%02d", day_in);

        String date_out1 = year_out + "-" + monthOfOut + "-" + _dayOut;

        String date_in1 = year_in + "-" + monthOfIn + "-" + _dayIn;

        HotelListActivity.show(activity, date_in1, date_out1, Constants.appAddressName, Constants.appAddressId);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.fragment_destina_live, container, false);

        // activity is taken from the host here so that onClick and setData also have it on this
        // path.
        this.activity = getActivity();

        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // reset nulls the bound view fields once the view is destroyed, so setData must not run
        // again until the views are rebound.
        ButterKnife.reset(this);
    }
}
