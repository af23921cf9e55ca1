/*
 * Collects a complaint (place, target shop, text, contact name and phone, optional photos) and
 * submits it for a logged-in user. commit validates the fields, then either posts the complaint at
 * once or uploads the photos one at a time through FilePresenter. On each upload,
 * getMultipartBodyList takes the next photo and sets the isUploadFile and isSubmit flags, and
 * forward reads those flags to start the next upload or send the complaint with the collected
 * URLs. The index, the flags and the urls list are shared state that reset clears before each
 * attempt.
 */
package com.peltavik.www.zhcommon.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import com.peltavik.www.zhcommon.bean.SubmitComplaintResponse;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.IntentUtils;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.PermissionUtil;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.StringUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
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

@Route(path = "/Suggest/Create")
public class ComPlaintActivity extends BaseActivity implements TextWatcher, BGASortableNinePhotoLayout.Delegate,FilePresenter.FileCallback{

    private StatusBarUtil barUtil;
    private Activity activity;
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
    private int selectionStart;
    private int selectionEnd;
    private CharSequence wordNum;
    @InjectView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    @InjectView(R.id.et_the_place)
    EditText etThePlace;
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1001;
    /**
     * Shop id and name from the launching intent. Both stay null when the screen is opened through
     * show(Context).
     */
    String shopId,shopName;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 101;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 102;

    public static void show(Context context){
        context.startActivity(new Intent(context,ComPlaintActivity.class));
    }

    public static void show(Context context,String shopId,String shopName){
        Intent intent=new Intent(context,ComPlaintActivity.class);
        intent.putExtra("shopId",shopId);
        intent.putExtra("shopName",shopName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);

        ButterKnife.inject(this);
        activity = this;
        setTitle("投诉");
        etContent.addTextChangedListener(this);
        barUtil =new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title,null,activity);

        shopId=getIntent().getStringExtra("shopId");
        shopName=getIntent().getStringExtra("shopName");
        if (!TextUtils.isEmpty(shopName)){
            etShop.setText(shopName);
        }

        // On a successful submission the success screen opens and this one finishes, so going back
        // does not return to the filled form.
        callback = new UserCallback.SubmitComplaintCallback(this, new ISuccessCallback<SubmitComplaintResponse>() {
            @Override
            public void onSuccess(SubmitComplaintResponse response) {
                ComplaintSuccessActivity.show(activity);
                finish();
            }
        });

