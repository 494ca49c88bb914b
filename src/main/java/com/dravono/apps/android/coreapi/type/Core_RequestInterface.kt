/*
 * Companion holds type, built from the name, plus a value built from "format".
 */
package com.dravono.apps.android.coreapi.type

import ac.m0
import ac.q_2

class Core_RequestInterface {
  companion object {
    val type = m0.a_2("Core_RequestInterface").a()

    val __sentAt_format = q_2.a_2("format").a()
  }
}
