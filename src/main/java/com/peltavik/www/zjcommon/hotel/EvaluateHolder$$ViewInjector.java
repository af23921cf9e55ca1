/*
 * Binds the five view fields of EvaluateHolder to views found in a row layout and clears them
 * again; ButterKnife.inject on an EvaluateHolder reaches inject here.
 */
package com.peltavik.www.zjcommon.hotel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.RatingBarView;

public class EvaluateHolder$$ViewInjector {
  /**
   * Each findRequiredView throws if its id is absent from the source, with the quoted field text
   * in the message; the rv_pic id is bound to the field named recyclerView.
   */
  public static void inject(ButterKnife.Finder finder, final EvaluateHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb, "field 'rb'");
    target.rb = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  public static void reset(EvaluateHolder target) {
    target.tv_phone = null;
    target.rb = null;
    target.tv_date = null;
    target.tv_content = null;
    target.recyclerView = null;
  }
}
