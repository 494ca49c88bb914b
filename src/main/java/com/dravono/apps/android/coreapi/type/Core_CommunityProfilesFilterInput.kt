/*
 * Filter input for community profiles. Every property defaults to Optional.Absent, so a caller sets
 * only the criteria it needs.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

/**
 * AND, OR and NOT take lists of this same class. Filters can therefore nest to any depth, for
 * example an OR of two filters that each have their own userIds.
 */
public data class Core_CommunityProfilesFilterInput(
  public val shouldBeMemberOfExhibitors: Optional<List<String>?> = Optional.Absent,
  public val userIds: Optional<List<String>?> = Optional.Absent,
  public val isConnected: Optional<Boolean?> = Optional.Absent,
  public val isConnectionRequestSent: Optional<Boolean?> = Optional.Absent,
  public val includeSelf: Optional<Boolean?> = Optional.Absent,
  public val AND: Optional<List<Core_CommunityProfilesFilterInput>?> = Optional.Absent,
  public val OR: Optional<List<Core_CommunityProfilesFilterInput>?> = Optional.Absent,
  public val NOT: Optional<List<Core_CommunityProfilesFilterInput>?> = Optional.Absent,
  public val shouldBeAttendeeOnPlannings: Optional<List<String>?> = Optional.Absent,
  public val shouldBeSpeakerOnPlannings: Optional<List<String>?> = Optional.Absent,
)
