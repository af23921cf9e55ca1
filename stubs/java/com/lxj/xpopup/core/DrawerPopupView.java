// Stand-in for XPopup's DrawerPopupView (not served): a popup shown full height at the left or right edge (popupPosition).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    int getGravity() {
        return popupPosition == PopupPosition.Right ? Gravity.END | Gravity.FILL_VERTICAL : Gravity.START | Gravity.FILL_VERTICAL;
    }
}
