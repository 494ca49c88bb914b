/*
 * Filter input for community profiles. Every property defaults to v0_2.a_2.b, so a caller sets
 * only the criteria it needs.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2

/**
 * AND, OR and NOT take lists of this same class. Filters can therefore nest to any depth, for
 * example an OR of two filters that each have their own userIds.
 */
public data class Core_CommunityProfilesFilterInput(
  public val shouldBeMemberOfExhibitors: v0_2<List<String>> = v0_2.a_2.b,
  public val userIds: v0_2<List<String>> = v0_2.a_2.b,
  public val isConnected: v0_2<Boolean> = v0_2.a_2.b,
  public val isConnectionRequestSent: v0_2<Boolean> = v0_2.a_2.b,
  public val includeSelf: v0_2<Boolean> = v0_2.a_2.b,
  public val AND: v0_2<List<Core_CommunityProfilesFilterInput>> = v0_2.a_2.b,
  public val OR: v0_2<List<Core_CommunityProfilesFilterInput>> = v0_2.a_2.b,
  public val NOT: v0_2<List<Core_CommunityProfilesFilterInput>> = v0_2.a_2.b,
  public val shouldBeAttendeeOnPlannings: v0_2<List<String>> = v0_2.a_2.b,
  public val shouldBeSpeakerOnPlannings: v0_2<List<String>> = v0_2.a_2.b,
)
