/*
 * Shows one travel note in a list and opens its detail page on tap. initView binds the views of
 * the inflated item. setData loads the cover and avatar images through UIUtils, fills the name,
 * date and title text, and remembers the note id. onItemClick passes that id as a string to
 * TravelDetailActivity.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.TravelListBean;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.travelandstrategy.TravelDetailActivity;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.CircleImageView;
import com.peltavik.www.zjcommon.widget.SupreImageView;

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
     * Note id saved by setData; it stays 0 until the first bind.
     */
    private int id;

    public TravelListHolder(Context context, int resId) {
        super(context, resId);
    }

    public TravelListHolder(Context context) {
        super(context, R.layout.item_travel_note);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(TravelListBean.DataBean.ListBean o) {
        // Any failure, such as a null item, is printed and swallowed, so views after the failing
        // step keep whatever they showed before.
        try {
            // The id is stored first, so it is updated even if a later image or text step throws.
            this.id = o.getId();
            UIUtils.showImage(getContext(), o.getTop_image(), ivPhoto);
            UIUtils.showImage(getContext(), o.getUseImage(), headImage);
            userName.setText(o.getUserName());
            CreateTime.setText(o.getCreate_date());
            title.setText(o.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // Uses the id from the last setData call rather than the position or data arguments; for
        // example, id 57 becomes the string "57".
        TravelDetailActivity.openMe(getContext(),id+"");
    }
}
