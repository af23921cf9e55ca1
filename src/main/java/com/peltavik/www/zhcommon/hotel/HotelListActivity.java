/*
 * Shows a searchable, filterable list of hotels and reloads it when the search text, a filter tab,
 * the stay dates or the chosen area changes. Every load goes through callback.post with a map from
 * getParams_2, which reads pageIndex, keyWord or listKeyWord, the filter pair, the stored dates
 * and the area fields. The success callback hands the result to setData, which uses pageIndex to
 * choose between replacing and appending. Each trigger that starts a new list sets pageIndex to 1
 * before posting, while onPull advances it. Dates live in the "date" SharedPreferences file, which
 * onResume, onActivityResult and getParams_2 all use.
 */
package com.peltavik.www.zhcommon.hotel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import butterknife.OnClick;

import jalvavex.my.com.ytdateselect.activity.ScrollDateActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.ListScreenCodeBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.DateUtil;
import com.peltavik.www.zhcommon.utils.LocationUtils;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.TabScreenListener;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 酒店列表
 */
@Route(path = "/Hotel/List")
public class HotelListActivity extends AppCompatActivity implements OnPullLoadListener {


    /**
     * 搜索框
     */
    @InjectView(R.id.et_content)
    EditText etContent;
    /**
     * 选择区域
     */
    @InjectView(R.id.tv_select_position)
    TextView tv_select_position;

    /**
     * 入住日期
     */
    @InjectView(R.id.tv_date_in)
    TextView tv_date_in;

    /**
     * 离店日期
     */
    @InjectView(R.id.tv_date_out)
    TextView tv_date_out;

    /**
     * 错误或者无数据
     */
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;

    /**
     * 列表
     */
    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerView;

    /**
     * 顶部部分是否需要隐藏
     */
    @InjectView(R.id.ll_info)
    LinearLayout ll_info;

