/*
 * Filter input for community plannings; both properties default to v0_2.a_2.b.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

public data class Core_CommunityPlanningFilterInput(
  public val isBookmarked: Optional<Boolean?> = Optional.Absent,
  public val formats: Optional<List<Core_PlanningFormatEnum>?> = Optional.Absent,
)
