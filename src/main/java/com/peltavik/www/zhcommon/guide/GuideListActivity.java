/*
 * Lists guides for the currently selected area, page by page, with keyword search. Every request
 * goes through the single GuideListCallback built in getData, using parameters that getParams_2
 * assembles from shared fields: pageIndex, the area fields copied from Constants in onResume, and
 * the keyword. onResume reloads page 1 each time the screen returns, a keyboard search posts page
 * 1 with the typed text, and a pull posts the next page. The success handler replaces the list and
 * toggles the empty view on page 1, or appends on later pages. getData must run before onResume or
 * any listener uses the callback.
 */
package com.peltavik.www.zhcommon.guide;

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
import com.peltavik.www.zhcommon.bean.GuideListBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.GuideListHolder;
import com.peltavik.www.zhcommon.hotel.ZoneActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 导游列表
 */
@Route(path = "/Guide/GuideList")
public class GuideListActivity extends BaseActivity  {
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
    private Activity activity;
    private DefaultAdapter defaultAdapter;
    /**
     * Cleared when a search starts and never sent with a request.
     */
    private String screenKey = "";
    private String screenValue = "";
    /**
     * 1-based page number sent as "page"; reset to 1 on resume and on search, and incremented on
     * pull.
     */
    private int pageIndex = 1;
    /**
     * Copied from Constants on every resume and sent as areaId, alongside the type as areaType.
     */
    private String appAddressId;
    private String appAddressType;
    private boolean isSearch = false;//是否搜索过
    /**
     * Text from the search box; null until the first search and cleared once that search's reply
     * arrives.
     */
    private String keyWord;
    private String listKeyWord; // the keyword page 1 of the shown list was fetched with
    private GoodsCallback.GuideListCallback guideListCallback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_list);
        ButterKnife.inject(this);
        activity = this;
        // The shared list layout has a tab strip and divider that this screen does not use.
        tablayout.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);

        new StatusBarUtil().setStatusbarForTopNotImage(R.id.title, null, activity);

        initView();
        // Only creates guideListCallback and sends nothing; the first request is sent from
        // onResume.
        getData();

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action sends a request; other actions return false so
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = v.getText().toString().trim();
                    screenKey = "";
                    isSearch = true;
                    // Search restarts at page 1 so the success handler replaces the list instead
                    // of appending to it.
                    pageIndex = 1;
                    SystemUtil.hideInputMethod(activity, v);

                    guideListCallback.post(getParams_2()).showProgress();
                    UIUtils.showProgress(activity, "");

                    return true;
                }
                return false;
            }
        });
    }

    private void initView() {

        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new GuideListHolder(activity);
            }
        };

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL_LIST));
        recyclerview.setAdapter(defaultAdapter);

        //上拉加载
        defaultAdapter.setOnPullLoadListener(new OnPullLoadListener() {
            @Override
            public void onPull() {
                // Incremented before the request, so getParams_2 sends the next page and the reply
                // is appended; after page 2 is shown, a pull sends page=3.
                pageIndex = pageIndex + 1;
                guideListCallback.post(getParams_2()).showProgress();
            }
        });

    }

    private void getData() {
        guideListCallback = new GoodsCallback.GuideListCallback(this, new ISuccessCallback<GuideListBean>() {
            @Override
            public void onSuccess(GuideListBean guideListBean) {

                List data = guideListBean.getData();

                // After a search reply the keyword and the box are cleared, so later refreshes
                // send an empty name. Later pages keep the keyword page 1 was fetched with.
                if (pageIndex == 1) {
                    listKeyWord = keyWord;
                }
                if (isSearch){
                    keyWord="";
                    isSearch=false;
                    etContent.setText("");
                }
                // Whether the list or the no-data view is shown is decided only on page 1, so
                // later pages leave it unchanged.
                if (pageIndex > 1) {
                    defaultAdapter.setData(data, true);
                } else {
                    // A null or empty first page hides the list and shows the no-data view.
                    boolean isShow = (data != null && data.size() > 0);
                    recyclerview.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    ivErrorOrNodata.setVisibility(isShow ? View.GONE : View.VISIBLE);
                    defaultAdapter.setData(data);
                }
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The area may have changed in ZoneActivity, so it is reread each time the screen returns
        // and the list reloads from page 1.
        String address = Constants.appAddressName;
        appAddressType = Constants.appAddressType;
        appAddressId = Constants.appAddressId;
        tvSelectPosition.setText(address);
        //重新加载数据
        pageIndex = 1;
        guideListCallback.post(getParams_2()).showProgress();
    }


    /**
     * Page size is fixed at 10, so page 3 covers items 21 to 30. name is null until the first
     * search; pages after 1 send the keyword page 1 was fetched with.
     */
    private Map<String, String> getParams_2() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(pageIndex));
        params.put("size", String.valueOf(10));
        params.put("areaType", appAddressType);
        params.put("areaId", appAddressId);
        params.put("name", pageIndex > 1 ? listKeyWord : keyWord);

        return params;
    }

    @OnClick({R.id.iv_exit, R.id.tv_select_position})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_exit:
                finish();
                break;
            case R.id.tv_select_position:
                //切换位置
                ZoneActivity.show(activity);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    /**
     * Starts the screen with a plain Intent and no extras, as an alternative to the ARouter path.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, GuideListActivity.class);
        activity.startActivity(intent);
    }
}
