package com.peltavik.www.zhcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The list and card image view of the app's holders. Images are loaded into it like into any
 * ImageView (UIUtils.showImage / Glide).
 */
public class SupreImageView extends ImageView {

    public SupreImageView(Context context) {
        super(context);
    }

    public SupreImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SupreImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
