/*
 * Groups inputs around a required eventId. The personId, meetingSlotIds, meetingSlotRange and
 * isDisabled fields each stay Optional.Absent unless set.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_UpdatePersonMeetingSlotsDisabledInput(
  val eventId: String,
  val personId: Optional<String> = Optional.Absent,
  val meetingSlotIds: Optional<List<String>> = Optional.Absent,
  val meetingSlotRange: Optional<Core_DateRangeInput> = Optional.Absent,
  val isDisabled: Optional<Boolean> = Optional.Absent
)
