/*
 * Piece of text that also carries a foreground colour, which TextViewUtil.build reads for
 * FOREGROUNDCOLOR pieces; it stays 0 until color is called.
 */
package com.peltavik.www.zjcommon.utils.text;

public class ColorSpannableBean extends SpannableBean{

    int color;//字体颜色

    public ColorSpannableBean(CharSequence text) {
        super(text);
    }

    public ColorSpannableBean(SpannableBean spannableBean){
        super(spannableBean);
    }

    public void color(int color){
        this.color = color;
    }

    public int getColor() {
        return color;
    }


}
