/*
 * Lets the user rate a product, write a review and attach photos, then sends the review. submit
 * copies the photo grid's paths into imagePathes and, if there are any, starts uploading them one
 * at a time through filePresenter. Each upload takes the first pending path in
 * getMultipartBodyList. Each FileUploadResponse in forward stores the returned URL, then either
 * uploads the next path or, once the queue is empty, posts the review through presenter.
 * getRequestBody joins the collected URLs into the review JSON, and back or the final
 * EvaluateResponse closes the progress dialog that submit opened.
 */
package com.peltavik.www.zjcommon.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.peltavik.www.zjcommon.mine.FilePresenter;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.Presenter;
import com.peltavik.www.zjcommon.utils.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateActivity extends BaseActivity implements Presenter.Callback2, BGASortableNinePhotoLayout.Delegate, TextWatcher, FilePresenter.FileCallback {

    Activity activity;
    /**
     * Request codes: the two photo codes are matched in onActivityResult; the permission code is
     * only passed to requestPermissions.
     */
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1001;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 101;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 102;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.rbv)
    RatingBar rbv;
    @InjectView(R.id.et_content)
    EditText etContent;
    @InjectView(R.id.tv_num)
    TextView tvNum;

    @InjectView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    EvaluatePresenter presenter;
    String oId;
    String name;
    String goods;
    String shopId;
    /**
     * Local paths still waiting to upload, consumed from the front so that an empty list means
     * every file has been sent.
     */
    List<String> imagePathes = new ArrayList<>();
    /**
     * Server URLs of the uploaded images, in upload order, later joined into productImages.
     */
    List<String> urlList = new ArrayList<>();
    FilePresenter filePresenter;

    /**
     * Puts the extras under the keys onCreate reads back; goodsName is stored as "name", and goods
     * later becomes productId in the request.
     */
    public static void show(Context context, String oId, String goodsName, String goods, String shopId) {
        Intent intent = new Intent(context, EvaluateActivity.class);
        intent.putExtra("oId", oId);
        intent.putExtra("name", goodsName);
        intent.putExtra("goods", goods);
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        activity = this;
        // Must run after setContentView, so that the views it looks up already exist.
        ButterKnife.inject(this);
        setTitle("评价");
        oId = getIntent().getStringExtra("oId");
        name = getIntent().getStringExtra("name");
        shopId = getIntent().getStringExtra("shopId");
        goods = getIntent().getStringExtra("goods");
        tvName.setText(name);
        etContent.addTextChangedListener(this);
        presenter = new EvaluatePresenter(this);
        filePresenter = new FilePresenter(this);
        mPhotosSnpl.setDelegate(this);
    }

    /**
     * Requires at least one pending path; submit and forward call filePresenter.post only while
     * imagePathes is non-empty. Removing index 0 shrinks the queue, which lets forward tell when
     * the last file has gone.
     */
    @Override
    public List<MultipartBody.Part> getMultipartBodyList(MultipartBody.Builder builder, JSONObject json) {

        // uploads one pending image per request
        String path = imagePathes.remove(0);
        File file = new File(path);
        final MediaType MEDIA_TYPE_PNG = MediaType.parse("multipart/form-data");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_PNG, file);
        // Each request carries the file under "file" plus busiType "suggest"; the built parts are
        // returned for the caller to send.
        builder.addFormDataPart("file", file.getName(), requestBody);
        LogUtil.d("wisely---------path:" + path + "-------name:" + file.getName());
        builder.addFormDataPart("busiType", "suggest");
        List<MultipartBody.Part> parts = builder.build().parts();
        return parts;

    }

    /**
     * Rejects blank or whitespace-only text before anything is uploaded.
     */
    @OnClick(R.id.tv_submit)
    public void submit(View view) {

        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // Clearing both lists drops leftovers from an earlier attempt, so stale URLs are not
        // joined into productImages on a retry.
        imagePathes.clear();
        urlList.clear();
        ArrayList<String> data = mPhotosSnpl.getData();
        imagePathes.addAll(data);
        UIUtils.showProgressDialog(this, "正在上传中...");
        // With no photos, the review is posted at once; otherwise forward posts it after the last
        // upload.
        if (imagePathes.size() == 0) {
            presenter.post();
        } else {
            filePresenter.post();
        }
    }

    /**
     * Fills the JSON body of the review request from the current text, the rating and the uploaded
     * URLs.
     */
    @Override
    public void getRequestBody(JSONObject json) {
        try {
            String content = etContent.getText().toString().trim();
            float score = rbv.getRating();
            json.put("productId", goods);
            json.put("member", Constants.getMid());
            json.put("cotent", content);
            // Example: with URLs a and b the loop builds "a,b," and deleteCharAt drops the
            // trailing comma to give "a,b". The key is left out when no image was uploaded.
            if (urlList.size() > 0) {
                StringBuilder builder1 = new StringBuilder();
                for (String url : urlList) {
                    builder1.append(url).append(",");
                }
                builder1.deleteCharAt(builder1.length() - 1);
                json.put("productImages", builder1.toString());
            }
            json.put("score", score);
            json.put("reviewType", 0);
            json.put("type", 0);
            json.put("orderId", oId);
            json.put("shopId", shopId);
            // serScore, logScore and conScore are always sent as 5; only score comes from the
            // rating bar.
            json.put("serScore", 5);
            json.put("logScore", 5);
            json.put("conScore", 5);
            Log.d("wisely", "----------------------getRequestBody: " + json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setData(EvaluateResponse.DataBean data) {

    }

    /**
     * Shows the message and closes the dialog; the two lists are left as they are until the next
     * submit clears them.
     */
    @Override
    public void back(String msg) {
        UIUtils.showToast(activity, msg);
        UIUtils.closeProgressDialog();
    }

    @Override
    public void forward(Response response) {
        // The empty-queue check is what ends the upload chain and switches to posting the review.
        // Example: with two photos, the first response finds one path left and uploads it, and the
        // second finds none and posts.
        if (response instanceof FileUploadResponse) {
            FileUploadResponse response1 = (FileUploadResponse) response;
            String url = response1.getData().getUrl();
            urlList.add(url);
            Log.d("wisely", "----------------------forward: " + imagePathes.size());
            if (imagePathes.size() == 0) {
                presenter.post();
                Log.d("wisely", "----------------------forward: 图片上传完成");
            } else {
                filePresenter.post();
            }
        } else if (response instanceof EvaluateResponse) {
            Log.d("wisely", "----------------------forward: evaluateResponse");
            UIUtils.showToast(activity, "请求成功");
            UIUtils.closeProgressDialog();
            EvaluateResponse commonResponse = (EvaluateResponse) response;
            EvaluateResponse.DataBean data = commonResponse.getData();
            setData(data);
            finish();
        }
    }

    /**
     * Tapping the add cell opens the picker, asking for permissions first when needed.
     */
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
        // Opens the preview of the current photos at the tapped one; its result replaces the
        // grid's data in onActivityResult.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, mPhotosSnpl.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }

    /**
     * Opens the picker only when both storage and camera are granted (0 is
     * PackageManager.PERMISSION_GRANTED); otherwise it asks for both.
     */
    private void choicePhotoWrapper() {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            if (ContextCompat.checkSelfPermission(this, perms[0]) == 0 && ContextCompat.checkSelfPermission(this, perms[1]) == 0) {
                File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "凯里");

                // The picker may return only the free slots. Example: if the maximum is 9 and 3
                // photos are present, up to 6 can be picked.
                startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount(), null, false), REQUEST_CODE_CHOOSE_PHOTO);
            } else {
                ActivityCompat.requestPermissions(this, perms, REQUEST_CODE_PERMISSION_PHOTO_PICKER);
            }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picked photos are appended only on RESULT_OK, whereas the preview result replaces the
        // whole list whatever the resultCode.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Shows the current character count of the review in tvNum after each edit.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int size = s.toString().length();
        tvNum.setText(String.valueOf(size));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
