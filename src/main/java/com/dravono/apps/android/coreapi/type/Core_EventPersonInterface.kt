/*
 * Exposes one m0 value named Core_EventPersonInterface, which Core_EventPerson.type references.
 */
package com.dravono.apps.android.coreapi.type

import ac.m0

class Core_EventPersonInterface {
  companion object {
    val type: m0 = m0.a_2("Core_EventPersonInterface")
      .a()
  }
}
