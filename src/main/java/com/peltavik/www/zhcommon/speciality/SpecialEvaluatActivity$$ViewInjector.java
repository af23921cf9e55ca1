/*
 * Attaches SpecialEvaluatActivity's layout views to its fields through ButterKnife's Finder, and
 * makes clicks on the commit text call the activity's onViewClicked. reset undoes inject by
 * clearing the same five fields. Each findRequiredView call passes a description that names the
 * field, and the method too where one is bound, that depends on the view.
 */
package com.peltavik.www.zhcommon.speciality;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class SpecialEvaluatActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpecialEvaluatActivity target, Object source) {
    target.llParent = (LinearLayout) finder.findRequiredView(source, R.id.ll_parent, "field 'llParent'");
    target.rbar1 = (RatingBar) finder.findRequiredView(source, R.id.rbar1, "field 'rbar1'");
    target.rbar2 = (RatingBar) finder.findRequiredView(source, R.id.rbar2, "field 'rbar2'");
    target.rbar3 = (RatingBar) finder.findRequiredView(source, R.id.rbar3, "field 'rbar3'");
    // One lookup supplies both the field and the click listener, so the description names both of
    // them.
    View view = finder.findRequiredView(source, R.id.tv_eva_commit, "field 'tvEvaCommit' and method 'onViewClicked'");
    target.tvEvaCommit = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          // Passes the clicked view on unchanged, and the activity switches on its id.
          target.onViewClicked(clicked);
        }
      });
  }

  /**
   * Sets to null each of the five fields that inject assigned.
   */
  public static void reset(SpecialEvaluatActivity target) {
    target.llParent = null;
    target.rbar1 = null;
    target.rbar2 = null;
    target.rbar3 = null;
    target.tvEvaCommit = null;
  }
}
