/*
 * Holds schema metadata for the upload URL result object type, which declares no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_CreateUploadUrlResult {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_CreateUploadUrlResult").a()
  }
}
