/*
 * Binds the evaluation screen's views onto an EvaluateActivity and clears them again. inject looks
 * up each view by id in source and assigns it to the matching field, and it routes clicks on the
 * submit view to target.submit. reset nulls the same seven fields, so target stops holding the
 * views.
 */
package com.peltavik.www.zhcommon.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.peltavik.www.zhcommon.R;

public class EvaluateActivity$$ViewInjector {
    /**
     * Each lookup goes through findRequiredView. The text passed with it names the field, and
     * method where there is one, that depends on the id, for use when the view is absent.
     */
    public static void inject(ButterKnife.Finder finder, final EvaluateActivity target, Object source) {
        target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.rbv = (RatingBar) finder.findRequiredView(source, R.id.rbv, "field 'rbv'");
        target.etContent = (EditText) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.tvNum = (TextView) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.mPhotosSnpl = (BGASortableNinePhotoLayout) finder.findRequiredView(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'");
        View view;
        // This one lookup serves two purposes: the same view becomes the tvSubmit field and
        // carries the click listener.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
        target.tvSubmit = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.submit(p0);
            }
        });
        target.recyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    }

    /**
     * Nulls exactly the fields that inject assigned. The click listener set on the submit view is
     * left as it is.
     */
    public static void reset(EvaluateActivity target) {
        target.tvName = null;
        target.rbv = null;
        target.etContent = null;
        target.tvNum = null;
        target.mPhotosSnpl = null;
        target.tvSubmit = null;
        target.recyclerview = null;
    }
}
