/*
 * Binds a SpecialSpecificationsHolder to its views. Each id is looked up in source with
 * findRequiredView, cast to its widget type and stored in the holder's package-private field. The
 * quantity control, add-to-cart and buy views also get click listeners that forward to
 * onViewClicked. reset nulls the same seven fields, so the holder no longer references the views.
 * inject has to run before any holder method that touches these fields.
 */
package com.peltavik.www.zjcommon.speciality;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.NumberControllerView;
import com.peltavik.www.zjcommon.widget.SupreImageView;

public class SpecialSpecificationsHolder$$ViewInjector {
    /**
     * Each description string names the field (and method) being bound and ends up in the error
     * raised when source lacks that id. A layout missing any of these seven ids therefore fails
     * here, not later with a null field.
     */
    public static void inject(ButterKnife.Finder finder, final SpecialSpecificationsHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_detail_price, "field 'tvDetailPrice'");
        target.tvDetailPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_save_num, "field 'tvSaveNum'");
        target.tvSaveNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_dialog_goods, "field 'ivDialogGoods'");
        target.ivDialogGoods = (SupreImageView) view;
        view = finder.findRequiredView(source, R.id.ncv, "field 'ncv' and method 'onViewClicked'");
        target.ncv = (NumberControllerView) view;
        // All three listeners capture the final target and pass the clicked view along, so the one
        // onViewClicked handler tells them apart only by getId().
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_add_in, "field 'tvAddIn' and method 'onViewClicked'");
        target.tvAddIn = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // LinAllSpecifications is the container that init later fills with the option views built
        // by SpecificationsHolder.
        view = finder.findRequiredView(source, R.id.LinAllSpecifications, "field 'LinAllSpecifications'");
        target.LinAllSpecifications = (LinearLayout) view;
    }

    /**
     * Clears exactly the fields inject set. After this, calling init or onViewClicked would
     * dereference null views until inject runs again.
     */
    public static void reset(SpecialSpecificationsHolder target) {
        target.tvDetailPrice = null;
        target.tvSaveNum = null;
        target.ivDialogGoods = null;
        target.ncv = null;
        target.tvAddIn = null;
        target.tvBuy = null;
        target.LinAllSpecifications = null;
    }
}
