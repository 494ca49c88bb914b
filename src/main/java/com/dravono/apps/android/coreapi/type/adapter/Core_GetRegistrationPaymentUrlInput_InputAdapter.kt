/*
 * Writes a Core_GetRegistrationPaymentUrlInput for requests, using the same
 * NullableStringAdapter.present() chain for eventId and eventSlug. Reading is refused.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_GetRegistrationPaymentUrlInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_GetRegistrationPaymentUrlInput_InputAdapter :
    Adapter<Core_GetRegistrationPaymentUrlInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_GetRegistrationPaymentUrlInput  {
    // Reading always throws, because this is an input-only type.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_GetRegistrationPaymentUrlInput,
  ) {
    // The two fields are checked independently, so the object may carry both keys, one of them, or
    // neither.
    if (value.eventId is Optional.Present) {
      writer.name("eventId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.eventId)
    }
    if (value.eventSlug is Optional.Present) {
      writer.name("eventSlug")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.eventSlug)
    }
  }
}
