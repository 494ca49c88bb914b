/*
 * Static setters writing router and analytics straight into a SelectPlaceFragment's
 * package-visible fields, storing each value as given.
 */
package com.dravono.apps.feature.myvisits.meet;

import analytics.Analytics;

public final class SelectPlaceFragmentMembersInjector {
  public static void injectRouter(SelectPlaceFragment instance, MeetingRouter router) {
    instance.router = router;
  }

  public static void injectAnalytics(SelectPlaceFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
