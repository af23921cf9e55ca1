/*
 * Shows a destination row by copying the data's name, description and image into the layout's
 * views through SimpleHolder's setText and setImage helpers.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.recyclerviewUtil.SimpleHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.data.Img_Na_DesHolderData;

public class DestinationHolder extends SimpleHolder<Img_Na_DesHolderData> {

    public DestinationHolder(Context context) {
        super(context, R.layout.holder_destination);
    }

    @Override
    public void setData(Img_Na_DesHolderData data) {
        setText(R.id.tv_name, data.name());
        // The description goes into the view with id tv_type.
        setText(R.id.tv_type, data.desc());
        setImage(R.id.iv, data.image());
    }
}
