/*
 * Recycler view holder that inflates the holder_strategy layout and fills its title, image and
 * description from an Img_NameHolderData item.
 */
package com.peltavik.www.zjcommon.mine;

import android.content.Context;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.recyclerviewUtil.SimpleHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.data.Img_NameHolderData;

public class CollectionHolder extends SimpleHolder<Img_NameHolderData> {
    /**
     * The constructor is protected, so holders are created only in this package or by subclasses.
     */
    protected CollectionHolder(Context context) {
        super(context, R.layout.holder_strategy);
    }

    @Override
    public void setData(Img_NameHolderData bean) {
        setText(R.id.tv_title, bean.name());
        setImage(R.id.iv, bean.image());
        setText(R.id.tv_desc, bean.desc());
    }
}
