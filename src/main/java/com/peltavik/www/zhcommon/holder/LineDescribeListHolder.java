/*
 * Shows either a travel line or a themed resource item in one row layout, because setData accepts
 * both bean types. Both paths set the title, short text and cover image and record the item id.
 * The resource path also records the resource and article types. onItemClick branches on
 * resourceType: a non-empty value sends the id through ARouteJumo routing, and a null or empty
 * value opens the route detail screen.
 */
package com.peltavik.www.zhcommon.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.LineListResponse;
import com.peltavik.www.zhcommon.bean.SpecialHomeDataBean;
import com.peltavik.www.zhcommon.line.RouteDetailActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.route.ARouteJumo;
import com.peltavik.www.zhcommon.utils.StringUtil;

public class LineDescribeListHolder extends BaseHolder<Object> implements OnItemClickListener {
    @InjectView(R.id.iv_img)
    ImageView ivImg;
    @InjectView(R.id.tv_line_name)
    TextView tvLineName;
    @InjectView(R.id.tv_line_desc)
    TextView tvLineDesc;
    private int lineId;

    private String resourceType1;
    private String articleType;

    /**
     * Null or empty means a click opens the route detail screen. Only resource items set it to a
     * value.
     */
    private String resourceType;

    public LineDescribeListHolder(Activity context) {
        super(context, R.layout.item_line_list_holder);
    }

    @Override
    public void initView(View convertView) {
        ButterKnife.inject(this, convertView);
        // Replaces the row's layout params so the row fills the parent's width and wraps its
        // height.
        convertView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

    }

    @Override
    public void setData(Object data) {
        if (data instanceof LineListResponse.DataBean) {
            LineListResponse.DataBean dataBean = (LineListResponse.DataBean) data;
            // Cleared before anything in the try can throw. A row that earlier showed a resource
            // item then routes its clicks to the route detail screen.
            resourceType = null;
            try {
                lineId = dataBean.getId();
                tvLineName.setText(dataBean.getName());
                String aword = dataBean.getAword();
                // The line text goes through StringUtil.setRichText, while the resource branch
                // below sets plain text.
                StringUtil.setRichText(aword,tvLineDesc);
                String imgurl = dataBean.getCover();
                Glide.with(getContext()).load(imgurl).into(ivImg);
                // Null or empty text hides the description, so the row shows only the name and the
                // image.
                if (TextUtils.isEmpty(aword)) {
                    tvLineDesc.setVisibility(View.GONE);
                } else {
                    tvLineDesc.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data instanceof SpecialHomeDataBean.DataBean.ResourceListBean) {
            SpecialHomeDataBean.DataBean.ResourceListBean dataBean = (SpecialHomeDataBean.DataBean.ResourceListBean) data;
            lineId = dataBean.getId();
            articleType = dataBean.getArticleType();
            resourceType1 = dataBean.getResourceType();
            // Sets the value that makes onItemClick use the routing path.
            resourceType = dataBean.getResourceType();
            tvLineName.setText(dataBean.getTitle());
            String aword = dataBean.getSubTitle();
            String imgurl = dataBean.getCover();
            Glide.with(getContext()).load(imgurl).into(ivImg);
            // The subtitle is set only when it is non-empty. A hidden view keeps whatever text it
            // had before.
            if (TextUtils.isEmpty(aword)) {
                tvLineDesc.setVisibility(View.GONE);
            } else {
                tvLineDesc.setVisibility(View.VISIBLE);
                tvLineDesc.setText(aword);

            }
        }

    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder viewHolder, int position, Object data) {
        if (!TextUtils.isEmpty(resourceType)) {
            // The id goes in as a string, so lineId 42 becomes "42".
            new ARouteJumo().getRoutePathAndShow(resourceType, articleType, lineId+"");
        } else {
            RouteDetailActivity.show(getContext(), lineId + "");
        }
    }
}
