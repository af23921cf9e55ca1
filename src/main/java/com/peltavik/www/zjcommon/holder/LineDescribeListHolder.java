/*
 * Shows one line-list entry as a row with a cover image, a name and an HTML-formatted description,
 * and opens RouteDetailActivity for that entry when the row is clicked. initView must run first so
 * the injected views exist. setData then fills them and keeps the bean, which onItemClick later
 * reads for its id.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.LineListResponse;
import com.peltavik.www.zjcommon.line.RouteDetailActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.widget.SupreImageView;

public class LineDescribeListHolder extends BaseHolder<LineListResponse.DataBean.ListBean> implements OnItemClickListener {
    @InjectView(R.id.iv_photo)
    SupreImageView ivPhoto;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_describe)
    TextView tvDescribe;
    /**
     * Entry last passed to setData. It stays null until then, so onItemClick depends on setData
     * having run.
     */
    private LineListResponse.DataBean.ListBean bean;

    public LineDescribeListHolder(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(LineListResponse.DataBean.ListBean bean) {
        this.bean = bean;
        // Any exception thrown while filling the views is printed and swallowed, so a bad entry
        // leaves the row partly filled instead of breaking the list.
        try {
            tvName.setText(bean.getName());
            // From API 24 the flag form of Html.fromHtml is used, because older releases only have
            // the single-argument form.
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                tvDescribe.setText(Html.fromHtml(bean.getA_word(),Html.FROM_HTML_MODE_LEGACY));
            }else {
                //noinspection deprecation
                tvDescribe.setText(Html.fromHtml(bean.getA_word()));
            }
            Glide.with(getContext()).load(bean.getCover()).into(ivPhoto);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {

        // Concatenating with an empty string turns the id into the String that show takes.
        RouteDetailActivity.show(getContext(), bean.getId() + "");
    }
}
