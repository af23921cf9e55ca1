/*
 * Binds one item of image, name and description data to its layout through SimpleHolder's setters,
 * which take a view id.
 */
package com.peltavik.www.zhcommon.holder;

import android.content.Context;
import android.text.Html;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.recyclerviewUtil.SimpleHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.data.Img_Na_DesHolderData;

public class DestinatPlayHolder extends SimpleHolder<Img_Na_DesHolderData> {
    public DestinatPlayHolder(Context context) {
        super(context, R.layout.item_inside_spot);
    }

    @Override
    public void setData(Img_Na_DesHolderData data) {
        setText(R.id.tv_name, data.name());
        // The description is parsed as HTML, so its markup shows as styled text instead of raw
        // tags.
        setText(R.id.tv_describe, Html.fromHtml(data.desc()));
        setImage(R.id.iv_img, data.image());
    }
}
