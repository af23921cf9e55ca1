/*
 * Shows a paged, searchable list of routes that can be narrowed by area and by one screening
 * option chosen from tabs. onCreate fetches the screen groups to build the tabs, sets up the list
 * and search box in initView, and creates the shared callback in getData. onResume then loads page
 * 1 with the area that ZoneActivity saved in Constants. Every request map comes from getParams_2,
 * built from pageIndex, keyWord or listKeyWord, the screen key and value, and the area fields.
 * onSuccess replaces the list for page 1 and appends later pages.
 */
package com.peltavik.www.zhcommon.line;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.LineListResponse;
import com.peltavik.www.zhcommon.bean.ListScreenCodeBean;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.LineDescribeListHolder;
import com.peltavik.www.zhcommon.hotel.ZoneActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.TabScreenListener;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

@Route(path = "/TourRoute/List")
public class LineListActivity extends BaseActivity {

    @InjectView(R.id.iv_exit)
    LinearLayout iv_exit;
    @InjectView(R.id.tv_select_position)
    TextView tvLocation;
    @InjectView(R.id.et_content)
    EditText etContent;
    @InjectView(R.id.tablayout)
    TabLayout tl;
    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;
    @InjectView(R.id.view_line)
    View view_line;

    private Activity activity;
    private StatusBarUtil barUtil;
    private DefaultAdapter defaultAdapter;

