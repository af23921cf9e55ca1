/*
 * Fills a notice row through SimpleHolder's id-based setters: the item's name goes to the content
 * text, its desc to the time text and its image to the image view.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.recyclerviewUtil.SimpleHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.data.Img_Na_DesHolderData;

public class Noticeholder extends SimpleHolder<Img_Na_DesHolderData> {

    public Noticeholder(Context context) {
        super(context, R.layout.item_notice_holder);
    }

    @Override
    public void setData(Img_Na_DesHolderData bean) {
        setText(R.id.tv_content, bean.name());
        setText(R.id.tv_time, bean.desc());
        setImage(R.id.iv_img, bean.image());
    }
}
