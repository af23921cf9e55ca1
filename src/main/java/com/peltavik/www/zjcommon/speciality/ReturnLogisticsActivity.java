/*
 * Collects a return's tracking number, phone, note and optional photos, and submits them for the
 * return order id passed through show. On submit, checkInfo checks the text fields, then either
 * posts the logistics request at once or first uploads the photos one by one through
 * FilePresenter, keeping each URL in list. getMultipartBodyList hands out the next photo and
 * advances index. forward chains the next upload or the final post, and getRequestBody builds the
 * JSON from the stored fields and the joined URLs. index, isUploadFile, isSubmit and list carry
 * that chain, and reset clears them before each submit.
 */
package com.peltavik.www.zjcommon.speciality;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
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

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.FileUploadResponse;
import com.peltavik.www.zjcommon.bean.NotDataBean;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.controller.base.IBaseCallback;
import com.peltavik.www.zjcommon.mine.FilePresenter;
import com.peltavik.www.zjcommon.order.ReturnGoodsPresenter;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.Presenter;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 退货物流信息填写
 */
public class ReturnLogisticsActivity extends BaseActivity implements
        Presenter.Callback2,
        BGASortableNinePhotoLayout.Delegate, FilePresenter.FileCallback, IBaseCallback {

    /**
     * Request codes that keep the picker, the preview and the permission request apart.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 101;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 102;
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1001;

    private Activity activity;
    @InjectView(R.id.et_logistic_number)
    EditText etLogisticNumber;//物流单号
    @InjectView(R.id.et_logistic_phone)
    EditText etLogisticPhone;//物流电话
    @InjectView(R.id.et_return_instruction)
    EditText etReturnInstruction;//退货说明
    @InjectView(R.id.ll_add_img)
    LinearLayout llAddImg;
    @InjectView(R.id.tv_commit)
    TextView tvCommit;
    private String backGoodsOrderId;//订单id
    @InjectView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    FilePresenter filePresenter;
    /**
     * The photo paths captured at submit; they are uploaded in order by index.
     */
    ArrayList<String> images;
    private String number, phone, instruction;
    /**
     * Position of the next photo to upload.
     */
    int index = 0;
    /**
     * True while photos remain after the one just handed out, so that forward starts another
     * upload.
     */
    boolean isUploadFile = true;
    /**
     * True once the last photo has been handed out, so forward posts the logistics request once.
     */
    boolean isSubmit = false;
    /**
     * Uploaded URLs in upload order, later joined into the "images" field.
     */
    List<String> list = new ArrayList<>();

    private ReturnGoodsPresenter presenter;//自己的presenter

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_logistics);
        ButterKnife.inject(this);
        setTitle("退货物流填写");
        activity = this;
        // Sent as returnsId in the request body.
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

    private void checkInfo() {
        number = etLogisticNumber.getText().toString().trim();
        phone = etLogisticPhone.getText().toString().trim();
        instruction = etReturnInstruction.getText().toString().trim();
        // All three fields are required after trimming; if any is empty, only a toast appears and
        // nothing is sent.
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(phone)|| TextUtils.isEmpty(instruction)) {
            ToastUtils.showToast(getBaseContext(), "请检查必填选项");
            return;
        } else {//先请求图片，再填写物流，步骤
            UIUtils.showProgressDialog(this, "正在上传数据...");
            // Clears state left by an earlier attempt, so uploads start at photo 0 and list holds
            // only this submit's URLs.
            reset();
            images = mPhotosSnpl.getData();
            // With no photos, the request is posted directly and "images" is sent as an empty
            // string.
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
    }

    @Override
    public void back(String error) {
        // Closes the dialog opened by checkInfo; nothing here starts another upload or post, so a
        // retry goes through checkInfo again.
        LogUtil.e("填写退货物流信息error=" + error);
        UIUtils.closeProgressDialog();
        ToastUtils.showToast(getBaseContext(), "填写退货物流信息error=" + error);
    }

    @Override
    public void forward(Response response) {

        // A null response shows a toast and stops the chain.
        if (response == null) {
            LogUtil.e("返回空");
            ToastUtils.showToast(getBaseContext(), "返回空");
            return;
        }
        // Traced with 2 photos: the first handout leaves isUploadFile true (1 < 2), so this result
        // starts the second upload; the second handout sets isSubmit, so the next result posts the
        // request.
        if (response instanceof FileUploadResponse) {
            String url = ((FileUploadResponse) response).getData().getUrl();
            LogUtil.d("wisely----------url:" + url);
            list.add(url);
            if (isUploadFile) {
                filePresenter.post();
            } else {
                if (isSubmit) {
                    // Cleared before posting, so a further upload result cannot post the request
                    // twice.
                    isSubmit = false;
                    presenter.post();
                }
            }
        } else {
            // Any response other than an upload result is taken as the logistics result; code 0
            // means success and closes the screen.
            UIUtils.closeProgressDialog();
            NotDataBean dataBean = (NotDataBean) response;
            if (dataBean.getCode() == 0) {
                ToastUtils.showToast(getBaseContext(), "退货单填写成功，请等待商家确认");
                finish();
            } else {
                ToastUtils.showToast(getBaseContext(), "填写失败");
            }
        }
    }

    @Override
    public void getRequestBody(JSONObject jsonObject) {
        try {
            // Reads the values that checkInfo stored and the URLs collected in forward, so it has
            // to run after the last upload returns.
            jsonObject.put("returnsId", backGoodsOrderId);
            jsonObject.put("phone", phone);
            jsonObject.put("memo", instruction);
            jsonObject.put("deliveryNo", number);
            // Joins with commas and then drops the trailing one: [a, b] gives "a,b", and an empty
            // list gives "".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i)).append(",");
            }
            if (sb.length() > 1) {
                sb.deleteCharAt(sb.length() - 1);
            }
            jsonObject.put("images", sb.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Tapping the add cell goes through the permission check before the picker opens.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mPhotosSnpl.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The current paths serve as both the list and the selection; the returned selection
        // replaces the grid in onActivityResult.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, mPhotosSnpl.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }

    private void choicePhotoWrapper() {

        // The picker opens only when both storage and camera are granted. Otherwise both
        // permissions are requested.
        // Every API level: below 23 the permissions come with the install, so the picker opens there too.
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            if (ContextCompat.checkSelfPermission(this, perms[0]) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, perms[1]) == PackageManager.PERMISSION_GRANTED) {
                // Have permission, do the thing!
                File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "凯里");
                // The picker's limit is the number of free slots, maximum minus current count:
                // with a maximum of 9 and 4 shown, 5 more can be picked. Camera shots go to a
                // folder under external storage.
                startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount(), null, false), REQUEST_CODE_CHOOSE_PHOTO);
            } else {
                // Both permissions are requested together under
                // REQUEST_CODE_PERMISSION_PHOTO_PICKER.
                ActivityCompat.requestPermissions(this, perms, REQUEST_CODE_PERMISSION_PHOTO_PICKER);
            }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picked photos are added to the grid only when the picker returned RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        }
    }

    @Override
    public List<MultipartBody.Part> getMultipartBodyList(MultipartBody.Builder builder, JSONObject jsonObject) {
        List<MultipartBody.Part> parts;
        // Each call uses up one photo and sets the flags that forward reads; with 3 photos, the
        // third call leaves index at 3, isUploadFile false and isSubmit true.
        String path = images.get(index);
        index++;
        isUploadFile = index < images.size();
        isSubmit = !isUploadFile;
        File file = new File(path);
        // The file is sent under the form field "file" with its own name, along with busiType
        // "suggest".
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), body);
        LogUtil.d("wisely---------path:" + path + "-------name:" + file.getName());
        builder.addFormDataPart("busiType", "suggest");
        parts = builder.build().parts();
        return parts;

    }

    /**
     * Because this runs before every submit, a retry after a failed upload starts again from the
     * first photo with an empty URL list.
     */
    private void reset() {
        index = 0;
        isUploadFile = true;
        isSubmit = false;
        list.clear();

    }
}
