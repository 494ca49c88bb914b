/*
 * Receives the MeetingFragment that MeetingBaseFragment.inject() passes in.
 */
package com.dravono.apps.feature.meetings;

public interface MeetingFragmentInjector {
  void injectMeetingFragment(MeetingFragment fragment);
}
