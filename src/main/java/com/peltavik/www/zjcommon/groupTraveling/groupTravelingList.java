/*
 * Lists group tours page by page, with two sort and filter tabs and a keyword search. onCreate
 * builds the adapter, the tabs and a MultiStateListener, creates the GroupListCallback and posts
 * the first request. Each request is built by getParams_2 from the shared state pageIndex,
 * keyWord, orderType and categoryId. Each response goes to setData, which decides whether to
 * replace or append rows and whether paging goes on. A tab choice or the keyboard search resets
 * pageIndex to 1 before posting, and onPull asks for the next page while hasMore is true.
 */
package com.peltavik.www.zjcommon.groupTraveling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.SelectCommonBean;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.holder.GroupTravelingListHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultFootHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zjcommon.utils.ConvertUtil;
import com.peltavik.www.zjcommon.utils.MultiStateListener;
import com.peltavik.www.zjcommon.utils.SystemUtil;
import com.peltavik.www.zjcommon.widget.SearchTitleBarLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class groupTravelingList extends BaseActivity implements OnPullLoadListener, SearchTitleBarLayout.SearchListener {


    Activity activity;

    DefaultAdapter adapter;
    RecyclerView recyclerView;
    GoodsCallback.GroupListCallback callback;

    @InjectView(R.id.et_content)
    EditText etContent;

    private boolean needReset;


    /**
     * Option lists for the tabs, indexed like the tabs: 0 for the sort order and 1 for the day
     * filter.
     */
    private List<SelectCommonBean>[] source;
    /**
     * Default sort order. An empty value leaves orderType out of the request.
     */
    private String orderType = "saleDesc";
    /**
     * -1 means no day filter, so getParams_2 omits the "day" parameter.
     */
    private int categoryId = -1;
    String keyWord = "";
    private boolean isSearch = false;


    /**
     * One pair per tab in the order default icon, checked icon. The first tab starts with its
     * checked icon.
     */
    int[][] icons = new int[][]{{R.mipmap.icon_down_default, R.mipmap.icon_down_checked}, {R.mipmap.icon_down_default, R.mipmap.icon_down_checked}};
    private String[] tabs = {"销量优先", "天数"};


    @InjectView(R.id.tl)
    TabLayout tl;


    public static void openMe(Context context) {
        Intent open = new Intent(context, groupTravelingList.class);
        context.startActivity(open);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        activity = this;
        ButterKnife.inject(this);

        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        recyclerView = (RecyclerView) findViewById(R.id.rv);


        // Every row is bound by a GroupTravelingListHolder. Scrolling to the end calls this
        // activity's onPull.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new GroupTravelingListHolder(groupTravelingList.this);
            }
        };
        adapter.setOnPullLoadListener(this);
        adapter.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        // Only the first tab gets the highlight colour and the checked icon, and only it is
        // selected when added, since i == 0 holds for it alone.
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = tl.newTab();
            tab.setText(tabs[i]);

            View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            view.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            tab.setCustomView(view);
            ((TextView) view.findViewById(android.R.id.text1)).setTextColor(Color.parseColor(i == 0 ? "#1894cc" : "#666666"));
            if (icons[i].length > 0)
                tab.setIcon(icons[i][i == 0 ? 1 : 0]);
            tl.addTab(tab, i == 0);


        }

        List<SelectCommonBean> defaultTravel = ConvertUtil.convert2SelectCommon(R.array.groupTravelOrderByDefaultKey, R.array.groupTravelOrderByDefaultValue);
        List<SelectCommonBean> dayTravel = ConvertUtil.convert2SelectCommon(R.array.groupTravelOrderBydayKey, R.array.groupTravelOrderBydayValue);
        // A raw array of lists is used because Java cannot create an array of a generic type
        // directly.
        source = new List[2];
        source[0] = defaultTravel;
        source[1] = dayTravel;
        MultiStateListener multiStateListener = new MultiStateListener(this, icons, source);
        // index 0 takes target_key as the sort order. index 1 parses it as the day count, and
        // Integer.valueOf throws NumberFormatException on text that is not a number. The tab text
        // then shows the chosen label.
        multiStateListener.setItemClickListener(new MultiStateListener.itemClickListener() {
            @Override
            public void mItemClick(int index, String target_key, String show_key) {
                if (index == 0) {//type排序key值
                    orderType = target_key;
                } else if (index == 1) {
                    categoryId =Integer.valueOf(target_key);
                }
                tl.getTabAt(index).setText(show_key);
                needReset = true;
                // A new sort or day filter starts again from the first page.
                pageIndex = 1;
                callback.post(getParams_2());
            }
        });

        tl.addOnTabSelectedListener(multiStateListener);

        callback = new GoodsCallback.GroupListCallback(this, new ISuccessCallback<GroupListResponse>() {
            @Override
            public void onSuccess(GroupListResponse groupListResponse) {
                setData(groupListResponse.getData());
            }
        });

        // The first request asks for page 1, sorted by saleDesc, with an empty keyword and no day
        // filter.
        callback.post(getParams_2());

        // Only the keyboard's search action is handled. Any other action returns false, so the
        // default handling still runs.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = true;
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        isSearch = true;
                        String s = v.getText().toString().trim();
                        keyWord = s;
                        orderType = "";//search don't need orderBy
                        // Clearing the sort order and day filter drops both from the search
                        // request.
                        categoryId = -1;
                        // The search starts again from the first page.
                        pageIndex = 1;
                        SystemUtil.hideInputMethod(activity, v);
                        callback.post(getParams_2());

                        break;
                    default:
                        handled = false;

                }

                return handled;
            }
        });

    }

    /**
     * With the defaults the map holds productCategory 5, page 1, rows 10, an empty keyWord and
     * orderType saleDesc. rows must stay 10 because setData counts exactly 10 items as a full
     * page.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> json = new HashMap<String, String>();

        json.put("productCategory", "5");
        json.put("page", pageIndex + "");
        json.put("rows", "10");
        json.put("keyWord", keyWord);
        if (!TextUtils.isEmpty(orderType))
            json.put("orderType", orderType);
        if (categoryId != -1)
            json.put("day", categoryId + "");
        return json;
    }

    private void setData(GroupListResponse.DataBean data) {

        // A null data object leaves the list and paging state unchanged.
        if (data != null) {

            List<GroupListResponse.DataBean.ListBean> list = data.getList();
            // Search results replace the list, hide the footer and end paging. The search state
            // and keyword are then cleared, so the next request is a normal browse without the
            // keyword.
            if (isSearch) {
                hasMore = false;
                adapter.setData(list);
                adapter.addFootHolder(null);
                isSearch = false;
                keyWord = "";
                etContent.setText("");
            } else {
                // Only a full page of 10 counts as having more. For example, 7 items mark the last
                // page, and a null list also ends paging. Page 1 replaces the list; later pages,
                // a short last one too, are appended after the pages before.
                hasMore = list != null && list.size() == 10;
                if (!hasMore) {
                    if (pageIndex <= 1) {
                        adapter.setData(list);
                    } else {
                        adapter.addData(list);
                    }
                    adapter.addFootHolder(null);

                } else {
                    // pageIndex advances only after a full page, so the next onPull asks for the
                    // following page. Page 1 (pageIndex now 2) replaces the list.
                    pageIndex++;
                    adapter.setData(list, pageIndex > 2);
                    // Puts back the footer that an earlier short page or search removed, so
                    // loading can show again.
                    adapter.addFootHolder(new DefaultFootHolder(activity, R.layout.item_foot));
                    adapter.finishLoad(DefaultAdapter.LoadState.HASMORE);
                }
            }

        }


    }


    /**
     * The page the next request asks for. setData raises it after each full page.
     */
    private int pageIndex = 1;

    /**
     * Gates onPull. It is cleared by a short page, a null list or a search result.
     */
    private boolean hasMore = true;

    /**
     * While hasMore is false, scrolling to the end sends no request.
     */
    @Override
    public void onPull() {
        if (hasMore) {
            callback.post(getParams_2());
        }
    }

    /**
     * Handles the search from SearchTitleBarLayout. Unlike the keyboard search, it keeps orderType
     * and categoryId and leaves isSearch false. setData therefore treats the response as a browse
     * page and keeps the keyword for later pages.
     */
    @Override
    public void search(String s) {
        keyWord = s;
        needReset = true;
        pageIndex=0;
        callback.post(getParams_2());
    }
}
