/*
 * Shows one spot of a scenic area as a card with its cover and name, and opens SpotDetailActicity
 * for that spot on tap. setData records the spot id that onItemClick passes on as a string.
 * initView must bind the views before setData runs.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.SpotListInScenicResponse;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.spot.SpotDetailActicity;
import com.peltavik.www.zhcommon.utils.UIUtils;

public class SpotListHolder extends BaseHolder<SpotListInScenicResponse.DataBean.ListBean> implements OnItemClickListener {

    @InjectView(R.id.iv_photo)
    ImageView ivPhoto;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_describe)
    TextView tvDescribe;

    /**
     * Spot id from the last setData. It stays 0 until a bean is bound.
     */
    int id;

    public SpotListHolder(Context context) {
        super(context, R.layout.item_spot_list_holder);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(SpotListInScenicResponse.DataBean.ListBean spotListBean) {
        id=spotListBean.getId();
        String name = spotListBean.getName();
        String attraction = spotListBean.getContent();
        String cover = spotListBean.getCover();

        tvName.setText(name);
        tvDescribe.setText(attraction);
        // The description text is set but its view is hidden, so the card shows only the image and
        // the name.
        tvDescribe.setVisibility(View.GONE);
        UIUtils.showImage(getContext(), cover, ivPhoto);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object item) {
        SpotDetailActicity.openMe(getContext(),""+id);
    }
}
