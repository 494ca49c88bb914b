/*
 * Writes a user-update input as JSON members, every one of them optional: a value with all fields
 * Absent yields no members at all. Phone number and language are delegated to their own adapters,
 * and fromJson always throws because the type is only sent.
 */
package com.dravono.apps.android.coreapi.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import api.Optional
import api.StandardAdapters
import com.dravono.apps.android.coreapi.type.Core_UpdateUserV2Input
import json.JsonReader
import json.JsonWriter

object Core_UpdateUserV2Input_InputAdapter : Adapter<Core_UpdateUserV2Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_UpdateUserV2Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_UpdateUserV2Input,
  ) {
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      StandardAdapters.optional(StandardAdapters.stringAdapter).toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      StandardAdapters.optional(StandardAdapters.stringAdapter).toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      // The phone number is a nested object written by Core_PhoneNumberInput_InputAdapter inside
      // objectAdapter; the nullable layer allows a Present null.
      StandardAdapters.optional(StandardAdapters.nullable(StandardAdapters.objectAdapter(Core_PhoneNumberInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.phoneNumber)
    }
    if (value.language is Optional.Present) {
      writer.name("language")
      // language goes through the enum's response adapter, wrapped so that a Present null can also
      // be written.
      StandardAdapters.optional(StandardAdapters.nullable(Core_LanguageEnum_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.language)
    }
    if (value.hidePresenceStatus is Optional.Present) {
      writer.name("hidePresenceStatus")
      StandardAdapters.optional(StandardAdapters.booleanAdapter).toJson(writer, customScalarAdapters, value.hidePresenceStatus)
    }
  }
}
