/*
 * Binds AlbumHolder's single required image view from the source into its img field, and reset
 * nulls it again.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class AlbumHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AlbumHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) view;
  }

  public static void reset(AlbumHolder target) {
    target.img = null;
  }
}
