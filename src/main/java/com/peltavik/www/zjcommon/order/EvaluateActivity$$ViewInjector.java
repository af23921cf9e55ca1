/*
 * Binds the evaluate screen's views. inject looks up each required view by id on the source
 * through the finder, casts it into the matching field of the target, and wires the submit view's
 * click to target.submit. reset nulls those fields again.
 */
package com.peltavik.www.zjcommon.order;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.peltavik.www.zjcommon.R;

public class EvaluateActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.order.EvaluateActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView)view;
    view = finder.findRequiredView(source, R.id.rbv, "field 'rbv'");
    target.rbv = (RatingBar)view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = (EditText)view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView)view;
    view = finder.findRequiredView(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'");
    target.mPhotosSnpl = (BGASortableNinePhotoLayout)view;
    // The submit view is kept in no field; it only gets a listener that passes the clicked view on
    // to submit.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit(p0);
        }
      });
  }

  /**
   * Clears only the five view fields; the click listener set in inject stays on the submit view.
   */
  public static void reset(com.peltavik.www.zjcommon.order.EvaluateActivity target) {
    target.tvName = null;
    target.rbv = null;
    target.etContent = null;
    target.tvNum = null;
    target.mPhotosSnpl = null;
  }
}
