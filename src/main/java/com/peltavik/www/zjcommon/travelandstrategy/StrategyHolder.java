/*
 * Binds one strategy list row: setData copies the item's name, image and description into the
 * title, image and description views of the holder_strategy layout.
 */
package com.peltavik.www.zjcommon.travelandstrategy;

import android.content.Context;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.recyclerviewUtil.SimpleHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.data.Img_NameHolderData;

public class StrategyHolder extends SimpleHolder<Img_NameHolderData> {

    public StrategyHolder(Context context) {
        super(context, R.layout.holder_strategy);
    }

    /**
     * Each of the three values goes to the view with the matching id in holder_strategy.
     */
    @Override
    public void setData(Img_NameHolderData data) {
        setText(R.id.tv_title  , data.name()) ;
        setImage(R.id.iv , data.image());
        setText(R.id.tv_desc , data.desc());
    }

}
