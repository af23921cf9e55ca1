/*
 * Builds a SpannableString by chaining calls: append adds text and records its range, and a style
 * call that follows applies to the most recently appended piece. size and foregroundcolor replace
 * that piece with a subclass carrying the value, while strike marks it in place. build then walks
 * the pieces in order and sets at most one span per piece, chosen by its first recorded type.
 */
package com.peltavik.www.zjcommon.utils.text;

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

    Context context;
    List<SpannableBean> list;
    StringBuilder sb ;


    public TextViewUtil(Context context){
        this.context = context;
        sb = new StringBuilder();
        list = new ArrayList<>();
    }

    /**
     * The range is half-open in the combined builder: append("ab") then append("cde") records 0–2
     * and 2–5; empty text gives start equal to end.
     */
    public TextViewUtil append(CharSequence text){
        int start = sb.length();
        sb.append(text);
        int end =  sb.length();
        SpannableBean spannableBean = new SpannableBean(text);
        spannableBean.position(new int[]{start,end});
        list.add(spannableBean);
        return this;
    }

    public TextViewUtil size(int size){
        // Needs at least one append first, since remove(-1) on an empty list throws. The
        // replacement keeps text and range only, so after append("x").strike().size(14) the strike
        // mark is gone.
        SpannableBean spannableBean = list.remove(list.size()-1);
        SizeSpannableBean sizeSpannableBean = new SizeSpannableBean(spannableBean);
        sizeSpannableBean.size(size);
        list.add(sizeSpannableBean);
        sizeSpannableBean.addType(SpannableBean.SpanType.ABSOLUTESIZE);
        return this;
    }

    public TextViewUtil foregroundcolor(int color){
        // Same replacement as in size, so a later foregroundcolor drops a size set just before it,
        // and the reverse.
        SpannableBean spannableBean = list.remove(list.size()-1);
        ColorSpannableBean colorSpannableBean = new ColorSpannableBean(spannableBean);
        colorSpannableBean.color(color);
        list.add(colorSpannableBean);
        colorSpannableBean.addType(SpannableBean.SpanType.FOREGROUNDCOLOR);
        return this;
    }

    public TextViewUtil strike(){
        // Marks the last piece in place without replacing it; because build reads only the first
        // type, append("x").size(14).strike() draws the size span alone.
        SpannableBean spannableBean = list.get(list.size()-1);
        spannableBean.addType(SpannableBean.SpanType.STRIKETHROUGH);
        return this;
    }

    public SpannableString build(){
        String str = sb.toString();
        SpannableString spannableString = new SpannableString(str);
        for (int i = 0; i < list.size(); i++) {
            SpannableBean sub = list.get(i);
            int start = sub.getStart();
            int end = sub.getEnd();
            SpannableBean.SpanType type =  sub.getType();
            // 未设置样式的文本不加span
            if (type == null) {
                continue;
            }
            switch (type){
                case FOREGROUNDCOLOR:
                    // The cast holds because FOREGROUNDCOLOR is only added by foregroundcolor,
                    // which always creates a ColorSpannableBean; ABSOLUTESIZE likewise comes only
                    // with a SizeSpannableBean.
                    ColorSpannableBean colorSpannableBean = (ColorSpannableBean) sub;
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorSpannableBean.getColor());
                    // SPAN_EXCLUSIVE_INCLUSIVE only matters if text is later inserted at the
                    // span's ends, such as after copying into an editable text; insertion at the
                    // end is covered, at the start not.
                    spannableString.setSpan(colorSpan,start,end,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    break;
                case ABSOLUTESIZE:
                    SizeSpannableBean sizeSpannableBean = (SizeSpannableBean) sub;
                    // The true flag makes the size a dip value rather than pixels.
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(sizeSpannableBean.getSize(),true);
                    spannableString.setSpan(sizeSpan,start,end,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    break;
                case STRIKETHROUGH:
                    StrikethroughSpan strikethroughSpan  = new StrikethroughSpan();
                    spannableString.setSpan(strikethroughSpan,start,end,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    break;
                default:
                    break;
            }
        }
        return spannableString;
    }

    public interface OnClickListener{
        void onClick(View v);
    }
}
