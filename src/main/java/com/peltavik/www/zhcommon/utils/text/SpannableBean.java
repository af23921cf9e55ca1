/*
 * One appended piece of text, with its start and end offsets in the joined string and the span
 * types requested for it.
 */
package com.peltavik.www.zhcommon.utils.text;

import java.util.ArrayList;
import java.util.List;

public class SpannableBean {
    public SpannableBean() {

    }

    public SpannableBean(CharSequence text) {
        this.text = text;
    }

    /**
     * Copies only the text and range; types and subclass values such as color or size are not
     * carried over.
     */
    public SpannableBean(SpannableBean bean) {
        this(bean.getText());
        position(new int[]{bean.getStart(), bean.getEnd()});
    }

    public CharSequence getText() {
        return text;
    }

    private CharSequence text;

    /**
     * Takes start from index 0 and end from index 1 and ignores any further elements.
     */
    public void position(int[] position) {
        if (null == position || position.length < 2)
            throw new IllegalArgumentException("位置参数有误");
        start = position[0];
        end = position[1];
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public enum SpanType {FOREGROUNDCOLOR, BACKGROUNDCOLOR, ABSOLUTESIZE, STYLE, STRIKETHROUGH, UNDERLINE, IMAGE, CLICK, CUSTOM}

    /**
     * -1 marks a range that position has not yet set.
     */
    int start = -1;
    int end = -1;

    SpanType type[];
    List<SpanType> types = new ArrayList<>();

    public void addType(SpanType type) {
        types.add(type);
    }

    /**
     * Returns the first type added, or null when there is none; build applies only this one.
     */
    public SpanType getType() {
        return types.size() != 0 ? types.get(0) : null;
    }
}
