/*
 * Shows update text in a title-less Dialog with an update button and a cancel image. The dialog is
 * built lazily on the first ShowDialog, so the text and listeners must be set before that call;
 * setters called later do not reach a dialog that has already been built. Outside taps and the
 * back key cannot close it, so dismissal is left to CloseDialog.
 */
package com.peltavik.www.zhcommon.AutoUpdate;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltavik.www.zhcommon.R;

public class UpdateDialog {

    private String UpdateInfo;

    private View.OnClickListener updateListener;
    private View.OnClickListener cancelListener;

    private Activity activity;

    public UpdateDialog(String info, Activity activity) {

        UpdateInfo = info;
        this.activity = activity;
    }

    public void ShowDialog() {

        if (dialog == null) {

            prepare();
        }

        try {

            // show() can throw if the Activity's window is no longer valid; the exception is
            // caught and printed instead of crashing.
            dialog.show();

        } catch (Exception oE) {

            oE.printStackTrace();
        }

    }

    public void CloseDialog() {

        close();
    }

    private void prepare() {

        dialog = new Dialog(activity);

        View view = activity.getLayoutInflater().inflate(R.layout.view_update, null);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A BitmapDrawable with no bitmap replaces the default window background, so only the
        // inflated layout's own background is visible.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());

        Button update = view.findViewById(R.id.Update);
        ImageView cancel = view.findViewById(R.id.Cancel);

        TextView updateDescribe = view.findViewById(R.id.updateDescribe);
        updateDescribe.setText(UpdateInfo);

        // If a listener is still null at build time, that control gets no click handler.
        if (updateListener != null) update.setOnClickListener(updateListener);
        if (cancelListener != null) cancel.setOnClickListener(cancelListener);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {

                // Returning true for BACK consumes both the down and up events, so the back key
                // cannot dismiss the dialog; all other keys pass through.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

    }// end private void prepare()

    private void close() {

        if (dialog != null && dialog.isShowing()) {

            dialog.dismiss();
        }

    }

    private Dialog dialog;

    public String getUpdateInfo() {
        return UpdateInfo;
    }

    public void setUpdateInfo(String textString) {
        UpdateInfo = textString;
    }

    public View.OnClickListener getUpdateListener() {
        return updateListener;
    }

    public void setUpdateListener(View.OnClickListener updateListener) {
        this.updateListener = updateListener;
    }

    public View.OnClickListener getCancelListener() {
        return cancelListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
