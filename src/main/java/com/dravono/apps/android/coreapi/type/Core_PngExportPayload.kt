/*
 * Builds one companion value, type, from the string "Core_PngExportPayload".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_PngExportPayload {
  companion object {
    val type = ObjectType.Builder("Core_PngExportPayload").build()
  }
}
