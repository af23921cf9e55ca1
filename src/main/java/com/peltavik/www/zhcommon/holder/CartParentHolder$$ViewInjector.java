/*
 * Binds a shop row's select-all checkbox and its child list into a CartParentHolder. Each view is
 * found with findRequiredView, which throws when the id is missing, and checkbox clicks go to the
 * holder's onClick.
 */
package com.peltavik.www.zhcommon.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class CartParentHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CartParentHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cb_select_all, "field 'cb_select_all' and method 'onClick'");
        target.cb_select_all = (CheckBox) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerviewChild = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview_child, "field 'recyclerviewChild'");
    }

    /**
     * Clears both fields, while the checkbox keeps its click listener.
     */
    public static void reset(CartParentHolder target) {
        target.cb_select_all = null;
        target.recyclerviewChild = null;
    }
}
