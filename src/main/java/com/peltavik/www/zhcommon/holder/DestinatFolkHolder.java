/*
 * Fills a card with an image, a title and an optional description from the item it is given, and
 * on tap routes to a screen chosen by the stored kind. setData writes the id into a field, and for
 * resource items it also writes title, resourceType and articleType. onItemClick reads only those
 * fields and never its data argument. Flags 1, 3, 4 and 5 lead to fixed targets and -1 leads to
 * routing by resource type, while the passenger-count kind leaves the flag as it was.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.WebViewActivity;
import com.peltavik.www.zhcommon.bean.DestinatAggregatResponse;
import com.peltavik.www.zhcommon.bean.RedEnvelopeListBean;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.bean.SpecialCategoryListBean;
import com.peltavik.www.zhcommon.bean.SpecialHomeDataBean;
import com.peltavik.www.zhcommon.bean.SpotPassengerResponse;
import com.peltavik.www.zhcommon.coupons.SharePoliteDetailActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.route.ARouteJumo;
import com.peltavik.www.zhcommon.speciality.SpecialListActivity;
import com.peltavik.www.zhcommon.utils.UIUtils;

/**
 * One card layout serves six data kinds. setData records the kind in folkFlag so onItemClick can
 * route the tap.
 */
public class DestinatFolkHolder extends BaseHolder implements OnItemClickListener {

