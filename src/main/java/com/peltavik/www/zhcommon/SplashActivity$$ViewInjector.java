/*
 * Binds SplashActivity's iv_gif from its source view on inject, failing if that required id is
 * absent, and clears the field on reset.
 */
package com.peltavik.www.zhcommon;

import android.widget.ImageView;

import butterknife.ButterKnife;

public class SplashActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.SplashActivity target, Object source) {
        target.iv_gif = (ImageView) finder.findRequiredView(source, R.id.iv_gif, "field 'iv_gif'");
    }

    public static void reset(com.peltavik.www.zhcommon.SplashActivity target) {
        target.iv_gif = null;
    }
}
