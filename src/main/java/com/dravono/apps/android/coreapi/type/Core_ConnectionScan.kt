/*
 * Holds schema metadata for a scan object that lists no interfaces, plus a "format" entry for
 * scannedAt.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Core_ConnectionScan {
  companion object {
    val __scannedAt_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

    val type: ObjectType = ObjectType.Builder("Core_ConnectionScan").build()
  }
}
