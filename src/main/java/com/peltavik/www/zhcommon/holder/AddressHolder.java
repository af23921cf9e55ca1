/*
 * Shows one saved delivery address in the address list and handles its actions: marking it
 * default, opening it for editing, deleting it, and returning it to the calling screen when the
 * row is tapped. setData keeps the row's bean and id, and every action reads them afterwards, so
 * an action before setData finds them null or zero. The default address is mirrored into four
 * SharedPreferences keys, and a delete clears them when the deleted entry matches the stored id.
 * Server changes go through UserCallback requests whose success handlers either remove the row in
 * place or ask AddressListActivity to reload.
 */
package com.peltavik.www.zhcommon.holder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.AddAddressBean;
import com.peltavik.www.zhcommon.bean.AddressListBean;
import com.peltavik.www.zhcommon.controller.UserCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.speciality.AddressListActivity;
import com.peltavik.www.zhcommon.speciality.FindChina;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.ToastUtils;

//地址列表
public class AddressHolder extends BaseHolder<AddressListBean.DataBean> implements OnItemClickListener {
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.cb_default_adddress)
    CheckBox cbDefaultAdddress;
    @InjectView(R.id.tv_update)
    TextView tvUpdate;
    @InjectView(R.id.tv_deleta)
    TextView tvDeleta;
    /**
     * Cast in the constructor, so this holder can only be built from an AddressListActivity; any
     * other Activity throws ClassCastException.
     */
    private AddressListActivity context;
    private int id;
    private AddressListBean.DataBean bean;

    public AddressHolder(Activity context) {
        super(context, R.layout.holder_address);
        this.context = (AddressListActivity) context;
    }


    @Override
    public void initView(View contentView) {
        contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, contentView);
    }

    @Override
    public void setData(AddressListBean.DataBean bean) {

        this.bean = bean;
        // The label is set before the null check, so a null bean leaves the other views and the
        // check state as the reused row last showed them.
        cbDefaultAdddress.setText("默认地址");
        if (bean != null) {
            String phone = bean.getPhone();
            String consignee = bean.getConsignee();
            tvName.setText(consignee);
            tvPhone.setText(phone);
            tvAddress.setText(bean.getAddress() + bean.getStreet());
            id = bean.getId();
            int areaid = bean.getId();
            boolean isdefault = bean.isIsdefault();
            cbDefaultAdddress.setChecked(isdefault);
            // A default row rewrites the cache every time it is bound, so the stored default
            // follows the latest list data. An entry with address "A" and street "12" is stored
            // with detail address "A12". The value under consigneeAreaId is the entry's id, which
            // the delete path later compares against.
            if (isdefault) {
                setCacheAddress(consignee, phone, areaid, bean.getAddress() + bean.getStreet());
            }
        }

    }


    /**
     * 地址删除
     */
    private void deleteAddress() {
        int mid = Constants.getMid();
        // Captured now because the holder may be rebound to another entry before the request
        // returns.
        final AddressListBean.DataBean target = bean;
        new UserCallback.DeleteAddressCallback(context, String.valueOf(mid), String.valueOf(id), new ISuccessCallback<AddAddressBean>() {
            @Override
            public void onSuccess(AddAddressBean bean) {

                // The same object means the row still shows the deleted entry, so it is removed
                // locally. Otherwise the row was rebound, so only the cache is checked against the
                // captured entry and the whole list is reloaded.
                if (AddressHolder.this.bean == target) {
                    deleteSuccess();
                } else {
                    // -1 is passed as the default for an empty cache, matching the id written when
                    // the cache is cleared.
                    Integer cacheId = (Integer) SharedPreferencesUtils.getParam(context, "consigneeAreaId", -1);
                    if (cacheId == target.getId()) {
                        setCacheAddress("", "", -1, "");
                    }
                    context.loadData();
                }


            }
        }).post();
    }


    @Override
    public void onItemClick(RecyclerView parent, BaseHolder baseHolder, int position, Object o) {
        SaveAddress();
    }

    /**
     * 当页面有两个来源的时候 然后点击了选中按钮的时候  吧选中的地址给另一个页面
     */
    private void SaveAddress() {
        // Puts the same four keys the preferences cache uses into the result, with result code 10,
        // then closes the list. The phone and name are joined with "", so a null value travels as
        // the text "null".
        Intent intent = new Intent();
        intent.putExtra("consigneePhone", bean.getPhone() + "");
        intent.putExtra("consigneeAreaId", bean.getId());
        intent.putExtra("consigneeDetailAddress", bean.getAddress() + bean.getStreet());
        intent.putExtra("consigneeName", bean.getConsignee() + "");
        context.setResult(10, intent);
        context.finish();
    }


    @OnClick({R.id.cb_default_adddress, R.id.tv_update, R.id.tv_deleta})
    public void onClick(View view) {
        // Any view id other than these three falls through and does nothing.
        switch (view.getId()) {
            case R.id.cb_default_adddress:
                setDefault();
                break;
            case R.id.tv_update:
                FindChina.toMe(context, bean);

                break;
            case R.id.tv_deleta:
                showDeleteDialog();
                break;
        }

    }

    private void showDeleteDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog_style).create();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_address_delete, null);
        // Zero spacing on all four sides lets the inflated layout fill the dialog.
        dialog.setView(view, 0, 0, 0, 0);
        dialog.getWindow().setGravity(Gravity.CENTER);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_comfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAddress();
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置默认地址
     */
    public void setDefault() {
        setDefaulAddress();
    }


    public void deleteSuccess() {
        Integer cacheId = (Integer) SharedPreferencesUtils.getParam(context, "consigneeAreaId", -1);
        if (cacheId == bean.getId()) {//当前删除的是默认地址
            setCacheAddress("", "", -1, "");
        }
        // Removal goes through the adapter helper at the current adapter position, so the list is
        // not reloaded.
        getItemChangeHelper().deleteSelf(getAdapterPosition());
    }

    /**
     * 设置该地址为默认地址
     */
    public void setDefaulAddress() {
        // A fresh copy is sent rather than the shown bean. The row keeps its old check state in
        // the bean until loadData refreshes the list.
        final AddressListBean.DataBean bean = new AddressListBean.DataBean();
        bean.setId(this.bean.getId());

        bean.setIsdefault(true);
        bean.setAddress(this.bean.getAddress());
        bean.setAreaid(this.bean.getAreaid());
        bean.setAreaname(this.bean.getAreaname());
        bean.setConsignee(this.bean.getConsignee());
        bean.setPhone(this.bean.getPhone());
        bean.setStreet(this.bean.getStreet());
        bean.setZipcode(this.bean.getZipcode());
        int mid = Constants.getMid();
        new UserCallback.UpdateAddressCallback(context, String.valueOf(mid), bean, new ISuccessCallback<AddAddressBean>() {
            @Override
            public void onSuccess(AddAddressBean addAddressBean) {
                ToastUtils.showToast(context, "地址更新成功");
                context.loadData();
            }
        }).post();

    }

    /**
     * Writes all four keys together; the other methods clear the cached default by passing "" and
     * -1.
     */
    private void setCacheAddress(String consignee, String phone, int areaid, String detailAddres) {
        SharedPreferencesUtils.setParam(context, "consigneeName", consignee);
        SharedPreferencesUtils.setParam(context, "consigneePhone", phone);
        SharedPreferencesUtils.setParam(context, "consigneeAreaId", areaid);
        SharedPreferencesUtils.setParam(context, "consigneeDetailAddress", detailAddres);
    }
}
