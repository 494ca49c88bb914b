/*
 * Holds schema metadata for the contact interface, which itself lists the person and public person
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import ac.m0

class Core_ContactInterface {
  companion object {
    val type: m0 = m0.a_2("Core_ContactInterface")
        .b(listOf(Core_PersonInterface.type, Core_PublicPersonInterface.type)).a()
  }
}
