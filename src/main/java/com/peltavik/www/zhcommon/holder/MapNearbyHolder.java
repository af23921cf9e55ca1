/*
 * Shows one nearby-search category as a name and an icon in a row.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.MapSearchTypeBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.utils.UIUtils;

public class MapNearbyHolder extends BaseHolder<MapSearchTypeBean.DataBean> {
    @InjectView(R.id.iv_img)
    ImageView ivImg;
    @InjectView(R.id.tv_name)
    TextView tvName;

    public MapNearbyHolder(Context context) {
        super(context, R.layout.holder_nearby);
    }

    @Override
    public void initView(View convertView) {
        // Fills ivImg and tvName, which setData uses right away.
        ButterKnife.inject(this, convertView);
    }

    @Override
    public void setData(MapSearchTypeBean.DataBean data) {
        String title = data.getName();
        String img = data.getPng();
        tvName.setText(title);
        // Width and height both come from UIUtils.dip2px with 35, so the icon is requested as a
        // square.
        UIUtils.showImageNotErrorAndPlaceholderForWantParams(getContext(), img, ivImg,UIUtils.dip2px(context,35),UIUtils.dip2px(context,35));
    }
}
