/*
 * Fills a small spot card from one of three bean types and routes taps according to what was
 * bound. Spot beans show their HTML content as the description. Eat-article beans hide the
 * description and mark the holder for the web view. Resource beans show a subtitle when there is
 * one and keep routing strings for the router. onItemClick reads the id, routing strings and
 * intentFlag that setData left behind.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.WebViewActivity;
import com.peltavik.www.zhcommon.bean.AreaInfoBean;
import com.peltavik.www.zhcommon.bean.DestinatAggregatResponse;
import com.peltavik.www.zhcommon.bean.SendCollectionType;
import com.peltavik.www.zhcommon.bean.SpecialHomeDataBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.route.ARouteJumo;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;

public class SpotInsideHolder<T> extends BaseHolder<T> implements OnItemClickListener {

    @InjectView(R.id.iv_img)
    ImageView iv_img;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_describe)
    TextView tv_describe;

    private int id;
    private String resourceType;
    private String articleType;
    private int id1;
    /**
     * -1 means no web-view target. Only the eat-article branch sets it, to 2, which onItemClick
     * checks.
     */
    private int intentFlag = -1;

    public SpotInsideHolder(Context context) {
        super(context, R.layout.item_inside_spot);
    }


    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(T data) {
        if(data instanceof AreaInfoBean.DataBean.SpotListBean){
            AreaInfoBean.DataBean.SpotListBean spotListBean= (AreaInfoBean.DataBean.SpotListBean) data;

            UIUtils.showImage(getContext(), spotListBean.getCover(), iv_img);
            tv_name.setText(spotListBean.getName());
            try {
                // Html.fromHtml with a mode flag exists from API 24 on, and older devices use the
                // single-argument form. An exception while parsing is printed and logged together
                // with the bean.
                if (Build.VERSION.SDK_INT >= 24) {
                    tv_describe.setText(Html.fromHtml(spotListBean.getContent(), Html.FROM_HTML_MODE_LEGACY));
                } else {

                    tv_describe.setText(Html.fromHtml(spotListBean.getContent()));
                }

            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("景点item填充数据失败" + spotListBean.toString());
            }
        }else if(data instanceof DestinatAggregatResponse.DataBean.EatBean.ArticleListBean){
            intentFlag = 2;
            DestinatAggregatResponse.DataBean.EatBean.ArticleListBean articleListBean= (DestinatAggregatResponse.DataBean.EatBean.ArticleListBean) data;

            UIUtils.showImage(getContext(), articleListBean.getCover(), iv_img);
            tv_name.setText(articleListBean.getTitle());
            tv_describe.setVisibility(View.GONE);
            tv_describe.setText(articleListBean.getContent());

            id=articleListBean.getId();
        }else if(data instanceof SpecialHomeDataBean.DataBean.ResourceListBean){
            SpecialHomeDataBean.DataBean.ResourceListBean resourceListBean= (SpecialHomeDataBean.DataBean.ResourceListBean) data;
            UIUtils.showImage(getContext(), resourceListBean.getCover(), iv_img);
            tv_name.setText(resourceListBean.getTitle());
            String subTitle = resourceListBean.getSubTitle();
            // A null or empty subtitle hides the description instead of leaving a blank line.
            if(!TextUtils.isEmpty(subTitle)){
                tv_describe.setText(subTitle);
                tv_describe.setVisibility(View.VISIBLE);
            }else{
                tv_describe.setVisibility(View.GONE);
            }


            id=resourceListBean.getId();
            resourceType=resourceListBean.getResourceType();
            articleType=resourceListBean.getArticleType();
        }

    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object item) {
        // A non-empty resourceType routes through ARouteJumo with the id as a string. Otherwise
        // only intentFlag 2 opens WebViewActivity, with the article id, the recfood key and the
        // food-shop collection index. Any other case opens nothing.
        if(!TextUtils.isEmpty(resourceType)){
            new ARouteJumo().getRoutePathAndShow(resourceType,
                    articleType,
                    ""+id);
        }else{
            if(intentFlag==2){
                WebViewActivity.show(context, "" + id, "recfood", "" + SendCollectionType.foodShop.getTypeIndex());
            }
        }

    }
}
