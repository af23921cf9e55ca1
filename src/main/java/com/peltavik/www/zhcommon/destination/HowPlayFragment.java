/*
 * Builds and fills the play section of a destination page: a strategy article list, a two-column
 * scenic grid, a three-column festival grid and a no-data text. initView must run first, because
 * it inflates the layout, injects the views and creates the three adapters with their row holders
 * and click targets. setData then caps each list and hands it to its adapter, toggles section
 * visibility, and shows either the content block or the no-data text. That last choice rests on
 * three flags kept as fields. OnClick routes the two load-more views to their list screens.
 */
package com.peltavik.www.zhcommon.destination;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.WebViewActivity;
import com.peltavik.www.zhcommon.bean.DestinatAggregatResponse;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.holder.DestinatFolkHolder;
import com.peltavik.www.zhcommon.holder.DestinatPlayHolder;
import com.peltavik.www.zhcommon.holder.SpecialityDescribeListHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.recyclerviewUtil.IHolderDataTransfer;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.IHolderData;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.Img_Na_DesHolderData;
import com.peltavik.www.zhcommon.spot.BusinessActivity;
import com.peltavik.www.zhcommon.spot.ScenicGuideActivity;
import com.peltavik.www.zhcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.List;

public class HowPlayFragment {
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.tv_load_more)
    LinearLayout tvLoadMore;
    @InjectView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @InjectView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @InjectView(R.id.ll_scenic)
    LinearLayout ll_scenic;
    @InjectView(R.id.ll_festeval)
    LinearLayout ll_festeval;
    @InjectView(R.id.view)
    View view;
    @InjectView(R.id.ll_content)
    LinearLayout llContent;
    @InjectView(R.id.iv_error_or_nodata)
    TextView ivErrorOrNodata;
    private DefaultAdapter adapter;
    private DefaultAdapter adapter1;
    private DefaultAdapter adapter2;
    private Activity activity;
    private boolean strategyFlag;
    private boolean scenicflag;
    private boolean festivalFlag;

    /**
     * Returns the inflated root without attaching it, since the parent is null. The caller places
     * it in its own hierarchy.
     */
    public View initView(final Activity mActivity) {
        View view = LinearLayout.inflate(mActivity, R.layout.fragment_destina_play, null);
        ButterKnife.inject(this, view);
        this.activity = mActivity;
        // Holders receive the activity field assigned just above, so that assignment has to stay
        // ahead of the adapters.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new SpecialityDescribeListHolder(activity);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener<Img_Na_DesHolderData>() {
            @Override
            public void onItemClick(RecyclerView recyclerView, BaseHolder holder, int position, Img_Na_DesHolderData data) {
                // Opens the tapped article in WebViewActivity by its string id. It also passes the
                // "strategy" tag and the article collection type index, converted to a string.
                WebViewActivity.show(mActivity, data.id(), "strategy", "" + SendCollectionType.article.getTypeIndex());
            }
        });
        recyclerview.setAdapter(adapter);
        // Strategy rows are split by a divider of size 1 in the e5e5e5 color resource.
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL_LIST, 1, R.color.color_e5e5e5));
        adapter1 = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new DestinatPlayHolder(activity);
            }
        };
        adapter1.setOnItemClickListener(new OnItemClickListener<Img_Na_DesHolderData>() {
            @Override
            public void onItemClick(RecyclerView recyclerView, BaseHolder holder, int position, Img_Na_DesHolderData data) {
                // A scenic tap opens the spot screen for that item's id. The festival grid gets no
                // click listener.
                ScenicSpotActivity.openMe(activity, data.id());
            }
        });
        // Two columns with a spacing of 10 converted by dip2px, with the edges included.
        recyclerview1.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dip2px(activity, 10), true));
        recyclerview1.setAdapter(adapter1);
        adapter2 = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new DestinatFolkHolder(activity);
            }
        };
        recyclerview2.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2px(activity, 10), true));
        recyclerview2.setAdapter(adapter2);
        return view;
    }

    /**
     * Needs initView first, since it uses the injected views and adapters. A null list leaves its
     * section and its flag as an earlier call set them, and that earlier flag still counts in the
     * final no-data check.
     */
    public void setData(DestinatAggregatResponse.DataBean.PlayBean dataBean) {
        List<DestinatAggregatResponse.DataBean.PlayBean.StrategyListBean> strategyList = dataBean.getStrategyList();
        if (strategyList != null) {
            // Inside this branch the null test always passes, so the flag means only that the list
            // is non-empty.
            strategyFlag = strategyList != null && strategyList.size() > 0;
            tvLoadMore.setVisibility(strategyFlag ? View.VISIBLE : View.GONE);
            view.setVisibility(strategyFlag ? View.VISIBLE : View.GONE);
            recyclerview.setVisibility(strategyFlag ? View.VISIBLE : View.GONE);
            if (strategyFlag) {
                // Shows at most five. With 8 strategies, subList(0, 5) passes items 0 to 4 as a
                // view backed by the original list. With 3 strategies, all 3 pass.
                List<DestinatAggregatResponse.DataBean.PlayBean.StrategyListBean> data = strategyList.size() > 5 ? strategyList.subList(0, 5) : strategyList;
                showList(data);
            }
        }
        List<DestinatAggregatResponse.DataBean.PlayBean.ScenicListBean> scenicList = dataBean.getScenicList();
        if (scenicList != null) {
            scenicflag = scenicList != null && scenicList.size() > 0;
            ll_scenic.setVisibility(scenicflag ? View.VISIBLE : View.GONE);
            // An empty scenic list is still handed to adapter1, unlike the strategy list, so its
            // earlier rows are replaced. At most six are shown: 9 items become items 0 to 5.
            List<DestinatAggregatResponse.DataBean.PlayBean.ScenicListBean> scenicData = scenicflag && scenicList.size() > 6 ? scenicList.subList(0, 6) : scenicList;
            showList1(scenicData);
        }
        List festivalsList = dataBean.getFestivalsList();
        if (festivalsList != null) {
            // An empty festival list only hides the section, and adapter2 keeps whatever rows it
            // already had.
            festivalFlag = festivalsList != null && festivalsList.size() > 0 ? true : false;
            if (festivalFlag) {

                // The list goes to the adapter as is, without the holder-data mapping the other
                // two lists use.
                adapter2.setData(festivalsList);
                ll_festeval.setVisibility(View.VISIBLE);
            } else {
                ll_festeval.setVisibility(View.GONE);
            }
        }
        // The content block shows if any section had data in this call or in an earlier one.
        // Otherwise only the no-data text shows.
        if (strategyFlag || scenicflag || festivalFlag) {
            llContent.setVisibility(View.VISIBLE);
            ivErrorOrNodata.setVisibility(View.GONE);
        } else {
            llContent.setVisibility(View.GONE);
            ivErrorOrNodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps each strategy bean for the row holder: aword as the description, cover as the image,
     * title as the name, and the id as a string. Each accessor reads from getItem().
     */
    private void showList(List<DestinatAggregatResponse.DataBean.PlayBean.StrategyListBean> data) {
        adapter.setData(data, new IHolderDataTransfer<DestinatAggregatResponse.DataBean.PlayBean.StrategyListBean>() {
            @Override
            public IHolderData holderData() {
                return new Img_Na_DesHolderData<DestinatAggregatResponse.DataBean.PlayBean.StrategyListBean>() {

                    @Override
                    public String desc() {
                        return getItem().getAword();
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
                        // Concatenating with "" turns the id into a string.
                        return getItem().getId() + "";
                    }
                };
            }

        });
    }

    /**
     * Uses the same mapping for scenic beans, except that the name comes from getName and the
     * description from getContent.
     */
    private void showList1(List<DestinatAggregatResponse.DataBean.PlayBean.ScenicListBean> scenicList) {
        adapter1.setData(scenicList, new IHolderDataTransfer<DestinatAggregatResponse.DataBean.PlayBean.ScenicListBean>() {
            @Override
            public IHolderData holderData() {
                return new Img_Na_DesHolderData<DestinatAggregatResponse.DataBean.PlayBean.ScenicListBean>() {
                    @Override
                    public String id() {
                        return getItem().getId() + "";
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

    @OnClick({R.id.tv_load_more, R.id.tv_load_more1})
    public void OnClick(View view) {
        // ButterKnife binds both ids to this method, and any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_load_more:
                // Opens the business list for the "strategy" type with its heading text.
                BusinessActivity.show(activity, "strategy", "攻略");
                break;
            case R.id.tv_load_more1:
                ScenicGuideActivity.show(activity, "destina");
                break;
        }
    }
}
