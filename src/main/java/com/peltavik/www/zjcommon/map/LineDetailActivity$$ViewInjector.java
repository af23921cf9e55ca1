/*
 * Binds LineDetailActivity's views once its layout is set. inject stores the tv_title TextView in
 * titleView and sends clicks on iv_back and tv_tuji to the activity's onClick. reset clears
 * titleView again.
 */
package com.peltavik.www.zjcommon.map;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class LineDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final LineDetailActivity target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when source has no view with this id,
        // so the layout must contain tv_title.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
        target.titleView = (TextView) view;
        // Both listeners pass the clicked view through unchanged, so the single onClick tells them
        // apart by view id.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_tuji, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
    }

    public static void reset(LineDetailActivity target) {
        target.titleView = null;
    }
}
