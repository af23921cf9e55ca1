/*
 * Binds the hotel-description screen's views into that activity's fields and clears them again.
 * inject looks up each view by its resource id under the given source and casts it to the field's
 * type. reset sets the same ten fields back to null.
 */
package com.peltavik.www.zhcommon.hotel;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.HotelBasicInfoImageKeyView;

public class HotelDescribleActivity$$ViewInjector {
  /**
   * Each lookup is required, so a layout without one of these ids fails here, and the quoted text
   * names the field in that error.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.hotel.HotelDescribleActivity target, Object source) {
    target.tv_aword = (TextView) finder.findRequiredView(source, R.id.tv_aword, "field 'tv_aword'");
    target.tv_open_close_time = (TextView) finder.findRequiredView(source, R.id.tv_open_close_time, "field 'tv_open_close_time'");
    target.tv_notify = (TextView) finder.findRequiredView(source, R.id.tv_notify, "field 'tv_notify'");
    target.tv_childbed = (TextView) finder.findRequiredView(source, R.id.tv_childbed, "field 'tv_childbed'");
    target.tv_shanshi = (TextView) finder.findRequiredView(source, R.id.tv_shanshi, "field 'tv_shanshi'");
    target.tv_pet = (TextView) finder.findRequiredView(source, R.id.tv_pet, "field 'tv_pet'");
    // If the view under this id is not a HotelBasicInfoImageKeyView, the cast throws.
    target.tv_devices = (HotelBasicInfoImageKeyView) finder.findRequiredView(source, R.id.tv_devices, "field 'tv_devices'");
    target.tv_service = (HotelBasicInfoImageKeyView) finder.findRequiredView(source, R.id.tv_service, "field 'tv_service'");
    target.wv = (WebView) finder.findRequiredView(source, R.id.wv, "field 'wv'");
    target.ll_deatail = (LinearLayout) finder.findRequiredView(source, R.id.ll_deatail, "field 'll_deatail'");
  }

  /**
   * Clears exactly the fields that inject sets.
   */
  public static void reset(com.peltavik.www.zhcommon.hotel.HotelDescribleActivity target) {
    target.tv_aword = null;
    target.tv_open_close_time = null;
    target.tv_notify = null;
    target.tv_childbed = null;
    target.tv_shanshi = null;
    target.tv_pet = null;
    target.tv_devices = null;
    target.tv_service = null;
    target.wv = null;
    target.ll_deatail = null;
  }
}
