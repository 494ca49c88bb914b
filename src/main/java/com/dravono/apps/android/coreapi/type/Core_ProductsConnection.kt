/*
 * Builds one companion value, type, from the string "Core_ProductsConnection".
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_ProductsConnection {
  companion object {
    val type = s0_2.a_2("Core_ProductsConnection").a()
  }
}
