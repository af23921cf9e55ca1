/*
 * Looks up ModifyPwdActivity's three password inputs, back image and title text in the given
 * source through the ButterKnife finder and stores them in its fields. The back image and the
 * title both get click listeners that forward to onViewClicked; reset nulls all five fields again.
 */
package com.peltavik.www.zhcommon.mine;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class ModifyPwdActivity$$ViewInjector
{
    /**
     * findRequiredView fails with the quoted description if an id is missing from the layout, so
     * no field is left null once inject returns.
     */
    public static void inject(ButterKnife.Finder finder, final ModifyPwdActivity target, Object source)
    {

        target.edOldPwd = (TextInputEditText) finder.findRequiredView(source, R.id.ed_old_pwd, "field 'edOldPwd'");
        target.edNewPwd = (TextInputEditText) finder.findRequiredView(source, R.id.ed_new_pwd, "field 'edNewPwd'");
        target.edReNewPwd = (TextInputEditText) finder.findRequiredView(source, R.id.ed_re_new_pwd, "field 'edReNewPwd'");
        // One lookup both fills the field and attaches the listener; the local view is reused for
        // the title below.
        View view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = (ImageView) view;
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
        // The title forwards clicks too, though onViewClicked acts only on the back image's id.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = (TextView) view;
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
    }

    /**
     * Only the field references are cleared; listeners set in inject stay on the views.
     */
    public static void reset(ModifyPwdActivity target) {

        target.edOldPwd = null;
        target.edNewPwd = null;
        target.edReNewPwd = null;
        target.ivLeft = null;
        target.tvTitle = null;
    }
}
