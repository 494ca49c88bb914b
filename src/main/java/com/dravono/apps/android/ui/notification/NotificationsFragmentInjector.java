/*
 * NotificationsFragmentBase casts its c1() result to this type and calls inject once.
 */
package com.dravono.apps.android.ui.notification;

/**
 * Injects dependencies into a {@link NotificationsFragment}.
 */
public interface NotificationsFragmentInjector {
  void inject (NotificationsFragment notificationsFragment);
}
