/*
 * Registers union Core_RoundtableRoomData, which has a single member object type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

class Core_RoundtableRoomData {
  companion object {
    val type: UnionType = UnionType("Core_RoundtableRoomData",
        Core_SolvidorRoundtableRoomData.type)}
}
