/*
 * Wires ZoneActivity's five views: inject finds each required id in source and casts it to the
 * field's type, and reset clears all five references.
 */
package com.peltavik.www.zhcommon.hotel;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;

public class ZoneActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ZoneActivity target, Object source) {
    target.tvCancel = (TextView) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.llBrowseRecords = (LinearLayout) finder.findRequiredView(source, R.id.ll_browse_records, "field 'llBrowseRecords'");
    target.etContent = (EditText) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
    // Each cast must match the widget type that the layout gives to that id, or it throws
    // ClassCastException; note that the field recyclerView is filled from the id recyclerview.
    target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
  }

  public static void reset(ZoneActivity target) {
    target.tvCancel = null;
    target.llBrowseRecords = null;
    target.etContent = null;
    target.ivErrorOrNodata = null;
    target.recyclerView = null;
  }
}
