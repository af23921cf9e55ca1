/*
 * Wires clicks on the row root ll_item to CategoryHolder's onViewClicked, which takes no view
 * argument. reset is empty because no view is kept in a field.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class CategoryHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CategoryHolder target, Object source) {
        View view = finder.findRequiredView(source, R.id.ll_item, "method 'onViewClicked'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked();
            }
        });
    }

    public static void reset(CategoryHolder target) {
    }
}
