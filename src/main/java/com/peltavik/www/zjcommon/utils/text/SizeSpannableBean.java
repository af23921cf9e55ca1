/*
 * Piece of text that also carries a size, which TextViewUtil.build passes as dip to an
 * AbsoluteSizeSpan for ABSOLUTESIZE pieces.
 */
package com.peltavik.www.zjcommon.utils.text;

public class SizeSpannableBean extends SpannableBean{

    int size;

    public SizeSpannableBean(CharSequence text) {
        super(text);
    }

    public SizeSpannableBean(SpannableBean spannableBean){
        super(spannableBean);
    }

    public void size(int size){
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
