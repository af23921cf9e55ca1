/*
 * Binds BusinessActivity's no-data text view and XRecyclerView list to fields by resource id, and
 * reset nulls both. If a view is missing, findRequiredView fails and names the quoted field.
 */
package com.peltavik.www.zhcommon.spot;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;

public class BusinessActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, BusinessActivity target, Object source) {
    target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
    target.rv = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'rv'");
  }

  public static void reset(BusinessActivity target) {
    target.ivErrorOrNodata = null;
    target.rv = null;
  }
}
