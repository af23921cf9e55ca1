/*
 * Lets the user pick a zone and returns it to the caller. show starts this screen for a result
 * with request code 110. onCreate sets up the list with a ZoneHolder per row and divider lines,
 * then posts a zone-list request whose success passes the data to setData. setData keeps the list
 * and feeds it to the adapter, and a row click sends that row's name and id back with result code
 * 120 and finishes.
 */
package com.peltavik.www.zjcommon.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.controller.AppCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.ZoneHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;

import java.util.List;

public class ZoneActivity extends BaseActivity implements OnItemClickListener {
    Activity activity;
    @InjectView(R.id.rv)
    RecyclerView recyclerView;
    DefaultAdapter adapter;
    /**
     * The same list the adapter shows, so a click position indexes straight into it; it stays null
     * until the request succeeds.
     */
    List<ZoneResponse.DataBean.ListBean> list;

    public static void show(Activity context) {
        Intent intent = new Intent(context, ZoneActivity.class);
        context.startActivityForResult(intent, 110);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zone);
        setTitle("选择地区");
        activity = this;
        ButterKnife.inject(this);
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new ZoneHolder(activity);
            }
        };
        adapter.setOnItemClickListener(this);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);

        AppCallback.ZoneListCallback callback = new AppCallback.ZoneListCallback(this, new ISuccessCallback<ZoneResponse>() {

            @Override
            public void onSuccess(ZoneResponse zoneResponse) {
                ZoneActivity.this.setData(zoneResponse.getData());
            }
        });
        callback.post();
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // Clicks before the list arrives, or on an empty list, do nothing.
        if (list != null && list.size() != 0) {
            ZoneResponse.DataBean.ListBean bean = list.get(position);

            // This Intent only goes to setResult, so its "zone" and "id" extras reach the caller's
            // result and no screen is started from it.
            Intent intent = new Intent(this, HotelListActivity.class);
            intent.putExtra("zone", bean.getName());
            intent.putExtra("id", bean.getId());

            setResult(120, intent);
            finish();

        }
    }

    public void setData(ZoneResponse.DataBean data) {
        // A null payload is only logged, and the list and adapter keep what they already had.
        if (data == null) {
            Log.d("wisely", "----------------------setData: ");
        } else {
            list = data.getList();
            adapter.setData((List) list);
        }
    }
}
