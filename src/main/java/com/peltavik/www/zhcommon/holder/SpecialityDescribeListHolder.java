/*
 * Fills the spot-list item layout from an Img_Na_DesHolderData, writing its name and description
 * into the two text views and loading its image into iv_photo through SimpleHolder's helpers.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.recyclerviewUtil.SimpleHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.Img_Na_DesHolderData;

public class SpecialityDescribeListHolder extends SimpleHolder<Img_Na_DesHolderData> {


    public SpecialityDescribeListHolder(Context mContext) {
        super(mContext, R.layout.item_spot_list_holder);
    }

    @Override
    public void setData(Img_Na_DesHolderData data) {
        setText(R.id.tv_name, data.name());
        setText(R.id.tv_describe, data.desc());
        setImage(R.id.iv_photo, data.image());
    }

}
