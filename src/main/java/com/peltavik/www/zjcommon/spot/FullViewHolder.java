/*
 * Row for the list in FullViewNavigationActivity. The constructor inflates the item layout,
 * initView binds the views inside it, and setData fills the name, the level text and the cover
 * image while keeping the item's getUrl720 value. onItemClick opens FullViewDetailActivity with
 * that kept value, so it uses whichever item the holder was bound to last.
 */
package com.peltavik.www.zjcommon.spot;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.UIUtils;

public class FullViewHolder extends BaseHolder<FullViewResponse.DataBean.ListBean> implements OnItemClickListener{

    @InjectView(R.id.iv)
    ImageView iv;

    @InjectView(R.id.tv_name)
    TextView tv_name;

    @InjectView(R.id.tv_level)
    TextView tv_level;

    /**
     * Overwritten on every setData call, so a click opens the item this holder is currently
     * showing.
     */
    String url;

    public FullViewHolder(Context context) {
        super(context,R.layout.item_full_view);
    }

    @Override
    public void initView(View view) {
        // Binds this holder's fields from the inflated row view rather than from an activity.
        ButterKnife.inject(this,view);
    }

    @Override
    public void setData(FullViewResponse.DataBean.ListBean bean) {

        url = bean.getUrl720();
        String imageUrl = bean.getCover();
        String name = bean.getName();
        String level = bean.getLevel();
        // The raw level value is mapped to its display name, and "景区" is appended to it, so
        // whatever name comes back is always followed by that suffix.
        level = SpotLevel.getNameByValue(level)+"景区";

        tv_name.setText(name);
        tv_level.setText(level);
        UIUtils.showImage(getContext(),imageUrl,iv);

    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        FullViewDetailActivity.show(getContext(),url);
    }

}
