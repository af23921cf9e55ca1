/*
 * Lists travel strategies in two tabs: tab 0 shows the official strategy as HTML in a WebView, and
 * tab 1 shows a topic list whose row taps open WebViewActivity. Every request goes through
 * requestData, which posts StrategyAuthorityCallback with parameters built from pageIndex, the
 * area read from Constants in onResume and the search keyword. The one success handler, setData,
 * branches on positionIndex to decide which view to fill. A tab change, a search action, a
 * pull-to-refresh and each onResume all send a request, so an area picked in ZoneActivity applies
 * once this screen resumes.
 */
package com.peltavik.www.zhcommon.travelandstrategy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.WebViewActivity;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.bean.StrategyAuthorityResponse;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.hotel.ZoneActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.IHolderDataTransfer;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.IHolderData;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.Img_NameHolderData;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.TextTabEntity;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.utils.WebViewUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under the route path /Strategy/List, so it can be opened by path as well as through
 * openMe.
 */
@Route(path ="/Strategy/List")
public class StrategyListActivity extends BaseActivity {

    @InjectView(R.id.recyclerview)
    XRecyclerView rv;
    private DefaultAdapter adapter;
    ResourceCallback.StrategyListCallback callback;
    Activity context;
    @InjectView(R.id.et_content)
    EditText etContent;
    @InjectView(R.id.tv_select_position)
    TextView tvSelectPosition;
    @InjectView(R.id.tv_location)
    TextView tvLocation;
    @InjectView(R.id.segment_tab_view)
    CommonTabLayout segmentTabView;
    @InjectView(R.id.ll_authority)
    LinearLayout llAuthority;
    @InjectView(R.id.webView)
    WebView webView;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;

