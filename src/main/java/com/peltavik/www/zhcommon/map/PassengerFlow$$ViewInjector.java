/*
 * Binds PassengerFlow's five view fields by id from the given source and sets them back to null in
 * reset. findRequiredView fails with a message naming the field when an id is missing from the
 * layout, so the layout must contain all five ids.
 */
package com.peltavik.www.zhcommon.map;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class PassengerFlow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PassengerFlow target, Object source) {
    target.recyclerview = ((RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"));
    target.etSearchText = ((EditText) finder.findRequiredView(source, R.id.et_search_text, "field 'etSearchText'"));
    target.horRecyclerview = ((RecyclerView) finder.findRequiredView(source, R.id.hor_recyclerview, "field 'horRecyclerview'"));
    target.ivErrorOrNodata = ((TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'"));
    target.ivErrorOrNodata1 = ((TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata1, "field 'ivErrorOrNodata1'"));
  }

  public static void reset(PassengerFlow target) {
    target.recyclerview = null;
    target.etSearchText = null;
    target.horRecyclerview = null;
    target.ivErrorOrNodata = null;
    target.ivErrorOrNodata1 = null;
  }
}
