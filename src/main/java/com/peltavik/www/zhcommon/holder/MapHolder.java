/*
 * Shows one map function entry as an icon, loaded with Glide from its png URL, and a text label
 * with its name.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.MapFunctionBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;

public class MapHolder extends BaseHolder<MapFunctionBean.DataBean.ListBean> {
    @InjectView(R.id.iv_photo)
    ImageView ivPhoto;
    @InjectView(R.id.tv_text)
    TextView tvText;

    public MapHolder(Context context) {
        super(context, R.layout.fragment_map_holder);
    }

    @Override
    public void initView(View convertView) {
        // Injects ivPhoto and tvText. setData dereferences both, so this must run before setData.
        ButterKnife.inject(this, convertView);
    }

    @Override
    public void setData(MapFunctionBean.DataBean.ListBean data) {
        String imgUrl = data.getPng();
        // Glide loads the icon asynchronously, so the label can appear before the icon does.
        Glide.with(getContext()).load(imgUrl).into(ivPhoto);
        tvText.setText(data.getName());
    }
}
