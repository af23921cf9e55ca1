/*
 * Form screen that creates a new shipping address or edits an existing one. toMe passes an
 * optional address bean as the "data" extra, and onCreate reads it back: a null bean selects add
 * mode, while a present one fills the form through editAddress. Tapping the city field opens
 * RxAreaSelectDialog, whose callback stores the chosen area id in addressCode and the area text in
 * the city field. Tapping save runs SaveAddress, which validates the fields through isCheckEmpty
 * and then posts either a create or an update request, closing the screen on success.
 */
package com.peltavik.www.zjcommon.address;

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

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.area.RxAreaSelectDialog;
import com.peltavik.www.zjcommon.bean.AddAddressBean;
import com.peltavik.www.zjcommon.bean.AddressListBean;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.StringUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.wheel.widget.WheelView;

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
    /**
     * act is this activity, used as the Context for toasts, preferences and the dialog.
     */
    private Activity act;
    private RxAreaSelectDialog mDialog;
    private int count=0;
    private String[] mProvinceDatas;
    private String mCurrentProviceName;
    private String mCurrentCityName;

    private String openId="";
    private String id = "";
    private String consignee = "";
    private String areaname = "";
    private String street = "";
    private String address = "";
    private String zipcode = "";
    private String phone = "";
    private String areaId = "";

    private AddressListBean.DataBean.ListBean data;
    private boolean isAdd;
    /**
     * Area id sent with the address: it is loaded from the edited bean, replaced by each dialog
     * result, and stays zero in add mode until an area is picked.
     */
    private int addressCode;
    private String detail;

    /**
     * Passing null as bean opens the form in add mode; unlike AddressListActivity.toMe, this
     * starts the screen without requesting a result.
     */
    public static void toMe(Activity activity, AddressListBean.DataBean.ListBean bean) {
        Intent intent = new Intent(activity, FindChina.class);
        intent.putExtra("data", bean);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build);
        ButterKnife.inject(this);
        act = this;
        // getParcelableExtra returns null when no bean was put, and that null is what sets isAdd
        // to true below.
        data = getIntent().getParcelableExtra("data");
        openId = (String) SharedPreferencesUtils.getParam(act, "phone", "");
        setTitle(data==null?"添加收货地址":"修改收货地址");
        if(data==null){
            isAdd = true;
        }else{
            editAddress();
        }

    }
    /**
     * 编辑地址
     */
    private void editAddress() {
        etAddrName.setText(data.getConsignee());
        etAddrTel.setText(data.getPhone());
        etAddrCode.setText(data.getZip_code());
        etAddrDetail.setText(data.getStreet());
        tvAddrCity.setText(data.getAddress());
        // Because the original area id is kept, saving without reopening the picker resends the
        // same area.
        addressCode = data.getArea().getId();

    }
    /**
     * 非空验证
     */
    private boolean isCheckEmpty(String consignee, String phone, String zipcode, String detail, String n, String areaname) {
        boolean isEmpty = false;
        if ( TextUtils.isEmpty(consignee)) {
            Toast.makeText(act, "名字不能为空", Toast.LENGTH_SHORT).show();
        } else if ( TextUtils.isEmpty(phone) || !StringUtil.isMobile(phone))  {
            Toast.makeText(act, "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
        } else if ( TextUtils.isEmpty(zipcode)) {
            Toast.makeText(act, "邮编不能为空", Toast.LENGTH_SHORT).show();
        } else if ( TextUtils.isEmpty(detail)) {
            Toast.makeText(act, "地址不能为空", Toast.LENGTH_SHORT).show();
        } else if ( TextUtils.isEmpty(areaname)) {
            Toast.makeText(act, "详细地址不能为空", Toast.LENGTH_SHORT).show();
        }else {
            isEmpty = true;
        }
        return isEmpty;
    }
    /**
     * 保存信息
     */
    private void SaveAddress() {
        String consignee = etAddrName.getText().toString().trim();
        String phone = etAddrTel.getText().toString().trim();
        String zipcode = etAddrCode.getText().toString().trim();
        String n = etAddrDetail.getText().toString().trim();
        String areaname = tvAddrCity.getText().toString().trim();
        // The street text goes in as detail and the city text as areaname, so an empty street
        // trips the fourth check and an empty city the fifth.
        boolean isEmpty = isCheckEmpty(consignee, phone, zipcode, n, null, areaname);
        LogUtil.d("checkEmpty="+ isEmpty);
        if (isEmpty) {
            if (isAdd) {
                // Add mode posts under the uid preference, defaulting to 0 if unset, and finishes
                // the screen once the server confirms.
                int mId = (int) SharedPreferencesUtils.getParam(act, "uid", 0);
                new UserCallback.SubmitNewAddressCallback(this, String.valueOf(mId), areaname, addressCode, consignee, phone, n,zipcode,
                        new ISuccessCallback<AddAddressBean>() {
                            @Override
                            public void onSuccess(AddAddressBean addAddressBean) {
                                UIUtils.showToast(FindChina.this, "创建新地址成功");
                                FindChina.this.finish();
                            }
                        }).post();
            }else{
                //修改地址

                AddressListBean.DataBean.ListBean bean =new AddressListBean.DataBean.ListBean();
                // Edit mode sends a fresh bean that carries only the original id, its default flag
                // and the form values.
                bean.setId(data.getId());
                bean.setIs_default(data.isIs_default());
                bean.setAddress(areaname);

                AddressListBean.DataBean.ListBean.AreaBean area = new AddressListBean.DataBean.ListBean.AreaBean();
                area.setId(addressCode);
                bean.setArea(area);

                bean.setConsignee(consignee);
                bean.setPhone(phone);
                bean.setStreet(n);
                bean.setZip_code(zipcode);
                // Update mode takes its member id from Constants.getMid rather than from
                // preferences.
                int mid = Constants.getMid();
                new UserCallback.UpdateAddressCallback(this,String.valueOf(mid), bean, new ISuccessCallback<AddAddressBean>() {
                    @Override
                    public void onSuccess(AddAddressBean addAddressBean) {
                        ToastUtils.showToast(FindChina.this.act, "地址更新成功");
                        FindChina.this.finish();
                    }
                }).post();
            }
        }
    }
    @OnClick({R.id.tv_addr_city, R.id.rl_addr_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_addr_city:

                // The page shrinks to 85% over 300 ms while the dialog is open; the dismiss
                // listener below scales it back to full size.
                root.animate().scaleX(0.85f).scaleY(0.85f).setDuration(300).start();
                mDialog = new RxAreaSelectDialog(act);
                mDialog.show();
                mDialog.setResultCallBack(new RxAreaSelectDialog.OnSelectedResultCallBack() {
                    @Override
                    public void onResult(int result, String address) {
                        FindChina.this.tvAddrCity.setText(address);
                        addressCode = result;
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
                // With invalid fields, saving only shows a toast and keeps the screen open.
                SaveAddress();
                break;
        }
    }
}
