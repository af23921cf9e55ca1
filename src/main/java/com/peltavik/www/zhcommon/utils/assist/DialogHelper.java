/*
 * Wraps a content view in a full-width, bottom-anchored AlertDialog styled with
 * R.style.dialogstyle, and keeps the latest helper in a static weak reference so repeated wrap
 * calls with the same view reuse one dialog. Callers get a helper through wrap, can bind data into
 * the view with an IBindView callback, then open it with slideIn and close it with slideOut.
 */
package com.peltavik.www.zhcommon.utils.assist;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.lang.ref.WeakReference;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class DialogHelper {
    boolean isIn = false;
    private View view;
    /**
     * Weak, so the cached helper and its dialog can be collected once no caller holds them, after
     * which wrap builds a fresh one.
     */
    private static WeakReference<DialogHelper> helper;
    AlertDialog dialog;


    public DialogHelper(View view) {
        this.view = view;
        dialog = new AlertDialog.Builder(view.getContext(), R.style.dialogstyle).setView(view)
                .setCancelable(true)
                .create();
    }

    public static DialogHelper wrap(View view) {
        DialogHelper current = helper == null ? null : helper.get();
        if (current == null) {
            current = new DialogHelper(view);
            helper = new WeakReference<>(current);
        } else {
            if (current.view != view) {
                current = new DialogHelper(view);
                helper = new WeakReference<>(current);
            }
        }
        return current;
    }

    /**
     * Inflates a new view on every call, so it never matches the cached view and a new helper is
     * returned each time.
     */
    public static DialogHelper wrap(Context context, @LayoutRes int layout) {
        View view = LayoutInflater.from(context).inflate(layout, null);
        return wrap(view);
    }


    /**
     * Set by the first slideIn(IBindView), so later calls on the same helper skip binding;
     * slideInForBindEveryTime ignores it.
     */
    boolean isBind = false;

    public interface IBindView {
        void bind(View view);
    }

    public void slideIn() {
        dialog.show();
        resizeWidth(dialog);
    }

    public DialogHelper slideIn(IBindView bindView) {
        if (!isBind) {
            bindView.bind(view);
            isBind = true;
        }
        slideIn();
        return this;
    }

    public DialogHelper slideInForBindEveryTime(IBindView bindView) {
        bindView.bind(view);
        slideIn();
        return this;
    }

    public void slideOut() {
        dialog.dismiss();
    }

    public void toggle() {
    }

    /**
     * Sets the window to the full width that UIUtils reports and anchors it to the bottom edge.
     */
    private void resizeWidth(AlertDialog dialog) {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        int width = UIUtils.getWindowWidth(view.getContext());
        params.width = width;
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
    }

}