    private boolean isSearch = false;
    private String keyWord="";
    private String listKeyWord=""; // the keyword page 1 of the shown list was fetched with
    private String appAddressType;
    private String appAddressId;
    /**
     * One icon pair per tab, with column 0 unchecked and column 1 checked. Tab i uses row i, and
     * the same array is handed to TabScreenListener.
     */
    int[][] icons = {
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked}
    };
    /**
     * Only one screen filter is held, so a choice in another tab replaces the previous key and
     * value.
     */
    private String screenKey,screenValue;
    /**
     * Page 1 replaces the list and later pages append to it. Every search, filter choice, refresh
     * and resume resets this to 1.
     */
    private int pageIndex = 1;
    /**
     * Created in getData. Every fetch posts through it, so it must exist before the first post.
     */
    ResourceCallback.LineListCallback callback;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_list);
        activity = this;
        ButterKnife.inject(this);
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);
        iv_exit.setOnClickListener(mFinishOnClickListener);
        view_line.setVisibility(View.GONE);
        // A null group list hides the tab bar; otherwise one tab is made per group.
        new ResourceCallback.getScreenCode(activity, new ISuccessCallback<ListScreenCodeBean>() {
            @Override public void onSuccess(ListScreenCodeBean response) {
                List<ListScreenCodeBean.DataBean> bean = response.getData();
                if (null == bean) {
                    tl.setVisibility(View.GONE);
                } else {
                    initTab(bean);
                }
            }
        }, "8").post().setBusiness(false);
        // initView runs before getData, but its refresh reaches callback only inside a delayed
        // runnable, which runs after onCreate has assigned it.
        initView();
        getData();
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ZoneActivity.show(activity);
            }
        });
    }

    private void initView() {
        defaultAdapter=new DefaultAdapter() {
            @Override public BaseHolder getHolder() {
                return new LineDescribeListHolder(activity);
            }
        };
        recyclerview.setAdapter(defaultAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, UIUtil.dip2px(activity, 5), R.color.color_f9f9f9));
        // Each pull-load advances pageIndex, for example from 1 to 2, and posts; onSuccess then
        // appends because pageIndex is above 1.
        defaultAdapter.setOnPullLoadListener(new OnPullLoadListener() {
            @Override
            public void onPull() {
                pageIndex++;
                callback.post(getParams_2()).showProgress();
            }
        });
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After 500 ms, page 1 is fetched again with the current keyWord, which is empty
                // once a typed search has been answered.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        pageIndex=1;
                        callback.post(getParams_2());
                        defaultAdapter.notifyDataSetChanged();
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
        recyclerview.refresh();
        etContent.setHint("搜索路线");
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search starts over at page 1, and isSearch makes onSuccess clear the keyword
                // and the field once the answer arrives.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isSearch=true;
                    String trim = v.getText().toString().trim();
                    keyWord=trim;
                    SystemUtil.hideInputMethod(activity, v);
                    pageIndex=1;
                    callback.post(getParams_2()).showProgress();
                    return true;
                }
                return false;
            }
        });
    }

    private void initTab(List<ListScreenCodeBean.DataBean> beanList) {
        for (int i = 0; i < beanList.size(); i++) {
            // Each tab shows its group name and carries its group code as the tag, which later
            // becomes the request key for that tab's choice.
            TabLayout.Tab tab = tl.newTab().setText(beanList.get(i).getGroupname()).setTag(beanList.get(i).getGroupcode());
            View customViewLt = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            customViewLt.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tab.setCustomView(customViewLt);
            TextView txt = (TextView) customViewLt.findViewById(android.R.id.text1);
            // The first tab starts selected, with the first colour and its checked icon; the other
            // tabs get the second colour and the unchecked icon.
            txt.setTextColor(Color.parseColor(i == 0 ? "#2396f1" : "#666666"));
            if (icons[i].length > 0) {
                tab.setIcon(icons[i][i == 0 ? 1 : 0]);
            }
            //第二个参数是是否选中Tab
            tl.addTab(tab, i == 0);

        }
        TabScreenListener listener = new TabScreenListener(activity, icons);
        listener.setItemClickListener(new TabScreenListener.itemClickListener() {
            // The tab's label is replaced by the display value cvalue, while the request sends
            // ckey under the tab's group code. For example, tag g1 with ckey 3 adds g1=3 to the
            // params.
            @Override public void mItemClick(int tab, String ckey, String cvalue) {
                String tabTag = (String) tl.getTabAt(tab).getTag();
                tl.getTabAt(tab).setText(cvalue);
                screenKey=tabTag;
                screenValue=ckey;
                pageIndex=1;
                callback.post(getParams_2()).showProgress();
            }
        });
        tl.addOnTabSelectedListener(listener);
    }

    private void getData() {
        callback = new ResourceCallback.LineListCallback(this, new ISuccessCallback<LineListResponse>() {
            @Override
            public void onSuccess(LineListResponse response) {
                List data = response.getData();
                // The keyword is cleared after its first response, so later refreshes are
                // unfiltered. Later pages keep the keyword page 1 was fetched with.
                if (pageIndex == 1) {
                    listKeyWord = keyWord;
                }
                if (isSearch) {
                    isSearch=false;
                    keyWord="";
                    etContent.setText("");
                }
                // Appended pages leave visibility untouched; only page 1 decides between showing
                // the list and the no-data text.
                if (pageIndex>1) {
                    defaultAdapter.setData(data, true);
                }else{
                    // Null or empty data on page 1 hides the list and shows the no-data text, and
                    // that data is still passed to setData.
                    boolean hasData = data != null && data.size() > 0;
                    recyclerview.setVisibility(hasData ? View.VISIBLE : View.GONE);
                    ivErrorOrNodata.setVisibility(hasData ? View.GONE : View.VISIBLE);
                    defaultAdapter.setData(data);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the area on every return, so a zone picked in ZoneActivity takes effect here,
        // and page 1 is reloaded with it.
        appAddressType = Constants.appAddressType;
        String appAddressName = Constants.appAddressName;
        appAddressId = Constants.appAddressId;
        tvLocation.setText(appAddressName);
        pageIndex=1;
        callback.post(getParams_2()).showProgress();
    }

    /**
     * Builds the request map. Page 2 after searching hill gives page=2, size=20 and name=hill,
     * plus areaType and areaId. Page 1 after that answer sends an empty name instead.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        map.put("page",String.valueOf(pageIndex));
        map.put("size", "20");
        map.put("name", pageIndex > 1 ? listKeyWord : keyWord);
        // The screen entry is added only after a tab choice has set screenKey.
        if (!TextUtils.isEmpty(screenKey)) {
            map.put(screenKey,screenValue);
        }
        // Area values are the ones onResume last copied from Constants.
        map.put("areaType", appAddressType);
        map.put("areaId", appAddressId);
        return map;
    }

    /**
     * Opens the list with no extras, so the area comes from Constants and the keyword and filters
     * start from the field defaults.
     */
    public static void openMe(Context context) {
        Intent intent = new Intent(context, LineListActivity.class);
        context.startActivity(intent);
    }

}
