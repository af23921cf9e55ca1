/*
 * Settings screen that lists profile and app options and handles changing the profile photo.
 * mOnclick dispatches row taps to cache cleanup, logout or other screens. The head row opens a
 * bottom sheet; picking camera or album hands off to ImageSelectUtil, whose onSuccess stores the
 * image path and starts the FilePresenter upload. getMultipartBodyList builds the multipart parts
 * from filePath. forward then passes the returned URL to updateHeadImage, which saves the new
 * photo path in preferences and closes the screen.
 */
package com.peltavik.www.zjcommon.mine;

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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.FileUploadResponse;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.bean.UpdateHeadPhotoBean;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.DataCleanManager;
import com.peltavik.www.zjcommon.utils.ImageSelectUtil;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.SnackbarUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.utils.UserInfoUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Implements ImageSelectUtil.Callback (onSuccess, onFail) and FilePresenter.FileCallback
 * (getMultipartBodyList, back, forward).
 */
public class SettingActivity extends BaseActivity implements ImageSelectUtil.Callback,FilePresenter.FileCallback {

    @InjectView(R.id.tv_nick)
    TextView tvNick;
    @InjectView(R.id.iv_head)
    ImageView ivHead;
    @InjectView(R.id.tv_clean_catch)
    RelativeLayout tvCleanCatch;
    @InjectView(R.id.btn_exit)
    Button btnExit;
    Activity activity;
    @InjectView(R.id.tv_dialog_take_photo)
    TextView tvDialogTakePhoto;
    @InjectView(R.id.tv_dialog_select_photo)
    TextView tvDialogSelectPhoto;
    @InjectView(R.id.tv_dialog_photo_cancel)
    TextView tvDialogPhotoCancel;
    @InjectView(R.id.ll_head_select)
    LinearLayout llHeadSelect;
    /**
     * Created in initView from llHeadSelect. updateHead and onViewClicked move it between expanded
     * and collapsed.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private ImageSelectUtil util;
    private FilePresenter filePresenter;
    /**
     * Set only by onSuccess and read by getMultipartBodyList.
     */
    private String filePath;


    public static void show(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.inject(this);
        activity = this;
        initView();

        // When logged out, the exit button is greyed and disabled, so LoginOut cannot be reached
        // from this screen.
        boolean isLogin = UserInfoUtils.isLogin(activity);
        if (!isLogin) {
            btnExit.setBackgroundColor(getResources().getColor(R.color.color_e5e5e5));
            btnExit.setEnabled(false);
        }
    }

    /**
     * Must run after ButterKnife.inject, because handlerBottomSheetBehavior needs llHeadSelect to
     * be bound.
     */
    private void initView() {
        setTitle("设置");
        handlerBottomSheetBehavior();
        util = new ImageSelectUtil(this,this);
        filePresenter = new FilePresenter(this);
    }

