/*
 * Shows one travel-note list item and opens its detail screen when the item is tapped. The
 * constructor hands a layout to BaseHolder, initView binds the annotated views, and setData fills
 * them from a ListBean and remembers its id. onItemClick later uses that stored id, so a click
 * reflects whichever item was bound last.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.TravelListBean;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.travelandstrategy.TravelDetailActivity;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.CircleImageView;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class TravelListHolder extends BaseHolder<TravelListBean.DataBean.ListBean> implements OnItemClickListener {
    @InjectView(R.id.iv_photo)
    SupreImageView ivPhoto;
    @InjectView(R.id.headImage)
    CircleImageView headImage;
    @InjectView(R.id.userName)
    TextView userName;
    @InjectView(R.id.CreateTime)
    TextView CreateTime;
    @InjectView(R.id.title)
    TextView title;
    /**
     * Set only in setData, and stays 0 until data has been bound.
     */
    private int id;

    public TravelListHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    public TravelListHolder(Context context) {
        super(context, R.layout.item_travel_note);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this,view);
    }

    @Override
    public void setData(TravelListBean.DataBean.ListBean data) {
        // An exception while filling the views, such as a null bean, is printed and swallowed.
        // Views after the failing step then keep their previous content.
        try {
            id = data.getId();
            UIUtils.showImage(getContext(),data.getTop_image(),ivPhoto);
            UIUtils.showImage(getContext(),data.getUseImage(),headImage);
            userName.setText(data.getUserName());
            CreateTime.setText(data.getCreate_date());
            title.setText(data.getTitle());

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // The int id becomes a String by concatenation, so 42 is passed as "42".
        TravelDetailActivity.openMe(getContext(),id+"");
    }
}
