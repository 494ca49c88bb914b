/*
 * Payment-URL input with eventId and eventSlug, both defaulting to v0_2.a_2 when omitted.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2

data class Core_GetRegistrationPaymentUrlInput(
  val eventId: v0_2<String> = v0_2.a_2,
  val eventSlug: v0_2<String> = v0_2.a_2
)
