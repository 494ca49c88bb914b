/*
 * Holds the filter settings for an event planning list view as one immutable value. All eleven
 * fields default to v0_2.a_2.b, so callers name only the filters they set, and data class copy()
 * can change single fields later.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional
import java.time.ZonedDateTime

data class Core_EventPlanningListViewFilterInput(
  val shouldCategoryIn: Optional<List<String>> = Optional.Absent,
  val shouldDayIn: Optional<List<ZonedDateTime>> = Optional.Absent,
  val shouldPlaceIn: Optional<List<String>> = Optional.Absent,
  val shouldTypeIn: Optional<List<String>> = Optional.Absent,
  val isAttending: Optional<Boolean> = Optional.Absent,
  val shouldExhibitorIn: Optional<List<String>> = Optional.Absent,
  val mustTypeIn: Optional<List<String>> = Optional.Absent,
  val mustCategoryIn: Optional<List<String>> = Optional.Absent,
  val mustEventFiltersIn: Optional<List<Core_EventFilterInInput>> = Optional.Absent,
  val customFields: Optional<Core_IdFilter> = Optional.Absent,
  val notPlanningIds: Optional<List<String>> = Optional.Absent
)
