/*
 * A span piece with a size, which TextViewUtil applies as an AbsoluteSizeSpan in dp over the
 * piece's range.
 */
package com.peltavik.www.zhcommon.utils.text;

public class SizeSpannableBean extends SpannableBean {
    public SizeSpannableBean(CharSequence text) {
        super(text);
    }

    public SizeSpannableBean(SpannableBean bean) {
        super(bean);
    }

    public void size(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    int size;

}
