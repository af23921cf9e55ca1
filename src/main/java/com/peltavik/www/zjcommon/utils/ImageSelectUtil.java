/*
 * Gets a local image file path from the camera or the gallery, optionally passes it through the
 * system crop activity, and reports the path through Callback. The host activity must forward its
 * onActivityResult and onRequestPermissionsResult calls here, and the request codes route each
 * result to its handler. photoUri and isReduction carry state across these asynchronous steps.
 * photoUri holds the MediaStore row that the camera or the crop writes into. isReduction is set
 * when a request starts and later decides whether the resolved image is cropped or returned as is.
 */
package com.peltavik.www.zjcommon.utils;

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

public class ImageSelectUtil{
	private Activity mActivity;
	private Callback mCallback;
	/**
	 * These request codes are passed to startActivityForResult and matched in onActivityResult, so
	 * they must not collide with other codes the host activity uses.
	 */
	private final int TAKE_PHOTO = 10;// 拍照
	private final int CROP_PHOTO = 20;// 裁剪
	private final int GET_PHOTO_FROM_ALBUM = 30;// 相册获取

	public ImageSelectUtil(Activity activity, Callback callback) {
		mActivity = activity;
		mCallback = callback;
	}


	/**
	 * 相机获取图片
	 */
	private void _getImageByCamera(boolean isReduction) {
		this.isReduction = isReduction;
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		try {
			ContentValues values = new ContentValues();
			// An empty row is inserted so the camera app has a content Uri to write into;
			// handlePhotoByCamera reads its DATA column back.
			photoUri = mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			/* 取得相片后返回本画面 */
			intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
			mActivity.startActivityForResult(intent, TAKE_PHOTO);
		} catch (Exception e) {
			// Any failure is printed and reported, so the caller does not wait forever.
			e.printStackTrace();
			mCallback.onFail();
		}
	}