    /**
     * Every id listed here has a case below. A new row needs both the id in this annotation and a
     * matching case.
     */
    @OnClick({R.id.rl_modify_pwd,R.id.rl_head,R.id.rl_nick,R.id.tv_clean_catch,R.id.rl_about_us, R.id.btn_exit,R.id.rl_help,R.id.rl_feedback})
    public void mOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_clean_catch:
                cleanCache();
                break;
            case R.id.btn_exit:
                LoginOut();
                break;
            case R.id.rl_head:
                updateHead();
                break;
            case R.id.rl_nick:
                ChangeNickActivity.show(this);
                break;
            case R.id.rl_about_us:
                AboutUsActivity.show(this);
                break;
            case R.id.rl_help:
                HelpActivity.show(this);
                break;
            case R.id.rl_feedback:
                FeedbackActivity.show(this);
                break;
            case R.id.rl_modify_pwd:
                modifyPwd();
                break;
        }
    }

    private void updateHead() {

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void handlerBottomSheetBehavior() {
        bottomSheetBehavior = BottomSheetBehavior.from(llHeadSelect);
        // Hideable lets the sheet be hidden, though the handlers here only ever collapse or expand
        // it.
        bottomSheetBehavior.setHideable(true);
    }

    /**
     * Sizes are logged before and after clearing. If anything throws, the stack trace is printed
     * and the "done" toast is skipped.
     */
    private void cleanCache() {

        try {
            LogUtil.d("清除前缓存=" + DataCleanManager.getTotalCacheSize(this));
            DataCleanManager.clearAllCache(this);
            LogUtil.d("清除后缓存=" + DataCleanManager.getTotalCacheSize(this));
            ToastUtils.showToast(this, "清理完毕", 0, Gravity.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the stored login keys: uid becomes 0, which is also the default updateHeadImage
     * reads.
     */
    private void LoginOut() {
        SharedPreferencesUtils.setParam(activity, "phone", "");
        SharedPreferencesUtils.setParam(activity, "name", "");
        SharedPreferencesUtils.setParam(activity, "LoginStatus", false);
        SharedPreferencesUtils.setParam(activity, "uid", 0);
        SharedPreferencesUtils.setParam(activity, "shopId", "");
        SharedPreferencesUtils.setParam(activity, "headPhoto", "");
        finish();
    }

    /**
     * Runs on every return to this screen, so nick and photo values written elsewhere in
     * preferences are shown again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String nick = (String) SharedPreferencesUtils.getParam(activity, "nick", "");
        tvNick.setText(nick);
        String headPhoto = (String) SharedPreferencesUtils.getParam(activity, "headPhoto", "");

        UIUtils.showImage(activity, headPhoto, ivHead);
    }


    /**
     * The sheet is collapsed right after starting the camera or album request. Cancel only
     * collapses it.
     */
    @OnClick({R.id.tv_dialog_take_photo, R.id.tv_dialog_select_photo, R.id.tv_dialog_photo_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_take_photo:
                util.getImageByCamera(false);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.tv_dialog_select_photo:
                util.getImageFromAlbum(false);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.tv_dialog_photo_cancel:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
        }
    }

    /**
     * An empty path shows a snackbar and stops. Otherwise the dialog opened here is closed later
     * in back or forward.
     */
    @Override
    public void onSuccess(String path) {
        this.filePath = path;
        if(TextUtils.isEmpty(filePath)){
            SnackbarUtil.show(tvNick,"图片返回路径为空");
            LogUtil.e("图片返回路径为空");
        }else {
            UIUtils.showProgressDialog(activity,"加载中");
            filePresenter.post();//上传文件
        }
    }

    @Override
    public void onFail() {
        SnackbarUtil.show(tvNick,"图片有误，请重新操作");
        LogUtil.e("图片有误，请重新操作");
    }

    /**
     * Forwarding is needed so that camera and album results reach ImageSelectUtil, which then
     * calls onSuccess or onFail.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        util.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Permission answers are passed on so ImageSelectUtil can continue the request it started.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        util.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //文件上传
    @Override
    public List<MultipartBody.Part> getMultipartBodyList(MultipartBody.Builder builder, JSONObject json) {
        // filePath must already be set by onSuccess; new File(null) throws a NullPointerException.
        File file=new File(filePath);
        RequestBody body=RequestBody.create(MediaType.parse("multipart/form-data"),file);
        // The part is named "file" and uses the file's own name, followed by a plain "busiType"
        // field.
        builder.addFormDataPart("file",file.getName(),body);
        builder.addFormDataPart("busiType","suggest");
        // Builds the body only to return its parts, so the builder's contents become the list.
        return builder.build().parts();
    }

    /**
     * Failure path: closes the progress dialog opened in onSuccess and toasts the given text.
     */
    @Override
    public void back(String text) {
        UIUtils.closeProgressDialog();
        UIUtils.showToast(this,text);
    }

    @Override
    public void forward(Response response) {
        UIUtils.closeProgressDialog();
        // Responses of any other type only close the dialog and are otherwise ignored.
        if(response instanceof FileUploadResponse){
            FileUploadResponse fileUploadResponse= (FileUploadResponse) response;
            // Code 0 takes the uploaded URL into updateHeadImage. Any other code shows the server
            // message in a snackbar.
            if(fileUploadResponse.getCode()==0){
                String url = fileUploadResponse.getData().getUrl();
                updateHeadImage(url);
            }else {
                LogUtil.e(fileUploadResponse.getMsg());
                SnackbarUtil.show(tvNick,fileUploadResponse.getMsg());
            }
        }
    }


    private void updateHeadImage(String url){
        // uid is stored as an int (LoginOut writes 0), so the cast holds. With no uid saved, "0"
        // is sent.
        int id= (int) SharedPreferencesUtils.getParam(activity,"uid",0);
        new UserCallback.ModifyHeadPhotoCallback(this, String.valueOf(id), url, new ISuccessCallback<UpdateHeadPhotoBean>() {
            @Override
            public void onSuccess(UpdateHeadPhotoBean response) {
                UIUtils.showToast(activity,"头像上传成功");
                // The returned image path replaces "headPhoto", which onResume reads to show the
                // head image.
                String imgpath = response.getData().getMember().getImgpath();
                //更新本地头像
                SharedPreferencesUtils.setParam(activity,"headPhoto",imgpath);
               // Only a successful update closes the settings screen.
               activity.finish();
            }
        }).post();
    }

    private void modifyPwd() {
        ModifyPwdActivity.show(activity);
    }
}
