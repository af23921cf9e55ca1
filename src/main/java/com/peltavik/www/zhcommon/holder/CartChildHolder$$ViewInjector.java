/*
 * Binds the views of a cart item row into a CartChildHolder. Each id is looked up with
 * findRequiredView, which throws when the layout lacks it, and the quoted text names the field or
 * method in that error. The checkbox, the remove button and the row root all forward clicks to the
 * holder's single onClick, which tells them apart by view id.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.NumberControllerView;
import com.peltavik.www.zhcommon.widget.SlideLayout;

public class CartChildHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CartChildHolder target, Object source) {
        View view;
        target.iv_cart_img = (ImageView) finder.findRequiredView(source, R.id.iv_cart_img, "field 'iv_cart_img'");
        target.tv_name = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_price = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        // The field ncv is bound from the id nc_num, so the field name and the id name differ
        // here.
        target.ncv = (NumberControllerView) finder.findRequiredView(source, R.id.nc_num, "field 'ncv'");
        target.tv_type = (TextView) finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        view = finder.findRequiredView(source, R.id.cb, "field 'cb' and method 'onClick'");
        target.cb = (CheckBox) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.removeView, "field 'removeView' and method 'onClick'");
        target.removeView = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        target.slideLayout = (SlideLayout) finder.findRequiredView(source, R.id.slide_layout, "field 'slideLayout'");
        // ll_root is only wired for clicks and is kept in no field, so reset below has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.ll_root, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears the bound view fields, while the click listeners stay on the views themselves.
     */
    public static void reset(CartChildHolder target) {
        target.iv_cart_img = null;
        target.tv_name = null;
        target.tv_price = null;
        target.ncv = null;
        target.tv_type = null;
        target.cb = null;
        target.removeView = null;
        target.slideLayout = null;
    }
}
