/*
 * Builds a photo wall post from the entered text and photos chosen through the BGA picker into a
 * sortable grid. On commit, a post without photos is sent straight away through
 * SubmitGraffitiCallback. With photos, FilePresenter uploads them one per request:
 * getMultipartBodyList adds the next file and advances index, and forward stores the returned URL
 * and either starts the next upload or posts the text with the joined URLs. index, isUploadFile,
 * isSubmit and urls hold the state of that chain and are reset at every commit. A successful post
 * shows a toast and closes the screen.
 */
package com.peltavik.www.zhcommon.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.FileUploadResponse;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 *
 * 提交涂鸦墙
 *
 */
@Route(path = "/PhotoWall/Create")
public class SubmitGraffitiActivity extends BaseActivity implements FilePresenter.FileCallback, BGASortableNinePhotoLayout.Delegate{

    /**
     * Tells apart the picker result, the preview result and the permission request.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 101;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 102;
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1001;

    Activity activity;
    @InjectView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    @InjectView(R.id.et_content)
    EditText editText;
    String content;
    FilePresenter filePresenter;
    /**
     * Position in images of the next file to upload.
     */
    int index = 0;
    /**
     * Stays true while more images remain to upload. isSubmit becomes true once the last image has
     * been taken, so that forward posts the text.
     */
    boolean isUploadFile = true;
    boolean isSubmit = false;
    UserCallback.SubmitGraffitiCallback callback;
    /**
     * Photo paths read from the grid at commit. Both getMultipartBodyList and getParams_2 read
     * them.
     */
    ArrayList<String> images;
    public static void show(Context context){
        context.startActivity(new Intent(context,SubmitGraffitiActivity.class));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_graffiti);

        setTitle("涂鸦墙");
        activity = this;
        ButterKnife.inject(this);

        filePresenter = new FilePresenter(this);
        mPhotosSnpl.setDelegate(this);

        // Built once and reused for every post. Its success handler shows a toast and finishes the
        // activity.
        callback = new UserCallback.SubmitGraffitiCallback(this, new ISuccessCallback<SubmitGraffitiResponse>() {
            @Override
            public void onSuccess(SubmitGraffitiResponse response) {
                UIUtils.showToast(activity,"请求成功");
                finish();
            }
        });
    }

    @OnClick(R.id.tv_commit)
    public void commit(View view){
        // Trimmed, so input made only of spaces is rejected like empty input.
        content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)){
            UIUtils.showToast(this,"请输入内容");
            return;
        }

        // Clears the state of any earlier attempt, such as URLs from a partly finished upload, so
        // they are not sent twice.
        reset();

        images = mPhotosSnpl.getData();
        if (images == null || images.size()==0) {
            isUploadFile = false;
            isSubmit = true;
            // This branch posts right away, and getParams_2 then leaves out productImages.
            callback.post(getParams_2())
                    .showProgress();
        }else {
            isUploadFile = true;
            isSubmit = false;
            UIUtils.showProgressDialog(this, "正在上传数据...");
            // Starts the first upload. Each response then continues the chain in forward.
            filePresenter.post();
        }
    }

    /**
     * Closes the progress dialog and shows the message it receives.
     */
    @Override
    public void back(String msg) {
        UIUtils.closeProgressDialog();
        UIUtils.showToast(activity, msg);
    }

    private void reset(){
        index = 0;
        isUploadFile = true;
        isSubmit = false;
        urls.clear();
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> models) {
        choicePhotoWrapper();
    }
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String model, ArrayList<String> models) {
        // Removes the tapped photo from the grid.
        mPhotosSnpl.removeItem(i);
    }
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String model, ArrayList<String> models) {
        // Previews the current photos with all of them marked as selected. When the preview
        // returns, the grid takes over the photos that are still selected.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                    .previewPhotos(models) // 当前预览的图片路径集合
                    .selectedPhotos(models) // 当前已选中的图片路径集合
                    .maxChooseCount(mPhotosSnpl.getMaxItemCount()) // 图片选择张数的最大值
                    .currentPosition(i) // 当前预览图片的索引
                    .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                    .build(), REQUEST_CODE_PHOTO_PREVIEW);
    }
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int i, int i1, ArrayList<String> models) {

    }

    private void choicePhotoWrapper() {
        // The picker is only opened when both permissions are granted (below API 23 they are
        // granted at install); otherwise they are requested.
        String permission1="android.permission.WRITE_EXTERNAL_STORAGE";
        String permission2="android.permission.CAMERA";
        if (ContextCompat.checkSelfPermission(this, permission1) ==
                PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, permission2) ==
                PackageManager.PERMISSION_GRANTED) {
            // Camera shots are saved in this folder at the root of external storage.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "标准化");

            startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                    .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount()) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build(), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            // Both permissions are requested together under one request code.
            ActivityCompat.requestPermissions(this, new String[]{permission1, permission2}, REQUEST_CODE_PERMISSION_PHOTO_PICKER);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Newly chosen photos are appended to the grid only when the picker returns OK.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    /**
     * Uploaded URLs, kept in the order the files were uploaded.
     */
    List<String> urls = new ArrayList<>();

    @Override
    public List<MultipartBody.Part> getMultipartBodyList(MultipartBody.Builder builder, JSONObject map) {
        // With 3 images, the first call takes index 0 and leaves isUploadFile true. The third call
        // takes index 2, sets index to 3, turns isUploadFile false and isSubmit true.
        String path = images.get(index);
        index++;
        isUploadFile = index < images.size();
        isSubmit = !isUploadFile;
        File file = new File(path);
        // The file's bytes go into a form part named "file", together with the file's name.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), body);
        return builder.build().parts();
    }

    @Override
    public void forward(Response response) {
        // Responses other than a file upload are ignored.
        if (!(response instanceof FileUploadResponse)) {
            return;
        }
        FileUploadResponse fileUploadResponse = (FileUploadResponse) response;
        String url = fileUploadResponse.getData().getUrl();
        LogUtil.d("wisely----------url:"+url);
        urls.add(url);

        // While files remain, the next upload starts. After the last one, isSubmit is cleared
        // before posting, so a repeated call cannot send the post twice.
        if (isUploadFile) {
            //继续上传
            UIUtils.showProgressDialog(this, "正在上传数据...");
            filePresenter.post();
        } else if(isSubmit){
            isSubmit = false;
            callback.post(getParams_2())
                .showProgress();

        }
    }

    /**
     * Builds the post fields: the content, the member id as text and, when photos were chosen,
     * productImages as comma-joined URLs such as "u1,u2".
     */
    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("mId", Constants.getMid() + "");
        if (images != null && images.size() != 0) {
            StringBuilder sb = new StringBuilder();
            for (String url : urls) {
                sb.append(url).append(",");
            }//end for
            // Drops the trailing comma left by the loop.
            sb.deleteCharAt(sb.length()-1);
            map.put("productImages", sb.toString());
        }

        return map;
    }

}
