/*
 * Binds FeedbackActivity for ButterKnife. inject stores the required EditText in the et field and
 * makes the submit view call commit on click. reset clears only et and leaves the listener on the
 * submit view in place.
 */
package com.peltavik.www.zjcommon.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class FeedbackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.mine.FeedbackActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.commit(p0);
        }
      });
  }

  public static void reset(com.peltavik.www.zjcommon.mine.FeedbackActivity target) {
    target.et = null;
  }
}
