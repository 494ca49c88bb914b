/*
 * Carries the people list filter input; every field defaults to EnumConverters.Absent, so a caller
 * passes only the fields it needs.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_EventPeopleListViewFilterInput(
  val mustHaveTimeSlotIds: Optional<List<String>> = Optional.Absent,
  val mustEventFiltersIn: Optional<List<Core_EventFilterInInput>> = Optional.Absent,
  val isConnected: Optional<Boolean> = Optional.Absent,
)
