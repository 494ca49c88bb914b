/*
 * Exposes one shared CustomScalarType that pairs the scalar name DateTime with the class name
 * java.time.ZonedDateTime.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.CustomScalarType

class DateTime {
  public companion object {
    public val type: com.apollographql.apollo.api.CustomScalarType = CustomScalarType(
        "DateTime",
        "java.time.ZonedDateTime",
    )
  }
}
