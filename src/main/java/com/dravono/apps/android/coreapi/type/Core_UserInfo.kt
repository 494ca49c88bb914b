/*
 * Declares the Core_UserInfo object type descriptor, built once in the companion.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_UserInfo {
  companion object {
     val type: ObjectType = ObjectType.Builder("Core_UserInfo").build()
  }
}
