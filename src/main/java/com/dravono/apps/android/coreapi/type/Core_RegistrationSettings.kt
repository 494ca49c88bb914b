/*
 * Builds one companion value, type, from the string "Core_RegistrationSettings".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_RegistrationSettings {
  companion object {
    val type = ObjectType.Builder("Core_RegistrationSettings").build()
  }
}
