/*
 * Shows one image URL in a cell's ImageView and, on click, passes the same URL to ImageActivity.
 * setData stores the URL in a field so that onItemClick opens the image this cell last displayed.
 * initView must run first because it looks up the ImageView by id.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.hotel.ImageActivity;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;

public class ComplaintImageHolder extends BaseHolder<String> implements OnItemClickListener{
    /**
     * Last URL bound; null until setData runs.
     */
    String url;
    ImageView imageView;
    public ComplaintImageHolder(Context context) {
        super(context, R.layout.holder_image);
    }

    @Override
    public void initView(View view) {
        imageView = (ImageView) view.findViewById(R.id.iv);
    }

    @Override
    public void setData(String data) {
        url = data;
        LogUtil.d("jdoe----------------url:"+url);
        Glide.with(getContext()).load(url).into(imageView);
        UIUtils.showImage(getContext(),data,imageView);

    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        ImageActivity.show(getContext(),url);
    }
}
