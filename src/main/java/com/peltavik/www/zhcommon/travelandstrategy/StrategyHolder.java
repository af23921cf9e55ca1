/*
 * Binds one strategy row in the holder_strategy layout: setData copies the holder data's name,
 * image and description into tv_title, iv and tv_desc through the SimpleHolder setters.
 */
package com.peltavik.www.zhcommon.travelandstrategy;

import android.content.Context;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.recyclerviewUtil.SimpleHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.Img_NameHolderData;

public class StrategyHolder extends SimpleHolder<Img_NameHolderData> {
    public StrategyHolder(Context context) {
        super(context,  R.layout.holder_strategy);
    }

    @Override public void setData(Img_NameHolderData data) {
        setText(R.id.tv_title, data.name());
        setImage(R.id.iv, data.image());
        setText(R.id.tv_desc, data.desc());
    }
}
