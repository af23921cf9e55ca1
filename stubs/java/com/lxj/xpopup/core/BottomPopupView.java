// Stand-in for XPopup's BottomPopupView (not served): a popup shown full width at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int getGravity() {
        return Gravity.BOTTOM;
    }
}
