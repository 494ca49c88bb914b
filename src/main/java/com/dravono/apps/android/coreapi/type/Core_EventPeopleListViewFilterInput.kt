/*
 * Carries the people list filter input; every field defaults to EnumConverters.Absent, so a caller
 * passes only the fields it needs.
 */
package com.dravono.apps.android.coreapi.type

import graphql.EnumConverters

data class Core_EventPeopleListViewFilterInput(
  val mustHaveTimeSlotIds: EnumConverters<List<String>> = EnumConverters.Absent,
  val mustEventFiltersIn: EnumConverters<List<Core_EventFilterInInput>> = EnumConverters.Absent,
  val isConnected: EnumConverters<Boolean> = EnumConverters.Absent,
)
