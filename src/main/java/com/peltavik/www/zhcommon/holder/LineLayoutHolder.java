/*
 * Shows one route from the index data as a list row with a cover image, an HTML-formatted name and
 * a short text, and opens the route detail screen for that route on click. The views are looked up
 * directly with findViewById instead of by injection. setData keeps the bean, and onItemClick
 * reads the route id from it, so setData must run before a click.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.IndexDataBean;
import com.peltavik.www.zhcommon.line.RouteDetailActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SuperTextView;

public class LineLayoutHolder extends BaseHolder<IndexDataBean.DataBean.RouteListBean.ListBean> implements OnItemClickListener {

    private TextView tv_name;
    private SuperTextView tv_describe;
    private ImageView ima_spot;


    private IndexDataBean.DataBean.RouteListBean.ListBean listBean;

    public LineLayoutHolder(Context context) {
        super(context, R.layout.item_line);
    }

    @Override
    public void initView(View convertView) {
        // The three views are assigned here only, so setData relies on this running first.
        ima_spot = (ImageView) convertView.findViewById(R.id.ima_spot);
        tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        tv_describe = (SuperTextView) convertView.findViewById(R.id.tv_describe);
    }

    @Override
    public void setData(IndexDataBean.DataBean.RouteListBean.ListBean dataBean) {
        this.listBean = dataBean;
        try {
            UIUtils.showImage(getContext(), dataBean.getCover(), ima_spot);
            // Turns a null name into an empty string before it reaches Html.fromHtml.
            String name = dataBean.getName() == null ? "" : dataBean.getName();
            // The overload that takes flags only exists from API 24, so older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                tv_name.setText(Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY));// for 24 api and more
            } else {
                tv_name.setText(Html.fromHtml(name));// or for older api
            }
            tv_describe.setText(dataBean.getAword());
        } catch (Exception e) {
            // On failure, logs the stack trace and the bean's string form, and the row stays
            // partly filled.
            e.printStackTrace();
            LogUtil.e("线路item填充数据失败" + String.valueOf(listBean));
        }

    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder viewHolder, int position, Object data) {
        // Passes the id as a string, so id 7 becomes "7".
        RouteDetailActivity.show(getContext(), listBean.getId() + "");
    }
}
