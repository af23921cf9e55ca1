/*
 * Shows one route summary row with a title, a start place, a spot count, a recommended time and a
 * distance, all taken from a LineClusterItem. The holder is generic, but setData checks the type
 * at run time. Any other bean produces a toast and a log line and leaves the views as they were.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.map.LineClusterItem;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;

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
    /**
     * Poi id of the last LineClusterItem bound, kept as a string.
     */
    String id;

    public LineHolder(Context context) {
        super(context, R.layout.holder_line);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }


    @Override
    public void setData(T bean) {
        if (bean instanceof LineClusterItem) {
            LineClusterItem listBean = (LineClusterItem) bean;
            id = listBean.getPoiId() + "";
            String title = listBean.getName();
            String source = listBean.getStartPlace();
            // The count gets a fixed suffix, so 3 becomes "3个景点".
            String spot = listBean.getSpotCount()+ "个景点";
            String time = listBean.getRecommendTime();
            String address = listBean.getTotalDistance();
            tv_title.setText(title);
            // With an empty start place the label is made INVISIBLE rather than GONE, so it still
            // takes up its space and the row layout does not shift.
            tv_source.setVisibility(TextUtils.isEmpty(source)?View.INVISIBLE:View.VISIBLE);
            tv_source.setText(source+"出发");
            tv_spot.setText(spot);
            tv_time.setText(time);
            tv_address.setText(address);
        } else {
            ToastUtils.showToast(getContext(), "未知类型错误");
            LogUtil.e("未知类型错误");
        }


    }
}
