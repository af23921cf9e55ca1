/*
 * Binds ShareActivity's six share views to its fields by resource id in inject and nulls the same
 * six in reset. No listeners are attached here, since ShareActivity.initView sets them itself.
 */
package com.peltavik.www.zhcommon.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class ShareActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ShareActivity target, Object source) {
        View view;
        // findRequiredView fails with the given description when an id is absent, so
        // activity_share must contain every one of these views.
        view = finder.findRequiredView(source, R.id.qq_share, "field 'qq_share'");
        target.qq_share = (ImageView) view;
        view = finder.findRequiredView(source, R.id.qzone_share, "field 'qzone_share'");
        target.qzone_share = (ImageView) view;
        view = finder.findRequiredView(source, R.id.weixin_share, "field 'weixin_share'");
        target.weixin_share = (ImageView) view;
        view = finder.findRequiredView(source, R.id.sina_share, "field 'sina_share'");
        target.sina_share = (ImageView) view;
        view = finder.findRequiredView(source, R.id.circle_share, "field 'circle_share'");
        target.circle_share = (ImageView) view;
        view = finder.findRequiredView(source, R.id.btn_share_cancel, "field 'btn_share_cancel'");
        target.btn_share_cancel = (TextView) view;
    }

    public static void reset(ShareActivity target) {
        target.qq_share = null;
        target.qzone_share = null;
        target.weixin_share = null;
        target.sina_share = null;
        target.circle_share = null;
        target.btn_share_cancel = null;

    }
}
