/*
 * Builds one companion value, type, from the string "Core_RTMPLiveStreamVideo".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_RTMPLiveStreamVideo {
  companion object {
    val type = ObjectType.Builder("Core_RTMPLiveStreamVideo").build()
  }
}
