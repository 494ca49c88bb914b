/*
 * Writes a Core_GetRegistrationPaymentUrlInput for requests, using the same b_2.e(b_2.i) chain for
 * eventId and eventSlug. Reading is refused.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.b_2
import ac.c0_2
import ac.v0_2
import com.dravono.apps.android.coreapi.type.Core_GetRegistrationPaymentUrlInput
import ec.f_2
import ec.g_2

public object Core_GetRegistrationPaymentUrlInput_InputAdapter :
    a_2<Core_GetRegistrationPaymentUrlInput> {
  public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_GetRegistrationPaymentUrlInput  {
    // Reading always throws, because this is an input-only type.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_GetRegistrationPaymentUrlInput,
  ) {
    // The two fields are checked independently, so the object may carry both keys, one of them, or
    // neither.
    if (value.eventId is v0_2.c_2) {
      writer.f("eventId")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.eventId)
    }
    if (value.eventSlug is v0_2.c_2) {
      writer.f("eventSlug")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.eventSlug)
    }
  }
}