    // 区域id
    private String appAddressId;
    // 区域type
    private String appAddressType;
    /**
     * Holds the selected tab, 0 for official and 1 for topic, and starts at 0 to match the tab
     * that inittab sizes first. setData and onResume branch on it.
     */
    private int positionIndex;
    private StatusBarUtil barUtil;
    private ResourceCallback.StrategyAuthorityCallback authorityCallback;
    boolean flag;
    /**
     * Sent as the title parameter. It is null until the first search action, and a topic-list
     * response resets it to an empty string.
     */
    private String keyWord;
    /**
     * This is true between a search action and the next topic-list response, which then clears the
     * search box.
     */
    private boolean isSearch = false;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_list);
        ButterKnife.inject(this);
        context = this;
        findViewById(R.id.iv_exit).setOnClickListener(mFinishOnClickListener);
        // 设置状态栏
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, context);
        // 设置tab
        inittab();
        // The screen starts on the official tab, so the list is hidden and the official container
        // is shown.
        rv.setVisibility(View.GONE);
        llAuthority.setVisibility(View.VISIBLE);

        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new StrategyHolder(context);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener<Img_NameHolderData>() {
            // data.id() is the strategy id that setData maps from the list bean. It is opened with
            // type "strategy" and the collection type index as a string.
            @Override public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Img_NameHolderData data) {
                // 攻略的id
                String strategyId = data.id();
                // 跳转到WebView
                WebViewActivity.show(StrategyListActivity.this, strategyId, "strategy", SendCollectionType.strategy.getTypeIndex() + "");
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
        rv.setAdapter(adapter);
        adapter.setOnPullLoadListener(new OnPullLoadListener() {
            @Override
            public void onPull() {
            }
        });

        // Built once and reused by every requestData call. The data part of the response, which
        // may be null, goes to setData.
        authorityCallback = new ResourceCallback.StrategyAuthorityCallback(this, new ISuccessCallback<StrategyAuthorityResponse>() {
            @Override
            public void onSuccess(StrategyAuthorityResponse object) {
                StrategyAuthorityResponse.DataBean data = object.getData();
                setData(data);
            }
        });

        // 设置搜索框提示
        etContent.setHint("搜索攻略");
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Only the search key sends a request. The text is trimmed, so a box holding only
                // spaces searches with an empty keyword. Other actions return false and keep their
                // default handling.
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    String string = textView.getText().toString().trim();
                    keyWord = string;
                    isSearch = true;
                    SystemUtil.hideInputMethod(context, textView);
                    requestData();
                    return true;
                }
                return false;
            }
        });

        // Load-more is off, and pageIndex is only ever set to 1, so every request asks for page 1
        // with size 20.
        rv.setLoadingMoreEnabled(false);
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override public void onRefresh() {
                // After a 500 ms delay the page is reset and a request is sent. refreshComplete
                // closes the pull header in the same run, right after the request is posted.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        pageIndex = 1;

                        requestData();

                        adapter.notifyDataSetChanged();
                        if(rv != null){
                            rv.refreshComplete();
                        }
                    }
                }, 500);
            }

            @Override public void onLoadMore() {
                Log.e("aaaaa", "call onLoadMore");
            }
        });

        rv.refresh();

        // 选择区域
        tvSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ZoneActivity.show(context);
            }
        });
    }

    int pageIndex = 1;

    @Override protected void onResume() {
        super.onResume();
        // The area is reread from the static Constants on every resume, so a choice made in
        // ZoneActivity takes effect on return.
        appAddressId = Constants.appAddressId;
        appAddressType = Constants.appAddressType;
        String appAddressName = Constants.appAddressName;
        tvSelectPosition.setText(appAddressName);

        // Hides the other tab's view before the request. setData then shows the view that matches
        // positionIndex.
        if (positionIndex == 0) {
            rv.setVisibility(View.GONE);
        } else if (positionIndex == 1) {
            llAuthority.setVisibility(View.GONE);
        }

        UIUtils.showProgress(context, "");
        requestData();
    }

    /**
     * 设置tab
     */
    private void inittab() {
        // Insertion order sets the positions: 0 is the official tab and 1 is the topic tab,
        // matching the positionIndex branches.
        final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TextTabEntity("官方攻略"));
        tabEntities.add(new TextTabEntity("专题攻略"));
        segmentTabView.setTabData(tabEntities);
        segmentTabView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The selected tab's title becomes 18 sp and the others 14 sp.
                hookTextViewForTextSize(position, 18.0F, 14.0F);
                positionIndex = position;
                if (position == 0) {
                    rv.setVisibility(View.GONE);
                } else if (position == 1) {
                    llAuthority.setVisibility(View.GONE);
                }
                UIUtils.showProgress(context, "");
                requestData();
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
        // Sets the sizes for tab 0, the tab positionIndex starts on, before any selection event.
        hookTextViewForTextSize(0, 18.0F, 14.0F);
    }

    /**
     * 请求攻略数据
     */
    private void requestData() {
        // Parameters are rebuilt on each call, so the current page, area and keyword are always
        // sent.
        authorityCallback.post(getAuthorityParams());
    }

    private void hookTextViewForTextSize(int position, float bigSize, float normalSize) {
        try {
            // Reads the private mTabsContainer field of CommonTabLayout by reflection to reach the
            // tab views. If the field is missing or cannot be accessed, a stack trace is printed
            // and the sizes stay unchanged.
            Field mTabsContainer = CommonTabLayout.class.getDeclaredField("mTabsContainer");
            mTabsContainer.setAccessible(true);
            LinearLayout tabsContainer = (LinearLayout) mTabsContainer.get(segmentTabView);
            int tabCount = tabsContainer.getChildCount();

            for (int i = 0; i < tabCount; i++) {
                View tabView = tabsContainer.getChildAt(i);
                TextView tab_title = (TextView) tabView.findViewById(R.id.tv_tab_title);
                if (i == position) {
                    tab_title.setTextSize(bigSize);
                } else {
                    tab_title.setTextSize(normalSize);
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * An example of the parameters: page "1", size "20", areaId and areaType as read at the last
     * onResume, articleType "strategy", languagetype "Chinese", and title set to keyWord. title is
     * null before the first search, which HashMap accepts.
     */
    private Map<String, String> getAuthorityParams() {
        //获取参数
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("size", "20");
        params.put("areaId", appAddressId);
        params.put("areaType", appAddressType);
        // 目前这个地方，都是写死的strategy
        params.put("articleType", "strategy");
        params.put("languagetype", "Chinese");
        params.put("title", keyWord);
        return params;
    }

    public void setData(StrategyAuthorityResponse.DataBean data) {
        // Null data hides both content views and shows the no-data view, whatever tab is selected.
        if (data != null) {
            if (positionIndex == 0) {
                // 官方攻略
                String officialStrategy = data.getOfficialStrategy();
                // A null or empty HTML string shows the no-data view, but the WebView is still
                // loaded with that value.
                if (TextUtils.isEmpty(officialStrategy)) {
                    ivErrorOrNodata.setVisibility(View.VISIBLE);
                    llAuthority.setVisibility(View.GONE);
                } else {
                    llAuthority.setVisibility(View.VISIBLE);
                    ivErrorOrNodata.setVisibility(View.GONE);
                }
                // 这里需要将图片适配屏幕宽度的。
                WebViewUtils.setWebViewDataForImageFormat(webView, officialStrategy);
            } else {
                // 专题攻略
                List<StrategyAuthorityResponse.DataBean.StrategyListBean> strategyList = data.getStrategyList();
                // A null list and an empty list both count as empty: the list is hidden and the
                // no-data view is shown.
                boolean isEmpty = (strategyList == null) || (strategyList.size() <= 0);
                rv.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                ivErrorOrNodata.setVisibility(!isEmpty ? View.GONE : View.VISIBLE);

                // Only the topic branch clears the search. On the official tab the keyword stays
                // in effect for later refresh, tab and resume requests.
                if (isSearch) {
                    isSearch = false;
                    keyWord = "";
                    etContent.setText("");
                }

                adapter.notifyDataSetChanged();
                // 跟着攻略列表走
                adapter.setData(strategyList, new IHolderDataTransfer<StrategyAuthorityResponse.DataBean.StrategyListBean>() {
                    @Override public IHolderData<StrategyAuthorityResponse.DataBean.StrategyListBean> holderData() {
                        return new Img_NameHolderData<StrategyAuthorityResponse.DataBean.StrategyListBean>() {
                            @Override public String id() {
                                // Concatenating with "" turns the id into its string form; for
                                // example, 42 becomes "42".
                                return getItem().getId() + "";
                            }

                            @Override public String image() {
                                return getItem().getCover();
                            }

                            @Override public String name() {
                                return getItem().getTitle();
                            }

                            @Override public String desc() {
                                return getItem().getAword();
                            }
                        };
                    }
                });
            }
        } else {
            rv.setVisibility(View.GONE);
            llAuthority.setVisibility(View.GONE);
            ivErrorOrNodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * No extras are passed, because the area comes from Constants when the screen resumes.
     */
    public static void openMe(Context context) {
        Intent intent = new Intent(context, StrategyListActivity.class);
        context.startActivity(intent);
    }
}
