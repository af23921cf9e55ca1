/*
 * Builds TextView widgets through chained setters: each setter stores one value and returns the
 * same builder, and getText creates a new TextView from the stored text, size and color every time
 * it is called.
 */
package com.peltavik.www.zhcommon.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * 生成TextView的类
 */

public class TextViewUtil {
    private Context context;
    /**
     * Default size 15, handed to TextView.setTextSize(float), which reads the number as scaled
     * pixels (sp).
     */
    private int textSize = 15;
    private int textColor = Color.BLACK;
    private String text;

    public TextViewUtil(Context context) {
        this.context = context;
    }

    public TextViewUtil setTextSize(int textSize) {/** 设置字体大小*/
        this.textSize = textSize;
        return this;
    }

    public TextViewUtil setTextColor(int color) {/** 设置字体颜色*/
        this.textColor = color;
        return this;
    }

    public TextViewUtil setText(String text) {/** 设置字体内容显示*/
        this.text = text;
        return this;
    }

    public TextView getText() {/** 生成出设置好的TextView* */
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(textSize);
        textView.setTextColor(textColor);
        return textView;
    }
}
