/*
 * Binds WeatherActivity's ten weather text fields from a source view by id, each cast to TextView
 * and required to exist. reset sets them all back to null.
 */
package com.peltavik.www.zhcommon;

import android.widget.TextView;

import butterknife.ButterKnife;

public class WeatherActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.WeatherActivity target, Object source) {
        // A missing id fails at bind time, with the field description in the message, rather than
        // later as a null view.
        target.tvCity = (TextView) finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
        target.tv_date = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
        target.tv_temputure = (TextView) finder.findRequiredView(source, R.id.tv_temputure, "field 'tv_temputure'");
        target.tv_tianqi = (TextView) finder.findRequiredView(source, R.id.tv_tianqi, "field 'tv_tianqi'");
        target.tv_wind = (TextView) finder.findRequiredView(source, R.id.tv_wind, "field 'tv_wind'");
        target.tv_pm = (TextView) finder.findRequiredView(source, R.id.tv_pm, "field 'tv_pm'");
        target.tv_quantity = (TextView) finder.findRequiredView(source, R.id.tv_quantity, "field 'tv_quantity'");
        target.tv_shidu = (TextView) finder.findRequiredView(source, R.id.tv_shidu, "field 'tv_shidu'");
        target.tv_notice = (TextView) finder.findRequiredView(source, R.id.tv_notice, "field 'tv_notice'");
        target.tv_pm10 = (TextView) finder.findRequiredView(source, R.id.tv_pm10, "field 'tv_pm10'");
    }

    public static void reset(com.peltavik.www.zhcommon.WeatherActivity target) {
        // After reset, any setText on these fields throws NullPointerException until inject runs
        // again.
        target.tvCity = null;
        target.tv_date = null;
        target.tv_temputure = null;
        target.tv_tianqi = null;
        target.tv_wind = null;
        target.tv_pm = null;
        target.tv_quantity = null;
        target.tv_shidu = null;
        target.tv_notice = null;
        target.tv_pm10 = null;
    }
}
