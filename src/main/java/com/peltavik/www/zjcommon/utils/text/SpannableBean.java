/*
 * Holds one appended piece of text, its range in the combined string and the span types recorded
 * for it; subclasses add the value a span needs.
 */
package com.peltavik.www.zjcommon.utils.text;

import java.util.ArrayList;
import java.util.List;

public class SpannableBean {
    private CharSequence text;
    /**
     * -1 means no range has been set yet; TextViewUtil.append always sets both.
     */
    int start = -1 , end = -1;
    List<SpanType> types =  new ArrayList<>();
    SpanType[] type;

    public SpannableBean(){}

    public SpannableBean(CharSequence text){
        this.text = text;
    }

    /**
     * Copies only the text and range; the new object's types list starts empty, so types recorded
     * on the source are not carried over.
     */
    public SpannableBean(SpannableBean spannableBean){
        this(spannableBean.getText());
        position(new int[]{
                spannableBean.getStart(),
                spannableBean.getEnd()
        });
    }

    public CharSequence getText() {
        return text;
    }

    public void position(int [] pos){
        // Only the first two entries are read; any extra ones are ignored.
        if(pos == null || pos.length < 2)
            throw new IllegalArgumentException("位置参数有误");
        start = pos[0];
        end = pos[1];
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public void addType(SpanType type) {
        types.add(type);
    }

    public SpanType getType(){
        // Only the first recorded type is returned, and null when none was added, which build
        // treats as plain text.
        return types.size()!=0 ? types.get(0) : null;
    }

    public enum SpanType{
        FOREGROUNDCOLOR,
        BACKGROUNDCOLOR,
        ABSOLUTESIZE,
        STYLE,
        STRIKETHROUGH,
        UNDERLINE,
        IMAGE,
        CLICK,
        CUSTOM
    }
}
