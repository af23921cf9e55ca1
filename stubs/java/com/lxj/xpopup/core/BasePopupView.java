// Stand-in for XPopup's BasePopupView (not served): a FrameLayout that inflates its layout (getPopupLayoutId, else getImplLayoutId) once, calls onCreate, and is shown centred in a Dialog by show() (a popup with its own whole layout gets the window's width); onShow hook, getMaxWidth/getMaxHeight limits.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private boolean created;
    private boolean autoOpenSoftInput;
    PopupPosition popupPosition;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Settings from XPopup.Builder. */
    public void configure(boolean autoOpenSoftInput, PopupPosition popupPosition) {
        this.autoOpenSoftInput = autoOpenSoftInput;
        this.popupPosition = popupPosition;
    }

    /** A layout that replaces the whole popup; 0 uses getImplLayoutId. */
    protected int getPopupLayoutId() {
        return 0;
    }

    /** The content layout of the popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout is inflated into this view. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    /** Largest width in pixels; 0 = no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height in pixels; 0 = no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Where the popup sits in the window. */
    int getGravity() {
        return Gravity.CENTER;
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        if (!created) {
            int layoutId = getPopupLayoutId() != 0 ? getPopupLayoutId() : getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
            created = true;
            onCreate();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(getGravity());
        int vertical = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int width = vertical == Gravity.BOTTOM || getPopupLayoutId() != 0 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = vertical == Gravity.FILL_VERTICAL ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);
        if (autoOpenSoftInput) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        dialog.show();
        onShow();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
    }

    private static int limit(int spec, int max) {
        if (max <= 0) {
            return spec;
        }
        if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(spec), max), MeasureSpec.getMode(spec));
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
