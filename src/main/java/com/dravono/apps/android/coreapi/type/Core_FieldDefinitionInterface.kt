/*
 * The companion holds one m0 type value built from the name Core_FieldDefinitionInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

public class Core_FieldDefinitionInterface {
  public companion object {
  public val type: InterfaceType = InterfaceType.Builder("Core_FieldDefinitionInterface").build()
  }
}
