/*
 * Finds the seven views of a graffiti wall row in the source and assigns them to the holder's
 * fields. It wires clicks on the like counter and on the delete icon to the holder's single
 * onClick(View), which tells the two apart by view id. reset nulls every field but leaves the
 * click listeners on the views.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class GraffituWallHolder$$ViewInjector {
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
    // The description names both the field and the click method, so a missing view is reported
    // with both.
    view = finder.findRequiredView(source, R.id.tv_collect_num, "field 'tv_collect_num' and method 'onClick'");
    target.tv_collect_num = (TextView) view;
    // The anonymous listener captures target, which is why the parameter is final, and forwards
    // the clicked view unchanged.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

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
