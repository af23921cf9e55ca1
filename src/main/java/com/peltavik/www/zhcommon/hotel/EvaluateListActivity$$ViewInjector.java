/*
 * Looks up the no-data text view, the pull-to-refresh list and the review-count text of an
 * EvaluateListActivity by id, storing them in its fields, and reset sets all three to null. When
 * the source is the activity, lookups search its content view, so the layout must already be set.
 */
package com.peltavik.www.zhcommon.hotel;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;

public class EvaluateListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.hotel.EvaluateListActivity target, Object source) {
    target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
    target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.tv_num = (TextView) finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
  }

  public static void reset(com.peltavik.www.zhcommon.hotel.EvaluateListActivity target) {
    target.ivErrorOrNodata = null;
    target.recyclerView = null;
    target.tv_num = null;
  }
}
