/*
 * Declares the Core_ScanBadgePayload object type by name only, with no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_ScanBadgePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_ScanBadgePayload")
        .build()}
}
