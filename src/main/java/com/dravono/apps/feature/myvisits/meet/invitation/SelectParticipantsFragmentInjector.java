/*
 * Contract the SelectParticipants base casts its component to for field injection.
 */
package com.dravono.apps.feature.myvisits.meet.invitation;

public interface SelectParticipantsFragmentInjector {
  /**
   * Injects the injectable fields in the given fragment.
   */
  void inject(SelectParticipantsFragment fragment);
}
