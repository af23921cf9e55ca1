/*
 * Binds the review list activity's recycler view and count label by id, and reset nulls both; a
 * missing id makes findRequiredView throw with the quoted field text.
 */
package com.peltavik.www.zjcommon.hotel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class EvaluateListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EvaluateListActivity target, Object source) {
    View view;
    // The rv id fills the field named recyclerView.
    view = finder.findRequiredView(source, R.id.rv, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = (TextView) view;
  }

  public static void reset(EvaluateListActivity target) {
    target.recyclerView = null;
    target.tv_num = null;
  }
}
