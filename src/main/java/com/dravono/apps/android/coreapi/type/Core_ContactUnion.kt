/*
 * Names the Core_ContactUnion schema type, with Core_EventPerson and Core_ConnectionContact as its
 * possible members.
 */
package com.dravono.apps.android.coreapi.type

import ac.a1_2

class Core_ContactUnion {
  companion object {
    val type: a1_2 = a1_2("Core_ContactUnion",
        Core_EventPerson.type, Core_ConnectionContact.type
      )
  }
}