        // The presenter is given this activity, which implements FileCallback. It must exist
        // before commit uploads photos.
        filePresenter=new FilePresenter<>(this);
        mPhotosSnpl.setDelegate(this);
    }

    @OnClick({R.id.tv_commit,R.id.tv_call_complaint,R.id.tv_privacy_protection})
    public void mClick(View view) {
        switch (view.getId()){
            case R.id.tv_commit:
                commit();
                break;
            case R.id.tv_call_complaint:
                // 投诉电话
                if (!TextUtils.isEmpty(Constants.COMPLAINTEL)){
                    callPhone();
                }else {
                    ToastUtils.showToast(activity,"暂时无法拨打投诉电话");
                }
                break;
            case R.id.tv_privacy_protection:
                new AlertDialog.Builder(activity).setMessage("您的电话号码将得到周全保护，不会透漏给任何无关人员，我们坚决保护投诉人的权益")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    /**
     * Dials only after PermissionUtil reports the call permission granted. A refusal shows a
     * message asking the user to check it.
     */
    private void callPhone() {
        // 申请拨打电话权限
        PermissionUtil.verifyCallPhonePermissions(this,new PermissionUtil.Callback() {
            @Override
            public void True() {
                IntentUtils.call(activity, Constants.COMPLAINTEL);
            }
            @Override
            public void False() {
                ToastUtils.showToast(activity,"请检查拨打电话权限是否授予!");
            }
        });
    }

    private void commit() {
        // The login flag is read with default false, so a user with no stored flag is sent to the
        // login screen and nothing is submitted.
        boolean login = (Boolean) SharedPreferencesUtils.getParam(activity, "LoginStatus", false);
        if(!login){
            LoginActivity.openMe(activity);
            return;
        }

        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        String complaintObject = etShop.getText().toString().trim();
        String place=etThePlace.getText().toString().trim();

        // Checks run in a fixed order (place, target, content, name, phone, phone format) and stop
        // at the first failure, so each tap shows at most one message.
        if (TextUtils.isEmpty(place)){
            ToastUtils.showToast(activity,"请填写事发地");
            return;
        }
        if (TextUtils.isEmpty(complaintObject)){
            ToastUtils.showToast(activity,"请填写投诉对象");
            return;
        }
        if (TextUtils.isEmpty(content)){
            ToastUtils.showToast(activity,"请填写投诉内容");
            return;
        }
        if (TextUtils.isEmpty(name)){
            ToastUtils.showToast(activity,"请填写联系人名称");
            return;
        }
        if (TextUtils.isEmpty(phone)){
            ToastUtils.showToast(activity,"请填写联系人电话");
            return;
        }
        if (!StringUtil.isPhoneNumber(phone)){
            ToastUtils.showToast(activity,"请填写正确的联系人电话号码");
            return;
        }

        // Clears the index, flags and URLs from any earlier attempt. Without it a retry would
        // start at the wrong index and send stale URLs.
        reset();
        UIUtils.showProgressDialog(this, "数据提交中...");

        // images stays set for the whole upload chain, because getMultipartBodyList indexes into
        // it on every call.
        images = mPhotosSnpl.getData();
        if(images==null || images.size()==0){
            isUploadFile=false;
            isSubmit=true;
            // With no photos the complaint goes out at once with the just-cleared, empty URL list.
            callback.setImages(urls).post(getParams_2()).showProgress();
        }else{
            isUploadFile=true;
            isSubmit=false;
            // Only the first photo is posted here. forward posts each following one after the
            // previous upload returns, so uploads run one at a time in list order.
            UIUtils.showProgress(activity,"");
            //上传图片
            filePresenter.post();
        }
    }

    /**
     * Upload state shared by commit, getMultipartBodyList and forward. index is the next photo to
     * send, and isUploadFile means more photos remain. isSubmit means the last upload is done and
     * the complaint should be posted once. urls holds the returned addresses in photo order.
     */
    ArrayList<String> images;
    FilePresenter filePresenter;
    UserCallback.SubmitComplaintCallback callback;
    int index=0;
    boolean isUploadFile=true;
    boolean isSubmit=false;
    List<String> urls=new ArrayList<>();
    private void reset() {
        index=0;
        isUploadFile=true;
        isSubmit=false;
        urls.clear();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Shows the current length against the 500 limit; for example, 37 characters gives 37/500.
        tvTextNumber.setText(charSequence.length()+"/500");
        wordNum=charSequence;
    }

    @Override
    public void afterTextChanged(Editable editable) {

        selectionStart = etContent.getSelectionStart();
        selectionEnd = etContent.getSelectionEnd();
        // Past 500 characters, one character before the cursor is removed and the cursor is
        // restored. For example, typing a 501st character at the end deletes range 500–501 and
        // leaves the cursor at 500.
        if (wordNum.length() > 500) {
            ToastUtils.showToast(activity,"超出字数限制");
            editable.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionStart - 1;
            etContent.setText(editable);
            etContent.setSelection(tempSelection);
        }
    }

    @Override
    public void back(String msg) {
        UIUtils.closeProgressDialog();
        UIUtils.showToast(this,msg);
    }

    @Override
    public void forward(Response response) {
        if(response instanceof FileUploadResponse){

            //图片上传成功
            String url = ((FileUploadResponse) response).getData().getUrl();
            LogUtil.d("wisely----------url:" + url);

            urls.add(url);

            // The flags come from the getMultipartBodyList call for the upload that just finished.
            // If photos remain, the next one is posted; otherwise the complaint is posted.
            // Clearing isSubmit first means a repeated callback submits nothing.
            if(isUploadFile){
                UIUtils.showProgress(activity,"");
                filePresenter.post();
            }else if(isSubmit){
                isSubmit=false;
                callback.setImages(urls).post(getParams_2());
            }
        }
    }

    /**
     * Builds the complaint form from the fields' current values plus the stored user id. platform
     * is always 1, and shopinfoid is sent only when the screen was opened with a shop id.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<String, String>();

        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String content=etContent.getText().toString().trim();
        String shop= etShop.getText().toString().trim();
        String place=etThePlace.getText().toString().trim();

        // uid is read with default -1, so a missing id is sent as the string -1.
        map.put("member", String.valueOf(((Integer) SharedPreferencesUtils.getParam(activity,"uid",-1)).intValue()));
        if (!TextUtils.isEmpty(shopId)){
            map.put("shopinfoid", shopId);
        }
        map.put("name", name);
        map.put("phone", phone);
        map.put("content", content);
        map.put("address", place);
        map.put("becomplained", shop);
        map.put("platform","1");

        return map;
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
        // Opens a preview of all current photos, each marked selected. Its result, handled in
        // onActivityResult under code 102, replaces the grid's list.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(mPhotosSnpl.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build(), REQUEST_CODE_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Only shows a toast. The new order still matters, because commit uploads photos and
        // collects URLs in grid order.
        Toast.makeText(this, "排序发生变化", Toast.LENGTH_SHORT).show();
    }

    private void choicePhotoWrapper() {//申请权限
        // Both storage write and camera permissions are needed before the picker opens. If either
        // is missing, this call only requests them and does not open the picker.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (ContextCompat.checkSelfPermission(this, perms[0]) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, perms[1]) == PackageManager.PERMISSION_GRANTED) {
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "标准化");
            // The picker may add only the free slots; for example, a grid limited to 9 that holds
            // 4 photos allows 5 more. Captured photos go to a folder under external storage.
            startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this).cameraFileDir(takePhotoDir)
                    .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build(), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            ActivityCompat.requestPermissions(this, perms, REQUEST_CODE_PERMISSION_PHOTO_PICKER);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // New picks are appended only on RESULT_OK, so a cancelled picker leaves the grid
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    @Override
    public List<MultipartBody.Part> getMultipartBodyList(MultipartBody.Builder builder, JSONObject jsonObject) {
        // Each call sends the photo at index, advances the index and sets the flags that forward
        // reads. With three photos, the third call sends images[2] and sets index to 3,
        // isUploadFile to false and isSubmit to true, so forward then posts the complaint.
        String filePath=images.get(index);
        index++;
        isUploadFile=index< images.size();
        isSubmit = !isUploadFile;
        File file = new File(filePath);
        // The file goes out as a single part named file, with its own name as the file name.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), fileBody);
        return builder.build().parts();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
