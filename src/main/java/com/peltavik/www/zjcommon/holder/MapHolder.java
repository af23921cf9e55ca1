/*
 * Displays one map function entry as an icon loaded with Glide from the entry's png address, with
 * its name beside it. initView must bind the views before setData fills them.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.MapFunctionBean;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;

public class MapHolder extends BaseHolder<MapFunctionBean.DataBean.ListBean> {
    @InjectView(R.id.iv_photo)
    ImageView ivPhoto;
    @InjectView(R.id.tv_text)
    TextView tvText;

    public MapHolder(Context context) {
        super(context, R.layout.fragment_map_holder);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(MapFunctionBean.DataBean.ListBean bean) {
        // Glide loads the image asynchronously, tied to this holder's context, and puts it into
        // ivPhoto when ready.
        Glide.with(getContext()).load(bean.getPng()).into(ivPhoto);
        tvText.setText(bean.getName());
    }
}
