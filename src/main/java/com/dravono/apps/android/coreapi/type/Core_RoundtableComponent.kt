/*
 * Declares the Core_RoundtableComponent object type by name only, with no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_RoundtableComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_RoundtableComponent")
        .build()}
}
