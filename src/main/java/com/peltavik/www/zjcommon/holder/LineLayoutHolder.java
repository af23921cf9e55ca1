/*
 * Binds a route card from the index data, with a cover image, an HTML-formatted name and a short
 * text, and opens RouteDetailActivity for that route on click. Unlike the injected holders,
 * initView looks up its views directly by id. setData stores the entry before filling the views so
 * onItemClick can read its id later.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.IndexDataBean;
import com.peltavik.www.zjcommon.line.RouteDetailActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.SuperTextView;

public class LineLayoutHolder extends BaseHolder<IndexDataBean.DataBean.RouteListBean.ListBeanXX> implements OnItemClickListener {

    private ImageView ima_spot;
    private TextView tv_name;
    private SuperTextView tv_describe;
    /**
     * Last entry given to setData. It is read by onItemClick and by the failure log.
     */
    private IndexDataBean.DataBean.RouteListBean.ListBeanXX listBean;

    public LineLayoutHolder(Context context) {
        super(context, R.layout.item_line);
    }

    @Override
    public void initView(View view) {
        ima_spot = ((ImageView) view.findViewById(R.id.ima_spot));
        tv_name = ((TextView) view.findViewById(R.id.tv_name));
        tv_describe = ((SuperTextView) view.findViewById(R.id.tv_describe));

    }

    @Override
    public void setData(IndexDataBean.DataBean.RouteListBean.ListBeanXX spotListBean) {
        this.listBean = spotListBean;
        try {
            UIUtils.showImage(getContext(), spotListBean.getCover(), ima_spot);
            // A null name becomes an empty string before it is parsed, so the name view is
            // cleared.
            String name = spotListBean.getName() == null ? "" : spotListBean.getName();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_name.setText(Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY));
            } else {
                //noinspection deprecation
                tv_name.setText(Html.fromHtml(name));
            }
            tv_describe.setText(spotListBean.getAWord());
        } catch (Exception e) {
            // Any failure while filling the views is printed and then logged together with the
            // entry, and the row keeps whatever was set before the failure.
            e.printStackTrace();
            LogUtil.e("线路item填充数据失败" + String.valueOf(this.listBean));
        }
    }


    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // Relies on setData having stored listBean. The id is concatenated into a string for show.
        RouteDetailActivity.show(getContext(), listBean.getId() + "");
    }
}
