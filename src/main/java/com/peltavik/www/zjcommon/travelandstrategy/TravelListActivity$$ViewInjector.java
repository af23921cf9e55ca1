/*
 * Binds the list and the search field of TravelListActivity. inject finds the RecyclerView and the
 * EditText by id in source, casts them and stores them in the target's fields. reset nulls both
 * fields.
 */
package com.peltavik.www.zjcommon.travelandstrategy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class TravelListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TravelListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = (EditText) view;
  }

  public static void reset(TravelListActivity target) {
    target.recyclerview = null;
    target.etContent = null;
  }
}
