/*
 * Binds the five row views of TourHolder. inject finds the cover image, head image, name, user
 * name and date views by id in source, casts each to ImageView or TextView and stores it in the
 * target. reset sets all five fields back to null, so the holder no longer holds those views.
 */
package com.peltavik.www.zjcommon.travelandstrategy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class TourHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TourHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = (TextView) view;
  }

  public static void reset(TourHolder target) {
    target.iv = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_user_name = null;
    target.tv_date = null;
  }
}
