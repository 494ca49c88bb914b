/*
 * Holds the filter settings for an event planning list view as one immutable value. All eleven
 * fields default to v0_2.a_2.b, so callers name only the filters they set, and data class copy()
 * can change single fields later.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2
import java.time.ZonedDateTime

data class Core_EventPlanningListViewFilterInput(
  val shouldCategoryIn: v0_2<List<String>> = v0_2.a_2.b,
  val shouldDayIn: v0_2<List<ZonedDateTime>> = v0_2.a_2.b,
  val shouldPlaceIn: v0_2<List<String>> = v0_2.a_2.b,
  val shouldTypeIn: v0_2<List<String>> = v0_2.a_2.b,
  val isAttending: v0_2<Boolean> = v0_2.a_2.b,
  val shouldExhibitorIn: v0_2<List<String>> = v0_2.a_2.b,
  val mustTypeIn: v0_2<List<String>> = v0_2.a_2.b,
  val mustCategoryIn: v0_2<List<String>> = v0_2.a_2.b,
  val mustEventFiltersIn: v0_2<List<Core_EventFilterInInput>> = v0_2.a_2.b,
  val customFields: v0_2<Core_IdFilter> = v0_2.a_2.b,
  val notPlanningIds: v0_2<List<String>> = v0_2.a_2.b
)
