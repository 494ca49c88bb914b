/*
 * Lists ten field-definition member types under one UnionType value in argument order. Each entry reads
 * another class's companion type, so Kotlin initializes that companion first.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

public class Core_FieldDefinitionUnion {
  public companion object {
  public val type: UnionType = UnionType("Core_FieldDefinitionUnion",
        Core_NumberFieldDefinition.type,Core_DateFieldDefinition.type,Core_UrlFieldDefinition.type,Core_TextFieldDefinition.type,Core_LongTextFieldDefinition.type,Core_SelectFieldDefinition.type,Core_MediaFieldDefinition.type,Core_MultipleSelectFieldDefinition.type,Core_MultipleTextFieldDefinition.type,Core_TreeFieldDefinition.type)
  }
}
