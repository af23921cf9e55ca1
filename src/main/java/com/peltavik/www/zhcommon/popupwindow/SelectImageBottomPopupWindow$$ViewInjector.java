/*
 * Wires the three text views of SelectImageBottomPopupWindow to its layout and sends their clicks
 * to the popup. inject finds each view by id through the ButterKnife Finder, stores it in the
 * matching field and attaches a listener that passes the clicked view on. The popup's switch on
 * view id then decides the action.
 */
package com.peltavik.www.zhcommon.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class SelectImageBottomPopupWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.popupwindow.SelectImageBottomPopupWindow target, Object source) {
        View view;
        // findRequiredView throws with this description when the id is absent from source, so the
        // layout must contain all three ids.
        view = finder.findRequiredView(source, R.id.tv_dialog_select_photo, "field 'tvDialogSelectPhoto' and method 'onViewClicked'");
        target.tvDialogSelectPhoto = (TextView) view;
        // All three listeners call the same target method, which tells them apart only by the
        // clicked view's id.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_dialog_take_photo, "field 'tvDialogTakePhoto' and method 'onViewClicked'");
        target.tvDialogTakePhoto = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_dialog_photo_cancel, "field 'tvDialogPhotoCancel' and method 'onViewClicked'");
        target.tvDialogPhotoCancel = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                }
        );
    }

    /**
     * Only the fields are cleared; the click listeners attached in inject stay on the views.
     */
    public static void reset(com.peltavik.www.zhcommon.popupwindow.SelectImageBottomPopupWindow target) {
        target.tvDialogSelectPhoto = null;
        target.tvDialogTakePhoto = null;
        target.tvDialogPhotoCancel = null;
    }

}
