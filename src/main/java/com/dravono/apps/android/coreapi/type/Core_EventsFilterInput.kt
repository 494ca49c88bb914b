/*
 * Describes event filters that can nest: OR and AND each hold lists of this same input, so
 * conditions combine recursively.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2

data class Core_EventsFilterInput(
  val timeStatus: v0_2<Core_EventStatusEnum> = v0_2.a_2,
  val isOrganizationMember: v0_2<Boolean> = v0_2.a_2,
  val excludeEventIds: v0_2<List<String>> = v0_2.a_2,
  val OR: v0_2<List<Core_EventsFilterInput>> = v0_2.a_2,
  val AND: v0_2<List<Core_EventsFilterInput>> = v0_2.a_2
)
