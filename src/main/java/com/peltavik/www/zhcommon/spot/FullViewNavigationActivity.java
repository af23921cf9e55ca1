/*
 * Shows a three-column grid of items fetched 20 per page, filtered by a typed keyword and by the
 * area held in Constants. Every fetch goes through callback.post with parameters that
 * getRequestParams builds from pageIndex, the keyword fields and the area fields. Responses reach
 * setData, which replaces the grid on page 1 and appends on later pages. onResume rereads the area
 * and reloads page 1 each time the screen comes back. The adapter's onPull moves on to the next
 * page.
 */
package com.peltavik.www.zhcommon.spot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.hotel.ZoneActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ARouter path lets other code open this screen by path rather than by class.
 */
@Route(path = "/AreaRoam/List")
public class FullViewNavigationActivity extends BaseActivity implements OnPullLoadListener {
    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerView;
    @InjectView(R.id.tablayout)
    TabLayout tabLayout;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;
    @InjectView(R.id.view_line)
    View view_line;
    @InjectView(R.id.tv_select_position)
    TextView tvSelectPosition;
    @InjectView(R.id.et_content)
    EditText etContent;
    private StatusBarUtil barUtil;
    Activity activity;
    /**
     * Page to request. Refresh, search and resume set it to 1, and onPull adds one.
     */
    private int pageIndex;
    DefaultAdapter adapter;
    ResourceCallback.FullViewListCallback callback;
    /**
     * Text of the last submitted search, sent as "name" for page 1. After a search response,
     * setData empties it.
     */
    String keywords;
    private String listKeywords; // the keyword page 1 of the shown list was fetched with
    /**
     * Set when a search is submitted. setData clears it, together with the keyword and the input
     * box, once the response arrives.
     */
    private boolean isSearch = false;
    /**
     * Area type and id are copied from Constants in onResume and sent as areaType and areaId.
     */
    private String appAddressType;
    private String appAddressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_list);
        activity = this;
        ButterKnife.inject(this);

        View iv_exit = findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(mFinishOnClickListener);
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);

        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new FullViewHolder(FullViewNavigationActivity.this);
            }
        };
        adapter.setOnPullLoadListener(this);
        // Three columns, with 15dp spacing converted to pixels for the decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2px(activity, 15), true));
        recyclerView.setAdapter(adapter);
        // The shared list layout's divider and tab strip are not used on this screen.
        view_line.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);

        // Null data hides the grid and shows the empty message. Any other data goes to setData.
        callback = new ResourceCallback.FullViewListCallback(this, new ISuccessCallback<FullViewResponse>() {
            @Override
            public void onSuccess(FullViewResponse response) {
                FullViewResponse.DataBean data = response.getData();
                if (data != null) {
                    setData(data);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    ivErrorOrNodata.setVisibility(View.VISIBLE);
                }
            }
        });

        // XRecyclerView's own load-more is off. Further pages come only through the adapter's
        // onPull.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After 500 ms, page 1 is requested again. refreshComplete runs right after the
                // request is posted, not when the response arrives. The null check covers a view
                // field that reset has cleared before the delayed task runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex = 1;
                        callback.post( getRequestParams());
                        adapter.notifyDataSetChanged();
                        if (recyclerView != null) {
                            recyclerView.refreshComplete();
                        }
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                Log.e("aaaaa", "call onLoadMore");

            }
        });
        // refresh() runs onRefresh, so this first load also goes through the delayed task.
        recyclerView.refresh();


        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here. Returning false leaves any
                // other action to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed. An empty box still sends an empty name.
                    keywords = v.getText().toString().trim();
                    isSearch = true;
                    pageIndex = 1;
                    SystemUtil.hideInputMethod(activity, v);
                    callback.post(getRequestParams()).showProgress();
                    return true;
                }
                return false;
            }
        });
        tvSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZoneActivity.show(activity);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        String appAddressName = Constants.appAddressName;
        appAddressType = Constants.appAddressType;
        appAddressId = Constants.appAddressId;
        tvSelectPosition.setText(appAddressName);
        pageIndex = 1;
        // The keyword is left unchanged, so a search that has not been answered yet still applies.
        callback.post(getRequestParams()).showProgress();

    }

    /**
     * On page 1 the keyword is saved in listKeywords, so later pages repeat the same filter after
     * the box is cleared. Example: searching "lake" sends page 1 with name=lake, this saves "lake"
     * and clears keywords, then onPull sends page 2 with name=lake.
     */
    private void setData(FullViewResponse.DataBean data) {
        List results = data.getList();
        if (pageIndex == 1) {
            listKeywords = keywords;
        }
        if (isSearch) {
            isSearch = false;
            keywords = "";
            etContent.setText("");
        }
        // Later pages are appended. Page 1 replaces the items and shows the empty message when the
        // list is null or empty.
        if (pageIndex > 1) {
            adapter.setData(results, true);
        } else {
            boolean hasResults = results != null && results.size() > 0;
            recyclerView.setVisibility(hasResults ? View.VISIBLE : View.GONE);
            ivErrorOrNodata.setVisibility(hasResults ? View.GONE : View.VISIBLE);
            adapter.setData(results);
        }
    }

    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("size", "20");
        // Page 1 uses the current keyword and later pages use the saved one, so paging stays on
        // the list that is shown.
        params.put("name", pageIndex > 1 ? listKeywords : keywords);
        params.put("areaType", appAddressType);
        params.put("areaId", appAddressId);
        return params;
    }


    @Override
    public void onPull() {
        // Increments before sending, so the request asks for the page after the last one loaded.
        pageIndex += 1;
        callback.post(getRequestParams()).showProgress();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Starts the screen with no extras. The area comes from Constants on resume.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, FullViewNavigationActivity.class));
    }

}
