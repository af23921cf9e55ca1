/*
 * Row holder for a panorama list item. The layout is inflated through BaseHolder, and initView
 * binds its views. setData shows the cover, name and level and keeps the item's 720 address.
 * onItemClick then opens that address in FullViewDetailActivity.
 */
package com.peltavik.www.zhcommon.spot;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.UIUtils;

public class FullViewHolder extends BaseHolder<FullViewResponse.DataBean.ListBean> implements OnItemClickListener{


    @InjectView(R.id.iv)
    ImageView iv;

    @InjectView(R.id.tv_name)
    TextView tv_name;

    @InjectView(R.id.tv_level)
    TextView tv_level;


    public FullViewHolder(Context mContext) {
        super(mContext, R.layout.item_full_view);

    }


    /**
     * Set by setData and read by onItemClick, so a click opens the item this holder displayed most
     * recently.
     */
    String url;
    @Override
    public void initView(View view) {
        // Binds against the given row view rather than an activity; it must run before setData
        // touches the text and image views.
        ButterKnife.inject(this,view);

    }

    public void setData(FullViewResponse.DataBean.ListBean data){

        url = data.getUrl720();

        String cover = data.getCover();
        String name = data.getName();
        String level = data.getLevel();


        tv_name.setText(name);
        tv_level.setText(level);

        UIUtils.showImage(getContext(),cover,iv);

    }


    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object bean) {
        FullViewDetailActivity.show(getContext(),url);
    }
}
