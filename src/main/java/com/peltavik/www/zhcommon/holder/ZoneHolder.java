/*
 * Shows a zone's name and cover image in one row. initView finds both views by id and widens the
 * row to the parent's width. setData then writes the name and asks UIUtils to load the cover into
 * the image view.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.hotel.ZoneResponse;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class ZoneHolder extends BaseHolder<ZoneResponse.DataBean> {
    TextView textView;
    private SupreImageView img;
    public ZoneHolder(Context context) {
        super(context, R.layout.item_zone);
    }

    @Override
    public void initView(View view) {
        textView=view.findViewById(R.id.tv_zone);
        img=view.findViewById(R.id.img);
        // Replaces the inflated root's layout params so the row fills the parent horizontally and
        // sizes its height to its content.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setData(ZoneResponse.DataBean data) {
        String name = data.getName();
        textView.setText(name);
        UIUtils.showImage(getContext(), data.getCover(), img);
    }
}
