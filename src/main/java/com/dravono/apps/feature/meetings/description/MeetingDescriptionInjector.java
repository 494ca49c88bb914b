/*
 * Contract the fragment's component implements; injectFragment casts the component to it and
 * passes the fragment.
 */
package com.dravono.apps.feature.meetings.description;

/**
 * Injects the dependencies of {@link com.dravono.apps.feature.meetings.description.MeetingDescriptionFragment}.
 */
public interface MeetingDescriptionInjector {
    void injectMeetingDescriptionFragment(MeetingDescriptionFragment meetingdescription);
}
