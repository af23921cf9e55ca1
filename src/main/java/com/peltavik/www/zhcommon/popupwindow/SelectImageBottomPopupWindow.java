/*
 * Shows a bottom sheet offering to pick a photo, take a photo or cancel, and reports the choice to
 * a listener the caller supplies. The layout comes from getImplLayoutId and the views are bound in
 * onCreate. Every click lands in onViewClicked, which calls the listener when one is present and
 * then dismisses the popup.
 */
package com.peltavik.www.zhcommon.popupwindow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.peltavik.www.zhcommon.R;

public class SelectImageBottomPopupWindow extends BottomPopupView {

    @InjectView(R.id.tv_dialog_select_photo)
    TextView tvDialogSelectPhoto;
    @InjectView(R.id.tv_dialog_take_photo)
    TextView tvDialogTakePhoto;
    @InjectView(R.id.tv_dialog_photo_cancel)
    TextView tvDialogPhotoCancel;

    /**
     * May be null; both callbacks are then skipped, but each button still dismisses the popup.
     */
    SelectPhotoAndTakePhoton listener;

    /**
     * There is a callback for each of the two actions; cancel has none.
     */
    public interface SelectPhotoAndTakePhoton {
        void onSelectPhoto();

        void onTakePhoto();
    }

    public SelectImageBottomPopupWindow(@NonNull Context context, SelectPhotoAndTakePhoton listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_image;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the three fields and their click listeners from this popup's own view hierarchy;
        // before this call the fields are null.
        ButterKnife.inject(this);

    }
    @Override
    protected int getMaxHeight() {
        // Caps the sheet at half the window; a 1920-pixel window gives 960, and the float product
        // is truncated to an int.
        return (int) (XPopupUtils.getWindowHeight(getContext())*0.5f);
    }

    @OnClick({R.id.tv_dialog_select_photo, R.id.tv_dialog_take_photo, R.id.tv_dialog_photo_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_select_photo:
                // The listener runs before dismiss, while the popup is still showing.
                if(listener!=null)listener.onSelectPhoto();
                dismiss();
                break;
            case R.id.tv_dialog_take_photo:
                if(listener!=null)listener.onTakePhoto();
                dismiss();
                break;
            case R.id.tv_dialog_photo_cancel:
                dismiss();
                break;
        }
    }
}
