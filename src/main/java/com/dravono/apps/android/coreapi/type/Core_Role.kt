/*
 * Declares the Core_Role object type by name only, with no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_Role {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_Role")
        .build()}
}
