/*
 * Fills a simple list row from Img_Na_DesHolderData, putting the name, description and image into
 * the item_spot_list_holder views by id through SimpleHolder's setText and setImage helpers.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.recyclerviewUtil.SimpleHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.data.Img_Na_DesHolderData;

public class SpecialityDescribeListHolder extends SimpleHolder<Img_Na_DesHolderData> {

    public SpecialityDescribeListHolder(Context context) {
        super(context, R.layout.item_spot_list_holder);
    }

    @Override
    public void setData(Img_Na_DesHolderData bean) {
        setText(R.id.tv_name, bean.name());
        setText(R.id.tv_describe, bean.desc());
        setImage(R.id.iv_photo, bean.image());
    }
}
