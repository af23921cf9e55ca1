/*
 * Row view for the business list: inflates the notice item layout and copies a wrapped item's
 * name, description and image URL into its content text, time text and image view.
 */
package com.peltavik.www.zjcommon.spot;

import android.content.Context;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.recyclerviewUtil.SimpleHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.data.Img_Na_DesHolderData;

public class BusinessHolder extends SimpleHolder<Img_Na_DesHolderData> {
    public BusinessHolder(Context context) {
        super(context, R.layout.item_notice_holder);
    }

    @Override
    public void setData(Img_Na_DesHolderData bean) {
        setText(R.id.tv_content,bean.name());
        setText(R.id.tv_time,bean.desc());
        setImage(R.id.iv_img,bean.image());
    }
}
