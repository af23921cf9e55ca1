/*
 * Shows a paged list of rent-car companies for the area stored in Constants, with a keyword search
 * box. onCreate creates the adapter and the request callback; onResume then sends the page-1
 * request, so getData must run before the first onResume. The search action, pull-to-load and
 * onResume all change pageIndex and keyWord, then post getParams_2 through the same callback. That
 * single onSuccess reads the current pageIndex to choose between replacing the list and appending
 * to it. After a search it also clears keyWord so that later page-1 requests are unfiltered.
 */
package com.peltavik.www.zhcommon.rentcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.RentCarListBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.RentCarListHolder;
import com.peltavik.www.zhcommon.hotel.ZoneActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.route.ARoutePath;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述:租车公司列表
 */
@Route(path = ARoutePath.RentCarShopList)
public class RentCarListActivty extends BaseActivity {
    @InjectView(R.id.tv_select_position)
    TextView tvSelectPosition;
    @InjectView(R.id.et_content)
    EditText etContent;
    @InjectView(R.id.tablayout)
    TabLayout tablayout;
    @InjectView(R.id.view_line)
    View viewLine;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    private DefaultAdapter defaultAdapter;
    private Activity activity;
    /**
     * One-based page of the next request: set back to 1 by a search and by onResume, and increased
     * by each pull-load.
     */
    private int pageIndex = 1;
    private GoodsCallback.RentcarListCallback rentcarListCallback;
    /**
     * Area type and id, copied from Constants on every resume and sent with each request.
     */
    private String appAddressType;
    private String appAddressId;
    /**
     * Keyword that page-1 requests send. It stays null until the first search.
     */
    private String keyWord;
    private String listKeyWord; // the keyword page 1 of the shown list was fetched with
    /**
     * Marks that the next response answers a keyword search. The keyword is then cleared together
     * with the input box; later pages keep the keyword page 1 was fetched with.
     */
    private boolean isSearch=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_list);
        ButterKnife.inject(this);
        activity = this;

        // The shared list layout has tabs and a separator line that this screen does not use.
        tablayout.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);

        etContent.setHint("搜索租车公司");


        new StatusBarUtil().
                setStatusbarForTopNotImage(R.id.title, null, activity);

        initView();
        getData();
        etContent.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the keyboard's search action runs a query and is consumed. Other
                        // actions return false and fall through to the default handling.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            keyWord=  v.getText().toString().trim();
                            isSearch=true;
                            // A new search always starts again from page 1, so the response
                            // replaces the list instead of appending to it.
                            pageIndex =1;

                            SystemUtil.hideInputMethod(activity, v);


                            //按关键字重新搜索第一页
                            rentcarListCallback.post(getParams_2()).showProgress();


                            return true;
                        }
                        return false;
                    }
                });



    }

    private void initView() {
        // Each row is drawn by a RentCarListHolder built for this activity.
        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new RentCarListHolder(activity);
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
        recyclerview.setAdapter(defaultAdapter);
        defaultAdapter.setOnPullLoadListener(new OnPullLoadListener() {
            @Override
            public void onPull() {
                // The page is increased before getParams_2 reads it, so the request asks for the
                // next page.
                pageIndex++;
                rentcarListCallback.post(getParams_2()).showProgress();
            }
        });
    }

    private void getData() {
        rentcarListCallback = new GoodsCallback.RentcarListCallback(this,
                new ISuccessCallback<RentCarListBean>() {
                    @Override
                    public void onSuccess(RentCarListBean response) {
                        List data = response.getData();

                        // Stores the keyword that the shown list was built from, so that
                        // pull-loads keep the same filter.
                        if (pageIndex == 1) {
                            listKeyWord = keyWord;
                        }
                        // Example: a search for "abc" answers with keyWord "abc", so listKeyWord
                        // becomes "abc" and keyWord becomes "". A later page-2 pull still sends
                        // "abc", but the next resume sends "".
                        if (isSearch){
                            keyWord="";
                            isSearch=false;
                            etContent.setText("");
                        }

                        // Pages after the first use the two-argument setData. Page 1 uses the
                        // one-argument form and decides which view is shown.
                        if (pageIndex > 1) {
                            defaultAdapter.setData(data, true);
                        } else {
                            // A null or empty page 1 hides the list and shows the no-data view
                            // instead.
                            boolean hasData = data != null && data.size() > 0;
                            recyclerview.setVisibility(hasData ? View.VISIBLE : View.GONE);
                            ivErrorOrNodata.setVisibility(hasData ? View.GONE : View.VISIBLE);
                            defaultAdapter.setData(data);
                        }
                    }
                });
    }

    /**
     * Builds the list request with a fixed page size of 10. The area comes from the fields set in
     * onResume. The name stays null until a search sets it, and it is "" after a search response;
     * pages after 1 send the keyword page 1 was fetched with.
     */
    private Map<String, String> getParams_2() {
        // Current coordinates from the shared location helper go with every request.
        LocationUtils locationUtilster = LocationUtils.getInstance();
        double lat = locationUtilster.getLat();
        double lon = locationUtilster.getLon();
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("size", String.valueOf(10));
        params.put("longitude", String.valueOf(lon));
        params.put("latitude", String.valueOf(lat));
        params.put("areaType", appAddressType);
        params.put("areaId", appAddressId);
        // pageIndex 1 sends keyWord; pageIndex 2 or more sends listKeyWord.
        params.put("name", pageIndex > 1 ? listKeyWord : keyWord);
        return params;
    }


    @Override
    protected void onResume() {
        super.onResume();

        String appAddressName = Constants.appAddressName;
        appAddressType = Constants.appAddressType;
        appAddressId=Constants.appAddressId;
        tvSelectPosition.setText(appAddressName);
        // Runs on the first start and again when returning from ZoneActivity. It loads page 1 for
        // the area that may have just changed in Constants.
        pageIndex = 1;
        rentcarListCallback.post(getParams_2()).showProgress();
    }

    @OnClick({R.id.tv_select_position, R.id.iv_exit})
    public void onClick(View view) {
        // Both ids are bound to this method by the injector.
        switch (view.getId()) {
            case R.id.tv_select_position:
                ZoneActivity.show(activity);
                break;
            case R.id.iv_exit:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the injected view references after the activity is destroyed.
        ButterKnife.reset(this);
    }

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, RentCarListActivty.class));
    }
}
