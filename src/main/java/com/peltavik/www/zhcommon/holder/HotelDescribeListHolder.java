/*
 * Shows one hotel in a list row with its name, HTML-formatted short text and cover image, and
 * opens the hotel detail screen for it when the row is clicked. setData stores the bean, and
 * onItemClick later reads the hotel id from that bean. setData must therefore run before any
 * click.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.HotelListBean;
import com.peltavik.www.zhcommon.hotel.HotelDetailActivity2;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;

public class HotelDescribeListHolder extends BaseHolder<HotelListBean.DataBean.ListBean> implements OnItemClickListener {
    @InjectView(R.id.iv_photo)
    ImageView ivPhoto;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_describe)
    TextView tvDescribe;
    private HotelListBean.DataBean.ListBean bean;
    /**
     * Kept from the constructor and used as the launch context for the detail screen.
     */
    private Context context;

    public HotelDescribeListHolder(Context context) {
        super(context, R.layout.item_spot_list_holder);
        this.context = context;
    }

    @Override
    public void initView(View convertView) {
        // Fills the @InjectView fields from the inflated row. setData dereferences them, so this
        // must run first.
        ButterKnife.inject(this, convertView);
    }

    @Override
    public void setData(HotelListBean.DataBean.ListBean dataBean) {
        this.bean = dataBean;
        // Any exception while filling the row is printed and swallowed, so one bad item leaves its
        // row partly filled instead of stopping the list.
        try {
            tvName.setText(dataBean.getName());
            // The overload that takes flags only exists from API 24, so older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                tvDescribe.setText(Html.fromHtml(dataBean.getAWord(), Html.FROM_HTML_MODE_LEGACY));// for 24 api and more
            } else {
                tvDescribe.setText(Html.fromHtml(dataBean.getAWord()));// or for older api
            }
            String imgurl = dataBean.getCover();
            // Glide loads the cover asynchronously into ivPhoto.
            Glide.with(getContext()).load(imgurl).into(ivPhoto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder viewHolder, int position, Object data) {
        HotelDetailActivity2.openMe(context, bean.getId());
    }
}
