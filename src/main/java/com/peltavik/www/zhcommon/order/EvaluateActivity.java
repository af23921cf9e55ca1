/*
 * Screen for writing a review of an order, or for viewing one already written, with the mode
 * chosen by the intent extras. In view mode, onCreate asks the server for the stored review and
 * shows it read-only. In write mode, submit checks the text, copies the chosen photo paths into
 * imagePathes and shows a progress dialog. It then uploads the photos one at a time, each upload
 * result adding its url to urlList, before posting the review. getRequestBody joins those urls
 * into the review JSON. forward finishes the screen once the review is saved, and back reports any
 * failure message and closes the dialog.
 */
package com.peltavik.www.zhcommon.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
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

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.FileUploadResponse;
import com.peltavik.www.zhcommon.bean.LookEvaluatBean;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.controller.OrderCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.holder.ComplaintImageHolder;
import com.peltavik.www.zhcommon.mine.FilePresenter;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zhcommon.utils.Presenter;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价
 */

public class EvaluateActivity extends BaseActivity implements Presenter.Callback2, BGASortableNinePhotoLayout.Delegate, TextWatcher, FilePresenter.FileCallback {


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
    @InjectView(R.id.tv_submit)
    TextView tvSubmit;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Holds this screen so the anonymous callbacks and adapters can use it as their context.
     */
    Activity activity;
    /**
     * Only show() supplies goodId and shopId; in view mode both stay null. They are sent as
     * "goods" and "shopinfoid".
     */
    String goodId;
    String shopId;
    /**
     * These request codes tell the picker result, the preview result and the permission request
     * apart.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 101;
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1001;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 102;
    /**
     * Queue of local photo paths still to upload. getMultipartBodyList takes from its front, and
     * forward posts the review once it is empty.
     */
    List<String> imagePathes = new ArrayList<String>();
    /**
     * Server urls of the uploaded photos, in upload order. They are cleared on every submit, so a
     * retry starts from scratch.
     */
    List<String> urlList = new ArrayList<String>();
    String oId;
    String name;
    EvaluatePresenter presenter;
    FilePresenter filePresenter;

