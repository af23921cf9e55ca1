/*
 * Binds the image view with id iv into ImageActivity.iv and routes its clicks to target.onClick.
 * reset clears the field.
 */
package com.peltavik.www.zhcommon.hotel;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class ImageActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ImageActivity target, Object source) {
        View view;
        // The lookup is required, and the description names the field and method in the failure
        // raised when the id is absent.
        view = finder.findRequiredView(source, R.id.iv, "field 'iv' and method 'onClick'");
        target.iv = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public static void reset(ImageActivity target) {
        target.iv = null;
    }
}
