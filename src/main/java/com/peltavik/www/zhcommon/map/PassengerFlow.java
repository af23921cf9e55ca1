/*
 * Screen that shows visitor numbers in two lists: a horizontal list of hot spots and a vertical
 * list of nearby spots, each filled by its own request. onCreate sets the layout, binds the views,
 * and then builds the adapters before starting the requests, because the success callbacks write
 * into those adapters. Each request toggles only its own list and empty-state text, so one list
 * can be empty while the other shows data. It opens through the ARouter route path or directly
 * through show.
 */
package com.peltavik.www.zhcommon.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.PassengerHotBean;
import com.peltavik.www.zhcommon.bean.PassengerNearByBean;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.DestinatFolkHolder;
import com.peltavik.www.zhcommon.holder.PassengerFlowHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/ScenicDatas/Main")
public class PassengerFlow extends BaseActivity {
  @InjectView(R.id.recyclerview)
  RecyclerView recyclerview;
  @InjectView(R.id.et_search_text)
  EditText etSearchText;
  private DefaultAdapter adapter;
  @InjectView(R.id.hor_recyclerview)
  RecyclerView horRecyclerview;
  @InjectView(R.id.iv_error_or_nodata)
  TextView ivErrorOrNodata;
  @InjectView(R.id.iv_error_or_nodata1)
  TextView ivErrorOrNodata1;


  public static void show(Context context){
    // Starts the activity with an explicit Intent, bypassing the route path.
    context.startActivity(new Intent(context,PassengerFlow.class));
  }

  private Activity activity;
  private StatusBarUtil barUtil;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.inject, because injection looks up the views in
    // it.
    setContentView(R.layout.activity_passenger_flow);
    ButterKnife.inject(this);
    activity=this;
    barUtil=new StatusBarUtil();

    barUtil.setStatusbarForTopNotImage(R.id.title,null,activity);
    initView();
    loadData();
  }

  private void initView() {
    setTitle("客流");
    horAdapter = new DefaultAdapter() {
      @Override
      public BaseHolder getHolder() {
        return new DestinatFolkHolder(activity);
      }
    };
    // The third argument reverses the layout, so the first item appears at the right-hand end.
    horRecyclerview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,true));
    horRecyclerview.addItemDecoration(new DividerItemDecoration(activity,LinearLayoutManager.HORIZONTAL));
    horRecyclerview.setAdapter(horAdapter);

    // The vertical list keeps the RecyclerView's layout manager as set outside this method; only
    // the adapter and divider are set here.
    adapter = DefaultAdapter.newInstance(new IHolderGetter() {
      @Override
      public BaseHolder getHolder() {
        return new PassengerFlowHolder(activity);
      }
    });

    recyclerview.setAdapter(adapter);
    recyclerview.addItemDecoration(new DividerItemDecoration(this,LinearLayoutManager.VERTICAL));
  }

  private void loadData(){
    // The two requests are independent, so they may finish in either order.
    new ResourceCallback.PassengerHotCallback(this, new ISuccessCallback<PassengerHotBean>() {
      @Override public void onSuccess(PassengerHotBean result) {
        // A null result hides the list and shows the empty-state text.
        if (result== null){
             ivErrorOrNodata.setVisibility(View.VISIBLE);
          horRecyclerview.setVisibility(View.GONE);
        }else {
          ivErrorOrNodata.setVisibility(View.GONE);
          horRecyclerview.setVisibility(View.VISIBLE);
          horAdapter.setData((List) result.getData());
        }
      }
    }).post().showProgress();


    new ResourceCallback.PassengerNearbyCallback(this, new ISuccessCallback<PassengerNearByBean>() {
      @Override public void onSuccess(PassengerNearByBean result) {

        // A null result hides the nearby list and shows its own empty-state text, leaving the
        // hot-spot list unchanged.
        if (result== null){
          ivErrorOrNodata1.setVisibility(View.VISIBLE);
          recyclerview.setVisibility(View.GONE);
        }else
        {  ivErrorOrNodata1.setVisibility(View.GONE);
          recyclerview.setVisibility(View.VISIBLE);
          adapter.setData((List) result.getData());
        }
      }
    }).post().showProgress();
  }


  /**
   * Builds paging arguments: the page comes from pageIndex, 10 rows per page, and a fixed aId of
   * -1.
   */
  private Map<String, String> getParams_2() {
    Map<String, String> argsMap = new HashMap<>();
    argsMap.put("page", String.valueOf(pageIndex));
    argsMap.put("rows", "10");
    argsMap.put("aId","-1");
    return argsMap;
  }

  private int pageIndex=0;
  private DefaultAdapter horAdapter;
  private boolean hasMore=true;


}
