/*
 * Row holder that inflates item_notice_holder and shows an Img_Na_DesHolderData. The name goes to
 * tv_content, the description to tv_time, and the image address is loaded into iv_img through
 * SimpleHolder's helpers.
 */
package com.peltavik.www.zhcommon.spot;

import android.content.Context;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.recyclerviewUtil.SimpleHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.Img_Na_DesHolderData;

public class BusinessHolder extends SimpleHolder<Img_Na_DesHolderData>{


    public BusinessHolder(Context mContext) {
        super(mContext, R.layout.item_notice_holder);

    }


    public void setData(Img_Na_DesHolderData data){


        setText(R.id.tv_content,data.name());
        setText(R.id.tv_time,data.desc());
        setImage(R.id.iv_img,data.image());


    }




}
