/*
 * Serializes an input carrying an event ID, an optional person ID, slot IDs, a date range and a
 * disabled flag, writing JSON members only. eventId is mandatory and always emitted; the other
 * four appear only when Present, and the date range is delegated to
 * Core_DateRangeInput_InputAdapter. Decoding this type always throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import api.Optional
import api.StandardAdapters
import com.dravono.apps.android.coreapi.type.Core_UpdatePersonMeetingSlotsDisabledInput
import json.JsonReader
import json.JsonWriter

object Core_UpdatePersonMeetingSlotsDisabledInput_InputAdapter : Adapter<Core_UpdatePersonMeetingSlotsDisabledInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_UpdatePersonMeetingSlotsDisabledInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_UpdatePersonMeetingSlotsDisabledInput,
  ) {
    // eventId is written before any optional key and without a Present check, so it is always in
    // the output.
    writer.name("eventId")
    StandardAdapters.idAdapter.toJson(writer, customScalarAdapters, value.eventId)
    if (value.personId is Optional.Present) {
      writer.name("personId")
      StandardAdapters.optional(StandardAdapters.stringAdapter).toJson(writer, customScalarAdapters, value.personId)
    }
    if (value.meetingSlotIds is Optional.Present) {
      writer.name("meetingSlotIds")
      // The list may be null as a whole, but each ID inside goes through idAdapter without a
      // nullable wrapper.
      StandardAdapters.optional(StandardAdapters.nullable(StandardAdapters.list(StandardAdapters.idAdapter))).toJson(writer, customScalarAdapters,
          value.meetingSlotIds)
    }
    if (value.meetingSlotRange is Optional.Present) {
      writer.name("meetingSlotRange")
      StandardAdapters.optional(StandardAdapters.nullable(StandardAdapters.objectAdapter(Core_DateRangeInput_InputAdapter))).toJson(writer, customScalarAdapters,
          value.meetingSlotRange)
    }
    if (value.isDisabled is Optional.Present) {
      writer.name("isDisabled")
      StandardAdapters.optional(StandardAdapters.booleanAdapter).toJson(writer, customScalarAdapters, value.isDisabled)
    }
  }
}
