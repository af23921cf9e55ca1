/*
 * Shows one album image URL in an item_album row, drawn by UIUtils.showImage, and opens
 * ImageActivity with that same URL when onItemClick fires.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.hotel.ImageActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.UIUtils;

public class AlbumHolder extends BaseHolder<String> implements OnItemClickListener{
    /**
     * URL of the currently bound image, replaced on each setData so a click always opens the image
     * last shown.
     */
    String url;
    @InjectView(R.id.img)
    ImageView img;
    public AlbumHolder(Context context) {
        super(context, R.layout.item_album);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this,view);
    }

    @Override
    public void setData(String data) {
        this.url = data;
        UIUtils.showImage(getContext(), data, img);
    }

    /**
     * The position and data arguments are ignored; the stored url decides what opens.
     */
    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        ImageActivity.show(getContext(), url);
    }
}
