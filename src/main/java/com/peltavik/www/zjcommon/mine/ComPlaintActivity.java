/*
 * Collects a complaint (name, phone, optional shop, text capped at 500 characters and photos from
 * a sortable grid) and submits it after a login check. On commit, the grid's photos are uploaded
 * one at a time through FilePresenter. getMultipartBodyList takes the next path and advances index
 * and the two flags. forward then stores each returned URL and either uploads again or, after the
 * last one, posts the complaint with all URLs. Without photos the complaint is posted at once with
 * an empty URL list. A successful submission opens the success screen and closes this one.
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
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.bean.SubmitComplaintResponse;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.IntentUtils;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.PermissionUtil;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.ToastUtils;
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

public class ComPlaintActivity extends BaseActivity implements TextWatcher, BGASortableNinePhotoLayout.Delegate, FilePresenter.FileCallback {

    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.et_phone)
    EditText etPhone;
    @InjectView(R.id.et_shop)
    EditText etShop;
    @InjectView(R.id.tv_text_number)
    TextView tvTextNumber;
    @InjectView(R.id.et_content)
    EditText etContent;
    /**
     * Holds the latest text from onTextChanged; afterTextChanged reads its length to decide
     * whether to trim.
     */
    private CharSequence wordNum;
    /**
     * Cursor bounds captured in afterTextChanged and used to remove the character typed past the
     * limit.
     */
    private int selectionStart;
    private int selectionEnd;
    private Activity activity;

    /**
     * Created in onCreate. Before each post it receives urls through setImages, and on success it
     * moves to the success screen.
     */
    UserCallback.SubmitComplaintCallback callback;

    /**
     * Request code for the storage and camera permission request made in choicePhotoWrapper.
     */
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1001;
    /**
     * Request codes for the preview and picker screens; onActivityResult tells their results apart
     * by these values.
     */
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 102;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 101;

    @InjectView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    @InjectView(R.id.tv_call_phone)
    TextView tvCallPhone;

    //供应商id
    String shopId;
    //供应商名称
    String shopName;

    /**
     * 跳转方法
     */
    public static void show(Context mContext) {
        // No extras are passed, so shopId stays null and getParams_2 sends no sellerId.
        Intent intent = new Intent(mContext, ComPlaintActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * onCreate reads both extras back under the same keys. It prefills the shop field from
     * shopName, and getParams_2 adds shopId as sellerId.
     */
    public static void show(Context mContext, String shopId, String shopName) {
        Intent intent = new Intent(mContext, ComPlaintActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shopName", shopName);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        // Views must be injected before etContent, etShop and mPhotosSnpl are used below.
        ButterKnife.inject(this);
        activity = this;
        setTitle("投诉");
        etContent.addTextChangedListener(this);

        shopId = getIntent().getStringExtra("shopId");
        shopName = getIntent().getStringExtra("shopName");
        // The shop field is prefilled only when a name came in; otherwise it keeps the layout's
        // content.
        if (!TextUtils.isEmpty(shopName))
            etShop.setText(shopName);

        callback = new UserCallback.SubmitComplaintCallback(this, new ISuccessCallback<SubmitComplaintResponse>() {
            @Override
            public void onSuccess(SubmitComplaintResponse response) {
                //跳转成功页面
                ComplaintSuccessActivity.show(activity);
                // Finishing removes the filled form, so leaving the success screen does not return
                // to it.
                finish();
            }
        });
        // This activity is the FileCallback: it builds each upload body and receives each upload
        // result.
        filePresenter = new FilePresenter(this);
        // Routes add, delete and tap events from the photo grid to the three Delegate methods
        // below.
        mPhotosSnpl.setDelegate(this);
    }

    /**
     * The view injector binds this method to both ids; the switch tells them apart.
     */
    @OnClick({R.id.tv_call_phone, R.id.tv_commit})
    public void mClick(View view) {
        switch (view.getId()) {
            case R.id.tv_call_phone:
                callPhone();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * 拨打电话
     */
    private void callPhone() {
        // The number is dialed only when PermissionUtil reports the permission granted; otherwise
        // only a toast is shown.
        PermissionUtil.verifyCallPhonePermissions(ComPlaintActivity.this, new PermissionUtil.Callback() {
            @Override
            public void True() {
                IntentUtils.call(activity, "0000-00000000");
            }

            @Override
            public void False() {
                ToastUtils.showToast(activity, "请检查拨打电话权限是否授予!");
            }
        });
    }

    private void commit() {
        // Login state comes from shared preferences and defaults to false. With no stored entry
        // the user is sent to login and nothing is submitted.
        boolean isLogin = (boolean) SharedPreferencesUtils.getParam(activity, "LoginStatus", false);
        if (!isLogin) {
            LoginActivity.openMe(activity);
        } else {
            String name = etName.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            String content = etContent.getText().toString().trim();
            // Name, phone and content are checked in this order after trimming, and only the first
            // empty one is reported. The shop field and photos are optional.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast(activity, "投诉人名称是必填项");
            } else if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(activity, "投诉人电话是必填项");
            } else if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(activity, "投诉内容是必填项");
            } else {
                // Clears urls, index and the flags left by an earlier attempt, so URLs from a
                // previous submission are not sent again.
                reset();
                UIUtils.showProgressDialog(this, "数据提交中...");
                // Snapshot of the grid's paths; getMultipartBodyList walks this list by index.
                images = mPhotosSnpl.getData();
                if (images == null || images.size() == 0) {
                    isUploadFile = false;
                    isSubmit = true;
                    // No photos: urls is empty after reset, so the complaint goes out with no
                    // images.
                    callback.setImages(urls).post(getParams_2());
                } else {
                    isUploadFile = true;
                    isSubmit = false;
                    // Starts the upload of the first photo; forward continues the chain from each
                    // upload's response.
                    filePresenter.post();
                }
            }
        }

    }

    private void reset() {
        index = 0;
        isUploadFile = true;
        isSubmit = false;
        urls.clear();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the current length over the limit, e.g. 37/500. This runs again when
        // afterTextChanged calls setText.
        tvTextNumber.setText(s.length() + "/500");
        wordNum = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        /** 得到光标开始和结束位置 ,超过最大数后记录刚超出的数字索引进行控制 */
        selectionStart = etContent.getSelectionStart();
        selectionEnd = etContent.getSelectionEnd();
        // Worked case: typing a 501st character with the cursor at the end gives start = end =
        // 501, so delete(500, 501) drops that character and leaves 500. The setText below re-runs
        // the watcher, which then finds 500 and stops.
        if (wordNum.length() > 500) {
            ToastUtils.showToast(activity, "超出字数限制");
            s.delete(selectionStart - 1, selectionEnd);
            // The cursor goes where the removed character was: the old end is past the shortened
            // text, and setSelection there would throw.
            int tempSelection = selectionStart - 1;
            etContent.setText(s);
            etContent.setSelection(tempSelection);
        }
    }

    @Override
    public void back(String info) {
        // Ends the wait started in commit: closes the progress dialog and shows the message passed
        // in.
        UIUtils.closeProgressDialog();
        UIUtils.showToast(this, info);
    }

    /**
     * Image URLs returned by the server, in upload order; cleared by reset and passed to
     * callback.setImages.
     */
    List<String> urls = new ArrayList<>();
    ArrayList<String> images;
    /**
     * Position in images of the next file to upload.
     */
    int index = 0;
    /**
     * isUploadFile means another image remains to upload. isSubmit means the last upload is done
     * and the complaint still has to be posted. getMultipartBodyList sets both from index.
     */
    boolean isUploadFile = true;
    boolean isSubmit = false;
    FilePresenter filePresenter;

    @Override
    public void forward(Response response) {
        // Responses of any other type are ignored here.
        if (response instanceof FileUploadResponse) {
            FileUploadResponse fileUploadResponse = (FileUploadResponse) response;
            String imageUrl = fileUploadResponse.getData().getUrl();
            LogUtil.d("uploader----------url:" + imageUrl);
            urls.add(imageUrl);
            // The flags were set when this upload's body was built: with images left, the next one
            // is uploaded; otherwise the complaint is submitted once.
            if (isUploadFile)
                filePresenter.post();
            else if (isSubmit) {
                // Clearing the flag first means a later FileUploadResponse cannot post the
                // complaint a second time.
                isSubmit = false;
                callback.setImages(urls).post(getParams_2());
            }
        }
    }

    private Map<String, String> getParams_2() {
        Map<String, String> json = new HashMap<>();
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        //会员ID
        json.put("mId", String.valueOf((int) SharedPreferencesUtils.getParam(activity, "uid", -1)));
        // sellerId is sent only when the screen was opened with a shop id.
        if (!TextUtils.isEmpty(shopId))
            json.put("sellerId", shopId);
        json.put("name", name);
        json.put("phone", phone);
        json.put("content", content);
        return json;
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the tapped photo; commit uploads the grid's data, so a removed photo is not
        // sent.
        mPhotosSnpl.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a preview of the current photos, starting at the tapped one; onActivityResult
        // replaces the grid's data with its result.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, mPhotosSnpl.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }

    private void choicePhotoWrapper() {
        // Every API level: below 23 the permissions come with the install, so the picker opens there too.
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            // Both storage write and camera must be granted. If either is missing, both are
            // requested and the picker does not open on this tap.
            if (ContextCompat.checkSelfPermission(this, perms[0]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, perms[1]) == PackageManager.PERMISSION_GRANTED) {
                File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "凯里");
                // The picker may fill only the free slots: e.g. with a maximum of 9 and 3 photos
                // shown, at most 6 can be chosen.
                startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount(), null, false), REQUEST_CODE_CHOOSE_PHOTO);
            } else {
                ActivityCompat.requestPermissions(this, perms, REQUEST_CODE_PERMISSION_PHOTO_PICKER);
            }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // New picks are appended only when the picker returns RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        }
    }

    @Override
    public List<MultipartBody.Part> getMultipartBodyList(MultipartBody.Builder builder, JSONObject jsonObject) {
        // Each call uses up one path. With 2 images, the first call takes index 0 and leaves
        // isUploadFile true. The second takes index 1 and sets isSubmit, so forward posts the
        // complaint after the second URL arrives.
        String path = images.get(index);
        index++;
        isUploadFile = index < images.size();
        isSubmit = !isUploadFile;
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes in a "file" form part under its own name, followed by a fixed busiType
        // field.
        builder.addFormDataPart("file", file.getName(), requestBody);
        LogUtil.d("uploader---------path:" + path + "-------name:" + file.getName());
        builder.addFormDataPart("busiType", "suggest");
        // Returns the parts of the built body rather than the body itself.
        return builder.build().parts();
    }
}
