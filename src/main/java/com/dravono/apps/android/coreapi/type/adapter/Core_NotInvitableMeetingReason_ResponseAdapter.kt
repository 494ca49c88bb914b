/*
 * Handles Core_NotInvitableMeetingReason as a JSON string: input strings are resolved through
 * safeValueOf and output uses rawValue, so the enum never appears as an object or a number.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_NotInvitableMeetingReason

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// This implementation is used to deserialize the enum response.
public object Core_NotInvitableMeetingReason_ResponseAdapter :
    Adapter<Core_NotInvitableMeetingReason> {
  /**
   * Fails with a NullPointerException if nextString returns null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_NotInvitableMeetingReason = Core_NotInvitableMeetingReason.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_NotInvitableMeetingReason,
  ) {
    writer.value(value.rawValue)
  }
}