    @InjectView(R.id.ima_type)
    ImageView imaType;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_describe)
    TextView tvDescribe;
    /**
     * Id of the bound item as text, passed to the detail screens on tap.
     */
    private String id;
    /**
     * resourceType and articleType are written only by the resource branch, and they drive the
     * generic route in onItemClick.
     */
    private String resourceType;
    private String articleType;
    @InjectView(R.id.card_parent)
    CardView cardParent;
    private String title;

    /**
     * Starts at -1, so a tap before any setData takes the generic branch, which does nothing while
     * resourceType is still null.
     */
    private int folkFlag = -1;

    public DestinatFolkHolder(Context context) {
        super(context, R.layout.holder_special_type);
    }

    @Override
    public void initView(View v) {
        ButterKnife.inject(this, v);

    }

    @Override
    public void setData(Object data) {
        // Category items use flag 1; the description line is hidden, and the tap opens the list
        // screen without the id.
        if (data instanceof SpecialCategoryListBean.DataBean) {//特产分类
            folkFlag = 1;
            SpecialCategoryListBean.DataBean categoryListBean = (SpecialCategoryListBean.DataBean) data;
            id = categoryListBean.getId() + "";
            String categoryName = categoryListBean.getValue();
            tvName.setText(categoryName);
            tvDescribe.setVisibility(View.GONE);
        } else if (data instanceof SpecialHomeDataBean.DataBean.ResourceListBean) {//特产
            // Resource cards get full parent width, a fixed height of 90dp and a 10dp top margin,
            // converted to pixels by UIUtils.dip2px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.dip2px(context, 90));
            layoutParams.setMargins(0, UIUtils.dip2px(context, 10), 0, 0);
            cardParent.setLayoutParams(layoutParams);
            SpecialHomeDataBean.DataBean.ResourceListBean listBean = (SpecialHomeDataBean.DataBean.ResourceListBean) data;
            // Flag -1 sends taps through the resource-type route in onItemClick.
            folkFlag = -1;
            id = listBean.getId() + "";
            title = listBean.getTitle();
            String subTitle = listBean.getSubTitle();
            String cover = listBean.getCover();
            UIUtils.showImage(context, cover, imaType);
            resourceType = listBean.getResourceType();
            articleType = listBean.getArticleType();
            tvName.setText(title);
            // The description shows only when there is a subtitle; null or empty hides it.
            if (TextUtils.isEmpty(subTitle)) {
                tvDescribe.setVisibility(View.GONE);
            } else {
                tvDescribe.setText(subTitle);
                tvDescribe.setVisibility(View.VISIBLE);
            }
        } else if (data instanceof DestinatAggregatResponse.DataBean.PlayBean.FestivalsListBean) {//风俗节日
            // Festival items and specialty article items differ only in their flag, 3 and 4, and
            // each flag leads to a different web page target on tap.
            folkFlag = 3;
            DestinatAggregatResponse.DataBean.PlayBean.FestivalsListBean festivalsListBeen = (DestinatAggregatResponse.DataBean.PlayBean.FestivalsListBean) data;
            id = festivalsListBeen.getId() + "";
            String cover = festivalsListBeen.getCover();
            UIUtils.showImage(context, cover, imaType);
            tvName.setText(festivalsListBeen.getTitle());
            tvDescribe.setVisibility(View.GONE);
        } else if (data instanceof DestinatAggregatResponse.DataBean.BuyBean.ArticleListBean) {//特产文章
            folkFlag = 4;
            DestinatAggregatResponse.DataBean.BuyBean.ArticleListBean articleListBean = (DestinatAggregatResponse.DataBean.BuyBean.ArticleListBean) data;
            id = articleListBean.getId() + "";
            String cover = articleListBean.getCover();
            UIUtils.showImage(context, cover, imaType);
            tvName.setText(articleListBean.getTitle());
            tvDescribe.setVisibility(View.GONE);
        } else if (data instanceof RedEnvelopeListBean.DataBean) {//红包
            RedEnvelopeListBean.DataBean listBean = (RedEnvelopeListBean.DataBean) data;
            folkFlag = 5;
            id = listBean.getId() + "";
            String cover = listBean.getCover();
            String aword = listBean.getAword();
            UIUtils.showImage(context, cover, imaType);
            tvName.setText(listBean.getTitle());
            // A non-empty aword is shown with an icon to its left; otherwise the description line
            // is hidden.
            if (!TextUtils.isEmpty(aword)) {
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_polite);
                // setCompoundDrawables draws the drawable using its own bounds, so the bounds are
                // set to its minimum size before it is attached.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvDescribe.setCompoundDrawables(drawable, null, null, null);
                tvDescribe.setCompoundDrawablePadding(UIUtils.dip2px(getContext(), 4));
                tvDescribe.setVisibility(View.VISIBLE);
                tvDescribe.setText(aword);
            } else {
                tvDescribe.setVisibility(View.GONE);
            }
        } else if (data instanceof SpotPassengerResponse.DataBean) {//客流热点
            // Passenger items set only the two text views, with the current count after a fixed
            // label; folkFlag and id are not touched here.
            SpotPassengerResponse.DataBean hotBean = (SpotPassengerResponse.DataBean) data;
            tvName.setText(hotBean.getScenicName());
            tvDescribe.setText("在园人数  " + hotBean.getCurrentSceNum());
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // Branches on the kind stored by setData; the position and data arguments are not used.
        if (folkFlag == 3) {
            // Festival pages open by id, with a fixed page key and the strategy collection index
            // as text.
            WebViewActivity.show(getContext(), id, "Festivals", SendCollectionType.strategy.getTypeIndex() + "");
        } else if (folkFlag == 1) {//特产分类
            SpecialListActivity.openMe(getContext());
        } else if (folkFlag == 4) {//特产文章
            // Specialty articles open the same web screen with a different page key and the
            // food-shop collection index.
            WebViewActivity.show(getContext(), id, "localspecialty", SendCollectionType.foodShop.getTypeIndex() + "");
        } else if (folkFlag == 5) {//红包
            SharePoliteDetailActivity.show(getContext(), id);
        } else {
            // Handles flag -1 and any flag not listed above: it routes by resourceType only when
            // that is set, passing articleType, the id and the title.
            if (!TextUtils.isEmpty(resourceType)) {
                new ARouteJumo().getRoutePathAndShow(resourceType, articleType, id + "",title);
            }
        }
    }
}
