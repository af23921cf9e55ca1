/*
 * Fills a notice row on the item_notice_holder layout from an Img_Na_DesHolderData. The data's
 * name goes to the content text, its desc to the time text and its image to the image view, all
 * through SimpleHolder's setters keyed by view id.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.recyclerviewUtil.SimpleHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.Img_Na_DesHolderData;

public class Noticeholder extends SimpleHolder<Img_Na_DesHolderData>{


    public Noticeholder(Context context) {
        super(context, R.layout.item_notice_holder);
    }

    @Override
    public void setData(Img_Na_DesHolderData data) {
        setText(R.id.tv_content,data.name());
        setText(R.id.tv_time,data.desc());
        setImage(R.id.iv_img,data.image());
    }
}
