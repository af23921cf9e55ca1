/*
 * Collects text and photos and posts them as one entry, uploading the photos one at a time first.
 * commit checks the text, resets the upload state, and then either posts the form at once or
 * starts filePresenter. Each upload gets its request body from getMultipartBodyList, which moves
 * the index and flags forward. forward records the returned URL and then either uploads the next
 * file or posts the form with all the URLs. back reports a failure with a toast, and a successful
 * post finishes the activity.
 */
package com.peltavik.www.zjcommon.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.FileUploadResponse;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SubmitGraffitiActivity extends BaseActivity implements FilePresenter.FileCallback, BGASortableNinePhotoLayout.Delegate {


    /**
     * Position in images of the next file to upload; getMultipartBodyList reads it and then
     * advances it.
     */
    int index = 0;
    /**
     * True while more images remain after the one just sent; forward reads it to chain the next
     * upload.
     */
    boolean isUploadFile = true;
    /**
     * True once the last image is in flight; forward clears it before posting, so the form is
     * posted once.
     */
    boolean isSubmit = false;
    /**
     * Uploaded URLs in the order their responses arrive, later joined into productImages.
     */
    List<String> list = new ArrayList<>();

    /**
     * Request code sent with the storage and camera permission request in choicePhotoWrapper.
     */
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1001;

    @InjectView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    @InjectView(R.id.et_content)
    EditText editText;

    public static void show(Context context) {
        Intent intent = new Intent(context, SubmitGraffitiActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_graffiti);
        setTitle("涂鸦墙");
        activity = this;
        ButterKnife.inject(this);
        // Created with this activity as the FileCallback, whose getMultipartBodyList, forward and
        // back methods the presenter is handed.
        filePresenter = new FilePresenter<>(this);
        mPhotosSnpl.setDelegate(this);

        // On success it shows a toast and closes the activity; only a success callback is given
        // here.
        callback = new UserCallback.SubmitGraffitiCallback(this, new ISuccessCallback<SubmitGraffitiResponse>() {
            @Override
            public void onSuccess(SubmitGraffitiResponse submitGraffitiResponse) {
                UIUtils.showToast(activity, "请求成功");
                finish();
            }
        });
    }

    String content;
    ArrayList<String> images;

    @OnClick(R.id.tv_commit)
    public void commit(View view) {
        content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            UIUtils.showToast(this, "请输入内容");
        } else {
            UIUtils.showProgressDialog(this, "正在上传数据...");
            // Clears the index, flags and URLs left from an earlier attempt, so a retry starts
            // again at the first image.
            reset();
            images = mPhotosSnpl.getData();
            // With no photos the form is posted at once and getParams_2 leaves out productImages;
            // otherwise the first upload starts and forward chains the rest.
            if (images == null || images.size() == 0) {
                isUploadFile = false;
                isSubmit = true;
                callback.post(getParams_2());
            } else {
                isUploadFile = true;
                isSubmit = false;
                filePresenter.post();
            }
        }
    }

    @Override
    public void back(String text) {
        // Closes the progress dialog and shows the message; the upload state stays until the next
        // commit resets it.
        UIUtils.closeProgressDialog();
        UIUtils.showToast(activity, text);
    }

    private void reset() {
        index = 0;
        isUploadFile = true;
        isSubmit = false;
        list.clear();
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // 只要拍照与文件读写权限
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mPhotosSnpl.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview on the current list at the tapped position; its result replaces the
        // layout's data in onActivityResult.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, mPhotosSnpl.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }

    private void choicePhotoWrapper() {
        // On API 22 (LOLLIPOP_MR1) and above the picker opens once both permissions are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            if (ContextCompat.checkSelfPermission(this, perms[0]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, perms[1]) == PackageManager.PERMISSION_GRANTED) {
                // 拍照后照片的存放目录
                File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "凯里");
                // Asks only for the remaining room: for example a limit of 9 with 4 photos chosen
                // lets the picker return at most 5.
                startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount(), null, false), REQUEST_CODE_CHOOSE_PHOTO);
            } else {
                ActivityCompat.requestPermissions(this, perms, REQUEST_CODE_PERMISSION_PHOTO_PICKER);
            }
        } else {
            // Below API 22 the picker opens without any permission check.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "凯里");
            startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount(), null, false), REQUEST_CODE_CHOOSE_PHOTO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Chosen photos are appended only when the picker returned RESULT_OK; preview results
        // replace the list whatever the result code.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        }
    }

    private static final int REQUEST_CODE_CHOOSE_PHOTO = 101;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 102;


    FilePresenter filePresenter;
    Activity activity;
    UserCallback.SubmitGraffitiCallback callback;

    @Override
    public void forward(Response response) {
        // Other response types are ignored. Example with two images: the first build sets index 1
        // and isUploadFile true, so its response starts the second upload. That build sets index
        // 2, isUploadFile false and isSubmit true, so its response posts the form with both URLs.
        if (response instanceof FileUploadResponse) {
            String url = ((FileUploadResponse) response).getData().getUrl();
            LogUtil.d("wisely----------url:" + url);
            //获取url完毕
            list.add(url);
            if (isUploadFile) {
                filePresenter.post();
            } else if (isSubmit) {
                isSubmit = false;
                callback.post(getParams_2());
            }
        }
    }

    /**
     * Builds the form fields content and mId, plus productImages only when images were picked, as
     * comma-joined URLs such as "a,b".
     */
    private Map<String, String> getParams_2() {
        Map<String, String> json = new HashMap<>();
        json.put("content", content);
        json.put("mId", "" + Constants.getMid());
        if (!(images == null || images.size() == 0)) {
            StringBuilder sb = new StringBuilder();
            for (String str : list) {
                sb.append(str).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            json.put("productImages", sb.toString());
        }
        return json;
    }

    @Override
    public List<MultipartBody.Part> getMultipartBodyList(MultipartBody.Builder builder, JSONObject json) {
        String path = images.get(index);
        index++;
        isUploadFile = index < images.size(); //如果没有了则不上传文件
        isSubmit = !isUploadFile;

        File file = new File(path);
        // Sends the whole file as the body, under the form field "file" with its own file name.
        RequestBody mFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), mFile);
        LogUtil.d("wisely---------path:" + path + "-------name:" + file.getName());

        // 其它参数
        builder.addFormDataPart("busiType", "suggest");
        return builder.build().parts();
    }
}
