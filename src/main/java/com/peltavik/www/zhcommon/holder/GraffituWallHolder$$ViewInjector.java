/*
 * Generated binder that fills the seven view fields of a GraffituWallHolder row from a view source
 * and wires two of those views to the holder's click handler; reset sets all seven fields back to
 * null.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

/**
 * Auto-generated file. Do not modify.
 */
public class GraffituWallHolder$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can call it. Both the like counter and the
   * delete icon forward their clicks to target.onClick, which tells them apart by view id.
   */
  public static void inject(ButterKnife.Finder finder, final GraffituWallHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.si_img, "field 'si_img'");
    target.si_img = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
    target.tv_description = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.si_head_img, "field 'si_head_img'");
    target.si_head_img = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_collect_num, "field 'tv_collect_num' and method 'onClick'");
    target.tv_collect_num = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared here; the click listeners set in inject stay attached to their
   * views.
   */
  public static void reset(GraffituWallHolder target) {
    target.si_img = null;
    target.tv_description = null;
    target.tv_time = null;
    target.tv_phone = null;
    target.si_head_img = null;
    target.tv_collect_num = null;
    target.iv_delete = null;
  }
}
