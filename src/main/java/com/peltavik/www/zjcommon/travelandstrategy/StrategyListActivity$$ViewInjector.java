/*
 * Binds the list and the search field of StrategyListActivity. inject looks up both views by id in
 * source, casts them and stores them in the target's fields. reset sets both fields back to null.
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
public class StrategyListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final StrategyListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = (EditText) view;
  }

  public static void reset(StrategyListActivity target) {
    target.rv = null;
    target.etContent = null;
  }
}
