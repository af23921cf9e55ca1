/*
 * Lets a signed-in user rate a point of interest with stars, text of up to 200 characters and
 * photos, then posts the review. OnClick checks the login flag and non-empty text, resets the
 * upload state and shows a progress dialog; with no photos it posts the parameters at once,
 * otherwise it starts filePresenter. The upload chain relies on each post() asking
 * getMultipartBodyList for one image's part list and reporting to forward or back. index,
 * isUploadFile, isSubmit and urls are the shared state that carries the chain from one image to
 * the next and finally into getParams_2.
 */
package com.peltavik.www.zhcommon.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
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
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.ReviewType;
import com.peltavik.www.zhcommon.controller.GoodsCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.mine.FilePresenter;
import com.peltavik.www.zhcommon.mine.LoginActivity;
import com.peltavik.www.zhcommon.order.EvaluateResponse;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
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

public class PoiRecommendActivity extends BaseActivity implements TextWatcher, BGASortableNinePhotoLayout.Delegate, FilePresenter.FileCallback {
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1001;
    /**
     * These request codes tell the preview result apart from the picker result in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 102;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 101;

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tv_poi_title)
    TextView tvPoiTitle;
    @InjectView(R.id.ratingBar)
    RatingBar ratingBar;
    @InjectView(R.id.tv_text_number)
    TextView tvTextNumber;
    @InjectView(R.id.et_content)
    EditText etContent;
    @InjectView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout snplMomentAddPhotos;

    private Activity activity;
    /**
     * Holds the latest text from onTextChanged; TextWatcher calls it before afterTextChanged for
     * the same edit, so the length check there sees current text.
     */
    private CharSequence wordNum;
    FilePresenter filePresenter;
    /**
     * Snapshot of the photo layout's paths taken at submit; getMultipartBodyList indexes into it.
     */
    ArrayList<String> images;
    GoodsCallback.SubmitEvaluateCallback callback;
    private int selectionStart;
    private int selectionEnd;
    private String poiId;
    private String poiName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_recommend);
        ButterKnife.inject(this);
        activity = this;
        initView();
        callback = new GoodsCallback.SubmitEvaluateCallback(this, new ISuccessCallback<EvaluateResponse>() {
            @Override
            public void onSuccess(EvaluateResponse response) {
                ToastUtils.showToast(activity, "评论提交成功");
                // The screen closes only after the review post succeeds.
                finish();
            }
        });
    }

    private void initView() {
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        tvTitleMiddleText.setText("评价");

        // The POI id arrives under the "goodsId" key, which is what show writes; both extras are
        // null when the activity is started without them.
        poiId = getIntent().getStringExtra("goodsId");
        poiName = getIntent().getStringExtra("poiName");

        tvPoiTitle.setText(poiName);
        etContent.addTextChangedListener(this);
        snplMomentAddPhotos.setDelegate(this);

        // The presenter is handed this activity, which implements FilePresenter.FileCallback and
        // so supplies the parts and receives the results.
        filePresenter = new FilePresenter(this);
    }

    /**
     * index is the next image to upload, isUploadFile means images remain after the current one,
     * and isSubmit means the current upload's result should trigger the review post.
     */
    int index = 0;
    boolean isUploadFile = true;
    boolean isSubmit = false;

    /**
     * Clearing urls here keeps addresses from an earlier attempt out of the next productimages
     * value.
     */
    private void reset() {
        index = 0;
        isUploadFile = true;
        isSubmit = false;
        urls.clear();
    }

    @OnClick(R.id.tv_commit)
    public void OnClick() {
        // LoginStatus defaults to false, so a user with no saved flag is sent to login and nothing
        // is posted.
        if ((Boolean) SharedPreferencesUtils.getParam(activity, "LoginStatus", false) == false) {
            LoginActivity.openMe(activity);
            return;
        }
        String content = etContent.getText().toString().trim();

        // The text is trimmed first, so whitespace-only content is rejected as empty.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(activity, "评价内容不能为空!");
            return;
        }
        reset();
        UIUtils.showProgressDialog(this, "数据提交中...");
        images = snplMomentAddPhotos.getData();
        // With no photos, urls is empty after reset, so productimages goes out as an empty string;
        // otherwise forward continues after the first upload.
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

    List<String> urls = new ArrayList<>();

    @Override
    public List<MultipartBody.Part> getMultipartBodyList(MultipartBody.Builder builder, JSONObject response) {
        // index advances before the part is built and the flags follow what remains. Example: with
        // 3 images, successive calls leave index at 1, 2, 3, isUploadFile true, true, false and
        // isSubmit false, false, true, so only the third result triggers the submit.
        String path = images.get(index);
        index++;
        isUploadFile = index < images.size();
        isSubmit = !isUploadFile;

        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The whole file becomes one form part named "file" with the file's own name; parts
        // already on the builder are returned with it.
        builder.addFormDataPart("file", file.getName(), requestBody);
        return builder.build().parts();
    }

    @Override
    public void back(String message) {
        // A failure ends the chain here; the next OnClick starts over through reset.
        UIUtils.closeProgressDialog();
        UIUtils.showToast(this, message);
    }

    @Override
    public void forward(Response response) {
        // Only upload results drive the chain; any other response type is ignored.
        if (response instanceof FileUploadResponse) {
            String url = ((FileUploadResponse) response).getData().getUrl();
            LogUtil.d("wisely----------url:" + url);
            // URLs are added in upload order, which follows the images list, so productimages
            // keeps the layout's photo order.
            urls.add(url);
            if (isUploadFile) {
                filePresenter.post();
            } else if (isSubmit) {
                // isSubmit is cleared before posting, so a repeated forward call finds both flags
                // false and cannot post the review twice.
                isSubmit = false;
                callback.post(getParams_2());
            }
        }
    }

    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        String content = etContent.getText().toString().trim();
        // uid falls back to -1 when nothing is stored, and the cast expects the saved value to be
        // an Integer.
        int memberid = (Integer) SharedPreferencesUtils.getParam(activity, "uid", -1);
        // The float rating is truncated, so 3.5 stars is sent as 3.
        int score = (int) ratingBar.getRating();
        params.put("member", String.valueOf(memberid));
        params.put("content", content);
        params.put("poiid", poiId);
        params.put("score", score + "");
        params.put("platform", "1");
        params.put("reviewtype", "" + ReviewType.poi.getValue());

        // Every URL is followed by a comma, the last one included: URLs a and b give "a,b,".
        StringBuffer buffer = new StringBuffer();
        int size = urls.size();
        for (int i = 0; i < size; i++) {
            buffer.append(urls.get(i)).append(",");
        }
        params.put("productimages", buffer.toString());
        return params;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The counter shows the current text length against the 200 limit.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        tvTextNumber.setText(s.length() + "/200");
        wordNum = s;
    }

    /**
     * When the text exceeds 200 characters, the range from one before the selection start to the
     * selection end is removed. The cursor is then put at the start of the removed range.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Example: typing a 201st character at the end leaves the selection at 201..201, so
        // characters 200..201 are cut and the cursor goes back to 200.
        selectionStart = etContent.getSelectionStart();
        selectionEnd = etContent.getSelectionEnd();
        if (wordNum.length() > 200) {
            ToastUtils.showToast(activity, "超出字数限制");
            s.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionStart - 1;
            // setText sends the shortened text through this watcher again, which refreshes the
            // counter.
            etContent.setText(s);
            etContent.setSelection(tempSelection);//恢复光标位置
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Tapping the add cell goes through the permission check before the picker opens.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Only the layout's item is removed; no separate list mirrors it, since images is read
        // from the layout at submit.
        snplMomentAddPhotos.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The layout's current paths serve as both the preview list and the selection, and the
        // result comes back under REQUEST_CODE_PHOTO_PREVIEW.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(PoiRecommendActivity.this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(snplMomentAddPhotos.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build(), REQUEST_CODE_PHOTO_PREVIEW);
    }

    /**
     * Acts on every API level. The picker opens only when both storage write and camera are
     * granted; otherwise both permissions are requested. It allows just the free slots, e.g. a
     * maximum of 9 with 4 chosen leaves 5.
     */
    private void choicePhotoWrapper() {
        // 拍照后照片的存放目录
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "标准化");

        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (ContextCompat.checkSelfPermission(this, perms[0]) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, perms[1]) == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                    .maxChooseCount(snplMomentAddPhotos.getMaxItemCount() - snplMomentAddPhotos.getItemCount()) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false)
                    .build(), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            ActivityCompat.requestPermissions(this, perms, REQUEST_CODE_PERMISSION_PHOTO_PICKER);
        }
    }

    /**
     * Reordering needs no handling, because submission reads the layout's current order through
     * getData.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A confirmed picker result is added to the photos already shown, while a preview result
        // replaces the layout's data with the photos still selected there.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            snplMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            snplMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    /**
     * Writes the POI id under "goodsId" and the display name under "poiName", the two extras
     * initView reads.
     */
    public static void show(Activity activity, String id, String poiName) {
        Intent intent = new Intent(activity, PoiRecommendActivity.class);
        intent.putExtra("goodsId", id);
        intent.putExtra("poiName", poiName);
        activity.startActivity(intent);
    }
}
