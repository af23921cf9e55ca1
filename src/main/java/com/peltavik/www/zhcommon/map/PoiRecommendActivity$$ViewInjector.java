/*
 * Looks up each view the review screen needs by resource id, casts it into the matching field of
 * the PoiRecommendActivity, and hooks the commit button to the activity's OnClick method; reset
 * clears the seven field references again.
 */
package com.peltavik.www.zhcommon.map;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.peltavik.www.zhcommon.R;

public class PoiRecommendActivity$$ViewInjector {
  /**
   * findRequiredView resolves each id against source and raises an error naming the quoted field
   * when the id is absent, so a layout missing any of these ids stops binding at that view.
   */
  public static void inject(ButterKnife.Finder finder, final PoiRecommendActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_poi_title, "field 'tvPoiTitle'");
    target.tvPoiTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.tv_text_number, "field 'tvTextNumber'");
    target.tvTextNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = (EditText) view;
    view = finder.findRequiredView(source, R.id.snpl_moment_add_photos, "field 'snplMomentAddPhotos'");
    target.snplMomentAddPhotos = (BGASortableNinePhotoLayout) view;
    // The commit view is kept in no field; only its listener holds the target, and each click
    // calls OnClick with no argument.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.OnClick();
        }
      });
  }

  /**
   * Only field references are cleared; the click listener set in inject stays on the commit view.
   */
  public static void reset(PoiRecommendActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.tvPoiTitle = null;
    target.ratingBar = null;
    target.tvTextNumber = null;
    target.etContent = null;
    target.snplMomentAddPhotos = null;
  }
}
