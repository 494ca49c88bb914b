/*
 * Creates one shared d0_2 value that links the Core_DateTime name to the java.time.ZonedDateTime
 * class name string.
 */
package com.dravono.apps.android.coreapi.type

import ac.d0_2

/**
 * The `DateTime` scalar type, mapped to `java.time.ZonedDateTime`
 */
class Core_DateTime {
  companion object {
    val type: d0_2 = d0_2("Core_DateTime", "java.time.ZonedDateTime")
  }
}
