/*
 * Declares the Core_RoundtableRecording object type by name only, with no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_RoundtableRecording {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_RoundtableRecording")
        .build()}
}
