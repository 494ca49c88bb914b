/*
 * Serializes a Core_DateRangeInput with optional start and end bounds, each written only when it
 * is an Optional.Present instance; reading throws. A range with only start set emits only the start field.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import java.time.ZonedDateTime
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_DateRangeInput_InputAdapter : Adapter<Core_DateRangeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_DateRangeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Core_DateRangeInput,
  ) {
    if (`value`.start is Optional.Present) {
      writer.name("start")
      // Unlike the date custom-field adapter, this wraps the Core_DateTime adapter from
      // customScalarAdapters in nullable() and present(), and customScalarAdapters.responseAdapterFor
      // is called again for each bound on every call.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().present().toJson(writer,
          customScalarAdapters, `value`.start)
    }
    if (`value`.end is Optional.Present) {
      writer.name("end")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().present().toJson(writer,
          customScalarAdapters, `value`.end)
    }
  }
}
