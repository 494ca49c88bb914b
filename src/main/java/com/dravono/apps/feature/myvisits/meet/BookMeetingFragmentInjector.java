/*
 * Contract the fragment base casts its component to for injection.
 */
package com.dravono.apps.feature.myvisits.meet;

public interface BookMeetingFragmentInjector {
  /**
   * Injects the injectable fields in the given fragment.
   */
  void inject(BookMeetingFragment fragment);
}
