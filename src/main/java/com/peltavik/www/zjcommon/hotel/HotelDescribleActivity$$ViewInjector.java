/*
 * Binds the hotel detail activity's eight text views and its WebView by id, and reset nulls all
 * nine so the activity no longer holds them.
 */
package com.peltavik.www.zjcommon.hotel;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class HotelDescribleActivity$$ViewInjector {
  /**
   * Views are fetched and cast one at a time in field order. findRequiredView throws with the
   * quoted field text when an id is missing, so a layout lacking several of these ids fails at the
   * first one.
   */
  public static void inject(ButterKnife.Finder finder, final HotelDescribleActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_aword, "field 'tv_aword'");
    target.tv_aword = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_open_close_time, "field 'tv_open_close_time'");
    target.tv_open_close_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_notify, "field 'tv_notify'");
    target.tv_notify = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_childbed, "field 'tv_childbed'");
    target.tv_childbed = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shanshi, "field 'tv_shanshi'");
    target.tv_shanshi = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pet, "field 'tv_pet'");
    target.tv_pet = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_devices, "field 'tv_devices'");
    target.tv_devices = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tv_service'");
    target.tv_service = (TextView) view;
    // wv is the only binding that is not a TextView; it is cast to WebView.
    view = finder.findRequiredView(source, R.id.wv, "field 'wv'");
    target.wv = (WebView) view;
  }

  public static void reset(HotelDescribleActivity target) {
    target.tv_aword = null;
    target.tv_open_close_time = null;
    target.tv_notify = null;
    target.tv_childbed = null;
    target.tv_shanshi = null;
    target.tv_pet = null;
    target.tv_devices = null;
    target.tv_service = null;
    target.wv = null;
  }
}
