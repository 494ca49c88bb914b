/*
 * Creates one shared CustomScalarType value that links the Core_DateTime name to the
 * java.time.ZonedDateTime class name string.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The `DateTime` scalar type, mapped to `java.time.ZonedDateTime`
 */
class Core_DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("Core_DateTime", "java.time.ZonedDateTime")
  }
}
