/*
 * Binds the six view fields of a HomeRecommendHolder to views in a source and clears them again.
 * inject asks the ButterKnife finder for each required view, with a field description for its
 * error, and casts it to the field's type, except gapLine, which stays a plain View. reset sets
 * all six back to null.
 */
package com.peltavik.www.zhcommon.holder;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class HomeRecommendHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.holder.HomeRecommendHolder target, Object source) {
    target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.tvMore = (TextView) finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.rcRecommend = (RecyclerView) finder.findRequiredView(source, R.id.rc_recommend, "field 'rcRecommend'");
    target.ivBg = (ImageView) finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivNameBg = (ImageView) finder.findRequiredView(source, R.id.iv_name_bg, "field 'ivNameBg'");
    target.gapLine = finder.findRequiredView(source, R.id.gapLine, "field 'gapLine'");
  }

  public static void reset(com.peltavik.www.zhcommon.holder.HomeRecommendHolder target) {
    target.name = null;
    target.tvMore = null;
    target.rcRecommend = null;
    target.ivBg = null;
    target.ivNameBg = null;
    target.gapLine = null;
  }
}
