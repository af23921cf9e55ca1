/*
 * Builds one titled recommendation block from a home data bean, with an inner RecyclerView that
 * shows the bean's resource list. The bean's type code chooses the list's layout and row holder.
 * init inflates block_home_layout, binds the annotated views and remembers the container without
 * attaching the block; setData later adds the block to that container only when the matching
 * branch has at least one resource. For four list types only the first three resources are kept
 * and a more link is shown; its tag carries the bean's more url, which onClick turns into an
 * ARouter path. init must run before setData, which uses both the views and the container.
 */
package com.peltavik.www.zhcommon.holder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.RecommondFromType;
import com.peltavik.www.zhcommon.bean.SpecialHomeDataBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.DividerItemDecoration;

import java.util.List;

@SuppressWarnings("ALL")
public class HomeRecommendHolder implements BlockHolder<SpecialHomeDataBean.DataBean>, View.OnClickListener {
    /**
     * Used as context for inflation, image loading, layout managers, decorations and every row
     * holder the adapters create.
     */
    private Activity activity;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.tv_more)
    TextView tvMore;
    @InjectView(R.id.rc_recommend)
    RecyclerView rcRecommend;
    @InjectView(R.id.iv_bg)
    ImageView ivBg;
    @InjectView(R.id.iv_name_bg)
    ImageView ivNameBg;
    @InjectView(R.id.gapLine)
    View gapLine;
    /**
     * Root of the inflated block; only setData attaches it to viewGroup.
     */
    private View view;
    /**
     * Container given to init; the block is added here only when a branch has resources.
     */
    private ViewGroup viewGroup;

    public HomeRecommendHolder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns this so the call can be chained; the inflated view stays detached until setData.
     */
    @Override
    public BlockHolder init(ViewGroup viewGroup) {
        view = View.inflate(activity, R.layout.block_home_layout, null);
        ButterKnife.inject(this, view);
        this.viewGroup = viewGroup;
        return this;
    }

    @Override
    public void setData(SpecialHomeDataBean.DataBean dataBean) {
        String typeCode = dataBean.getFormtypecode();
        // A blank type code or a null resource list returns before anything is set, so the title,
        // layout, background and attachment are all skipped.
        if (TextUtils.isEmpty(typeCode) || dataBean.getResourceList() == null) {
            return;
        }
        String title = dataBean.getName();
        name.setText(title);
        // 设置标题背景样式
        UIUtils.showImage(activity, Constants.recArea_title_bg, ivNameBg);

        // First pass chooses the layout manager and decoration. Most codes are matched by
        // getTypeCode, but sigongge and hengxiangliebiao are matched by enum constant name.
        // jiugongge is a 3-column grid and sigongge a 2-column grid, each with 15dp spacing
        // converted to pixels.
        if (RecommondFromType.jiugongge.getTypeCode().equals(typeCode)) {
            rcRecommend.setLayoutManager(new GridLayoutManager(activity, 3));
            rcRecommend.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2px(activity, 15), true));
        } else {
            // liebiao, techanliebiao, foodlist and NVLeftRightN1 share a vertical list with
            // dividers.
            if (RecommondFromType.liebiao.getTypeCode().equals(typeCode) || RecommondFromType.techanliebiao.getTypeCode().equals(typeCode)
                    || RecommondFromType.foodlist.getTypeCode().equals(typeCode)
                    || RecommondFromType.NVLeftRightN1.getTypeCode().equals(typeCode)) {
                rcRecommend.setLayoutManager(new LinearLayoutManager(activity));
                rcRecommend.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
            } else if (typeCode.equals(RecommondFromType.henghua.getTypeCode())) {// 横向
                // reverseLayout is true, so horizontal lists lay out from the end edge and the
                // first resource sits at the end side.
                rcRecommend.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true));
                rcRecommend.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.HORIZONTAL));
            } else if (typeCode.equals(RecommondFromType.sigongge.name())) {
                rcRecommend.setLayoutManager(new GridLayoutManager(activity, 2));
                rcRecommend.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dip2px(activity, 15), true));
            } else if (typeCode.equals(RecommondFromType.NVUpDownY1.getTypeCode())) {
                rcRecommend.setLayoutManager(new LinearLayoutManager(activity));
                rcRecommend.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
            } else if (typeCode.equals(RecommondFromType.hengxiangliebiao.name())) {
                rcRecommend.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true));
                rcRecommend.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.HORIZONTAL));
            }
        }
        // Second pass chooses the row holder and fills the adapter. Codes are matched by enum name
        // here, except NVLeftRightN1 and NVUpDownY1, which use getTypeCode. Each branch attaches
        // the block only when its list has items, so an empty list or a code with no branch leaves
        // nothing on screen.
        if (typeCode.equals(RecommondFromType.henghua.name())) {
            List<SpecialHomeDataBean.DataBean.ResourceListBean> beans = dataBean.getResourceList();
            if (beans.size() > 0) {
                viewGroup.addView(view);
            }
            DefaultAdapter adapter = getAdapterForHList();
            rcRecommend.setAdapter(adapter);
            adapter.setData(beans);
        } else if (typeCode.equals(RecommondFromType.liebiao.name())) {
            List<SpecialHomeDataBean.DataBean.ResourceListBean> beans = dataBean.getResourceList();
            DefaultAdapter adapter = getAdapterForVList();
            rcRecommend.setAdapter(adapter);
            int size = beans.size();
            if (size > 0) {
                viewGroup.addView(view);
            }
            // Trimming happens before adapter.setData, so the adapter receives at most three
            // resources; with 5 resources, items 4 and 5 are cleared and the more link appears.
            showMoreHandler(size, beans, dataBean.getMoreurl());
            adapter.setData(beans);
        } else if (typeCode.equals(RecommondFromType.jiugongge.name())) {
            List<SpecialHomeDataBean.DataBean.ResourceListBean> beans = dataBean.getResourceList();
            DefaultAdapter adapter = getAdapterForJiuGongGe();
            rcRecommend.setAdapter(adapter);
            if (beans.size() > 0) {
                viewGroup.addView(view);
            }
            adapter.setData(beans);
        } else if (typeCode.equals(RecommondFromType.foodlist.name())) {
            List<SpecialHomeDataBean.DataBean.ResourceListBean> beans = dataBean.getResourceList();
            DefaultAdapter adapter = getAdapterForFood();
            rcRecommend.setAdapter(adapter);
            int size = beans.size();
            if (size > 0) {
                viewGroup.addView(view);
            }
            showMoreHandler(size, beans, dataBean.getMoreurl());
            adapter.setData(beans);
        } else if (typeCode.equals(RecommondFromType.techanliebiao.name())) {
            List<SpecialHomeDataBean.DataBean.ResourceListBean> beans = dataBean.getResourceList();
            DefaultAdapter adapter = getAdapterForSpecialy();
            rcRecommend.setAdapter(adapter);
            int size = beans.size();
            if (size > 0) {
                viewGroup.addView(view);
            }
            showMoreHandler(size, beans, dataBean.getMoreurl());
            adapter.setData(beans);
        } else if (typeCode.equals(RecommondFromType.sigongge.name())) {
            List<SpecialHomeDataBean.DataBean.ResourceListBean> beans = dataBean.getResourceList();
            DefaultAdapter adapter = getAdapterFor2N();
            rcRecommend.setAdapter(adapter);
            adapter.setData(beans);
            if (beans.size() > 0) {
                viewGroup.addView(view);
            }
        } else if (typeCode.equals(RecommondFromType.NVLeftRightN1.getTypeCode())) {
            // NVLeftRightN1 rows use ScenicGuideListHolder inside the vertical divider list chosen
            // above.
            List<SpecialHomeDataBean.DataBean.ResourceListBean> beans = dataBean.getResourceList();
            DefaultAdapter adapter = getAdapterFor1N();
            rcRecommend.setAdapter(adapter);
            if (beans.size() > 0) {
                viewGroup.addView(view);
            }
            adapter.setData(beans);
        } else if (typeCode.equals(RecommondFromType.NVUpDownY1.getTypeCode())) {
            // NVUpDownY1 uses the same row holder as liebiao and can also show the more link.
            List<SpecialHomeDataBean.DataBean.ResourceListBean> beans = dataBean.getResourceList();
            DefaultAdapter adapter = getAdapterForVList();
            rcRecommend.setAdapter(adapter);
            adapter.setData(beans);
            int size = beans.size();
            if (size > 0) {
                viewGroup.addView(view);
            }
            showMoreHandler(size, beans, dataBean.getMoreurl());
        }
        // 设置整个区块的背景
        UIUtils.downloadImageForDrawable(activity, Constants.recArea_bg, new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource,
                                        @Nullable Transition<? super Drawable> transition) {

                // Called once the downloaded drawable is ready; ivBg gets it as its background,
                // not as its image.
                ivBg.setBackground(resource);
            }
        });
    }

    /**
     * Each factory returns a new DefaultAdapter whose getHolder builds a fresh row holder for the
     * activity; this one serves sigongge with SpotInsideHolder.
     */
    private DefaultAdapter getAdapterFor2N() {
        return new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new SpotInsideHolder<>(activity);
            }
        };
    }

    /**
     * Serves henghua; jiugongge uses the same DestinatFolkHolder rows.
     */
    private DefaultAdapter getAdapterForHList() {
        return new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new DestinatFolkHolder(activity);
            }
        };
    }

    /**
     * Serves both liebiao and NVUpDownY1.
     */
    private DefaultAdapter getAdapterForVList() {
        return new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new LineDescribeListHolder(activity);
            }
        };
    }


    /**
     * Serves techanliebiao.
     */
    private DefaultAdapter getAdapterForSpecialy() {
        return new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new SpecialListsHolder<>(activity);
            }
        };
    }

    /**
     * Serves jiugongge, with the same holder type as the horizontal list.
     */
    private DefaultAdapter getAdapterForJiuGongGe() {
        return new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new DestinatFolkHolder(activity);
            }
        };
    }

    /**
     * Serves foodlist.
     */
    private DefaultAdapter getAdapterForFood() {
        return new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new FoodListHolder<>(activity);
            }
        };
    }

    /**
     * Serves NVLeftRightN1.
     */
    private DefaultAdapter getAdapterFor1N() {
        return new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new ScenicGuideListHolder(activity);
            }
        };
    }

    /**
     * Only tvMore is given this listener, in showMoreHandler, so the tag is the bean's more url; a
     * null or empty tag does nothing.
     */
    @Override
    public void onClick(View v) {
        String uri = (String) v.getTag();
        if (!TextUtils.isEmpty(uri)) {
            String path = uri.replace("bzh:/", "");
            ARouter.getInstance().build(path).navigation();
        }
    }


    /**
     * The more link is shown only for more than three items: 4 shows it and 3 hides it, and the list
     * keeps its first three. The url is stored in the tag for onClick.
     */
    private void showMoreHandler(int size, List<SpecialHomeDataBean.DataBean.ResourceListBean> beans, String uri) {
        if (size > 3) {
            // Clearing the subList view removes those items from the list that was passed in,
            // which each caller took from getResourceList.
            beans.subList(3, size).clear();
            tvMore.setVisibility(View.VISIBLE);
            tvMore.setOnClickListener(this);
            tvMore.setTag(uri);
            return;
        }
        // Three or fewer resources hide the link, and no listener or tag is set in that case.
        tvMore.setVisibility(View.GONE);
    }
}
