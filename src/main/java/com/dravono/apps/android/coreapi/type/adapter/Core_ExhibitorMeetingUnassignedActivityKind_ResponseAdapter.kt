/*
 * Converts Core_ExhibitorMeetingUnassignedActivityKind to and from JSON as a raw string. Reading
 * passes the next string to safeValueOf, and writing emits rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.c0_2
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingUnassignedActivityKind
import ec.f_2
import ec.g_2

public object Core_ExhibitorMeetingUnassignedActivityKind_ResponseAdapter :
    a_2<Core_ExhibitorMeetingUnassignedActivityKind> {
  /**
   * The !! throws if the reader returns null instead of a string.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_ExhibitorMeetingUnassignedActivityKind  = Core_ExhibitorMeetingUnassignedActivityKind.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_ExhibitorMeetingUnassignedActivityKind,
  ) {
    writer.g(value.rawValue)
  }
}
