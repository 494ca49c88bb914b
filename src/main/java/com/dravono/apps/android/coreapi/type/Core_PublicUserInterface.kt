/*
 * Companion type is built from the name and a one-item list holding
 * Core_PublicPersonInterface.type, which is read when this companion initializes.
 */
package com.dravono.apps.android.coreapi.type

import ac.m0
import ac.q_2

class Core_PublicUserInterface {
  companion object {
    val type = m0.a_2("Core_PublicUserInterface").b(listOf(Core_PublicPersonInterface.type))
        .a()

    val __photoUrl_size = q_2.a_2("size").a()
  }
}
