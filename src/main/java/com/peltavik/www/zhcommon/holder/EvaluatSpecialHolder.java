/*
 * Drives one goods block of an evaluation page in two modes, chosen by the type of the object
 * passed to setData. Given an order's goods item, it shows the goods and lets the user rate it
 * with three radio buttons, type a description and pick photos. Picked photos are queued in
 * imagePathes and uploaded one by one through FilePresenter: getMultipartBodyList puts the head of
 * the queue into the request, and forward records the url and posts again while files remain.
 * Given a saved evaluation, it shows the rating, a disabled description and the stored photos in a
 * read-only grid. init must run before setData, and the host activity must hand its
 * onActivityResult calls to this block.
 */
package com.peltavik.www.zhcommon.holder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.FileUploadResponse;
import com.peltavik.www.zhcommon.bean.LookEvaluatBean;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.mine.FilePresenter;
import com.peltavik.www.zhcommon.order.OrderDetailForGoodsResponse;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter;
import com.peltavik.www.zhcommon.utils.GridSpacingItemDecoration;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SupreImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

@SuppressWarnings("all")
public class EvaluatSpecialHolder implements BlockHolder<Object>,
        BGASortableNinePhotoLayout.Delegate, FilePresenter.FileCallback {
    /**
     * Rating from 1 to 3, matching rb1 to rb3; it stays 1 until another button is checked, and in
     * view mode it follows the saved type because setChecked on a button fires the group listener.
     */
    private int evaluatIndex = 1;

    @InjectView(R.id.image)
    SupreImageView image;

    @InjectView(R.id.tv_eva_name)
    TextView tvEvaName;

    @InjectView(R.id.rb1)
    RadioButton rb1;
    @InjectView(R.id.rb2)
    RadioButton rb2;
    @InjectView(R.id.rb3)
    RadioButton rb3;
    @InjectView(R.id.radiogroup)
    RadioGroup radiogroup;
    @InjectView(R.id.et_input_descript)
    EditText etInputDescript;
    //输入框字数

    @InjectView(R.id.tv_text_num)
    TextView tvTextNum;

    /**
     * Editable photo grid for compose mode; hidden in view mode.
     */
    @InjectView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;

    /**
     * Read-only photo grid for view mode, shown in place of mPhotosSnpl.
     */
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;

    private Activity activity;
    /**
     * goodName and imagesrc come from whichever bean setData last received.
     */
    private String goodName;
    private String imagesrc;
    /**
     * pickPhotoRequestCode and previewPhotoRequestCode are the base request codes plus goodsId, so
     * onActivityResult only reacts to this block's own results. For example, goodsId 7 gives 108 for
     * picking and 109 for preview.
     */
    private int goodsId, specificationid, previewPhotoRequestCode, pickPhotoRequestCode;

    /**
     * The answer to this request arrives in the activity's onRequestPermissionsResult; nothing
     * here starts the picker again after a grant.
     */
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1001;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 101;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 102;

    /**
     * Only stores the activity; no views exist until init runs.
     */
    public EvaluatSpecialHolder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BlockHolder init(ViewGroup parent) {
        // With a null root the layout root's own width and height attributes are not applied;
        // parent.addView below gives it the parent's default params.
        View root = View.inflate(activity, R.layout.block_evaluat, null);
        // Must come before every line below, because they all use the injected fields.
        ButterKnife.inject(this, root);
        // Maps the checked button to evaluatIndex; a checked id outside rb1 to rb3 leaves the
        // value unchanged.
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

        mPhotosSnpl.setDelegate(this);
        // Each block builds its own presenter with itself as callback, so each block uploads only
        // its own queue.
        filePresenter = new FilePresenter(this);

        etInputDescript.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the character count after every change, including the setText done in
                // view mode; typing "abc" shows 3.
                tvTextNum.setText(s.toString().length() + "");
            }
        });


        parent.addView(root);
        // Returns the same block so the caller can go on to setData.
        return this;
    }


    @Override
    public void setData(Object o) {
        // Compose mode: keeps the ids needed for submission and shows the editable grid.
        if (o instanceof OrderDetailForGoodsResponse.DataBean.GoodsBean) {
            OrderDetailForGoodsResponse.DataBean.GoodsBean mGoodsBean = (OrderDetailForGoodsResponse.DataBean.GoodsBean) o;
            goodsId = mGoodsBean.getGoodsId();
            specificationid = mGoodsBean.getSpecificationid();
            imagesrc = mGoodsBean.getImage();
            goodName = mGoodsBean.getName();
            LogUtil.d("name=" + goodName
                    + ",imagesrc=" + imagesrc);

            UIUtils.showImage(activity, imagesrc, image);
            tvEvaName.setText(goodName);

            mPhotosSnpl.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);

        } else if (o instanceof LookEvaluatBean.DataBean) {
            // View mode: shows a saved evaluation read-only.
            LookEvaluatBean.DataBean mDataBean = (LookEvaluatBean.DataBean) o;
            goodName = mDataBean.getSpecificationName();
            imagesrc = mDataBean.getSpecificationImage();
            // With several comma-separated images only the first one is shown; for "a.jpg,b.jpg"
            // imagesrc becomes "a.jpg".
            if (imagesrc.contains(",")) {
                String[] split = imagesrc.split(",");
                for (int i = 0; i < split.length; i++) {
                    imagesrc = split[0];
                }
            }
            UIUtils.showImage(activity, imagesrc, image);
            tvEvaName.setText(goodName);
            // Types 1 to 3 check the matching button, which also sets evaluatIndex through the
            // listener; any other value leaves the group as it was.
            int type = mDataBean.getType();
            if (type == 1) {
                rb1.setChecked(true);
            } else if (type == 2) {
                rb2.setChecked(true);
            } else if (type == 3) {
                rb3.setChecked(true);
            }

            etInputDescript.setText(mDataBean.getContent());

            // Disabled so the saved text cannot be changed; the count above still updated from the
            // setText before this line.
            etInputDescript.setEnabled(false);

            ArrayList<String> photos = new ArrayList<>();
            // A comma-separated value gives one photo per part, so "x,y" gives two photos; a
            // single name is added as it is, and an empty string adds none.
            String productimages = mDataBean.getProductimages();
            if (productimages.contains(",")) {
                String[] split = productimages.split(",");
                for (int i = 0; i < split.length; i++) {
                    photos.add(split[i]);
                }
            } else if (!TextUtils.isEmpty(productimages)) {
                photos.add(productimages);

            }
            mPhotosSnpl.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            // Each grid cell is built by ComplaintImageHolder.
            DefaultAdapter<String> adatper = new DefaultAdapter<String>() {
                @Override
                public BaseHolder<String> getHolder() {
                    return new ComplaintImageHolder(activity);
                }
            };

            recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
            recyclerview.setAdapter(adatper);
            adatper.setData((List) photos);


        }

    }



    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Opens the picker, or first asks for the missing permissions.
        choicePhotoWrapper();
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

        // Recomputed on each preview, so the goodsId from the latest setData is used.
        previewPhotoRequestCode = REQUEST_CODE_PHOTO_PREVIEW + goodsId;
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(activity)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(mPhotosSnpl.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是从拍照界面进入预览界面的
                .build();
        // The result only comes back here if the host activity passes it to onActivityResult.
        activity.startActivityForResult(photoPickerPreviewIntent, previewPhotoRequestCode);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the tile, then drops that path's uploaded url, so urlList keeps matching the
        // grid.
        mPhotosSnpl.removeItem(position);
        dropRemovedUrls();
    }

    /**
     * Reordering is ignored, so urlList keeps upload order rather than grid order.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * Starts the picker only when both storage and camera permissions are granted; otherwise it
     * only requests them.
     */
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (ContextCompat.checkSelfPermission(activity, perms[0]) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, perms[1]) == PackageManager.PERMISSION_GRANTED) {
            // 拍照后照片的存放目录，改成你自己拍照后要存放照片的目录。如果不传递该参数的话就没有拍照功能
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "标准化");
            // 获取最大放入张数
            pickPhotoRequestCode = REQUEST_CODE_CHOOSE_PHOTO + goodsId;
            // Limits the pick to the free slots: if the maximum were 9 with 4 photos shown, at
            // most 5 could be picked.
            int size = mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount();

            LogUtil.d("count=" + size);
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(activity)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录，改成你自己拍照后要存放照片的目录。如果不传递该参数的话就没有拍照功能
                    .maxChooseCount(size) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            // pickPhotoRequestCode is set before this launch so that onActivityResult can match
            // the result.
            activity.startActivityForResult(photoPickerIntent, pickPhotoRequestCode);
        } else {
            ActivityCompat.requestPermissions(activity, perms, REQUEST_CODE_PERMISSION_PHOTO_PICKER);
        }
    }

    /**
     * Queue of local paths waiting to upload, head first; picks fill it, and each request takes
     * one path off it.
     */
    List<String> imagePathes = new ArrayList<>();

    //图片上传
    @Override
    public List<MultipartBody.Part> getMultipartBodyList(MultipartBody.Builder builder, JSONObject object) {
        // One path per call: the head is removed and kept in uploadingPath, so forward or back
        // know which file this request carried.
        if (imagePathes.size() > 0) {
            String path = imagePathes.remove(0);
            uploadingPath = path;
            File file = new File(path);
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The file travels as a form part named "file" under its own file name.
            builder.addFormDataPart("file", file.getName(), imageBody);
            return builder.build().parts();

        }
        return builder.build().parts();

    }

    FilePresenter filePresenter;


    @Override
    public void back(String error) {
        // Ends the upload chain: nothing is posted here, so uploading resumes only when the next
        // pick calls post.
        UIUtils.closeProgressDialog();
        LogUtil.e("评价页面error=" + error);
        // The failed file goes back to the head of the queue, so the next pick uploads it again.
        imagePathes.add(0, uploadingPath);
        UIUtils.showToast(activity, error);
    }

    /**
     * Remote urls of finished uploads, read through getUrlList at submission.
     */
    List<String> urlList = new ArrayList<>();

    /**
     * Local paths of finished uploads, in the same order as urlList.
     */
    List<String> uploadedPathes = new ArrayList<>();
    /**
     * Path of the file in the request now in flight; set in getMultipartBodyList and read in
     * forward and back.
     */
    private String uploadingPath;

    /**
     * Walks backwards so that removing index i does not shift entries still to be checked, and
     * removes the same index from both lists so they stay aligned. For example, uploaded [a,b,c]
     * with the grid showing [a,c] drops b and its url.
     */
    private void dropRemovedUrls() {
        ArrayList<String> shown = mPhotosSnpl.getData();
        for (int i = uploadedPathes.size() - 1; i >= 0; i--) {
            if (!shown.contains(uploadedPathes.get(i))) {
                uploadedPathes.remove(i);
                urlList.remove(i);
            }
        }
    }

    @Override
    public void forward(Response response) {
        // Only upload responses count; any other Response is ignored.
        if (response instanceof FileUploadResponse) {
            FileUploadResponse mFileUploadResponse = (FileUploadResponse) response;
            String url = mFileUploadResponse.getData().getUrl();
            // The url and its path are appended together, which keeps both lists aligned for
            // dropRemovedUrls.
            urlList.add(url);
            uploadedPathes.add(uploadingPath);
            Log.d("wisely", "----------------------forward: " + imagePathes.size());
            // Posts the next file until the queue is empty, so uploads run strictly one after
            // another.
            if (imagePathes.size() == 0) {
                Log.d("wisely", "----------------------forward: 图片上传完成");
            } else {
                filePresenter.post();

            }
        }
    }

    /**
     * 拍照 和 选图 回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After picking, the picked photos are added to the grid and queued;
        // uploading starts if the queue is not empty.
        // A code is cleared once its result arrives, so a later result of another block with the
        // same code is not taken for this one.
        if (requestCode == pickPhotoRequestCode) {
            pickPhotoRequestCode = -1;
            if (resultCode == activity.RESULT_OK) {
                mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
                // The grid and the queue get the same picked paths, so dropRemovedUrls can later
                // match uploaded paths against the grid.
                imagePathes.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
                if (imagePathes.size() > 0) {
                    filePresenter.post();
                }
            }
        } else if (requestCode == previewPhotoRequestCode) {
            previewPhotoRequestCode = -1;
            // The preview returns the photos still selected; the grid is replaced by them, and
            // urls of photos left out are dropped.
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            dropRemovedUrls();

        }

    }

    /**
     * Returns the list itself rather than a copy; it holds only finished uploads, so photos still
     * queued are missing from it.
     */
    public List<String> getUrlList() {
        return urlList;
    }

    /**
     * A value from 1 to 3, set by the radio listener in init.
     */
    public int getEvaluatIndex() {
        return evaluatIndex;
    }

    public EditText getEtInputDescript() {
        return etInputDescript;
    }


    /**
     * 0 until a goods item reaches setData; view mode never sets it.
     */
    public int getGoodsId() {
        return goodsId;
    }

    public int getSpecificationid() {
        return specificationid;
    }

    /**
     * Releases the injected views through ButterKnife.reset; the block must not be used after this
     * call.
     */
    public void destory() {
        ButterKnife.reset(this);

    }
}
