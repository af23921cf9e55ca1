package com.peltavik.www.zhcommon.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.peltavik.www.zhcommon.R;

/**
 * Screen sizes, unit conversion, image loading (Glide), toasts, alert dialogs and the progress
 * dialog (showProgress/showProgressDialog and closeProgress/closeProgressDialog are two names for
 * one dialog; at most one is open).
 */
public class UIUtils {

    private static ProgressDialog progressDialog;

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void showToast(Context context, String text) {
        ToastUtils.showToast(context, text);
    }

    /**
     * Builds (does not show) a dialog with the message, a positive button with its listener and a
     * negative button with its listener.
     */
    public static AlertDialog.Builder showAlertDialog(Context context, String message, String positive, String negative,
                                                      DialogInterface.OnClickListener positiveListener,
                                                      DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positive, positiveListener)
                .setNegativeButton(negative, negativeListener);
    }

    /**
     * Loads the image at url into the view, with the default image while loading and on failure.
     */
    public static void showImage(Context context, String url, ImageView imageView) {
        showImage(context, url, R.mipmap.ima_default, R.mipmap.ima_default, imageView);
    }

    public static void showImage(Context context, String url, int placeholder, int error, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(error))
                .into(imageView);
    }

    /**
     * Loads the image at url resized to width x height, without placeholder or error image.
     */
    public static void showImageNotErrorAndPlaceholderForWantParams(Context context, String url, ImageView imageView,
                                                                     int width, int height) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().override(width, height))
                .into(imageView);
    }

    /**
     * Loads the image at url and hands the drawable to target.
     */
    public static void downloadImageForDrawable(Context context, String url, SimpleTarget<Drawable> target) {
        Glide.with(context).load(url).into(target);
    }

    /**
     * Same dialog as showProgressDialog.
     */
    public static void showProgress(Activity activity, String message) {
        showProgressDialog(activity, message);
    }

    /**
     * Same dialog as closeProgressDialog.
     */
    public static void closeProgress() {
        closeProgressDialog();
    }

    public static void showProgressDialog(Context context, String message) {
        closeProgressDialog();
        progressDialog = newProgressDialog(context, message);
        progressDialog.show();
    }

    public static void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    private static ProgressDialog newProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
