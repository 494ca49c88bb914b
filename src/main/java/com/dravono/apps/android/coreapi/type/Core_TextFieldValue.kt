/*
 * Companion value built once from the string "Core_TextFieldValue".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_TextFieldValue {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_TextFieldValue").build()
  }
}
