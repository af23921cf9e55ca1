/*
 * Binds the seven views of a review row to ReviewItemHolder's fields on inject and nulls them on
 * reset. Each view is required, so a layout missing one of these ids is reported against the named
 * field. Each is cast to its field's type.
 */
package com.peltavik.www.zhcommon;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.widget.CircleImageView;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class ReviewItemHolder$$ViewInjector{
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.ReviewItemHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb, "field 'rb'");
    target.rb = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rvPic'");
    target.rvPic = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = (CircleImageView) view;
    // evaView is declared as a plain View, so it is assigned without a cast and any view type
    // under eva_view is accepted.
    view = finder.findRequiredView(source, R.id.eva_view, "field 'evaView'");
    target.evaView = view;
  }

  public static void reset(com.peltavik.www.zhcommon.ReviewItemHolder target) {
    target.tvPhone = null;
    target.rb = null;
    target.tvDate = null;
    target.tvContent = null;
    target.rvPic = null;
    target.ivHead = null;
    target.evaView = null;
  }
}
