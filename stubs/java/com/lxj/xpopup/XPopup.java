// Stand-in for XPopup's XPopup (not served): the Builder that configures a custom popup view before it is shown.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * Unlike XPopup, this Builder ignores hasStatusBarShadow and passes only the soft-input and
 * position settings to the popup.
 */
public class XPopup {

    public static class Builder {
        private boolean autoOpenSoftInput;
        private PopupPosition popupPosition;
        private boolean hasStatusBarShadow;

        public Builder(Context context) {
        }

        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            this.popupPosition = popupPosition;
            return this;
        }

        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            this.hasStatusBarShadow = hasStatusBarShadow;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.configure(autoOpenSoftInput, popupPosition);
            return popupView;
        }
    }
}
