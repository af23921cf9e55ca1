/*
 * Binds and clears the tvContent view of a SelectPopHoler. inject looks up the required tv_content
 * view in the source and casts it to TextView, and reset sets the reference back to null.
 */
package com.peltavik.www.zhcommon.utils;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class SelectPopHoler$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SelectPopHoler target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) view;
    
  }

  public static void reset(SelectPopHoler target) {
    target.tvContent = null;
    
  }
}
