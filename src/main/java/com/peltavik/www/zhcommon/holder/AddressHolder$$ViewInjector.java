/*
 * Binds the six views of an address row to the fields of an AddressHolder. It also sends clicks on
 * the checkbox, edit and delete views to that holder's onClick, and reset clears those fields
 * again. inject must run on the row's view before setData touches any field. The listeners capture
 * the target passed in, so each row's clicks reach only its own holder.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class AddressHolder$$ViewInjector {
    /**
     * Each lookup goes through finder.findRequiredView. It fails with the quoted description when
     * the id is absent from source, so a layout lacking any of these ids stops binding at that
     * view. The cast fails instead if the id holds a different view type.
     */
    public static void inject(ButterKnife.Finder finder, final AddressHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = (TextView) view;
        view = finder.findRequiredView(source, R.id.cb_default_adddress, "field 'cbDefaultAdddress' and method 'onClick'");
        target.cbDefaultAdddress = (CheckBox) view;
        // All three listeners are identical and pass the clicked view through unchanged, so
        // onClick must tell them apart by view id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
        target.tvUpdate = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_deleta, "field 'tvDeleta' and method 'onClick'");
        target.tvDeleta = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    public static void reset(AddressHolder target) {
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.cbDefaultAdddress = null;
        target.tvUpdate = null;
        target.tvDeleta = null;
    }
}
