/*
 * Creates or edits a shipping address. toMe starts the screen with an optional DataBean extra, and
 * onCreate reads it back: null means add mode, otherwise editAddress prefills the form. Tapping
 * the city text opens an area-selection dialog whose callback sets the city text and addressCode,
 * and the root view stays shrunk until the dialog closes. Tapping save runs SaveAddress, which
 * validates the fields and posts either a create or an update request, then finishes the activity
 * on success.
 */
package com.peltavik.www.zhcommon.speciality;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.area.RxAreaSelectDialog;
import com.peltavik.www.zhcommon.bean.AddAddressBean;
import com.peltavik.www.zhcommon.bean.AddressListBean;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StringUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.wheel.widget.WheelView;



/**
 * 新建地址
 */
public class FindChina extends BaseActivity {

    @InjectView(R.id.et_addr_name)
    EditText etAddrName;
    @InjectView(R.id.et_addr_tel)
    EditText etAddrTel;
    @InjectView(R.id.et_addr_code)
    EditText etAddrCode;
    @InjectView(R.id.tv_addr_city)
    TextView tvAddrCity;
    @InjectView(R.id.et_addr_detail)
    EditText etAddrDetail;
    @InjectView(R.id.ll_et)
    LinearLayout llEt;
    @InjectView(R.id.id_province)
    WheelView idProvince;
    @InjectView(R.id.id_city)
    WheelView idCity;
    @InjectView(R.id.id_district)
    WheelView idDistrict;
    @InjectView(R.id.rl_addr_save)
    RelativeLayout rlAddrSave;
    @InjectView(R.id.root)
    RelativeLayout root;

    private Activity act;

    /**
     * The address being edited, or null when adding one; it is read only by editAddress and the
     * update branch.
     */
    private AddressListBean.DataBean data;
    /**
     * This is true only when no bean was passed, and it decides which request SaveAddress sends.
     */
    private boolean isAdd;

    public static void toMe(Activity activity, AddressListBean.DataBean bean) {
        Intent intent = new Intent(activity, FindChina.class);
        // A null bean still puts the key, but getParcelableExtra then returns null, which selects
        // add mode.
        intent.putExtra("data", bean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build);
        ButterKnife.inject(this);
        act = this;
        data = getIntent().getParcelableExtra("data");
        String phone = (String) SharedPreferencesUtils.getParam(act, "phone", "");
        setTitle(data == null ? "添加收货地址" : "修改收货地址");

        if (data == null) {
            isAdd = true;
        } else {
            editAddress();
        }
    }

    //编辑收货地址
    private void editAddress() {
        etAddrName.setText(data.getConsignee());
        etAddrTel.setText(data.getPhone());
        etAddrCode.setText(data.getZipcode());
        etAddrDetail.setText(data.getStreet());
        tvAddrCity.setText(data.getAddress());
        // Keeps the stored area id, so saving without reopening the dialog sends the same area
        // again.
        addressCode = data.getAreaid();// 地址的id
    }

    /**
     * The checks run in order and stop at the first failure with a toast: empty name, a phone
     * rejected by StringUtil.isMobile, empty addr, then empty detail. The zip code is not checked,
     * so an empty one passes.
     */
    private boolean isCheckEmpty(String name, String phone, String et_code, String addr, String wheelCity, String et_detail) {
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(act, "名字不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!StringUtil.isMobile(phone)) {
            Toast.makeText(act, "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(addr)) {
            Toast.makeText(act, "地址不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_detail)) {
            Toast.makeText(act, "详细地址不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void SaveAddress() {
        final String name = etAddrName.getText().toString().trim();
        final String phone = etAddrTel.getText().toString().trim();
        final String et_code = etAddrCode.getText().toString().trim();
        final String et_detail = etAddrDetail.getText().toString().trim();
        final String wheelCity = tvAddrCity.getText().toString()
                .trim();
        // The city text followed by the street, e.g. city "A" and detail "B" give "AB". It is
        // passed as the last string argument of the create request.
        final String addr = wheelCity + et_detail;

        // wheelCity fills the addr slot, so an empty city text fails the address check. The
        // wheelCity slot gets null and is not checked.
        boolean isValid = isCheckEmpty(name, phone, et_code, wheelCity, null, et_detail);
        LogUtil.d("checkEmpty=" + isValid);
        if (!isValid) {
            return;
        }

        if (isAdd) {
            // A missing uid defaults to 0 here and is sent as "0".
            int uid = (int) SharedPreferencesUtils.getParam(act, "uid", 0);
            new UserCallback.SubmitNewAddressCallback(act, String.valueOf(uid),
                    wheelCity, addressCode, name, phone, et_detail, et_code, addr, new ISuccessCallback<AddAddressBean>() {
                @Override
                public void onSuccess(AddAddressBean response) {
                    UIUtils.showToast(FindChina.this, "创建新地址成功");
                    finish();
                }
            }).post();
        } else {// 修改地址
            // A fresh bean with the original id and default flag.
            AddressListBean.DataBean bean = new AddressListBean.DataBean();
            bean.setId(data.getId());
            bean.setIsdefault(data.isIsdefault());
            bean.setAddress(wheelCity);
            bean.setAreaid(addressCode);
            // The area name is the city text followed by the detail, the same join used for addr.
            bean.setAreaname(wheelCity + et_detail);
            bean.setConsignee(name);
            bean.setPhone(phone);
            bean.setStreet(et_detail);
            bean.setZipcode(et_code);
            // The update takes its uid from Constants.getMid rather than from SharedPreferences.
            int uid = Constants.getMid();
            new UserCallback.UpdateAddressCallback(this, String.valueOf(uid), bean, new ISuccessCallback<AddAddressBean>() {
                @Override
                public void onSuccess(AddAddressBean response) {
                    ToastUtils.showToast(act, "地址更新成功");
                    finish();
                }
            }).post();
        }
    }

    @OnClick({R.id.rl_addr_save, R.id.tv_addr_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_addr_city:
                // Shrinks the form to 85% over 300 ms behind the dialog; the dismiss listener
                // below scales it back to 1.
                root.animate().scaleX(0.85f).scaleY(0.85f).setDuration(300).start();

                // Each tap makes a new dialog, and mDialog keeps only the latest one.
                mDialog = new RxAreaSelectDialog(act);
                mDialog.show();
                mDialog.setResultCallBack(new RxAreaSelectDialog.OnSelectedResultCallBack() {

                    @Override
                    public void onResult(int areaid, String areaname) {
                        tvAddrCity.setText(areaname);
                        // addressCode is sent as the area id on save.
                        addressCode = areaid;
                    }
                });

                mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        root.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
                    }
                });

                break;
            case R.id.rl_addr_save:
                SaveAddress();
                break;
        }
    }

    private RxAreaSelectDialog mDialog;
    /**
     * In add mode this is 0 until an area is picked; in edit mode it is set from the bean by
     * editAddress.
     */
    private int addressCode;

}
