/*
 * Binds the six views of an EvaluateHolder by layout id: the phone, date and content text, the
 * rating bar, the picture list and the round head image. reset sets every one of them back to
 * null.
 */
package com.peltavik.www.zhcommon.hotel;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CircleImageView;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class EvaluateHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.hotel.EvaluateHolder target, Object source) {
    target.tv_phone = (TextView) finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.rb = (RatingBarView) finder.findRequiredView(source, R.id.rb, "field 'rb'");
    target.tv_date = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_content = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    // The field name and the id differ here, and the quoted text names the field for
    // findRequiredView's failure message.
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.rv_pic, "field 'recyclerView'");
    target.iv_head = (CircleImageView) finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
  }

  public static void reset(com.peltavik.www.zhcommon.hotel.EvaluateHolder target) {
    target.tv_phone = null;
    target.rb = null;
    target.tv_date = null;
    target.tv_content = null;
    target.recyclerView = null;
    target.iv_head = null;
  }
}
