/*
 * Builds a SpannableString piece by piece: append adds text and records its range, and each style
 * call restyles the piece appended most recently. build then joins the text and sets one span per
 * styled piece over its recorded range. Style calls need a prior append, because they work on the
 * last list element.
 */
package com.peltavik.www.zhcommon.utils.text;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TextViewUtil {
    public interface OnClickListener {
        void onClick(View view);
    }

    StringBuilder sb;
    List<SpannableBean> list;
    Context context;

    public TextViewUtil(Context context) {
        this.context = context;
        sb = new StringBuilder();
        list = new ArrayList<>();
    }

    /**
     * Offsets are end-exclusive positions in the joined text, so append("ab") then append("cde")
     * records ranges 0 to 2 and 2 to 5.
     */
    public TextViewUtil append(CharSequence text) {
        int start = sb.length();
        sb.append(text);
        int end = sb.length();
        SpannableBean bean = new SpannableBean(text);
        bean.position(new int[]{start, end});
        list.add(bean);
        return this;
    }


    /**
     * Replaces the last piece with a SizeSpannableBean copy, so any type or color set on it
     * earlier is dropped; on an empty list, remove(-1) throws.
     */
    public TextViewUtil size(int dp) {
        int lastIndex = list.size() - 1;
        SpannableBean bean = list.remove(lastIndex);
        SizeSpannableBean sizeBean = new SizeSpannableBean(bean);
        sizeBean.size(dp);
        list.add(sizeBean);
        sizeBean.addType(SpannableBean.SpanType.ABSOLUTESIZE);
        return this;
    }

    public TextViewUtil foregroundcolor(int color) {
        int lastIndex = list.size() - 1;
        SpannableBean bean = list.remove(lastIndex);
        ColorSpannableBean colorBean = new ColorSpannableBean(bean);
        colorBean.color(color);
        list.add(colorBean);
        colorBean.addType(SpannableBean.SpanType.FOREGROUNDCOLOR);
        return this;
    }

    /**
     * Marks the last piece in place; since build reads only a piece's first type, this has an
     * effect only on a piece with no earlier style.
     */
    public TextViewUtil strike() {
        int lastIndex = list.size() - 1;
        SpannableBean bean = list.get(lastIndex);
        bean.addType(SpannableBean.SpanType.STRIKETHROUGH);
        return this;
    }

    public SpannableString build() {
        String s = sb.toString();
        SpannableString spannableString = new SpannableString(s);

        for (int i = 0; i < list.size(); i++) {
            SpannableBean bean = list.get(i);
            int start = bean.getStart();
            int end = bean.getEnd();
            SpannableBean.SpanType type = bean.getType();
            // plain text without any style needs no span
            if (type == null) {
                continue;
            }
            switch (type) {
                case FOREGROUNDCOLOR:
                    // Within this builder, FOREGROUNDCOLOR comes only from foregroundcolor, which
                    // stores a ColorSpannableBean, so the cast matches.
                    ColorSpannableBean tempBean = (ColorSpannableBean) bean;
                    ForegroundColorSpan span = new ForegroundColorSpan(tempBean.getColor());
                    // EXCLUSIVE_INCLUSIVE leaves the start unextended but stretches the span over
                    // text inserted at its end.
                    spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    break;
                case ABSOLUTESIZE:
                    SizeSpannableBean sizeBean = (SizeSpannableBean) bean;
                    // Passing true makes the size count in dp rather than pixels.
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(sizeBean.getSize(), true);
                    spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    break;
                case STRIKETHROUGH:
                    StrikethroughSpan strikethrough = new StrikethroughSpan();
                    spannableString.setSpan(strikethrough, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    break;
                default:
                    break;
            }
        }
        return spannableString;
    }
}
