/*
 * Shows a paged list of speciality goods, with a search box, a row of filter tabs built from
 * server screen codes, and up to three recommended items. onCreate reads the launch extras into
 * the filter state and calls init. init wires the list and calls getData, which creates
 * goodsListCallback and sends page 1. Every later request (refresh, search, tab pick, next page)
 * reuses that callback. All list requests take their parameters from getParams_2, which reads
 * pageIndex, keyWord, listKeyWord, screenKey and screenValue as they stand when the request is
 * sent.
 */
package com.peltavik.www.zhcommon.speciality;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.ListScreenCodeBean;
import com.peltavik.www.zhcommon.bean.SpecialShopListBean;
import com.peltavik.www.zhcommon.bean.SpecialityListBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.ResourceCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.SpecialListsHolder;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.mine.ShopCartActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnPullLoadListener;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.ImageUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.SystemUtil;
import com.peltavik.www.zhcommon.utils.TabScreenListener;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.utils.UserInfoUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;
import com.peltavik.www.zhcommon.widget.SuperTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/Specialty/GoodsList")
public class SpecialListActivity<T> extends BaseActivity implements OnPullLoadListener {
    @InjectView(R.id.tl)
    TabLayout tl;
    @InjectView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @InjectView(R.id.et_content)
    EditText etContent;
    @InjectView(R.id.iv_white)
    ImageView iv_white;
    @InjectView(R.id.iv_black)
    ImageView iv_black;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;
    /**
     * Created once by loadShopList. Its success handler is where every list response is applied,
     * whatever triggered the request.
     */
    GoodsCallback.GoodsListCallback goodsListCallback;
    /**
     * Latest search text. It is sent as name for page 1 and is blanked by the response handler
     * after a search.
     */
    String keyWord;
    private String listKeyWord; // the keyword page 1 of the shown list was fetched with
    public Activity activity;
    private DefaultAdapter defaultAdapter;
    // Per-tab icons: {unselected, selected}
    int[][] icons = {{R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_default, R.mipmap.icon_down_checked}};
    private String appAddressType;
    private String appAddressId;
    private boolean isSearch = false;
    /**
     * 1-based page of the next list request. Every trigger except onPull resets it to 1. The
     * response handler reads it to pick which setData call to use.
     */
    private int pageIndex = 1;
    /**
     * Filter sent as one extra parameter, screenKey=screenValue. An empty key means no filter.
     * Only one filter is kept, because a tab pick replaces both fields.
     */
    String screenKey = "";
    String screenValue = "";
    private String selectValue;
    private String groupcode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        ButterKnife.inject(this);
        activity = this;
        new StatusBarUtil().setStatusbarForTopNotImage(R.id.title, null, this);
        appAddressType = Constants.appAddressType;
        appAddressId = Constants.appAddressId;
        selectValue = getIntent().getStringExtra("value");
        groupcode = getIntent().getStringExtra("groupcode");
        // Example: openMe(ctx, "Green", "g1", "color") gives screenKey "color" and screenValue
        // "g1", so page 1 carries color=g1. With no value extra, screenKey stays "" and the code
        // extra is not sent.
        if (!TextUtils.isEmpty(selectValue)) {
            screenKey = groupcode;
        }
        screenValue = getIntent().getStringExtra("code");
        // init runs before the screen-code request is sent. That way goodsListCallback already
        // exists when any tab built from the response is clicked.
        init();
        new ResourceCallback.getScreenCode(activity, new ISuccessCallback<ListScreenCodeBean>() {
            @Override
            public void onSuccess(ListScreenCodeBean bean) {
                List<ListScreenCodeBean.DataBean> data = bean.getData();
                // A missing list hides the tab bar. An empty list leaves the bar visible with no
                // tabs.
                if (data == null) {
                    tl.setVisibility(View.GONE);
                    return;
                }
                initTab(data);
            }
        }, "4").post().setBusiness(false);
    }

    public void init() {

        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        // SpecialListsHolder builds every row. The adapter calls onPull for the next page, which
        // is how paging happens, since the list's own load-more is disabled below.
        defaultAdapter = new DefaultAdapter<T>() {
            @Override
            public BaseHolder getHolder() {
                return new SpecialListsHolder<T>(activity);
            }
        };
        defaultAdapter.setOnPullLoadListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, 2, R.color.color_eaeaea));
        recyclerview.setAdapter(defaultAdapter);
        // getData sends page 1 and creates goodsListCallback, which the listeners below rely on.
        getData();
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
                                            @Override
                                            public void onRefresh() {
                                                // After 500 ms, page 1 is sent again with the
                                                // current keyWord and filter. notifyDataSetChanged
                                                // and refreshComplete run right after sending, not
                                                // when the response arrives. The null check skips
                                                // the call if the field has been cleared, as the
                                                // injector's reset does.
                                                new Handler().postDelayed(new Runnable() {
                                                                                         public void run() {
                                                                                             pageIndex = 1;
                                                                                             goodsListCallback.post(getParams_2());
                                                                                             defaultAdapter.notifyDataSetChanged();
                                                                                             if (recyclerview != null) {
                                                                                                 recyclerview.refreshComplete();
                                                                                             }
                                                                                         }
                                                                                     }
                                                        , 500);


                                            }

                                            @Override
                                            public void onLoadMore() {
                                                Log.e("aaaaa", "call onLoadMore");
                                            }
                                        }


        );
        recyclerview.refresh();
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The flag makes the next successful response clear keyWord and the field.
                    // Later refreshes are then sent without the keyword; later pages keep it.
                    isSearch = true;
                    // The trimmed text may be empty. That sends an empty name, so the list comes
                    // back without a keyword.
                    keyWord = v.getText().toString().trim();
                    pageIndex = 1;
                    SystemUtil.hideInputMethod(activity, v);
                    goodsListCallback.post(getParams_2()).showProgress();
                    return true;
                }
                // Other editor actions return false so their default handling still runs.
                return false;
            }
        });
    }

    /**
     * Adds one tab per screen-code group, tagged with its group code so a later pick knows which
     * parameter key to send. When a starting filter exists, the tab for that group shows
     * selectValue instead of the group name. Tab 0 starts selected, in blue with the checked icon;
     * the others are grey with the default icon. For example, i=0 uses icons[0][1] and i=2 uses
     * icons[2][0].
     */
    private void initTab(List<ListScreenCodeBean.DataBean> data) {
        TabLayout.Tab tab;
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(screenKey)) {
                if (data.get(i).getGroupcode().equals(groupcode)) {
                    tab = tl.newTab().setText(selectValue).setTag(data.get((i)).getGroupcode());
                } else {
                    tab = tl.newTab().setText(data.get(i).getGroupname()).setTag(data.get((i)).getGroupcode());
                }
            } else {
                tab = tl.newTab().setText(data.get(i).getGroupname()).setTag(data.get((i)).getGroupcode());
            }
            // The view is inflated without a parent, so its layout params are set by hand. text1
            // inside it is the label that gets coloured.
            View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            view.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
            tab.setCustomView(view);
            TextView text1 = (TextView) view.findViewById(android.R.id.text1);
            text1.setTextColor(Color.parseColor(i == 0 ? "#2396f1" : "#666666"));
            if (icons[i].length > 0) {
                tab.setIcon(icons[i][i == 0 ? 1 : 0]);
            }
            tl.addTab(tab, i == 0 ? true : false);
        }

        // TabScreenListener receives the same icon table. Its item callback is where a filter
        // choice takes effect.
        TabScreenListener tlListener = new TabScreenListener(activity, icons);
        tlListener.setItemClickListener(new TabScreenListener.itemClickListener() {
            @Override
            public void mItemClick(int position, String key, String value) {
                // Example: picking key "g2" with label "Green" on a tab tagged "color" relabels
                // that tab "Green". The next page-1 request then carries color=g2, and any earlier
                // filter from another group is dropped.
                String groupCode = (String) tl.getTabAt(position).getTag();
                tl.getTabAt(position).setText(value);
                screenKey = groupCode;
                screenValue = key;
                pageIndex = 1;
                goodsListCallback.post(getParams_2()).showProgress();
            }
        });
        tl.addOnTabSelectedListener(tlListener);
    }

    @OnClick(R.id.iv_cart)
    public void shopCart(View view) {
        // Login is checked at click time. Logged-out users are sent to the login screen instead of
        // the cart.
        if (UserInfoUtils.isLogin(activity)) {
            ShopCartActivity.openMe(activity);
        } else {
            LoginActivity.openMe(activity);
        }
    }

    private void loadShopList() {
        goodsListCallback = new GoodsCallback.GoodsListCallback(this, new ISuccessCallback<SpecialShopListBean>() {
            @Override
            public void onSuccess(SpecialShopListBean specialShopListBean) {
                // listKeyWord is set from the page-1 response before the search reset below blanks
                // keyWord. Later pages therefore ask with the keyword page 1 used. Example: after
                // searching "tea", the response stores "tea" and clears keyWord. onPull then sends
                // page 2 with name=tea, while a refresh sends page 1 with an empty name.
                if (pageIndex == 1) {
                    listKeyWord = keyWord;
                }
                if (isSearch) {
                    isSearch = false;
                    keyWord = "";
                    etContent.setText("");
                }
                List<SpecialShopListBean.DataBean> data = specialShopListBean.getData();
                // pageIndex is read when the response arrives, not when the request went out. Only
                // page 1 switches between the list and the no-data view. Later pages use the
                // two-argument setData and leave visibility alone.
                if (pageIndex > 1) {
                    defaultAdapter.setData(data, true);
                } else {
                    // Null or zero items shows the no-data view in place of the list.
                    boolean hasList = data != null && data.size() > 0;
                    recyclerview.setVisibility(hasList ? View.VISIBLE : View.GONE);
                    ivErrorOrNodata.setVisibility(hasList ? View.GONE : View.VISIBLE);
                    defaultAdapter.setData(data);
                }
            }
        });
        goodsListCallback.post(getParams_2()).showProgress();
    }


    /**
     * Example: page 2, keyword "tea", no filter gives {page=2, size=20, tripdays=, name=tea}. A
     * filter adds one entry keyed by the group code itself. name is null until the first search;
     * pages after 1 send the keyword page 1 was fetched with.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("size", "20");
        params.put("tripdays", "");
        params.put("name", pageIndex > 1 ? listKeyWord : keyWord);
        if (!TextUtils.isEmpty(screenKey)) {
            params.put(screenKey, screenValue);
        }
        return params;
    }

    private void getData() {
        loadShopList();
        // Recommendations are requested once, apart from the paged list, with the fixed code
        // "recspecialty". Refreshes do not repeat this request.
        new GoodsCallback.GoodsRecomedListCallback(activity, new ISuccessCallback<SpecialityListBean>() {
            @Override
            public void onSuccess(SpecialityListBean recommendListBean) {
                setRecommendList(recommendListBean);
            }
        }, "recspecialty").post().setBusiness(false);
    }


    /**
     * Shows at most the first three items, and null or empty data adds nothing. Items are appended
     * to ll_add_recommend without clearing it first.
     */
    private void setRecommendList(SpecialityListBean recommendListBean) {
        List<SpecialityListBean.DataBean> data = recommendListBean.getData();
        if (data != null && data.size() > 0) {
            if (data.size() > 3) {
                List<SpecialityListBean.DataBean> dataBeans = data.subList(0, 3);
                for (final SpecialityListBean.DataBean child :
                        dataBeans) {
                    addRecommedItem(child);
                }

            } else {
                for (final SpecialityListBean.DataBean children :
                        data) {
                    addRecommedItem(children);
                }
            }

        }
    }

    /**
     * Builds one recommendation cell and appends it to ll_add_recommend. Width wrap-content with
     * weight 1 lets the cells share the row. The cover loads asynchronously through Glide, so the
     * title appears first. When the image is ready it is converted to a bitmap, clipped by
     * ImageUtil with 10 dp passed in two of its corner arguments, and set as the cell's drawable.
     * Tapping the cell opens the detail screen for the item's id.
     */
    private void addRecommedItem(final SpecialityListBean.DataBean listBean) {
        View foodItem = LayoutInflater.from(activity).inflate(R.layout.item_food_recommed_holder, null);
        foodItem.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        final SuperTextView st_commend = (SuperTextView) foodItem.findViewById(R.id.st_commend);
        st_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpecialityDetailActivity.openMe(activity, (listBean.getId()));
            }
        });
        st_commend.setText(listBean.getTitle());
        Glide.with(activity).load(listBean.getCover()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                Bitmap rawBitmap = ImageUtil.drawableToBitmap(resource);
                st_commend.setDrawable(ImageUtil.clipCornerBitMap(rawBitmap, UIUtils.dip2px(activity, 10), 0,
                        UIUtils.dip2px(activity, 10), 0, rawBitmap.getWidth(), rawBitmap.getHeight()));
            }
        });
        ((LinearLayout) findViewById(R.id.ll_add_recommend)).addView(foodItem);
    }


    /**
     * Launches with no extras, so there is no starting filter and every tab shows its group name.
     */
    public static void openMe(Context mContext) {

        mContext.startActivity(new Intent(mContext, SpecialListActivity.class));

    }

    /**
     * value labels the matching tab, groupCode selects that tab and becomes the parameter key, and
     * code is the value sent under that key. The filter applies only when value is non-empty.
     */
    public static void openMe(Context mContext, String value, String code, String groupCode) {

        Intent intent = new Intent(mContext, SpecialListActivity.class);
        intent.putExtra("value", value);
        intent.putExtra("code", code);
        intent.putExtra("groupcode", groupCode);
        mContext.startActivity(intent);
    }

    @Override
    public void onPull() {
        pageIndex++;
        goodsListCallback.post(getParams_2()).showProgress();
    }
}
