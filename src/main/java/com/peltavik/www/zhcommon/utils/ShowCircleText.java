/*
 * Appends one item_block view carrying the given text to a LinearLayout and switches that layout
 * to horizontal, so repeated calls place the blocks side by side in call order.
 */
package com.peltavik.www.zhcommon.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SuperTextView;

public class ShowCircleText {
    public static  void showText(Context context,LinearLayout view,String text){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The view is inflated without a parent, so its wrap_content layout params are set
        // explicitly before it is added.
        View strategy = LayoutInflater.from(context).inflate(R.layout.item_block, null);
        strategy.setLayoutParams(params);
        SuperTextView st_text = (SuperTextView) strategy.findViewById(R.id.st_text);
        st_text.setText(text);
        view.addView(strategy);
        view.setOrientation(LinearLayout.HORIZONTAL);
    }
}
