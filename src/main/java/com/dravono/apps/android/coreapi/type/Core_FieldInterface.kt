/*
 * The companion holds one m0 type value built from the name Core_FieldInterface.
 */
package com.dravono.apps.android.coreapi.type

import ac.m0

public class Core_FieldInterface {
  public companion object {
  public val type: m0 = m0.a_2("Core_FieldInterface").a()
  }
}