    public static void show(Context context, String orderId, String name,String goodId,String shopId) {
        Intent intent = new Intent(context, EvaluateActivity.class);
        intent.putExtra("oId", orderId);
        intent.putExtra("name", name);
        intent.putExtra("goodId", goodId);
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

    /**
     * Sets no name, goodId or shopId; the juskLook flag alone sends onCreate into read-only mode.
     */
    public static void showForLook(Context context, String orderId) {
        Intent intent = new Intent(context, EvaluateActivity.class);
        intent.putExtra("oId", orderId);
        intent.putExtra("juskLook", true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        activity = this;
        // Must run after setContentView, or the injected views would not exist yet.
        ButterKnife.inject(this);
        setTitle("评价");
        oId = getIntent().getStringExtra("oId");
        name = getIntent().getStringExtra("name");
        shopId = getIntent().getStringExtra("shopId");
        goodId = getIntent().getStringExtra("goodId");
        // Defaults to false, so screens opened through show() are always editable.
        boolean juskLook = getIntent().getBooleanExtra("juskLook", false);

        // View mode sets up no text watcher, presenters or photo delegate; all data comes from
        // checkEvaluate.
        if (juskLook) {
            checkEvaluate();
        } else {
            tvName.setText(name);
            etContent.addTextChangedListener(this);
            presenter = new EvaluatePresenter(this);
            filePresenter = new FilePresenter(this);
            mPhotosSnpl.setDelegate(this);
        }
    }


    /**
     * 查看已评价
     */
    private void checkEvaluate() {
        OrderCallback.LookEvaluatCallback callback = new OrderCallback.LookEvaluatCallback(this, new ISuccessCallback<LookEvaluatBean>() {
            @Override
            public void onSuccess(LookEvaluatBean data) {
                // Only the first entry of the returned list is shown.
                LookEvaluatBean.DataBean datas = data.getData().get(0);
                tvName.setText(datas.getGoodsName());
                rbv.setRating(datas.getScore());
                rbv.setEnabled(false);
                ArrayList<String> mData=new ArrayList<>();

                // The stored images form one comma-separated string: "a,b" gives [a, b], "a" gives
                // [a], and an empty string gives an empty list.
                String productimages = datas.getProductimages();
                if (productimages.contains(",")) {
                    String[] split = productimages.split(",");
                    for (int i = 0; i < split.length; i++) {
                        mData.add(split[i]);
                    }
                } else {
                    if (!TextUtils.isEmpty(productimages))
                    mData.add(productimages);
                }
                etContent.setText(datas.getContent());
                etContent.setEnabled(false);
                // Swaps the editable photo grid and the submit button for a plain image list,
                // since nothing can be changed here.
                tvSubmit.setVisibility(View.GONE);
                mPhotosSnpl.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                DefaultAdapter adapter = new DefaultAdapter() {
                    @Override
                    public BaseHolder getHolder() {
                        return new ComplaintImageHolder(activity);
                    }
                };
                recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
                recyclerview.setAdapter(adapter);
                adapter.setData(mData);
            }
        });
        // The lookup sends only the order id.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", oId);
        callback.post(map);
    }


    @OnClick(R.id.tv_submit)
    public void submit(View v) {
        // The text is trimmed, so whitespace-only input counts as empty and is rejected.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show();
            return;
        }

        imagePathes.clear();
        urlList.clear();
        // Takes a snapshot of the photos at click time. Later edits in the grid do not affect this
        // upload run.
        ArrayList<String > mData = mPhotosSnpl.getData();
        imagePathes.addAll(mData);
        UIUtils.showProgressDialog(this, "正在上传中...");
        // With no photos, the review is posted straight away; otherwise the first photo upload
        // begins.
        if (imagePathes.size()==0){
            presenter.post();
        }else {
            filePresenter.post();
        }
    }

    @Override
    public void back(String msg) {
        // The failure path: show the message and close the progress dialog. The lists keep their
        // state until the next submit clears them.
        UIUtils.showToast(activity, msg);

        UIUtils.closeProgressDialog();
    }

    @Override
    public void forward(Response responses) {
        // Example with two photos: submit starts upload 1, leaving one path. forward adds url1 and
        // sees size 1, so it uploads photo 2, leaving 0. forward then adds url2 and sees 0, so it
        // posts the review with two urls.
        if (responses instanceof FileUploadResponse) {
            String url = ((FileUploadResponse) responses).getData().getUrl();
            urlList.add(url);
            Log.d("wisely", "----------------------forward: " + imagePathes.size());
            if (imagePathes.size()==0){
                presenter.post();
                Log.d("wisely", "----------------------forward: 图片上传完成");
            }else {
                filePresenter.post();
            }

        } else if (responses instanceof EvaluateResponse) {
            Log.d("wisely", "----------------------forward: evaluateResponse");
            UIUtils.showToast(activity, "请求成功");
            UIUtils.closeProgressDialog();
            setData(((EvaluateResponse) responses).getData());
            finish();
        }
    }

    @Override
    public void getRequestBody(JSONObject json) {
        try {
            String content = etContent.getText().toString().trim();
            float score = rbv.getRating();
            json.put("goods", goodId);
            json.put("member", Constants.getMid());
            json.put("orderid", oId);
            json.put("content", content);

            if (urlList.size() > 0) {
                // At most nine urls are kept. For example, [u1, u2] is joined as "u1,u2", with
                // deleteCharAt dropping the trailing comma. No urls gives "".
                if (urlList.size() > 9) {
                    urlList = urlList.subList(0, 9);
                }
                StringBuilder sb =new StringBuilder();
                for (String urls : urlList
                     ) {
                    sb.append(urls).append(",");
                }
                sb.deleteCharAt(sb.length()-1);
                json.put("productimages", sb.toString());
            } else {
                json.put("productimages", "");
            }
            json.put("score", score);
            json.put("shopinfoid", shopId);


            Log.d("wisely", "----------------------getRequestBody: " + json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, final int position, ArrayList<String> models) {
        // Goes through the permission check before the picker opens.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Only removes the photo from the grid, since nothing is uploaded until submit.
        mPhotosSnpl.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a preview of the current photos. Its selection comes back in onActivityResult and
        // replaces the grid's data.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(mPhotosSnpl.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的位置
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build(), REQUEST_CODE_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    private void choicePhotoWrapper() {
        // The picker opens only once both storage and camera permissions are granted; otherwise
        // they are requested.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (ContextCompat.checkSelfPermission(this, perms[0]) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, perms[1]) == PackageManager.PERMISSION_GRANTED) {

            // Photos taken with the camera are saved to this folder on external storage, so their
            // paths come back in the result.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "凯里");
            // Free slots left in the grid: with a limit of 9 and 4 photos present, at most 5 more
            // can be picked.
            int maxItemCount = mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount();

            startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir) // 设置拍照后照片的存储目录，设置了后可以直接在Intent回调中获取照片路径
                    .maxChooseCount(maxItemCount) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build(), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            // Only asks for the permissions. Opening the picker takes another tap on add.
            ActivityCompat.requestPermissions(this, perms, REQUEST_CODE_PERMISSION_PHOTO_PICKER);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picked photos are added only when the picker returns OK. The preview branch checks just
        // the request code and replaces the whole list.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the live character count of the raw text, whitespace included, in tvNum.
        int num = s.toString().length();
        tvNum.setText(String.valueOf(num));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public List<MultipartBody.Part> getMultipartBodyList(MultipartBody.Builder builder, JSONObject json) {
        // Removes the first pending path, so each call uploads the next photo as a single "file"
        // part. At least one path must be pending.
        String imagePath = imagePathes.remove(0);
        File file = new File(imagePath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), fileBody);

        return builder.build().parts();
    }

    private void setData(EvaluateResponse.DataBean data) {
    }
}
