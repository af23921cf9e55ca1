/*
 * Shows one food entry in a list row: the title as plain text, the AWord field rendered from HTML,
 * and the image loaded through UIUtils. setData also keeps the entry's id, and onItemClick later
 * uses that id to open FoodDescribeDetailActivity, so a click refers to the entry this holder last
 * bound.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.FoodListBean;
import com.peltavik.www.zhcommon.food.FoodDescribeDetailActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class FoodDescribeListHolder extends BaseHolder<FoodListBean.DataBean.ListBean> implements OnItemClickListener {
    @InjectView(R.id.iv_photo)
    SupreImageView ivPhoto;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_describe)
    TextView tvDescribe;

    public FoodDescribeListHolder(Context context) {
        super(context, R.layout.item_spot_list_holder);
    }

    @Override
    public void initView(View view) {
        // Fills the @InjectView fields from the row view; setData uses them, so this has to run
        // first.
        ButterKnife.inject(this, view);

    }

    private int id;

    @Override
    public void setData(FoodListBean.DataBean.ListBean mDataBean) {
        id = mDataBean.getId();

        try {
            tvName.setText(mDataBean.getTitle());
            // API 24 added the flags overload of fromHtml and deprecated the one-argument form;
            // FROM_HTML_MODE_LEGACY keeps the older rendering.
            if (Build.VERSION.SDK_INT >= 24) {
                tvDescribe.setText(Html.fromHtml(mDataBean.getAWord(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvDescribe.setText(Html.fromHtml((mDataBean.getAWord())));
            }

            UIUtils.showImage(getContext(), mDataBean.getImage(), ivPhoto);

        } catch (Exception e) {
            e.printStackTrace();
            tvDescribe.setText("");
            ivPhoto.setImageDrawable(null);
        }

    }

    @Override
    public void onItemClick(RecyclerView recyclerView, BaseHolder baseHolder, int position, Object o) {
        // Sends the id stored by the last setData call, turned into a string.
        FoodDescribeDetailActivity.openMe(getContext(), "" + id);
    }
}
