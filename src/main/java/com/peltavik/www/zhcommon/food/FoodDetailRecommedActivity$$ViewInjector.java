/*
 * Copies four views from a ButterKnife source into the matching fields of a
 * FoodDetailRecommedActivity, and clears those fields again. Each lookup is required, so inject
 * only works once the layout holding all four ids is in place.
 */
package com.peltavik.www.zhcommon.food;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.HotelBasicInfoImageKeyView;

public class FoodDetailRecommedActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FoodDetailRecommedActivity target, Object source) {
    target.tv_open_close_time = (TextView) finder.findRequiredView(source, R.id.tv_open_close_time, "field 'tv_open_close_time'");
    target.tv_device = (HotelBasicInfoImageKeyView) finder.findRequiredView(source, R.id.tv_device, "field 'tv_device'");
    target.tv_service = (HotelBasicInfoImageKeyView) finder.findRequiredView(source, R.id.tv_service, "field 'tv_service'");
    target.wv = (WebView) finder.findRequiredView(source, R.id.wv, "field 'wv'");
  }

  /**
   * Only the fields are set to null; the views themselves are not touched.
   */
  public static void reset(FoodDetailRecommedActivity target) {
    target.tv_open_close_time = null;
    target.tv_device = null;
    target.tv_service = null;
    target.wv = null;
  }
}
