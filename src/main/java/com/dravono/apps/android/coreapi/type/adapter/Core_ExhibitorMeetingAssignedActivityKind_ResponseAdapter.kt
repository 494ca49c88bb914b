/*
 * Converts Core_ExhibitorMeetingAssignedActivityKind to and from JSON as a raw string. Reading
 * passes the next string to safeValueOf, and writing emits rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingAssignedActivityKind
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_ExhibitorMeetingAssignedActivityKind_ResponseAdapter :
    Adapter<Core_ExhibitorMeetingAssignedActivityKind> {
  /**
   * The !! throws if the reader returns null instead of a string.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ExhibitorMeetingAssignedActivityKind  = Core_ExhibitorMeetingAssignedActivityKind.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ExhibitorMeetingAssignedActivityKind,
  ) {
    writer.value(value.rawValue)
  }
}
