/*
 * Screen where the user reviews a specialty order with text, a review type picked by radio button,
 * three star ratings and optional photos. On start it requests the order detail, and forward fills
 * in the product image and name from the first specialty item. Commit needs non-empty text and
 * loaded detail. Photos then upload one at a time: getMultipartBodyList takes the next pending
 * path, and forward stores each returned URL. forward then posts the next upload or, when none
 * remain, sends the review through OrderEstimate.
 */
package com.peltavik.www.zjcommon.speciality;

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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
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
import com.peltavik.www.zjcommon.controller.OrderCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.mine.FilePresenter;
import com.peltavik.www.zjcommon.order.OrderDetailForGoodsPresenter;
import com.peltavik.www.zjcommon.order.OrderDetailForGoodsResponse;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.Presenter;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.SupreImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own delegate for the photo grid and the callback for both presenters it
 * creates, so grid events, request bodies and responses all arrive at methods of this class.
 */
public class SpecialEvaluatActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate, Presenter.Callback2 ,FilePresenter.FileCallback{


    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1001;
    /**
     * Request codes that let onActivityResult tell a picker result apart from a preview result.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 101;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 102;
    private Activity activity;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.iv_arrow_title)
    ImageView ivArrowTitle;
    @InjectView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @InjectView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @InjectView(R.id.rl_title_right_icon)
    RelativeLayout rlTitleRightIcon;
    @InjectView(R.id.tv_title_right)
    TextView tvTitleRight;
    @InjectView(R.id.iv_add_note)
    TextView ivAddNote;
    @InjectView(R.id.tv_complete)
    TextView tvComplete;
    @InjectView(R.id.tv_edit)
    TextView tvEdit;
    @InjectView(R.id.divider)
    View divider;
    @InjectView(R.id.image)
    SupreImageView image;
    @InjectView(R.id.tv_eva_name)
    TextView tvEvaName;
    @InjectView(R.id.radiogroup)
    RadioGroup radiogroup;
    @InjectView(R.id.et_input_descript)
    EditText etInputDescript;
    @InjectView(R.id.tv_text_num)
    TextView tvTextNum;
    @InjectView(R.id.ll_add_img)
    LinearLayout llAddImg;
    @InjectView(R.id.ll_parent)
    LinearLayout llParent;
    @InjectView(R.id.rbar1)
    RatingBar rb1;
    @InjectView(R.id.rbar2)
    RatingBar rb2;
    @InjectView(R.id.rbar3)
    RatingBar rb3;
    @InjectView(R.id.tv_eva_commit)
    TextView tvEvaCommit;
    @InjectView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    private String id;
    /**
     * Review type from the radio group: 1, 2 or 3 once a button is checked, and -1 until then. It
     * is sent unchanged as reviewType.
     */
    private int evaluatIndex = -1;
    /**
     * Order detail taken from the first non-upload response. It stays null until that arrives;
     * onViewClicked checks it, and OrderEstimate reads the product, shop and order ids from it.
     */
    private OrderDetailForGoodsResponse.DataBean data;
    FilePresenter filePresenter;
    /**
     * Local photo paths still waiting to be uploaded. It is filled at commit and consumed from the
     * front by getMultipartBodyList.
     */
    List<String> imagePathes = new ArrayList<>();
    /**
     * Server URLs of the photos uploaded so far, in upload order, later joined into productImages.
     */
    List<String> urlList = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_evaluat);
        // Injection must come before the listener setup below, since radiogroup and the other view
        // fields are null until then.
        ButterKnife.inject(this);
        setTitle("评价");
        activity = this;
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1) {
                    evaluatIndex = 1;
                } else if (checkedId == R.id.rb2) {
                    evaluatIndex = 2;

                } else if (checkedId == R.id.rb3) {
                    evaluatIndex = 3;

                }

            }
        });
        // The order id that show stored under the key "id". It is read before getOrderDetail
        // because getRequestBody puts it into the request.
        id = getIntent().getStringExtra("id");
        mPhotosSnpl.setDelegate(this);
        getOrderDetail();
    }


    /**
     * Starts this screen for one order; onCreate reads the id extra back.
     */
    public static void show(Context mActivity, String orderId) {

        Intent intent = new Intent(mActivity, SpecialEvaluatActivity.class);
        intent.putExtra("id", orderId);
        mActivity.startActivity(intent);
    }

    /**
     * 获取订单详情的数据
     */
    public void getOrderDetail() {

        // The detail response comes back through forward. filePresenter is also created here, so
        // it exists before any commit with photos calls post.
        new OrderDetailForGoodsPresenter(this).post();
        filePresenter = new FilePresenter(this);

    }

    @OnClick({R.id.tv_eva_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_eva_commit:
                // The text is trimmed first, so input made only of spaces counts as empty and is
                // rejected.
                String content = etInputDescript.getText().toString().trim();
                if (TextUtils.isEmpty(content)){
                    ToastUtils.showToast(getBaseContext(),"评论内容不能为空");
                    return;
                }
                // this.data is needed because the local list declared below shadows the field.
                // Null means the order detail has not arrived yet.
                if (this.data == null) {
                    ToastUtils.showToast(getBaseContext(), "数据异常");
                    return;
                }
                // Both lists are cleared so a repeated commit starts from the grid's current
                // photos and carries no URLs from an earlier attempt.
                imagePathes.clear();
                urlList.clear();
                ArrayList<String> data = mPhotosSnpl.getData();
                imagePathes.addAll(data);
                UIUtils.showProgressDialog(this, "正在上传数据...");

                // With no photos the review is sent at once. Otherwise the first upload starts
                // here and forward continues the chain.
                if (imagePathes.size()==0){
                    OrderEstimate();
                }else {

                    filePresenter.post();
                }
                break;
        }
    }







    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Deleting only changes the grid. Paths are read from the grid at commit time, so a
        // removed photo is never uploaded.
        mPhotosSnpl.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The tapped position and the current photo list go to the preview screen;
        // onActivityResult uses its result to replace the grid's list.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, mPhotosSnpl.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }

    private void choicePhotoWrapper() {
        // 拍照后照片的存放目录
        File takePhotoDir = null;


            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            // Both storage and camera permission must be granted. If either is missing, the
            // permissions are requested and the picker does not open in this call, so the user has
            // to tap add again.
            if (ContextCompat.checkSelfPermission(this, perms[0]) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, perms[1]) == PackageManager.PERMISSION_GRANTED) {

                takePhotoDir = new File(Environment.getExternalStorageDirectory(), "凯里");
                // Only the free slots may be filled. For example, with a maximum of 9 and 4 photos
                // already in the grid, the picker allows 5 more.
                startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount(), null, false), REQUEST_CODE_CHOOSE_PHOTO);
            } else {
                ActivityCompat.requestPermissions(this, perms, 1001);
            }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            // Picked images are added to the existing ones, and only when the pick succeeded.
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            // The grid's whole list is replaced by the images the preview returns.
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        }
    }

    @Override
    public void back(String text) {
        // Closes the progress dialog opened at commit and shows the text passed in. The lists are
        // left as they are, and the next commit rebuilds them.
        UIUtils.closeProgressDialog();
        UIUtils.showToast(this, text);
    }


    @Override
    public void forward(Response response) {
        if (response != null) {

            // Upload responses and the order detail both arrive here and are told apart by type.
            if (response instanceof FileUploadResponse) {
                FileUploadResponse fileUploadResponse = (FileUploadResponse) response;
                String url = fileUploadResponse.getData().getUrl();
                urlList.add(url);


             Log.d("wisely","----------------------forward: " + imagePathes.size());

                // Example with three photos: commit leaves [a, b, c], and each upload removes one
                // path. After a, b and c the sizes seen here are 2, 1 and 0. The first two post
                // the next upload, and the last calls OrderEstimate with three URLs.
                if (imagePathes.size() == 0) {
                    OrderEstimate();

                    Log.d("wisely","----------------------forward: 图片上传完成");
                }else {
                    filePresenter.post();
                }
            } else {
                // Any response that is not an upload is taken as the order detail. A wrong type,
                // missing data or an empty specialty list throws into the catch, which closes the
                // screen.
                try {
                    OrderDetailForGoodsResponse commonResponse = (OrderDetailForGoodsResponse) response;
                    data = commonResponse.getData();

                    // Only the first specialty item is shown, even when the order holds more than
                    // one.
                    String image = data.getSpecialty().get(0).getImage();
                    String name = data.getSpecialty().get(0).getName();

                    UIUtils.showImage(getBaseContext(), image, this.image);
                    tvEvaName.setText(name);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("特产订单详情怕是挂了。。");
                    ToastUtils.showToast(getBaseContext(), "数据异常");
                    finish();
                }
            }
        }
    }

    @Override
    public void getRequestBody(JSONObject json) {
        // Adds the order id from the intent and the current member id to the request JSON. A
        // JSONException is only printed, and the fields after it are left out.
        try {
            json.put("id", id);
            json.put("mId", Constants.getMid());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品 订单评论
     */
    private void OrderEstimate() {


        UIUtils.showProgressDialog(getBaseContext(), "");
        // The callback subclass builds its own request body in the override below. On success it
        // closes the dialog, shows a toast and finishes the screen.
        new OrderCallback.GoodsOrderEvaluateCallback(this, new ISuccessCallback<NotDataBean>() {
            @Override
            public void onSuccess(NotDataBean notDataBean) {
                UIUtils.closeProgressDialog();
                ToastUtils.showToast(getBaseContext(), "评价成功");
                finish();
            }
        }) {
            @Override
            public void getRequestBody(JSONObject jsonObject) {
                try {
                    jsonObject.put("productId", data.getProductId());
                    int mid = Constants.getMid();
                    StringBuilder stringBuilder = new StringBuilder();
                    // URLs are joined with commas and the trailing comma is removed: [u1, u2]
                    // gives "u1,u2", and no uploads give an empty string.
                    for (String s : urlList) {
                        stringBuilder.append(s);
                        stringBuilder.append(",");
                    }
                    if (stringBuilder.length() > 0) {
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    }
                    String urls = stringBuilder.toString();
                    jsonObject.put("member", mid);
                    jsonObject.put("cotent", etInputDescript.getText().toString().trim());
                    jsonObject.put("productImages",urls);

                    jsonObject.put("shopId", data.getShopId());
                    jsonObject.put("orderId", data.getId());
                    // This is -1 when no review type was checked.
                    jsonObject.put("reviewType", evaluatIndex);
                    // score is always 5. The three ratings below carry the values from the bars as
                    // floats.
                    jsonObject.put("score", 5);
                    float rating = rb1.getRating();
                    float rating2 = rb2.getRating();
                    float rating3 = rb3.getRating();
                    Log.d("wisely","----------------------setParams: rating-" +rating+"---rating2:"+rating2+"---rating3:"+rating3);
                    jsonObject.put("serScore",rating);
                    jsonObject.put("logScore",rating2);
                    jsonObject.put("conScore",rating3);
                    jsonObject.put("type", data.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.post();
    }

    /**
     * Takes the first pending path out of imagePathes, so each call builds a body for one file and
     * the list shrinks by one. It needs at least one pending path, since remove(0) on an empty
     * list throws.
     */
    @Override
    public List<MultipartBody.Part> getMultipartBodyList(MultipartBody.Builder builder, JSONObject json) {
        String path = imagePathes.remove(0);
        File file = new File(path);

        // The file is sent as a part named file with its own file name, followed by a busiType
        // field. The built parts are returned to the caller to send.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), body);

        LogUtil.d("wisely" + "---------path:" + path + "-------name:" + file.getName());
        builder.addFormDataPart("busiType", "suggest");

        return builder.build().parts();
    }
}
