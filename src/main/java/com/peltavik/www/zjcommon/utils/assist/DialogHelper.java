/*
 * Shows a given view as a cancelable AlertDialog that is stretched to the window width and placed
 * at the bottom. wrap keeps the last helper in a static weak reference and reuses it only for the
 * very same view instance, so repeated calls keep one dialog. The resource-id overload inflates a
 * new view on each call, so it always gets a new helper. slideIn(IBindView) binds the view once
 * per helper, while slideInForBindEveryTime binds before every show.
 */
package com.peltavik.www.zjcommon.utils.assist;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.utils.UIUtils;

import java.lang.ref.WeakReference;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class DialogHelper {
    private View view;
    private static WeakReference<DialogHelper> helper;
    AlertDialog dialog;
    boolean isIn = false;

    /**
     * Set after the first bind in slideIn(IBindView) and never cleared, so later binders passed to
     * that method are ignored.
     */
    boolean isBind = false;

    public DialogHelper(View view) {
        this.view = view;
        dialog = new AlertDialog.Builder(view.getContext(), R.style.dialogstyle)// 弹出对话框部分
                .setView(view).setCancelable(true)
                .create();
    }

    public static DialogHelper wrap(View view) {
        DialogHelper current = helper == null ? null : helper.get();
        // Views are compared by identity. Once callers drop the helper, the weak reference can be
        // cleared, and the next call then builds a fresh helper.
        if (current == null || current.view != view) {
            current = new DialogHelper(view);
            helper = new WeakReference<>(current);
        }
        return current;
    }

    public static DialogHelper wrap(Context context, int id) {
        View view = LayoutInflater.from(context).inflate(id, null);
        return wrap(view);
    }

    public void slideIn() {
        dialog.show();
        resizeWidth(dialog);
    }

    public DialogHelper slideIn(IBindView iBindView) {
        if (!isBind) {
            iBindView.bind(view);
            isBind = true;
        }
        slideIn();
        return this;
    }

    public DialogHelper slideInForBindEveryTime(IBindView iBindView) {
        iBindView.bind(view);
        slideIn();
        return this;
    }

    public void slideOut() {
        dialog.dismiss();
    }

    public void toggle() {

    }

    private void resizeWidth(AlertDialog dialog) {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = UIUtils.getWindowWidth(view.getContext());
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);
    }

    public interface IBindView {
        void bind(View view);
    }
}
