/*
 * Binds ComPlaintActivity's views from a layout source and wires its two click targets, then
 * clears those references again. inject looks up each id with findRequiredView, casts the result
 * to the field's widget type and stores it. The two clickable views forward every click to
 * target.mClick. reset nulls each stored view field and leaves the click listeners on the views.
 */
package com.peltavik.www.zjcommon.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.peltavik.www.zjcommon.R;

public class ComPlaintActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ComPlaintActivity target, Object source) {
    View view;
    // The description string is what findRequiredView reports if this id is not in the layout.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_shop, "field 'etShop'");
    target.etShop = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_text_number, "field 'tvTextNumber'");
    target.tvTextNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = (EditText) view;
    view = finder.findRequiredView(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'");
    target.mPhotosSnpl = (BGASortableNinePhotoLayout) view;
    // The call-phone view is both stored in a field and given a click listener, so its description
    // names both bindings.
    view = finder.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'mClick'");
    target.tvCallPhone = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    // The commit button is not kept in a field. Only its click is routed to mClick, which tells
    // the two views apart by id.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'mClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
  }

  /**
   * The commit view has no field, so there is nothing to clear for it here.
   */
  public static void reset(ComPlaintActivity target) {
    target.etName = null;
    target.etPhone = null;
    target.etShop = null;
    target.tvTextNumber = null;
    target.etContent = null;
    target.mPhotosSnpl = null;
    target.tvCallPhone = null;
  }
}