    /**
     * Created in onCreate with HotelHolder rows; its pull callback comes back to onPull here.
     */
    DefaultAdapter adapter;
    AppCompatActivity activity;
    /**
     * Page of the next request, starting at 1; 1 means setData replaces the list, above 1 means it
     * appends.
     */
    private int pageIndex = 1;
    GoodsCallback.HotelListCallback callback;
    /**
     * Parameter name of the active tab filter, taken from the tab's tag; empty means no filter is
     * sent. Only one pair is held, so picking in another tab replaces the earlier filter.
     */
    String screenKey="";
    String screenValue="";
    /**
     * Set by the search action. setData then clears keyWord and the input box, so later refreshes
     * are sent without a name; pages keep the name page 1 was fetched with.
     */
    private boolean isSearch =false;
    /**
     * Text of the last search action, sent as name on page 1 requests.
     */
    String keyWord="";
    private String listKeyWord; // the keyword page 1 of the shown list was fetched with
    @InjectView(R.id.tablayout)
    TabLayout tl;
    /**
     * One pair of drawables per tab position, index 0 for unselected and 1 for selected; initTab
     * indexes it by position and TabScreenListener gets the same array.
     */
    int[][]icons=new int[][]{{R.mipmap.icon_down_default,R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default,R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default,R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default,R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default,R.mipmap.icon_down_checked}};
    private StatusBarUtil barUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_list);
        activity = this;
        // inject must follow setContentView, since it looks the views up in the inflated layout,
        // and must precede any use of the view fields below.
        ButterKnife.inject(this);
        findViewById(R.id.rl_title_left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new HotelHolder(HotelListActivity.this);
            }
        };
        adapter.setOnPullLoadListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
        recyclerView.setAdapter(adapter);
        // Loads the filter groups; with no data the tab bar is hidden, otherwise initTab builds
        // one tab per group.
        ResourceCallback.getScreenCode resourceCallback=new ResourceCallback.getScreenCode(activity, new ISuccessCallback<ListScreenCodeBean>() {
            @Override
            public void onSuccess(ListScreenCodeBean listScreenCodeBean) {
                List<ListScreenCodeBean.DataBean> data = listScreenCodeBean.getData();
                if (data == null) {
                    tl.setVisibility(View.GONE);
                } else {
                    initTab(data);
                }
            }
        },"3");
        resourceCallback.post();
        // Shared by every load. It closes the progress dialog each caller opened and passes the
        // list to setData, which reads pageIndex at that moment.
        callback = new GoodsCallback.HotelListCallback(this, new ISuccessCallback<HotelListResponse>() {
            @Override
            public void onSuccess(HotelListResponse response) {
                UIUtils.closeProgress();
                setData(response.getData());
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search key starts a search: it drops the tab filter key,
                // restarts at page 1 and returns true to consume the action, while other actions
                // return false.
                if (i== EditorInfo.IME_ACTION_SEARCH){
                    //点击搜索按钮
                    keyWord=textView.getText().toString().trim();
                    screenKey="";
                    isSearch =true;
                    pageIndex=1;
                    SystemUtil.hideInputMethod(activity,textView);
                    UIUtils.showProgress(activity,"加载中");
                    callback.post(getParams_2());
                    return true;
                }
                return false;
            }
        });
        // The widget's own load-more is off; extra pages come from the adapter through onPull.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After 500 ms the refresh reloads page 1 with the current parameters.
                // refreshComplete runs right after post returns, not in the success callback. The
                // null check covers recyclerView having been cleared by the injector's reset
                // before the delayed task runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex=1;

                        callback.post(getParams_2());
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
        // Starting the refresh here leads to the delayed onRefresh load above.
        recyclerView.refresh();//马上进入自动刷新


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is true when content lies above, so the list is not at
                // its start; then the header row and area label are hidden, and they show again at
                // the top. This is checked only when the scroll state changes, not on each
                // scrolled pixel.
                boolean canScrollUp = recyclerView.canScrollVertically(-1);
                if (canScrollUp) {
                    ll_info.setVisibility(View.GONE);
                    tv_select_position.setVisibility(View.GONE);
                } else {
                    ll_info.setVisibility(View.VISIBLE);
                    tv_select_position.setVisibility(View.VISIBLE);
                }
            }

            /**
             * 当列表滚动时调用
             *
             * @param recyclerView
             * @param dx
             * @param dy
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtil.d("dy=" + dy);
            }
        });

    }




    /**
     * Builds one tab per filter group, with the group name as text and the group code as tag,
     * later used as the parameter name. The first tab is added selected with blue text and icon
     * index 1; the others get grey text and index 0, so tab 2 shows icons[2][0].
     */
    private void initTab(List<ListScreenCodeBean.DataBean> screenList) {
        for (int i = 0; i < screenList.size(); i++) {
            TabLayout.Tab tab = tl.newTab().setText(screenList.get(i).getGroupname()).setTag(screenList.get(i).getGroupcode());
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            inflate.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tab.setCustomView(inflate);
            TextView viewById = (TextView) inflate.findViewById(android.R.id.text1);
            viewById.setTextColor(Color.parseColor(i==0?"#2396f1":"#666666"));
            if (icons[i].length>0){
                int iconIndex = i == 0 ? 1 : 0;
                tab.setIcon(icons[i][iconIndex]);
            }
            tl.addTab(tab,i==0?true:false);
        }
        TabScreenListener tabScreenListener = new TabScreenListener(activity,icons);
        // When an option is picked under a tab, the tab's label becomes the shown value, but key
        // is what gets sent: screenKey becomes the tab's group code and screenValue becomes key,
        // then page 1 is reloaded.
        tabScreenListener.setItemClickListener(new TabScreenListener.itemClickListener() {
            @Override
            public void mItemClick(int position,String key,String value) {
                String mKey= (String) tl.getTabAt(position).getTag();
                tl.getTabAt(position).setText(value);
                screenKey=mKey;
                screenValue=key;
                UIUtils.showProgress(activity,"加载中");
                pageIndex=1;
                callback.post(getParams_2());

            }
        });
        tl.addOnTabSelectedListener(tabScreenListener);
    }


    /**
     * Builds the request map from current state. The name is keyWord on page 1 and listKeyWord on
     * later pages, so at pageIndex 3 the name page 1 used is resent even after a search has
     * emptied keyWord. Page size is fixed at 20. Missing dates go out as empty strings, and the
     * filter pair is added only when screenKey is set. Area type and id are the values onResume
     * last copied from Constants.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        double lat = LocationUtils.getInstance().getLat();
        double lon = LocationUtils.getInstance().getLon();
        SharedPreferences date = activity.getSharedPreferences("date", Context.MODE_PRIVATE);
        String dateIn = date.getString("dateIn","");
        String dateOut = date.getString("dateOut","");
        params.put("page", pageIndex+"");
        params.put("size", "20");
        params.put("name", pageIndex > 1 ? listKeyWord : keyWord);
        params.put("longitude", lon+"");
        params.put("latitude", lat+"");
        params.put("startDate", dateIn);
        params.put("endDate", dateOut);
        if (!TextUtils.isEmpty(screenKey))
        params.put(screenKey, screenValue);
        params.put("areaType", appAddressType);
        params.put("areaId", appAddressId);
        return params;
    }
    private String appAddressType;
    private String appAddressId;
    /**
     * Runs on first show and on each return, e.g. from ZoneActivity, so it picks up the area now
     * held in Constants and updates the label. It reloads page 1 only when both stored dates are
     * non-empty; otherwise it only logs and leaves the list as it is.
     */
    @Override
    protected void onResume() {
        super.onResume();


        SharedPreferences date = activity.getSharedPreferences("date", Context.MODE_PRIVATE);
        String dateIn = date.getString("dateIn","");
        String dateOut = date.getString("dateOut","");

        String appAddressName= Constants.appAddressName;
        appAddressType= Constants.appAddressType;
        appAddressId= Constants.appAddressId;
        tv_select_position.setText(appAddressName);
        if(!TextUtils.isEmpty(dateIn)&&!TextUtils.isEmpty(dateOut)){
            tv_date_in.setText(DateUtil.dateFormatMMDD(dateIn));
            tv_date_out.setText(DateUtil.dateFormatMMDD(dateOut));
            UIUtils.showProgress(activity,"加载中");
            pageIndex=1;
            callback.post(getParams_2());
        }else{
            Log.d("wisely", "----------------------onResume: 出错了");
        }

    }

    /**
     * Handles each response. On page 1 it first saves keyWord as listKeyWord, which must happen
     * before the search reset below empties keyWord. Page 1 replaces the adapter data and shows
     * the empty view instead of the list when data is null or empty. Later pages go to the
     * adapter's two-argument setData with true and leave visibility untouched.
     */
    private void setData(List<HotelListResponse.DataBean> data) {
        if (pageIndex == 1) {
            listKeyWord = keyWord;
        }
        if (isSearch){
            isSearch=false;
            keyWord="";
            etContent.setText("");
        }
        if (pageIndex > 1) {
            adapter.setData(data, true);
        } else {
            boolean haveData = data != null && data.size() > 0;
            //是否有数据,没有数据显示缺省页面
            recyclerView.setVisibility(haveData? View.VISIBLE:View.GONE);
            ivErrorOrNodata.setVisibility(haveData? View.GONE:View.VISIBLE);
            adapter.setData(data);
        }
    }

    /**
     * The adapter calls this for the next page. pageIndex is raised before the params are built,
     * e.g. 1 becomes 2, so page 2 is sent with listKeyWord and setData appends it.
     */
    @Override
    public void onPull() {
        UIUtils.showProgress(activity,"加载中");
        pageIndex++;
        callback.post(getParams_2());
    }
    /**
     * Both date rows open the date picker with request code 201, which onActivityResult matches;
     * the area label opens ZoneActivity, whose choice onResume reads back.
     */
    @OnClick({R.id.ll_date_out,R.id.ll_date_in,R.id.tv_select_position})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ll_date_in:
            case R.id.ll_date_out:
                ScrollDateActivity.goResult(activity,201);
                break;
            case R.id.tv_select_position:
                ZoneActivity.show(activity);
                break;
        }
    }

    /**
     * Only an OK result for request 201 is handled. For a desc of "A 至 B", dateIn is A and dateOut
     * is B. Both are saved, shown as month and day, and the list reloads from page 1. An empty
     * desc shows a toast instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            if (requestCode==201){
                String desc = data.getStringExtra("desc");
                if (!TextUtils.isEmpty(desc)){
                    // desc holds check-in and check-out joined by " 至 ", with check-in first.
                    String[] split = desc.split(" 至 ");
                    String dateIn = split[0];
                    String dateOut = split[1];
                    // Saving the dates here lets getParams_2 and later onResume calls read the new
                    // stay.
                    SharedPreferences date = activity.getSharedPreferences("date", Context.MODE_PRIVATE);
                    date.edit().putString("dateIn",dateIn).commit();
                    date.edit().putString("dateOut",dateOut).commit();
                    tv_date_in.setText(DateUtil.dateFormatMMDD(dateIn));
                    tv_date_out.setText(DateUtil.dateFormatMMDD(dateOut));
                    UIUtils.showProgress(activity,"加载中");
                    pageIndex=1;
                    callback.post(getParams_2());
                }else ToastUtils.showToast(activity,"选择的时间未获取到");
            }
        }
    }

    //属性，方便其他Activity启动
    public static void show(Context context,String dateIn,String dateOut,String zone,String zoneId){
        // Builds an explicit intent with the dates, area name and area id as extras, then starts
        // this screen from the given context.
        Intent intent = new Intent(context,HotelListActivity.class);
        intent.putExtra("dateIn",dateIn);
        intent.putExtra("dateOut",dateOut);
        intent.putExtra("zone",zone);
        intent.putExtra("zoneId",zoneId);
        context.startActivity(intent);
    }
}
