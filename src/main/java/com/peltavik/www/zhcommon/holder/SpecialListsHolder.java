/*
 * Fills one recycler-view card from any of three bean types and opens a matching detail screen
 * when the card is tapped. setData picks a branch by the item's runtime type and writes the image,
 * title, sales and praise text, price and an optional grade into the injected views. It also
 * stores the id and the routing strings that onItemClick later reads. initView must run first,
 * because it binds the views that setData writes to. An item of any other type leaves the views
 * and the stored fields unchanged.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.DestinatAggregatResponse;
import com.peltavik.www.zhcommon.bean.SpecialHomeDataBean;
import com.peltavik.www.zhcommon.bean.SpecialShopListBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.route.ARouteJumo;
import com.peltavik.www.zhcommon.speciality.SpecialDetailActivity;
import com.peltavik.www.zhcommon.utils.DoubleFormatTool;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class SpecialListsHolder<T> extends BaseHolder<T> implements OnItemClickListener {

    @InjectView(R.id.iv_photo)
    SupreImageView ivPhoto;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_describe)
    TextView tvDescribe;
    @InjectView(R.id.tv_score)
    TextView tvScore;
    @InjectView(R.id.tv_score_descript)
    TextView tvScoreDescript;
    @InjectView(R.id.ll_score)
    LinearLayout llScore;
    @InjectView(R.id.tv_into)
    TextView tvInto;
    @InjectView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Read by onItemClick. Only the ResourceListBean branch sets resourceType and articleType from
     * the bean; the other branches set id and clear them.
     */
    private int id;
    private String resourceType;
    private String articleType;
    @InjectView(R.id.tv_grade)
    TextView tv_grade;


    public SpecialListsHolder(Context context) {
        super(context, R.layout.item_special_list_holder);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
        // The score block is hidden and tv_into is shown once per inflated view. setData never
        // changes either of them, so every bound item shares this state.
        llScore.setVisibility(View.GONE);
        tvInto.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(T data) {
        if (data instanceof SpecialHomeDataBean.DataBean.ResourceListBean) {
            SpecialHomeDataBean.DataBean.ResourceListBean bean = (SpecialHomeDataBean.DataBean.ResourceListBean) data;
            // The empty default means showImage still gets a string if reading the cover throws;
            // the exception is only printed.
            String cover = "";
            try {
                cover=bean.getCover();
            } catch (Exception e) {
                e.printStackTrace();
            }
            UIUtils.showImage(getContext(), cover, ivPhoto);
            tvName.setText(bean.getTitle());

            String sales = bean.getSales();
            String praiseRate = bean.getPraiseRate();
            // Sales and praise rate share one line, separated by four spaces. A null getter result
            // appears as the text "null" through string concatenation.
            tvDescribe.setText(sales +"    "+praiseRate);

            // The formatted price is followed by the 起 suffix, so it reads as a starting price.
            String priceText = DoubleFormatTool.valueFormat(bean.getPrice()) + "起";
            tvPrice.setText(priceText);
            tv_grade.setVisibility(View.INVISIBLE);

            id = bean.getId();
            resourceType = bean.getResourceType();
            articleType = bean.getArticleType();
        }else if(data instanceof SpecialShopListBean.DataBean) {
            SpecialShopListBean.DataBean bean = (SpecialShopListBean.DataBean) data;
            String cover = "";
            try {
                // Shop items use the first image of the list as the cover. A null or empty list
                // throws inside the try, and the cover stays empty.
                cover = bean.getImage().get(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            UIUtils.showImage(getContext(), cover, ivPhoto);
            tvName.setText(bean.getName());

            String sales = bean.getSales();
            String praiseRate = bean.getPraiseRate();
            tvDescribe.setText(sales +"    "+praiseRate);
            String priceText = DoubleFormatTool.valueFormat(bean.getPrice()) + "起";
            tvPrice.setText(priceText);

            String grade = bean.getGrade();
            tv_grade.setVisibility(View.VISIBLE);
            // The grade is wrapped in a label, so a grade of 3 displays as 诚信3级.
            tv_grade.setText("诚信"+grade+"级");

            id=bean.getId();
            // Clearing the routing strings makes onItemClick take the SpecialDetailActivity path
            // for this id, even if this holder showed a resource item before.
            resourceType = null;
            articleType = null;
        }else if(data instanceof DestinatAggregatResponse.DataBean.BuyBean.GoodsListBean){
            DestinatAggregatResponse.DataBean.BuyBean.GoodsListBean bean= (DestinatAggregatResponse.DataBean.BuyBean.GoodsListBean) data;
            String cover = "";
            try {
                cover = bean.getImage().get(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            UIUtils.showImage(getContext(), cover, ivPhoto);
            tvName.setText(bean.getName());

            String sales = bean.getSales();
            String praiseRate = bean.getPraiseRate();
            tvDescribe.setText(sales +"    "+praiseRate);
            String priceText = DoubleFormatTool.valueFormat(bean.getPrice()) + "起";
            tvPrice.setText(priceText);

            String grade = bean.getGrade();
            tv_grade.setVisibility(View.VISIBLE);
            tv_grade.setText("诚信"+grade+"级");

            id=bean.getId();
            resourceType = null;
            articleType = null;
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object item) {
        // Only a non-empty resourceType, which only the resource branch can set, sends the tap
        // through ARouteJumo with the id as a string. Otherwise the id opens
        // SpecialDetailActivity, and a holder that never bound a recognised bean passes the
        // default id 0.
        if(!TextUtils.isEmpty(resourceType)){
            ARouteJumo aRouteJumo = new ARouteJumo();
            aRouteJumo.getRoutePathAndShow(resourceType,
                    articleType,
                    ""+id);
        }else{
            SpecialDetailActivity.openMe(getContext(),id);
        }

    }
}
