/*
 * Registers union Core_RoundtableAwareEntity, whose members are the Core_Planning and Core_Meeting
 * types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

class Core_RoundtableAwareEntity {
  companion object {
    val type: UnionType = UnionType("Core_RoundtableAwareEntity",
        Core_Planning.type,
        Core_Meeting.type)}
}
