/*
 * Collects the return-shipment details for one return order: tracking number, contact phone, a
 * required explanation and optional photos from a sortable nine-photo grid. Commit validates the
 * three text fields. It then either posts the form at once through ReturnGoodsPresenter or first
 * uploads the photos one by one through FilePresenter. Uploads are chained through forward: each
 * FileUploadResponse adds its URL to list and starts the next upload until getMultipartBodyList
 * has consumed every path, and then the form is posted with the URLs joined. The fields index,
 * images, list, isUploadFile and isSubmit carry this state between callbacks, and reset clears
 * them before each submit.
 */
package com.peltavik.www.zhcommon.speciality;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.FileUploadResponse;
import com.peltavik.www.zhcommon.bean.NotDataBean;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.controller.base.IBaseCallback;
import com.peltavik.www.zhcommon.mine.FilePresenter;
import com.peltavik.www.zhcommon.order.ReturnGoodsPresenter;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.Presenter;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写退货物流信息页面
 */

public class ReturnLogisticsActivity extends BaseActivity implements Presenter.Callback2, BGASortableNinePhotoLayout.Delegate, FilePresenter.FileCallback, IBaseCallback {
    @InjectView(R.id.et_logistic_number)
    EditText etLogisticNumber;
    @InjectView(R.id.et_logistic_phone)
    EditText etLogisticPhone;
    @InjectView(R.id.et_return_instruction)
    EditText etReturnInstruction;
    @InjectView(R.id.ll_add_img)
    LinearLayout llAddImg;
    @InjectView(R.id.tv_commit)
    TextView tvCommit;

