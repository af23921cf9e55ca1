/*
 * Shows a searchable list of scenic spots that can be refreshed and extended by pulling. One
 * MapCallback.AllScenicCallback serves every request. Its getRequestBody reads the current page,
 * keyword and area fields each time a post is built. Its success handler either replaces the list
 * (page 1) or appends to it. The search key, the refresh listener and the adapter's pull listener
 * only change page, searchText and isSearch before posting, so those fields decide what is
 * fetched. With a non-empty fromType, the area id and type from Constants go into every request
 * and fromType is passed on to each row holder.
 */
package com.peltavik.www.zhcommon.spot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.MapScenicListNewBean;
import com.peltavik.www.zhcommon.controller.MapCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.ScenicGuideListHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers this screen under this path for ARouter navigation; show() starts it directly by class
 * instead.
 */
@Route(path = "/Map/ScenicList")
public class ScenicGuideActivity extends BaseActivity {

    @InjectView(R.id.iv_left)
    ImageView ivLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.et_search_text)
    EditText SearchText;
    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;//显示加载错误 暂无数据信息

    private Activity mActivity;
    private Activity activity;
    private DefaultAdapter adapter;
    private MapCallback.AllScenicCallback scenicCallback;
    private StatusBarUtil barUtil;
    private int page = 1;
    private String searchText = "";//搜索关键字
    private String listSearchText; // the keyword page 1 of the shown list was fetched with
    /**
     * Set by the keyboard search action and cleared by the next successful response, which also
     * empties the keyword and the search box.
     */
    private boolean isSearch = false;
    private String fromType;
    private String appAddressId;
    private String appAddressType;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_guide_list);
        ButterKnife.inject(this);
        activity = this;
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);
        ivLeft.setOnClickListener(mFinishOnClickListener);
        // Only a non-empty fromType copies the area id and type from Constants. Otherwise both
        // stay null, and JSONObject.put with a null value leaves those keys out of the request.
        fromType = getIntent().getStringExtra("fromType");
        if (!TextUtils.isEmpty(fromType)) {
            appAddressId = Constants.appAddressId;
            appAddressType = Constants.appAddressType;
        }

        initView();
    }

    private void initView() {

        mActivity = this;

        tvTitle.setText("景区导览");

        SearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key starts a query; returning false lets the editor's default
                // handling still run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText = v.getText().toString().trim();
                    page = 1;//查询的时候第一页
                    isSearch = true;
                    scenicCallback.post().showProgress();
                }
                return false;
            }
        });


        adapter = new DefaultAdapter() {

            @Override
            public BaseHolder getHolder() {
                ScenicGuideListHolder scenicGuideListHolder = new ScenicGuideListHolder(mActivity);
                if (!TextUtils.isEmpty(fromType)) {
                    scenicGuideListHolder.setFromType(fromType);
                }
                return scenicGuideListHolder;
            }
        };

        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL_LIST));


        scenicCallback = new MapCallback.AllScenicCallback(this, new ISuccessCallback<MapScenicListNewBean>() {
            @Override
            public void onSuccess(MapScenicListNewBean data) {
                List responseData = data.getData().getList();

                // The keyword is cleared once a search answers, so the next refresh lists without
                // the filter. A pull keeps the keyword that page 1 was fetched with.
                if (page == 1) {
                    listSearchText = searchText;
                }
                if (isSearch) {//搜索请求
                    isSearch = false;
                    searchText = "";
                    SearchText.setText("");

                }
                // Later pages are appended to the adapter. Page 1 replaces its data and switches
                // between the list and the no-data text, so an empty or null page 1 list hides the
                // list and shows ivErrorOrNodata.
                if (page > 1) {
                    adapter.setData(responseData, true);
                } else {
                    recyclerview.setVisibility(responseData != null && responseData.size() > 0 ? View.VISIBLE : View.GONE);
                    ivErrorOrNodata.setVisibility(responseData != null && responseData.size() > 0 ? View.GONE : View
                            .VISIBLE);
                    adapter.setData(responseData);
                }

            }
        }, page) {
            @Override
            public void getRequestBody(JSONObject jsonObject) {
                super.getRequestBody(jsonObject);
                try {
                    // A pull (page > 1) repeats the keyword of the list it extends, because
                    // searchText is emptied once a search answers. Example: searching "lake"
                    // fetches page 1 with "lake" and stores it in listSearchText. The next pull
                    // then sends page 2 with "lake", while a refresh sends page 1 with "".
                    jsonObject.put("name", page > 1 ? listSearchText : searchText);
                    jsonObject.put("page", "" + page);
                    jsonObject.put("areaType", appAddressType);
                    jsonObject.put("areaId", appAddressId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        scenicCallback.post().showProgress();


        // XRecyclerView's own load-more stays off; further pages come from the adapter's
        // OnPullLoadListener below.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After 500 ms, page 1 is requested again without a progress dialog and the
                // refresh animation is ended.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        scenicCallback.post();
                        adapter.notifyDataSetChanged();
                        // The delayed task can run after the view field has been cleared, hence
                        // the null check.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                        }
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                Log.e("aaaaa", "call onLoadMore");
            }
        });

        // Puts the list into its refreshing state, which runs the onRefresh listener above.
        recyclerview.refresh();

        adapter.setOnPullLoadListener(new OnPullLoadListener() {
            @Override
            public void onPull() {
                // The page is raised before posting, so getRequestBody and onSuccess both see the
                // new value and the result is appended.
                page++;
                scenicCallback.post().showProgress();
            }
        });
    }

    /**
     * fromType reaches onCreate through the intent extra of the same name.
     */
    public static void show(Activity context, String fromType) {
        Intent intent = new Intent(context, ScenicGuideActivity.class);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }
}
