/*
 * Static setters that each write one dependency straight into a BookMeetingFragment's
 * package-visible field; every value, null included, is stored as given.
 */
package com.dravono.apps.feature.myvisits.meet;

import analytics.Analytics;

public final class BookMeetingFragmentMembersInjector {
  public static void injectSetting(BookMeetingFragment instance, BookMeetingConfig.Settings setting) {
    instance.setting = setting;
  }

  public static void injectRouter(BookMeetingFragment instance, MeetingRouter router) {
    instance.router = router;
  }

  public static void injectAnalytics(BookMeetingFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
