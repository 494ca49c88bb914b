/*
 * Holds the Core_Form type value and two separate CompiledArgumentDefinition values, both built
 * from the string connectionId.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Core_Form {
  public companion object {
  public val type: ObjectType = ObjectType.Builder("Core_Form")
        .build()

  public val __hasMyQualification_connectionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("connectionId").build()

  public val __hasOtherQualifications_connectionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("connectionId").build()
  }
}
