/*
 * Binds the four views that SpecialTypeActivity uses onto its annotated fields by layout id, and
 * clears them again. ButterKnife.inject(this) in the activity resolves them through inject; reset
 * nulls every field so the activity no longer holds the views.
 */
package com.peltavik.www.zhcommon.speciality;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;

public class SpecialTypeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.speciality.SpecialTypeActivity target, Object source) {
    // Each lookup fails with the quoted field name in its error if the layout lacks that id.
    target.ivLeft = (ImageView) finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.recyclerview = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
  }

  public static void reset(com.peltavik.www.zhcommon.speciality.SpecialTypeActivity target) {
    target.ivLeft = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.ivErrorOrNodata = null;
  }
}
