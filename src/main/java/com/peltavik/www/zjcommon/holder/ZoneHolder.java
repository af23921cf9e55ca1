/*
 * Shows a zone's name as a single text row in a list. initView binds the text view by hand, and
 * setData sets it from the item's name.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.hotel.ZoneResponse;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;

public class ZoneHolder extends BaseHolder<ZoneResponse.DataBean.ListBean> {
    TextView textView;
    public ZoneHolder(Context context) {
        super(context, R.layout.item_zone);
    }
    @Override
    public void initView(View view) {
        textView = (TextView) view.findViewById(R.id.tv_zone);
        // Replaces the root's layout params so the row spans the full parent width and is only as
        // tall as its content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
    }
    @Override
    public void setData(ZoneResponse.DataBean.ListBean data) {
        String name = data.getName();
        textView.setText(name);
    }
}
