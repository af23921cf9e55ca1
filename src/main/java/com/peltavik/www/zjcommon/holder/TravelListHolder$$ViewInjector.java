/*
 * Binds the five views of a travel-note item to a TravelListHolder: cover photo, round avatar,
 * user name, creation time and title. inject casts each view found by id into its field and stops
 * with an error naming the field if one is absent. reset sets all five fields back to null.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.CircleImageView;
import com.peltavik.www.zjcommon.widget.SupreImageView;

public class TravelListHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, TravelListHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (SupreImageView) view;
    view = finder.findRequiredView(source, R.id.headImage, "field 'headImage'");
    target.headImage = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = (TextView) view;
    view = finder.findRequiredView(source, R.id.CreateTime, "field 'CreateTime'");
    target.CreateTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
  }

  public static void reset(TravelListHolder target) {
    target.ivPhoto = null;
    target.headImage = null;
    target.userName = null;
    target.CreateTime = null;
    target.title = null;
  }
}
