/*
 * Binds the shop detail views. inject finds each of the seven views by id in source and stores it,
 * cast, in target's matching field, and reset sets those fields back to null. No listeners are
 * attached here; the activity sets the name click itself.
 */
package com.peltavik.www.zhcommon.speciality;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.RatingBarView;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class ShopDetailActivity$$ViewInjector {
  /**
   * Every lookup is required, so a layout that lacks any of these ids makes inject fail, and the
   * message quotes the field name.
   */
  public static void inject(ButterKnife.Finder finder, ShopDetailActivity target, Object source) {
    target.imageView = (SupreImageView) finder.findRequiredView(source, R.id.iv, "field 'imageView'");
    target.nameView = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'nameView'");
    target.ratingBarView = (RatingBarView) finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBarView'");
    target.scoreView = (TextView) finder.findRequiredView(source, R.id.tv_score, "field 'scoreView'");
    target.numView = (TextView) finder.findRequiredView(source, R.id.tv_num, "field 'numView'");
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.tv_grade = (TextView) finder.findRequiredView(source, R.id.tv_grade, "field 'tv_grade'");
  }

  public static void reset(ShopDetailActivity target) {
    target.imageView = null;
    target.nameView = null;
    target.ratingBarView = null;
    target.scoreView = null;
    target.numView = null;
    target.recyclerView = null;
    target.tv_grade = null;
  }
}
