/*
 * Binds ResetPwdActivity's back icon, title and two password inputs from the layout, and routes
 * clicks on the icon and title to onViewClicked. reset later clears those four view references.
 */
package com.peltavik.www.zhcommon.mine;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class ResetPwdActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ResetPwdActivity target, Object source) {
        View view;
        // findRequiredView fails with this description if the id is absent from the layout, so
        // each bound view must exist.
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edPassWord = (TextInputEditText) finder.findRequiredView(source, R.id.ed_pass_word, "field 'edPassWord'");
        target.edRePassWord = (TextInputEditText) finder.findRequiredView(source, R.id.ed_re_pass_word, "field 'edRePassWord'");
    }

    /**
     * Only the field references are nulled; the click listeners set in inject stay on the views.
     */
    public static void reset(ResetPwdActivity target) {
        target.ivLeft = null;
        target.tvTitle = null;
        target.edPassWord = null;
        target.edRePassWord = null;
    }
}
