/*
 * Settings screen: it shows the stored nickname and head photo, routes row clicks to other
 * screens, clears the cache, signs out and changes the head photo. A photo change runs as a chain.
 * The head row expands a bottom sheet, and a sheet choice asks ImageSelectUtil for a picture.
 * onSuccess stores filePath and calls filePresenter.post, and getMultipartBodyList reads that path
 * to build the upload. forward takes the response, and updateHeadImage sends the returned url
 * through ModifyHeadPhotoCallback. onActivityResult and onRequestPermissionsResult are forwarded
 * to util so the picker can finish.
 */
package com.peltavik.www.zhcommon.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.FileUploadResponse;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.UpdateHeadPhotoBean;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.DataCleanManager;
import com.peltavik.www.zhcommon.utils.ImageSelectUtil;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.utils.UserInfoUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SettingActivity extends BaseActivity implements ImageSelectUtil.Callback, FilePresenter.FileCallback {
    @InjectView(R.id.tv_nick)
    TextView tvNick;
    @InjectView(R.id.iv_head)
    ImageView ivHead;
    @InjectView(R.id.tv_clean_catch)
    RelativeLayout tvCleanCatch;
    @InjectView(R.id.btn_exit)
    Button btnExit;
    @InjectView(R.id.tv_dialog_take_photo)
    TextView tvDialogTakePhoto;
    @InjectView(R.id.tv_dialog_select_photo)
    TextView tvDialogSelectPhoto;
    @InjectView(R.id.tv_dialog_photo_cancel)
    TextView tvDialogPhotoCancel;
    @InjectView(R.id.ll_head_select)
    LinearLayout llHeadSelect;
    private ImageSelectUtil util;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Points at this activity itself; it is set in onCreate before initView, which already reads
     * it.
     */
    Activity activity;

    private FilePresenter filePresenter;
    private StatusBarUtil barUtil;

    public static void show(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // inject must follow setContentView, since it looks views up in the inflated layout, and
        // precede initView, which hands llHeadSelect to BottomSheetBehavior.
        ButterKnife.inject(this);
        activity = this;
        initView();

        // When the user is not logged in, the exit button is greyed and disabled, so LoginOut
        // cannot be reached from it.
        if (!UserInfoUtils.isLogin(activity)) {
            btnExit.setBackgroundColor(getResources().getColor(R.color.color_e5e5e5));
            btnExit.setEnabled(false);
        }
    }

    private void initView() {
        setTitle("设置");
        barUtil = new StatusBarUtil();
        barUtil.setStatusbarForTopNotImage(R.id.title, null, activity);
        handlerBottomSheetBehavior();
        // This activity is both the host and the Callback whose onSuccess or onFail receives the
        // picked image.
        util = new ImageSelectUtil(this, this);

        // This activity is passed as the FilePresenter.FileCallback, whose getMultipartBodyList,
        // back and forward are implemented below.
        filePresenter = new FilePresenter(this);
    }

    /**
     * One handler serves eight ids; a new row needs its id both in this annotation list and in the
     * switch, or the click is bound but does nothing.
     */
    @OnClick({R.id.rl_nick, R.id.tv_clean_catch, R.id.rl_about_us, R.id.rl_head, R.id.btn_exit, R.id.rl_help,
            R.id.rl_feedback, R.id.rl_modify_pwd
    })
    public void mOnclick(View view) {
        switch (view.getId()) {
            case R.id.rl_nick:
                ChangeNickActivity.show(this);
                break;
            case R.id.tv_clean_catch:
                cleanCache();
                break;
            case R.id.rl_about_us:
                AboutUsActivity.show(this);
                break;
            case R.id.rl_head:
                updateHead();
                break;
            case R.id.btn_exit:
                LoginOut();
                break;
            case R.id.rl_feedback:
                FeedbackActivity.show(this);
                break;
            case R.id.rl_help:
                HelpActivity.show(this);
                break;
            case R.id.rl_modify_pwd:
                modifyPwd();
                break;
        }
    }

    private void modifyPwd() {
        ModifyPwdActivity.show(activity);
    }

    /**
     * 修改头像
     */
    private void updateHead() {
        // Expanding the sheet reveals the three photo options handled by onViewClicked.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * 处理头部弹框
     */
    private void handlerBottomSheetBehavior() {
        // BottomSheetBehavior.from throws if llHeadSelect's layout params carry no
        // BottomSheetBehavior; setHideable allows the sheet to be hidden entirely.
        bottomSheetBehavior = BottomSheetBehavior.from(llHeadSelect);
        bottomSheetBehavior.setHideable(true);
    }

    /**
     * 清除缓存
     */
    private void cleanCache() {
        // The size is logged before and after clearing; any exception from measuring or deleting
        // is caught and printed, so the toast appears only when the whole block succeeds.
        try {
            LogUtil.d("清除前缓存=" + DataCleanManager.getTotalCacheSize(this));
            DataCleanManager.clearAllCache(this);
            LogUtil.d("清除后缓存=" + DataCleanManager.getTotalCacheSize(this));
            ToastUtils.showToast(this, "清理完毕", Toast.LENGTH_SHORT, Gravity.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void LoginOut() {
        // Signing out overwrites six stored keys with empty text, false or 0 rather than removing
        // them, then closes this screen.
        SharedPreferencesUtils.setParam(activity,"phone","");
        SharedPreferencesUtils.setParam(activity,"name","");
        SharedPreferencesUtils.setParam(activity,"LoginStatus",false);
        SharedPreferencesUtils.setParam(activity,"uid",0);
        SharedPreferencesUtils.setParam(activity,"shopId","");
        SharedPreferencesUtils.setParam(activity,"headPhoto","");
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading in onResume rather than onCreate refreshes the nickname and photo each time the
        // screen comes back to the foreground, for example after returning from another screen.
        String nick = (String) SharedPreferencesUtils.getParam(activity, "nick", "");
        tvNick.setText(nick);
        String headPhoto = (String) SharedPreferencesUtils.getParam(activity, "headPhoto", "");
        UIUtils.showImage(activity, headPhoto, ivHead);
    }


    @OnClick({R.id.tv_dialog_take_photo, R.id.tv_dialog_select_photo, R.id.tv_dialog_photo_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_take_photo:
                //拍照
                util.getImageByCamera(false);
                // The sheet collapses right after the picker is launched; the image arrives later
                // through onSuccess or onFail.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.tv_dialog_select_photo:
                //从相册选择
                util.getImageFromAlbum(false);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.tv_dialog_photo_cancel:
                //取消
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
        }
    }



    /**
     * **********************************     上传头像  **************************************************
     */
    private String filePath;

    @Override
    public void onSuccess(String file) {
        // The path is kept in a field because getMultipartBodyList reads it later, when the
        // request is built; an empty or null path stops here with a toast and no upload.
        filePath = file;
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showToast(activity, "图片返回路径为空");
            LogUtil.e("图片返回路径为空");
        } else {
            // The progress dialog opened here is closed in back or forward.
            UIUtils.showProgressDialog(activity, "加载中");
            filePresenter.post();
        }

    }

    @Override
    public void onFail() {
        ToastUtils.showToast(activity, "图片有误，请重新操作");
        LogUtil.e("图片有误，请重新操作");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        util.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        util.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public List<MultipartBody.Part> getMultipartBodyList(MultipartBody.Builder builder, JSONObject params) {
        // filePath must already be set by onSuccess. The file is added under form field "file"
        // with its own name, and parts() returns every part in builder, including any the caller
        // added.
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        return builder.build().parts();
    }

    @Override
    public void back(String msg) {
        // Closes the dialog opened in onSuccess and shows the message.
        UIUtils.closeProgressDialog();
        UIUtils.showToast(this, msg);
    }

    @Override
    public void forward(Response _response) {
        // 上传头像

        UIUtils.closeProgressDialog();
        // Only a FileUploadResponse with code 0 continues to the profile update; a non-zero code
        // shows its message, and any other response type just closes the dialog.
        if (_response instanceof FileUploadResponse) {
            FileUploadResponse fileResponse = (FileUploadResponse) _response;
            if (fileResponse.getCode() == 0) {
                String url = fileResponse.getData().getUrl();//url是返回的路径，上传给后台的
                updateHeadImage(url);
            } else {
                LogUtil.e(fileResponse.getMsg());
                ToastUtils.showToast(activity, fileResponse.getMsg());
                return;
            }
        }

    }


    private void updateHeadImage(String headPhotoUrl) {
        // The uid is stored as an int, which LoginOut resets to 0, and is sent as text, so 0
        // becomes "0".
        int uid = (int) SharedPreferencesUtils.getParam(activity,"uid",0);
        new UserCallback.ModifyHeadPhotoCallback(this, (String.valueOf(uid)), headPhotoUrl, new ISuccessCallback<UpdateHeadPhotoBean>() {
            @Override
            public void onSuccess(UpdateHeadPhotoBean updateHeadPhotoBean) {
                UIUtils.showToast(activity, "头像上传成功");
                // The saved headPhoto is the path returned by this second request, not the upload
                // url; the screen then finishes, and onResume loads the stored path on the next
                // visit.
                String headurl = updateHeadPhotoBean.getData().getImgpath();
                SharedPreferencesUtils.setParam(activity, "headPhoto", headurl);
                activity.finish();
            }
        }).post();
    }

}
