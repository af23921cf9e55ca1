/*
 * Binds the four views of the order item layout to a SpecialRefundHolder's fields, and clears them
 * in reset. inject must run before the holder fills in any refund data.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.MappableView;

public class SpecialRefundHolder$$ViewInjector {
    /**
     * Each required view is looked up by id in source and cast to the field's type. The quoted
     * field name is used in the error raised when a view is absent.
     */
    public static void inject(ButterKnife.Finder finder, SpecialRefundHolder cmHodler, Object source) {

        View view = finder.findRequiredView(source, R.id.linOperationList, "field 'linOperationList'");
        cmHodler.linOperationList = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.mv_shop_name, "field 'mv_shop_name'");
        cmHodler.mv_shop_name = (MappableView) view;
        view = finder.findRequiredView(source, R.id.linHolderParent, "field 'linHolderParent'");
        cmHodler.linHolderParent = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.orderTwoStatus, "field 'orderTwoStatus'");
        cmHodler.orderTwoStatus = (TextView) view;
    }

    public static void reset(SpecialRefundHolder cmHodler) {
        cmHodler.linOperationList = null;
        cmHodler.mv_shop_name = null;
        cmHodler.linHolderParent = null;
        cmHodler.orderTwoStatus = null;
    }
}
