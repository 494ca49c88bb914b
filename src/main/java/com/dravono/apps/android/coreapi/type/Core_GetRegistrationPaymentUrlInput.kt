/*
 * Payment-URL input with eventId and eventSlug, both defaulting to Optional.Absent when omitted.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_GetRegistrationPaymentUrlInput(
  val eventId: Optional<String?> = Optional.Absent,
  val eventSlug: Optional<String?> = Optional.Absent
)
