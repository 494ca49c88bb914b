/*
 * Carries connection-request input: only userId is required, and every other field defaults to
 * v0_2.a_2.b, so callers can leave any of them out.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2

public data class Core_SendConnectionRequestInput(
  public val userId: String,
  public val eventId: v0_2<String> = v0_2.a_2.b,
  public val communityId: v0_2<String> = v0_2.a_2.b,
  public val message: v0_2<String> = v0_2.a_2.b,
  public val matchingScore: v0_2<Double> = v0_2.a_2.b,
)
