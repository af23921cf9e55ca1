/*
 * A span piece with a color int, which TextViewUtil applies as a ForegroundColorSpan over the
 * piece's range.
 */
package com.peltavik.www.zhcommon.utils.text;

public class ColorSpannableBean extends SpannableBean {
    public ColorSpannableBean(CharSequence text) {
        super(text);
    }

    public ColorSpannableBean(SpannableBean bean) {
        super(bean);
    }

    public void color(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    int color;
}
