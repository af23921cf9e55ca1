/*
 * Binds the seven views of SpecialityDetailActivity by id from source, casting each to its field's
 * widget type. reset nulls the same seven fields. No listeners are set here; the activity wires
 * its close button itself after injection.
 */
package com.peltavik.www.zjcommon.speciality;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.CustomScrollView;

public class SpecialityDetailActivity$$ViewInjector {
    /**
     * A missing id raises an error that includes the field description, instead of leaving a null
     * field.
     */
    public static void inject(ButterKnife.Finder finder, final SpecialityDetailActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lin_describe, "field 'linDescribe'");
        target.linDescribe = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.iv_ima, "field 'ivIma'");
        target.ivIma = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_photos, "field 'tvPhotos'");
        target.tvPhotos = (TextView) view;
        view = finder.findRequiredView(source, R.id.lin_photo_click, "field 'linPhotoClick'");
        target.linPhotoClick = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_detail_fnish, "field 'ivDetailFnish'");
        target.ivDetailFnish = (ImageView) view;
        view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
        target.sv = (CustomScrollView) view;
    }

    /**
     * After reset, setData or the scroll callback would touch null views.
     */
    public static void reset(SpecialityDetailActivity target) {
        target.linDescribe = null;
        target.ivIma = null;
        target.tvPhotos = null;
        target.linPhotoClick = null;
        target.tvName = null;
        target.ivDetailFnish = null;
        target.sv = null;
    }
}
