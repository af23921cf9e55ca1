/*
 * Lets an Activity get a local image file path from the camera or the gallery, optionally passing
 * it through the system crop screen first, and reports the path or a failure through Callback. The
 * public methods only launch activities or permission requests, so the host must forward
 * onActivityResult and onRequestPermissionsResult here, where results are dispatched by request
 * code. Fields carry state from launch to result: isReduction chooses between cropping and
 * reporting directly, and photoUri names the MediaStore row the camera or cropper writes into.
 * Each returned Uri is turned into a filesystem path by getAbsolutePathByUri before it is reported
 * or cropped.
 */
package com.peltavik.www.zhcommon.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.io.File;

/**
 * Description: <img工具类><br>
 */
public class ImageSelectUtil {
    /**
     * Set by every entry point and read only when the image comes back, so it must survive the
     * round trip through another Activity or a permission dialog.
     */
    private boolean isReduction;
    /**
     * MediaStore row made as camera or crop output; after a good capture it is replaced by a file
     * Uri, and deletePhotoRow clears it.
     */
    private Uri photoUri;
    //根据此值进行选择图片成功后的业务分发
    private final int TAKE_PHOTO = 10, CROP_PHOTO = 20, GET_PHOTO_FROM_ALBUM = 30;

    /**
     * Request code matched in onRequestPermissionsResult to resume the camera flow.
     */
    private final static int PERMISSION_CAMERA = 11;

    private Activity mActivity;
    private Callback mCallback;

    public ImageSelectUtil(Activity mActivity, Callback mCallback) {
        this.mActivity = mActivity;
        this.mCallback = mCallback;
    }

