/*
 * Shows the result of an emergency-help submission and lets the user resubmit, call the emergency
 * number or go home. show passes address, phone, coordinates and a success flag as Intent extras.
 * onCreate reads them and makes exactly one of the success text, failure panel or progress bar
 * visible, and every later branch keeps that rule. Tapping the failure panel switches to the
 * progress bar and posts getParams_2 through MapCallback.EmergencyTourismCallback, whose success
 * and back callbacks show either the success text or the failure panel again.
 */
package com.peltavik.www.zhcommon.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.MainActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.controller.MapCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.net.SavaEmergencyBean;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.IntentUtils;
import com.peltavik.www.zhcommon.utils.PermissionUtil;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CommitEmergencySuccess extends BaseActivity {
    /**
     * Held so the anonymous callbacks below can reach the activity.
     */
    private Activity activity;
    @InjectView(R.id.rl_title_left_icon)   RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text) TextView tvTitleMiddleText;
    @InjectView(R.id.tv_success)           TextView tvSuccess;
    @InjectView(R.id.ll_fail)              LinearLayout llFail;
    @InjectView(R.id.preview)              ProgressBar preview;
    @InjectView(R.id.tv_address)           TextView tvAddress;
    @InjectView(R.id.tv_phone)             TextView tvPhone;
    private String address;
    private String phone;
    private double lon;
    private double lat;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emergency_commit_success);
        // Must follow setContentView, since the injector finds these views in the inflated layout;
        // the annotated fields are null until then.
        ButterKnife.inject(this);
        activity = this;
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        tvTitleMiddleText.setText("旅游应急");
        new StatusBarUtil().setStatusbarForTopNotImage(R.id.rl_title, null, activity);
        Intent intent=getIntent();
        address = intent.getStringExtra("address");
        phone = intent.getStringExtra("phone");
        // Missing extras fall back to null strings, 0 coordinates and false, so a plain start with
        // no extras shows the failure panel.
        boolean flag = intent.getBooleanExtra("flag", false);
        lon = intent.getDoubleExtra("lon",0);
        lat = intent.getDoubleExtra("lat",0);
        tvAddress.setText(address);
        tvPhone.setText(phone);
        if (flag) {
            llFail.setVisibility(View.GONE);
            preview.setVisibility(View.GONE);
            tvSuccess.setVisibility(View.VISIBLE);
        } else {
            llFail.setVisibility(View.VISIBLE);
            preview.setVisibility(View.GONE);
            tvSuccess.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_fail, R.id.tv_call_again, R.id.tv_return_home})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_fail:
                llFail.setVisibility(View.GONE);
                tvSuccess.setVisibility(View.GONE);
                preview.setVisibility(View.VISIBLE);
                // The anonymous subclass overrides back to show the failure panel after the
                // superclass's handling, so that path also ends on the failure panel rather than
                // the progress bar.
                new MapCallback.EmergencyTourismCallback(this,new ISuccessCallback<SavaEmergencyBean>() {
                    @Override
                    public void onSuccess(SavaEmergencyBean savaEmergencyBean) {
                        // When data is null, the failure view comes back so the user can retry.
                        if (savaEmergencyBean.getData() != null) {
                                llFail.setVisibility(View.GONE);
                                preview.setVisibility(View.GONE);
                                tvSuccess.setVisibility(View.VISIBLE);
                        } else {
                                llFail.setVisibility(View.VISIBLE);
                                preview.setVisibility(View.GONE);
                                tvSuccess.setVisibility(View.GONE);
                        }
                    }
                }) {
                    @Override
                    public void back(String msg) {
                        super.back(msg);
                        llFail.setVisibility(View.VISIBLE);
                        preview.setVisibility(View.GONE);
                        tvSuccess.setVisibility(View.GONE);
                    }
                }.post(getParams_2());
                break;
            case R.id.tv_call_again:
                // An empty number shows a toast instead of asking for the call permission.
                final String sostel = Constants.SOSTEL;
                if(!TextUtils.isEmpty(sostel)){
                    // True places the call with the captured number; False only tells the user to
                    // grant the permission.
                    PermissionUtil.verifyCallPhonePermissions(this, new PermissionUtil.Callback() {
                        @Override
                        public void True() {
                            IntentUtils.call(activity, sostel);
                        }
                        @Override
                        public void False() {
                            ToastUtils.showToast(activity,"请检查拨打电话权限是否授予!");
                        }
                    });
                }else{
                    ToastUtils.showToast(activity,"无法获取到应急电话，请稍后再试!");
                }

                break;
            case R.id.tv_return_home:
                MainActivity.openMe(activity);
                break;
            default:
                break;
        }
    }
    /**
     * Builds the resubmission body. Coordinates become strings by concatenation, so lon 120.5
     * gives "120.5" and a missing extra gives "0.0"; status and result are fixed values.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("longitude", lon + "");//经度
        params.put("latitude", lat + "");//纬度
        params.put("address", address);//地址名称
        params.put("phone", phone);//联系电话
        params.put("status", "0");//救援状态
        params.put("result", "提交失败重新提交");//救援结果
        return params;
    }

    /**
     * 打开界面
     */
    public static void show(Activity activity, String address, String phone, double lon, double lat, boolean status) {
        Intent intent = new Intent(activity, CommitEmergencySuccess.class);
        intent.putExtra("address", address);
        intent.putExtra("phone", phone);
        intent.putExtra("lon", lon);
        intent.putExtra("lat", lat);
        intent.putExtra("flag", status);
        activity.startActivity(intent);
    }
}