    private Activity activity;
    /**
     * Request codes that tell the permission request, the picker result and the preview result
     * apart.
     */
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1001;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 101;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 102;
    /**
     * Order id from the launching intent, sent as orderno in the form body.
     */
    private String backGoodsOrderId;
    private ReturnGoodsPresenter presenter;
    @InjectView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    /**
     * Trimmed form values captured by checkInfo and read later by getRequestBody.
     */
    private String number, phone, instruction;
    /**
     * Position in images of the next photo to upload.
     */
    int index = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, or the required views are not found.
        setContentView(R.layout.activity_return_logistics);
        ButterKnife.inject(this);
        setTitle("退货物流填写");
        activity = this;
        // Null when the activity is launched without the extra; show always supplies it.
        backGoodsOrderId = getIntent().getStringExtra("backGoodsOrderId");
        presenter = new ReturnGoodsPresenter(this);
        mPhotosSnpl.setDelegate(this);
        filePresenter = new FilePresenter(this);
    }

    public static void show(Activity activity, String backGoodsOrderId) {
        Intent intent = new Intent(activity, ReturnLogisticsActivity.class);
        intent.putExtra("backGoodsOrderId", backGoodsOrderId);
        activity.startActivity(intent);
    }

    @OnClick({R.id.rl_title_left_icon, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_left_icon:
                finish();
                break;
            case R.id.tv_commit:
                checkInfo();
                break;
        }
    }

    FilePresenter filePresenter;
    /**
     * Snapshot of the grid's paths taken at submit time; getMultipartBodyList reads from it by
     * index.
     */
    ArrayList<String> images;

    /**
     * Stops with a toast if any of the three fields is blank after trimming, for example a phone
     * made only of spaces.
     */
    private void checkInfo() {
        number = etLogisticNumber.getText().toString().trim();
        phone = etLogisticPhone.getText().toString().trim();
        instruction = etReturnInstruction.getText().toString().trim();
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(instruction)) {
            ToastUtils.showToast(getBaseContext(), "请检查必填选项");
            return;
        }
        //没有图片不上传图片
        UIUtils.showProgressDialog(this, "正在上传数据...");
        // reset runs first so that a count or URLs left over from an earlier, failed attempt do
        // not mix into this one.
        reset();
        images = mPhotosSnpl.getData();
        // With no photos, the flags are set as they would be after the last upload and the form is
        // posted directly. Otherwise the first upload starts and forward chains the rest.
        if (images == null || images.size() == 0) {
            isUploadFile = false;
            isSubmit = true;
            presenter.post();
        } else {
            isUploadFile = true;
            isSubmit = false;
            filePresenter.post();
        }

    }


    @Override
    public void back(String error) {
        UIUtils.closeProgressDialog();
        LogUtil.e("填写退货物流信息error=" + error);
        ToastUtils.showToast(getBaseContext(), "填写退货物流信息error=" + error);
    }

    /**
     * URLs of the uploaded photos, in upload order, later joined into the images field.
     */
    List<String> list = new ArrayList<>();

    @Override
    public void forward(Response data) {
        if (data == null) {
            LogUtil.e("返回空");
            ToastUtils.showToast(getBaseContext(), "返回空");
            return;
        }
        // Example with two photos: the first getMultipartBodyList call leaves index 1 and
        // isUploadFile true, so this branch posts the second upload. That call leaves index 2,
        // isUploadFile false and isSubmit true, so the next response posts the form.
        if (data instanceof FileUploadResponse) {
            FileUploadResponse fileUploadResponse = (FileUploadResponse) data;
            String url = fileUploadResponse.getData().getUrl();
            LogUtil.d("wisely----------url:" + url);
            list.add(url);
            if (isUploadFile) {
                filePresenter.post();
                return;
            }
            if (isSubmit) {
                // Cleared before posting so the form is submitted once per chain.
                isSubmit = false;
                presenter.post();
            }
        } else if (data instanceof NotDataBean) {
            UIUtils.closeProgressDialog();
            NotDataBean bean = (NotDataBean) data;
            if (bean.getCode() == 0) {
                ToastUtils.showToast(getBaseContext(), bean.getData());
                finish();
            } else {
                ToastUtils.showToast(getBaseContext(), bean.getData());
                LogUtil.d("退货填写页面msg" + bean.getMsg());
            }
        }
    }

    @Override
    public void getRequestBody(JSONObject json) {
        try {
            json.put("orderno", backGoodsOrderId);
            json.put("phone", phone);
            json.put("reason", instruction);
            json.put("trackingno", number);
            // Joins the URLs with commas and drops the trailing one: ["a","b"] gives "a,b," and
            // then "a,b". An empty list leaves "".
            StringBuilder builder = new StringBuilder();
            for (String s : list) {
                builder.append(s);
                builder.append(",");
            }
            if (builder.length() > 1) {
                builder.deleteCharAt(builder.length() - 1);
            }
            json.put("images", builder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mPhotosSnpl.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                        .previewPhotos(models) // 当前预览的图片路径集合
                        .selectedPhotos(models) // 当前已选中的图片路径集合
                        .maxChooseCount(mPhotosSnpl.getMaxItemCount()) // 图片选择张数的最大值
                        .currentPosition(position) // 当前预览图片的索引
                        .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                        .build(),
                REQUEST_CODE_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // If either the storage or the camera permission is missing, both are requested and the
        // picker is not opened on this tap.
        if (!(ContextCompat.checkSelfPermission(this, perms[0])
                == PackageManager.PERMISSION_GRANTED)
                || !(ContextCompat.checkSelfPermission(this, perms[1])
                == PackageManager.PERMISSION_GRANTED)) {
            // Do not have permissions, request them now
            ActivityCompat.requestPermissions(this, perms,
                    REQUEST_CODE_PERMISSION_PHOTO_PICKER);
        } else {
            // Photos taken with the camera are stored in this folder under external storage.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "标准化");

            startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                    .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount()) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build(), REQUEST_CODE_CHOOSE_PHOTO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results are appended only on RESULT_OK. The preview result replaces the whole
        // grid with the selection it returns.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    //是否上传文件中
    boolean isUploadFile = true;
    /**
     * isUploadFile means another photo remains to upload. isSubmit means the form post is due once
     * the current upload answers.
     */
    boolean isSubmit = false;

    @Override
    public List<MultipartBody.Part> getMultipartBodyList(MultipartBody.Builder builder, JSONObject json) {
        // Requires index < images.size(). Each call sends one photo and updates the flags: with
        // three photos, the third call leaves index 3, isUploadFile false and isSubmit true.
        String path = images.get(index);
        index++;
        isUploadFile = index < images.size();
        isSubmit = !isUploadFile;

        File file = new File(path);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);
        // The photo goes into a single "file" form part named after the file.
        builder.addFormDataPart("file", file.getName(), requestBody);

        return builder.build().parts();
    }

    /**
     * Returns the upload chain to its start: first photo, no URLs, uploading pending, no submit
     * due.
     */
    private void reset() {
        index = 0;
        list.clear();
        isUploadFile = true;
        isSubmit = false;
    }

}
