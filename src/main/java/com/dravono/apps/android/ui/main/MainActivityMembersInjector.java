/*
 * Static setters that assign each dependency directly to a MainActivity field. These fields must
 * be visible to this class, so they cannot be private. Nothing here checks for null, so passing
 * null stores null. The order of calls does not matter because each setter touches only its own
 * field.
 */
package com.dravono.apps.android.ui.main;

import analytics.AnalyticsTracker;
import com.dravono.apps.feature.people.person.PersonNavigator;
import navigation.DeepLinkNavigator;
import scheduling.SchedulerProvider;
import com.dravono.apps.core.data.SessionManager;

public final class MainActivityMembersInjector {
  /**
   * Overwrites any earlier value without comparison, so calling it twice keeps the last argument.
   */
  public static void injectDeepLinkNavigator(MainActivity instance, DeepLinkNavigator deepLinkNavigator) {
    instance.deepLinkNavigator = deepLinkNavigator;
  }

  public static void injectAnalyticsTracker(MainActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectPersonNavigator(MainActivity instance, PersonNavigator personNavigator) {
    instance.personNavigator = personNavigator;
  }

  public static void injectSchedulerProvider(MainActivity instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectSessionManager(MainActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
