/*
 * Binds the four views AgritainmentActivity needs: inject looks up each one by resource id in the
 * given source through the ButterKnife finder and stores it in the matching field, and reset sets
 * the same four fields back to null so the activity stops holding those views.
 */
package com.peltavik.www.zhcommon.food;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.FlyBanner;

public class AgritainmentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.food.AgritainmentActivity target, Object source) {
    target.banner = (FlyBanner) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.tablayout = (TabLayout) finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    // The recyclerview field is bound to R.id.rec, not to an id named after the field.
    target.recyclerview = (RecyclerView) finder.findRequiredView(source, R.id.rec, "field 'recyclerview'");
    target.etContent = (EditText) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
  }

  public static void reset(com.peltavik.www.zhcommon.food.AgritainmentActivity target) {
    target.banner = null;
    target.tablayout = null;
    target.recyclerview = null;
    target.etContent = null;
  }
}
