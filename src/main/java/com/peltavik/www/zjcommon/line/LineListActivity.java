/*
 * Shows a paged list of routes with a keyword search box. init sets up three tabs that react to
 * nothing, an empty list using the route item holder, and the first request. getListData creates
 * one LineListCallback on its first call. Its success handler advances pageIndex, updates hasMore
 * and hands the rows to setData. A keyboard search resets paging, stores the keyword and posts
 * through that same callback, so getParams_2 reads pageIndex and keyWord at the moment each
 * request is sent.
 */
package com.peltavik.www.zjcommon.line;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.peltavik.www.zjcommon.BaseListActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.LineListResponse;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.LineDescribeListHolder;
import com.peltavik.www.zjcommon.utils.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineListActivity extends BaseListActivity {
    /**
     * True between a keyboard search and its response; the success handler then clears the keyword
     * and the search box.
     */
    private boolean isSearch = false;
    private String keyWord = "";
    /**
     * Page number for the next request: starts at 0 and rises by one after each successful
     * response.
     */
    private int pageIndex;
    /**
     * Set by the success handler, and true only when a full page of 10 rows came back.
     */
    private boolean hasMore = true;
    /**
     * Created on the first getListData call and reused by the search action, so both kinds of
     * request share one success handler.
     */
    ResourceCallback.LineListCallback callback;

    public LineListActivity() {
        super();
    }

    @Override
    public void init() {
        super.init();
        setLabel(getResources().getStringArray(R.array.lineDesc), new int[]{2, 2, 2}, new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        setViewShow();
        List data = new ArrayList();
        setDataWithDefaultStyle(data, R.layout.item_spot_list_holder, LineDescribeListHolder.class);
        // The reset value passed here, true, is the one the success handler keeps for every later
        // response, searches included.
        getListData(true);

        etContent.setHint("搜索路线");
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean is = false;
                // Only the keyboard search action is consumed; any other action returns false and
                // the editor handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Paging goes back to page 0 before the keyword changes, so search results
                    // start from the first page.
                    LineListActivity.this.reset();
                    isSearch = true;
                    String searchKey = v.getText().toString().trim();
                    keyWord = searchKey;
                    SystemUtil.hideInputMethod(activity, v);
                    callback.post(getParams_2());
                    is = true;

                }
                return is;
            }
        });
    }

    private void reset() {
        pageIndex = 0;
        hasMore = true;
    }

    private void getListData(final boolean reset) {
        if (callback == null) {
            // The anonymous handler captures the reset argument of the call that creates it.
            callback = new ResourceCallback.LineListCallback(this, new ISuccessCallback<LineListResponse>() {
                @Override
                public void onSuccess(LineListResponse lineListResponse) {
                    // Once a search result arrives the keyword and box are emptied, so the next
                    // request carries no name filter.
                    if (isSearch) {
                        keyWord = "";
                        etContent.setText("");
                        isSearch = false;
                    }
                    pageIndex++;
                    List<LineListResponse.DataBean.ListBean> list = lineListResponse.getData().getList();
                    // Tied to rows = 10 in getParams_2: 10 rows back means another page may exist,
                    // while 7 rows or a null list means the end.
                    hasMore = list != null && list.size() == 10;
                    setData(list, reset);

                }
            });
        }
        callback.post(getParams_2());
    }

    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        // Read at send time, so a request made right after reset asks for page 0.
        params.put("page", String.valueOf(pageIndex));
        params.put("rows", "10");
        params.put("aId", "-1");
        // Empty when no search is pending.
        params.put("name", keyWord);
        return params;
    }

    public static void openMe(Context context) {
        Intent open = new Intent(context, LineListActivity.class);
        context.startActivity(open);

    }
}
