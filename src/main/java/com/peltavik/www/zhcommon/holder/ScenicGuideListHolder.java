/*
 * Renders one list row from either of two bean types and decides on tap which screen to open.
 * setData fills the views from a MapScenicListNewBean list entry or from a SpecialHomeDataBean
 * resource, saving the id and, for resources, resourceType and articleType. Any other data type
 * leaves the row unchanged. onItemClick routes by the saved state: a resourceType goes to the
 * ARouteJumo router; otherwise a fromType set through setFromType opens the spot screen; otherwise
 * the map list screen opens for this id.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.MapScenicListNewBean;
import com.peltavik.www.zhcommon.bean.SpecialHomeDataBean;
import com.peltavik.www.zhcommon.map.MapListActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.route.ARouteJumo;
import com.peltavik.www.zhcommon.spot.ScenicSpotActivity;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SupreImageView;

/**
 * 景区导览(景点列表项)holder
 */

public class ScenicGuideListHolder extends BaseHolder<Object> implements OnItemClickListener {
    @InjectView(R.id.image)
    SupreImageView image;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_desc)
    TextView tvDesc;
    @InjectView(R.id.tv_tag)
    TextView tvTag;

    private int id;
    /**
     * Set from outside through setFromType. A non-empty value makes a tap open the scenic spot
     * screen instead of the map list.
     */
    private String fromType;
    /**
     * Written only by the resource branch of setData; the list-entry branch leaves them as they
     * were.
     */
    private String resourceType;
    private String articleType;

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    /**
     * 景区导览(景点列表项)holder
     *
     * @param context 上下文
     */
    public ScenicGuideListHolder(Context context) {
        super(context, R.layout.holder_scenic_guide);
    }

    @Override
    public void initView(View convertView) {
        ButterKnife.inject(this, convertView);
        //设置布局参数
        convertView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setData(Object mdata) {
        if (mdata instanceof MapScenicListNewBean.DataBean.ListBean) {
           fromType = getFromType();
            MapScenicListNewBean.DataBean.ListBean data = (MapScenicListNewBean.DataBean.ListBean) mdata;
            String cover = data.getCover();

            UIUtils.showImage(context, cover, image);

            String name = data.getName();
            tvName.setText(name);
            String distance = data.getDistance();
            tvDesc.setText(distance);
            // INVISIBLE rather than GONE keeps the tag's space in the layout.
            tvTag.setVisibility(View.INVISIBLE);
            id = data.getId();
        } else if (mdata instanceof SpecialHomeDataBean.DataBean.ResourceListBean) {
            SpecialHomeDataBean.DataBean.ResourceListBean data = (SpecialHomeDataBean.DataBean.ResourceListBean) mdata;
            String cover = data.getCover();
            UIUtils.showImage(context, cover, image);
            String name = data.getTitle();
            tvName.setText(name);
            String subTitle = data.getSubTitle();
            tvDesc.setText(subTitle);
            tvTag.setVisibility(View.INVISIBLE);
            id = data.getId();
            resourceType = data.getResourceType();
            articleType = data.getArticleType();

            // Resource rows force a square image, 90 dp per side, converted to pixels.
            int w = UIUtils.dip2px(context,90);
            int h = w;

            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            // The cast requires the image's parent in holder_scenic_guide to be a RelativeLayout.
            // Calling setLayoutParams after the change makes the view lay out again.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.width = w;
            params.height = h;

            image.setLayoutParams(params);
            // The size is in scaled pixels, the default unit of setTextSize(float).
            tvDesc.setTextSize(12f);
            tvDesc.setTextColor(context.getResources().getColor(R.color.color999999));
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // Order matters: resourceType wins over fromType, so a resource item goes through the
        // router even when fromType is set.
        if (!TextUtils.isEmpty(resourceType)) {
            new ARouteJumo().getRoutePathAndShow(resourceType, articleType, id + "");

        } else if(!TextUtils.isEmpty(fromType)){

            ScenicSpotActivity.openMe(getContext(),id+"");

        } else{
            // The map list title comes from the name text currently shown in the row.
            MapListActivity.openMe(getContext(), "" + id, tvName.getText().toString());
        }
    }
}
