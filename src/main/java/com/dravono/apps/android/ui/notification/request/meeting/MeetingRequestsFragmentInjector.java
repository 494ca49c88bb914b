package com.dravono.apps.android.ui.notification.request.meeting;

/**
 * Injects dependencies into a {@link MeetingRequestsFragment}.
 */
public interface MeetingRequestsFragmentInjector {
  void inject(MeetingRequestsFragment meetingRequestsFragment);
}