    /**
     * 抽取到此方法，兼容版本获取图片
     */
    private void _getImageByCamera(boolean isReduction) {
        this.isReduction = isReduction;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            ContentValues values = new ContentValues();
            // An empty row in the external images table; its Uri goes out as EXTRA_OUTPUT so the
            // camera writes the picture there, and handlePhotoByCamera later reads its DATA column
            // for the path.
            photoUri = mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            mActivity.startActivityForResult(intent, TAKE_PHOTO);
        } catch (Exception e1) {
            // Any failure here, such as a failed insert or no camera app, is reported as onFail
            // instead of starting the camera.
            e1.printStackTrace();
            mCallback.onFail();
        }
    }

    /**
     * @param isReduction 是否需要对选取的图片进行缩小
     */
    public void getImageFromAlbum(boolean isReduction) {
        this.isReduction = isReduction;
        // 打开相册
        Intent choiceIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型" 所有类型则写 "image/*"
        choiceIntent.setType("image/*");
        // The pick comes back with no resultCode check; a null Intent ends the flow without a
        // callback.
        mActivity.startActivityForResult(choiceIntent, GET_PHOTO_FROM_ALBUM);
    }

    /**
     * Path resolved from the picked or captured image, used as the crop source or reported as is.
     */
    private String m_crop_before_src_img_path;

    /**
     * Must be forwarded from the host Activity; results are dispatched by requestCode, and a
     * cancelled camera or crop deletes the empty MediaStore row made for its output.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TAKE_PHOTO:// 相机获取
                if (resultCode != Activity.RESULT_OK) {
                    deletePhotoRow();
                }
                handlePhotoByCamera(data);
                break;
            case GET_PHOTO_FROM_ALBUM://相册获取
                if (data == null) return;

                //getData为空时再从EXTRA_STREAM中获取
                Uri imgUri = data.getData();
                // Some pickers return the image only as an EXTRA_STREAM extra instead of the data
                // Uri.
                if (imgUri == null && data.getExtras() != null) {
                    imgUri = (Uri) data.getExtras().getParcelable(Intent.EXTRA_STREAM);
                }
                if (imgUri == null) {
                    ToastUtils.showToast(mActivity, "图片路径为空");
                    return;
                }
                _handleImage(data, imgUri);
                break;
            case CROP_PHOTO:
                if (resultCode != Activity.RESULT_OK) {
                    deletePhotoRow();
                }
                handlePhotoByCrop(data);
                break;
        }
    }

    /**
     * Drops the placeholder row so no empty image entry stays in MediaStore; the field is nulled
     * so the following handler skips its query.
     */
    private void deletePhotoRow() {
        if (photoUri != null) {
            mActivity.getContentResolver().delete(photoUri, null, null);
        }
        photoUri = null;
    }

    /**
     * Reports onFail only for a null Intent; otherwise the cropped image's path is read from the
     * row the cropper wrote into, and a missing row gives no callback at all.
     */
    private void handlePhotoByCrop(Intent data) {
        if (data != null) {
            ContentResolver localContentResolver = mActivity.getContentResolver();
            String path = "";
            if (photoUri != null) {
                Cursor cursor = localContentResolver.query(photoUri, null, null, null, null);
                if (cursor != null) {
                    // The DATA column of the full-column query is taken as the path; an empty
                    // result reports nothing, as a null cursor does.
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        mCallback.onSuccess(path);
                    }
                    cursor.close();
                }
            }
        } else {
            mCallback.onFail();
        }
    }

    /**
     * The path comes first from the output row, then from an EXTRA_STREAM Uri in the result
     * extras.
     */
    private void handlePhotoByCamera(Intent data) {
        String path = "";
        ContentResolver localContentResolver = mActivity.getContentResolver();
        if (photoUri != null) {
            Cursor cursor = localContentResolver.query(photoUri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst())
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                cursor.close();
            }
        }

        if (TextUtils.isEmpty(path)) {
            Bundle bundle = null;
            if (data != null) {
                bundle = data.getExtras();
            }
            if (bundle != null) {
                Uri uri = (Uri) bundle.getParcelable(Intent.EXTRA_STREAM);
                if (uri != null) {
                    path = getAbsolutePathByUri(mActivity, uri);
                }
            }
        }
        if (!TextUtils.isEmpty(path)) {
            File localFile = new File(path);
            // A missing or zero-length file means the camera wrote nothing, so it is deleted and
            // nothing is reported.
            if (localFile.exists() && localFile.length() > 0) {
                photoUri = Uri.fromFile(localFile);
                _handleImage(data, photoUri);
            } else {
                localFile.delete();
            }
        }
    }

    /**
     * A null path gives onFail; with isReduction the file goes to the cropper, otherwise its path
     * goes straight to onSuccess.
     */
    private void _handleImage(Intent data, Uri uri) {
        m_crop_before_src_img_path = getAbsolutePathByUri(mActivity, uri);
        if (m_crop_before_src_img_path != null) {
            if (isReduction) {
                zoomPhoto(Uri.fromFile(new File(m_crop_before_src_img_path)), 80);//进行相应的缩小
            } else {
                finish(m_crop_before_src_img_path);
            }
        } else {
            mCallback.onFail();
        }
    }

    /**
     * 调系统的裁剪
     */
    private void zoomPhoto(Uri uri, int size) {
        // Asks the system cropper for a square 800 by 800 JPEG written to a new MediaStore row.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例    这里设置正方形，所以是1：1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 800);
        intent.putExtra("outputY", 800);
        // With return-data false the cropped bitmap is not packed into the result Intent, so
        // handlePhotoByCrop reads it back from photoUri.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        ContentValues values = new ContentValues();
        // Overwrites photoUri, so the CROP_PHOTO result and a cancel both act on this new row.
        photoUri = mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

        mActivity.startActivityForResult(intent, CROP_PHOTO);
    }

    /**
     * 回调会之后将数据分发给使用者
     *
     * @param m_crop_before_src_img_path 获取之后的图片的地址
     */
    private void finish(String m_crop_before_src_img_path) {
        // An empty path counts as failure.
        if (TextUtils.isEmpty(m_crop_before_src_img_path)) {
            mCallback.onFail();
        } else {
            mCallback.onSuccess(m_crop_before_src_img_path);
        }
    }

    /****************************** 下面用于根据photoUri得到本地真实path ************************************************/
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private String getAbsolutePathByUri(Activity context, Uri contentUri) {
        // A document Uri whose id has a colon, such as image:42, is split at the colon and the
        // part after it, 42, is looked up by _ID in the external images table; that branch returns
        // its result even when empty.
        String path = "";
        if (checkSDKVersion()) {
            if (DocumentsContract.isDocumentUri(context, contentUri)
                    && DocumentsContract.getDocumentId(contentUri).contains(":")) {
                String imageId = DocumentsContract.getDocumentId(contentUri).split(":")[1];
                String[] imagePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = context.getContentResolver().query(MediaStore.Images.
                                Media.EXTERNAL_CONTENT_URI,
                        imagePathColumn, MediaStore.Images.Media._ID + "=?", new String[]{imageId},
                        null);
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex(imagePathColumn[0]);
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(columnIndex);
                    }
                    cursor.close();
                }
                return path;
            }
        }

        // Other Uris are queried directly for DATA; with no row or an empty value the Uri's own
        // path is returned.
        String[] imagePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, imagePathColumn, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(columnIndex);
        }
        if (cursor != null) {
            cursor.close();
        }
        return TextUtils.isEmpty(path) ? contentUri.getPath() : path;
    }

    private boolean checkSDKVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * @param isReduction 返回的图片是否需要缩小
     */
    public void getImageByCamera(boolean isReduction) {
        // Both camera and storage write permission are needed before the capture starts.
        int cameraPermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        int storePermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        //检查相机和存储权限
        if (PackageManager.PERMISSION_GRANTED == cameraPermission &&
                PackageManager.PERMISSION_GRANTED == storePermission) {
            //有权限
            _getImageByCamera(isReduction);
        } else {
            //没有权限去请求
            this.isReduction = isReduction;

            // isReduction was saved just above because the capture only resumes later in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(mActivity,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_CAMERA);
        }
    }

    /**
     * Ignores other request codes and results with fewer than two entries; entries follow the
     * requested order, camera then storage, and if either is denied nothing happens and no
     * callback fires.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (PERMISSION_CAMERA != requestCode || grantResults.length <= 1) {
            return;
        }

        if (PackageManager.PERMISSION_GRANTED == grantResults[0] &&
                PackageManager.PERMISSION_GRANTED == grantResults[1]) {
            _getImageByCamera(isReduction);
        }
    }

    /**
     * onSuccess gets a local file path; onFail carries no reason.
     */
    public interface Callback {
        void onSuccess(String imagePath);

        void onFail();
    }
}
