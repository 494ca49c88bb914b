/*
 * Companion holds type, built from the name, plus a value built from "size".
 */
package com.dravono.apps.android.coreapi.type

import ac.m0
import ac.q_2

class Core_PublicPersonInterface {
  companion object {
    val type = m0.a_2("Core_PublicPersonInterface").a()

    val __photoUrl_size = q_2.a_2("size").a()
  }
}
