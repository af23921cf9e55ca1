/*
 * Binds the three guide-screen views of a GuideActivity into its fields and clears them again, so
 * inject must run after the layout is set and reset drops the references.
 */
package com.peltavik.www.zhcommon;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class GuideActivity$$ViewInjector {
  /**
   * Each lookup fails with the quoted field description if the id is absent from source.
   */
  public static void inject(ButterKnife.Finder finder, final GuideActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hsView, "field 'hsView'");
    target.hsView = (HorizontalScrollView) view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = (ImageView) view;
  }

  public static void reset(GuideActivity target) {
    target.hsView = null;
    target.viewPager = null;
    target.ivBg = null;
  }
}
