/*
 * Generated binder that looks up the six views of a GoodFaithHolder row in a view source, casts
 * each one to its field's type and stores it on the holder, and sets those fields back to null on
 * reset.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.RatingBarView;

/**
 * Auto-generated file. Do not modify.
 */
public class GoodFaithHolder$$ViewInjector {
  /**
   * Each findRequiredView call fails with the quoted field description when the id is absent from
   * the source, and the cast after it fails if the layout uses a different view type for that id.
   */
  public static void inject(ButterKnife.Finder finder, final GoodFaithHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ima_type, "field 'imaType'");
    target.imaType = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'");
    target.tvGrade = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
    target.tvTag = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb_view, "field 'rbView'");
    target.rbView = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDescription = (TextView) view;
  }

  public static void reset(GoodFaithHolder target) {
    target.imaType = null;
    target.tvGrade = null;
    target.tvName = null;
    target.tvTag = null;
    target.rbView = null;
    target.tvDescription = null;
  }
}
