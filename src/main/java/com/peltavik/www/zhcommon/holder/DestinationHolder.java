/*
 * Shows one list row from an Img_Na_DesHolderData: name and desc fill two text views and image()
 * fills the image view, on the holder_destination layout handed up to SimpleHolder.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.recyclerviewUtil.SimpleHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.Img_Na_DesHolderData;

public class DestinationHolder extends SimpleHolder<Img_Na_DesHolderData> {
    public DestinationHolder(Context context) {
        super(context, R.layout.holder_destination);
    }


    @Override
    public void setData(Img_Na_DesHolderData data) {
        setText(R.id.tv_name,data.name());
        setText(R.id.tv_type,data.desc());
        setImage(R.id.iv,data.image());
    }
}
