/*
 * Shows a paged hotel list with sort and category tabs, a keyword search, and check-in and
 * check-out dates. Every fetch goes through getParams_2, which reads the shared paging, filter and
 * keyword fields plus the dates stored in the "date" preferences, and then through callback.post,
 * whose response lands in setData. Filter picks, searches, date changes and onResume call reset()
 * before posting, so the next response replaces the list, while onPull requests the page that
 * setData advanced to. The date picker result writes both dates to preferences first and sets
 * datePicked so that the onResume that follows does not post again.
 */
package com.peltavik.www.zjcommon.hotel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import jalvavex.my.com.ytdateselect.activity.ScrollDateActivity;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.CategoryResponse;
import com.peltavik.www.zjcommon.bean.SelectCommonBean;
import com.peltavik.www.zjcommon.controller.GoodsCallback;
import com.peltavik.www.zjcommon.controller.ResourceCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zjcommon.recyclerviewUtil.DefaultFootHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zjcommon.utils.ConvertUtil;
import com.peltavik.www.zjcommon.utils.DateUtil;
import com.peltavik.www.zjcommon.utils.LocationUtils;
import com.peltavik.www.zjcommon.utils.MultiStateListener;
import com.peltavik.www.zjcommon.utils.SystemUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.DividerItemDecoration;
import com.peltavik.www.zjcommon.widget.SearchTitleBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelListActivity extends AppCompatActivity implements OnPullLoadListener, TabLayout.OnTabSelectedListener, SearchTitleBarLayout.SearchListener, RadioGroup.OnCheckedChangeListener {
    RecyclerView recyclerView;
    DefaultAdapter adapter;
    AppCompatActivity activity;
    int count;
    GoodsCallback.HotelListCallback callback;
    /**
     * 1-based page sent as "page"; reset() puts it back to 1 and setData advances it after each
     * full page.
     */
    private int pageIndex = 1;
    /**
     * Becomes false once a page comes back short or a search result arrives; onPull sends nothing
     * while it is false.
     */
    private boolean hasMore = true;
    /**
     * -1 means no category filter, so getParams_2 leaves categoryId out of the request.
     */
    private int categoryId = -1;
    private int scenicId = -1;
    /**
     * Sort key sent as orderType; an empty value leaves the key out, which the keyboard search
     * relies on.
     */
    private String orderType = "distanceAsc";
    /**
     * Set only by the editor search action and cleared by setData, so just the next response is
     * treated as a search result.
     */
    private boolean isSearch = false;
    /**
     * Full height in pixels of the collapsible scroll strip, 40dp converted in onCreate.
     */
    int height;
    /**
     * Whether the strip was last animated open; the tab callbacks read it to choose between
     * opening and closing.
     */
    boolean isShow;
    @InjectView(R.id.hsv)
    HorizontalScrollView hsv;
    @InjectView(R.id.et_content)
    EditText etContent;
    @InjectView(R.id.rg)
    RadioGroup rg;
    @InjectView(R.id.ll_info)
    LinearLayout ll_info;
    @InjectView(R.id.tv_date_in)
    TextView tv_date_in;
    @InjectView(R.id.tv_date_out)
    TextView tv_date_out;
    /**
     * Option lists per tab, index 0 for sorting and 1 for categories, shared with the
     * MultiStateListener.
     */
    private List<SelectCommonBean>[] source;
    /**
     * Icon pairs per tab: index 0 is the default arrow and index 1 the checked one.
     */
    int[][] icons = {{R.mipmap.icon_down_default, R.mipmap.icon_down_checked}, {R.mipmap.icon_down_default, R.mipmap.icon_down_checked}};
    private String[] tabs = new String[]{"距离近-远", "酒店类型"};
    @InjectView(R.id.tl)
    TabLayout tl;

    /**
     * Starts this screen with the dates, the zone and its tag as extras; the tag travels under the
     * key zoneId.
     */
    public static void show(Context context, String dateIn, String dateOut, String zone, String tag) {
        Intent starter = new Intent(context, HotelListActivity.class);
        starter.putExtra("dateIn", dateIn);
        starter.putExtra("dateOut", dateOut);
        starter.putExtra("zone", zone);
        starter.putExtra("zoneId", tag);
        context.startActivity(starter);
    }

    private List<SelectCommonBean> selectCommonBeans;
    private MultiStateListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_list);
        activity = this;
        // Must run before the code below, which uses the injected tl, hsv, rg and etContent
        // fields.
        ButterKnife.inject(this);
        findViewById(R.id.rl_title_left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        String zone = intent.getStringExtra("zone");
        String zoneId = intent.getStringExtra("zoneId");

        recyclerView = (RecyclerView) findViewById(R.id.rv);
        // Each row is built by a HotelHolder bound to this activity.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new HotelHolder(HotelListActivity.this);
            }
        };
        adapter.setOnPullLoadListener(this);
        // Footer shown while more pages may follow; setData removes it or adds a new one with each
        // response.
        adapter.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, OrientationHelper.VERTICAL));
        recyclerView.setAdapter(adapter);

        // Tab 0 starts selected with blue text and its checked icon: for i = 0 the icon is
        // icons[0][1], and for i = 1 it is icons[1][0], the default one.
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = tl.newTab().setText(tabs[i]);
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            inflate.setLayoutParams(new TableLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            tab.setCustomView(inflate);
            TextView tv = (TextView) inflate.findViewById(android.R.id.text1);
            tv.setTextColor(Color.parseColor(i == 0 ? "#1894cc" : "#666666"));
            if (icons[i].length > 0) {
                tab.setIcon(icons[i][i == 0 ? 1 : 0]);
            }
            // Selection happens before any tab listener is added, so no filter callback or strip
            // animation runs for the first tab.
            tl.addTab(tab, i == 0);
        }

        List<SelectCommonBean> beans = ConvertUtil.convert2SelectCommon(R.array.hotelOrderByDefaultKey, R.array.hotelOrderByDefaultValue);
        List<SelectCommonBean> list = new ArrayList<>();
        // The category list starts empty and is filled when the category request below answers.
        source = new List[]{beans, list};
        listener = new MultiStateListener(this, icons, source);
        listener.setItemClickListener(new MultiStateListener.itemClickListener() {
            @Override
            public void mItemClick(int tabPosition, String rightkey, String leftKey) {
                if (tabPosition == 0) {
                    orderType = rightkey;
                } else if (tabPosition == 1) {
                    categoryId = Integer.valueOf(rightkey);
                }
                tl.getTabAt(tabPosition).setText(leftKey);
                reset();
                callback.post(getParams_2());
            }
        });
        // Registered first, so the dropdown listener sees each tab event before this activity's
        // own handlers.
        tl.addOnTabSelectedListener(listener);
        tl.addOnTabSelectedListener(this);
        // The scroll strip starts collapsed at height 0; animation grows it to height when tab 1
        // is selected.
        ViewGroup.LayoutParams lp = hsv.getLayoutParams();
        lp.height = 0;
        hsv.setLayoutParams(lp);
        height = UIUtils.dip2px(this, 40);

        rg.setOnCheckedChangeListener(this);

        // Shared by all list requests; each response replaces or extends the list through setData.
        callback = new GoodsCallback.HotelListCallback(this, new ISuccessCallback<HotelListResponse>() {
            @Override
            public void onSuccess(HotelListResponse result) {
                setData(result.getData());
            }
        });

        new ResourceCallback.CategoryListCallback(this, ResourceCallback.CategoryListCallback.Type.HOTEL, new ISuccessCallback<CategoryResponse>() {
            @Override
            public void onSuccess(CategoryResponse result) {
                List<CategoryResponse.DataBean.ListBean> list = result.getData().getList();
                selectCommonBeans = ConvertUtil.convert2SelectCommon(list);
                // Replaces the empty tab 1 list and hands the updated arrays to the dropdown
                // listener.
                source[1] = selectCommonBeans;
                listener.setKeys(source);
            }
        }).post();
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search key is consumed; other editor actions return false and keep
                // their default handling. A search clears sort and category, so the request
                // carries only the keyword, dates and location.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = v.getText().toString().trim();
                    keyWord = trim;
                    orderType = "";
                    categoryId = -1;
                    reset();
                    // Set after reset() so that setData takes the search branch and ends paging.
                    isSearch = true;
                    SystemUtil.hideInputMethod(activity, v);
                    callback.post(getParams_2());
                    handled = true;
                }
                return handled;

            }
        });
    }

    /**
     * Builds the request fields as strings, for example pageIndex 2 gives "page" "2"; the dates
     * fall back to empty strings when none are stored. The fixed rows value of 20 matches the
     * full-page check in setData.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> json = new HashMap<>();
        double lat = LocationUtils.getInstance().getLat();
        double lon = LocationUtils.getInstance().getLon();
        SharedPreferences sp = getSharedPreferences("date", Context.MODE_PRIVATE);
        String dateIn = sp.getString("dateIn", "");
        String dateOut = sp.getString("dateOut", "");
        json.put("productCategory", "2");
        json.put("page", pageIndex + "");
        json.put("rows", "20");
        json.put("keyWord", keyWord);
        json.put("longitude", lon + "");
        json.put("latitude", lat + "");
        json.put("startDate", dateIn);
        json.put("endDate", dateOut);
        json.put("districtId", "6");
        // Optional keys are added only when set, so a cleared filter is left out of the request
        // instead of being sent as an empty or -1 value.
        if (!TextUtils.isEmpty(orderType)) {
            json.put("orderType", orderType);
        }
        if (categoryId != -1) {
            json.put("categoryId", categoryId + "");
        }
        if (scenicId != -1) {
            json.put("scenicId", scenicId + "");
        }
        return json;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so paging is reset and the list reloaded; after the
        // date picker the request already sent there is used. A request is only sent when both
        // dates are stored.
        SharedPreferences sp = getSharedPreferences("date", Context.MODE_PRIVATE);
        String dateIn = sp.getString("dateIn", "");
        String dateOut = sp.getString("dateOut", "");
        reset();
        if (!TextUtils.isEmpty(dateIn) && !TextUtils.isEmpty(dateOut)) {
            tv_date_in.setText(dateIn);
            tv_date_out.setText(dateOut);
            if (!datePicked) {
                callback.post(getParams_2());
            }
        } else {
            Log.d("hotel_debug", "----------------------onResume: 出错了");
        }
        // Cleared on each resume, so only the resume right after a date pick skips the post.
        datePicked = false;
    }

    @OnClick({R.id.ll_date_out, R.id.ll_date_in})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_date_in:
            case R.id.ll_date_out:
                ScrollDateActivity.goResult(activity, 201);
                break;
        }
    }

    /**
     * True after reset() until a response arrives, telling setData to replace the list rather than
     * append to it.
     */
    private boolean needReset;
    /**
     * Set when the picker result has already posted a request; read and cleared by onResume.
     */
    private boolean datePicked;

    /**
     * A search result replaces the list, drops the footer and ends paging. Otherwise the first
     * page after reset() replaces the list and later pages append. A full page of 20 advances the
     * page: with pageIndex 1 and 20 items, pageIndex becomes 2. A shorter page removes the footer.
     */
    private void setData(HotelListResponse.DataBean data) {
        if (data == null) {
            Log.d("hotel_debug", "----------------------setData: ");
        } else {
            List<HotelListResponse.DataBean.ListBean> list = data.getList();
            if (isSearch) {
                hasMore = false;
                adapter.setData(list);
                adapter.addFootHolder(null);
                needReset = false;
                isSearch = false;
                keyWord = "";
                etContent.setText("");
            } else {
                // A null list also ends paging: 20 items keep paging open, while 19 or a null list
                // stop it.
                hasMore = list != null && list.size() == 20;
                if (needReset) {
                    adapter.setData(list);
                    needReset = false;
                } else if (list != null) {
                    adapter.addData(list);
                }
                if (hasMore) {
                    pageIndex++;
                    adapter.addFootHolder(new DefaultFootHolder(activity, R.layout.item_foot));
                    adapter.finishLoad(DefaultAdapter.LoadState.HASMORE);
                } else {
                    adapter.addFootHolder(null);
                }
            }
        }
    }


    @Override
    public void onPull() {
        // pageIndex was already advanced by setData, so this fetches the next page; after a short
        // page or a search result nothing is sent.
        if (hasMore) {
            callback.post(getParams_2());
        }
    }

    String keyWord = "";

    @Override
    public void search(String text) {
        Log.d("hotel_debug", "---------content:" + text);
        // Unlike the editor search, this keeps sort and category and leaves isSearch false, so the
        // result pages like any other list.
        keyWord = text;
        reset();
        callback.post(getParams_2());
    }

    /**
     * Does not clear the list itself; the next response does that because needReset is set.
     */
    private void reset() {
        needReset = true;
        pageIndex = 1;
        hasMore = true;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Only tab 1 opens the strip; when tab 0 is selected, onTabUnselected on tab 1 closes it.
        if (position == 1) {
            animation(true);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getPosition() == 1 && isShow) {
            animation(false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Tapping tab 1 again toggles the strip: an open strip closes and a closed one opens.
        int position = tab.getPosition();
        if (position == 1 && isShow) {
            animation(false);
        } else if (position == 1) {
            animation(true);
        }
    }

    /**
     * Animates the strip height over 400 ms from the animated fraction rather than the animated
     * value. With height 120 px and fraction 0.25, the strip is 30 px when opening and 90 px when
     * closing.
     */
    private void animation(final boolean show) {
        isShow = show;
        ValueAnimator animator = ValueAnimator.ofFloat(0, height);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float floatFraction = animation.getAnimatedFraction();
                ViewGroup.LayoutParams lp = hsv.getLayoutParams();
                if (show) {
                    lp.height = (int) (height * floatFraction);
                } else {
                    lp.height = (int) ((1 - floatFraction) * height);
                }
                hsv.setLayoutParams(lp);
            }
        });
        animator.setDuration(400).start();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkId) {
        // The radio group only logs the checked id; no request uses it.
        Log.d("hotel_debug", "-------checkId:" + checkId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results with request code 201 are handled; all others, including a
        // cancelled picker, are ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 201://日期
                        String time = data.getStringExtra("desc");
                        if (!TextUtils.isEmpty(time)) {
                            // The description holds both dates joined by the separator character,
                            // check-in first; both halves are stored and then shown as month and
                            // day.
                            String[] strings = time.split("至");
                            String dateIn = strings[0];
                            String dateOut = strings[1];
                            SharedPreferences sp = getSharedPreferences("date", Context.MODE_PRIVATE);
                            // commit writes synchronously, so getParams_2 below reads the new
                            // dates.
                            sp.edit().putString("dateIn", dateIn).commit();
                            sp.edit().putString("dateOut", dateOut).commit();
                            tv_date_in.setText(DateUtil.dateFormatMMDD(dateIn));
                            tv_date_out.setText(DateUtil.dateFormatMMDD(dateOut));
                            UIUtils.showProgress(activity, "加载中");
                            // Only the page is reset here; the onResume that follows calls reset()
                            // and sees datePicked, so it does not post again.
                            pageIndex = 1;
                            datePicked = true;
                            callback.post(getParams_2());
                        } else {
                            ToastUtils.showToast(activity, "选择的时间未获取到");
                        }
                        break;
                }
                break;
        }
    }
}
