/*
 * Binds one list row in one of three modes chosen by specialPosition. Mode 2 shows a shop from the
 * rank list with a grade, stars and a TOP tag, and the other modes show an article with its cover,
 * title and HTML body. setSpecialPosition has to be called before setData and before any click,
 * since both read the mode. The id stored by setData is what onItemClick opens later, either in
 * the shop detail screen or in a web page of the matching collection type.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.WebViewActivity;
import com.peltavik.www.zhcommon.bean.ArticleListBean;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.bean.ShopRankBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.speciality.ShopDetailActivity;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.RatingBarView;

/**
 * 里可视精选的
 * 优质特产的
 * 信用排行的
 */
public class GoodFaithHolder extends BaseHolder implements OnItemClickListener {

    @InjectView(R.id.ima_type)
    ImageView imaType;
    @InjectView(R.id.tv_grade)
    TextView tvGrade;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_tag)
    TextView tvTag;
    @InjectView(R.id.rb_view)
    RatingBarView rbView;
    @InjectView(R.id.tv_description)
    TextView tvDescription;
    private float reviewScore;

    //1优质特产2信用排行3熙可视精选
    private int specialPosition;
    /**
     * Id of the last bound item, read by onItemClick; it keeps its old value when setData receives
     * data of an unexpected type.
     */
    private int id;

    public GoodFaithHolder(Context context) {
        super(context, R.layout.holder_goog_faith);
    }

    @Override
    public void initView(View view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(Object data) {
        int specialPosition = getSpecialPosition();
        if (specialPosition == 2) { //信用排行的item
            tvGrade.setVisibility(View.VISIBLE);
            rbView.setVisibility(View.VISIBLE);
            tvDescription.setVisibility(View.GONE);
            tvTag.setVisibility(View.VISIBLE);
            // Data of another type skips the fills below, so a recycled row keeps the name, image
            // and id it showed before.
            if (data instanceof ShopRankBean.DataBean.ListBean) {
                ShopRankBean.DataBean.ListBean bean = (ShopRankBean.DataBean.ListBean) data;
                tvName.setText(bean.getName());
                UIUtils.showImage(context, bean.getShopheadimage(), imaType);
                rbView.setNum(bean.getOfficialscore());

                id = bean.getId();
                reviewScore = bean.getReviewScore();
                // This overwrites the official score set just above, so the stars end up showing
                // the review score.
                rbView.setNum(reviewScore);
                tvGrade.setText("诚信" + bean.getGrade() + "级");
            }

        } else {
            //优质特产的和 熙可视精选的item
            if (data instanceof ArticleListBean.DataBean.ListBean) {
                ArticleListBean.DataBean.ListBean bean = (ArticleListBean.DataBean.ListBean) data;
                tvName.setText(bean.getTitle());
                UIUtils.showImage(context, bean.getCover(), imaType);
                // Html.fromHtml turns the article's markup into styled text for the description.
                tvDescription.setText(Html.fromHtml(bean.getContent()));
                id = bean.getId();
            }
            tvGrade.setVisibility(View.GONE);
            rbView.setVisibility(View.GONE);
            tvDescription.setVisibility(View.VISIBLE);
            tvTag.setVisibility(View.GONE);
        }
        //设置标签
        if (specialPosition == 1 || specialPosition == 3) { //首先是优质特产 或者熙可视精选的item
            tvTag.setVisibility(View.GONE);
        } else {
            //其他都是TOP
            int tag = getAdapterPosition();
            tvTag.setText("TOP" + tag);
            if (tag > 5) {
                tvTag.setVisibility(View.GONE);
            } else {
                tvTag.setVisibility(View.VISIBLE);
            }
        }
    }

    public int getSpecialPosition() {
        return specialPosition;
    }

    public void setSpecialPosition(int specialPosition) {
        this.specialPosition = specialPosition;
    }

    /**
     * The target screen is picked by mode: 2 opens the shop detail, 1 opens a localspecialty web
     * page, and every other value, including 0, opens a recfood page. The id is sent as a string.
     */
    @Override
    public void onItemClick(RecyclerView parent, BaseHolder baseHolder, int position, Object data) {
        if (specialPosition == 2) {
            //信用排行item的点击
            ShopDetailActivity.show(getContext(), id + "", 1);

        } else {
            if (specialPosition == 1) {
                //优质特产item的点击
                WebViewActivity.show(getContext(), id + "", "localspecialty", SendCollectionType.specialtyGoods.getTypeIndex() + "");

            } else { //熙可视精选的点击
                WebViewActivity.show(getContext(), id + "", "recfood", SendCollectionType.foodShop.getTypeIndex() + "");

            }
        }
    }
}
