/*
 * Describes event filters that can nest: OR and AND each hold lists of this same input, so
 * conditions combine recursively.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_EventsFilterInput(
  val timeStatus: Optional<Core_EventStatusEnum?> = Optional.Absent,
  val isOrganizationMember: Optional<Boolean?> = Optional.Absent,
  val excludeEventIds: Optional<List<String>?> = Optional.Absent,
  val OR: Optional<List<Core_EventsFilterInput>?> = Optional.Absent,
  val AND: Optional<List<Core_EventsFilterInput>?> = Optional.Absent
)
