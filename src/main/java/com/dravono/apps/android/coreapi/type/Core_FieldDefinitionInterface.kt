/*
 * The companion holds one m0 type value built from the name Core_FieldDefinitionInterface.
 */
package com.dravono.apps.android.coreapi.type

import ac.m0

public class Core_FieldDefinitionInterface {
  public companion object {
  public val type: m0 = m0.a_2("Core_FieldDefinitionInterface").a()
  }
}
