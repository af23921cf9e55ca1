/*
 * Shows one spot of a scenic area in a list row and opens that spot's detail screen on tap.
 * setData copies the id into a field and puts the name, one-line description and cover image into
 * the views. onItemClick later turns that stored id into the String argument for
 * SpotDetailActicity.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.SpotListInScenicResponse;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.spot.SpotDetailActicity;
import com.peltavik.www.zjcommon.utils.UIUtils;

/**
 * 景点列表Holder
 */

public class SpotListHolder extends BaseHolder<SpotListInScenicResponse.DataBean.ListBean> implements OnItemClickListener {
    @InjectView(R.id.iv_photo)
    ImageView ivPhoto;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_describe)
    TextView tvDescribe;


    public SpotListHolder(Context context) {
        super(context, R.layout.item_spot_list_holder);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    /**
     * Holds the id of the bound spot for onItemClick; it stays 0 until setData runs.
     */
    int id;

    @Override
    public void setData(SpotListInScenicResponse.DataBean.ListBean bean) {
        id = bean.getId();
        String name = bean.getName();
        String describe = bean.getAWord();
        String imgUrl = bean.getCover();
        tvName.setText(name);
        tvDescribe.setText(describe);
        // The image is loaded through UIUtils with this holder's context into ivPhoto.
        UIUtils.showImage(getContext(), imgUrl, ivPhoto);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // An empty-string prefix converts the int id to the String the detail screen expects.
        SpotDetailActicity.openMe(getContext(), "" + id);
    }
}
