/*
 * Shows update text in a dialog with an update button and a cancel image. The back key and outside
 * touches do not close it. The dialog is built on the first ShowDialog, so the text and both
 * listeners must be set before that call; changes made after it do not reach the built dialog.
 * CloseDialog only dismisses it, and a later ShowDialog shows the same instance again.
 */
package com.peltavik.www.zjcommon.AutoUpdate;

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

import com.peltavik.www.zjcommon.R;

public class UpdateDialog {
    private String UpdateInfo;
    private Dialog dialog;
    private Activity activity;

    public UpdateDialog(String updateInfo, Activity activity) {
        UpdateInfo = updateInfo;
        this.activity = activity;
    }

    public void ShowDialog(){
        // Built only once; later calls show the existing dialog.
        if (dialog==null){
            prepare();
        }
        try {
            // show can throw if the activity's window is no longer valid; the exception is only
            // printed.
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void CloseDialog(){
        close();
    }
    private View.OnClickListener updateListener;
    private View.OnClickListener cancelListener;
    private void prepare(){
        dialog = new Dialog(activity);
        View contentView = activity.getLayoutInflater().inflate(R.layout.view_update, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        // An empty drawable replaces the default window background, so only the layout's own
        // background shows.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        Button Update = (Button) contentView.findViewById(R.id.Update);
        ImageView Cancel = (ImageView) contentView.findViewById(R.id.Cancel);
        TextView UpdateDescribe = (TextView) contentView.findViewById(R.id.updateDescribe);
        UpdateDescribe.setText(UpdateInfo);
        // Without a listener the button does nothing when clicked, and nothing in this class
        // dismisses the dialog from it.
        if(updateListener!=null){
            Update.setOnClickListener(updateListener);
        }
        if (cancelListener != null){
            Cancel.setOnClickListener(cancelListener);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming the back key keeps the dialog open; other keys go to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
    }

    public String getUpdateInfo() {
        return UpdateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        UpdateInfo = updateInfo;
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

    private void close(){
        // Does nothing if the dialog was never built or is already hidden.
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
