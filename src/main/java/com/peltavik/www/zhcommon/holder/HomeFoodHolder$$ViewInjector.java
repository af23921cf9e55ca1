/*
 * Binds the seven view fields of a HomeFoodHolder to the views with matching ids in a source, and
 * clears them again. inject asks the ButterKnife finder for each required view, passing a field
 * description for its error, and casts the result to the field's type: ImageView for the photo and
 * TextView for the six texts. reset sets every field back to null.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class HomeFoodHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.holder.HomeFoodHolder target, Object source) {
    target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvScore = (TextView) finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScoreDescript = (TextView) finder.findRequiredView(source, R.id.tv_score_descript, "field 'tvScoreDescript'");
    target.tvAword = (TextView) finder.findRequiredView(source, R.id.tv_aword, "field 'tvAword'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvDistance = (TextView) finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
  }

  public static void reset(com.peltavik.www.zhcommon.holder.HomeFoodHolder target) {
    target.ivPhoto = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvScoreDescript = null;
    target.tvAword = null;
    target.tvPrice = null;
    target.tvDistance = null;
  }
}
