/*
 * The companion holds one ObjectType type value built from the name Core_FieldDefinitionSection.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_FieldDefinitionSection {
  public companion object {
  public val type: ObjectType = ObjectType.Builder("Core_FieldDefinitionSection")
        .build()
  }
}
