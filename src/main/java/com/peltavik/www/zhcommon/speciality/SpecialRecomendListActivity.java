/*
 * Shows a list of specialty products fetched from the server, with a two-tab bar above it and a
 * strip of radio buttons that slides open under the first tab. onCreate binds the views, builds
 * the list and tab UI in initView, then posts the list request whose success handler feeds
 * setData, which wraps each returned item for the adapter. Scrolling to the end posts the same
 * request object again through the load-more hook. The tab listeners share the count and isShow
 * fields to decide whether the radio strip is animated open or closed.
 */
package com.peltavik.www.zhcommon.speciality;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.SpecialityListBean;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.SpecialityDescribeListHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.IHolderDataTransfer;
import com.peltavik.www.zhcommon.recyclerviewUtil.IHolderGetter;
import com.peltavik.www.zhcommon.recyclerviewUtil.ILoadMore;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.recyclerviewUtil.PageableAapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.IHolderData;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.Img_Na_DesHolderData;
import com.peltavik.www.zhcommon.utils.MultiStateListener;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;
import com.peltavik.www.zhcommon.widget.SearchTitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class SpecialRecomendListActivity extends BaseActivity implements
        TabLayout.OnTabSelectedListener, SearchTitleBarLayout.SearchListener, RadioGroup.OnCheckedChangeListener {
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;

    @InjectView(R.id.tl)
    TabLayout tl;
    @InjectView(R.id.stbl)
    SearchTitleBarLayout stbl;
    @InjectView(R.id.hsv)
    HorizontalScrollView hsv;
    @InjectView(R.id.rg)
    RadioGroup rg;


    /**
     * Kept so anonymous callbacks can pass the activity as a Context without qualifying this.
     */
    private Activity mActivity;
    private GoodsCallback.GoodsRecomedListCallback recspecialty;
    /**
     * Icon ids per tab: row 0 holds default and checked icons for the first tab, row 1 holds
     * default, descending and ascending icons for the second; MultiStateListener receives the
     * whole table.
     */
    int[][] icons = {{R.mipmap.icon_down_default, R.mipmap.icon_down_checked},
            {R.mipmap.icon_down_up_default, R.mipmap.icon_down_up_desc, R.mipmap.icon_down_up_asc}};
    private String[] tabs = {"特产类型","价格"};
    private DefaultAdapter adapter;
    private int page = 1;
    int  height;
    /**
     * Whether the last animation call was a show, read when the first tab loses selection.
     */
    boolean isShow;
    /**
     * Press counter for the first tab; odd values mean the strip should be shown.
     */
    int count;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_list);
        // Must run right after setContentView so the injected fields exist before initView uses
        // them.
        ButterKnife.inject(this);
        mActivity = this;
        setTitle("特产");

        initView();

        // One request object serves both the first page and every load-more; its success handler
        // hands each response to setData.
        recspecialty = new GoodsCallback.GoodsRecomedListCallback(mActivity, new ISuccessCallback<SpecialityListBean>() {
            @Override
            public void onSuccess(SpecialityListBean response) {
                setData(response);
            }
        },"recspecialty");
        recspecialty.post();
    }

    private void initView() {

        // The paging adapter creates a SpecialityDescribeListHolder per row and calls iLoadMore
        // when more rows are wanted; the footer is turned off.
        adapter = new PageableAapter.Builder(this, new IHolderGetter() {
            @Override
            public BaseHolder getHolder() {
                return new SpecialityDescribeListHolder(mActivity);
            }
        })
                .loadMore(iLoadMore)
                .showFooter(false)
                .build();
        adapter.setOnItemClickListener(new OnItemClickListener<Img_Na_DesHolderData>() {
            @Override
            public void onItemClick(RecyclerView view, BaseHolder holder, int position, Img_Na_DesHolderData data) {
                // The item id travels as a string in the holder data, so it is parsed back to an
                // int here; a non-numeric id would throw NumberFormatException.
                SpecialityDetailActivity.openMe(mActivity,Integer.valueOf(data.id()));
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL,1, R.color.color_e5e5e5));


        // Each tab gets a custom view from item_tab; only the first starts selected, so it gets
        // the highlight text color and its checked icon (icons[0][1]) while the second gets its
        // default icon (icons[1][0]).
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = tl.newTab().setText(tabs[i]);
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            inflate.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
            tab.setCustomView(inflate);
            TextView viewById = (TextView) inflate.findViewById(android.R.id.text1);
            viewById.setTextColor(Color.parseColor(i == 0 ? "#1894cc" : "#666666"));
            if (icons[i].length > 0) tab.setIcon(icons[i][i == 0 ? 1 : 0]);
            // Selecting while adding happens before any listener is registered, so no
            // onTabSelected fires for this initial selection.
            tl.addTab(tab,i == 0);
        }
        // Registered before this so the icon state changes before the strip logic runs for the
        // same tab event.
        tl.addOnTabSelectedListener(new MultiStateListener(this, icons));
        tl.addOnTabSelectedListener(this);
        stbl.setSearchListener(this);

        // The radio strip starts collapsed at height 0; animation later grows it to height.
        ViewGroup.LayoutParams layoutParams = hsv.getLayoutParams();
        layoutParams.height = 0;
        hsv.setLayoutParams(layoutParams);
        // Target height of the open strip: 40dp converted to pixels, e.g. 120 px on a 3x density
        // screen.
        height = UIUtils.dip2px(this, 40);
        rg.setOnCheckedChangeListener(this);
        setTabs();
    }

    /**
     * Created as a field initializer, so it already exists when initView passes it to the adapter
     * builder.
     */
    private ILoadMore iLoadMore = new ILoadMore() {
        @Override
        public void loadMore() {

            recspecialty.post();
        }
    };

    /**
     * Fills the radio group with one button per string inflated from rb_hotel; addAll on the list
     * itself doubles it, giving eight buttons aa, bb, cc, dd, aa, bb, cc, dd.
     */
    private void setTabs() {

        List<String > strings = new ArrayList<>();
        strings.add("aa");
        strings.add("bb");
        strings.add("cc");
        strings.add("dd");
        strings.addAll(strings);


        for (int i = 0; i < strings.size(); i++) {
            RadioButton rb = (RadioButton) LayoutInflater
                    .from(this)
                    .inflate(R.layout.rb_hotel, rg, false);
            rb.setText(strings.get(i));
            rg.addView(rb);
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }


    /**
     * Starts this screen from any Context with no extras.
     */
    public static void openMe( Context context) {
        Intent intent = new Intent(context, SpecialRecomendListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Choosing the first tab sets count to 1 and opens the strip; choosing the second resets count
     * to 0 so the next switch back opens it again.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        if (tab.getPosition() == 0){
            count=1;
            animation(true);
        }else {
            count=0;
        }
    }

    /**
     * Leaving the first tab closes the strip only if it was last shown, avoiding a redundant close
     * animation.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0 && isShow){
             animation(false);
        }
    }

    /**
     * Each repeat press on the first tab toggles the strip by count parity. Since the first tab is
     * preselected with count 0, the first press makes count 1 and opens it, the next makes 2 and
     * closes it.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

        if (tab.getPosition() == 0){
            count++;
            animation(count % 2 != 0);
        }
    }

    /**
     * Animates the strip height between 0 and height over 400 ms; the animated range itself is
     * unused, only the fraction is read.
     */
    private void animation(final boolean show) {
        isShow = show;
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, height);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedFraction = valueAnimator.getAnimatedFraction();
                ViewGroup.LayoutParams layoutParams = hsv.getLayoutParams();
                // With height 120 px and fraction 0.25, showing sets 30 px and hiding sets 90 px.
                if (show){
                    layoutParams.height = (int) (height * animatedFraction);
                }else {
                    layoutParams.height = (int) ((1 - animatedFraction) * height);
                }
                hsv.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.setDuration(400).start();
    }

    @Override
    public void search(String content) {

    }

    /**
     * Turns a list response into adapter rows; each row wraps one DataBean and maps content,
     * cover, title and id onto the description, image, name and id the row holder reads.
     */
    private void setData(SpecialityListBean response) {
        List<SpecialityListBean.DataBean> data = response.getData();

        page++;
        adapter.setData(data, new IHolderDataTransfer() {
            @Override
            public IHolderData holderData() {
                return new Img_Na_DesHolderData<SpecialityListBean.DataBean>() {
                    @Override
                    public String desc() {
                        return getItem().getContent();
                    }

                    @Override
                    public String image() {
                        return getItem().getCover();
                    }

                    @Override
                    public String name() {
                        return getItem().getTitle();
                    }

                    @Override
                    public String id() {
                        // Converted to a string because the holder data interface returns ids as
                        // strings.
                        return getItem().getId()+"";
                    }
                };
            }
        });

    }

}
