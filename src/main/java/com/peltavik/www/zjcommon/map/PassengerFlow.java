/*
 * Shows a list of scenic spots' passenger figures, each enriched with a comfort value from a
 * second request. onCreate inflates the layout, binds the RecyclerView, and initView attaches the
 * adapter before presenter fires both requests: the passenger list after a one-second timer, the
 * comfort list at once. Whichever response arrives second completes the merge. If comfort came
 * first, success applies ComfortData directly; if the passenger list came first, the comfort
 * callback re-runs success on the stored passengerResponse. Null or empty passenger data ends in a
 * toast and leaves the list as it was.
 */
package com.peltavik.www.zjcommon.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.SpotComfortResponse;
import com.peltavik.www.zjcommon.bean.SpotPassengerResponse;
import com.peltavik.www.zjcommon.controller.MapCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.PassengerFlowHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PassengerFlow extends BaseActivity {
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    private Activity activity;
    private DefaultAdapter adapter;
    /**
     * Comfort value per spot, keyed by item key and matched against each passenger entry's scenic
     * name; it stays null until the comfort response arrives, and success merges only when it is
     * set.
     */
    private Map<String, String> ComfortData;
    /**
     * Last passenger response shown in the list, so comfort values arriving later can be merged.
     */
    private SpotPassengerResponse passengerResponse;

    /**
     * Opens this screen with no extras, since everything it shows comes from the two requests.
     */
    public static void show(Context context) {
        Intent show = new Intent(context, PassengerFlow.class);
        context.startActivity(show);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passenger_flow);
        // Binding must follow setContentView so that recyclerview exists before initView uses it.
        ButterKnife.inject(this);
        // Kept for the anonymous callbacks below, where this would refer to the callback object
        // instead of the activity.
        activity = this;
        initView();
    }

    private void initView() {
        setTitle("客流");
        // Every row gets a fresh PassengerFlowHolder built on this activity.
        adapter = DefaultAdapter.newInstance(new IHolderGetter() {
            @Override
            public BaseHolder getHolder() {
                return new PassengerFlowHolder(activity);
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(this, 1));

        // Requests start only after the adapter is attached, because success writes its data into
        // it.
        presenter();
    }

    private void presenter() {
        // 延迟 1 秒后请求客流列表
        Observable.interval(1000, TimeUnit.MILLISECONDS).take(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                new MapCallback.SpotPassengerListCallback(activity, new ISuccessCallback<SpotPassengerResponse>() {
                    @Override
                    public void onSuccess(SpotPassengerResponse spotPassengerResponse) {
                        // Any exception while merging or binding the list becomes a toast with its
                        // message instead of escaping the callback.
                        try {
                            success(spotPassengerResponse);
                        } catch (Exception e) {
                            error(e.getMessage());
                        }
                    }
                }).post();
            }
        });

        // Sent without delay. If the passenger list is already shown when this response arrives,
        // it is shown again with the comfort values merged.
        new MapCallback.SpotComfortListCallback(activity, new ISuccessCallback<SpotComfortResponse>() {
            @Override
            public void onSuccess(SpotComfortResponse spotComfortResponse) {
                List<SpotComfortResponse.DataBean> data = spotComfortResponse.getData();
                // A new map is built for each response, so old entries are dropped, and a key
                // repeated in the list keeps its last extend1 value.
                ComfortData = new HashMap<>();
                for (SpotComfortResponse.DataBean one:data
                        ) {
                    ComfortData.put(one.getItemKey(),one.getExtend1());
                }
                // passengerResponse is set only after success has shown a non-empty list, so this
                // re-run happens only when a list is already on screen.
                if (passengerResponse != null) {
                    try {
                        success(passengerResponse);
                    } catch (Exception e) {
                        error(e.getMessage());
                    }
                }
            }
        }).post();

    }

    /**
     * Null data toasts a fetch error and an empty list toasts "no data"; otherwise comfort values
     * are merged into matching entries and the list replaces the adapter's data. Example: with
     * ComfortData {"Lake": "high"} and entries named Lake and Hill, Lake gets comfort "high" and
     * Hill keeps its own value.
     */
    private void success(SpotPassengerResponse spotPassengerResponse) {
        List<SpotPassengerResponse.DataBean> data = spotPassengerResponse.getData();
        if (data != null) {
            if (data.size() == 0) {
                error("没有数据");
            } else {
                if(ComfortData != null){
                    for(SpotPassengerResponse.DataBean one:data){
                        // Entries without a matching key keep whatever comfort they already had,
                        // so a re-run never clears a value.
                        String comfort = ComfortData.get(one.getScenicName());
                        if(comfort!=null){
                            one.setComfort(comfort);
                        }
                    }
                }
                // Stored only for a non-empty list, so a later null or empty response leaves the
                // previous list and merge source in place.
                passengerResponse = spotPassengerResponse;
                adapter.setData(data);
            }
        } else {
            error("获取数据出错");
        }
    }

    /**
     * Errors surface only as a toast; the list keeps its current content.
     */
    private void error(String msg) {
        ToastUtils.showToast(this, msg);
    }

}
