/*
 * Exposes one shared ac.d0_2 that pairs the scalar name DateTime with the class name
 * java.time.ZonedDateTime.
 */
package com.dravono.apps.android.chatapi.type

import ac.d0_2

class DateTime {
  public companion object {
    public val type: ac.d0_2 = d0_2(
        "DateTime",
        "java.time.ZonedDateTime",
    )
  }
}
