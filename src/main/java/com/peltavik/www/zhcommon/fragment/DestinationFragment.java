/*
 * Shows a searchable three-column grid of either destinations or scenic spots, chosen by a two-tab
 * bar, and opens the matching detail screen when an item is tapped. Requests go through
 * callback.post with the current keyword, and its success handler passes the response to setData.
 * setData stores both lists, hands the selected tab's list to the adapter, switches between the
 * grid and the empty-state text, and records which list is shown. Requests fire on resume, on each
 * tab selection and on a keyboard search. The click handler uses the recorded tab and the stored
 * lists to map a grid position back to its item.
 */
package com.peltavik.www.zhcommon.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.DestinationHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.IHolderDataTransfer;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.IHolderData;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.Img_Na_DesHolderData;
import com.peltavik.www.zhcommon.spot.DestinationAggregationActivity;
import com.peltavik.www.zhcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.TextTabEntity;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DestinationFragment extends Fragment {

    @InjectView(R.id.segment_tab_view)
    CommonTabLayout segmentTabView;
    @InjectView(R.id.common_parent)
    LinearLayout commonParent;
    @InjectView(R.id.et_content)
    EditText et_content;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;
    @InjectView(R.id.scrollView)
    NestedScrollView scrollView;
    DefaultAdapter adapter;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;

    /**
     * Assigned in onCreateView after the editor listener is installed, but before any event or
     * onResume can use it.
     */
    ResourceCallback.DestinationListCallback callback; //回调
    /**
     * Sent as the "name" request parameter; it stays null until the first search and is reset to
     * "" once a search's response is shown.
     */
    public String keyWord; //关键字
    /**
     * Tab 0 is destinations (cities) and tab 1 is scenic spots; the default of 1 opens on scenic
     * spots.
     */
    private int tabSelectPosition = 1;
    /**
     * The tab whose list setData last handed to the adapter.
     */
    private int shownTabPosition = 1;
    /**
     * Set by a keyboard search and consumed by the next non-null setData, which then clears the
     * keyword and the input box.
     */
    private boolean isSearch = false;
    private StatusBarUtil barUtil;

    public static DestinationFragment newInstance() {
        return new DestinationFragment();
    }

    /**
     * Inflated root kept from onCreateView.
     */
    private View view;
    /**
     * Both lists are replaced on each non-null response, whichever tab is selected, so clicks can
     * index either one.
     */
    private List<DestinationResponse.DataBean.ScenicListBean> scenicList;
    private List<DestinationResponse.DataBean.CityListBean> cityList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned view itself.
        view = inflater.inflate(R.layout.fragment_destination, container, false);
        TextView tv_title_middle_text = view.findViewById(R.id.tv_title_middle_text);
        tv_title_middle_text.setText("目的地");
        view.findViewById(R.id.rl_title_left_icon).setVisibility(View.GONE);
        // Must follow inflation and precede every use below of segmentTabView, et_content and
        // recyclerView, which are null until injected.
        ButterKnife.inject(this, view);
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, view, getActivity());
        // Every cell uses DestinationHolder whichever tab is shown; only the IHolderDataTransfer
        // passed in setData differs per tab.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new DestinationHolder(getActivity());
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener<Img_Na_DesHolderData>() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Img_Na_DesHolderData data) {
                // The position indexes whichever list setData last handed to the adapter, which
                // shownTabPosition records.
                if (shownTabPosition == 0) {
                    // cityList is null before any non-null response arrives, or when the response
                    // carried no city list.
                    if (cityList != null) {
                        DestinationResponse.DataBean.CityListBean cityListBean = cityList.get(position);
                        // The city's name, id (as a string) and type are stored in the shared
                        // Constants fields before the aggregation screen opens.
                        Constants.appAddressName = cityListBean.getName();
                        Constants.appAddressId = "" + cityListBean.getId();
                        Constants.appAddressType = cityListBean.getType();
                        DestinationAggregationActivity.openMe(getContext());
                    } else {
                        ToastUtils.showToast(getContext(), "数据空了");
                    }
                } else {
                    if (scenicList != null) {
                        // The int id becomes a string by concatenation, for example 42 becomes
                        // "42".
                        int scenicId = scenicList.get(position).getId();
                        ScenicSpotActivity.openMe(getContext(), "" + scenicId);
                    } else {
                        ToastUtils.showToast(getContext(), "数据空了");
                    }
                }
            }
        });
        // Three columns with 15dp spacing, converted to pixels for the decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2px(getActivity(), 15), true));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning true consumes it, while
                // any other action returns false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty or all-space box yields "", which is still sent as the keyword.
                    String text = v.getText().toString().trim();
                    keyWord = text;
                    isSearch = true;
                    SystemUtil.hideInputMethod(getContext(), v);
                    //请求网络数据
                    callback.post(getParams());
                    // Runs as soon as post returns, on whatever list the adapter holds at that
                    // moment; the new list arrives later through setData.
                    adapter.notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        });
        callback = new ResourceCallback.DestinationListCallback(getActivity(), new ISuccessCallback<DestinationResponse>() {
            @Override
            public void onSuccess(DestinationResponse entity) {
                // entity.getData() may be null, and setData then shows the empty-state text.
                setData(entity.getData());
            }
        });
        inittab(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests on every resume with the current keyWord, so the grid refreshes each time
        // the fragment returns to the foreground.
        callback.post(getParams());
    }

    /**
     * 请求数据的参数
     */
    private Map<String, String> getParams() {
        // One entry, "name"; before any search its value is null, which HashMap stores as is.
        HashMap<String, String> map = new HashMap<>();
        map.put("name", keyWord);
        return map;
    }

    private void inittab(View v) {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TextTabEntity("目的地"));
        tabEntities.add(new TextTabEntity("景区"));
        segmentTabView.setTabData(tabEntities);
        segmentTabView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //修改tab里面文字大小
                hookTextViewForTextSize(position, 18, 14);
                // Stored before posting, because setData reads it when the response arrives to
                // decide which list to show.
                tabSelectPosition = position;
                // Both branches send the same request; the tab only matters when setData picks a
                // list.
                if (position == 0) {
                    //调用选中目的地逻辑
                    callback.post(getParams());
                    adapter.notifyDataSetChanged();
                } else if (position == 1) {
                    //调用选中景点逻辑
                    callback.post(getParams());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Starts the bar on the tab whose list the grid shows, with the larger text, before any
        // selection event.
        segmentTabView.setCurrentTab(tabSelectPosition);
        hookTextViewForTextSize(tabSelectPosition, 18, 14);
    }


    /**
     * Reaches CommonTabLayout's private mTabsContainer by reflection and resizes each tab title.
     * For example, with two tabs and index 1, child 0 gets 14 and child 1 gets 18. If the field is
     * missing or inaccessible, the stack trace is printed and the sizes stay unchanged.
     */
    private void hookTextViewForTextSize(int index, float selectSize, float nomalSize) {
        try {
            Field mTabsContainer = CommonTabLayout.class.getDeclaredField("mTabsContainer");
            mTabsContainer.setAccessible(true);
            LinearLayout mTLayout = (LinearLayout) mTabsContainer.get(segmentTabView);//拿到容器
            int mCount = mTLayout.getChildCount();
            for (int i = 0; i < mCount; i++) {
                View mView = mTLayout.getChildAt(i);
                // Expects every tab child to contain a tv_tab_title view.
                TextView title = mView.findViewById(R.id.tv_tab_title);
                if (i == index) {
                    title.setTextSize(selectSize);
                } else {
                    title.setTextSize(nomalSize);
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void setData(DestinationResponse.DataBean dataBean) {
        // A null body leaves the stored lists, shownTabPosition and any pending search state as
        // they were; only the visibility flips.
        if (dataBean == null) {
            this.recyclerView.setVisibility(View.GONE);
            this.ivErrorOrNodata.setVisibility(View.VISIBLE);
        } else {
            // The search keyword and the input box are cleared only after a non-null response, so
            // later requests go out unfiltered.
            if (isSearch) {
                isSearch = false;
                keyWord = "";
                et_content.setText("");
            }
            scenicList = dataBean.getScenicList();
            cityList = dataBean.getCityList();
            // An empty list counts as no data: the grid is hidden and the empty-state text is
            // shown, yet the adapter still receives that list.
            boolean hasScenicData = scenicList != null && scenicList.size() > 0;
            boolean hasCityData = cityList != null && cityList.size() > 0;
            // Recorded together with the list handed to the adapter below, so click positions keep
            // indexing the list the grid actually shows.
            shownTabPosition = tabSelectPosition;
            if (tabSelectPosition == 0) {
                this.recyclerView.setVisibility(hasCityData ? View.VISIBLE : View.GONE);
                this.ivErrorOrNodata.setVisibility(hasCityData ? View.GONE : View.VISIBLE);
                // The transfer builds a wrapper for each item, and getItem returns the
                // CityListBean behind it. The description comes from the city's aword.
                adapter.setData(cityList, new IHolderDataTransfer() {
                    @Override
                    public IHolderData holderData() {
                        return new Img_Na_DesHolderData<DestinationResponse.DataBean.CityListBean>() {

                            @Override
                            public String id() {
                                return "" + getItem().getId();
                            }

                            @Override
                            public String image() {
                                return getItem().getCover();
                            }

                            @Override
                            public String name() {
                                return getItem().getName();
                            }

                            @Override
                            public String desc() {
                                return getItem().getAword();
                            }
                        };
                    }
                });
            } else if (tabSelectPosition == 1) {
                this.recyclerView.setVisibility(hasScenicData ? View.VISIBLE : View.GONE);
                this.ivErrorOrNodata.setVisibility(hasScenicData ? View.GONE : View.VISIBLE);
                // Scenic cells take their description from the spot's content instead of aword.
                adapter.setData(scenicList, new IHolderDataTransfer() {
                    @Override
                    public IHolderData holderData() {
                        return new Img_Na_DesHolderData<DestinationResponse.DataBean.ScenicListBean>() {
                            @Override
                            public String id() {
                                return "" + getItem().getId();
                            }

                            @Override
                            public String image() {
                                return getItem().getCover();
                            }

                            @Override
                            public String name() {
                                return getItem().getName();
                            }

                            @Override
                            public String desc() {
                                return getItem().getContent();
                            }
                        };
                    }
                });
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reapplies the dark status-bar style each time the fragment is shown again after
            // being hidden.
            barUtil.setStatusBarDark(true, getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the injected view fields are null, while adapter, callback and the stored
        // lists remain set.
        ButterKnife.reset(this);
    }
}
