/*
 * Static setters writing router and analytics straight into a SelectPlaceFragment's
 * package-visible fields, storing each value as given.
 */
package com.dravono.apps.feature.myvisits.meet;

import xp.c_2;

public final class SelectPlaceFragmentMembersInjector {
  public static void injectRouter(SelectPlaceFragment instance, MeetingRouter router) {
    instance.router = router;
  }

  public static void injectAnalytics(SelectPlaceFragment instance, c_2 analytics) {
    instance.analytics = analytics;
  }
}
