/*
 * Builds the Core_ConnectionRequestActivity descriptor, passing Core_ActivityInterface.type to b.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

public class Core_ConnectionRequestActivity() {
  public companion object {
    public val type: s0_2 = s0_2.a_2("Core_ConnectionRequestActivity").b(
        listOf(Core_ActivityInterface.type)).a()
  }
}
