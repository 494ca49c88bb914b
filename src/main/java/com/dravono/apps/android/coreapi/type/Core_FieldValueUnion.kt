/*
 * Lists eight field-value member types under Core_FieldValueUnion. It has no entries for the
 * multiple-select or multiple-text kinds.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

public class Core_FieldValueUnion {
  public companion object {
  public val type: UnionType = UnionType("Core_FieldValueUnion",
        Core_NumberFieldValue.type,Core_DateFieldValue.type,Core_UrlFieldValue.type,Core_TextFieldValue.type,Core_LongTextFieldValue.type,Core_SelectFieldValue.type,Core_MediaFieldValue.type,Core_TreeFieldValue.type)
  }
}
