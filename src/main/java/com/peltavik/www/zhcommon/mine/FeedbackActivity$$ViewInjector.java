/*
 * Binds the feedback input to FeedbackActivity.et and puts a click listener on tv_commit that
 * passes the tapped view to the activity's commit method. reset clears only et, and the listener
 * stays in place.
 */
package com.peltavik.www.zhcommon.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class FeedbackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.mine.FeedbackActivity target, Object source) {
    View view;
    // Fails with the quoted description if the id is absent from source.
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.commit(p0);
        }
      });
  }

  public static void reset(com.peltavik.www.zhcommon.mine.FeedbackActivity target) {
    target.et = null;
  }
}