	/**
	 * 从相册获取图片
	 */
	public void getImageFromAlbum(boolean isReduction) {
		// Stored here because the result arrives later through onActivityResult, where
		// _handleImage reads the flag.
		this.isReduction = isReduction;
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		mActivity.startActivityForResult(intent, GET_PHOTO_FROM_ALBUM);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case TAKE_PHOTO:
			// On cancel the empty MediaStore row is removed and photoUri is cleared, but handling
			// still continues, so the EXTRA_STREAM fallback in handlePhotoByCamera is still tried.
			if (resultCode != Activity.RESULT_OK) {
				deletePhotoRow();
			}
			handlePhotoByCamera(data);
			break;
		case CROP_PHOTO:
			if (resultCode != Activity.RESULT_OK) {
				deletePhotoRow();
			}
			handlePhotoByCrop(data);
			break;
		case GET_PHOTO_FROM_ALBUM:
			// A null Intent means the picker closed without a choice, and then nothing is reported
			// to the callback.
			if (data != null) {
				Uri selectedImage = data.getData();
				// Some pickers return the image as an EXTRA_STREAM extra instead of the Intent
				// data, so the extra is tried second.
				if (selectedImage == null && data.getExtras() != null) {
					selectedImage = data.getExtras().getParcelable(
							Intent.EXTRA_STREAM);
				}
				if (selectedImage == null) {
					ToastUtils.showToast(mActivity, "图片路径为空");
				} else {
					_handleImage(data, selectedImage);
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Reads the file path from the row that zoomPhoto created for the crop output; a null result
	 * Intent is reported as a failure.
	 */
	private void handlePhotoByCrop(Intent data) {
		if (data != null) {
			ContentResolver cr = mActivity.getContentResolver();
			if (photoUri != null) {
				Cursor cursor = cr.query(photoUri, null, null, null, null); // 根据Uri从数据库中找
				if (cursor != null) {
					if (cursor.moveToFirst()) { // 查询游标
						String crop_loacal_path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)); // 获取照片路径
						mCallback.onSuccess(crop_loacal_path);
					}
					cursor.close(); // 释放数据库连接资源
				}
			}
		}else{
			mCallback.onFail();
		}
	}

	private Uri photoUri;
	private boolean isReduction;

	private void deletePhotoRow() {
		if (photoUri != null) {
			mActivity.getContentResolver().delete(photoUri, null, null);
		}
		photoUri = null;
	}
	
	/**
	 * The path is looked up first in the DATA column of photoUri, then in an EXTRA_STREAM Uri from
	 * the result. Only an existing, non-empty file goes on; a zero-length file is deleted.
	 */
	private void handlePhotoByCamera(Intent data) {
		String loacal_path = "";
		ContentResolver cr = mActivity.getContentResolver();
		if (photoUri != null) {
			Cursor cursor = cr.query(photoUri, null, null, null, null); // 根据Uri从数据库中找
			if (cursor != null) {
				if (cursor.moveToFirst()) // 查询游标
					loacal_path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)); // 获取照片路径
				cursor.close(); // 释放数据库连接资源
			}
		}
		if(TextUtils.isEmpty(loacal_path)){
			Bundle extras = data != null ? data.getExtras() : null;
			if (extras != null) {
				Uri uri_img = extras.getParcelable(Intent.EXTRA_STREAM);
				if (uri_img != null) {
					loacal_path = getAbsolutePathByUri(mActivity, uri_img);
				}
			}
		}
		if(!TextUtils.isEmpty(loacal_path)){
			File imageFile = new File(loacal_path);
			if(imageFile.exists() && imageFile.length()>0){
				// photoUri now points at the file itself instead of the MediaStore row.
				photoUri = Uri.fromFile(imageFile);
				_handleImage(data,photoUri);
			}else{
				imageFile.delete();
			}
		}
	}

	private void _handleImage(Intent data, Uri uri) {
		// 拿到图片的uri，开始处理
		m_crop_before_src_img_path = getAbsolutePathByUri(mActivity, uri);
		if (m_crop_before_src_img_path != null) {
			// With reduction, the image goes to the crop activity and comes back under CROP_PHOTO;
			// otherwise the path is reported straight away.
			if(isReduction){
				zoomPhoto(Uri.fromFile(new File(m_crop_before_src_img_path)), 80);
			}else{
				finish(m_crop_before_src_img_path);
			}
		}else{
			mCallback.onFail();
		}
	}

	/**
	 * 拍照结束后传入照片的路径,进入剪裁.
	 */
	private void zoomPhoto(Uri uri, int size) {
		// Asks for a square 1:1 crop scaled to 800 x 800 px and saved as JPEG to a new MediaStore
		// row rather than returned in the Intent. That is why photoUri is replaced here before the
		// crop starts.
		Intent getImage = new Intent("com.android.camera.action.CROP");
		getImage.setDataAndType(uri, "image/*");
		getImage.putExtra("crop", "true");

		getImage.putExtra("aspectX", 1);
		getImage.putExtra("aspectY", 1);
		
		getImage.putExtra("outputX", 800);// 此参数指定切割后图片的大小
		getImage.putExtra("outputY", 800);

		getImage.putExtra("return-data", false);
		getImage.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

		// 保存图片的位置
		ContentValues values = new ContentValues();
		photoUri = mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

		getImage.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

		mActivity.startActivityForResult(getImage, CROP_PHOTO); // 剪切
	}
	
	private String m_crop_before_src_img_path;
	
	private void finish(String path) {
		if(TextUtils.isEmpty(path)){
			mCallback.onFail();
		}else{
			mCallback.onSuccess(path);
		}
	}

	@TargetApi(android.os.Build.VERSION_CODES.KITKAT)
	private String getAbsolutePathByUri(Activity activity, Uri uri) {
		String path = "";
		// A document id has the form "type:id", for example "image:42" gives "42". That id is
		// looked up as _ID in the external images table. An id without ':' (e.g. a downloads
		// document) goes the plain query way instead of crashing in split(":")[1].
		if (checkSDKVersion() && DocumentsContract.isDocumentUri(activity, uri)
				&& DocumentsContract.getDocumentId(uri).contains(":")) { // 如果是 >=
																					// Android
																					// 4.4
			String whiloId = DocumentsContract.getDocumentId(uri);
			String id = whiloId.split(":")[1];
			String[] proj = { MediaStore.Images.Media.DATA };
			String sel = MediaStore.Images.Media._ID + "=?";
			Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj,
					sel, new String[] { id }, null);
			if (cursor != null) {
				int columnIndex = cursor.getColumnIndex(proj[0]);
				if (cursor.moveToFirst()) {
					path = cursor.getString(columnIndex);
				}
				cursor.close();
			}
		} else { // 如果是 < Android 4.4
			String[] proj = { MediaStore.Images.Media.DATA };
			Cursor cursor = activity.getContentResolver().query(uri, proj, null, null, null);
			if (cursor != null && cursor.getCount() > 0) {
				int column_index = cursor.getColumnIndexOrThrow(proj[0]);
				cursor.moveToFirst();
				path = cursor.getString(column_index);
			}
			if (cursor != null) {
				cursor.close();
			}

			// Falls back to the Uri's own path; for a file Uri, such as the one built in
			// handlePhotoByCamera, this is the file path itself.
			if (TextUtils.isEmpty(path)) {
				path = uri.getPath();
			}
		}
		return path;
	}

	private boolean checkSDKVersion() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
	}

	private static final int PERMISSION_CAMERA = 11;

	public void getImageByCamera(boolean isReduction) {
		int camera = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
		int write_external_storage = ContextCompat.checkSelfPermission(mActivity,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// Both permissions must already be granted; otherwise isReduction is kept and the request
		// resumes in onRequestPermissionsResult.
		if (camera == PackageManager.PERMISSION_GRANTED && write_external_storage == PackageManager.PERMISSION_GRANTED) {
			_getImageByCamera(isReduction);
		} else {
			this.isReduction = isReduction;
			ActivityCompat.requestPermissions(mActivity,
					new String[] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE },
					PERMISSION_CAMERA);
		}
	}

	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
			@NonNull int[] grantResults) {
		if (requestCode == PERMISSION_CAMERA) {
			// Resumes only when both requested permissions come back granted, in the order they
			// were requested; a denial ends the flow without calling the callback.
			if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
				_getImageByCamera(isReduction);
			} else {
				// Permission is denied.
			}
			return;
		}
	}

	public static interface Callback {
		void onSuccess(String imageLoacalPath);
		void onFail();
	}
}
