/*
 * Binds the seven views of TravelDetailActivity. inject looks up by id, in source, the cover
 * image, title, circular head image, user name, date, the describe container and the custom scroll
 * view. It casts each one to its field type and assigns it to the target, and reset nulls all
 * seven fields. If an id is missing from the layout, findRequiredView fails, and the given field
 * text appears in its message.
 */
package com.peltavik.www.zjcommon.travelandstrategy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.CircleImageView;
import com.peltavik.www.zjcommon.widget.CustomScrollView;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class TravelDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TravelDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.lin_describe, "field 'linDescribe'");
    target.linDescribe = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = (CustomScrollView) view;
  }

  public static void reset(TravelDetailActivity target) {
    target.iv = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.tvDate = null;
    target.linDescribe = null;
    target.sv = null;
  }
}
