/*
 * Binds the views of CommitEmergencySuccess's layout to its fields and routes clicks to its
 * OnClick method. inject looks up each id through the Finder, which fails when a required view is
 * absent, then casts the view to the field type and stores it. ll_fail, tv_call_again and
 * tv_return_home each get a listener that forwards the clicked View. reset nulls the seven view
 * fields again.
 */
package com.peltavik.www.zhcommon.map;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class CommitEmergencySuccess$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CommitEmergencySuccess target, Object source) {
        // The quoted text names the field only for the error raised when the id is missing from
        // the layout.
        target.rlTitleLeftIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
        target.tvTitleMiddleText = (TextView) finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
        target.tvSuccess = (TextView) finder.findRequiredView(source, R.id.tv_success, "field 'tvSuccess'");
        // One lookup serves both the llFail field and its click listener, so the description
        // mentions both.
        View view = finder.findRequiredView(source, R.id.ll_fail, "field 'llFail' and method 'OnClick'");
        target.llFail = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                }
        );
        target.preview = (ProgressBar) finder.findRequiredView(source, R.id.preview, "field 'preview'");
        target.tvAddress = (TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvPhone = (TextView) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        // These two views have no field, only a click listener, so reset has nothing to clear for
        // them.
        view = finder.findRequiredView(source, R.id.tv_call_again, "method 'OnClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_return_home, "method 'OnClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                }
        );
    }

    /**
     * Listeners set in inject stay on the views; only the activity's references are dropped.
     */
    public static void reset(CommitEmergencySuccess target) {
        target.rlTitleLeftIcon = null;
        target.tvTitleMiddleText = null;
        target.tvSuccess = null;
        target.llFail = null;
        target.preview = null;
        target.tvAddress = null;
        target.tvPhone = null;
    }
}
