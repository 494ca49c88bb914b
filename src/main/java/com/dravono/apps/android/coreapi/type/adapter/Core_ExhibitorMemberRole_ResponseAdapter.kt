/*
 * Reads a Core_ExhibitorMemberRole by passing the next JSON string to safeValueOf, and writes it
 * back as rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.c0_2
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMemberRole
import ec.f_2
import ec.g_2

public object Core_ExhibitorMemberRole_ResponseAdapter : a_2<Core_ExhibitorMemberRole> {
  /**
   * A null from nextString makes the !! throw a NullPointerException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_ExhibitorMemberRole = Core_ExhibitorMemberRole.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_ExhibitorMemberRole,
  ) {
    writer.g(value.rawValue)
  }
}
