/*
 * Shows a map cluster item as a row in the line layout. setData accepts any type, but only a
 * LineClusterItem fills the row: it sets the title and keeps the item's POI id as a string. Any
 * other type leaves the row unchanged and produces a toast and a log line with the same message.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.map.LineClusterItem;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;

public class LineHolder<T> extends BaseHolder<T> {
    @InjectView(R.id.tv_source)
    TextView tv_source;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.tv_spot)
    TextView tv_spot;
    @InjectView(R.id.tv_time)
    TextView tv_time;
    @InjectView(R.id.tv_address)
    TextView tv_address;
    String id;

    public LineHolder(Context context) {
        super(context, R.layout.holder_line);
    }

    @Override
    public void initView(View convertView) {
        ButterKnife.inject(this, convertView);
    }

    @Override
    public void setData(T data) {
        if (data instanceof LineClusterItem) {
            LineClusterItem itemData = (LineClusterItem) data;
            // The POI id is kept as text, so 105 becomes "105".
            id = itemData.getPoiId() + "";
            String title = itemData.getName();
            tv_title.setText(title);
        } else{
            // Shows the message to the user and also writes it to the log.
            ToastUtils.showToast(getContext(),"未知类型错误");
            LogUtil.e("未知类型错误");
        }

    }

}
