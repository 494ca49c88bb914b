/*
 * Lists ten concrete field member types under the name Core_FieldUnion, in the order they are
 * given. Each entry is read from that type's companion.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

public class Core_FieldUnion {
  public companion object {
  public val type: UnionType = UnionType("Core_FieldUnion",
        Core_NumberField.type,Core_DateField.type,Core_UrlField.type,Core_TextField.type,Core_LongTextField.type,Core_SelectField.type,Core_MultipleSelectField.type,Core_MultipleTextField.type,Core_MediaField.type,Core_TreeField.type)
  }
}
