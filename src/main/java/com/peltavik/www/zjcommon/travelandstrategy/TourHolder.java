/*
 * Fills one list row from a StrategyListResponse list item. initView binds the views with Butter
 * Knife. setData loads the cover and head images with Glide and writes the title, user name and
 * creation date. setData also keeps the item's id, which onItemClick passes to
 * TravelDetailActivity, so a click opens the item most recently bound to this holder.
 */
package com.peltavik.www.zjcommon.travelandstrategy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;

public class TourHolder extends BaseHolder<StrategyListResponse.DataBean.ListBean> implements OnItemClickListener
{
    @InjectView(R.id.iv_head)
    ImageView iv_head;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_user_name)
    TextView tv_user_name;
    @InjectView(R.id.tv_date)
    TextView tv_date;
    @InjectView(R.id.iv) ImageView iv;

    String id;


    public TourHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this,view);

    }

    @Override
    public void setData(StrategyListResponse.DataBean.ListBean bean) {

        // Stored as text for onItemClick; concatenating with an empty string gives the id's string
        // form.
        id=""+bean.getId();
        String name = bean.getTitle();
        String top_image = bean.getTop_image();
        String create_date = bean.getCreate_date();
        String useImage = bean.getUseImage();
        String userName = bean.getUserName();

        // For an empty or null URL, any Glide load on the view is cleared and the default image is
        // shown, so a reused row does not keep the previous item's picture.
        if(!TextUtils.isEmpty(top_image))
        {
            Glide.with(getContext()).load(top_image).placeholder(R.mipmap.ima_default2).into(iv);
        }
        else
        {
            Glide.clear(iv);
            iv.setImageResource(R.mipmap.ima_default2);
        }

        if(!TextUtils.isEmpty(useImage))
        {
            Glide.with(getContext()).load(useImage).placeholder(R.mipmap.ima_default2).into(iv_head);
        }
        else
        {
            Glide.clear(iv_head);
            iv_head.setImageResource(R.mipmap.ima_default2);
        }


        tv_name.setText(name);
        tv_user_name.setText(userName);
        tv_date.setText(create_date);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        TravelDetailActivity.openMe(getContext(),id);
    }
}
