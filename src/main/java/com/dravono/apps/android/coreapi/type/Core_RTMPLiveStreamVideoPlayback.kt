/*
 * Builds one companion value, type, from the string "Core_RTMPLiveStreamVideoPlayback".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_RTMPLiveStreamVideoPlayback {
  companion object {
    val type = ObjectType.Builder("Core_RTMPLiveStreamVideoPlayback").build()
  }
}
