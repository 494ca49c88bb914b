/*
 * Carries connection-request input: only userId is required, and every other field defaults to
 * Optional.Absent, so callers can leave any of them out.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

public data class Core_SendConnectionRequestInput(
  public val userId: String,
  public val eventId: Optional<String?> = Optional.Absent,
  public val communityId: Optional<String?> = Optional.Absent,
  public val message: Optional<String?> = Optional.Absent,
  public val matchingScore: Optional<Double?> = Optional.Absent,
)
