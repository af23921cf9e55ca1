/*
 * Fills a food-description row with a title, an HTML-formatted short text and a photo, and opens
 * the description detail screen when the row is clicked. initView binds the views through
 * ButterKnife, which must happen before setData uses them. setData records the item id first,
 * outside the try block, so the click still targets the current item even if rendering fails.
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
import com.peltavik.www.zjcommon.bean.FoodListBean;
import com.peltavik.www.zjcommon.food.FoodDescribeDetailActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.widget.SupreImageView;

public class FoodDescribeListHolder extends BaseHolder<FoodListBean.DataBean.ListBean> implements OnItemClickListener {

    @InjectView(R.id.iv_photo)
    SupreImageView ivPhoto;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_describe)
    TextView tvDescribe;

    /**
     * Numeric id of the bound item, converted to text only when the detail screen is opened.
     */
    private int id;

    public FoodDescribeListHolder(Context context) {
        super(context, R.layout.item_spot_list_holder);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(FoodListBean.DataBean.ListBean data) {
        id = data.getId();
        // Any exception here is printed, then the description is cleared and the photo is reset
        // to the default image so no previous row's values remain.
        try {
            tvName.setText(data.getTitle());
            // From API 24 the one-argument Html.fromHtml is deprecated, so the mode flag is passed
            // there; legacy mode parses the text the same way the older form does.
            if (Build.VERSION.SDK_INT >= 24) {
                tvDescribe.setText(Html.fromHtml(data.getAWord(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvDescribe.setText(Html.fromHtml(data.getAWord()));
            }
            // Glide loads asynchronously and shows ima_default if the load fails; an exception
            // thrown before this point skips the load, and the catch block resets the photo
            // instead.
            Glide.with(getContext())
                    .load(data.getImage())
                    .error(R.mipmap.ima_default).into(ivPhoto);
        } catch (Exception e) {
            e.printStackTrace();
            tvDescribe.setText("");
            Glide.clear(ivPhoto);
            ivPhoto.setImageResource(R.mipmap.ima_default);
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        FoodDescribeDetailActivity.openMe(getContext(), id + "");
    }
}
