/*
 * Shows one saved delivery address in the AddressListActivity list and handles its row actions.
 * setData fills the views and mirrors a default address into SharedPreferences. The checkbox posts
 * an update that makes this address the default, and the delete view asks for confirmation in a
 * dialog before posting a delete. onItemClick hands the address back to the calling screen as the
 * activity result. The four consignee keys written by setCacheAddress are the state shared with
 * other screens, and context.loadData refreshes the list after a default change or after a delete
 * whose row was rebound.
 */
package com.peltavik.www.zjcommon.holder;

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

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.address.AddressListActivity;
import com.peltavik.www.zjcommon.address.FindChina;
import com.peltavik.www.zjcommon.bean.AddAddressBean;
import com.peltavik.www.zjcommon.bean.AddressListBean;
import com.peltavik.www.zjcommon.controller.UserCallback;
import com.peltavik.www.zjcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;

public class AddressHolder extends BaseHolder<AddressListBean.DataBean.ListBean> implements OnItemClickListener {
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
     * Held as AddressListActivity so the holder can call loadData, setResult and finish on it.
     */
    private AddressListActivity context;
    /**
     * Server id of the bound address, refreshed by every non-null setData and sent as the id to
     * delete.
     */
    private int id;
    private AddressListBean.DataBean.ListBean bean;

    /**
     * The activity passed in must be an AddressListActivity, otherwise the cast throws.
     */
    public AddressHolder(Activity context) {
        super(context, R.layout.holder_address);
        this.context = (AddressListActivity) context;
    }

    @Override
    public void initView(View view) {
        // Forces full width and content height on the row, since the inflated view may have no
        // params for the list's layout.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(AddressListBean.DataBean.ListBean listBean) {
        bean=listBean;
        // A null item leaves the previous texts and id on screen, while bean is still set to null.
        if (listBean!=null)
        {
            String phone = listBean.getPhone();
            String consignee = listBean.getConsignee();

            tvName.setText(consignee);
            tvPhone.setText(phone);
            // The full address shown and cached is the address field followed directly by street,
            // with no separator.
            tvAddress.setText(listBean.getAddress() + listBean.getStreet());
            id = listBean.getId();
            int addressCode = listBean.getId();
            boolean is_default = listBean.isIs_default();
            cbDefaultAdddress.setChecked(is_default);
            // Rebinding the default address rewrites the cached consignee every time the row is
            // shown, so the cache follows the server's current default.
            if (is_default) {
                setCacheAddress(consignee, phone, addressCode, listBean.getAddress() + listBean.getStreet());
            }
        }
    }

    private void deleteAddress() {
        int mid = Constants.getMid();
        // Captures the bound item before the request, because the holder may be recycled and
        // rebound to another address before the response arrives.
        final AddressListBean.DataBean.ListBean target = bean;
        new UserCallback.DeleteAddressCallback(context, String.valueOf(mid), String.valueOf(id), new ISuccessCallback<AddAddressBean>() {
            @Override
            public void onSuccess(AddAddressBean bean) {
                // The callback parameter is also named bean, so AddressHolder.this.bean is needed
                // to compare against the holder's current item. If they still match, the row can
                // remove itself.
                if (AddressHolder.this.bean == target) {
                    deleteSuccess();
                } else {
                    // This holder now shows another address; clear the cache for the deleted one
                    // and reload the list instead of removing this row.
                    final int consigneeAreaId = (Integer) SharedPreferencesUtils.getParam(context, "consigneeAreaId", -1);
                    // For example, if the cached consigneeAreaId is 42 and the deleted address id
                    // is 42, the cached consignee is cleared; any other value leaves it untouched.
                    if (consigneeAreaId == target.getId()) {
                        setCacheAddress("", "", -1, "");
                    }
                    context.loadData();
                }
            }
        }).post();

    }

    /**
     * Selecting a row returns that address to the screen that opened the list.
     */
    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        SaveAddress();
    }

    /**
     * One handler serves the three clickable views; the view id picks the action.
     */
    @OnClick({R.id.tv_update, R.id.tv_deleta, R.id.cb_default_adddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_update:
                FindChina.toMe(context, bean);
                break;
            case R.id.tv_deleta:
                showDeleteDialog();
                break;
            case R.id.cb_default_adddress:
                setDefault();
                break;

        }
    }

    /**
     * Builds the confirmation dialog by hand from layout_address_delete with zero padding around
     * the view. The delete request is posted only from the confirm button.
     */
    private void showDeleteDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog_style).create();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_address_delete, null);
        dialog.setView(view, 0, 0, 0, 0);
        dialog.getWindow().setGravity(Gravity.CENTER);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_comfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteAddress();
                dialog.dismiss();
            }
        });
        dialog.show();
        // Called after show so the window uses full width (-1, MATCH_PARENT) and wraps its height
        // (-2, WRAP_CONTENT).
        dialog.getWindow().setLayout(-1, -2);
    }

    /**
     * Puts the same four consignee keys the cache uses into the result, sends it with result code
     * 10, and closes the list screen.
     */
    private void SaveAddress() {
        Intent intent = new Intent();
        intent.putExtra("consigneePhone", bean.getPhone() + "");
        intent.putExtra("consigneeAreaId", bean.getId());
        intent.putExtra("consigneeDetailAddress", bean.getAddress() + bean.getStreet());
        intent.putExtra("consigneeName", bean.getConsignee() + "");
        context.setResult(10, intent);
        context.finish();
    }


    /**
     * The user id is read from the uid preference, defaulting to 0. The bound item is flagged
     * default before the update is posted, and that flag stays set locally even if no success
     * callback follows.
     */
    public void setDefault() {
        final int mId = (Integer) SharedPreferencesUtils.getParam(context, "uid", 0);
        bean.setIs_default(true);
        new UserCallback.UpdateAddressCallback(context, String.valueOf(mId)
                , bean, new ISuccessCallback<AddAddressBean>() {
            @Override
            public void onSuccess(AddAddressBean bean) {
                setDefaulAddress();
            }
        }).post();

    }

    /**
     * Clears the cached consignee if it was this address, then removes the row at its current
     * adapter position.
     */
    public void deleteSuccess() {
        final int consigneeAreaId = (Integer) SharedPreferencesUtils.getParam(context, "consigneeAreaId", -1);
        if (consigneeAreaId == bean.getId()) {
            setCacheAddress("", "", -1, "");
        }
        getItemChangeHelper().deleteSelf(getAdapterPosition());
    }

    /**
     * Caches this address as the current consignee before reloading, so the cache is already
     * updated when the list rebinds.
     */
    public void setDefaulAddress() {
        setCacheAddress(bean.getConsignee(), bean.getPhone(), bean.getId(), bean.getAddress() + bean.getStreet());
        context.loadData();
    }

    /**
     * Writes all four consignee keys together. The values ("", "", -1, "") clear them, and -1
     * equals the default used when consigneeAreaId is read, so a cleared id reads the same as one
     * never set.
     */
    private void setCacheAddress(String name, String phone, int areaId, String address) {
        SharedPreferencesUtils.setParam(context, "consigneeName", name);
        SharedPreferencesUtils.setParam(context, "consigneePhone", phone);
        SharedPreferencesUtils.setParam(context, "consigneeAreaId", areaId);
        SharedPreferencesUtils.setParam(context, "consigneeDetailAddress", address);
    }

}
