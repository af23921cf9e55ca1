/*
 * Binds the notification screen's five view fields to views found by resource id in a given
 * source, and clears them again; inject needs every listed id present.
 */
package com.peltavik.www.zhcommon.travelandstrategy;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class NotificationActivity$$ViewInjector {
  /**
   * Sets every bound field to null so the activity stops holding its views; any use before the
   * next inject meets null.
   */
  public static void reset(NotificationActivity target) {
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvNotificationTitle = null;
    target.tvNotificationSource = null;
    target.tvNotificationContent = null;
  }

  /**
   * findRequiredView fails with the quoted field description whenever one of these five ids is
   * missing from source.
   */
  public static void inject(ButterKnife.Finder finder, final NotificationActivity target, Object source) {
    target.ivLeft = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.tvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvNotificationTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_notification_title, "field 'tvNotificationTitle'");
    target.tvNotificationSource = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_notification_source, "field 'tvNotificationSource'");
    target.tvNotificationContent = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_notification_content, "field 'tvNotificationContent'");
  }
}
