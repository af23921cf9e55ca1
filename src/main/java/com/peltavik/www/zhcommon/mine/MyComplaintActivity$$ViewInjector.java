/*
 * Binds MyComplaintActivity's views: inject finds the recycler view and the empty-state text view
 * in the source through the finder and assigns them to the target, and reset clears both fields to
 * null.
 */
package com.peltavik.www.zhcommon.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;

public class MyComplaintActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyComplaintActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (XRecyclerView) view;
    view = finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
    target.ivErrorOrNodata = (TextView) view;
  }

  public static void reset(MyComplaintActivity target) {
    target.recyclerview = null;
    target.ivErrorOrNodata = null;
  }
}
