/*
 * Shows one image address as a grid cell and opens a full image screen on tap. setData stores the
 * address and loads it into the ImageView found in initView, and onItemClick reuses that stored
 * address.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.hotel.ImageActivity;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;

public class ComplaintImageHolder extends BaseHolder<String> implements OnItemClickListener {
    public ComplaintImageHolder(Context context) {
        super(context, R.layout.holder_image);
    }

    @Override
    public void initView(View v) {
        // The layout must contain an ImageView with this id, because setData loads every image
        // into it.
        imageView = (ImageView) v.findViewById(R.id.iv);

    }

    @Override
    public void setData(String url) {
        // Kept in a field because onItemClick needs the address after binding has finished.
        this.url = url;
        LogUtil.d("wisely----------------url:" + this.url);
        Glide.with(getContext()).load(this.url).into(imageView);
        UIUtils.showImage(getContext(), url, imageView);

    }

    ImageView imageView;
    String url;

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        ImageActivity.show(getContext(), url);
    }

}
