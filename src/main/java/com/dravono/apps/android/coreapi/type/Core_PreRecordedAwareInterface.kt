/*
 * Builds one companion value, type, from the string "Core_PreRecordedAwareInterface".
 */
package com.dravono.apps.android.coreapi.type

import ac.m0

class Core_PreRecordedAwareInterface {
  companion object {
    val type = m0.a_2("Core_PreRecordedAwareInterface").a()
  }
}
