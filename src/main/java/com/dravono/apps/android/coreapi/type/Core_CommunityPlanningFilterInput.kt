/*
 * Filter input for community plannings; both properties default to v0_2.a_2.b.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2

public data class Core_CommunityPlanningFilterInput(
  public val isBookmarked: v0_2<Boolean> = v0_2.a_2.b,
  public val formats: v0_2<List<Core_PlanningFormatEnum>> = v0_2.a_2.b,
)
