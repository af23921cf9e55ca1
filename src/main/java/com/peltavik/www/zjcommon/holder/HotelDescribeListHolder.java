/*
 * Shows a hotel listing with its name, a description rendered from HTML and a cover image, and
 * opens the hotel detail screen when tapped. setData stores the bound item for onItemClick, so a
 * row must be bound before it is clicked.
 */
package com.peltavik.www.zjcommon.holder;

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
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.HotelListBean;
import com.peltavik.www.zjcommon.hotel.HotelDetailActivity2;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;

public class HotelDescribeListHolder extends BaseHolder<HotelListBean.DataBean.ListBean> implements OnItemClickListener {
    @InjectView(R.id.iv_photo)
    ImageView ivPhoto;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_describe)
    TextView tvDescribe;
    /**
     * The constructor's context, kept for opening the detail screen.
     */
    private Context context;
    private  HotelListBean.DataBean.ListBean bean;

    public HotelDescribeListHolder(Context context) {
        super(context, R.layout.item_spot_list_holder);
        this.context=context;
    }

    @Override
    public void initView(View v) {
        ButterKnife.inject(this, v);
    }

    @Override
    public void setData(HotelListBean.DataBean.ListBean data) {
        bean=data;
        // An exception in any step is printed and the later steps, including the image load, are
        // skipped.
        try {
            tvName.setText(data.getName());
            // Html.fromHtml with a flags argument exists from API 24; older systems use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                tvDescribe.setText(Html.fromHtml(data.getAWord(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvDescribe.setText(Html.fromHtml(data.getAWord()));
            }

            // Glide loads the cover asynchronously into the image view.
            Glide.with(getContext()).load(data.getCover()).into(ivPhoto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // Reads the id of the item stored by the last setData.
        HotelDetailActivity2.openMe(context,bean.getId());
    }
}
