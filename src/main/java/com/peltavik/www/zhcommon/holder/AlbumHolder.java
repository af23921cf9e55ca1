/*
 * Shows one image URL in an album cell and opens that image in ImageActivity when the cell is
 * tapped. setData stores the URL that the tap later reads, so a tap before any data is bound
 * passes a null URL.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.hotel.ImageActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class AlbumHolder extends BaseHolder<String> implements OnItemClickListener {
    @InjectView(R.id.img)
    SupreImageView img;
    /**
     * Overwritten by each setData, so a recycled cell opens whatever image it currently shows.
     */
    String url;

    public AlbumHolder(Context context) {
        super(context, R.layout.item_album);
    }

    @Override
    public void initView(View contentView) {
        ButterKnife.inject(this, contentView);
    }

    @Override
    public void setData(String url) {
        this.url = url;
        UIUtils.showImage(getContext(), url, img);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder baseHolder, int position, Object o) {
        ImageActivity.show(getContext(), url);
    }
}
