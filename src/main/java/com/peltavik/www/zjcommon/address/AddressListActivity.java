/*
 * Shows the signed-in user's shipping addresses in a list and opens the address form for new
 * entries. onCreate binds the views and builds the adapter, then every onResume reloads the list
 * from the server through UserCallback, so an address added in FindChina appears once that screen
 * closes. The reply's list goes to setData, which either fills the adapter or prompts the user to
 * create an address.
 */
package com.peltavik.www.zjcommon.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.AddressListBean;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.AddressHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;

import java.util.List;

//收货地址

public class AddressListActivity extends BaseActivity {


    @InjectView(R.id.rv_address)
    RecyclerView recyclerView;
    Activity activity;
    DefaultAdapter adapter;
    /**
     * Starts this screen with request code 11, so the caller's onActivityResult runs when this
     * screen closes.
     */
    public static void toMe(Activity activity){
        Intent intent =new Intent(activity,AddressListActivity.class);
        activity.startActivityForResult(intent,11);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.inject(this);
        setTitle("收货地址");
        activity=this;
        initView();
    }
    private void initView() {
        // The divider spacing is 5dp converted to pixels for the device density.
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, 1, UIUtils.dip2px(activity, 5), R.color.color_f5f5f5));
        adapter = new DefaultAdapter() {


            @Override
            public BaseHolder getHolder() {
                return new AddressHolder(activity);
            }
        };
        recyclerView.setAdapter(adapter);
    }
    public void loadData() {
     // uid is read from shared preferences, with -1 when none is stored, and is sent to the server
     // as a string.
     final int uid = (int) SharedPreferencesUtils.getParam(activity, "uid", -1);
        UserCallback.AddressListCallback listCallback = new UserCallback.AddressListCallback(this, String.valueOf(uid), new ISuccessCallback<AddressListBean>() {
            @Override
            public void onSuccess(AddressListBean addressListBean) {
                         setData(addressListBean.getData().getList());
            }
        });
        listCallback.post();

    }
    public void setData(List<AddressListBean.DataBean.ListBean> list){
        // For a null or empty list only a toast appears; the adapter keeps whatever rows it
        // already had.
        if (list==null||list.size()==0) {
            UIUtils.showToast(this, "请新建收货地址");
        }else {
            adapter.setData(list);
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the user comes back, including from the add
        // form; onCreate has already built the adapter by the first call.
        loadData();
    }

    @OnClick(R.id.tvClickAddAddress)
    public void onClick(View view) {
        // A null bean opens FindChina in add mode.
        FindChina.toMe(activity,null);
    }
}
